/*
 * Holds typed references to the 52 identified views of the activity_view_user_details layout, plus
 * static factories that inflate that layout or bind to a view already inflated from it. Factory
 * calls flow from the overloads without a component, which add
 * DataBindingUtil.getDefaultComponent(), to those with one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_view_user_details. The concrete
 * subclass that comes back finds each view in the tree and hands all of them to the protected
 * constructor in one fixed order. Every field is final, so the same view objects stay in place for
 * the binding's lifetime.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evrilor.winkndrink.R;
import com.skyfishjy.library.RippleBackground;

/**
 * Abstract, so instances come from inflate or bind, which return a subclass that supplies the
 * views.
 */
public abstract class ActivityViewUserDetailsBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically by name, and the constructor takes them in the same order.
   */
  @NonNull
  public final AppCompatButton block;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final AppCompatTextView bottomText2;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton buyNow;

  @NonNull
  public final AppCompatImageButton checkButton;

  /**
   * A RippleBackground from the com.skyfishjy library, not a platform widget, so calls on it use
   * that library's API.
   */
  @NonNull
  public final RippleBackground content;

  @NonNull
  public final AppCompatImageButton crossButton;

  /**
   * One of two RecyclerViews in this layout, alongside rvFoodDNA; each needs its own adapter and
   * layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView drinkingPrefRecy;

  @NonNull
  public final AppCompatTextView educationText;

  @NonNull
  public final AppCompatTextView educationValue;

  @NonNull
  public final AppCompatTextView enthnicityText;

  @NonNull
  public final AppCompatTextView enthnicityValue;

  @NonNull
  public final AppCompatTextView favBarsText;

  @NonNull
  public final AppCompatTextView favBarsValue;

  @NonNull
  public final AppCompatTextView favDrinksText;

  @NonNull
  public final AppCompatTextView favDrinksValue;

  @NonNull
  public final AppCompatTextView favMixText;

  @NonNull
  public final AppCompatTextView favMixValue;

  @NonNull
  public final AppCompatTextView giveRatingIcon;

  @NonNull
  public final AppCompatTextView incomeText;

  @NonNull
  public final AppCompatTextView incomeValue;

  /**
   * A TabLayout; it only follows viewPager if the caller links the two.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final AppCompatTextView kidsText;

  @NonNull
  public final AppCompatTextView kidsValue;

  @NonNull
  public final RelativeLayout layoutRat;

  @NonNull
  public final AppCompatImageView locationicon;

  @NonNull
  public final LinearLayout mLocationAway;

  @NonNull
  public final AppCompatTextView occupationText;

  @NonNull
  public final AppCompatTextView occupationValue;

  @NonNull
  public final AppCompatImageView pulsingicon;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final ConstraintLayout rela1;

  @NonNull
  public final RecyclerView rvFoodDNA;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView statusValue;

  @NonNull
  public final RelativeLayout statusdistancerecycler;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final AppCompatTextView txtRating;

  @NonNull
  public final AppCompatTextView txtlableFDna;

  @NonNull
  public final AppCompatTextView userBioDetail;

  @NonNull
  public final AppCompatTextView userDob;

  @NonNull
  public final AppCompatTextView userDrinkingText;

  @NonNull
  public final AppCompatTextView userInterstsValue;

  @NonNull
  public final AppCompatTextView userLocation;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * An AppCompatRatingBar, not a text view, so its value is read and set as a rating.
   */
  @NonNull
  public final AppCompatRatingBar userRating;

  @NonNull
  public final AppCompatTextView userStatus;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewGradient;

  /**
   * Paging content reaches this ViewPager only through an adapter the caller sets.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * A plain ImageView, unlike the AppCompat image views elsewhere in this class.
   */
  @NonNull
  public final ImageView vip;

  @NonNull
  public final AppCompatTextView vipInfoText;

  /**
   * Takes 52 views in field order. Most share the type AppCompatTextView, so views passed in a
   * swapped order would still compile but leave, for example, educationText pointing at the widget
   * meant for educationValue.
   */
  protected ActivityViewUserDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton block, AppCompatTextView bottomText,
      AppCompatTextView bottomText2, AppCompatImageButton btnClose, AppCompatButton buyNow,
      AppCompatImageButton checkButton, RippleBackground content, AppCompatImageButton crossButton,
      RecyclerView drinkingPrefRecy, AppCompatTextView educationText,
      AppCompatTextView educationValue, AppCompatTextView enthnicityText,
      AppCompatTextView enthnicityValue, AppCompatTextView favBarsText,
      AppCompatTextView favBarsValue, AppCompatTextView favDrinksText,
      AppCompatTextView favDrinksValue, AppCompatTextView favMixText,
      AppCompatTextView favMixValue, AppCompatTextView giveRatingIcon,
      AppCompatTextView incomeText, AppCompatTextView incomeValue, TabLayout indicator,
      AppCompatTextView kidsText, AppCompatTextView kidsValue, RelativeLayout layoutRat,
      AppCompatImageView locationicon, LinearLayout mLocationAway,
      AppCompatTextView occupationText, AppCompatTextView occupationValue,
      AppCompatImageView pulsingicon, AppCompatTextView ratingText, ConstraintLayout rela1,
      RecyclerView rvFoodDNA, AppCompatTextView statusText, AppCompatTextView statusValue,
      RelativeLayout statusdistancerecycler, RelativeLayout top, AppCompatTextView txtRating,
      AppCompatTextView txtlableFDna, AppCompatTextView userBioDetail, AppCompatTextView userDob,
      AppCompatTextView userDrinkingText, AppCompatTextView userInterstsValue,
      AppCompatTextView userLocation, AppCompatTextView userName,
      AppCompatRatingBar userRating, AppCompatTextView userStatus, View viewGradient,
      ViewPager viewPager, ImageView vip, AppCompatTextView vipInfoText) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull marks on the fields are annotations only; these assignments store whatever the
    // subclass passed.
    this.block = block;
    this.bottomText = bottomText;
    this.bottomText2 = bottomText2;
    this.btnClose = btnClose;
    this.buyNow = buyNow;
    this.checkButton = checkButton;
    this.content = content;
    this.crossButton = crossButton;
    this.drinkingPrefRecy = drinkingPrefRecy;
    this.educationText = educationText;
    this.educationValue = educationValue;
    this.enthnicityText = enthnicityText;
    this.enthnicityValue = enthnicityValue;
    this.favBarsText = favBarsText;
    this.favBarsValue = favBarsValue;
    this.favDrinksText = favDrinksText;
    this.favDrinksValue = favDrinksValue;
    this.favMixText = favMixText;
    this.favMixValue = favMixValue;
    this.giveRatingIcon = giveRatingIcon;
    this.incomeText = incomeText;
    this.incomeValue = incomeValue;
    this.indicator = indicator;
    this.kidsText = kidsText;
    this.kidsValue = kidsValue;
    this.layoutRat = layoutRat;
    this.locationicon = locationicon;
    this.mLocationAway = mLocationAway;
    this.occupationText = occupationText;
    this.occupationValue = occupationValue;
    this.pulsingicon = pulsingicon;
    this.ratingText = ratingText;
    this.rela1 = rela1;
    this.rvFoodDNA = rvFoodDNA;
    this.statusText = statusText;
    this.statusValue = statusValue;
    this.statusdistancerecycler = statusdistancerecycler;
    this.top = top;
    this.txtRating = txtRating;
    this.txtlableFDna = txtlableFDna;
    this.userBioDetail = userBioDetail;
    this.userDob = userDob;
    this.userDrinkingText = userDrinkingText;
    this.userInterstsValue = userInterstsValue;
    this.userLocation = userLocation;
    this.userName = userName;
    this.userRating = userRating;
    this.userStatus = userStatus;
    this.viewGradient = viewGradient;
    this.viewPager = viewPager;
    this.vip = vip;
    this.vipInfoText = vipInfoText;
  }

  /**
   * Passes root and attachToRoot through unchanged, together with the default component.
   */
  @NonNull
  public static ActivityViewUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_view_user_details and returns its binding as this type.
    return ViewDataBinding.<ActivityViewUserDetailsBinding>inflateInternal(inflater, R.layout.activity_view_user_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() on screen
   * itself.
   */
  @NonNull
  public static ActivityViewUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give a detached tree.
    return ViewDataBinding.<ActivityViewUserDetailsBinding>inflateInternal(inflater, R.layout.activity_view_user_details, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout and creates no new views.
   */
  public static ActivityViewUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewUserDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes this layout id resolves to a subclass of ActivityViewUserDetailsBinding.
    return (ActivityViewUserDetailsBinding)bind(component, view, R.layout.activity_view_user_details);
  }
}
