/*
 * Declares typed view references for layout activity_edit_drink_dna, along with the static entry
 * points that create them. The protected constructor takes the views in a fixed order and stores
 * each in a public final field, so callers reach views through fields rather than lookups. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, while bind wraps a
 * view that is already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the ones that take the component as a plain Object
 * are marked deprecated.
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

/**
 * The class is abstract, so a subclass must locate the views and pass them to the constructor;
 * every field here is a view reference.
 */
public abstract class ActivityEditDrinkDnaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatTextView bio;

  @NonNull
  public final LinearLayout bottomRecycler;

  @NonNull
  public final RelativeLayout btnAddDrinkLeft;

  @NonNull
  public final RelativeLayout btnAddDrinkRight;

  @NonNull
  public final AppCompatButton done;

  @NonNull
  public final AppCompatTextView dotellMore;

  @NonNull
  public final CircleImageView drinkImage;

  @NonNull
  public final CircleImageView drinkImage1;

  @NonNull
  public final AppCompatTextView drinkName;

  @NonNull
  public final AppCompatEditText favouriteBarDetails;

  @NonNull
  public final AppCompatEditText favouriteDrinksDetail;

  @NonNull
  public final AppCompatEditText favouriteMixologogiestDetail;

  @NonNull
  public final LinearLayout linearImagesDrink;

  @NonNull
  public final AppCompatTextView newDrinkName;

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

  /**
   * Argument order must match the caller exactly, because neighbouring parameters share types.
   * Swapping bio and drinkName, both AppCompatTextView, would still compile but would attach each
   * field to the wrong view.
   */
  protected ActivityEditDrinkDnaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backArrow, AppCompatTextView bio, LinearLayout bottomRecycler,
      RelativeLayout btnAddDrinkLeft, RelativeLayout btnAddDrinkRight, AppCompatButton done,
      AppCompatTextView dotellMore, CircleImageView drinkImage, CircleImageView drinkImage1,
      AppCompatTextView drinkName, AppCompatEditText favouriteBarDetails,
      AppCompatEditText favouriteDrinksDetail, AppCompatEditText favouriteMixologogiestDetail,
      LinearLayout linearImagesDrink, AppCompatTextView newDrinkName, AppCompatTextView optional,
      RecyclerView recycleDrinksLeft, RecyclerView recycleDrinksRight, AppCompatTextView text1,
      AppCompatTextView text2) {
    // _localFieldCount is the number of observable fields the binding watches, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.bio = bio;
    this.bottomRecycler = bottomRecycler;
    this.btnAddDrinkLeft = btnAddDrinkLeft;
    this.btnAddDrinkRight = btnAddDrinkRight;
    this.done = done;
    this.dotellMore = dotellMore;
    this.drinkImage = drinkImage;
    this.drinkImage1 = drinkImage1;
    this.drinkName = drinkName;
    this.favouriteBarDetails = favouriteBarDetails;
    this.favouriteDrinksDetail = favouriteDrinksDetail;
    this.favouriteMixologogiestDetail = favouriteMixologogiestDetail;
    this.linearImagesDrink = linearImagesDrink;
    this.newDrinkName = newDrinkName;
    this.optional = optional;
    this.recycleDrinksLeft = recycleDrinksLeft;
    this.recycleDrinksRight = recycleDrinksRight;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static ActivityEditDrinkDnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; when root is null,
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDrinkDnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDrinkDnaBinding>inflateInternal(inflater, R.layout.activity_edit_drink_dna, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDrinkDnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDrinkDnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDrinkDnaBinding>inflateInternal(inflater, R.layout.activity_edit_drink_dna, null, false, component);
  }

  public static ActivityEditDrinkDnaBinding bind(@NonNull View view) {
    // Used for a view that already holds this layout's hierarchy, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDrinkDnaBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind(Object, View, int) of ViewDataBinding returns a general binding chosen by
    // the layout id, which is then cast back to this type.
    return (ActivityEditDrinkDnaBinding)bind(component, view, R.layout.activity_edit_drink_dna);
  }
}
