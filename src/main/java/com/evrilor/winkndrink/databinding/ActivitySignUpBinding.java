/*
 * Static factories give callers two ways to get this binding. The inflate overloads create the
 * tree from R.layout.activity_sign_up through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a tree that is already inflated. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones, so each kind of call ends
 * in a single path.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_sign_up layout. Each public field is the view with the matching id,
 * assigned once in the constructor.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFB;

  @NonNull
  public final AppCompatButton btnloginnumber;

  @NonNull
  public final AppCompatButton googleSignInButton;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView txtPrivacy;

  /**
   * Subclasses pass the views they found in the layout, each already cast to the field's type.
   * _localFieldCount is the number of observable fields the subclass will watch.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFB, AppCompatButton btnloginnumber, AppCompatButton googleSignInButton,
      TextView termsAndConditions, TextView txtPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFB = btnFB;
    this.btnloginnumber = btnloginnumber;
    this.googleSignInButton = googleSignInButton;
    this.termsAndConditions = termsAndConditions;
    this.txtPrivacy = txtPrivacy;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters and the caller attaches the returned view.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * The view must be the root of a tree built from activity_sign_up.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on view and casts it to this type.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
