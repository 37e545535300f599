/*
 * Exposes the thirty views of the activity_interest_in layout as typed final fields: a cancel and
 * a done TextView plus seven options. Each option is built from a RelativeLayout container, a
 * TextView, an AppCompatImageView and an AppCompatCheckBox. Static factories inflate
 * R.layout.activity_interest_in or bind a view already built from it; overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass passes the views
 * to the protected constructor ordered by field name, so argument order differs from layout order.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class ActivityInterestInBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  /**
   * Option views are grouped by name prefix: datingCheckbox, datingImg, datingRela and datingText
   * belong together, and the other six options follow the same pattern.
   */
  @NonNull
  public final AppCompatCheckBox datingCheckbox;

  @NonNull
  public final AppCompatImageView datingImg;

  @NonNull
  public final RelativeLayout datingRela;

  @NonNull
  public final TextView datingText;

  @NonNull
  public final AppCompatCheckBox dinnerBuddyCheckbox;

  @NonNull
  public final AppCompatImageView dinnerBuddyImg;

  @NonNull
  public final RelativeLayout dinnerBuddyRela;

  @NonNull
  public final TextView dinnerBuddyText;

  /**
   * done sits between the dinnerBuddy and drinkBuddy views because fields are ordered by name, not
   * by layout.
   */
  @NonNull
  public final TextView done;

  @NonNull
  public final AppCompatCheckBox drinkBuddyCheckbox;

  @NonNull
  public final AppCompatImageView drinkBuddyImg;

  @NonNull
  public final RelativeLayout drinkBuddyRela;

  @NonNull
  public final TextView drinkBuddyText;

  @NonNull
  public final AppCompatCheckBox justLookingCheckbox;

  @NonNull
  public final AppCompatImageView justLookingImg;

  @NonNull
  public final RelativeLayout justLookingRela;

  @NonNull
  public final TextView justLookingText;

  @NonNull
  public final AppCompatCheckBox networkingCheckbox;

  @NonNull
  public final AppCompatImageView networkingImg;

  @NonNull
  public final RelativeLayout networkingRela;

  @NonNull
  public final TextView networkingText;

  @NonNull
  public final AppCompatCheckBox relationshipCheckbox;

  @NonNull
  public final AppCompatImageView relationshipImg;

  @NonNull
  public final RelativeLayout relationshipRela;

  @NonNull
  public final TextView relationshipText;

  @NonNull
  public final AppCompatCheckBox somethingCasualCheckbox;

  @NonNull
  public final AppCompatImageView somethingCasualImg;

  @NonNull
  public final RelativeLayout somethingCasualRela;

  @NonNull
  public final TextView somethingCasualText;

  /**
   * Thirty positional arguments with seven of each option view type. Swapping, say, datingCheckbox
   * and dinnerBuddyCheckbox still compiles but wires each field to the other option's checkbox.
   */
  protected ActivityInterestInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, AppCompatCheckBox datingCheckbox, AppCompatImageView datingImg,
      RelativeLayout datingRela, TextView datingText, AppCompatCheckBox dinnerBuddyCheckbox,
      AppCompatImageView dinnerBuddyImg, RelativeLayout dinnerBuddyRela, TextView dinnerBuddyText,
      TextView done, AppCompatCheckBox drinkBuddyCheckbox, AppCompatImageView drinkBuddyImg,
      RelativeLayout drinkBuddyRela, TextView drinkBuddyText, AppCompatCheckBox justLookingCheckbox,
      AppCompatImageView justLookingImg, RelativeLayout justLookingRela, TextView justLookingText,
      AppCompatCheckBox networkingCheckbox, AppCompatImageView networkingImg,
      RelativeLayout networkingRela, TextView networkingText, AppCompatCheckBox relationshipCheckbox,
      AppCompatImageView relationshipImg, RelativeLayout relationshipRela,
      TextView relationshipText, AppCompatCheckBox somethingCasualCheckbox,
      AppCompatImageView somethingCasualImg, RelativeLayout somethingCasualRela,
      TextView somethingCasualText) {
    // _localFieldCount sizes the parent's set of observed fields; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.datingCheckbox = datingCheckbox;
    this.datingImg = datingImg;
    this.datingRela = datingRela;
    this.datingText = datingText;
    this.dinnerBuddyCheckbox = dinnerBuddyCheckbox;
    this.dinnerBuddyImg = dinnerBuddyImg;
    this.dinnerBuddyRela = dinnerBuddyRela;
    this.dinnerBuddyText = dinnerBuddyText;
    this.done = done;
    this.drinkBuddyCheckbox = drinkBuddyCheckbox;
    this.drinkBuddyImg = drinkBuddyImg;
    this.drinkBuddyRela = drinkBuddyRela;
    this.drinkBuddyText = drinkBuddyText;
    this.justLookingCheckbox = justLookingCheckbox;
    this.justLookingImg = justLookingImg;
    this.justLookingRela = justLookingRela;
    this.justLookingText = justLookingText;
    this.networkingCheckbox = networkingCheckbox;
    this.networkingImg = networkingImg;
    this.networkingRela = networkingRela;
    this.networkingText = networkingText;
    this.relationshipCheckbox = relationshipCheckbox;
    this.relationshipImg = relationshipImg;
    this.relationshipRela = relationshipRela;
    this.relationshipText = relationshipText;
    this.somethingCasualCheckbox = somethingCasualCheckbox;
    this.somethingCasualImg = somethingCasualImg;
    this.somethingCasualRela = somethingCasualRela;
    this.somethingCasualText = somethingCasualText;
  }

  @NonNull
  public static ActivityInterestInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing true for attachToRoot adds the tree to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityInterestInBinding>inflateInternal(inflater, R.layout.activity_interest_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterestInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view receives no parent-derived layout parameters.
    return ViewDataBinding.<ActivityInterestInBinding>inflateInternal(inflater, R.layout.activity_interest_in, null, false, component);
  }

  public static ActivityInterestInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterestInBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout ID and casts it to this type.
    return (ActivityInterestInBinding)bind(component, view, R.layout.activity_interest_in);
  }
}
