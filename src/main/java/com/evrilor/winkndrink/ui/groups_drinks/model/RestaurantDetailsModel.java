/*
 * Holds one restaurant exactly as Gson parses it from the API's JSON, and lets it cross screens by
 * reusing that JSON form. writeToParcel turns the whole object, including the gallery and category
 * lists, into one string, and CREATOR parses it back with Gson. Because of this, every
 * @SerializedName field survives the trip, and a new field only needs an annotation to travel too.
 * Gson is the only thing that fills the fields; the class offers getters alone.
 */
package com.evrilor.winkndrink.ui.groups_drinks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A restaurant (drink spot). type is "YELP" (then yelp_id names it) or "WEB"; latitude and
 * longitude are strings. It travels as the "Model" extra: the parcel holds the object's JSON.
 */
public class RestaurantDetailsModel implements Parcelable {

    /**
     * Reads back the single string written by writeToParcel, so the two sides must stay in step:
     * any further value written there would need a matching read here.
     */
    public static final Creator<RestaurantDetailsModel> CREATOR = new Creator<RestaurantDetailsModel>() {
        @Override
        public RestaurantDetailsModel createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), RestaurantDetailsModel.class);
        }

        @Override
        public RestaurantDetailsModel[] newArray(int size) {
            return new RestaurantDetailsModel[size];
        }
    };
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("yelp_id")
    @Expose
    private String yelpId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("logo_image_path")
    @Expose
    private String logoImagePath;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("street_address")
    @Expose
    private String streetAddress;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * When the key is missing from the JSON, Gson leaves rating and review_count at 0.
     */
    @SerializedName("rating")
    @Expose
    private float rating;
    @SerializedName("review_count")
    @Expose
    private int review_count;
    @SerializedName("strip_connect_id")
    @Expose
    private String strip_connect_id;
    /**
     * These lists stay null, not empty, when the JSON lacks gallary or categories, so a caller has
     * to check before iterating.
     */
    @SerializedName("gallary")
    @Expose
    private ArrayList<String> gallary = null;
    @SerializedName("categories")
    @Expose
    private List<CategoryData> categories = null;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getYelpId() {
        return yelpId;
    }

    public String getName() {
        return name;
    }

    public String getLogoImagePath() {
        return logoImagePath;
    }

    public String getDescription() {
        return description;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public float getRating() {
        return rating;
    }

    public int getReview_count() {
        return review_count;
    }

    public String getStrip_connect_id() {
        return strip_connect_id;
    }

    public ArrayList<String> getGallary() {
        return gallary;
    }

    public List<CategoryData> getCategories() {
        return categories;
    }

    /**
     * Returns 0 because the parcel carries only a string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }
}
