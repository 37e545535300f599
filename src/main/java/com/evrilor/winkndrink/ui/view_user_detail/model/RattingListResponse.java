/*
 * Gson parses the "data" array into RattingData rows; nothing is computed here.
 */
package com.evrilor.winkndrink.ui.view_user_detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The ratings a user received; rating is a number in a string such as "4.5".
 */
public class RattingListResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<RattingData> data = null;

    public ArrayList<RattingData> getData() {
        return data;
    }

    /**
     * Static, so Gson can create rows without an enclosing RattingListResponse.
     */
    public static class RattingData {

        @SerializedName("first_name")
        @Expose
        private String first_name;
        /**
         * Parse before use: Float.parseFloat("4.5") gives 4.5f, while "" throws
         * NumberFormatException and null throws NullPointerException.
         */
        @SerializedName("rating")
        @Expose
        private String rating;
        @SerializedName("feedback")
        @Expose
        private String feedback;

        public String getFirst_name() {
            return first_name;
        }

        public String getRating() {
            return rating;
        }

        public String getFeedback() {
            return feedback;
        }
    }
}
