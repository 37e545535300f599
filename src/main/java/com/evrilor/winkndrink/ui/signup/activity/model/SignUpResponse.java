package com.evrilor.winkndrink.ui.signup.activity.model;

import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of sign-up and sign-in: code 1 with the user and token in data, code 0 for an unknown
 * user.
 */
public class SignUpResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private SignUpData data;

    public SignUpData getData() {
        return data;
    }
}
