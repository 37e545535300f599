/*
 * Gson model for one product category: its name and the list of products in it. Its clone copies
 * the object and gives the copy its own ArrayList of product entries, so the two lists can be
 * changed apart.
 */
package com.evrilor.winkndrink.ui.groups_drinks.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RestaurantProductsResponseWithCategory implements Cloneable {

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("item")
    @Expose
    private ArrayList<RestaurantProductsListResponse> item = null;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ArrayList<RestaurantProductsListResponse> getItem() {
        return item;
    }

    public void setItem(ArrayList<RestaurantProductsListResponse> item) {
        this.item = item;
    }

    /**
     * Requires item to be non-null, because its list is cloned directly. The copy is shallow: both
     * objects hold the same RestaurantProductsListResponse instances, so a change to an entry
     * shows in both.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The class implements Cloneable, so super.clone succeeds. The catch only turns the
        // checked exception into an unchecked one.
        try {
            RestaurantProductsResponseWithCategory clonedObject = (RestaurantProductsResponseWithCategory) super.clone();
            // A new list is needed here: super.clone alone would leave both objects sharing one
            // ArrayList, and adding or removing in one would change the other.
            clonedObject.setItem((ArrayList<RestaurantProductsListResponse>) this.getItem().clone()) ;
            clonedObject.setCategory(this.getCategory());
            return clonedObject;
        } catch (CloneNotSupportedException e) {
            // this should not happen
            throw new RuntimeException(e);
        }

    }

    @Override
    public String toString() {
        return "RestaurantProductsResponseWithCategory{" +
                "category='" + category + '\'' +
                ", item=" + item +
                '}';
    }
}
