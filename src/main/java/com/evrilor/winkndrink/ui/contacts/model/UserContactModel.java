/*
 * Holds one row of the mixed contact and user list: name, number, photo paths, activity, distance,
 * mode and the two selection flags. Each field has a plain getter and setter with no checks. The
 * defaults make a new instance an unchecked, non-title phone-contact row.
 */
package com.evrilor.winkndrink.ui.contacts.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable holds because every field is a String, a primitive or an ArrayList of String.
 */
public class UserContactModel implements Serializable {
    private String photo;
    private String ContactName;
    private String ContactNumber;
    private int color = -1;
    private String prefix;
    private boolean header;
    private boolean isRecent = true;
    private String lastactive;
    /**
     * Held as text; the adapter compares it with "0" and "1" to choose singular wording, so it
     * must be set before a user row is bound.
     */
    private String currentDistance;
    /**
     * Null until set; the adapter checks for null and for an empty list before loading the first
     * entry.
     */
    private ArrayList<String> imgPath = null;
    /**
     * True by default, so a model is drawn as a phone contact unless setContact(false) is called.
     */
    private boolean isContact = true;
    private boolean isTitle = false;
    /**
     * Compared against 1 by the adapter; any other value, including the default 0, means not
     * active.
     */
    private int isActive = 0;
    private int userId;
    private String firebaseUid;
    /**
     * The adapter calls equals on this for user rows, so it must be set for them.
     */
    private String mode;
    /**
     * Both selection flags are written by the adapter's checkbox listeners and read back to
     * restore the checkbox on each bind.
     */
    private boolean isCheckedContacts = false;
    private boolean isCheckedUser = false;

    public UserContactModel() {
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getFirebaseUid() {
        return firebaseUid;
    }

    public boolean isCheckedContacts() {
        return isCheckedContacts;
    }

    public void setCheckedContacts(boolean checkedContacts) {
        isCheckedContacts = checkedContacts;
    }

    public boolean isCheckedUser() {
        return isCheckedUser;
    }

    public void setCheckedUser(boolean checkedUser) {
        isCheckedUser = checkedUser;
    }

    public void setFirebaseUid(String firebaseUid) {
        this.firebaseUid = firebaseUid;
    }

    public boolean isContact() {
        return isContact;
    }

    public void setContact(boolean contact) {
        isContact = contact;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public ArrayList<String> getImgPath() {
        return imgPath;
    }

    public void setImgPath(ArrayList<String> imgPath) {
        this.imgPath = imgPath;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isRecent() {
        return isRecent;
    }

    public void setRecent(boolean recent) {
        isRecent = recent;
    }

    public String getLastactive() {
        return lastactive;
    }

    public void setLastactive(String lastactive) {
        this.lastactive = lastactive;
    }

    public String getCurrentDistance() {
        return currentDistance;
    }

    public void setCurrentDistance(String currentDistance) {
        this.currentDistance = currentDistance;
    }
}
