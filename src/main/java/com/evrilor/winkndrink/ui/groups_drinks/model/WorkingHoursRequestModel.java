package com.evrilor.winkndrink.ui.groups_drinks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * restaurant_id is the numeric id, or the Yelp id when restaurant_type is "YELP".
 */
public class WorkingHoursRequestModel {

    @Expose
    @SerializedName("restaurant_id")
    private String restaurant_id;
    @Expose
    @SerializedName("restaurant_type")
    private String restaurant_type;

    public void setRestaurant_id(String restaurant_id) {
        this.restaurant_id = restaurant_id;
    }

    public void setRestaurant_type(String restaurant_type) {
        this.restaurant_type = restaurant_type;
    }
}
