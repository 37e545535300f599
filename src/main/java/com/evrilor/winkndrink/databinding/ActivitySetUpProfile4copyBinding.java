/*
 * Declares the typed view fields for the activity_set_up_profile4copy layout: 13 non-null
 * references, including two CardViews, two RecyclerViews, two RelativeLayouts, a
 * HorizontalScrollView, a button and a plain View. The protected constructor stores each view once
 * in a final field, and a subclass decides which inflated view goes where. Instances come from the
 * static methods: inflate builds the layout, and bind attaches to a tree that is already inflated.
 * Overloads without a component fill in DataBindingUtil's default and forward to deprecated
 * Object-typed versions that call ViewDataBinding with R.layout.activity_set_up_profile4copy.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class ActivitySetUpProfile4copyBinding extends ViewDataBinding {
  @NonNull
  public final CardView addFirstImage;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final CardView imgAdd;

  @NonNull
  public final LinearLayout linearDot;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatTextView outOfImages;

  /**
   * Both RecyclerViews stay empty until an adapter and a layout manager are set, and this type
   * sets neither.
   */
  @NonNull
  public final RecyclerView recycleImage;

  @NonNull
  public final RecyclerView recycleSelectedImage;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed as a HorizontalScrollView, which holds one direct child.
   */
  @NonNull
  public final HorizontalScrollView rowOtherImages;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Typed as a plain View, so only base View methods can be reached without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameters are in alphabetical field order. The two CardViews, the two RecyclerViews and the
   * two RelativeLayouts share types, so swapping either pair still compiles but wires the wrong
   * views.
   */
  protected ActivitySetUpProfile4copyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView addFirstImage, AppCompatImageView backArrow, CardView imgAdd,
      LinearLayout linearDot, AppCompatButton nextButton, AppCompatTextView outOfImages,
      RecyclerView recycleImage, RecyclerView recycleSelectedImage, RelativeLayout relativeLayout,
      HorizontalScrollView rowOtherImages, AppCompatTextView text1, RelativeLayout toolbar,
      View view) {
    // The component, the root and the local field count go to the base class before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFirstImage = addFirstImage;
    this.backArrow = backArrow;
    this.imgAdd = imgAdd;
    this.linearDot = linearDot;
    this.nextButton = nextButton;
    this.outOfImages = outOfImages;
    this.recycleImage = recycleImage;
    this.recycleSelectedImage = recycleSelectedImage;
    this.relativeLayout = relativeLayout;
    this.rowOtherImages = rowOtherImages;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.view = view;
  }

  @NonNull
  public static ActivitySetUpProfile4copyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile4copyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only shapes the
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_up_profile4copy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUpProfile4copyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because the overload it calls passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile4copyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters apply until the caller attaches
    // the view.
    return ViewDataBinding.<ActivitySetUpProfile4copyBinding>inflateInternal(inflater, R.layout.activity_set_up_profile4copy, null, false, component);
  }

  @NonNull
  public static ActivitySetUpProfile4copyBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile4copyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing tree without inflating, so the view has to be the root of
    // activity_set_up_profile4copy for the cast to hold.
    return (ActivitySetUpProfile4copyBinding)bind(component, view, R.layout.activity_set_up_profile4copy);
  }
}
