/*
 * Gson model of an answer carrying a "groups" array of LinkedGroupChat; getGroups returns null
 * when that key is absent.
 */
package com.evrilor.winkndrink.ui.winknlink.model;

import co.weldania.ui.chat.model.LinkedGroupChat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LinkedrGroupResponse {

    @SerializedName("groups")
    @Expose
    private ArrayList<LinkedGroupChat> groups = null;

    public ArrayList<LinkedGroupChat> getGroups() {
        return groups;
    }
}
