/*
 * Gson maps these fields from JSON, and the getters return them as stored, with 0 or null for any
 * key that was absent.
 */
package com.evrilor.winkndrink.ui.signup.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The signed-in user as the app keeps it in its preferences; age_group is "min-max".
 */
public class UserDetail {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;
    /**
     * A float, so a missing distance_filter reads as 0.0f, not null.
     */
    @SerializedName("distance_filter")
    @Expose
    private float distanceFilter;
    /**
     * Readers must split the string themselves; for example, "18-35" splits on '-' into 18 and 35.
     */
    @SerializedName("age_group")
    @Expose
    private String ageGroup;
    @SerializedName("img_path")
    @Expose
    private ArrayList<String> imgPath = null;
    @SerializedName("product_validity")
    @Expose
    private int productValidity;

    public int getId() {
        return id;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public float getDistanceFilter() {
        return distanceFilter;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public ArrayList<String> getImgPath() {
        return imgPath;
    }

    public int getProductValidity() {
        return productValidity;
    }
}
