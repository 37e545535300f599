/*
 * Gson model for one prepaid drink entry in a list, carrying an id, the restaurant name, an item
 * count, a date, a username and a sent flag. It is Parcelable so the fragments can receive lists
 * of it through argument bundles. writeToParcel and the Parcel constructor must handle the fields
 * in the same order and with the same marker bytes.
 */
package com.evrilor.winkndrink.ui.Prepaid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpcomingListModel implements Parcelable {

    public static final Creator<UpcomingListModel> CREATOR = new Creator<UpcomingListModel>() {
        @Override
        public UpcomingListModel createFromParcel(Parcel in) {
            return new UpcomingListModel(in);
        }

        @Override
        public UpcomingListModel[] newArray(int size) {
            return new UpcomingListModel[size];
        }
    };
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("restaurant_name")
    @Expose
    private String restaurantName;
    @SerializedName("items_count")
    @Expose
    private Integer itemsCount;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("username")
    @Expose
    public String username;

    /**
     * Defaults to false when the JSON has no isSent key; the fragments use this flag to split sent
     * entries from received ones.
     */
    @SerializedName("isSent")
    @Expose
    private boolean isSent = false;

    /**
     * Reads the fields back in the order writeToParcel wrote them. Each nullable Integer is
     * preceded by a marker byte: 0 means null with no int following, and any other value means an
     * int follows.
     */
    protected UpcomingListModel(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        restaurantName = in.readString();
        if (in.readByte() == 0) {
            itemsCount = null;
        } else {
            itemsCount = in.readInt();
        }
        date = in.readString();
        username = in.readString();
        isSent = in.readByte() != 0;
    }

    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public Integer getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(Integer itemsCount) {
        this.itemsCount = itemsCount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For id = 7 this writes byte 1 and then int 7; for a null id it writes only byte 0, so the
     * reader must check the marker before reading an int. Strings go through writeString, which
     * carries null by itself, and isSent is stored as byte 1 or 0. Adding a field means changing
     * this method and the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(restaurantName);
        if (itemsCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(itemsCount);
        }
        dest.writeString(date);
        dest.writeString(username);
        dest.writeByte((byte) (isSent ? 1 : 0));
    }

}
