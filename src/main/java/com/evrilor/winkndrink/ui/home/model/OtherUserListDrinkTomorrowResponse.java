/*
 * Gson target whose single "data" object is parsed into RegisUnRegisData; data stays null if the
 * key is missing.
 */
package com.evrilor.winkndrink.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherUserListDrinkTomorrowResponse {

    @SerializedName("data")
    @Expose
    private RegisUnRegisData data;

    public RegisUnRegisData getData() {
        return data;
    }
}
