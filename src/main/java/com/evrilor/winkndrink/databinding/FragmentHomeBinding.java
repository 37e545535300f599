/*
 * Gives typed access to five views of the fragment_home layout: a frame, an image, a relative
 * layout and two text views. Static inflate and bind methods create instances. The no-component
 * overloads fetch the default component and delegate to the deprecated ones, which hand
 * R.layout.fragment_home to ViewDataBinding so the library can build the concrete binding and fill
 * these fields through the protected constructor.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgNotification;

  /**
   * In the concrete binding this is slot 0 of the mapped views, which is the layout's root rather
   * than a child.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView two;

  /**
   * Views arrive already located and cast. The order here (frame, image, main layout, one, two)
   * must match the subclass's super call.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppCompatImageView imgNotification, RelativeLayout mainLayout,
      TextView one, TextView two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgNotification = imgNotification;
    this.mainLayout = mainLayout;
    this.one = one;
    this.two = two;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true the inflated tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_home, because the library resolves the binding
    // class from that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
