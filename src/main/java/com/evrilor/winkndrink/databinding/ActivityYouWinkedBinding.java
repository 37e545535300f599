/*
 * Holds typed references to the thirteen identified views of activity_you_winked: a logo, a title
 * and subtitle, two RelativeLayouts, a self image and an other-user image, two RippleBackground
 * containers each with a pulsing icon, and a send-message button with a keep-winking text. The
 * static inflate overloads build the layout, and bind wraps a tree already inflated from it. Both
 * reach ViewDataBinding helpers, which produce the concrete subclass that feeds the views into the
 * protected constructor.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;
import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityYouWinkedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnKeepWinking;

  @NonNull
  public final AppCompatButton btnSendMessage;

  /**
   * content1 and content2 are RippleBackground containers from the skyfishjy ripple library.
   */
  @NonNull
  public final RippleBackground content1;

  @NonNull
  public final RippleBackground content2;

  @NonNull
  public final AppCompatImageView imageLogo;

  /**
   * imageOtherUser and imageSelf are the two CircleImageView fields, one per id.
   */
  @NonNull
  public final CircleImageView imageOtherUser;

  @NonNull
  public final CircleImageView imageSelf;

  @NonNull
  public final AppCompatImageView pulsingicon;

  @NonNull
  public final AppCompatImageView pulsingicon2;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative21;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters are in alphabetical field order, from btnKeepWinking to title. A subclass must pass
   * views in this exact sequence. The three AppCompatImageViews, two RippleBackgrounds and other
   * same-typed pairs would compile even if swapped, but the fields would then reference the wrong
   * views.
   */
  protected ActivityYouWinkedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnKeepWinking, AppCompatButton btnSendMessage, RippleBackground content1,
      RippleBackground content2, AppCompatImageView imageLogo, CircleImageView imageOtherUser,
      CircleImageView imageSelf, AppCompatImageView pulsingicon, AppCompatImageView pulsingicon2,
      RelativeLayout relative1, RelativeLayout relative21, AppCompatTextView subTitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeepWinking = btnKeepWinking;
    this.btnSendMessage = btnSendMessage;
    this.content1 = content1;
    this.content2 = content2;
    this.imageLogo = imageLogo;
    this.imageOtherUser = imageOtherUser;
    this.imageSelf = imageSelf;
    this.pulsingicon = pulsingicon;
    this.pulsingicon2 = pulsingicon2;
    this.relative1 = relative1;
    this.relative21 = relative21;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ActivityYouWinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYouWinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_you_winked under root and returns the binding created for it, as
    // this type.
    return ViewDataBinding.<ActivityYouWinkedBinding>inflateInternal(inflater, R.layout.activity_you_winked, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYouWinkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYouWinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view stays unattached and its XML
    // layout params are not resolved.
    return ViewDataBinding.<ActivityYouWinkedBinding>inflateInternal(inflater, R.layout.activity_you_winked, null, false, component);
  }

  public static ActivityYouWinkedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYouWinkedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_you_winked. The cast narrows the generic
    // result to this type.
    return (ActivityYouWinkedBinding)bind(component, view, R.layout.activity_you_winked);
  }
}
