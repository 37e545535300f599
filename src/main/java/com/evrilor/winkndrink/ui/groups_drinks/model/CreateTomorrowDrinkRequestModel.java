/*
 * Gson model for the request body that schedules a drink: which restaurant, which day, and the
 * start and end times. Each field is mapped to a snake_case JSON key. All four values are boxed
 * Integers, so any of them can be null.
 */
package com.evrilor.winkndrink.ui.groups_drinks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTomorrowDrinkRequestModel {

    @SerializedName("restaurant_id")
    @Expose
    private Integer restaurantId;
    @SerializedName("drink_date")
    @Expose
    private Integer drinkDate;
    @SerializedName("time_from")
    @Expose
    private Integer timeFrom;
    @SerializedName("time_to")
    @Expose
    private Integer timeTo;

    public Integer getDrinkDate() {
        return drinkDate;
    }

    public void setDrinkDate(Integer drinkDate) {
        this.drinkDate = drinkDate;
    }

    public Integer getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(Integer restaurantId) {
        this.restaurantId = restaurantId;
    }

    public Integer getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(Integer timeFrom) {
        this.timeFrom = timeFrom;
    }

    public Integer getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(Integer timeTo) {
        this.timeTo = timeTo;
    }

}
