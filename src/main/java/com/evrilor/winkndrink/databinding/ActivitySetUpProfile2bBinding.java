/*
 * Binds activity_set_up_profile2b to typed references for a setup screen. The screen has a bio
 * label with an editable bio text and a counter text, a group of choice texts, a heading text, two
 * plain separator-typed views, a RelativeLayout, a next button and a dot row. inflate overloads
 * load that layout through ViewDataBinding.inflateInternal, and bind overloads wrap a view already
 * inflated from it. Overloads without a component forward DataBindingUtil.getDefaultComponent().
 * Each field is final and is set once by the constructor, so callers use the fields instead of id
 * lookups.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class ActivitySetUpProfile2bBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backarrow;

  @NonNull
  public final TextView bio;

  /**
   * The editable bio text is an AppCompatEditText. Its sibling digitCounter is a separate TextView
   * that this class does not link to it, so any counting must be wired by the caller.
   */
  @NonNull
  public final AppCompatEditText biodetail;

  @NonNull
  public final TextView dating;

  @NonNull
  public final TextView digitCounter;

  @NonNull
  public final TextView dinnerBuddy;

  @NonNull
  public final TextView drinkBuddy;

  @NonNull
  public final TextView justLooking;

  @NonNull
  public final LinearLayout linearDot;

  @NonNull
  public final TextView networking;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TextView somethingCasual;

  @NonNull
  public final TextView text1;

  @NonNull
  public final AppCompatTextView txtWinkigAt;

  /**
   * The view is typed only as View, so only View methods are available on it without a further
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Arguments follow alphabetical field order, not layout order. Ten of them are TextView, and
   * view1 and view2 are plain View. Swapping two arguments of the same type compiles but stores
   * the wrong view in a field.
   */
  protected ActivitySetUpProfile2bBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backarrow, TextView bio, AppCompatEditText biodetail,
      TextView dating, TextView digitCounter, TextView dinnerBuddy, TextView drinkBuddy,
      TextView justLooking, LinearLayout linearDot, TextView networking, AppCompatButton nextButton,
      TextView relationship, RelativeLayout relative1, TextView somethingCasual, TextView text1,
      AppCompatTextView txtWinkigAt, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backarrow = backarrow;
    this.bio = bio;
    this.biodetail = biodetail;
    this.dating = dating;
    this.digitCounter = digitCounter;
    this.dinnerBuddy = dinnerBuddy;
    this.drinkBuddy = drinkBuddy;
    this.justLooking = justLooking;
    this.linearDot = linearDot;
    this.networking = networking;
    this.nextButton = nextButton;
    this.relationship = relationship;
    this.relative1 = relative1;
    this.somethingCasual = somethingCasual;
    this.text1 = text1;
    this.txtWinkigAt = txtWinkigAt;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivitySetUpProfile2bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // the layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile2bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUpProfile2bBinding>inflateInternal(inflater, R.layout.activity_set_up_profile2b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUpProfile2bBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the result is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile2bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no parent layout parameters and stays detached until
    // the caller adds it.
    return ViewDataBinding.<ActivitySetUpProfile2bBinding>inflateInternal(inflater, R.layout.activity_set_up_profile2b, null, false, component);
  }

  public static ActivitySetUpProfile2bBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySetUpProfile2bBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The activity_set_up_profile2b layout id tells the base class which layout the view is
    // expected to come from before the cast.
    return (ActivitySetUpProfile2bBinding)bind(component, view, R.layout.activity_set_up_profile2b);
  }
}
