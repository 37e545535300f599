/*
 * Gson fills this object from the announcements reply through the renamed, exposed fields: the
 * entries go into data and the unread total into count. Nothing is computed locally.
 */
package com.evrilor.winkndrink.ui.happyhournotification.model;

import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A page of announcements; count is the number of unread ones.
 */
public class NotificationResponse extends BaseResponse {

    /**
     * Left null when the reply has no "data" key, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<NotificationData> data = null;
    @SerializedName("count")
    @Expose
    private int count;

    public ArrayList<NotificationData> getData() {
        return data;
    }

    public int getCount() {
        return count;
    }
}
