/*
 * Holds one chat-linked group as Gson decodes it from a chat-service answer: each field is filled
 * by reflection from the JSON key in its @SerializedName and read back only through getters, since
 * the class has no setters. A key missing from the JSON leaves id at 0, the strings at null and
 * the three lists at null, so callers must check the lists for null before iterating. Implementing
 * Serializable lets an instance go into a Bundle or Intent extra, and writing it succeeds only if
 * the MemberDataChat entries are serializable too.
 */
package co.weldania.ui.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group of the app with its chat thread (chat_group_id): members have accepted, nonmembers are
 * still invited; members_name, date and time describe the plan on the invitation rows.
 */
public class LinkedGroupChat implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("chat_group_id")
    @Expose
    private String chatGroupId;
    @SerializedName("chat_group_name")
    @Expose
    private String chatGroupName;
    @SerializedName("group_image")
    @Expose
    private String group_image;
    @SerializedName("group_admin_mode")
    @Expose
    private String group_admin_mode;
    @SerializedName("members_name")
    @Expose
    private String members_name;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("img_path")
    @Expose
    private ArrayList<String> imgPath = null;
    @SerializedName("members")
    @Expose
    private ArrayList<MemberDataChat> members = null;
    @SerializedName("nonmembers")
    @Expose
    private ArrayList<MemberDataChat> nonmembers = null;

    public int getId() {
        return id;
    }

    public String getChatGroupId() {
        return chatGroupId;
    }

    public String getChatGroupName() {
        return chatGroupName;
    }

    public String getGroup_image() {
        return group_image;
    }

    public String getGroup_admin_mode() {
        return group_admin_mode;
    }

    public String getMembers_name() {
        return members_name;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public ArrayList<String> getImgPath() {
        return imgPath;
    }

    /**
     * Hands back the decoded list itself, not a copy, so a change one caller makes is seen by
     * every other holder of this object.
     */
    public ArrayList<MemberDataChat> getMembers() {
        return members;
    }

    public ArrayList<MemberDataChat> getNonmembers() {
        return nonmembers;
    }
}
