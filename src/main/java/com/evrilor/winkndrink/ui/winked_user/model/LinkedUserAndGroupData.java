/*
 * Gson model for a response that holds linked users, linked group chats and a count under the keys
 * "blocked_users". The lists stay null when their key is absent from the JSON. @Expose keeps the
 * fields in use when Gson is built to serialize only exposed fields.
 */
package com.evrilor.winkndrink.ui.winked_user.model;

import co.weldania.ui.chat.model.LinkedGroupChat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LinkedUserAndGroupData {

    @SerializedName("users")
    @Expose
    private ArrayList<LinkedUser> users = null;
    @SerializedName("groups")
    @Expose
    private ArrayList<LinkedGroupChat> groups = null;
    /**
     * An Integer rather than an int, so a missing key leaves it null instead of 0.
     */
    @SerializedName("blocked_users")
    @Expose
    private Integer blocked_users;

    public ArrayList<LinkedUser> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<LinkedUser> users) {
        this.users = users;
    }

    public ArrayList<LinkedGroupChat> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<LinkedGroupChat> groups) {
        this.groups = groups;
    }

    /**
     * May return null, so callers that unbox it need to check first.
     */
    public Integer getBlocked_users() {
        return blocked_users;
    }

    public void setBlocked_users(Integer blocked_users) {
        this.blocked_users = blocked_users;
    }

}
