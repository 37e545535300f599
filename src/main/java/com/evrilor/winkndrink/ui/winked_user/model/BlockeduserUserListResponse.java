/*
 * Gson model of an answer whose "data" array holds DataForOtherUser entries; getData returns null
 * when the answer has no "data" key.
 */
package com.evrilor.winkndrink.ui.winked_user.model;

import com.evrilor.winkndrink.ui.home.model.DataForOtherUser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BlockeduserUserListResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<DataForOtherUser> data = null;

    public ArrayList<DataForOtherUser> getData() {
        return data;
    }
}
