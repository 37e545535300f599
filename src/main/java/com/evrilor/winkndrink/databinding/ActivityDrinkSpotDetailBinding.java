/*
 * Exposes the twenty-six views of the drink-spot detail layout and creates them from
 * activity_drink_spot_detail, either by inflating the layout or by binding an existing root.
 * Overloads without a component argument fetch DataBindingUtil's default component each time and
 * forward to the deprecated overload that accepts one. Those overloads pass the layout id to
 * ViewDataBinding. A concrete subclass supplies every view once through the protected constructor.
 * The fields are final afterwards, so replacing a view means creating a new binding.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.util.CustomMapView;

public abstract class ActivityDrinkSpotDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatImageView bottomView;

  @NonNull
  public final AppCompatButton btnFinish;

  /**
   * Typed as the app's own CustomMapView from the util package. Moving or renaming that class
   * breaks this field and the constructor signature.
   */
  @NonNull
  public final CustomMapView customMap;

  @NonNull
  public final AppCompatTextView distanceValue;

  /**
   * Nothing here sets an adapter or layout manager on this list or on galleryImagesListRecycler.
   */
  @NonNull
  public final RecyclerView drinkListRecycler;

  @NonNull
  public final AppCompatTextView drinkListTitletext;

  @NonNull
  public final RecyclerView galleryImagesListRecycler;

  @NonNull
  public final AppCompatTextView galleryListTitletext;

  /**
   * A text view field, not a method, despite its getter-like name.
   */
  @NonNull
  public final AppCompatTextView getDirections;

  @NonNull
  public final RelativeLayout giveRestaurantFeedback;

  @NonNull
  public final AppCompatImageView imgSpot;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final AppCompatButton preOrderDrinks;

  /**
   * An AppCompatRatingBar. This class never reads or writes its rating.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RelativeLayout review;

  @NonNull
  public final AppCompatImageView reviewIcon;

  @NonNull
  public final AppCompatTextView reviewtext;

  @NonNull
  public final AppCompatTextView seeAll;

  /**
   * A Space view, which draws nothing and only occupies room in the layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textHeading;

  @NonNull
  public final AppCompatTextView timing;

  @NonNull
  public final AppCompatTextView txtAddress;

  /**
   * Parameters follow the fields in alphabetical order, and a subclass must pass views in exactly
   * this order. Neighbouring parameters of the same type, such as linear1, linear2 and linear3 or
   * the many AppCompatTextViews, would accept a swapped view without a compile error.
   */
  protected ActivityDrinkSpotDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backArrow, AppCompatImageView bottomView,
      AppCompatButton btnFinish, CustomMapView customMap, AppCompatTextView distanceValue,
      RecyclerView drinkListRecycler, AppCompatTextView drinkListTitletext,
      RecyclerView galleryImagesListRecycler, AppCompatTextView galleryListTitletext,
      AppCompatTextView getDirections, RelativeLayout giveRestaurantFeedback,
      AppCompatImageView imgSpot, LinearLayout linear1, LinearLayout linear2, LinearLayout linear3,
      AppCompatButton preOrderDrinks, AppCompatRatingBar ratingBar, RelativeLayout review,
      AppCompatImageView reviewIcon, AppCompatTextView reviewtext, AppCompatTextView seeAll,
      Space space, AppCompatTextView textDesc, AppCompatTextView textHeading,
      AppCompatTextView timing, AppCompatTextView txtAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.bottomView = bottomView;
    this.btnFinish = btnFinish;
    this.customMap = customMap;
    this.distanceValue = distanceValue;
    this.drinkListRecycler = drinkListRecycler;
    this.drinkListTitletext = drinkListTitletext;
    this.galleryImagesListRecycler = galleryImagesListRecycler;
    this.galleryListTitletext = galleryListTitletext;
    this.getDirections = getDirections;
    this.giveRestaurantFeedback = giveRestaurantFeedback;
    this.imgSpot = imgSpot;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.preOrderDrinks = preOrderDrinks;
    this.ratingBar = ratingBar;
    this.review = review;
    this.reviewIcon = reviewIcon;
    this.reviewtext = reviewtext;
    this.seeAll = seeAll;
    this.space = space;
    this.textDesc = textDesc;
    this.textHeading = textHeading;
    this.timing = timing;
    this.txtAddress = txtAddress;
  }

  @NonNull
  public static ActivityDrinkSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on each call, so a component installed later is still used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrinkSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityDrinkSpotDetailBinding>inflateInternal(inflater, R.layout.activity_drink_spot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrinkSpotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrinkSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root view gets no parent layout parameters until a
    // caller adds it to a container.
    return ViewDataBinding.<ActivityDrinkSpotDetailBinding>inflateInternal(inflater, R.layout.activity_drink_spot_detail, null, false, component);
  }

  public static ActivityDrinkSpotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrinkSpotDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_drink_spot_detail.
    return (ActivityDrinkSpotDetailBinding)bind(component, view, R.layout.activity_drink_spot_detail);
  }
}
