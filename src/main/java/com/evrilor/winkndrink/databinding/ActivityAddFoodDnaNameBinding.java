/*
 * Abstract binding for the add-food-DNA-name screen, holding the cancel and done texts and the
 * name field that a concrete subclass supplies. The static factories are the way in: the overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, and
 * those ask ViewDataBinding to inflate R.layout.activity_add_food_dna_name or to bind a view
 * already inflated from it.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_add_food_dna_name layout. Each public field is the view with the
 * matching id, assigned once in the constructor.
 */
public abstract class ActivityAddFoodDnaNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final AppCompatEditText edtFoodName;

  /**
   * Invoked by the subclass after it has located the views; the fields are final, so they never
   * change after this point.
   */
  protected ActivityAddFoodDnaNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView done, AppCompatEditText edtFoodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.done = done;
    this.edtFoodName = edtFoodName;
  }

  @NonNull
  public static ActivityAddFoodDnaNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFoodDnaNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, if given, provides layout parameters; the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAddFoodDnaNameBinding>inflateInternal(inflater, R.layout.activity_add_food_dna_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFoodDnaNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFoodDnaNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityAddFoodDnaNameBinding>inflateInternal(inflater, R.layout.activity_add_food_dna_name, null, false, component);
  }

  public static ActivityAddFoodDnaNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFoodDnaNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_add_food_dna_name, since the lookup is by that layout id
    // and the result is cast to this type.
    return (ActivityAddFoodDnaNameBinding)bind(component, view, R.layout.activity_add_food_dna_name);
  }
}
