package com.evrilor.winkndrink.ui.Prepaid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of an order: price and quantity come as strings, currency is the symbol shown before
 * the amount.
 */
public class PreDrinkDetailItem {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("currency")
    @Expose
    private String currency;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }

    public String getCurrency() {
        return currency;
    }
}
