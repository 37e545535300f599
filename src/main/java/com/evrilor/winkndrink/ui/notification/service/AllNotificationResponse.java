/*
 * Gson target holding the notification list under "data"; the list is null, not empty, when the
 * key is missing.
 */
package com.evrilor.winkndrink.ui.notification.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllNotificationResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<AllNotificationData> data = null;

    public ArrayList<AllNotificationData> getData() {
        return data;
    }
}
