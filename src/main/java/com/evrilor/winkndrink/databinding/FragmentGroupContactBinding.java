/*
 * Provides typed fields for the search field, the filter and clear images, the contact
 * RecyclerView and a TextView of the fragment_group_contact layout. Static inflate overloads build
 * the view tree from R.layout.fragment_group_contact using ViewDataBinding.inflateInternal. The
 * bind overloads attach to an existing tree. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The concrete subclass assigns all
 * five final fields once through the protected constructor.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class FragmentGroupContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearchtext;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final RecyclerView meetcontactsListRecycler;

  @NonNull
  public final TextView toagevalue;

  /**
   * The parameters follow alphabetical field order. The subclass maps its array slots onto exactly
   * this sequence.
   */
  protected FragmentGroupContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtSearchtext, AppCompatImageView filter, AppCompatImageView imgCross,
      RecyclerView meetcontactsListRecycler, TextView toagevalue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchtext = edtSearchtext;
    this.filter = filter;
    this.imgCross = imgCross;
    this.meetcontactsListRecycler = meetcontactsListRecycler;
    this.toagevalue = toagevalue;
  }

  @NonNull
  public static FragmentGroupContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params. attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.<FragmentGroupContactBinding>inflateInternal(inflater, R.layout.fragment_group_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view tree, with no parent and no attaching, for the caller to place.
    return ViewDataBinding.<FragmentGroupContactBinding>inflateInternal(inflater, R.layout.fragment_group_contact, null, false, component);
  }

  public static FragmentGroupContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the fragment_group_contact layout id and cast to this abstract
    // type.
    return (FragmentGroupContactBinding)bind(component, view, R.layout.fragment_group_contact);
  }
}
