/*
 * Gson maps one user-or-group JSON object onto these fields, which are read only through getters,
 * and the same Gson round trip serves as the Parcelable form. writeToParcel writes the whole
 * object as a single JSON string, and CREATOR reads that string back into a new instance. Both
 * sides use a plain new Gson(), so every instance field travels, not only the exposed ones, and
 * nested lists are rebuilt as fresh objects on the receiving side. A field whose key is absent
 * keeps its Java default: null for strings and lists, 0 for numbers.
 */
package com.evrilor.winkndrink.ui.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.weldania.ui.chat.model.MemberDataChat;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A user, or a group (role "group": first_name is the group name, the group_admin_* keys name its
 * admin and members lists it), as shown on the home cards, in contacts, the blocked list and the
 * profile. It travels as an Intent extra: the parcel holds the object's JSON.
 */
public class DataForOtherUser implements Parcelable {

    /**
     * Reads exactly one string per object, matching the single writeString in writeToParcel;
     * adding any other write there would shift this read.
     */
    public static final Creator<DataForOtherUser> CREATOR = new Creator<DataForOtherUser>() {
        @Override
        public DataForOtherUser createFromParcel(Parcel in) {
            // A fresh Gson parses the string back. A null string makes fromJson return null, and a
            // malformed one throws, so the receiver gets no object in either case.
            return new Gson().fromJson(in.readString(), DataForOtherUser.class);
        }

        @Override
        public DataForOtherUser[] newArray(int size) {
            return new DataForOtherUser[size];
        }
    };
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("img_path")
    @Expose
    private ArrayList<String> imgPath = null;
    @SerializedName("firebase_uid")
    @Expose
    private String firebaseUid;
    @SerializedName("mode")
    @Expose
    private String mode;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;
    /**
     * Kept as the server's text rather than a number, so any arithmetic on distance needs parsing
     * first.
     */
    @SerializedName("current_distance")
    @Expose
    private String currentDistance;
    @SerializedName("lastactive")
    @Expose
    private String lastactive;
    /**
     * is_active, discrete_mode and product_validity arrive as ints. Each reads 0 when its key is
     * missing, which cannot be told apart from an explicit 0.
     */
    @SerializedName("is_active")
    @Expose
    private int isActive;
    @SerializedName("discrete_mode")
    @Expose
    private int discreteMode;
    @SerializedName("product_validity")
    @Expose
    private int productValidity;
    @SerializedName("prepaid_drink")
    @Expose
    private int prepaid_drink;
    @SerializedName("unread_happy_hour_notification")
    @Expose
    private int unread_happy_hour_notification;
    @SerializedName("biography")
    @Expose
    private String biography;
    /**
     * The only float field; a missing ratebuddy key reads as 0.0f.
     */
    @SerializedName("ratebuddy")
    @Expose
    private float ratebuddy;
    @SerializedName("rating_message")
    @Expose
    private String ratingMessage;
    @SerializedName("favdrinks")
    @Expose
    private String favdrinks;
    @SerializedName("favbars")
    @Expose
    private String favbars;
    @SerializedName("favmix")
    @Expose
    private String favmix;
    /**
     * drink_purpose, preferences and food_dna stay null, not empty, when their keys are absent.
     */
    @SerializedName("drink_purpose")
    @Expose
    private ArrayList<String> drinkPurpose = null;
    @SerializedName("preferences")
    @Expose
    private ArrayList<PrefDetail> preferences = null;
    @SerializedName("food_dna")
    @Expose
    private ArrayList<PrefDetail> food_dna = null;
    @SerializedName("enthnicity")
    @Expose
    private String enthnicity;
    @SerializedName("kids")
    @Expose
    private String kids;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("occupation")
    @Expose
    private String occupation;
    @SerializedName("income")
    @Expose
    private String income;
    @SerializedName("education")
    @Expose
    private String education;
    @SerializedName("time_from")
    @Expose
    private String timeFrom;
    @SerializedName("resturant_name")
    @Expose
    private String resturantName;
    @SerializedName("drink_type")
    @Expose
    private String drinkType;
    /**
     * When a reply lacks the group_admin_* keys, the ints read 0 and the strings null.
     */
    @SerializedName("group_admin_id")
    @Expose
    private int group_admin_id;
    @SerializedName("group_admin_firebase_id")
    @Expose
    private String group_admin_firebase_id;
    @SerializedName("group_admin_name")
    @Expose
    private String group_admin_name;
    @SerializedName("group_admin_mode")
    @Expose
    private String group_admin_mode;
    @SerializedName("group_admin_product_validity")
    @Expose
    private int group_admin_product_validity;
    /**
     * Parsed into the chat library's MemberDataChat, so that type's Gson mapping decides which
     * member keys survive both parsing and the parcel round trip.
     */
    @SerializedName("members")
    @Expose
    private ArrayList<MemberDataChat> members = null;

    public int getId() {
        return id;
    }

    public String getRole() {
        return role;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Returns the list itself, not a copy, and it may be null. Changes made through it show in
     * this object and in what the next writeToParcel serializes.
     */
    public ArrayList<String> getImgPath() {
        return imgPath;
    }

    public String getFirebaseUid() {
        return firebaseUid;
    }

    public String getMode() {
        return mode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getCurrentDistance() {
        return currentDistance;
    }

    public String getLastactive() {
        return lastactive;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getDiscreteMode() {
        return discreteMode;
    }

    public int getProductValidity() {
        return productValidity;
    }

    public int getPrepaid_drink() {
        return prepaid_drink;
    }

    public int getUnread_happy_hour_notification() {
        return unread_happy_hour_notification;
    }

    public String getBiography() {
        return biography;
    }

    public float getRatebuddy() {
        return ratebuddy;
    }

    public String getRatingMessage() {
        return ratingMessage;
    }

    public String getFavdrinks() {
        return favdrinks;
    }

    public String getFavbars() {
        return favbars;
    }

    public String getFavmix() {
        return favmix;
    }

    public ArrayList<String> getDrinkPurpose() {
        return drinkPurpose;
    }

    public ArrayList<PrefDetail> getPreferences() {
        return preferences;
    }

    public ArrayList<PrefDetail> getFood_dna() {
        return food_dna;
    }

    public String getEnthnicity() {
        return enthnicity;
    }

    public String getKids() {
        return kids;
    }

    public String getStatus() {
        return status;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getIncome() {
        return income;
    }

    public String getEducation() {
        return education;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public String getResturantName() {
        return resturantName;
    }

    public String getDrinkType() {
        return drinkType;
    }

    public int getGroup_admin_id() {
        return group_admin_id;
    }

    public String getGroup_admin_firebase_id() {
        return group_admin_firebase_id;
    }

    public String getGroup_admin_name() {
        return group_admin_name;
    }

    public String getGroup_admin_mode() {
        return group_admin_mode;
    }

    public int getGroup_admin_product_validity() {
        return group_admin_product_validity;
    }

    /**
     * Like getImgPath, this returns the live list, which may be null.
     */
    public ArrayList<MemberDataChat> getMembers() {
        return members;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored: the JSON string is the whole parcel payload, so a receiver must read
        // it through CREATOR. Each call builds a new Gson instance.
        dest.writeString(new Gson().toJson(this));
    }
}
