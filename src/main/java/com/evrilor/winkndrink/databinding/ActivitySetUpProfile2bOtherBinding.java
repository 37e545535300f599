/*
 * Declares the typed view fields for the activity_set_up_profile2b_other layout: nine non-null
 * TextView references that a subclass supplies through the protected constructor. Callers get an
 * instance either by inflating the layout or by binding a view tree that already exists. Each
 * short overload supplies DataBindingUtil's default component and forwards to a deprecated
 * overload that takes the component as Object. That overload calls ViewDataBinding.inflateInternal
 * or bind with this layout id. The concrete subclass decides which inflated view lands in each
 * field.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class ActivitySetUpProfile2bOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView bigender;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cisgenderMan;

  @NonNull
  public final TextView cisgenderWomen;

  @NonNull
  public final TextView demiboy;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView lgbtq;

  @NonNull
  public final TextView nonBinary;

  /**
   * Each field is assigned once and is final, so it names the same view for the binding's whole
   * life. _localFieldCount passes to the base class unchanged.
   */
  protected ActivitySetUpProfile2bOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bigender, TextView cancel, TextView cisgenderMan,
      TextView cisgenderWomen, TextView demiboy, TextView done, TextView header, TextView lgbtq,
      TextView nonBinary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigender = bigender;
    this.cancel = cancel;
    this.cisgenderMan = cisgenderMan;
    this.cisgenderWomen = cisgenderWomen;
    this.demiboy = demiboy;
    this.done = done;
    this.header = header;
    this.lgbtq = lgbtq;
    this.nonBinary = nonBinary;
  }

  @NonNull
  public static ActivitySetUpProfile2bOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload called with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile2bOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_up_profile2b_other, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUpProfile2bOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile2bOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the new tree is left detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySetUpProfile2bOtherBinding>inflateInternal(inflater, R.layout.activity_set_up_profile2b_other, null, false, component);
  }

  @NonNull
  public static ActivitySetUpProfile2bOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile2bOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Does not inflate anything; it maps the given view tree, which has to be the root of
    // activity_set_up_profile2b_other for the cast to hold.
    return (ActivitySetUpProfile2bOtherBinding)bind(component, view, R.layout.activity_set_up_profile2b_other);
  }
}
