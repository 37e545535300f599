/*
 * Exposes six views of the activity_group_drink_contact_and_invitation_copy layout as final fields
 * and offers static ways to get a binding, either by inflating the layout or by binding a view
 * that already holds it. The constructor takes each view from the concrete subclass and assigns it
 * once. The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the overloads that take one, and those call into the library with this layout's id.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_group_drink_contact_and_invitation_copy layout. Each public field is the
 * view with the matching id, assigned once in the constructor.
 */
public abstract class ActivityGroupDrinkContactAndInvitationCopyBinding extends ViewDataBinding {
  @NonNull
  public final TextView create;

  /**
   * frameLayoutScreen is a FrameLayout, so content can be placed inside it from code.
   */
  @NonNull
  public final FrameLayout frameLayoutScreen;

  @NonNull
  public final TextView invites;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * view1 and view3 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Parameters are in alphabetical order of field name, which is the order the subclass must
   * follow when it passes views in.
   */
  protected ActivityGroupDrinkContactAndInvitationCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView create, FrameLayout frameLayoutScreen, TextView invites,
      AppCompatButton nextButton, View view1, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.create = create;
    this.frameLayoutScreen = frameLayoutScreen;
    this.invites = invites;
    this.nextButton = nextButton;
    this.view1 = view1;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityGroupDrinkContactAndInvitationCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDrinkContactAndInvitationCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDrinkContactAndInvitationCopyBinding>inflateInternal(inflater, R.layout.activity_group_drink_contact_and_invitation_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDrinkContactAndInvitationCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDrinkContactAndInvitationCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is not attached to any container.
    return ViewDataBinding.<ActivityGroupDrinkContactAndInvitationCopyBinding>inflateInternal(inflater, R.layout.activity_group_drink_contact_and_invitation_copy, null, false, component);
  }

  public static ActivityGroupDrinkContactAndInvitationCopyBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the cast in the overload below fixes the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDrinkContactAndInvitationCopyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupDrinkContactAndInvitationCopyBinding)bind(component, view, R.layout.activity_group_drink_contact_and_invitation_copy);
  }
}
