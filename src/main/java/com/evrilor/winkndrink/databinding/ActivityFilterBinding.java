/*
 * Gives typed access to the views of the activity_filter layout: two tappable text views, three
 * value labels, two AppCompatSeekBars, one CrystalRangeSeekbar and a LinearLayout. A caller gets
 * an instance from an inflate overload, which builds the view tree from R.layout.activity_filter,
 * or from bind, which wraps a tree that already exists. Both paths go through ViewDataBinding,
 * which creates the concrete subclass, and its constructor fills every field once. The short
 * overloads pass DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.evrilor.winkndrink.R;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageValue;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView done;

  @NonNull
  public final LinearLayout extraLinearLayout;

  @NonNull
  public final TextView lastActiveValue;

  @NonNull
  public final AppCompatSeekBar seekBarForActive;

  @NonNull
  public final CrystalRangeSeekbar seekBarForAge;

  @NonNull
  public final AppCompatSeekBar seekBarForDistance;

  /**
   * Only subclasses call this. Each view argument goes into the matching final field, so the
   * references stay fixed for the life of the binding. _localFieldCount tells ViewDataBinding how
   * many observable fields it must track.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageValue, TextView cancel, TextView distanceValue, TextView done,
      LinearLayout extraLinearLayout, TextView lastActiveValue, AppCompatSeekBar seekBarForActive,
      CrystalRangeSeekbar seekBarForAge, AppCompatSeekBar seekBarForDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageValue = ageValue;
    this.cancel = cancel;
    this.distanceValue = distanceValue;
    this.done = done;
    this.extraLinearLayout = extraLinearLayout;
    this.lastActiveValue = lastActiveValue;
    this.seekBarForActive = seekBarForActive;
    this.seekBarForAge = seekBarForAge;
    this.seekBarForDistance = seekBarForDistance;
  }

  /**
   * The root parameter follows LayoutInflater rules: with attachToRoot false it only supplies
   * layout parameters, and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to build and which binding class to create
    // for it.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent to offer, so it forwards to the overload that inflates with a
    // null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  /**
   * Use this when the view tree was already inflated elsewhere, for example by setContentView, and
   * only the typed references are needed.
   */
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_filter tree, since the binding
    // class is picked by the layout id passed here.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
