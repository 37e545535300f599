/*
 * Declares the typed view fields for the activity_set_up_profile3 layout: 23 non-null references.
 * These cover nine AppCompatTextViews, three AppCompatEditTexts, two RecyclerViews, two
 * CircleImageViews, five layouts, an image view and a button. A subclass passes the views into the
 * protected constructor, which stores each one once in a final field. The static methods give two
 * entry paths: inflate builds the layout fresh, and bind attaches to a view tree that already
 * exists. The short forms supply DataBindingUtil's default component and forward to deprecated
 * overloads that take it as Object and reach ViewDataBinding with
 * R.layout.activity_set_up_profile3.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySetUpProfile3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backarrow;

  @NonNull
  public final AppCompatTextView bio;

  @NonNull
  public final LinearLayout bottomRecycler;

  /**
   * Typed as a RelativeLayout rather than a button, so only layout and View methods are available
   * on it.
   */
  @NonNull
  public final RelativeLayout btnAddDrinkLeft;

  @NonNull
  public final RelativeLayout btnAddDrinkRight;

  @NonNull
  public final AppCompatTextView dotellMore;

  /**
   * The type comes from the de.hdodenhof circleimageview library. It must match the view class
   * declared in the layout, or the subclass cast throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView drinkImage;

  @NonNull
  public final CircleImageView drinkImage1;

  @NonNull
  public final AppCompatTextView drinkName;

  @NonNull
  public final AppCompatEditText favdrinksdetail;

  @NonNull
  public final AppCompatTextView favouriteBars;

  @NonNull
  public final AppCompatEditText favouriteBarsdetail;

  @NonNull
  public final AppCompatTextView favouriteMixologogiest;

  @NonNull
  public final AppCompatEditText favouriteMixologogiestdetail;

  @NonNull
  public final LinearLayout linearDot;

  @NonNull
  public final LinearLayout linearImagesDrink;

  @NonNull
  public final AppCompatTextView newDrinkName;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatTextView optional;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set, and this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView recycleDrinksLeft;

  @NonNull
  public final RecyclerView recycleDrinksRight;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass views in exactly this
   * order. Many parameters share a type, such as the nine AppCompatTextViews, so two swapped
   * arguments still compile but wire the wrong views.
   */
  protected ActivitySetUpProfile3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backarrow, AppCompatTextView bio,
      LinearLayout bottomRecycler, RelativeLayout btnAddDrinkLeft, RelativeLayout btnAddDrinkRight,
      AppCompatTextView dotellMore, CircleImageView drinkImage, CircleImageView drinkImage1,
      AppCompatTextView drinkName, AppCompatEditText favdrinksdetail,
      AppCompatTextView favouriteBars, AppCompatEditText favouriteBarsdetail,
      AppCompatTextView favouriteMixologogiest, AppCompatEditText favouriteMixologogiestdetail,
      LinearLayout linearDot, LinearLayout linearImagesDrink, AppCompatTextView newDrinkName,
      AppCompatButton nextButton, AppCompatTextView optional, RecyclerView recycleDrinksLeft,
      RecyclerView recycleDrinksRight, AppCompatTextView text1, AppCompatTextView text2) {
    // The base class receives the component, the root and the local field count. The view fields
    // are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backarrow = backarrow;
    this.bio = bio;
    this.bottomRecycler = bottomRecycler;
    this.btnAddDrinkLeft = btnAddDrinkLeft;
    this.btnAddDrinkRight = btnAddDrinkRight;
    this.dotellMore = dotellMore;
    this.drinkImage = drinkImage;
    this.drinkImage1 = drinkImage1;
    this.drinkName = drinkName;
    this.favdrinksdetail = favdrinksdetail;
    this.favouriteBars = favouriteBars;
    this.favouriteBarsdetail = favouriteBarsdetail;
    this.favouriteMixologogiest = favouriteMixologogiest;
    this.favouriteMixologogiestdetail = favouriteMixologogiestdetail;
    this.linearDot = linearDot;
    this.linearImagesDrink = linearImagesDrink;
    this.newDrinkName = newDrinkName;
    this.nextButton = nextButton;
    this.optional = optional;
    this.recycleDrinksLeft = recycleDrinksLeft;
    this.recycleDrinksRight = recycleDrinksRight;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static ActivitySetUpProfile3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as calling the four-argument overload with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here, with the activity_set_up_profile3 layout id
    // fixed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_up_profile3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUpProfile3Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because the two-argument overload it calls inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters have no container to resolve against until
    // the caller adds the view somewhere.
    return ViewDataBinding.<ActivitySetUpProfile3Binding>inflateInternal(inflater, R.layout.activity_set_up_profile3, null, false, component);
  }

  @NonNull
  public static ActivitySetUpProfile3Binding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view tree instead of inflating. The view has to be the root of
    // activity_set_up_profile3 for the cast to this type to hold.
    return (ActivitySetUpProfile3Binding)bind(component, view, R.layout.activity_set_up_profile3);
  }
}
