/*
 * Gson target that splits a list of other users into those under the "registered" key and those
 * under "not_registered", exposed through plain getters and setters.
 */
package com.evrilor.winkndrink.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RegisUnRegisData {
    @SerializedName("registered")
    @Expose
    private ArrayList<DataForOtherUser> registered = null;
    @SerializedName("not_registered")
    @Expose
    private ArrayList<DataForOtherUser> notRegistered = null;

    public ArrayList<DataForOtherUser> getRegistered() {
        return registered;
    }

    public void setRegistered(ArrayList<DataForOtherUser> registered) {
        this.registered = registered;
    }

    public ArrayList<DataForOtherUser> getNotRegistered() {
        return notRegistered;
    }

    public void setNotRegistered(ArrayList<DataForOtherUser> notRegistered) {
        this.notRegistered = notRegistered;
    }
}
