/*
 * Holds final, typed references to the views of the drink-tomorrow-and-invitation layout and gives
 * static ways to get an instance. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.activity_drink_tomorrow_and_invitation, and each bind overload reaches the
 * library's bind with that id. The class is abstract, so what comes back is a subclass that has
 * already run this constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it explicitly.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class ActivityDrinkTomorrowAndInvitationBinding extends ViewDataBinding {
  /**
   * The Impl fills this from slot 3 of its bindings array, the back_arrow view.
   */
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final TextView create;

  @NonNull
  public final FrameLayout frameLayoutScreen;

  @NonNull
  public final TextView invites;

  @NonNull
  public final RelativeLayout relativeBottom;

  /**
   * This is the layout's root: the Impl passes bindings[0] here and keeps no separate root field.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeTab;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relativesubMain;

  @NonNull
  public final AppCompatButton setupDrinkTomorrow;

  @NonNull
  public final AppCompatTextView skipThisStepLink;

  /**
   * view1 and view3 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Assigns each view exactly once. _localFieldCount goes to ViewDataBinding, and the Impl passes
   * 0. Callers must supply the views in this parameter order, because several share a type and a
   * swap would still compile.
   */
  protected ActivityDrinkTomorrowAndInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backArrow, TextView create,
      FrameLayout frameLayoutScreen, TextView invites, RelativeLayout relativeBottom,
      RelativeLayout relativeMain, RelativeLayout relativeTab, RelativeLayout relativeTop,
      RelativeLayout relativesubMain, AppCompatButton setupDrinkTomorrow,
      AppCompatTextView skipThisStepLink, View view1, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.create = create;
    this.frameLayoutScreen = frameLayoutScreen;
    this.invites = invites;
    this.relativeBottom = relativeBottom;
    this.relativeMain = relativeMain;
    this.relativeTab = relativeTab;
    this.relativeTop = relativeTop;
    this.relativesubMain = relativesubMain;
    this.setupDrinkTomorrow = setupDrinkTomorrow;
    this.skipThisStepLink = skipThisStepLink;
    this.view1 = view1;
    this.view3 = view3;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityDrinkTomorrowAndInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrinkTomorrowAndInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrinkTomorrowAndInvitationBinding>inflateInternal(inflater, R.layout.activity_drink_tomorrow_and_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrinkTomorrowAndInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrinkTomorrowAndInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the tree is left detached, and layout params on its root
    // are not resolved against a parent.
    return ViewDataBinding.<ActivityDrinkTomorrowAndInvitationBinding>inflateInternal(inflater, R.layout.activity_drink_tomorrow_and_invitation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityDrinkTomorrowAndInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrinkTomorrowAndInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (ActivityDrinkTomorrowAndInvitationBinding)bind(component, view, R.layout.activity_drink_tomorrow_and_invitation);
  }
}
