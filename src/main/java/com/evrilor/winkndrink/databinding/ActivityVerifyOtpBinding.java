/*
 * Holds typed references to the views of the activity_verify_otp layout, and static factories that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and hands off to the overload
 * that takes one. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_verify_otp. The object returned is a concrete subclass, which finds each view
 * and passes it to the protected constructor.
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

/**
 * Abstract, so only a subclass that knows where each view sits in the inflated tree can be built;
 * callers get instances through inflate or bind.
 */
public abstract class ActivityVerifyOtpBinding extends ViewDataBinding {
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

  /**
   * First of six separate inputs, textOtp1 to textOtp6, each its own AppCompatEditText rather than
   * one field.
   */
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
   * Parameters follow the field order. Several share a type (six AppCompatEditText, four
   * AppCompatTextView), so a subclass passing views in a swapped order would still compile but
   * wire the wrong widgets.
   */
  protected ActivityVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backArrow, AppCompatTextView countdown, AppCompatTextView heading1,
      AppCompatTextView heading2, LinearLayout layResendCode, AppCompatButton next,
      AppCompatEditText textOtp1, AppCompatEditText textOtp2, AppCompatEditText textOtp3,
      AppCompatEditText textOtp4, AppCompatEditText textOtp5, AppCompatEditText textOtp6,
      AppCompatTextView txtResendCode, LinearLayout verificationCode) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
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

  /**
   * Passes root and attachToRoot through unchanged, together with the default component.
   */
  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the returned binding is cast to this type.
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to the screen
   * itself.
   */
  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, null, false, component);
  }

  /**
   * For a view already inflated from activity_verify_otp; it creates no new views.
   */
  public static ActivityVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves this layout id to a subclass of
    // ActivityVerifyOtpBinding.
    return (ActivityVerifyOtpBinding)bind(component, view, R.layout.activity_verify_otp);
  }
}
