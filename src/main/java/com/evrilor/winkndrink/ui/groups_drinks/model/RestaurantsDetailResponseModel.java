/*
 * Gson reply of the restaurant-detail call: the restaurant in data, plus today_time.
 */
package com.evrilor.winkndrink.ui.groups_drinks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RestaurantsDetailResponseModel {

    @SerializedName("data")
    @Expose
    private RestaurantDetailsModel data;
    /**
     * Kept as the exact string the server sends; nothing here parses it.
     */
    @SerializedName("today_time")
    @Expose
    private String today_time;

    public RestaurantDetailsModel getData() {
        return data;
    }

    public String getToday_time() {
        return today_time;
    }
}
