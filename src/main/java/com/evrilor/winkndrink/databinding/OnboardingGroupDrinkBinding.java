/*
 * Gives typed inflate and bind entry points for the onboarding_group_drink layout and holds no
 * views. Each overload without a component fills in DataBindingUtil's default one and forwards to
 * a deprecated overload, which passes the layout id to a ViewDataBinding helper that builds the
 * matching concrete binding.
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

public abstract class OnboardingGroupDrinkBinding extends ViewDataBinding {
  protected OnboardingGroupDrinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OnboardingGroupDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingGroupDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingGroupDrinkBinding>inflateInternal(inflater, R.layout.onboarding_group_drink, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingGroupDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingGroupDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, without a
    // container's layout parameters.
    return ViewDataBinding.<OnboardingGroupDrinkBinding>inflateInternal(inflater, R.layout.onboarding_group_drink, null, false, component);
  }

  public static OnboardingGroupDrinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingGroupDrinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be inflated from onboarding_group_drink, and the cast narrows the library's
    // general binding to this type.
    return (OnboardingGroupDrinkBinding)bind(component, view, R.layout.onboarding_group_drink);
  }
}
