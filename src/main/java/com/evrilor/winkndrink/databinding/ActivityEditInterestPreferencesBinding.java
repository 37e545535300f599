/*
 * Exposes the views of the activity_edit_interest_preferences layout: a back-arrow image and eight
 * text views, stored once by the protected constructor. The inflate overloads build the view tree
 * and its binding in one step, and the bind overloads attach a binding to a tree that is already
 * inflated. Each shorter overload supplies DataBindingUtil's default component and forwards to a
 * deprecated one that gives the base class the layout id.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_edit_interest_preferences layout. Each public field is the view with the
 * matching id, assigned once in the constructor.
 */
public abstract class ActivityEditInterestPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backarrow;

  @NonNull
  public final TextView dating;

  @NonNull
  public final TextView dinnerBuddy;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView drinkBuddy;

  @NonNull
  public final TextView justLooking;

  @NonNull
  public final TextView networking;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final TextView somethingCasual;

  /**
   * Parameters after the field count run backarrow, dating, dinnerBuddy, done and so on. The
   * implementing class must pass views in exactly this order: eight of them share the TextView
   * type, so a swap would still compile.
   */
  protected ActivityEditInterestPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backarrow, TextView dating, TextView dinnerBuddy,
      TextView done, TextView drinkBuddy, TextView justLooking, TextView networking,
      TextView relationship, TextView somethingCasual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backarrow = backarrow;
    this.dating = dating;
    this.dinnerBuddy = dinnerBuddy;
    this.done = done;
    this.drinkBuddy = drinkBuddy;
    this.justLooking = justLooking;
    this.networking = networking;
    this.relationship = relationship;
    this.somethingCasual = somethingCasual;
  }

  @NonNull
  public static ActivityEditInterestPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and the tree is added to it only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInterestPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditInterestPreferencesBinding>inflateInternal(inflater, R.layout.activity_edit_interest_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInterestPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInterestPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityEditInterestPreferencesBinding>inflateInternal(inflater, R.layout.activity_edit_interest_preferences, null, false, component);
  }

  public static ActivityEditInterestPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInterestPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library creates for the view. A view that already holds
    // a binding returns that one, and the cast then treats it as this type.
    return (ActivityEditInterestPreferencesBinding)bind(component, view, R.layout.activity_edit_interest_preferences);
  }
}
