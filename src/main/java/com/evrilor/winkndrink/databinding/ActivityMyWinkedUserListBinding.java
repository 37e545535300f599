/*
 * Exposes the close button and the user-list RecyclerView of activity_my_winked_user_list as final
 * typed fields. Callers get an instance through inflate, which creates the view tree and its
 * binding together, or through bind, which attaches a binding to a tree already inflated from that
 * layout. Either way, ViewDataBinding picks the concrete subclass for
 * R.layout.activity_my_winked_user_list.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_my_winked_user_list layout. Each public field is the view with the
 * matching id, assigned once in the constructor.
 */
public abstract class ActivityMyWinkedUserListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView recycleMyUserList;

  /**
   * Only the subclass calls this, after mapBindings has located each view by id; nothing is looked
   * up here.
   */
  protected ActivityMyWinkedUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, RecyclerView recycleMyUserList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recycleMyUserList = recycleMyUserList;
  }

  @NonNull
  public static ActivityMyWinkedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root, while false only uses root, when non-null,
    // to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWinkedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWinkedUserListBinding>inflateInternal(inflater, R.layout.activity_my_winked_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWinkedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWinkedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWinkedUserListBinding>inflateInternal(inflater, R.layout.activity_my_winked_user_list, null, false, component);
  }

  /**
   * Use this on the root of a view tree inflated from activity_my_winked_user_list; the cast to
   * this type relies on that layout id.
   */
  public static ActivityMyWinkedUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWinkedUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWinkedUserListBinding)bind(component, view, R.layout.activity_my_winked_user_list);
  }
}
