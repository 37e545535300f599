/*
 * Exposes the twenty views of the history detail layout as typed final fields, among them
 * textTotal/valueTotal, textTax/valueTax and textGrandTotal/valueGrandTotal pairs and a
 * RecyclerView. Static factories inflate R.layout.activity_history_detail or bind a view already
 * built from it. Overloads lacking a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * protected constructor receives the views from a subclass, ordered by field name rather than by
 * position in the layout.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class ActivityHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView drinkdetailsRecycler;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  /**
   * Named middleRecylcer but typed as a RelativeLayout; the RecyclerView is drinkdetailsRecycler.
   */
  @NonNull
  public final RelativeLayout middleRecylcer;

  @NonNull
  public final AppCompatTextView resturantName;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textGrandTotal;

  @NonNull
  public final TextView textTax;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView valueGrandTotal;

  @NonNull
  public final TextView valueTax;

  @NonNull
  public final TextView valueTotal;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Parameters follow field names alphabetically, from btnClose through view1. Ten of them are
   * TextView, so a swapped pair still compiles and silently fills the wrong field.
   */
  protected ActivityHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, TextView date,
      RecyclerView drinkdetailsRecycler, LinearLayout linear1, LinearLayout linear2,
      LinearLayout linear3, RelativeLayout middleRecylcer, AppCompatTextView resturantName,
      TextView text, TextView textGrandTotal, TextView textTax, TextView textTotal, TextView time,
      RelativeLayout toolbar, TextView userName, TextView valueGrandTotal, TextView valueTax,
      TextView valueTotal, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.date = date;
    this.drinkdetailsRecycler = drinkdetailsRecycler;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.middleRecylcer = middleRecylcer;
    this.resturantName = resturantName;
    this.text = text;
    this.textGrandTotal = textGrandTotal;
    this.textTax = textTax;
    this.textTotal = textTotal;
    this.time = time;
    this.toolbar = toolbar;
    this.userName = userName;
    this.valueGrandTotal = valueGrandTotal;
    this.valueTax = valueTax;
    this.valueTotal = valueTotal;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated tree to root; false uses root, if non-null, only for
    // layout parameters.
    return ViewDataBinding.<ActivityHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_history_detail, null, false, component);
  }

  public static ActivityHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding the view belongs to; the result is then cast
    // to this type.
    return (ActivityHistoryDetailBinding)bind(component, view, R.layout.activity_history_detail);
  }
}
