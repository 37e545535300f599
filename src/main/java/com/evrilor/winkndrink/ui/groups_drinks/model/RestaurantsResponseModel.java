/*
 * Gson reply of the restaurant search; data holds the restaurants and is null when the key is
 * absent.
 */
package com.evrilor.winkndrink.ui.groups_drinks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RestaurantsResponseModel {

    @SerializedName("data")
    @Expose
    private List<RestaurantDetailsModel> data = null;

    public List<RestaurantDetailsModel> getData() {
        return data;
    }
}
