package com.evrilor.winkndrink.ui.home.model;

import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A page of cards; drink_tomorrow_preference is "GROUP" when the caller already has a
 * drink-tomorrow group.
 */
public class OtherUserListResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<DataForOtherUser> data = null;
    @SerializedName("drink_tomorrow_preference")
    @Expose
    private String drinkTomorrowPreference;

    public ArrayList<DataForOtherUser> getData() {
        return data;
    }

    public String getDrinkTomorrowPreference() {
        return drinkTomorrowPreference;
    }
}
