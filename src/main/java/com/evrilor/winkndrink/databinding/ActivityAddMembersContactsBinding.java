/*
 * Abstract binding for the screen that picks contacts to add as members: it exposes the back
 * arrow, a search field with its clear cross, a filter icon, two value texts, the RecyclerView of
 * contacts to invite and the next button, all supplied by a concrete subclass. The static
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent() and call the
 * deprecated ones, which ask ViewDataBinding to inflate R.layout.activity_add_members_contacts or
 * to bind a view already inflated from it.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_add_members_contacts layout. Each public field is the view with the
 * matching id, assigned once in the constructor.
 */
public abstract class ActivityAddMembersContactsBinding extends ViewDataBinding {
  @NonNull
  public final TextView activevalue;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatEditText edtSearchtext;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final RecyclerView myContactToInvite;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final TextView toagevalue;

  /**
   * Invoked only by the subclass, which passes the views in this alphabetical order whatever their
   * place in the layout; _localFieldCount sizes the set of observables to watch.
   */
  protected ActivityAddMembersContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activevalue, AppCompatImageView backArrow,
      AppCompatEditText edtSearchtext, AppCompatImageView filter, AppCompatImageView imgCross,
      RecyclerView myContactToInvite, AppCompatButton next, TextView toagevalue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activevalue = activevalue;
    this.backArrow = backArrow;
    this.edtSearchtext = edtSearchtext;
    this.filter = filter;
    this.imgCross = imgCross;
    this.myContactToInvite = myContactToInvite;
    this.next = next;
    this.toagevalue = toagevalue;
  }

  @NonNull
  public static ActivityAddMembersContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMembersContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated view; it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAddMembersContactsBinding>inflateInternal(inflater, R.layout.activity_add_members_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMembersContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMembersContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is returned unattached and the caller has to place
    // it.
    return ViewDataBinding.<ActivityAddMembersContactsBinding>inflateInternal(inflater, R.layout.activity_add_members_contacts, null, false, component);
  }

  public static ActivityAddMembersContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMembersContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the activity_add_members_contacts layout id and returns ViewDataBinding,
    // hence the cast to this type.
    return (ActivityAddMembersContactsBinding)bind(component, view, R.layout.activity_add_members_contacts);
  }
}
