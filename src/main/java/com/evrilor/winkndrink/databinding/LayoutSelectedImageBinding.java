/*
 * Exposes the four views of the selected-image layout as public final fields and gives typed
 * inflate and bind entry points for it. The fields are set once in the protected constructor,
 * which a concrete subclass feeds with views it has already located. Every factory overload passes
 * the layout id to a ViewDataBinding helper, and DataBindingUtil's default component is filled in
 * wherever the caller gives none.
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

public abstract class LayoutSelectedImageBinding extends ViewDataBinding {
  /**
   * actionRemove, imgProfile, progressbar and rowItem are assigned only in the constructor and
   * never change afterwards. The subclass supplies its mapped root view as rowItem.
   */
  @NonNull
  public final AppCompatImageView actionRemove;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rowItem;

  protected LayoutSelectedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionRemove, AppCompatImageView imgProfile, ProgressBar progressbar,
      RelativeLayout rowItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // Subclasses must pass the views in the parameter order actionRemove, imgProfile, progressbar,
    // rowItem, because each is stored by position.
    this.actionRemove = actionRemove;
    this.imgProfile = imgProfile;
    this.progressbar = progressbar;
    this.rowItem = rowItem;
  }

  @NonNull
  public static LayoutSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectedImageBinding>inflateInternal(inflater, R.layout.layout_selected_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectedImageBinding>inflateInternal(inflater, R.layout.layout_selected_image, null, false, component);
  }

  public static LayoutSelectedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding, so the view should come from
    // layout_selected_image.
    return (LayoutSelectedImageBinding)bind(component, view, R.layout.layout_selected_image);
  }
}
