/*
 * Gson model for a response holding three UpcomingListModel lists under the keys history, upcoming
 * and mydrinks. Each list is exposed through a plain getter and setter. It implements Parcelable,
 * with a CREATOR that builds instances through the Parcel constructor.
 */
package com.evrilor.winkndrink.ui.Prepaid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PreDrinkBoth implements Parcelable {

    public static final Creator<PreDrinkBoth> CREATOR = new Creator<PreDrinkBoth>() {
        @Override
        public PreDrinkBoth createFromParcel(Parcel in) {
            return new PreDrinkBoth(in);
        }

        @Override
        public PreDrinkBoth[] newArray(int size) {
            return new PreDrinkBoth[size];
        }
    };
    /**
     * Each list starts as null and stays null when its key is absent from the JSON, so a caller
     * should check it before iterating.
     */
    @SerializedName("history")
    @Expose
    private ArrayList<UpcomingListModel> history = null;
    @SerializedName("upcoming")
    @Expose
    private ArrayList<UpcomingListModel> upcoming = null;
    @SerializedName("mydrinks")
    @Expose
    private ArrayList<UpcomingListModel> mydrinks = null;

    protected PreDrinkBoth(Parcel in) {
    }

    public ArrayList<UpcomingListModel> getMydrinks() {
        return mydrinks;
    }

    public void setMydrinks(ArrayList<UpcomingListModel> mydrinks) {
        this.mydrinks = mydrinks;
    }

    /**
     * Returns the same static CREATOR that Parcel uses to rebuild instances.
     */
    public static Creator<PreDrinkBoth> getCREATOR() {
        return CREATOR;
    }

    public ArrayList<UpcomingListModel> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<UpcomingListModel> history) {
        this.history = history;
    }

    public ArrayList<UpcomingListModel> getUpcoming() {
        return upcoming;
    }

    public void setUpcoming(ArrayList<UpcomingListModel> upcoming) {
        this.upcoming = upcoming;
    }

    /**
     * 0 means the parceled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
