/*
 * Mutable holder for one drink entry, like the int variant but with the image kept as a String.
 * The constructor sets title, image and like flag.
 */
package com.evrilor.winkndrink.ui.setupprofile.model;

public class DrinkPreferecesCopy2 {
  private String mTitle;
  private String mImage = "";
  private boolean mIsLike;

  public DrinkPreferecesCopy2(String mTitle, String mImage, boolean mIsLike) {
    this.mTitle = mTitle;
    this.mImage = mImage;
    this.mIsLike = mIsLike;
  }

  public String getmImage() {
    return mImage;
  }

  public void setmImage(String mImage) {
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
