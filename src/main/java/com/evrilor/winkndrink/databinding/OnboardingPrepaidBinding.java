/*
 * Gives typed access to the onboarding_prepaid layout through static methods that inflate it or
 * bind to an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take a component. Those pass
 * R.layout.onboarding_prepaid to ViewDataBinding, and it creates the implementation object that is
 * returned.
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

public abstract class OnboardingPrepaidBinding extends ViewDataBinding {
  protected OnboardingPrepaidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count of observable fields the subclass may track. The implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OnboardingPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view takes layout params from root but is not added to it.
    return ViewDataBinding.<OnboardingPrepaidBinding>inflateInternal(inflater, R.layout.onboarding_prepaid, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and gets no container layout
    // params.
    return ViewDataBinding.<OnboardingPrepaidBinding>inflateInternal(inflater, R.layout.onboarding_prepaid, null, false, component);
  }

  public static OnboardingPrepaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingPrepaidBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from onboarding_prepaid, and casts the binding found or made for it.
    return (OnboardingPrepaidBinding)bind(component, view, R.layout.onboarding_prepaid);
  }
}
