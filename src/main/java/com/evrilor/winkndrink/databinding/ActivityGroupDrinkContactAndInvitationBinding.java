/*
 * Offers static ways to get a binding for the activity_group_drink_contact_and_invitation layout,
 * either by inflating it or by binding a view that already holds it. The class has no view fields
 * of its own, so callers reach the views only through the root view that ViewDataBinding exposes.
 * Overloads without a component fill in DataBindingUtil's default and delegate to the overloads
 * that take one.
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

/**
 * Binding for the activity_group_drink_contact_and_invitation layout. Each public field is the view
 * with the matching id, assigned once in the constructor.
 */
public abstract class ActivityGroupDrinkContactAndInvitationBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and local field count, because the class declares no view
   * fields.
   */
  protected ActivityGroupDrinkContactAndInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGroupDrinkContactAndInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDrinkContactAndInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDrinkContactAndInvitationBinding>inflateInternal(inflater, R.layout.activity_group_drink_contact_and_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDrinkContactAndInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDrinkContactAndInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a root view that is not attached to anything.
    return ViewDataBinding.<ActivityGroupDrinkContactAndInvitationBinding>inflateInternal(inflater, R.layout.activity_group_drink_contact_and_invitation, null, false, component);
  }

  public static ActivityGroupDrinkContactAndInvitationBinding bind(@NonNull View view) {
    // Suited to a view already inflated from this layout, such as activity content set without a
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDrinkContactAndInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupDrinkContactAndInvitationBinding)bind(component, view, R.layout.activity_group_drink_contact_and_invitation);
  }
}
