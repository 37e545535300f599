/*
 * Gives typed access to the onboarding_meet_now layout through static methods that inflate it or
 * bind to an already inflated view. Each overload that has no component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates. The overloads that take a component pass
 * R.layout.onboarding_meet_now to ViewDataBinding, so the layout id lives in just those three
 * calls.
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

public abstract class OnboardingMeetNowBinding extends ViewDataBinding {
  protected OnboardingMeetNowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count on to ViewDataBinding. The implementation uses 0, so it watches
    // no observables.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OnboardingMeetNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingMeetNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the new view. It becomes the view's parent only when
    // attachToRoot is true.
    return ViewDataBinding.<OnboardingMeetNowBinding>inflateInternal(inflater, R.layout.onboarding_meet_now, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingMeetNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingMeetNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no parent-supplied layout
    // params.
    return ViewDataBinding.<OnboardingMeetNowBinding>inflateInternal(inflater, R.layout.onboarding_meet_now, null, false, component);
  }

  public static OnboardingMeetNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingMeetNowBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for views inflated from onboarding_meet_now. The result is cast to this type.
    return (OnboardingMeetNowBinding)bind(component, view, R.layout.onboarding_meet_now);
  }
}
