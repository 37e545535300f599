/*
 * Holds typed references to the three RecyclerViews and the TextView of the fragment_current
 * layout, and offers static factories that produce them. The inflate overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one,
 * and those hand R.layout.fragment_current to ViewDataBinding.inflateInternal. The bind overloads
 * follow the same path for a view that is already inflated. A concrete subclass fills every field
 * once through the protected constructor, so the references never change afterwards.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class FragmentCurrentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView drinksCurrentListRecycler;

  @NonNull
  public final RecyclerView drinksCurrentListRecyclerMy;

  @NonNull
  public final RecyclerView drinksCurrentListRecyclerReceived;

  @NonNull
  public final TextView txtNoMoreMatches;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Views arrive in this
   * parameter order, and a subclass unpacking its slot array must match it exactly.
   */
  protected FragmentCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView drinksCurrentListRecycler, RecyclerView drinksCurrentListRecyclerMy,
      RecyclerView drinksCurrentListRecyclerReceived, TextView txtNoMoreMatches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drinksCurrentListRecycler = drinksCurrentListRecycler;
    this.drinksCurrentListRecyclerMy = drinksCurrentListRecyclerMy;
    this.drinksCurrentListRecyclerReceived = drinksCurrentListRecyclerReceived;
    this.txtNoMoreMatches = txtNoMoreMatches;
  }

  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflated view take its layout params from it. With attachToRoot
    // false the view is not added to that parent, and the caller adds it.
    return ViewDataBinding.<FragmentCurrentBinding>inflateInternal(inflater, R.layout.fragment_current, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated on its own, without parent
    // layout params.
    return ViewDataBinding.<FragmentCurrentBinding>inflateInternal(inflater, R.layout.fragment_current, null, false, component);
  }

  public static FragmentCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_current, and its result is cast to this type.
    return (FragmentCurrentBinding)bind(component, view, R.layout.fragment_current);
  }
}
