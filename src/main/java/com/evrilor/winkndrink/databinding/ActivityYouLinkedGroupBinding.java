/*
 * Holds typed references to the nineteen identified views of activity_you_linked_group. These
 * include two groups of four CircleImageViews named myimage and otherimage, two RippleBackground
 * containers each paired with a pulsing icon, a logo, title and subtitle texts, and a send-message
 * button with a keep-winking text. Instances come from the static inflate overloads, which build
 * the layout, or from bind, which wraps a tree already built from it. Both paths go through
 * ViewDataBinding, which creates the concrete subclass to supply the views.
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

public abstract class ActivityYouLinkedGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnKeepWinking;

  @NonNull
  public final AppCompatButton btnSendMessage;

  /**
   * content1 and content2 are RippleBackground views from the skyfishjy ripple library, held here
   * by the same plain reference as the other views.
   */
  @NonNull
  public final RippleBackground content1;

  @NonNull
  public final RippleBackground content2;

  @NonNull
  public final AppCompatImageView imageLogo;

  /**
   * myimage1 to myimage4 are four separate CircleImageView fields, each tied to its own id.
   */
  @NonNull
  public final CircleImageView myimage1;

  @NonNull
  public final CircleImageView myimage2;

  @NonNull
  public final CircleImageView myimage3;

  @NonNull
  public final CircleImageView myimage4;

  /**
   * otherimage1 to otherimage4 mirror the myimage group with their own four ids.
   */
  @NonNull
  public final CircleImageView otherimage1;

  @NonNull
  public final CircleImageView otherimage2;

  @NonNull
  public final CircleImageView otherimage3;

  @NonNull
  public final CircleImageView otherimage4;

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
   * Parameters follow alphabetical field order: btnKeepWinking, btnSendMessage, content1,
   * content2, and so on down to title. The subclass must match this order exactly. Fourteen of the
   * nineteen parameters share one of three view types (CircleImageView, AppCompatImageView,
   * AppCompatTextView), so an argument swapped within one of those types compiles but points
   * fields at the wrong views.
   */
  protected ActivityYouLinkedGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnKeepWinking, AppCompatButton btnSendMessage,
      RippleBackground content1, RippleBackground content2, AppCompatImageView imageLogo,
      CircleImageView myimage1, CircleImageView myimage2, CircleImageView myimage3,
      CircleImageView myimage4, CircleImageView otherimage1, CircleImageView otherimage2,
      CircleImageView otherimage3, CircleImageView otherimage4, AppCompatImageView pulsingicon,
      AppCompatImageView pulsingicon2, RelativeLayout relative1, RelativeLayout relative21,
      AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeepWinking = btnKeepWinking;
    this.btnSendMessage = btnSendMessage;
    this.content1 = content1;
    this.content2 = content2;
    this.imageLogo = imageLogo;
    this.myimage1 = myimage1;
    this.myimage2 = myimage2;
    this.myimage3 = myimage3;
    this.myimage4 = myimage4;
    this.otherimage1 = otherimage1;
    this.otherimage2 = otherimage2;
    this.otherimage3 = otherimage3;
    this.otherimage4 = otherimage4;
    this.pulsingicon = pulsingicon;
    this.pulsingicon2 = pulsingicon2;
    this.relative1 = relative1;
    this.relative21 = relative21;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ActivityYouLinkedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYouLinkedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_you_linked_group under root and returns the binding object
    // created for it, typed as this class.
    return ViewDataBinding.<ActivityYouLinkedGroupBinding>inflateInternal(inflater, R.layout.activity_you_linked_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYouLinkedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYouLinkedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back unattached, with its
    // XML layout params left unresolved.
    return ViewDataBinding.<ActivityYouLinkedGroupBinding>inflateInternal(inflater, R.layout.activity_you_linked_group, null, false, component);
  }

  public static ActivityYouLinkedGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYouLinkedGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated activity_you_linked_group tree. The cast narrows the generic
    // ViewDataBinding result.
    return (ActivityYouLinkedGroupBinding)bind(component, view, R.layout.activity_you_linked_group);
  }
}
