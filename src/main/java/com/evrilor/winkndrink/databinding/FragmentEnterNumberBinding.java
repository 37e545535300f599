/*
 * Wraps the back arrow, the OTP button and the two text fields of the fragment_enter_number layout
 * in typed final fields. The inflate overloads create the tree from R.layout.fragment_enter_number
 * through ViewDataBinding.inflateInternal. The bind overloads adopt a view that already exists.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. The protected constructor is the only place the fields are set, and the
 * subclass calls it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class FragmentEnterNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatButton btnGetOtp;

  @NonNull
  public final AppCompatEditText countryCode;

  @NonNull
  public final AppCompatEditText textMobile;

  /**
   * Views come in alphabetical field order: backArrow, btnGetOtp, countryCode, textMobile. The
   * subclass relies on this order when it unpacks its slots.
   */
  protected FragmentEnterNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backArrow, AppCompatButton btnGetOtp, AppCompatEditText countryCode,
      AppCompatEditText textMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnGetOtp = btnGetOtp;
    this.countryCode = countryCode;
    this.textMobile = textMobile;
  }

  @NonNull
  public static FragmentEnterNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, layout params are taken from it. Whether the view is added to it follows
    // attachToRoot.
    return ViewDataBinding.<FragmentEnterNumberBinding>inflateInternal(inflater, R.layout.fragment_enter_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentEnterNumberBinding>inflateInternal(inflater, R.layout.fragment_enter_number, null, false, component);
  }

  public static FragmentEnterNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the fragment_enter_number layout id, and the binding returned is cast to
    // this type.
    return (FragmentEnterNumberBinding)bind(component, view, R.layout.fragment_enter_number);
  }
}
