/*
 * Abstract binding for the add-group-name screen: it exposes the back arrow, the group name field,
 * the round group image, the next button and the RecyclerView of chosen users, all passed in by a
 * concrete subclass. Callers get an instance only through the static methods; the overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which ask ViewDataBinding to inflate R.layout.activity_add_group_name or to bind an
 * existing view from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_add_group_name layout. Each public field is the view with the matching
 * id, assigned once in the constructor.
 */
public abstract class ActivityAddGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backarrow;

  @NonNull
  public final AppCompatEditText edtGroupName;

  @NonNull
  public final CircleImageView groupImage;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final RecyclerView selectedUsersRecycler;

  /**
   * Reached only from the subclass constructor; the five views are stored as final fields and stay
   * fixed for the life of the binding.
   */
  protected ActivityAddGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backarrow, AppCompatEditText edtGroupName, CircleImageView groupImage,
      AppCompatButton nextButton, RecyclerView selectedUsersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backarrow = backarrow;
    this.edtGroupName = edtGroupName;
    this.groupImage = groupImage;
    this.nextButton = nextButton;
    this.selectedUsersRecycler = selectedUsersRecycler;
  }

  @NonNull
  public static ActivityAddGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added as a child of root; either way root gives
    // it layout parameters.
    return ViewDataBinding.<ActivityAddGroupNameBinding>inflateInternal(inflater, R.layout.activity_add_group_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<ActivityAddGroupNameBinding>inflateInternal(inflater, R.layout.activity_add_group_name, null, false, component);
  }

  public static ActivityAddGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the lookup by layout id returns the general ViewDataBinding type.
    return (ActivityAddGroupNameBinding)bind(component, view, R.layout.activity_add_group_name);
  }
}
