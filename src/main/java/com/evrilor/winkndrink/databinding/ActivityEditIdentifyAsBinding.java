/*
 * Gives typed access to ten TextView fields of layout activity_edit_identify_as, along with the
 * static entry points that produce the binding. The protected constructor stores each view in a
 * public final field. inflate creates a new hierarchy through ViewDataBinding.inflateInternal, and
 * bind wraps one that already exists. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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

public abstract class ActivityEditIdentifyAsBinding extends ViewDataBinding {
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
  public final TextView female;

  @NonNull
  public final TextView lgbtq;

  @NonNull
  public final TextView male;

  @NonNull
  public final TextView nonBinary;

  /**
   * All ten view parameters are TextView, so the compiler cannot catch a reordered argument;
   * callers must keep this alphabetical order.
   */
  protected ActivityEditIdentifyAsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bigender, TextView cancel, TextView cisgenderMan,
      TextView cisgenderWomen, TextView demiboy, TextView done, TextView female, TextView lgbtq,
      TextView male, TextView nonBinary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigender = bigender;
    this.cancel = cancel;
    this.cisgenderMan = cisgenderMan;
    this.cisgenderWomen = cisgenderWomen;
    this.demiboy = demiboy;
    this.done = done;
    this.female = female;
    this.lgbtq = lgbtq;
    this.male = male;
    this.nonBinary = nonBinary;
  }

  @NonNull
  public static ActivityEditIdentifyAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditIdentifyAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditIdentifyAsBinding>inflateInternal(inflater, R.layout.activity_edit_identify_as, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditIdentifyAsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditIdentifyAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditIdentifyAsBinding>inflateInternal(inflater, R.layout.activity_edit_identify_as, null, false, component);
  }

  public static ActivityEditIdentifyAsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditIdentifyAsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding from the layout id, and the cast then narrows it to
    // this type.
    return (ActivityEditIdentifyAsBinding)bind(component, view, R.layout.activity_edit_identify_as);
  }
}
