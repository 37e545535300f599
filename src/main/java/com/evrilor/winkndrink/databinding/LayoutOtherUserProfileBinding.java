/*
 * Offers typed inflate and bind entry points for the layout_other_user_profile resource, and holds
 * no views of its own. Both paths hand the layout id to ViewDataBinding, which leaves building the
 * matching concrete binding to the library. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class LayoutOtherUserProfileBinding extends ViewDataBinding {
  protected LayoutOtherUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the observed-field count straight through, so the subclass decides how many fields
    // are watched.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOtherUserProfileBinding>inflateInternal(inflater, R.layout.layout_other_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, without layout
    // parameters from a container.
    return ViewDataBinding.<LayoutOtherUserProfileBinding>inflateInternal(inflater, R.layout.layout_other_user_profile, null, false, component);
  }

  public static LayoutOtherUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtherUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding to this type, so the view passed in should come from
    // this layout.
    return (LayoutOtherUserProfileBinding)bind(component, view, R.layout.layout_other_user_profile);
  }
}
