/*
 * Gives typed access to the views of the activity_filter_for_winked_user layout. These are the
 * cancel and done text views, three RelativeLayout rows each paired with an AppCompatImageView, a
 * SwitchCompat, another RelativeLayout, two plain View fields, a pair of AppCompatTextViews and
 * one more AppCompatImageView. An inflate overload builds the tree from
 * R.layout.activity_filter_for_winked_user, and bind wraps one that already exists. Both go
 * through ViewDataBinding, which creates the concrete subclass and fills every field once.
 * Overloads without a component pass DataBindingUtil's default component and forward.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class ActivityFilterForWinkedUserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout blockUserLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final AppCompatImageView nearbyImg;

  @NonNull
  public final RelativeLayout nearbyRela;

  @NonNull
  public final AppCompatImageView recentImg;

  @NonNull
  public final RelativeLayout recentRela;

  /**
   * Unlike the home filter binding, where a field of this name is an image view, here it is a
   * SwitchCompat, so it keeps its own checked state.
   */
  @NonNull
  public final SwitchCompat switchForMode;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatImageView unreadImg;

  @NonNull
  public final RelativeLayout unreadRela;

  /**
   * Typed only as View, so callers can use just the base View API on it without a cast.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final AppCompatImageView winkingAtNextButton;

  @NonNull
  public final AppCompatTextView winkingAtText;

  /**
   * Only subclasses call this. Each view goes into the final field of the same name, and the
   * parameter order, which follows the field names alphabetically, is the order a subclass must
   * pass them in. _localFieldCount sets how many observable fields ViewDataBinding tracks.
   */
  protected ActivityFilterForWinkedUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout blockUserLayout, TextView cancel, TextView done,
      AppCompatImageView nearbyImg, RelativeLayout nearbyRela, AppCompatImageView recentImg,
      RelativeLayout recentRela, SwitchCompat switchForMode, AppCompatTextView text,
      AppCompatImageView unreadImg, RelativeLayout unreadRela, View view11, View view12,
      AppCompatImageView winkingAtNextButton, AppCompatTextView winkingAtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockUserLayout = blockUserLayout;
    this.cancel = cancel;
    this.done = done;
    this.nearbyImg = nearbyImg;
    this.nearbyRela = nearbyRela;
    this.recentImg = recentImg;
    this.recentRela = recentRela;
    this.switchForMode = switchForMode;
    this.text = text;
    this.unreadImg = unreadImg;
    this.unreadRela = unreadRela;
    this.view11 = view11;
    this.view12 = view12;
    this.winkingAtNextButton = winkingAtNextButton;
    this.winkingAtText = winkingAtText;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add the
   * returned root view to a parent.
   */
  @NonNull
  public static ActivityFilterForWinkedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityFilterForWinkedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both what is inflated and which binding class ViewDataBinding creates
    // for it.
    return ViewDataBinding.<ActivityFilterForWinkedUserBinding>inflateInternal(inflater, R.layout.activity_filter_for_winked_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterForWinkedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent to offer, so it forwards to the overload that passes a null
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityFilterForWinkedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ActivityFilterForWinkedUserBinding>inflateInternal(inflater, R.layout.activity_filter_for_winked_user, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated by other means when only the typed view references are
   * needed.
   */
  public static ActivityFilterForWinkedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFilterForWinkedUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_filter_for_winked_user tree, since
    // the binding class is looked up by the layout id passed here.
    return (ActivityFilterForWinkedUserBinding)bind(component, view, R.layout.activity_filter_for_winked_user);
  }
}
