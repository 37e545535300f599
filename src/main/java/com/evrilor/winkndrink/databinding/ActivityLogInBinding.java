/*
 * Gives typed access to the views of the activity_log_in layout. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which builds the concrete subclass and calls the
 * protected constructor with the views it has already found. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so they behave like the deprecated overloads called
 * with that component.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_log_in layout. Each public field is the view with the matching id,
 * assigned once in the constructor.
 */
public abstract class ActivityLogInBinding extends ViewDataBinding {
  /**
   * Container view of the layout, supplied by the subclass from its view-mapping array and never
   * reassigned.
   */
  @NonNull
  public final FrameLayout layContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityLogInBindingImpl passes 0.
   */
  protected ActivityLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layContainer = layContainer;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, so the
    // caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, null, false, component);
  }

  public static ActivityLogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogInBinding)bind(component, view, R.layout.activity_log_in);
  }
}
