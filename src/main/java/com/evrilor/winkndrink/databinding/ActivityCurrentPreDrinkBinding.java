/*
 * Exposes the twenty views of the current pre-drink order screen and builds them from
 * activity_current_pre_drink, either by inflating it or by binding an existing root view. All four
 * inflate overloads end in ViewDataBinding.inflateInternal with the same layout id. The two bind
 * overloads end in ViewDataBinding.bind. Overloads without a component argument fetch
 * DataBindingUtil's default component on every call and pass it to the deprecated overload that
 * takes one. The view fields are set only in the protected constructor and never change
 * afterwards.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class ActivityCurrentPreDrinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final RelativeLayout chooseOne;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final AppCompatTextView drinkcount;

  @NonNull
  public final RecyclerView drinkdetailsRecycler;

  @NonNull
  public final AppCompatTextView drinktext;

  @NonNull
  public final LinearLayout layOrderBy;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final TextView resturantName;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final RelativeLayout topRecycler;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtOrderby;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTotal;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Parameters follow the fields in alphabetical order, and a subclass must pass each view in
   * exactly this order. Adjacent TextView parameters, such as text, text2 and text3, would accept
   * a swapped view without any compile error.
   */
  protected ActivityCurrentPreDrinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backArrow, RelativeLayout chooseOne,
      TextView dateTime, AppCompatTextView drinkcount, RecyclerView drinkdetailsRecycler,
      AppCompatTextView drinktext, LinearLayout layOrderBy, LinearLayout linear,
      LinearLayoutCompat ll1, AppCompatImageView qrCode, TextView resturantName, TextView text,
      TextView text2, TextView text3, RelativeLayout topRecycler, TextView txtGrandTotal,
      TextView txtOrderby, TextView txtTax, TextView txtTotal, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.chooseOne = chooseOne;
    this.dateTime = dateTime;
    this.drinkcount = drinkcount;
    this.drinkdetailsRecycler = drinkdetailsRecycler;
    this.drinktext = drinktext;
    this.layOrderBy = layOrderBy;
    this.linear = linear;
    this.ll1 = ll1;
    this.qrCode = qrCode;
    this.resturantName = resturantName;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.topRecycler = topRecycler;
    this.txtGrandTotal = txtGrandTotal;
    this.txtOrderby = txtOrderby;
    this.txtTax = txtTax;
    this.txtTotal = txtTotal;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityCurrentPreDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time instead of caching it, so a component set later
    // is still picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrentPreDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityCurrentPreDrinkBinding>inflateInternal(inflater, R.layout.activity_current_pre_drink, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrentPreDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrentPreDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent layout parameters until a
    // caller adds it to a container.
    return ViewDataBinding.<ActivityCurrentPreDrinkBinding>inflateInternal(inflater, R.layout.activity_current_pre_drink, null, false, component);
  }

  public static ActivityCurrentPreDrinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrentPreDrinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that has already been inflated. The cast assumes that view is the root of
    // activity_current_pre_drink.
    return (ActivityCurrentPreDrinkBinding)bind(component, view, R.layout.activity_current_pre_drink);
  }
}
