/*
 * Declares typed references for R.layout.activity_drink_tomorrow_contacts_copy and the static
 * entry points that inflate or bind it. Its 16 view fields are the 14 of the contacts binding plus
 * an AppBarLayout and a CollapsingToolbarLayout from the Material library. Each inflate overload
 * ends in ViewDataBinding.inflateInternal, and each bind overload ends in the library's bind, both
 * with this layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evrilor.winkndrink.R;

public abstract class ActivityDrinkTomorrowContactsCopyBinding extends ViewDataBinding {
  @NonNull
  public final TextView activevalue;

  /**
   * Not present in the contacts binding; this is one of the two Material views that set this class
   * apart.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final RelativeLayout bottom;

  /**
   * This Material CollapsingToolbarLayout is the other view beyond the contacts binding's set.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatEditText edtSearchtext;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final AppCompatImageView imgCross;

  /**
   * Same name and type as in the contacts binding, but filled from the copy layout's tree, not the
   * contacts layout's.
   */
  @NonNull
  public final RecyclerView myContactToInvite;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final RelativeLayout recycler2;

  @NonNull
  public final RelativeLayout recycler3;

  @NonNull
  public final RelativeLayout recyclerTop;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView skipThisStepLink;

  @NonNull
  public final TextView toagevalue;

  /**
   * Stores each of the 16 views once, in the listed order, and hands _localFieldCount to
   * ViewDataBinding. A subclass must pass views in this exact order, because recycler2, recycler3
   * and recyclerTop share a type and a swap would still compile.
   */
  protected ActivityDrinkTomorrowContactsCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activevalue, AppBarLayout appBarLayout,
      AppCompatImageView backArrow, RelativeLayout bottom,
      CollapsingToolbarLayout collapsingToolbar, AppCompatEditText edtSearchtext,
      AppCompatImageView filter, AppCompatImageView imgCross, RecyclerView myContactToInvite,
      AppCompatButton next, RelativeLayout recycler2, RelativeLayout recycler3,
      RelativeLayout recyclerTop, AppCompatImageView searchIcon,
      AppCompatTextView skipThisStepLink, TextView toagevalue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activevalue = activevalue;
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.bottom = bottom;
    this.collapsingToolbar = collapsingToolbar;
    this.edtSearchtext = edtSearchtext;
    this.filter = filter;
    this.imgCross = imgCross;
    this.myContactToInvite = myContactToInvite;
    this.next = next;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.recyclerTop = recyclerTop;
    this.searchIcon = searchIcon;
    this.skipThisStepLink = skipThisStepLink;
    this.toagevalue = toagevalue;
  }

  @NonNull
  public static ActivityDrinkTomorrowContactsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null, and attachToRoot true adds the tree
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrinkTomorrowContactsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to inflateInternal along with this class's layout
    // id.
    return ViewDataBinding.<ActivityDrinkTomorrowContactsCopyBinding>inflateInternal(inflater, R.layout.activity_drink_tomorrow_contacts_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrinkTomorrowContactsCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrinkTomorrowContactsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the result is a detached tree.
    return ViewDataBinding.<ActivityDrinkTomorrowContactsCopyBinding>inflateInternal(inflater, R.layout.activity_drink_tomorrow_contacts_copy, null, false, component);
  }

  /**
   * Wraps a view already inflated from the copy layout, using the default component.
   */
  public static ActivityDrinkTomorrowContactsCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrinkTomorrowContactsCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (ActivityDrinkTomorrowContactsCopyBinding)bind(component, view, R.layout.activity_drink_tomorrow_contacts_copy);
  }
}
