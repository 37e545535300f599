/*
 * Wires the views of one drink-spot row holder: the constructor finds each required view by id
 * inside the row's root view, casts it to the field's type and stores it on the holder. unbind()
 * then sets every one of those fields back to null and drops the holder reference, so the pair
 * must run in that order and unbind may run only once.
 */
package com.evrilor.winkndrink.ui.groups_drinks.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.winkndrink.R;

public class DrinkSpotListAdapter$RestaurantListAdapterView_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and cleared by the first unbind(); the null value is how a second
   * unbind() is detected.
   */
  private DrinkSpotListAdapter.RestaurantListAdapterView target;

  public DrinkSpotListAdapter$RestaurantListAdapterView_ViewBinding(
      DrinkSpotListAdapter.RestaurantListAdapterView target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from the row layout or the view
    // has another type, and the quoted field name appears in that error.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view,
        "field 'mCardView'", CardView.class);
    target.mImageSpot = Utils.findRequiredViewAsType(source, R.id.img_spot,
        "field 'mImageSpot'", ImageView.class);
    target.imgPreDrink = Utils.findRequiredViewAsType(source, R.id.imgPreDrink,
        "field 'imgPreDrink'", AppCompatImageView.class);
    target.mTextSpotName = Utils.findRequiredViewAsType(source, R.id.txt_spot_name,
        "field 'mTextSpotName'", AppCompatTextView.class);
    target.mTextDistance = Utils.findRequiredViewAsType(source, R.id.txt_distance,
        "field 'mTextDistance'", AppCompatTextView.class);
    target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.txt_description,
        "field 'mTextDescription'", AppCompatTextView.class);
    target.textComments = Utils.findRequiredViewAsType(source, R.id.txt_comments,
        "field 'textComments'", AppCompatTextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating,
        "field 'rating'", RatingBar.class);
  }

  @Override
  public void unbind() {
    DrinkSpotListAdapter.RestaurantListAdapterView target = this.target;
    // A second call to unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder even though the local copy is still in use.
    this.target = null;

    target.mCardView = null;
    target.mImageSpot = null;
    target.imgPreDrink = null;
    target.mTextSpotName = null;
    target.mTextDistance = null;
    target.mTextDescription = null;
    target.textComments = null;
    target.rating = null;
  }
}
