/*
 * Holds the views of the restaurant review list screen, namely a back arrow, a title and a
 * RecyclerView, and gives static inflate and bind entry points. Overloads without a component
 * forward DataBindingUtil's default component to deprecated overloads that take one, and those
 * call the base class with this layout's resource id. The constructor stores the views a subclass
 * passes in.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class ActivityRestuarantReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final RecyclerView reviewlistrecycler;

  @NonNull
  public final AppCompatTextView title;

  /*
  * Constructor
  */
  protected ActivityRestuarantReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backArrow, RecyclerView reviewlistrecycler,
      AppCompatTextView title) {
    // Passes the observable-field count to the base class, then fixes the three view references
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.reviewlistrecycler = reviewlistrecycler;
    this.title = title;
  }

  /*
  * Inflate for each below api
  */
  @NonNull
  public static ActivityRestuarantReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so that both inflate forms produce the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestuarantReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to the review layout. With attachToRoot true, the new tree is added
    // to the given parent.
    return ((ActivityRestuarantReviewBinding)ViewDataBinding.<ActivityRestuarantReviewBinding>inflateInternal(inflater, R.layout.activity_restuarant_review, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityRestuarantReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestuarantReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root itself.
    return ((ActivityRestuarantReviewBinding)ViewDataBinding.<ActivityRestuarantReviewBinding>inflateInternal(inflater, R.layout.activity_restuarant_review, null, false, component));
  }

  /*
   * bind for each below api
  */
  public static ActivityRestuarantReviewBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestuarantReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base class returns for this layout id. The view is expected to come from the
    // review layout.
    return (ActivityRestuarantReviewBinding)bind(component, view, R.layout.activity_restuarant_review);
  }
}
