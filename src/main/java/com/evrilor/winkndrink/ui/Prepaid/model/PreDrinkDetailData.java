/*
 * Gson model for the detail of one order. It holds the item lines, the money totals, the order
 * date and time, the restaurant, the QR image value, and who the order was shared with or sent by.
 * Every field is private and reached through getters and setters.
 */
package com.evrilor.winkndrink.ui.Prepaid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PreDrinkDetailData {
    @SerializedName("items")
    @Expose
    private ArrayList<PreDrinkDetailItem> items = null;
    /**
     * Amounts are floats, so fractional values from the JSON are kept. A missing key leaves the
     * amount at its default of 0.
     */
    @SerializedName("total")
    @Expose
    private float total;
    @SerializedName("tax")
    @Expose
    private float tax;
    @SerializedName("grand_total")
    @Expose
    private float grandTotal;


    @SerializedName("ordered_date")
    @Expose
    private String orderedDate;

    @SerializedName("ordered_time")
    @Expose
    private String orderedTime;


    @SerializedName("shared_with")
    @Expose
    private String sharedWith;

    @SerializedName("restaurant_name")
    @Expose
    private String restaurantName;



    @SerializedName("qr_image")
    @Expose
    private String qrImage;



    @SerializedName("sent_by")
    @Expose
    private String sent_by;

    public String getSent_by() {
        return sent_by;
    }

    public void setSent_by(String sent_by) {
        this.sent_by = sent_by;
    }

    /**
     * Total, tax and grandTotal each have two setter overloads. An int argument such as
     * setTotal(5) resolves to this float version, because Java prefers widening int to float over
     * boxing to Integer, and it stores 5.0f.
     */
    public void setTotal(float total) {
        this.total = total;
    }

    public void setTax(float tax) {
        this.tax = tax;
    }

    public void setGrandTotal(float grandTotal) {
        this.grandTotal = grandTotal;
    }


    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public String getQrImage() {
        return qrImage;
    }

    public void setQrImage(String qrImage) {
        this.qrImage = qrImage;
    }

    public String getOrderedDate() {
        return orderedDate;
    }

    public void setOrderedDate(String orderedDate) {
        this.orderedDate = orderedDate;
    }

    public String getOrderedTime() {
        return orderedTime;
    }

    public void setOrderedTime(String orderedTime) {
        this.orderedTime = orderedTime;
    }

    public String getSharedWith() {
        return sharedWith;
    }

    public void setSharedWith(String sharedWith) {
        this.sharedWith = sharedWith;
    }

    public ArrayList<PreDrinkDetailItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<PreDrinkDetailItem> items) {
        this.items = items;
    }

    public float getTotal() {
        return total;
    }

    /**
     * The Integer overload unboxes the value and widens it to float, so Integer.valueOf(12) stores
     * 12.0f. A null argument throws NullPointerException during unboxing.
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    public float getTax() {
        return tax;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }

    public float getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Integer grandTotal) {
        this.grandTotal = grandTotal;
    }

}
