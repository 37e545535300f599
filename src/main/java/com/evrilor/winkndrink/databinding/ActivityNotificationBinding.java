/*
 * Holds typed references to the back image, the notification RecyclerView and the error text of
 * activity_notification, each set once and never reassigned. Every inflate and bind overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin asks ViewDataBinding to build the concrete subclass for
 * R.layout.activity_notification.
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

/**
 * Binding for the activity_notification layout. Each public field is the view with the matching id,
 * assigned once in the constructor.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rvNoticaiton;

  /**
   * Held as AppCompatTextView, so if the layout changed this view to another class, the cast in
   * the subclass constructor would fail.
   */
  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Parameter order differs from the subclass's slot order (tvError is slot 2, rvNoticaiton slot
   * 3), so each argument is matched by type and name, not by index.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, RecyclerView rvNoticaiton, AppCompatTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvNoticaiton = rvNoticaiton;
    this.tvError = tvError;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
