/*
 * Gives the find-drink-spot screen typed access to its views. Each public final field holds one
 * view and is set once by the protected constructor, which a subclass calls with views it has
 * already located. The static inflate methods create the activity_find_drink_spot layout and
 * return its binding, while the bind methods wrap a view that was already inflated. The overloads
 * without a component fill one in from DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take it.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class ActivityFindDrinkSpotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backarrow;

  @NonNull
  public final RecyclerView drinkSpotListRecycler;

  @NonNull
  public final AppCompatEditText edtSearchtext;

  @NonNull
  public final AppCompatImageView filterImage;

  @NonNull
  public final RelativeLayout filterrela;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final RelativeLayout recycler3;

  @NonNull
  public final RelativeLayout recyclerTop;

  @NonNull
  public final LinearLayout relative1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatButton skipThisStep;

  @NonNull
  public final TextView sortvalue;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final TextView txtDistance;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The views are
   * assigned in parameter order, and several share a type, such as the five AppCompatImageView
   * parameters, so swapping two of them would still compile but would fill the wrong fields.
   */
  protected ActivityFindDrinkSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backarrow, RecyclerView drinkSpotListRecycler,
      AppCompatEditText edtSearchtext, AppCompatImageView filterImage, RelativeLayout filterrela,
      AppCompatImageView imgCross, LinearLayout linear3, RelativeLayout recycler3,
      RelativeLayout recyclerTop, LinearLayout relative1, NestedScrollView scrollView,
      AppCompatImageView searchIcon, AppCompatButton skipThisStep, TextView sortvalue,
      AppCompatTextView subtitle, AppCompatTextView tvError, TextView txtDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backarrow = backarrow;
    this.drinkSpotListRecycler = drinkSpotListRecycler;
    this.edtSearchtext = edtSearchtext;
    this.filterImage = filterImage;
    this.filterrela = filterrela;
    this.imgCross = imgCross;
    this.linear3 = linear3;
    this.recycler3 = recycler3;
    this.recyclerTop = recyclerTop;
    this.relative1 = relative1;
    this.scrollView = scrollView;
    this.searchIcon = searchIcon;
    this.skipThisStep = skipThisStep;
    this.sortvalue = sortvalue;
    this.subtitle = subtitle;
    this.tvError = tvError;
    this.txtDistance = txtDistance;
  }

  @NonNull
  public static ActivityFindDrinkSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that the deprecated overload does the inflation; with
    // attachToRoot true, LayoutInflater adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindDrinkSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_find_drink_spot and returns the binding tied to it, with
    // the explicit type argument fixing the return type.
    return ViewDataBinding.<ActivityFindDrinkSpotBinding>inflateInternal(inflater, R.layout.activity_find_drink_spot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindDrinkSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindDrinkSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, null and false are passed, so the new tree is attached nowhere and the
    // caller must add the root view itself.
    return ViewDataBinding.<ActivityFindDrinkSpotBinding>inflateInternal(inflater, R.layout.activity_find_drink_spot, null, false, component);
  }

  public static ActivityFindDrinkSpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindDrinkSpotBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type for the
    // activity_find_drink_spot layout.
    return (ActivityFindDrinkSpotBinding)bind(component, view, R.layout.activity_find_drink_spot);
  }
}
