/*
 * Holds typed references to the fourteen identified views of activity_winked_chat_empty. These
 * include three CircleImageView avatars plus a user image, a message AppCompatEditText with an
 * image button, image views named cross, location and menu, and text views for user name, leader
 * text and location suggestion. Instances come from inflate, which builds the layout, or from
 * bind, which wraps a tree already built from it. Both paths go through ViewDataBinding, which
 * creates the concrete subclass so it can supply the views in constructor order.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityWinkedChatEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonSend;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final AppCompatTextView groupLeaderText;

  /**
   * The three avatar fields differ only by their ids image_avatar, image_avatar2 and
   * image_avatar3. Each is a separate CircleImageView.
   */
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final CircleImageView imageAvatar2;

  @NonNull
  public final CircleImageView imageAvatar3;

  @NonNull
  public final RelativeLayout imageRelative;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final AppCompatImageView location;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatTextView suggestLocation;

  @NonNull
  public final AppCompatEditText textInputMessage;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout. A
   * subclass must pass views in exactly this sequence: several parameters share a type, so a
   * swapped argument still compiles and the fields silently point at the wrong views.
   */
  protected ActivityWinkedChatEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton buttonSend, AppCompatImageView cross,
      AppCompatTextView groupLeaderText, CircleImageView imageAvatar, CircleImageView imageAvatar2,
      CircleImageView imageAvatar3, RelativeLayout imageRelative, LinearLayout linear,
      AppCompatImageView location, AppCompatImageView menu, AppCompatTextView suggestLocation,
      AppCompatEditText textInputMessage, CircleImageView userImage, AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.cross = cross;
    this.groupLeaderText = groupLeaderText;
    this.imageAvatar = imageAvatar;
    this.imageAvatar2 = imageAvatar2;
    this.imageAvatar3 = imageAvatar3;
    this.imageRelative = imageRelative;
    this.linear = linear;
    this.location = location;
    this.menu = menu;
    this.suggestLocation = suggestLocation;
    this.textInputMessage = textInputMessage;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static ActivityWinkedChatEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinkedChatEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_winked_chat_empty under root and returns the
    // binding object created for it, cast to this type.
    return ViewDataBinding.<ActivityWinkedChatEmptyBinding>inflateInternal(inflater, R.layout.activity_winked_chat_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWinkedChatEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinkedChatEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached, and layout
    // params declared on its XML root element are not applied.
    return ViewDataBinding.<ActivityWinkedChatEmptyBinding>inflateInternal(inflater, R.layout.activity_winked_chat_empty, null, false, component);
  }

  public static ActivityWinkedChatEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWinkedChatEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree from activity_winked_chat_empty. The cast narrows the generic
    // ViewDataBinding result to this layout's type.
    return (ActivityWinkedChatEmptyBinding)bind(component, view, R.layout.activity_winked_chat_empty);
  }
}
