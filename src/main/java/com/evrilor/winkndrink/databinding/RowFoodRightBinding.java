/*
 * Gives typed access to the views of the row_food_right layout: two CircleImageViews, a text view
 * and a RelativeLayout, with the same field names as the other row bindings. Instances come from
 * inflate, which inflates the layout resource, or from bind, which wraps a tree that is already
 * inflated. The overloads that take no component supply DataBindingUtil's default component and
 * forward to the deprecated variants, which call ViewDataBinding with the layout resource. All
 * four views are final and set only in the constructor.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowFoodRightBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView drinkImage;

  @NonNull
  public final AppCompatTextView drinkName;

  @NonNull
  public final CircleImageView likeImage;

  @NonNull
  public final RelativeLayout linearimageBeer;

  /**
   * A subclass supplies these views after looking them up in the inflated tree. The base class
   * keeps the root and the local field count.
   */
  protected RowFoodRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView drinkImage, AppCompatTextView drinkName, CircleImageView likeImage,
      RelativeLayout linearimageBeer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drinkImage = drinkImage;
    this.drinkName = drinkName;
    this.likeImage = likeImage;
    this.linearimageBeer = linearimageBeer;
  }

  @NonNull
  public static RowFoodRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFoodRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFoodRightBinding>inflateInternal(inflater, R.layout.row_food_right, root, attachToRoot, component);
  }

  @NonNull
  public static RowFoodRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFoodRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false returns an unattached root that the caller must
    // add to a container.
    return ViewDataBinding.<RowFoodRightBinding>inflateInternal(inflater, R.layout.row_food_right, null, false, component);
  }

  public static RowFoodRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFoodRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFoodRightBinding)bind(component, view, R.layout.row_food_right);
  }
}
