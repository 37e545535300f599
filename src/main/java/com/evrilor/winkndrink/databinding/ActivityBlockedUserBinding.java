/*
 * Holds typed references to the four views of the blocked-user screen layout and creates them
 * either by inflating activity_blocked_user or by binding to a view that is already inflated. Each
 * overload without a component argument reads DataBindingUtil's default component and forwards to
 * its deprecated twin. That twin hands the layout id to ViewDataBinding. A concrete subclass fills
 * the fields once through the protected constructor.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

/**
 * The class is abstract, so instances come only from the static factories or from a subclass that
 * has already located the four views.
 */
public abstract class ActivityBlockedUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final RecyclerView blockedUserlistrecycler;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView txtNoMoreMatches;

  /**
   * Stores each view exactly as given. _localFieldCount tells ViewDataBinding how many observable
   * fields it must track.
   */
  protected ActivityBlockedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backArrow, RecyclerView blockedUserlistrecycler,
      AppCompatTextView title, TextView txtNoMoreMatches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.blockedUserlistrecycler = blockedUserlistrecycler;
    this.title = title;
    this.txtNoMoreMatches = txtNoMoreMatches;
  }

  @NonNull
  public static ActivityBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityBlockedUserBinding>inflateInternal(inflater, R.layout.activity_blocked_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // until it is added to one.
    return ViewDataBinding.<ActivityBlockedUserBinding>inflateInternal(inflater, R.layout.activity_blocked_user, null, false, component);
  }

  public static ActivityBlockedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for activity_blocked_user being of this type, so
    // view should be the root of that layout.
    return (ActivityBlockedUserBinding)bind(component, view, R.layout.activity_blocked_user);
  }
}
