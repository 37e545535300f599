package com.evrilor.winkndrink.ui.food_dna;

/**
 * One food of the food-DNA picker: title, image (a URL or a resource id as text), the column it
 * sits in (side 0 = left, other = right) and whether it is chosen.
 */
public class FoodDNA {
    private String mTitle;
    private String mImage;
    public int side;
    private boolean mIsSelected;

    public FoodDNA(String mTitle, String mImage, int side, boolean mIsSelected) {
        this.mTitle = mTitle;
        this.mImage = mImage;
        this.side = side;
        this.mIsSelected = mIsSelected;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getImage() {
        return mImage;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }
}
