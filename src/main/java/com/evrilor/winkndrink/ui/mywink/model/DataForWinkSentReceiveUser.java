/*
 * Gson builds one row per sent or received wink from these fields. Nothing is computed here; each
 * getter hands back the parsed value, or null or 0 when the key was absent.
 */
package com.evrilor.winkndrink.ui.mywink.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A row of the sent or received winks; for a wink from a group, role is "group" and id is the
 * group admin's id.
 */
public class DataForWinkSentReceiveUser {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("firebase_uid")
    @Expose
    private String firebaseUid;
    /**
     * getImgPath returns this list itself, so it may be null when no images were sent.
     */
    @SerializedName("img_path")
    @Expose
    private ArrayList<String> imgPath = null;
    @SerializedName("mode")
    @Expose
    private String mode;
    /**
     * current_distance and winked_time stay strings as sent; format or parse them where they are
     * used.
     */
    @SerializedName("current_distance")
    @Expose
    private String currentDistance;
    @SerializedName("winked_time")
    @Expose
    private String winkedTime;

    public int getId() {
        return id;
    }

    public String getRole() {
        return role;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFirebaseUid() {
        return firebaseUid;
    }

    public ArrayList<String> getImgPath() {
        return imgPath;
    }

    public String getMode() {
        return mode;
    }

    public String getCurrentDistance() {
        return currentDistance;
    }

    public String getWinkedTime() {
        return winkedTime;
    }
}
