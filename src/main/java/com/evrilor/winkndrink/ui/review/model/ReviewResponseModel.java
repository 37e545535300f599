/*
 * Gson target holding the reviews under "data"; the list is null rather than empty when the key is
 * missing.
 */
package com.evrilor.winkndrink.ui.review.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReviewResponseModel {

    @SerializedName("data")
    @Expose
    private ArrayList<ReviewData> data = null;

    public ArrayList<ReviewData> getData() {
        return data;
    }
}
