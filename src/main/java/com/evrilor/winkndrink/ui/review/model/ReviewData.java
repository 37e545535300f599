/*
 * Gson fills one review from these fields and the getters return them unchanged; the date and the
 * image stay as strings.
 */
package com.evrilor.winkndrink.ui.review.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One review of a restaurant; image_paths is a single picture URL or "".
 */
public class ReviewData {

    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    /**
     * created_at is kept as the server's string, not parsed to a date.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Boxed Float, so a missing rating is null; unboxing it without a null check throws
     * NullPointerException.
     */
    @SerializedName("rating")
    @Expose
    private Float rating;
    @SerializedName("image_paths")
    @Expose
    private String imagePaths;

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getComment() {
        return comment;
    }

    public Float getRating() {
        return rating;
    }

    public String getImagePaths() {
        return imagePaths;
    }
}
