/*
 * Gives typed access to three views of the fragment_my_wink_sent layout: a search text field, a
 * clear icon and the list of sent winks. Static inflate and bind methods obtain instances.
 * Overloads without a component fetch the default one and forward to the deprecated versions,
 * which give R.layout.fragment_my_wink_sent to ViewDataBinding. The library builds the concrete
 * binding, which fills these fields through the protected constructor.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class FragmentMyWinkSentBinding extends ViewDataBinding {
  /**
   * An AppCompatEditText, so callers can read typed text and attach listeners through this
   * reference.
   */
  @NonNull
  public final AppCompatEditText edtSearchtext;

  @NonNull
  public final AppCompatImageView imgCross;

  /**
   * A RecyclerView that callers give an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView sentWinkList;

  /**
   * Parameter order here must match the subclass's super call: edit text, then image, then list.
   */
  protected FragmentMyWinkSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtSearchtext, AppCompatImageView imgCross, RecyclerView sentWinkList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchtext = edtSearchtext;
    this.imgCross = imgCross;
    this.sentWinkList = sentWinkList;
  }

  @NonNull
  public static FragmentMyWinkSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWinkSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the library together with the fragment_my_wink_sent layout id.
    return ViewDataBinding.<FragmentMyWinkSentBinding>inflateInternal(inflater, R.layout.fragment_my_wink_sent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWinkSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWinkSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMyWinkSentBinding>inflateInternal(inflater, R.layout.fragment_my_wink_sent, null, false, component);
  }

  public static FragmentMyWinkSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWinkSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_my_wink_sent, since the library
    // resolves the binding class by layout id.
    return (FragmentMyWinkSentBinding)bind(component, view, R.layout.fragment_my_wink_sent);
  }
}
