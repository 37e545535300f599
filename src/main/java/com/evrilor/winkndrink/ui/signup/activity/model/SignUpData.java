/*
 * Holds the sign-up reply that Gson maps from the JSON keys user_detail and access_token, with a
 * getter and setter for each.
 */
package com.evrilor.winkndrink.ui.signup.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpData {

    @SerializedName("user_detail")
    @Expose
    private UserDetail userDetail;
    @SerializedName("access_token")
    @Expose
    private String accessToken = "";

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserDetail userDetail) {
        this.userDetail = userDetail;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}
