/*
 * Gson model for a server response carrying notification badge counts, a status code and text, and
 * a list of thread strings. Gson fills each private field from the JSON key named in its
 * @SerializedName, and callers read the values through the getters. @Expose marks every field for
 * Gson builders that skip fields without that annotation. All counts are boxed Integer, so a key
 * missing from the JSON leaves the value null rather than 0, and callers must check before
 * unboxing.
 */
package com.evrilor.winkndrink.ui.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BadgeCountResponse {
    /**
     * Total notification count; null when the response omits the key.
     */
    @SerializedName("notifications")
    @Expose
    private Integer notifications;
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("wink_received_request")
    @Expose
    private Integer wink_received_request;
    @SerializedName("group_join_request")
    @Expose
    private Integer group_join_request;
    @SerializedName("drink_tomorrow_join_request")
    @Expose
    private Integer drink_tomorrow_join_request;

    /**
     * Returns the list exactly as Gson built it, or null when the response has no "threads" key.
     */
    public ArrayList<String> getThreads() {
        return threads;
    }

    public void setThreads(ArrayList<String> threads) {
        this.threads = threads;
    }

    /**
     * Declared after its accessors, but Gson matches fields by annotation, so their place in the
     * class does not affect parsing.
     */
    @SerializedName("threads")
    @Expose
    private ArrayList<String> threads;

    public Integer getAdmin_notifications() {
        return admin_notifications;
    }

    public void setAdmin_notifications(Integer admin_notifications) {
        this.admin_notifications = admin_notifications;
    }

    public Integer getBusiness_notifications() {
        return business_notifications;
    }

    public void setBusiness_notifications(Integer business_notifications) {
        this.business_notifications = business_notifications;
    }

    /**
     * Separate counts from the "admin_notifications" and "business_notifications" keys; they are
     * stored alongside, not added into, the notifications total.
     */
    @SerializedName("admin_notifications")
    @Expose
    private Integer admin_notifications;
    @SerializedName("business_notifications")
    @Expose
    private Integer business_notifications;
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
    public Integer getWink_received_request() {
        return wink_received_request;
    }

    public void setWink_received_request(Integer wink_received_request) {
        this.wink_received_request = wink_received_request;
    }

    public Integer getGroup_join_request() {
        return group_join_request;
    }

    public void setGroup_join_request(Integer group_join_request) {
        this.group_join_request = group_join_request;
    }

    public Integer getDrink_tomorrow_join_request() {
        return drink_tomorrow_join_request;
    }

    public void setDrink_tomorrow_join_request(Integer drink_tomorrow_join_request) {
        this.drink_tomorrow_join_request = drink_tomorrow_join_request;
    }

    public Integer getNotifications() {
        return notifications;
    }

    public void setNotifications(Integer notifications) {
        this.notifications = notifications;
    }
}
