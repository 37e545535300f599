/*
 * Gson model for a user record, mapping the JSON keys id, name, email and image to public string
 * fields of the same names.
 */
package com.evrilor.winkndrink.ui.Prepaid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyUserModel {
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("image")
    @Expose
    public String image;
}
