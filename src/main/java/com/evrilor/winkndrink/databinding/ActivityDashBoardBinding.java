/*
 * Exposes the dashboard layout's bottom navigation bar, drawer and one plain View. It creates them
 * from activity_dash_board, either by inflating the layout or by binding its existing root.
 * Overloads without a component argument look up DataBindingUtil's default component and delegate
 * to the deprecated overload that takes one. That overload passes the layout id to
 * ViewDataBinding.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evrilor.winkndrink.R;

/**
 * Abstract, so the three view fields are filled only through a subclass calling the protected
 * constructor.
 */
public abstract class ActivityDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View view;

  protected ActivityDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, DrawerLayout drawerLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.view = view;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the hierarchy is added to root. With false, root only contributes
    // layout parameters.
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result must be attached by the caller.
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, null, false, component);
  }

  public static ActivityDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_dash_board.
    return (ActivityDashBoardBinding)bind(component, view, R.layout.activity_dash_board);
  }
}
