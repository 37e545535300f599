/*
 * Gson model for a response body whose "users" JSON array is read into a list of
 * DataForWinkSentReceiveUser entries.
 */
package com.evrilor.winkndrink.ui.mywink.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WinkSentResponseData {

    /**
     * Stays null when the JSON has no "users" key, so a caller of getUsers() must allow for a null
     * list.
     */
    @SerializedName("users")
    @Expose
    private ArrayList<DataForWinkSentReceiveUser> users = null;

    public ArrayList<DataForWinkSentReceiveUser> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<DataForWinkSentReceiveUser> users) {
        this.users = users;
    }

}
