/*
 * Plain data holder for a first name, an unread count starting at zero and a thread id defaulting
 * to empty. It also holds an isGroup flag alongside two nullable references, one to a linked user
 * and one to a group chat.
 */
package com.evrilor.winkndrink.ui.winknlink.model;

import co.weldania.ui.chat.model.LinkedGroupChat;

import com.evrilor.winkndrink.ui.winked_user.model.LinkedUser;

public class LinkedGroupModel {
    private String firstName;
    public boolean isGroup=false;
    public String thread_id="";
    public LinkedUser linkedUser=null;
    public LinkedGroupChat groupChatUser=null;

    /**
     * The setter stores any int without range checks.
     */
    private int unReadMessageCount=0;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setUnReadMessageCount(int unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
    }
}
