/*
 * Holds typed, non-null references to the views of the fragment_link layout and provides static
 * ways to inflate that layout or bind an existing view tree. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_link, and the bind overloads call
 * ViewDataBinding.bind. Each substitutes DataBindingUtil's default component when none is given.
 * FragmentLinkBindingImpl passes the located views into the protected constructor, which stores
 * them in final fields.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class FragmentLinkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final AppCompatEditText edtSearchtext;

  @NonNull
  public final AppCompatImageView filterImage;

  @NonNull
  public final RelativeLayout filterrela;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final RecyclerView recycleAcceptWink;

  @NonNull
  public final RelativeLayout recycler3;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextView sortvalue;

  /**
   * Typed as plain View, so only View methods are available without a cast, and the layout may use
   * any View subclass for this id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores each located view once. The subclass supplies 0 for _localFieldCount, so no observable
   * fields are tracked.
   */
  protected FragmentLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, AppCompatEditText edtSearchtext, AppCompatImageView filterImage,
      RelativeLayout filterrela, AppCompatImageView imgCross, LinearLayout linear3,
      RecyclerView recycleAcceptWink, RelativeLayout recycler3, AppCompatImageView searchIcon,
      TextView sortvalue, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.edtSearchtext = edtSearchtext;
    this.filterImage = filterImage;
    this.filterrela = filterrela;
    this.imgCross = imgCross;
    this.linear3 = linear3;
    this.recycleAcceptWink = recycleAcceptWink;
    this.recycler3 = recycler3;
    this.searchIcon = searchIcon;
    this.sortvalue = sortvalue;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal as given, along with this layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkBinding>inflateInternal(inflater, R.layout.fragment_link, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root receives no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkBinding>inflateInternal(inflater, R.layout.fragment_link, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_link, using the default component.
   */
  public static FragmentLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced a binding for R.layout.fragment_link.
    return (FragmentLinkBinding)bind(component, view, R.layout.fragment_link);
  }
}
