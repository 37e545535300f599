/*
 * Holds one chat member as a serializable Gson model, with each field bound to a JSON key through
 * @SerializedName and @Expose and reached through plain getters and setters. The constructor fills
 * only name and image, so the other fields keep their initial values until a setter or
 * deserialization changes them.
 */
package co.weldania.ui.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberDataChat implements Serializable {
    /**
     * Starts as an empty string when the object is built through the constructor, unlike mode,
     * which starts null.
     */
    @SerializedName("is_accepted")
    @Expose
    private String is_accepted="";
    @SerializedName("mode")
    @Expose
    private String mode;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("firebase_uid")
    @Expose
    private String firebaseUid;
    /**
     * Boxed Integer, so it can hold null; when built through the constructor it starts at 0,
     * meaning callers that unbox it get 0 rather than an exception.
     */
    @SerializedName("is_admin")
    @Expose
    private Integer isAdmin = 0;
    /**
     * After this, id, mode and firebaseUid are null, isAdmin is 0 and is_accepted is empty.
     */
    public MemberDataChat(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getIs_accepted() {
        return is_accepted;
    }

    public void setIs_accepted(String is_accepted) {
        this.is_accepted = is_accepted;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFirebaseUid() {
        return firebaseUid;
    }

    public void setFirebaseUid(String firebaseUid) {
        this.firebaseUid = firebaseUid;
    }

    public Integer getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Integer isAdmin) {
        this.isAdmin = isAdmin;
    }

}
