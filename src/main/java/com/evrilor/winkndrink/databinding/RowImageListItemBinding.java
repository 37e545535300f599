/*
 * Gives typed access to the views of the row_image_list_item layout: two image views, a
 * ProgressBar and the RelativeLayout rowItem. A caller gets an instance by inflating the layout
 * with an inflate overload or by wrapping an already inflated view with bind. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated variants, which pass the layout resource to ViewDataBinding. Each view is held in a
 * final field set once by the constructor.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class RowImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionRemove;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * The constructor fills rowItem from slot 0 of the mapped views, so it is the layout's root view
   * itself.
   */
  @NonNull
  public final RelativeLayout rowItem;

  /**
   * A subclass passes views already looked up in the inflated tree. The base class keeps the root
   * and the local field count.
   */
  protected RowImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionRemove, AppCompatImageView imgProfile, ProgressBar progressbar,
      RelativeLayout rowItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRemove = actionRemove;
    this.imgProfile = imgProfile;
    this.progressbar = progressbar;
    this.rowItem = rowItem;
  }

  @NonNull
  public static RowImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowImageListItemBinding>inflateInternal(inflater, R.layout.row_image_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment are used, so the caller adds the returned root to a container.
    return ViewDataBinding.<RowImageListItemBinding>inflateInternal(inflater, R.layout.row_image_list_item, null, false, component);
  }

  public static RowImageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowImageListItemBinding)bind(component, view, R.layout.row_image_list_item);
  }
}
