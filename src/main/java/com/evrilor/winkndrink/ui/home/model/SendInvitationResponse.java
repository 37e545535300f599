package com.evrilor.winkndrink.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer to a wink: code 2 = linked, then thread_id is the new chat, link_for "USER" or the group
 * side, img_path the images of the caller's side.
 */
public class SendInvitationResponse {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("link_for")
    @Expose
    private String link_for;
    @SerializedName("thread_id")
    @Expose
    private String thread_id;
    @SerializedName("img_path")
    @Expose
    private ArrayList<String> imgPath = null;

    public int getCode() {
        return code;
    }

    public String getLink_for() {
        return link_for;
    }

    public String getThread_id() {
        return thread_id;
    }

    public ArrayList<String> getImgPath() {
        return imgPath;
    }
}
