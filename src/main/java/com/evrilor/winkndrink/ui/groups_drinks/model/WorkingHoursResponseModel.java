package com.evrilor.winkndrink.ui.groups_drinks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Opening hours of a restaurant, one entry a day; passed on as the "WorkingHr" extra.
 */
public class WorkingHoursResponseModel implements Serializable {

    @SerializedName("data")
    @Expose
    private ArrayList<RestaurantWorkingHoursDetailsModel> data = null;

    public ArrayList<RestaurantWorkingHoursDetailsModel> getData() {
        return data;
    }
}
