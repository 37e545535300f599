/*
 * Gives typed access to thirteen views of the fragment_home_meet_mode layout: text values, image
 * views, a CardStackView, a RecyclerView and several containers. Static inflate and bind methods
 * obtain instances. The overloads without a component use the default one and forward to the
 * deprecated versions, which pass R.layout.fragment_home_meet_mode to ViewDataBinding. The library
 * then builds the concrete binding, whose constructor hands the located views to the protected
 * constructor here in a fixed order.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.cardstackview.CardStackView;

public abstract class FragmentHomeMeetModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView activevalue;

  /**
   * Typed as the app's own CardStackView class, so the layout must hold that view under this id
   * for the subclass cast to succeed.
   */
  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final AppCompatTextView countDrink;

  @NonNull
  public final AppCompatTextView createGroup;

  @NonNull
  public final TextView drinkvalue;

  @NonNull
  public final AppCompatImageView filterImage;

  @NonNull
  public final TextView foodvalue;

  @NonNull
  public final TextView fromdistancevalue;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A RecyclerView, so callers attach an adapter and layout manager through this reference.
   */
  @NonNull
  public final RecyclerView otheruserlistRecycler;

  /**
   * Declared as a RelativeLayout despite its name, so callers get a container and not a text view.
   */
  @NonNull
  public final RelativeLayout txtNoMoreMatches;

  /**
   * Both userinfobutton and userinfobuttonspace are LinearLayout containers, each mapped from its
   * own id.
   */
  @NonNull
  public final LinearLayout userinfobutton;

  @NonNull
  public final LinearLayout userinfobuttonspace;

  /**
   * Parameters run in alphabetical order of field name, not layout order. A subclass must pass
   * views in exactly this order or the casts it applies will not line up with these fields.
   */
  protected FragmentHomeMeetModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activevalue, CardStackView cardStackView, AppCompatTextView countDrink,
      AppCompatTextView createGroup, TextView drinkvalue, AppCompatImageView filterImage,
      TextView foodvalue, TextView fromdistancevalue, AppCompatImageView image,
      RecyclerView otheruserlistRecycler, RelativeLayout txtNoMoreMatches,
      LinearLayout userinfobutton, LinearLayout userinfobuttonspace) {
    // The base class receives the root and the number of observable fields before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activevalue = activevalue;
    this.cardStackView = cardStackView;
    this.countDrink = countDrink;
    this.createGroup = createGroup;
    this.drinkvalue = drinkvalue;
    this.filterImage = filterImage;
    this.foodvalue = foodvalue;
    this.fromdistancevalue = fromdistancevalue;
    this.image = image;
    this.otheruserlistRecycler = otheruserlistRecycler;
    this.txtNoMoreMatches = txtNoMoreMatches;
    this.userinfobutton = userinfobutton;
    this.userinfobuttonspace = userinfobuttonspace;
  }

  @NonNull
  public static FragmentHomeMeetModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true the inflated tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMeetModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMeetModeBinding>inflateInternal(inflater, R.layout.fragment_home_meet_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMeetModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMeetModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is detached and takes no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentHomeMeetModeBinding>inflateInternal(inflater, R.layout.fragment_home_meet_mode, null, false, component);
  }

  public static FragmentHomeMeetModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMeetModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_home_meet_mode, since the library picks the binding class
    // by that layout id.
    return (FragmentHomeMeetModeBinding)bind(component, view, R.layout.fragment_home_meet_mode);
  }
}
