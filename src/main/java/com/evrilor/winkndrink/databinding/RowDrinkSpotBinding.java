/*
 * Gives typed access to the views of the row_drink_spot layout: a CardView, two image views, a
 * RatingBar and four text views. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which wraps a tree that is already inflated. The overloads without a
 * component argument look up DataBindingUtil's default component and delegate to the deprecated
 * variants, which pass the layout resource to ViewDataBinding. Each view field is final and
 * assigned once by the constructor.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class RowDrinkSpotBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgPreDrink;

  @NonNull
  public final ImageView imgSpot;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final AppCompatTextView txtComments;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtSpotName;

  /**
   * The parameters follow the alphabetical order of the fields, not the order of the id table, so
   * a subclass must pass each looked-up view in exactly this position.
   */
  protected RowDrinkSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imgPreDrink, ImageView imgSpot, RatingBar rating,
      AppCompatTextView txtComments, AppCompatTextView txtDescription,
      AppCompatTextView txtDistance, AppCompatTextView txtSpotName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgPreDrink = imgPreDrink;
    this.imgSpot = imgSpot;
    this.rating = rating;
    this.txtComments = txtComments;
    this.txtDescription = txtDescription;
    this.txtDistance = txtDistance;
    this.txtSpotName = txtSpotName;
  }

  @NonNull
  public static RowDrinkSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDrinkSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, the parent only supplies layout parameters and the returned
    // root stays detached.
    return ViewDataBinding.<RowDrinkSpotBinding>inflateInternal(inflater, R.layout.row_drink_spot, root, attachToRoot, component);
  }

  @NonNull
  public static RowDrinkSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDrinkSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDrinkSpotBinding>inflateInternal(inflater, R.layout.row_drink_spot, null, false, component);
  }

  public static RowDrinkSpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDrinkSpotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding resolves row_drink_spot to a binding of this type for the
    // given view.
    return (RowDrinkSpotBinding)bind(component, view, R.layout.row_drink_spot);
  }
}
