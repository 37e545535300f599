/*
 * Exposes the views of the item_my_user_list layout as typed final fields. It also offers static
 * factories to inflate that layout or to attach to a tree already built from it, for example a row
 * created by a list adapter. The protected constructor only keeps the view references handed over
 * by ItemMyUserListBindingImpl, which finds them in the tree. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_my_user_list, and every bind overload reaches
 * ViewDataBinding.bind with the same id. The object returned is the implementation the library
 * pairs with that layout.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMyUserListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView count1;

  @NonNull
  public final RelativeLayout dotImage;

  @NonNull
  public final RelativeLayout dotImage1;

  @NonNull
  public final LinearLayout endLinear;

  @NonNull
  public final AppCompatImageView groupAccept;

  @NonNull
  public final AppCompatImageView groupReject;

  @NonNull
  public final AppCompatImageView imageforward;

  /**
   * A CircleImageView from the de.hdodenhof library rather than a framework ImageView. Code that
   * sets images on it is limited to what that class supports.
   */
  @NonNull
  public final CircleImageView imgUser;

  /**
   * A separate view from imgUser with its own id. The two are not aliases.
   */
  @NonNull
  public final CircleImageView imgUser1;

  @NonNull
  public final LinearLayout linearRestaurant;

  @NonNull
  public final RelativeLayout linearimageBeer;

  @NonNull
  public final RelativeLayout nameTime;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final AppCompatTextView txtGroupName;

  @NonNull
  public final AppCompatTextView txtTimeDuration;

  @NonNull
  public final AppCompatTextView txtTimeDuration1;

  @NonNull
  public final AppCompatTextView txtUserBio;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtmembers;

  @NonNull
  public final View view;

  /**
   * The twenty-four views arrive in alphabetical field order, from cardView through view, which
   * differs from their order in the layout. The subclass call must list its array slots in exactly
   * this order, so a view added to the layout needs a new field, a new parameter here and a
   * matching argument there. _localFieldCount is the number of observable fields tracked by the
   * superclass, and the subclass passes 0.
   */
  protected ItemMyUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView count, AppCompatTextView count1, RelativeLayout dotImage,
      RelativeLayout dotImage1, LinearLayout endLinear, AppCompatImageView groupAccept,
      AppCompatImageView groupReject, AppCompatImageView imageforward, CircleImageView imgUser,
      CircleImageView imgUser1, LinearLayout linearRestaurant, RelativeLayout linearimageBeer,
      RelativeLayout nameTime, RelativeLayout relative1, RelativeLayout relative2,
      RelativeLayout relative3, AppCompatTextView txtGroupName, AppCompatTextView txtTimeDuration,
      AppCompatTextView txtTimeDuration1, AppCompatTextView txtUserBio,
      AppCompatTextView txtUserName, AppCompatTextView txtmembers, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.count = count;
    this.count1 = count1;
    this.dotImage = dotImage;
    this.dotImage1 = dotImage1;
    this.endLinear = endLinear;
    this.groupAccept = groupAccept;
    this.groupReject = groupReject;
    this.imageforward = imageforward;
    this.imgUser = imgUser;
    this.imgUser1 = imgUser1;
    this.linearRestaurant = linearRestaurant;
    this.linearimageBeer = linearimageBeer;
    this.nameTime = nameTime;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.txtGroupName = txtGroupName;
    this.txtTimeDuration = txtTimeDuration;
    this.txtTimeDuration1 = txtTimeDuration1;
    this.txtUserBio = txtUserBio;
    this.txtUserName = txtUserName;
    this.txtmembers = txtmembers;
    this.view = view;
  }

  @NonNull
  public static ItemMyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters, which is the usual choice when the caller attaches the view later.
    return ViewDataBinding.<ItemMyUserListBinding>inflateInternal(inflater, R.layout.item_my_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated row has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ItemMyUserListBinding>inflateInternal(inflater, R.layout.item_my_user_list, null, false, component);
  }

  public static ItemMyUserListBinding bind(@NonNull View view) {
    // Forwards to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates the class registered for
    // R.layout.item_my_user_list, so view is expected to be the root of such a row.
    return (ItemMyUserListBinding)bind(component, view, R.layout.item_my_user_list);
  }
}
