/*
 * Carries a rating string and its message, read by Gson from the rating and rating_message keys,
 * on top of the BaseResponse fields.
 */
package com.evrilor.winkndrink.ui.view_user_detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;

public class UserRattingResponse extends BaseResponse {

    @SerializedName("rating")
    @Expose
    private String rating = "0";

    @SerializedName("rating_message")
    @Expose
    private String rating_message = "";

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRating_message() {
        return rating_message;
    }

    public void setRating_message(String rating_message) {
        this.rating_message = rating_message;
    }
}
