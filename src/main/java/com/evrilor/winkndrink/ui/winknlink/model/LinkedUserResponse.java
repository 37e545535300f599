package com.evrilor.winkndrink.ui.winknlink.model;

import co.weldania.ui.chat.model.LinkedGroupChat;

import com.evrilor.winkndrink.ui.winked_user.model.LinkedUserAndGroupData;

import java.util.ArrayList;

/**
 * The linked users and groups ("users", "groups"), plus combineList: both kinds in one list in
 * the server's order, built on this device for the link list.
 */
public class LinkedUserResponse extends LinkedUserAndGroupData {

    private transient ArrayList<LinkedGroupModel> combineList = null;

    public void setGroupChatUser(ArrayList<LinkedGroupChat> groupChatUser) {
        setGroups(groupChatUser);
    }

    public ArrayList<LinkedGroupModel> getCombineList() {
        return combineList;
    }

    public void setCombineList(ArrayList<LinkedGroupModel> combineList) {
        this.combineList = combineList;
    }
}
