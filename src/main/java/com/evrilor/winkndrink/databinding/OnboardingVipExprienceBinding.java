/*
 * Gives typed access to the onboarding_vip_exprience layout through static entry points that
 * either inflate the layout or bind to a view already inflated from it. Overloads lacking a
 * component substitute DataBindingUtil.getDefaultComponent() and call the overloads that take one.
 * Those pass R.layout.onboarding_vip_exprience to ViewDataBinding, which returns the concrete
 * binding.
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

public abstract class OnboardingVipExprienceBinding extends ViewDataBinding {
  protected OnboardingVipExprienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count limits how many observables can be tracked. The implementation
    // supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OnboardingVipExprienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingVipExprienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params. The view is added to it only if attachToRoot is true.
    return ViewDataBinding.<OnboardingVipExprienceBinding>inflateInternal(inflater, R.layout.onboarding_vip_exprience, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingVipExprienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingVipExprienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is returned detached and without layout params from a container.
    return ViewDataBinding.<OnboardingVipExprienceBinding>inflateInternal(inflater, R.layout.onboarding_vip_exprience, null, false, component);
  }

  public static OnboardingVipExprienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingVipExprienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from onboarding_vip_exprience, or the binding returned will not be of
    // this type.
    return (OnboardingVipExprienceBinding)bind(component, view, R.layout.onboarding_vip_exprience);
  }
}
