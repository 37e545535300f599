/*
 * Exposes the unlock screen's back arrow, two CardViews and three TextViews as final fields, and
 * offers static factories for the activity_unlock_secret_drinks layout. The inflate overloads
 * build the tree through ViewDataBinding.inflateInternal, and the bind overloads attach to a tree
 * that is already inflated. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. Because the fields are final,
 * the protected constructor is the only place they are filled.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class ActivityUnlockSecretDrinksBinding extends ViewDataBinding {
  /**
   * Marked NonNull, so a subclass must pass a real view for this and every other field.
   */
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final CardView card1Week;

  @NonNull
  public final CardView card1month;

  @NonNull
  public final TextView termOfServices;

  @NonNull
  public final TextView unlockSecretDrinksPriceone;

  @NonNull
  public final TextView unlockSecretDrinksPricethree;

  /**
   * Each view must already be cast to its field's declared type. The subclass passes them in this
   * parameter order, not in layout order.
   */
  protected ActivityUnlockSecretDrinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backArrow, CardView card1Week, CardView card1month,
      TextView termOfServices, TextView unlockSecretDrinksPriceone,
      TextView unlockSecretDrinksPricethree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.card1Week = card1Week;
    this.card1month = card1month;
    this.termOfServices = termOfServices;
    this.unlockSecretDrinksPriceone = unlockSecretDrinksPriceone;
    this.unlockSecretDrinksPricethree = unlockSecretDrinksPricethree;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned root.
   */
  @NonNull
  public static ActivityUnlockSecretDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockSecretDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated three-argument inflate delegates here, passing the default component.
    return ViewDataBinding.<ActivityUnlockSecretDrinksBinding>inflateInternal(inflater, R.layout.activity_unlock_secret_drinks, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree with no parent.
   */
  @NonNull
  public static ActivityUnlockSecretDrinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockSecretDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnlockSecretDrinksBinding>inflateInternal(inflater, R.layout.activity_unlock_secret_drinks, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_unlock_secret_drinks tree.
   */
  public static ActivityUnlockSecretDrinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockSecretDrinksBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the lookup returns for this layout id to this type.
    return (ActivityUnlockSecretDrinksBinding)bind(component, view, R.layout.activity_unlock_secret_drinks);
  }
}
