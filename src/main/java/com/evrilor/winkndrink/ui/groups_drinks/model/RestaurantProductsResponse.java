/*
 * Gson reply of the menu call.
 */
package com.evrilor.winkndrink.ui.groups_drinks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RestaurantProductsResponse {

    /**
     * A list of RestaurantProductsResponseWithCategory entries; it is null when the key is absent.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<RestaurantProductsResponseWithCategory> data = null;

    public ArrayList<RestaurantProductsResponseWithCategory> getData() {
        return data;
    }
}
