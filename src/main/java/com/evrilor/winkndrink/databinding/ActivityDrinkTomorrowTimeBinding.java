/*
 * Holds the views of the activity_drink_tomorrow_time layout for direct access, including a share
 * switch, a next button and date and time text views. An implementing class passes the views to
 * the protected constructor in parameter order. The inflate overloads create the view tree and its
 * binding together, and the bind overloads wrap a view that is already inflated. Each shorter
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload that
 * hands the layout id to the base class.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_drink_tomorrow_time layout. Each public field is the view with the
 * matching id, assigned once in the constructor.
 */
public abstract class ActivityDrinkTomorrowTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backarrow;

  @NonNull
  public final RelativeLayout dateTime;

  @NonNull
  public final AppCompatTextView dateTomorrow;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView line1;

  @NonNull
  public final AppCompatImageView line2;

  @NonNull
  public final AppCompatImageView line4;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linearLast;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatTextView subheader;

  @NonNull
  public final SwitchCompat switchToShare;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Each argument is stored as given. txtDate and txtTime share a type, as do line1, line2 and
   * line4. Swapping two of them at the call site still compiles but points each field at the other
   * view.
   */
  protected ActivityDrinkTomorrowTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backarrow, RelativeLayout dateTime,
      AppCompatTextView dateTomorrow, AppCompatTextView header, AppCompatImageView line1,
      AppCompatImageView line2, AppCompatImageView line4, LinearLayout linear1,
      LinearLayout linearLast, AppCompatButton nextButton, AppCompatTextView subheader,
      SwitchCompat switchToShare, AppCompatTextView txtDate, AppCompatTextView txtTime) {
    // The base constructor runs first with the root and the observable-field count, before any
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backarrow = backarrow;
    this.dateTime = dateTime;
    this.dateTomorrow = dateTomorrow;
    this.header = header;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.linear1 = linear1;
    this.linearLast = linearLast;
    this.nextButton = nextButton;
    this.subheader = subheader;
    this.switchToShare = switchToShare;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ActivityDrinkTomorrowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. Otherwise a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrinkTomorrowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrinkTomorrowTimeBinding>inflateInternal(inflater, R.layout.activity_drink_tomorrow_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrinkTomorrowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrinkTomorrowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityDrinkTomorrowTimeBinding>inflateInternal(inflater, R.layout.activity_drink_tomorrow_time, null, false, component);
  }

  public static ActivityDrinkTomorrowTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrinkTomorrowTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id making the library build this binding type for the view. A
    // view that already has a binding gets that instance back.
    return (ActivityDrinkTomorrowTimeBinding)bind(component, view, R.layout.activity_drink_tomorrow_time);
  }
}
