/*
 * Gives typed access to the views of the activity_filter_for_resturant layout: the cancel and done
 * text views, a distance label with its AppCompatSeekBar, and three RelativeLayout rows, each
 * paired with an AppCompatImageView. An inflate overload builds the tree from
 * R.layout.activity_filter_for_resturant, and bind wraps a tree that already exists. Both go
 * through ViewDataBinding, which creates the concrete subclass and fills the fields once.
 * Overloads without a component pass DataBindingUtil's default component and forward.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class ActivityFilterForResturantBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView done;

  @NonNull
  public final AppCompatImageView drinkdnaImg;

  /**
   * The row container that holds drinkdnaImg; each of the three rows is a RelativeLayout paired
   * with one image field.
   */
  @NonNull
  public final RelativeLayout drinkdnaRela;

  @NonNull
  public final AppCompatImageView fooddnaImg;

  @NonNull
  public final RelativeLayout fooddnaRela;

  @NonNull
  public final AppCompatImageView nearbyImg;

  @NonNull
  public final RelativeLayout nearbyRela;

  @NonNull
  public final AppCompatSeekBar seekBarForDistance;

  /**
   * Only subclasses call this. Each view is stored in its final field, and the parameter order
   * fixes how a subclass must pass them: each row's image comes before its RelativeLayout.
   * _localFieldCount sets how many observable fields ViewDataBinding tracks.
   */
  protected ActivityFilterForResturantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView distanceValue, TextView done,
      AppCompatImageView drinkdnaImg, RelativeLayout drinkdnaRela, AppCompatImageView fooddnaImg,
      RelativeLayout fooddnaRela, AppCompatImageView nearbyImg, RelativeLayout nearbyRela,
      AppCompatSeekBar seekBarForDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.distanceValue = distanceValue;
    this.done = done;
    this.drinkdnaImg = drinkdnaImg;
    this.drinkdnaRela = drinkdnaRela;
    this.fooddnaImg = fooddnaImg;
    this.fooddnaRela = fooddnaRela;
    this.nearbyImg = nearbyImg;
    this.nearbyRela = nearbyRela;
    this.seekBarForDistance = seekBarForDistance;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; the caller still has to add the
   * returned root view to a parent.
   */
  @NonNull
  public static ActivityFilterForResturantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityFilterForResturantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides both what is inflated and which binding class ViewDataBinding
    // creates.
    return ViewDataBinding.<ActivityFilterForResturantBinding>inflateInternal(inflater, R.layout.activity_filter_for_resturant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterForResturantBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it forwards to the overload that inflates with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityFilterForResturantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view returned is detached.
    return ViewDataBinding.<ActivityFilterForResturantBinding>inflateInternal(inflater, R.layout.activity_filter_for_resturant, null, false, component);
  }

  /**
   * Wraps an already inflated tree, for example one set with setContentView, to get the typed
   * references.
   */
  public static ActivityFilterForResturantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFilterForResturantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_filter_for_resturant tree, since
    // the binding class is looked up by this layout id.
    return (ActivityFilterForResturantBinding)bind(component, view, R.layout.activity_filter_for_resturant);
  }
}
