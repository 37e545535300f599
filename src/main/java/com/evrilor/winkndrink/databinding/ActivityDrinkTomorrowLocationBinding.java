/*
 * Abstract binding for the drink-tomorrow location screen: it holds the back arrow, the
 * RecyclerView of drink spots inside a NestedScrollView, a filter block, sort and value texts, and
 * an error text, all handed in by a concrete subclass. Callers get an instance only from the
 * static methods; those without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which ask ViewDataBinding to inflate
 * R.layout.activity_drink_tomorrow_location or to bind an existing view from it.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_drink_tomorrow_location layout. Each public field is the view with the
 * matching id, assigned once in the constructor.
 */
public abstract class ActivityDrinkTomorrowLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backarrow;

  @NonNull
  public final RecyclerView drinkSpotListRecycler;

  @NonNull
  public final RelativeLayout filterrela;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sortvalue;

  @NonNull
  public final TextView toagevalue;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Only the subclass calls this, passing the seven views in the order listed; they become final
   * fields and are never reassigned.
   */
  protected ActivityDrinkTomorrowLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backarrow, RecyclerView drinkSpotListRecycler,
      RelativeLayout filterrela, NestedScrollView scrollView, TextView sortvalue,
      TextView toagevalue, AppCompatTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backarrow = backarrow;
    this.drinkSpotListRecycler = drinkSpotListRecycler;
    this.filterrela = filterrela;
    this.scrollView = scrollView;
    this.sortvalue = sortvalue;
    this.toagevalue = toagevalue;
    this.tvError = tvError;
  }

  @NonNull
  public static ActivityDrinkTomorrowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrinkTomorrowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root only supplies layout parameters and the caller adds the
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityDrinkTomorrowLocationBinding>inflateInternal(inflater, R.layout.activity_drink_tomorrow_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrinkTomorrowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrinkTomorrowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters and the tree comes back detached.
    return ViewDataBinding.<ActivityDrinkTomorrowLocationBinding>inflateInternal(inflater, R.layout.activity_drink_tomorrow_location, null, false, component);
  }

  public static ActivityDrinkTomorrowLocationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new tree, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrinkTomorrowLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup by the activity_drink_tomorrow_location layout id returns ViewDataBinding, so the
    // result is cast to this type.
    return (ActivityDrinkTomorrowLocationBinding)bind(component, view, R.layout.activity_drink_tomorrow_location);
  }
}
