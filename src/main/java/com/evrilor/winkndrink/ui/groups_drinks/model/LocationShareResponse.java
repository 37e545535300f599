package com.evrilor.winkndrink.ui.groups_drinks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "data" is the id of the location share, used as the geofence request id.
 */
public class LocationShareResponse {

    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }
}
