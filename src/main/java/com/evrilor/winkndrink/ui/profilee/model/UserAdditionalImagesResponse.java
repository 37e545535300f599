package com.evrilor.winkndrink.ui.profilee.model;

import com.evrilor.winkndrink.ui.home.model.DataForOtherUser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The images of a user: "data" holds the user's "img_path" list.
 */
public class UserAdditionalImagesResponse {

    @SerializedName("data")
    @Expose
    private DataForOtherUser data;

    public DataForOtherUser getData() {
        return data;
    }
}
