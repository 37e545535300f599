/*
 * Gives typed access to three views of the fragment_history layout. It can get an instance by
 * inflating that layout or by binding a view already inflated from it. Overloads without a
 * component argument fetch the library's default component and forward to their deprecated
 * counterparts. Those pass R.layout.fragment_history to ViewDataBinding, and the library builds
 * the concrete binding, whose constructor fills the final fields.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView drinksHistoryListRecycler;

  @NonNull
  public final TextView txtNoMoreMatches;

  @NonNull
  public final View view1;

  /**
   * Subclasses pass views they have already located. The fields are final, so a binding keeps the
   * same view objects for its whole life.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView drinksHistoryListRecycler, TextView txtNoMoreMatches, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drinksHistoryListRecycler = drinksHistoryListRecycler;
    this.txtNoMoreMatches = txtNoMoreMatches;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root is neither attached nor given a container's
    // layout parameters.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_history, since the library picks the
    // binding class by layout id.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
