/*
 * Gives typed access to the two views of the row_product_list_items layout: a RecyclerView and a
 * text view. A caller obtains it by inflating the layout through an inflate overload or by
 * wrapping an inflated view with bind. The overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated variants, which hand the
 * layout resource to ViewDataBinding. Both views are final and set once by the constructor.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class RowProductListItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView drinkListRecycler;

  @NonNull
  public final AppCompatTextView txtCategoryName;

  /**
   * The parameters follow field-name order, so drinkListRecycler comes before txtCategoryName
   * whatever slots the subclass takes them from.
   */
  protected RowProductListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView drinkListRecycler, AppCompatTextView txtCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drinkListRecycler = drinkListRecycler;
    this.txtCategoryName = txtCategoryName;
  }

  @NonNull
  public static RowProductListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductListItemsBinding>inflateInternal(inflater, R.layout.row_product_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This returns a root with no parent attached, which the caller must place in a container.
    return ViewDataBinding.<RowProductListItemsBinding>inflateInternal(inflater, R.layout.row_product_list_items, null, false, component);
  }

  public static RowProductListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns this layout's binding type for the given view.
    return (RowProductListItemsBinding)bind(component, view, R.layout.row_product_list_items);
  }
}
