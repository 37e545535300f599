/*
 * Mutable holder for one drink entry: a title, an int image value and a like flag. The constructor
 * sets all three, and each can be changed through its setter.
 */
package com.evrilor.winkndrink.ui.setupprofile.model;

public class DrinkPreferecesCopy {
    private String mTitle;
    private int mImage = -1;
    private boolean mIsLike;

    public DrinkPreferecesCopy(String mTitle, int mImage, boolean mIsLike) {
        this.mTitle = mTitle;
        this.mImage = mImage;
        this.mIsLike = mIsLike;
    }

    public int getmImage() {
        return mImage;
    }

    public void setmImage(int mImage) {
        this.mImage = mImage;
    }

    public boolean isLike() {
        return mIsLike;
    }

    public void setLike(boolean like) {
        mIsLike = like;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
