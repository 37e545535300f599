/*
 * Gives typed access to the eight views of the row_product_list_itemswithoutcategory layout: a
 * checkbox, text views for the product name, price, add label and count, two image views and the
 * layCount container. The inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads end in ViewDataBinding.bind with it. Every view field is final
 * and set only by the constructor, so the references stay fixed for the binding's lifetime.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class RowProductListItemswithoutcategoryBinding extends ViewDataBinding {
  /**
   * checkbox and the other view fields are assigned from the slots the implementing class maps;
   * none is null after construction.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPluse;

  /**
   * A container view of the layout, exposed as a LinearLayout and mapped to slot 5 by the
   * implementing class.
   */
  @NonNull
  public final LinearLayout layCount;

  @NonNull
  public final AppCompatTextView txtAdd;

  @NonNull
  public final AppCompatTextView txtCount;

  /**
   * The product name and price are both AppCompatTextViews; nothing in this class fills them, so
   * callers set their text.
   */
  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtProductPrice;

  protected RowProductListItemswithoutcategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, AppCompatImageView imgMinus,
      AppCompatImageView imgPluse, LinearLayout layCount, AppCompatTextView txtAdd,
      AppCompatTextView txtCount, AppCompatTextView txtProductName,
      AppCompatTextView txtProductPrice) {
    // The local field count tells the base class how many observables to track; 0 comes from the
    // implementing class.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imgMinus = imgMinus;
    this.imgPluse = imgPluse;
    this.layCount = layCount;
    this.txtAdd = txtAdd;
    this.txtCount = txtCount;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
  }

  /**
   * Default-component inflate. Pass the list's parent as root with attachToRoot false so the row
   * gets its layout params but is not added yet.
   */
  @NonNull
  public static RowProductListItemswithoutcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the Object goes unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static RowProductListItemswithoutcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductListItemswithoutcategoryBinding>inflateInternal(inflater, R.layout.row_product_list_itemswithoutcategory, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductListItemswithoutcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params reach the row's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductListItemswithoutcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and attachToRoot false; only the component varies.
    return ViewDataBinding.<RowProductListItemswithoutcategoryBinding>inflateInternal(inflater, R.layout.row_product_list_itemswithoutcategory, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout. If the view already carries a binding, that one
   * is returned.
   */
  public static RowProductListItemswithoutcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductListItemswithoutcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the ViewDataBinding that the base bind returns.
    return (RowProductListItemswithoutcategoryBinding)bind(component, view, R.layout.row_product_list_itemswithoutcategory);
  }
}
