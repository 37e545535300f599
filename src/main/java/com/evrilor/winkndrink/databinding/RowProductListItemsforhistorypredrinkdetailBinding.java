/*
 * Gives typed access to the three TextViews of the row_product_list_itemsforhistorypredrinkdetail
 * layout: price, quantity and txtProductName. The root of the layout is not exposed as a field
 * here. Every inflate overload calls ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload calls ViewDataBinding.bind with it, so each path yields an object whose
 * fields point into one tree.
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

import com.evrilor.winkndrink.R;

public abstract class RowProductListItemsforhistorypredrinkdetailBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the slot the implementing class maps for R.id.price; it is
   * never null after construction.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView txtProductName;

  protected RowProductListItemsforhistorypredrinkdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView price, TextView quantity, TextView txtProductName) {
    // The count handed to the base class is how many observable fields it watches; the
    // implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.quantity = quantity;
    this.txtProductName = txtProductName;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only lends its layout
   * params to the new row.
   */
  @NonNull
  public static RowProductListItemsforhistorypredrinkdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component that is passed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static RowProductListItemsforhistorypredrinkdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductListItemsforhistorypredrinkdetailBinding>inflateInternal(inflater, R.layout.row_product_list_itemsforhistorypredrinkdetail, root, attachToRoot, component);
  }

  /**
   * Builds the row with no parent view, so no container layout params apply to its root.
   */
  @NonNull
  public static RowProductListItemsforhistorypredrinkdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes a null parent and attachToRoot false, leaving only the component to the caller.
   */
  @NonNull
  @Deprecated
  public static RowProductListItemsforhistorypredrinkdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowProductListItemsforhistorypredrinkdetailBinding>inflateInternal(inflater, R.layout.row_product_list_itemsforhistorypredrinkdetail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. A binding already stored on that view is
   * returned instead of a new one.
   */
  public static RowProductListItemsforhistorypredrinkdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductListItemsforhistorypredrinkdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (RowProductListItemsforhistorypredrinkdetailBinding)bind(component, view, R.layout.row_product_list_itemsforhistorypredrinkdetail);
  }
}
