package com.evrilor.winkndrink.ui.signup.activity.model;

import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the e-mail checks: code 0 = free, 1 = taken, then data tells how the owner signed up
 * ("mobile", "google", "facebook") and with which phone number.
 */
public class EmialExistResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private EmailOwner data;

    public EmailOwner getData() {
        return data;
    }

    public static class EmailOwner {

        @SerializedName("social_site_name")
        @Expose
        private String socialSiteName;
        @SerializedName("phone_number")
        @Expose
        private String phoneNumber;

        public String getSocialSiteName() {
            return socialSiteName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
