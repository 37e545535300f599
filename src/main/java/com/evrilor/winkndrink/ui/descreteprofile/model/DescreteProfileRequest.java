/*
 * Holds a request body of a product id, a day count and a transaction id; Gson maps each field to
 * the key named in its @SerializedName.
 */
package com.evrilor.winkndrink.ui.descreteprofile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DescreteProfileRequest {

    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * Primitive int, so a day that was never set is serialized as 0 rather than left out.
     */
    @SerializedName("day")
    @Expose
    private int day;
    @SerializedName("transaction_id")
    @Expose
    private String transaction_id;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }
}
