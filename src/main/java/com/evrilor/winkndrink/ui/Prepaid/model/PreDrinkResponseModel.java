/*
 * Holds the answer's "data" object as a PreDrinkBoth, which Gson leaves null when the key is
 * missing.
 */
package com.evrilor.winkndrink.ui.Prepaid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreDrinkResponseModel {

    @SerializedName("data")
    @Expose
    private PreDrinkBoth data;

    public PreDrinkBoth getData() {
        return data;
    }
}
