/*
 * Write-only: the caller fills it through setters, and Gson writes it under the snake_case names
 * below. page_number goes out as a string while record_per_page is a number, so a second page of
 * 20 becomes "page_number":"2" and "record_per_page":20.
 */
package com.evrilor.winkndrink.ui.groups_drinks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the restaurant search: position, radius in miles, paging, sort label and search text.
 */
public class RestaurantsRequestModel {

    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * Because this is a primitive float, a distance that was never set is still sent as 0.0 rather
     * than left out.
     */
    @SerializedName("distance")
    @Expose
    private float distance;
    @SerializedName("page_number")
    @Expose
    private String page_number;
    @SerializedName("record_per_page")
    @Expose
    private int record_per_page;
    @SerializedName("sort_by")
    @Expose
    private String sort_by;
    @SerializedName("search_term")
    @Expose
    private String search_term;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public void setRecord_per_page(int record_per_page) {
        this.record_per_page = record_per_page;
    }

    public void setSort_by(String sort_by) {
        this.sort_by = sort_by;
    }

    public void setSearch_term(String search_term) {
        this.search_term = search_term;
    }
}
