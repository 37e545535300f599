/*
 * Exposes the views of the fragment_verify_otp layout as typed final fields, and offers static
 * entry points that either inflate that layout or attach to a view tree that is already inflated.
 * The protected constructor only stores the view references it is given;
 * FragmentVerifyOtpBindingImpl looks those views up and calls it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_verify_otp, and every bind overload ends
 * in ViewDataBinding.bind with the same layout id. The object returned is therefore the concrete
 * class that the binding library pairs with that layout.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class FragmentVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatTextView countdown;

  @NonNull
  public final AppCompatTextView heading1;

  @NonNull
  public final AppCompatTextView heading2;

  @NonNull
  public final LinearLayout layResendCode;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatEditText textOtp1;

  @NonNull
  public final AppCompatEditText textOtp2;

  @NonNull
  public final AppCompatEditText textOtp3;

  @NonNull
  public final AppCompatEditText textOtp4;

  @NonNull
  public final AppCompatEditText textOtp5;

  @NonNull
  public final AppCompatEditText textOtp6;

  @NonNull
  public final AppCompatTextView txtResendCode;

  @NonNull
  public final LinearLayout verificationCode;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. The subclass passes each view from its own array slot, so any change here must be
   * matched in the subclass call argument for argument. _localFieldCount is the number of
   * observable fields the superclass tracks, and the subclass passes 0.
   */
  protected FragmentVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backArrow, AppCompatTextView countdown, AppCompatTextView heading1,
      AppCompatTextView heading2, LinearLayout layResendCode, AppCompatButton next,
      AppCompatEditText textOtp1, AppCompatEditText textOtp2, AppCompatEditText textOtp3,
      AppCompatEditText textOtp4, AppCompatEditText textOtp5, AppCompatEditText textOtp6,
      AppCompatTextView txtResendCode, LinearLayout verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.countdown = countdown;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.layResendCode = layResendCode;
    this.next = next;
    this.textOtp1 = textOtp1;
    this.textOtp2 = textOtp2;
    this.textOtp3 = textOtp3;
    this.textOtp4 = textOtp4;
    this.textOtp5 = textOtp5;
    this.textOtp6 = textOtp6;
    this.txtResendCode = txtResendCode;
    this.verificationCode = verificationCode;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root is accepted.
    return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new tree has no parent and gets no
    // parent layout parameters.
    return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, null, false, component);
  }

  public static FragmentVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding class registered for
    // R.layout.fragment_verify_otp, so view is expected to be the root of that layout.
    return (FragmentVerifyOtpBinding)bind(component, view, R.layout.fragment_verify_otp);
  }
}
