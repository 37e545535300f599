/*
 * Gson fills one notification entry from these fields, and the getters pass them out unchanged.
 * Which fields matter depends on type, so a reader picks the getters that its type needs.
 */
package com.evrilor.winkndrink.ui.notification.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the notification list. type tells what it is about (USER_WINK, USER_LINK,
 * RATE_BUDDY, PRE_ORDER_DRINK, ...), status how far it went (e.g. "RATED"); the other keys
 * carry what the tapped entry opens.
 */
public class AllNotificationData {

    /**
     * type and status are free strings compared by callers; no enum restricts their values here.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Date and time arrive as two separate strings; joining or parsing them is left to the reader.
     */
    @SerializedName("notification_date")
    @Expose
    private String notification_date;
    @SerializedName("notification_time")
    @Expose
    private String notification_time;
    /**
     * restaurant_id and location_id are strings, while pre_order_id and meet_user_id below are
     * Integer.
     */
    @SerializedName("restaurant_id")
    @Expose
    private String restaurant_id;
    /**
     * Boxed Integer, so a missing key gives null rather than 0. Unboxing getPre_order_id() into an
     * int then throws NullPointerException, so test for null first.
     */
    @SerializedName("pre_order_id")
    @Expose
    private Integer pre_order_id;
    @SerializedName("thread_id")
    @Expose
    private String thread_id;
    @SerializedName("user_name")
    @Expose
    private String user_name;
    @SerializedName("firebase_uid")
    @Expose
    private String firebase_uid;
    /**
     * Also boxed and nullable, with the same rule as pre_order_id.
     */
    @SerializedName("meet_user_id")
    @Expose
    private Integer meet_user_id;
    @SerializedName("location_id")
    @Expose
    private String location_id;
    @SerializedName("notification_message")
    @Expose
    private String notification_message;
    /**
     * Separate from notification_message; both are plain strings and either may be null.
     */
    @SerializedName("rating_message")
    @Expose
    private String rating_message;

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public String getNotification_date() {
        return notification_date;
    }

    public String getNotification_time() {
        return notification_time;
    }

    public String getRestaurant_id() {
        return restaurant_id;
    }

    public Integer getPre_order_id() {
        return pre_order_id;
    }

    public String getThread_id() {
        return thread_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getFirebase_uid() {
        return firebase_uid;
    }

    public Integer getMeet_user_id() {
        return meet_user_id;
    }

    public String getLocation_id() {
        return location_id;
    }

    public String getNotification_message() {
        return notification_message;
    }

    public String getRating_message() {
        return rating_message;
    }
}
