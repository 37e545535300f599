/*
 * Binds activity_set_up_profile2 to typed references for a setup screen. The screen has value
 * texts and two seek bars, one of them a CrystalRangeSeekbar from the crystalrangeseekbar library.
 * It also has two parallel rows of choice texts with their own edit texts, a gender
 * RelativeLayout, a next button and a dot row. inflate overloads load that layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view already inflated from it.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent(). Every field is
 * final and is set once by the constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.evrilor.winkndrink.R;

public abstract class ActivitySetUpProfile2Binding extends ViewDataBinding {
  @NonNull
  public final TextView ageValue;

  @NonNull
  public final AppCompatImageView backarrow;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView edit2;

  @NonNull
  public final TextView female;

  @NonNull
  public final TextView female2;

  @NonNull
  public final RelativeLayout genderRela;

  @NonNull
  public final LinearLayout linearDot;

  @NonNull
  public final TextView male;

  @NonNull
  public final TextView male2;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView other2;

  @NonNull
  public final TextView otherDetails;

  @NonNull
  public final TextView otherDetails2;

  /**
   * This bar is typed as the library's CrystalRangeSeekbar, not as a platform SeekBar. Code that
   * reads or changes it must use that library's API.
   */
  @NonNull
  public final CrystalRangeSeekbar seekBarForAge;

  /**
   * Unlike the age bar, this one is an AppCompatSeekBar, so the standard SeekBar listener and
   * progress methods apply.
   */
  @NonNull
  public final AppCompatSeekBar seekBarForDistance;

  @NonNull
  public final TextView text1;

  /**
   * Arguments follow alphabetical field order, and 13 of the 19 views are TextView. Swapping any
   * two of those still compiles but silently wires the wrong text into a field.
   */
  protected ActivitySetUpProfile2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ageValue, AppCompatImageView backarrow,
      TextView distanceValue, TextView edit, TextView edit2, TextView female, TextView female2,
      RelativeLayout genderRela, LinearLayout linearDot, TextView male, TextView male2,
      AppCompatButton nextButton, TextView other, TextView other2, TextView otherDetails,
      TextView otherDetails2, CrystalRangeSeekbar seekBarForAge,
      AppCompatSeekBar seekBarForDistance, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageValue = ageValue;
    this.backarrow = backarrow;
    this.distanceValue = distanceValue;
    this.edit = edit;
    this.edit2 = edit2;
    this.female = female;
    this.female2 = female2;
    this.genderRela = genderRela;
    this.linearDot = linearDot;
    this.male = male;
    this.male2 = male2;
    this.nextButton = nextButton;
    this.other = other;
    this.other2 = other2;
    this.otherDetails = otherDetails;
    this.otherDetails2 = otherDetails2;
    this.seekBarForAge = seekBarForAge;
    this.seekBarForDistance = seekBarForDistance;
    this.text1 = text1;
  }

  @NonNull
  public static ActivitySetUpProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUpProfile2Binding>inflateInternal(inflater, R.layout.activity_set_up_profile2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUpProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the result is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no parent layout parameters until the caller adds
    // it.
    return ViewDataBinding.<ActivitySetUpProfile2Binding>inflateInternal(inflater, R.layout.activity_set_up_profile2, null, false, component);
  }

  public static ActivitySetUpProfile2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySetUpProfile2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The activity_set_up_profile2 layout id tells the base class which layout the view should
    // come from before the cast.
    return (ActivitySetUpProfile2Binding)bind(component, view, R.layout.activity_set_up_profile2);
  }
}
