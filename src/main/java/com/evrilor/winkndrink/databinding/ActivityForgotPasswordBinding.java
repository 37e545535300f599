/*
 * Gives the forgot-password screen typed access to six views: a back arrow, two headings, a link,
 * a next button and an email edit text. The protected constructor stores each view once in a
 * public final field. The static inflate methods create the activity_forgot_password layout, and
 * the bind methods wrap an inflated one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatTextView heading1;

  @NonNull
  public final AppCompatTextView heading2;

  @NonNull
  public final AppCompatTextView link;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatEditText textEmail;

  /**
   * Three parameters share the type AppCompatTextView, so heading1, heading2 and link receive
   * their views only by position.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backArrow, AppCompatTextView heading1, AppCompatTextView heading2,
      AppCompatTextView link, AppCompatButton next, AppCompatEditText textEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.link = link;
    this.next = next;
    this.textEmail = textEmail;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so null and false are passed, and the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding from bind is cast to this type for the activity_forgot_password
    // layout.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
