/*
 * Gson model of one announcement row. Every field is read from the JSON, and isRead is the only
 * one with a setter, so the read flag is the only value that can change after parsing.
 */
package com.evrilor.winkndrink.ui.happyhournotification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One announcement: type "ADMIN_ANNOUNCEMENT" or "HAPPY_HOUR"; restaurant_id 0 when it names no
 * restaurant; is_read 0 or 1.
 */
public class NotificationData {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Kept as an int, not a boolean, to match the 0 or 1 that the JSON sends.
     */
    @SerializedName("is_read")
    @Expose
    private int isRead;
    @SerializedName("restaurant_id")
    @Expose
    private int restaurantId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Date and time arrive as separate strings and are not parsed or combined here.
     */
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("type")
    @Expose
    private String type;

    public int getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }
}
