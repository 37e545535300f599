/*
 * Holds final, typed references to ten id-mapped views of activity_prepaid_drinks, including a
 * FrameLayout, two RelativeLayouts and several plain View fields. Callers obtain an instance
 * through inflate, which creates the tree and binding together, or through bind on a tree already
 * inflated from this layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which hand the layout id to
 * ViewDataBinding to pick the concrete subclass.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_prepaid_drinks layout. Each public field is the view with the matching
 * id, assigned once in the constructor.
 */
public abstract class ActivityPrepaidDrinksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView current;

  @NonNull
  public final FrameLayout frameLayoutScreen;

  @NonNull
  public final TextView history;

  /**
   * Typed as RelativeLayout, so the view with this id in the layout must be of that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * view, view1 and view3 are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * The ten views follow the field order, and each must be the view whose id matches its field,
   * since the constructor only stores what it is given.
   */
  protected ActivityPrepaidDrinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, TextView current, FrameLayout frameLayoutScreen,
      TextView history, RelativeLayout mainLayout, AppCompatTextView text1, RelativeLayout toolbar,
      View view, View view1, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.current = current;
    this.frameLayoutScreen = frameLayoutScreen;
    this.history = history;
    this.mainLayout = mainLayout;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityPrepaidDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrepaidDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrepaidDrinksBinding>inflateInternal(inflater, R.layout.activity_prepaid_drinks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrepaidDrinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrepaidDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityPrepaidDrinksBinding>inflateInternal(inflater, R.layout.activity_prepaid_drinks, null, false, component);
  }

  public static ActivityPrepaidDrinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrepaidDrinksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrepaidDrinksBinding)bind(component, view, R.layout.activity_prepaid_drinks);
  }
}
