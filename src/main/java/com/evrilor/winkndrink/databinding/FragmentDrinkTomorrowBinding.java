/*
 * Exposes the search field, two image views, two TextViews and a RecyclerView of the
 * fragment_drink_tomorrow layout as typed final fields. Static inflate overloads create the view
 * tree from R.layout.fragment_drink_tomorrow through ViewDataBinding.inflateInternal. Static bind
 * overloads attach a binding to a view that already exists. Overloads that omit the component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one. The concrete subclass sets all six fields through the protected constructor.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class FragmentDrinkTomorrowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearchtext;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final TextView groupvalue;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final TextView toagevalue;

  @NonNull
  public final RecyclerView winkerListRecycler;

  /**
   * The six views arrive in this parameter order. The subclass must pass its array slots in the
   * same order, or the views land in the wrong fields.
   */
  protected FragmentDrinkTomorrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtSearchtext, AppCompatImageView filter, TextView groupvalue,
      AppCompatImageView imgCross, TextView toagevalue, RecyclerView winkerListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchtext = edtSearchtext;
    this.filter = filter;
    this.groupvalue = groupvalue;
    this.imgCross = imgCross;
    this.toagevalue = toagevalue;
    this.winkerListRecycler = winkerListRecycler;
  }

  @NonNull
  public static FragmentDrinkTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrinkTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params. attachToRoot decides whether the new view is also
    // added to that parent.
    return ViewDataBinding.<FragmentDrinkTomorrowBinding>inflateInternal(inflater, R.layout.fragment_drink_tomorrow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrinkTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrinkTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentDrinkTomorrowBinding>inflateInternal(inflater, R.layout.fragment_drink_tomorrow, null, false, component);
  }

  public static FragmentDrinkTomorrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrinkTomorrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by R.layout.fragment_drink_tomorrow, and the result is
    // cast to this abstract type.
    return (FragmentDrinkTomorrowBinding)bind(component, view, R.layout.fragment_drink_tomorrow);
  }
}
