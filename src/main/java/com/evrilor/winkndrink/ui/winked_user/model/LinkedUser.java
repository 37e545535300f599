package com.evrilor.winkndrink.ui.winked_user.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user linked with the caller, with the chat thread of the link. linked_view_status is 0 until
 * the caller first opens the link; sorting puts those unopened links first.
 */
public class LinkedUser implements Comparable<LinkedUser> {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("firebase_uid")
    @Expose
    private String firebaseUid;
    @SerializedName("mode")
    @Expose
    private String mode;
    @SerializedName("thread_id")
    @Expose
    private String thread_id;
    @SerializedName("linked_view_status")
    @Expose
    private int linked_view_status;

    public Integer getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFirebaseUid() {
        return firebaseUid;
    }

    public String getMode() {
        return mode;
    }

    public String getThread_id() {
        return thread_id;
    }

    public int getLinked_view_status() {
        return linked_view_status;
    }

    @Override
    public int compareTo(LinkedUser other) {
        return Integer.compare(linked_view_status, other.linked_view_status);
    }
}
