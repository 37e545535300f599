/*
 * Gson maps this class to a JSON object using the snake_case keys given by @SerializedName,
 * carrying location, paging and filter settings for a user-list query. Callers fill it through the
 * setters, and no value is checked or limited here. Every field is marked @Expose, so each is kept
 * even when Gson is built to include only exposed fields. Location travels as strings, while
 * paging and most filters are ints.
 */
package com.evrilor.winkndrink.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WinkedUserListRequest {

    /**
     * String fields stay null until set, and Gson leaves null fields out of its output by default
     * unless serializeNulls is turned on.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("lat")
    @Expose
    private String latitude;
    /**
     * long is a Java keyword and cannot name a field, so the field is called longitude and only
     * the JSON key is "long".
     */
    @SerializedName("long")
    @Expose
    private String longitude;
    /**
     * int fields default to 0, so an unset page size or page number is written as 0 rather than
     * left out.
     */
    @SerializedName("record_per_page")
    @Expose
    private int recordPerPage;
    @SerializedName("page_number")
    @Expose
    private int pageNumber;
    @SerializedName("option")
    @Expose
    private String option;
    @SerializedName("drink_mode")
    @Expose
    private int drinkMode;
    @SerializedName("mode_filter")
    @Expose
    private int modeFilter;
    /**
     * The field name and key differ: modeFilterFood is written under food_filter, not under a mode
     * key.
     */
    @SerializedName("food_filter")
    @Expose
    private int modeFilterFood;
    /**
     * This is the only field with a non-zero default, so unless setDistanceFilter is called,
     * distance_filter goes out as 1.0, since Gson writes the float with a decimal part.
     */
    @SerializedName("distance_filter")
    @Expose
    private float distanceFilter = 1;
    @SerializedName("age_filter")
    @Expose
    private String ageFilter;
    @SerializedName("mode")
    @Expose
    private String mode;
    /**
     * Written as an int like drink_mode and mode_filter, while the similarly named active_filter
     * and age_filter below are strings.
     */
    @SerializedName("show_group")
    @Expose
    private int showGroup;
    @SerializedName("active_filter")
    @Expose
    private String activeFilter;
    @SerializedName("sort_by")
    @Expose
    private String sortBy;


    public int getModeFilterFood() {
        return modeFilterFood;
    }

    public void setModeFilterFood(int modeFilterFood) {
        this.modeFilterFood = modeFilterFood;
    }

    public int getDrinkMode() {
        return drinkMode;
    }

    public void setDrinkMode(int drinkMode) {
        this.drinkMode = drinkMode;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getActiveFilter() {
        return activeFilter;
    }

    public void setActiveFilter(String activeFilter) {
        this.activeFilter = activeFilter;
    }

    public int getModeFilter() {
        return modeFilter;
    }

    public void setModeFilter(int modeFilter) {
        this.modeFilter = modeFilter;
    }

    public int getShowGroup() {
        return showGroup;
    }

    public void setShowGroup(int showGroup) {
        this.showGroup = showGroup;
    }

    public float getDistanceFilter() {
        return distanceFilter;
    }

    public void setDistanceFilter(float distanceFilter) {
        this.distanceFilter = distanceFilter;
    }


    public String getAgeFilter() {
        return ageFilter;
    }

    public void setAgeFilter(String ageFilter) {
        this.ageFilter = ageFilter;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getRecordPerPage() {
        return recordPerPage;
    }

    public void setRecordPerPage(int recordPerPage) {
        this.recordPerPage = recordPerPage;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
