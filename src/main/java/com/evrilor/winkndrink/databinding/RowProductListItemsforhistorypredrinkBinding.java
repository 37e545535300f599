/*
 * Gives typed access to the four views of the row_product_list_itemsforhistorypredrink layout. The
 * static inflate overloads all reach ViewDataBinding.inflateInternal with that layout id, and the
 * bind overloads reach ViewDataBinding.bind with it. Each final view field is fixed by the
 * constructor and refers to the same inflated tree for as long as the binding lives.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class RowProductListItemsforhistorypredrinkBinding extends ViewDataBinding {
  /**
   * amount and the other view fields come from the mapped slots of the implementing class and are
   * non-null after construction.
   */
  @NonNull
  public final AppCompatTextView amount;

  /**
   * date is typed as a plain TextView, unlike the AppCompat text fields, so only TextView methods
   * are available on it without a cast.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView txtResturantName;

  protected RowProductListItemsforhistorypredrinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView amount, TextView date, LinearLayout llMain,
      AppCompatTextView txtResturantName) {
    // The count passed up sets how many observables the base class tracks; 0 arrives from the
    // implementing class.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.llMain = llMain;
    this.txtResturantName = txtResturantName;
  }

  /**
   * Inflates with the default component. Give the list's parent as root and false for attachToRoot
   * to get its layout params without adding the row.
   */
  @NonNull
  public static RowProductListItemsforhistorypredrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with a caller-chosen component object passed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static RowProductListItemsforhistorypredrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductListItemsforhistorypredrinkBinding>inflateInternal(inflater, R.layout.row_product_list_itemsforhistorypredrink, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductListItemsforhistorypredrinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row root has no container layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductListItemsforhistorypredrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowProductListItemsforhistorypredrinkBinding>inflateInternal(inflater, R.layout.row_product_list_itemsforhistorypredrink, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, reusing a binding stored on it if one exists.
   */
  public static RowProductListItemsforhistorypredrinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductListItemsforhistorypredrinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProductListItemsforhistorypredrinkBinding)bind(component, view, R.layout.row_product_list_itemsforhistorypredrink);
  }
}
