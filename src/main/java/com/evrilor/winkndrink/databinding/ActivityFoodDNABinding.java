/*
 * Exposes the food-DNA screen's views as public final fields of one binding type. A subclass
 * builds it by locating the views and passing them to the protected constructor. The fields
 * include two drink RecyclerViews, the btnAddDrinkLeft and btnAddDrinkRight layouts, two circular
 * drink images from the de.hdodenhof CircleImageView library, the edit texts txtFavFood and
 * txtFavRest, and a next button. The static inflate methods create the activity_food_d_n_a layout,
 * and the bind methods wrap one that was already inflated. Overloads without a component forward
 * the default component.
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

public abstract class ActivityFoodDNABinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backarrow;

  @NonNull
  public final AppCompatTextView bio;

  @NonNull
  public final LinearLayout bottomRecycler;

  @NonNull
  public final RelativeLayout btnAddDrinkLeft;

  @NonNull
  public final RelativeLayout btnAddDrinkRight;

  @NonNull
  public final AppCompatTextView dotellMore;

  /**
   * drinkImage and drinkImage1 share the type CircleImageView, so only their position in the
   * parameter list decides which view each field receives.
   */
  @NonNull
  public final CircleImageView drinkImage;

  @NonNull
  public final CircleImageView drinkImage1;

  @NonNull
  public final AppCompatTextView drinkName;

  @NonNull
  public final AppCompatTextView favouriteMixologogiest;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout linearImagesDrink;

  @NonNull
  public final AppCompatTextView newDrinkName;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatTextView optional;

  @NonNull
  public final RecyclerView recycleDrinksLeft;

  @NonNull
  public final RecyclerView recycleDrinksRight;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatEditText txtFavFood;

  @NonNull
  public final AppCompatEditText txtFavRest;

  /**
   * Twenty-one views arrive in field order. Eight of them are AppCompatTextView parameters, so
   * swapping two of those would still compile but would fill the wrong fields. _localFieldCount
   * goes to the base class as its count of observed fields.
   */
  protected ActivityFoodDNABinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backarrow, AppCompatTextView bio, LinearLayout bottomRecycler,
      RelativeLayout btnAddDrinkLeft, RelativeLayout btnAddDrinkRight, AppCompatTextView dotellMore,
      CircleImageView drinkImage, CircleImageView drinkImage1, AppCompatTextView drinkName,
      AppCompatTextView favouriteMixologogiest, LinearLayout lay1, LinearLayout linearImagesDrink,
      AppCompatTextView newDrinkName, AppCompatButton nextButton, AppCompatTextView optional,
      RecyclerView recycleDrinksLeft, RecyclerView recycleDrinksRight, AppCompatTextView text1,
      AppCompatTextView text2, AppCompatEditText txtFavFood, AppCompatEditText txtFavRest) {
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
    this.favouriteMixologogiest = favouriteMixologogiest;
    this.lay1 = lay1;
    this.linearImagesDrink = linearImagesDrink;
    this.newDrinkName = newDrinkName;
    this.nextButton = nextButton;
    this.optional = optional;
    this.recycleDrinksLeft = recycleDrinksLeft;
    this.recycleDrinksRight = recycleDrinksRight;
    this.text1 = text1;
    this.text2 = text2;
    this.txtFavFood = txtFavFood;
    this.txtFavRest = txtFavRest;
  }

  @NonNull
  public static ActivityFoodDNABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and lets the four-argument overload inflate;
    // with attachToRoot true, LayoutInflater adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoodDNABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_food_d_n_a and returns the binding for it, with the
    // explicit type argument fixing the return type.
    return ViewDataBinding.<ActivityFoodDNABinding>inflateInternal(inflater, R.layout.activity_food_d_n_a, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodDNABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoodDNABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, null and false are passed, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityFoodDNABinding>inflateInternal(inflater, R.layout.activity_food_d_n_a, null, false, component);
  }

  public static ActivityFoodDNABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodDNABinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the activity_food_d_n_a layout; the general ViewDataBinding that
    // bind returns is cast to this type.
    return (ActivityFoodDNABinding)bind(component, view, R.layout.activity_food_d_n_a);
  }
}
