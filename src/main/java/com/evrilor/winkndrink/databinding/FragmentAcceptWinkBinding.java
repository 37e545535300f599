/*
 * Provides a typed handle for the fragment_accept_wink layout with no view fields, only static
 * factories. The inflate overloads create the tree through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to an existing root. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class FragmentAcceptWinkBinding extends ViewDataBinding {
  /**
   * No views are passed in; callers reach the layout only through the root.
   */
  protected FragmentAcceptWinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAcceptWinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptWinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentAcceptWinkBinding>inflateInternal(inflater, R.layout.fragment_accept_wink, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcceptWinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptWinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the new root is left detached.
    return ViewDataBinding.<FragmentAcceptWinkBinding>inflateInternal(inflater, R.layout.fragment_accept_wink, null, false, component);
  }

  public static FragmentAcceptWinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcceptWinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view to this type.
    return (FragmentAcceptWinkBinding)bind(component, view, R.layout.fragment_accept_wink);
  }
}
