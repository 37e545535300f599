/*
 * Holds typed, non-null references to the views of the fragment_home_wink_mode layout and provides
 * static entry points that create such a binding or attach one to an existing view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. Both paths fall back to DataBindingUtil.getDefaultComponent() when
 * the caller passes no component. FragmentHomeWinkModeBindingImpl fills each field once through
 * the protected constructor, so callers read the views directly instead of searching by id.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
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

public abstract class FragmentHomeWinkModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView activevalue;

  /**
   * The declared type is the app's CardStackView, so the view with this id in the layout must be
   * of that class for the subclass cast to succeed.
   */
  @NonNull
  public final CardStackView cardstackView;

  @NonNull
  public final AppCompatTextView countWink;

  @NonNull
  public final TextView distancevalue;

  @NonNull
  public final TextView drinkvalue;

  @NonNull
  public final AppCompatImageView filterImage;

  @NonNull
  public final RelativeLayout filterrela;

  @NonNull
  public final TextView foodvalue;

  @NonNull
  public final TextView fromagevalue;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linerFood;

  @NonNull
  public final RecyclerView otheruserlistRecycler;

  @NonNull
  public final Space space;

  @NonNull
  public final RelativeLayout startHorizontal;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RelativeLayout txtNoMoreMatches;

  @NonNull
  public final LinearLayout userinfobutton;

  @NonNull
  public final LinearLayout userinfobuttonspace;

  @NonNull
  public final AppCompatImageView winkIcon;

  /**
   * Receives every view already found in the inflated tree. _localFieldCount tells the base class
   * how many observable fields it tracks, and FragmentHomeWinkModeBindingImpl passes 0. The fields
   * are final and assigned only here, so each reference stays fixed for the life of the binding.
   */
  protected FragmentHomeWinkModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activevalue, CardStackView cardstackView, AppCompatTextView countWink,
      TextView distancevalue, TextView drinkvalue, AppCompatImageView filterImage,
      RelativeLayout filterrela, TextView foodvalue, TextView fromagevalue, AppCompatImageView image,
      LinearLayout linear3, LinearLayout linerFood, RecyclerView otheruserlistRecycler,
      Space space, RelativeLayout startHorizontal, TextView text1, TextView text2,
      RelativeLayout txtNoMoreMatches, LinearLayout userinfobutton, LinearLayout userinfobuttonspace,
      AppCompatImageView winkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activevalue = activevalue;
    this.cardstackView = cardstackView;
    this.countWink = countWink;
    this.distancevalue = distancevalue;
    this.drinkvalue = drinkvalue;
    this.filterImage = filterImage;
    this.filterrela = filterrela;
    this.foodvalue = foodvalue;
    this.fromagevalue = fromagevalue;
    this.image = image;
    this.linear3 = linear3;
    this.linerFood = linerFood;
    this.otheruserlistRecycler = otheruserlistRecycler;
    this.space = space;
    this.startHorizontal = startHorizontal;
    this.text1 = text1;
    this.text2 = text2;
    this.txtNoMoreMatches = txtNoMoreMatches;
    this.userinfobutton = userinfobutton;
    this.userinfobuttonspace = userinfobuttonspace;
    this.winkIcon = winkIcon;
  }

  /**
   * Equivalent to the four-argument form with the default component. With attachToRoot false, the
   * inflated root is not added to root, and root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeWinkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_home_wink_mode through the base class. The component is typed
   * Object and handed on unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeWinkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWinkModeBinding>inflateInternal(inflater, R.layout.fragment_home_wink_mode, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent. It resolves to inflateInternal with a null parent and
   * attachToRoot false, so the root view stays detached.
   */
  @NonNull
  public static FragmentHomeWinkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWinkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWinkModeBinding>inflateInternal(inflater, R.layout.fragment_home_wink_mode, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentHomeWinkModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWinkModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the binding made for
    // R.layout.fragment_home_wink_mode, so view must come from that layout.
    return (FragmentHomeWinkModeBinding)bind(component, view, R.layout.fragment_home_wink_mode);
  }
}
