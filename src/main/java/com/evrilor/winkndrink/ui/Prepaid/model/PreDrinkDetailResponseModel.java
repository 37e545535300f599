/*
 * Gson maps the answer's "data" object onto PreDrinkDetailData; getData returns null when that key
 * is absent.
 */
package com.evrilor.winkndrink.ui.Prepaid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreDrinkDetailResponseModel {

    @SerializedName("data")
    @Expose
    private PreDrinkDetailData data;

    public PreDrinkDetailData getData() {
        return data;
    }
}
