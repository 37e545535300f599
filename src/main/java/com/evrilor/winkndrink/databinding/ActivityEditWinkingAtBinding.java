/*
 * Holds the ten TextViews of the activity_edit_winking_at layout. Each field is named after its
 * layout id, such as nonBinary for non_binary. The protected constructor stores the views once.
 * The inflate overloads create the tree and its binding, and the bind overloads wrap an existing
 * tree. Each shorter overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload that hands the base class the layout id.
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

/**
 * Binding for the activity_edit_winking_at layout. Each public field is the view with the matching
 * id, assigned once in the constructor.
 */
public abstract class ActivityEditWinkingAtBinding extends ViewDataBinding {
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
   * All ten parameters are TextViews in alphabetical field order. A caller that swaps two of them
   * still compiles but wires each field to the other's view.
   */
  protected ActivityEditWinkingAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bigender, TextView cancel, TextView cisgenderMan, TextView cisgenderWomen,
      TextView demiboy, TextView done, TextView female, TextView lgbtq, TextView male,
      TextView nonBinary) {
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
  public static ActivityEditWinkingAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives layout parameters, and attachToRoot decides whether the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditWinkingAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditWinkingAtBinding>inflateInternal(inflater, R.layout.activity_edit_winking_at, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditWinkingAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditWinkingAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityEditWinkingAtBinding>inflateInternal(inflater, R.layout.activity_edit_winking_at, null, false, component);
  }

  public static ActivityEditWinkingAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditWinkingAtBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that already holds a binding gets that instance back. Otherwise the layout id selects
    // what is built.
    return (ActivityEditWinkingAtBinding)bind(component, view, R.layout.activity_edit_winking_at);
  }
}
