/*
 * Exposes the link-chat-group invite screen's six views as final fields and offers static ways to
 * get a binding, either by inflating activity_link_chat_group_invite or by binding a view that
 * already holds it. The constructor receives each view from the concrete subclass and stores it
 * once. Overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the overloads that take one, which pass this layout's id to the library.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_link_chat_group_invite layout. Each public field is the view with the
 * matching id, assigned once in the constructor.
 */
public abstract class ActivityLinkChatGroupInviteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnReject;

  /**
   * Two separate RecyclerViews; each needs its own adapter and layout manager set from code before
   * it shows items.
   */
  @NonNull
  public final RecyclerView memberListRecycler;

  @NonNull
  public final RecyclerView nonMemberListRecycler;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters are alphabetical by field name, so the subclass must pass views in that order
   * rather than layout order.
   */
  protected ActivityLinkChatGroupInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backArrow, AppCompatButton btnAccept,
      AppCompatButton btnReject, RecyclerView memberListRecycler,
      RecyclerView nonMemberListRecycler, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.memberListRecycler = memberListRecycler;
    this.nonMemberListRecycler = nonMemberListRecycler;
    this.title = title;
  }

  @NonNull
  public static ActivityLinkChatGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkChatGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkChatGroupInviteBinding>inflateInternal(inflater, R.layout.activity_link_chat_group_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkChatGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkChatGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view with no parent layout parameters.
    return ViewDataBinding.<ActivityLinkChatGroupInviteBinding>inflateInternal(inflater, R.layout.activity_link_chat_group_invite, null, false, component);
  }

  public static ActivityLinkChatGroupInviteBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as activity content set without a
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkChatGroupInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view came from; the result is cast to this
    // type.
    return (ActivityLinkChatGroupInviteBinding)bind(component, view, R.layout.activity_link_chat_group_invite);
  }
}
