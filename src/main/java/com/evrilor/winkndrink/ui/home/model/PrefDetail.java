/*
 * Holds a name and an image string that Gson fills from the JSON keys "name" and "image", and that
 * Android can pass between components as a Parcelable. writeToParcel writes name then image, and
 * both the Parcel constructor and readFromParcel read them back in that same order, so any added
 * field must be written and read at the same position on both sides.
 */
package com.evrilor.winkndrink.ui.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrefDetail implements Parcelable {
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("image")
    @Expose
    public String image;

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.name);
        dest.writeString(this.image);
    }

    public PrefDetail() {
    }

    /**
     * Refills an existing instance instead of creating one, using the same read order as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel in) {

        this.name = in.readString();
        this.image = in.readString();
    }

    protected PrefDetail(Parcel in) {

        this.name = in.readString();
        this.image = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild instances through the protected constructor; newArray returns
     * an array of the given size whose slots are all null.
     */
    public static final Creator<PrefDetail> CREATOR = new Creator<PrefDetail>() {
        @Override
        public PrefDetail createFromParcel(Parcel source) {
            return new PrefDetail(source);
        }

        @Override
        public PrefDetail[] newArray(int size) {
            return new PrefDetail[size];
        }
    };
}
