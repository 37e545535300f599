/*
 * Holds typed, non-null references to the views of the fragment_link_tab layout and provides
 * static inflate and bind entry points. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_link_tab, and the bind overloads go
 * through ViewDataBinding.bind. All of them use DataBindingUtil's default component when none is
 * passed. Unlike the other layouts here, the root view itself is exposed as a public field,
 * because FragmentLinkTabBindingImpl fills relativeMain from slot 0.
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

public abstract class FragmentLinkTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final TextView drinks;

  @NonNull
  public final FrameLayout frameLayoutScreen;

  @NonNull
  public final AppCompatTextView heading1;

  @NonNull
  public final TextView links;

  @NonNull
  public final AppCompatImageView prePaid;

  @NonNull
  public final RelativeLayout relativeBottom;

  /**
   * Filled from slot 0 by FragmentLinkTabBindingImpl, so this is the layout's root view rather
   * than one of its children.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeTab;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relativesubMain;

  /**
   * view1 and view3 are typed as plain View, so any View subclass may carry these ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Assigns each view once into a final field. The subclass passes 0 for _localFieldCount.
   */
  protected FragmentLinkTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backArrow, TextView drinks, FrameLayout frameLayoutScreen,
      AppCompatTextView heading1, TextView links, AppCompatImageView prePaid,
      RelativeLayout relativeBottom, RelativeLayout relativeMain, RelativeLayout relativeTab,
      RelativeLayout relativeTop, RelativeLayout relativesubMain, View view1, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.drinks = drinks;
    this.frameLayoutScreen = frameLayoutScreen;
    this.heading1 = heading1;
    this.links = links;
    this.prePaid = prePaid;
    this.relativeBottom = relativeBottom;
    this.relativeMain = relativeMain;
    this.relativeTab = relativeTab;
    this.relativeTop = relativeTop;
    this.relativesubMain = relativesubMain;
    this.view1 = view1;
    this.view3 = view3;
  }

  /**
   * Uses the default component. If attachToRoot is false, root only provides layout parameters and
   * is not given the inflated view.
   */
  @NonNull
  public static FragmentLinkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component, unchanged, together with the layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentLinkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkTabBinding>inflateInternal(inflater, R.layout.fragment_link_tab, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the parent is null and attachToRoot is false.
   */
  @NonNull
  public static FragmentLinkTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkTabBinding>inflateInternal(inflater, R.layout.fragment_link_tab, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_link_tab with the default component.
   */
  public static FragmentLinkTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the binding registered for
    // R.layout.fragment_link_tab.
    return (FragmentLinkTabBinding)bind(component, view, R.layout.fragment_link_tab);
  }
}
