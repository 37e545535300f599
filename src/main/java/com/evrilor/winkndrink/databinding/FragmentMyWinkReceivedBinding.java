/*
 * Holds typed, non-null references to the views of the fragment_my_wink_received layout and
 * provides static ways to inflate that layout or bind an existing view. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_wink_received, and the bind overloads
 * call ViewDataBinding.bind. When no component is supplied, DataBindingUtil.getDefaultComponent()
 * is used. A subclass fills the seven fields once through the protected constructor.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class FragmentMyWinkReceivedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearchtext;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final RecyclerView receivedWinkList;

  @NonNull
  public final RelativeLayout recycler3;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Typed as plain View, so the layout may use any View subclass for this id.
   */
  @NonNull
  public final View view1;

  /**
   * Stores each view passed in by a subclass into a final field, after the base class receives the
   * component, root and local field count.
   */
  protected FragmentMyWinkReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtSearchtext, AppCompatImageView imgCross,
      RecyclerView receivedWinkList, RelativeLayout recycler3, AppCompatImageView searchIcon,
      AppCompatTextView tvError, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchtext = edtSearchtext;
    this.imgCross = imgCross;
    this.receivedWinkList = receivedWinkList;
    this.recycler3 = recycler3;
    this.searchIcon = searchIcon;
    this.tvError = tvError;
    this.view1 = view1;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root contributes only layout
   * parameters.
   */
  @NonNull
  public static FragmentMyWinkReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentMyWinkReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWinkReceivedBinding>inflateInternal(inflater, R.layout.fragment_my_wink_received, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the root detached.
   */
  @NonNull
  public static FragmentMyWinkReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWinkReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWinkReceivedBinding>inflateInternal(inflater, R.layout.fragment_my_wink_received, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentMyWinkReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWinkReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind yields a binding for R.layout.fragment_my_wink_received, so
    // view should come from that layout.
    return (FragmentMyWinkReceivedBinding)bind(component, view, R.layout.fragment_my_wink_received);
  }
}
