/*
 * Exposes the RecyclerView and the error TextView of the fragment_group_invite layout as typed
 * final fields. The inflate overloads build the tree from R.layout.fragment_group_invite through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that is already inflated. Forms
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated versions.
 * Both fields are set once through the protected constructor that the subclass calls.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class FragmentGroupInviteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupInviteList;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * The RecyclerView comes first and the TextView second. The subclass has to pass its slots in
   * that order.
   */
  protected FragmentGroupInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView groupInviteList, AppCompatTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupInviteList = groupInviteList;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies layout params. attachToRoot decides whether the view is also added
    // to it.
    return ViewDataBinding.<FragmentGroupInviteBinding>inflateInternal(inflater, R.layout.fragment_group_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, returning a standalone tree.
    return ViewDataBinding.<FragmentGroupInviteBinding>inflateInternal(inflater, R.layout.fragment_group_invite, null, false, component);
  }

  public static FragmentGroupInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_group_invite layout id, then cast to this type.
    return (FragmentGroupInviteBinding)bind(component, view, R.layout.fragment_group_invite);
  }
}
