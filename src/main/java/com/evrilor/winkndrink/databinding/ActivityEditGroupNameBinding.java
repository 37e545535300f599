/*
 * Holds typed references to the views of layout activity_edit_group_name and offers static ways to
 * obtain them. The protected constructor stores each passed view in a public final field. inflate
 * builds a new hierarchy through ViewDataBinding.inflateInternal, while bind attaches to one that
 * is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backarrow;

  @NonNull
  public final AppCompatEditText edtGroupName;

  @NonNull
  public final CircleImageView groupImage;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final RelativeLayout recyclerTop;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView selectedUsersRecycler;

  @NonNull
  public final TextView textHint;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * view1 and view2 share a type, as do recyclerTop and relative1, so swapping either pair in a
   * caller would compile but bind the wrong view.
   */
  protected ActivityEditGroupNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backarrow, AppCompatEditText edtGroupName,
      CircleImageView groupImage, AppCompatButton nextButton, RelativeLayout recyclerTop,
      RelativeLayout relative1, NestedScrollView scrollView, RecyclerView selectedUsersRecycler,
      TextView textHint, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backarrow = backarrow;
    this.edtGroupName = edtGroupName;
    this.groupImage = groupImage;
    this.nextButton = nextButton;
    this.recyclerTop = recyclerTop;
    this.relative1 = relative1;
    this.scrollView = scrollView;
    this.selectedUsersRecycler = selectedUsersRecycler;
    this.textHint = textHint;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the component as a plain Object into inflateInternal,
    // together with this layout's id.
    return ViewDataBinding.<ActivityEditGroupNameBinding>inflateInternal(inflater, R.layout.activity_edit_group_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the hierarchy with a null parent and attachToRoot false, so the caller must attach
    // the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditGroupNameBinding>inflateInternal(inflater, R.layout.activity_edit_group_name, null, false, component);
  }

  public static ActivityEditGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind creates, and the result is cast to
    // this type.
    return (ActivityEditGroupNameBinding)bind(component, view, R.layout.activity_edit_group_name);
  }
}
