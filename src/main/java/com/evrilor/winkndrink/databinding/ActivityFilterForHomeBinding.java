/*
 * Gives typed access to the views of the activity_filter_for_home layout. It holds the same value
 * labels, seek bars, range seek bar and LinearLayout as the activity_filter binding, plus three
 * AppCompatImageViews and two AppCompatTextViews. An inflate overload builds the tree from
 * R.layout.activity_filter_for_home, and bind wraps a tree that already exists. Either way
 * ViewDataBinding creates the concrete subclass, whose constructor fills every field once.
 * Overloads without a component pass DataBindingUtil's default one and forward.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.evrilor.winkndrink.R;

public abstract class ActivityFilterForHomeBinding extends ViewDataBinding {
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
   * An AppCompatImageView rather than a switch widget, so any on or off state must be shown
   * through its image.
   */
  @NonNull
  public final AppCompatImageView switchForMode;

  @NonNull
  public final AppCompatImageView switchForModeFood;

  @NonNull
  public final AppCompatImageView switchForshowGroups;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView text2;

  /**
   * Only subclasses call this. Each view is stored in the final field of the same name, and the
   * parameter order here fixes the order in which a subclass must pass them. _localFieldCount is
   * the number of observable fields ViewDataBinding will track.
   */
  protected ActivityFilterForHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ageValue, TextView cancel, TextView distanceValue,
      TextView done, LinearLayout extraLinearLayout, TextView lastActiveValue,
      AppCompatSeekBar seekBarForActive, CrystalRangeSeekbar seekBarForAge,
      AppCompatSeekBar seekBarForDistance, AppCompatImageView switchForMode,
      AppCompatImageView switchForModeFood, AppCompatImageView switchForshowGroups,
      AppCompatTextView text, AppCompatTextView text2) {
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
    this.switchForMode = switchForMode;
    this.switchForModeFood = switchForModeFood;
    this.switchForshowGroups = switchForshowGroups;
    this.text = text;
    this.text2 = text2;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent.
   */
  @NonNull
  public static ActivityFilterForHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityFilterForHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_filter_for_home selects both the layout to build and the binding class
    // ViewDataBinding creates for it.
    return ViewDataBinding.<ActivityFilterForHomeBinding>inflateInternal(inflater, R.layout.activity_filter_for_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterForHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent to offer, so it forwards to the overload that passes a null
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityFilterForHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view without parent layout
    // parameters.
    return ViewDataBinding.<ActivityFilterForHomeBinding>inflateInternal(inflater, R.layout.activity_filter_for_home, null, false, component);
  }

  /**
   * Use this for a tree already inflated by other means when only the typed view references are
   * needed.
   */
  public static ActivityFilterForHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFilterForHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_filter_for_home tree, since the
    // binding class is chosen by the layout id passed here.
    return (ActivityFilterForHomeBinding)bind(component, view, R.layout.activity_filter_for_home);
  }
}
