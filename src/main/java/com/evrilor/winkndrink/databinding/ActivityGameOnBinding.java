/*
 * Exposes the game-on screen's eleven views as final fields and offers static ways to get a
 * binding, either by inflating the activity_game_on layout fresh or by binding a view that already
 * holds it. The constructor receives each view from the concrete subclass and stores it once, so
 * the fields never change afterwards. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the overloads that take one, which call into
 * the library with this layout's id.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_game_on layout. Each public field is the view with the matching id,
 * assigned once in the constructor.
 */
public abstract class ActivityGameOnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView header3;

  /**
   * The image fields are drawee views, the image-loading view type from the imported
   * com.facebook.drawee package, unlike the plain AppCompat text views.
   */
  @NonNull
  public final SimpleDraweeView image1;

  @NonNull
  public final SimpleDraweeView image2;

  @NonNull
  public final SimpleDraweeView image3;

  @NonNull
  public final SimpleDraweeView image31;

  @NonNull
  public final SimpleDraweeView image4;

  @NonNull
  public final AppCompatTextView resturantName;

  @NonNull
  public final AppCompatTextView resturantNameText;

  @NonNull
  public final AppCompatButton startGroupChat;

  @NonNull
  public final AppCompatTextView startWinking;

  @NonNull
  public final AppCompatTextView time;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0.
   */
  protected ActivityGameOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView header3, SimpleDraweeView image1, SimpleDraweeView image2,
      SimpleDraweeView image3, SimpleDraweeView image31, SimpleDraweeView image4,
      AppCompatTextView resturantName, AppCompatTextView resturantNameText,
      AppCompatButton startGroupChat, AppCompatTextView startWinking, AppCompatTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header3 = header3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image31 = image31;
    this.image4 = image4;
    this.resturantName = resturantName;
    this.resturantNameText = resturantNameText;
    this.startGroupChat = startGroupChat;
    this.startWinking = startWinking;
    this.time = time;
  }

  @NonNull
  public static ActivityGameOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only lends
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this binding type by the generic type argument, so the caller gets the
    // typed fields directly.
    return ViewDataBinding.<ActivityGameOnBinding>inflateInternal(inflater, R.layout.activity_game_on, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and carries no parent layout parameters.
    return ViewDataBinding.<ActivityGameOnBinding>inflateInternal(inflater, R.layout.activity_game_on, null, false, component);
  }

  public static ActivityGameOnBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_game_on, such as content set without a
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameOnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view is expected to come from; the result
    // is cast to this type.
    return (ActivityGameOnBinding)bind(component, view, R.layout.activity_game_on);
  }
}
