package com.evrilor.winkndrink.ui.groups_drinks.model;

import co.weldania.ui.chat.model.LinkedGroupChat;

import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the group calls; the whole object travels as the "GROUP_INFO" extra, so it is
 * Serializable (the code and message of BaseResponse are not carried along, only data).
 */
public class GroupCreationResponse extends BaseResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private LinkedGroupChat data;

    public LinkedGroupChat getData() {
        return data;
    }
}
