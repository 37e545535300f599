/*
 * Holds typed references to the six id-mapped views of activity_pre_order_drinks: two TextViews,
 * an edit text, an image, a button and a RecyclerView. Instances come from inflate, which creates
 * the tree, or from bind, which wraps a tree already inflated from this layout. In both cases
 * ViewDataBinding chooses the subclass by R.layout.activity_pre_order_drinks and calls the
 * protected constructor with views it has already located.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_pre_order_drinks layout. Each public field is the view with the matching
 * id, assigned once in the constructor.
 */
public abstract class ActivityPreOrderDrinksBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView drinksListRecycler;

  /**
   * Held as AppCompatEditText, so callers can read its text directly without a cast.
   */
  @NonNull
  public final AppCompatEditText edtSearchtext;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatButton payButton;

  /**
   * A plain TextView, unlike the AppCompat types elsewhere in this class; the cast in the subclass
   * must match this type.
   */
  @NonNull
  public final TextView txtTotal;

  /**
   * The six views arrive alphabetically by field name, while the subclass maps them from slots 1
   * to 6 in a different order, so each argument must come from the matching slot.
   */
  protected ActivityPreOrderDrinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, RecyclerView drinksListRecycler,
      AppCompatEditText edtSearchtext, AppCompatImageView imgCross, AppCompatButton payButton,
      TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.drinksListRecycler = drinksListRecycler;
    this.edtSearchtext = edtSearchtext;
    this.imgCross = imgCross;
    this.payButton = payButton;
    this.txtTotal = txtTotal;
  }

  @NonNull
  public static ActivityPreOrderDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreOrderDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the layout's root gets layout parameters from root whether or not it
    // is attached.
    return ViewDataBinding.<ActivityPreOrderDrinksBinding>inflateInternal(inflater, R.layout.activity_pre_order_drinks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreOrderDrinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreOrderDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreOrderDrinksBinding>inflateInternal(inflater, R.layout.activity_pre_order_drinks, null, false, component);
  }

  public static ActivityPreOrderDrinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreOrderDrinksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreOrderDrinksBinding)bind(component, view, R.layout.activity_pre_order_drinks);
  }
}
