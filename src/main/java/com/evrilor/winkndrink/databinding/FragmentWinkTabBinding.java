/*
 * Exposes the views of the fragment_wink_tab layout as typed final fields, and offers static
 * factories that inflate that layout or attach to an existing tree built from it. The protected
 * constructor only stores references; FragmentWinkTabBindingImpl locates the views and supplies
 * them. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_wink_tab, and every bind overload reaches ViewDataBinding.bind with that id.
 * The returned object is therefore the implementation registered for that layout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evrilor.winkndrink.R;

public abstract class FragmentWinkTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout frameLayoutScreen;

  @NonNull
  public final TextView received;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RelativeLayout relativeTab;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView sent;

  @NonNull
  public final AppCompatTextView skipThisStepLink;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Parameters are in alphabetical field order, not layout order. The subclass picks each view
   * from its own array slot, so adding, removing or renaming a view means changing both signatures
   * together. _localFieldCount is the number of observable fields tracked by the superclass, and
   * the subclass passes 0.
   */
  protected FragmentWinkTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout frameLayoutScreen, TextView received, RelativeLayout relativeBottom,
      RelativeLayout relativeTab, RelativeLayout relativeTop, TextView sent,
      AppCompatTextView skipThisStepLink, View view1, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.frameLayoutScreen = frameLayoutScreen;
    this.received = received;
    this.relativeBottom = relativeBottom;
    this.relativeTab = relativeTab;
    this.relativeTop = relativeTop;
    this.sent = sent;
    this.skipThisStepLink = skipThisStepLink;
    this.view1 = view1;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentWinkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWinkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // parameters, and root may be null.
    return ViewDataBinding.<FragmentWinkTabBinding>inflateInternal(inflater, R.layout.fragment_wink_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWinkTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWinkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentWinkTabBinding>inflateInternal(inflater, R.layout.fragment_wink_tab, null, false, component);
  }

  public static FragmentWinkTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWinkTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library constructs the class registered for
    // R.layout.fragment_wink_tab, so view is expected to be the root of that layout.
    return (FragmentWinkTabBinding)bind(component, view, R.layout.fragment_wink_tab);
  }
}
