package com.evrilor.winkndrink.ui.groups_drinks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A drink category a restaurant serves, with its picture.
 */
public class CategoryData {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
