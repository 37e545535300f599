/*
 * Binds the activity_see_all_timing_hours layout to typed references for its back arrow image,
 * title text, top RelativeLayout and working-hours RecyclerView. Each inflate overload loads that
 * layout through ViewDataBinding.inflateInternal, and each bind overload wraps a view already
 * inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The four view fields are final and set once by the
 * constructor. Subclasses call that constructor with views already looked up from the layout, so
 * callers read the fields directly instead of searching by id.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class ActivitySeeAllTimingHoursBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final RecyclerView workinghoursRecycler;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. The subclass decides
   * which looked-up view fills each slot. _localFieldCount passes straight to the ViewDataBinding
   * base.
   */
  protected ActivitySeeAllTimingHoursBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backArrow, AppCompatTextView title,
      RelativeLayout topRelative, RecyclerView workinghoursRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.title = title;
    this.topRelative = topRelative;
    this.workinghoursRecycler = workinghoursRecycler;
  }

  @NonNull
  public static ActivitySeeAllTimingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the inflated tree to root.
    // With false, root only supplies the layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySeeAllTimingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeAllTimingHoursBinding>inflateInternal(inflater, R.layout.activity_see_all_timing_hours, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeeAllTimingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySeeAllTimingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent layout parameters and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivitySeeAllTimingHoursBinding>inflateInternal(inflater, R.layout.activity_see_all_timing_hours, null, false, component);
  }

  public static ActivitySeeAllTimingHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySeeAllTimingHoursBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout the given view is expected to come from
    // before the result is cast to this type.
    return (ActivitySeeAllTimingHoursBinding)bind(component, view, R.layout.activity_see_all_timing_hours);
  }
}
