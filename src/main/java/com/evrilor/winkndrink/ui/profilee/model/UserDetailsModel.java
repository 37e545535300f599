/*
 * Gson target whose "data" object is parsed with the same DataForOtherUser mapping as the home
 * cards; data is null if the key is absent.
 */
package com.evrilor.winkndrink.ui.profilee.model;

import com.evrilor.winkndrink.ui.home.model.DataForOtherUser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user's full profile in "data".
 */
public class UserDetailsModel {

    @SerializedName("data")
    @Expose
    private DataForOtherUser data;

    public DataForOtherUser getData() {
        return data;
    }
}
