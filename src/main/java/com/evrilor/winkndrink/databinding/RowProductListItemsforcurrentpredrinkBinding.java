/*
 * Gives typed access to the six views of the row_product_list_itemsforcurrentpredrink layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload goes through ViewDataBinding.bind with the same id. Either way the caller gets an
 * instance whose final view fields point into one inflated tree. The fields are set once in the
 * constructor and never reassigned, so a view reference taken from them stays valid for the
 * binding's lifetime.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class RowProductListItemsforcurrentpredrinkBinding extends ViewDataBinding {
  /**
   * Each view field is filled by the implementing class from the slot array it maps out of the
   * tree, so none is null once construction ends.
   */
  @NonNull
  public final AppCompatImageView imgSend;

  /**
   * The layout's root view, which the implementing class takes from slot 0 of its mapped array.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatImageView seeDetailArrow;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatTextView txtResturantName;

  @NonNull
  public final AppCompatTextView txtSendRece;

  protected RowProductListItemsforcurrentpredrinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgSend, LinearLayout llMain,
      AppCompatImageView seeDetailArrow, AppCompatImageView share,
      AppCompatTextView txtResturantName, AppCompatTextView txtSendRece) {
    // _localFieldCount is the number of observable fields the base class tracks; the implementing
    // class passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSend = imgSend;
    this.llMain = llMain;
    this.seeDetailArrow = seeDetailArrow;
    this.share = share;
    this.txtResturantName = txtResturantName;
    this.txtSendRece = txtSendRece;
  }

  /**
   * Uses DataBindingUtil's default component. Passing the list's parent as root with attachToRoot
   * false gives the row that parent's layout params without adding the row to it; true would add
   * it at once.
   */
  @NonNull
  public static RowProductListItemsforcurrentpredrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the explicit component, unchanged, to inflateInternal in place of the default one.
   */
  @NonNull
  @Deprecated
  public static RowProductListItemsforcurrentpredrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductListItemsforcurrentpredrinkBinding>inflateInternal(inflater, R.layout.row_product_list_itemsforcurrentpredrink, root, attachToRoot, component);
  }

  /**
   * With no parent, the row's root gets no layout params from a container until it is added to
   * one.
   */
  @NonNull
  public static RowProductListItemsforcurrentpredrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductListItemsforcurrentpredrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false are fixed here, so only the component can vary.
    return ViewDataBinding.<RowProductListItemsforcurrentpredrinkBinding>inflateInternal(inflater, R.layout.row_product_list_itemsforcurrentpredrink, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The DataBindingUtil path first reuses
   * a binding stored on the view before it builds a new one.
   */
  public static RowProductListItemsforcurrentpredrinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductListItemsforcurrentpredrinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProductListItemsforcurrentpredrinkBinding)bind(component, view, R.layout.row_product_list_itemsforcurrentpredrink);
  }
}
