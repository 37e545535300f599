/*
 * Declares the view fields of the restaurant feedback layout and the static ways to get a binding
 * for it. The inflate overloads build the view tree from the layout resource, while bind attaches
 * to a tree that already exists. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. The constructor only stores the views it is
 * given, and a subclass supplies them from its mapped view array.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class ActivityRestaurantFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAttachImage;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnSubmitFeedback;

  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final AppCompatImageView imgAttach;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView txtRestaurantName;

  @NonNull
  public final AppCompatImageView view;

  /*
  * Constructor
  */
  protected ActivityRestaurantFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAttachImage, AppCompatImageView btnClose,
      AppCompatButton btnSubmitFeedback, AppCompatEditText edtFeedback,
      AppCompatImageView imgAttach, AppCompatRatingBar ratingBar, AppCompatTextView text1,
      RelativeLayout toolbar, AppCompatTextView txtRestaurantName, AppCompatImageView view) {
    // The base class keeps the component, the root and the count of observable fields. Every field
    // below is then set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttachImage = btnAttachImage;
    this.btnClose = btnClose;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.edtFeedback = edtFeedback;
    this.imgAttach = imgAttach;
    this.ratingBar = ratingBar;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.txtRestaurantName = txtRestaurantName;
    this.view = view;
  }

  /*
  * Inflate for each below api
  */
  @NonNull
  public static ActivityRestaurantFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers that don't care about components get
    // the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so this method can only produce a feedback binding. When
    // attachToRoot is true, the inflated tree is added to root.
    return ((ActivityRestaurantFeedbackBinding)ViewDataBinding.<ActivityRestaurantFeedbackBinding>inflateInternal(inflater, R.layout.activity_restaurant_feedback, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityRestaurantFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as the parented overload, but for the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree that the caller must add to a
    // container itself.
    return ((ActivityRestaurantFeedbackBinding)ViewDataBinding.<ActivityRestaurantFeedbackBinding>inflateInternal(inflater, R.layout.activity_restaurant_feedback, null, false, component));
  }

  /*
   * bind for each below api
  */
  public static ActivityRestaurantFeedbackBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurantFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for a binding of the given view under this layout id and casts the
    // result. The cast assumes the view was built from the feedback layout.
    return (ActivityRestaurantFeedbackBinding)bind(component, view, R.layout.activity_restaurant_feedback);
  }
}
