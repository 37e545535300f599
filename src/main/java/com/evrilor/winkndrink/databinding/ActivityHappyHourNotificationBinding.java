/*
 * Exposes the views of the happy-hour notification layout as typed final fields, with static
 * factories that either inflate that layout or bind a view already built from it. Every overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated variant. As a result, all inflation ends in ViewDataBinding.inflateInternal and all
 * binding ends in ViewDataBinding.bind, each keyed by R.layout.activity_happy_hour_notification. A
 * subclass supplies the four views through the protected constructor.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class ActivityHappyHourNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final RecyclerView notificationlistrecycler;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Arguments are positional, and title and tvError share a type, so swapping them at the call
   * site still compiles but fills the wrong fields.
   */
  protected ActivityHappyHourNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backArrow, RecyclerView notificationlistrecycler,
      AppCompatTextView title, AppCompatTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.notificationlistrecycler = notificationlistrecycler;
    this.title = title;
    this.tvError = tvError;
  }

  @NonNull
  public static ActivityHappyHourNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHappyHourNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may be null or only lends layout parameters; when it is
    // true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityHappyHourNotificationBinding>inflateInternal(inflater, R.layout.activity_happy_hour_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHappyHourNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHappyHourNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityHappyHourNotificationBinding>inflateInternal(inflater, R.layout.activity_happy_hour_notification, null, false, component);
  }

  public static ActivityHappyHourNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHappyHourNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHappyHourNotificationBinding)bind(component, view, R.layout.activity_happy_hour_notification);
  }
}
