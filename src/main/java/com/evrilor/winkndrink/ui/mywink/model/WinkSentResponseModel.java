/*
 * Gson target whose single "data" object becomes WinkSentResponseData, or null when the reply
 * lacks it.
 */
package com.evrilor.winkndrink.ui.mywink.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WinkSentResponseModel {

    @SerializedName("data")
    @Expose
    private WinkSentResponseData data;

    public WinkSentResponseData getData() {
        return data;
    }
}
