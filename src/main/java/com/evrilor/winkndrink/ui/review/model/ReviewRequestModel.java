/*
 * Request body for the restaurant review page call, turned into JSON by Gson under the names given
 * in @SerializedName. All four fields are filled for each page. A request for page 2 therefore
 * carries the restaurant id and type, "page_number":"2" as a string and "record_per_page":10 as a
 * number.
 */
package com.evrilor.winkndrink.ui.review.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewRequestModel {

    @Expose
    @SerializedName("restaurant_id")
    private String restaurant_id;
    @Expose
    @SerializedName("restaurant_type")
    private String restaurant_type;
    @Expose
    @SerializedName("page_number")
    private String page_number;
    @Expose
    @SerializedName("record_per_page")
    private int record_per_page;

    public String getRestaurant_id() {
        return restaurant_id;
    }

    public void setRestaurant_id(String restaurant_id) {
        this.restaurant_id = restaurant_id;
    }

    public String getRestaurant_type() {
        return restaurant_type;
    }

    public void setRestaurant_type(String restaurant_type) {
        this.restaurant_type = restaurant_type;
    }

    public String getPage_number() {
        return page_number;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public int getRecord_per_page() {
        return record_per_page;
    }

    public void setRecord_per_page(int record_per_page) {
        this.record_per_page = record_per_page;
    }
}
