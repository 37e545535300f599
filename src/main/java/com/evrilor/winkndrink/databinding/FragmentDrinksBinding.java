/*
 * Gives typed access to the search field, the clear image, the sort TextView and the RecyclerView
 * in the fragment_drinks layout. Static inflate overloads build the views from
 * R.layout.fragment_drinks through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * that is already inflated. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one. Fields are assigned
 * once in the protected constructor that the subclass calls.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class FragmentDrinksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearchtext;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final RecyclerView recycleAcceptWinkGroup;

  @NonNull
  public final TextView sortvalue;

  /**
   * The parameter order is alphabetical by field name. The subclass's slot-to-parameter mapping
   * depends on that order.
   */
  protected FragmentDrinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtSearchtext, AppCompatImageView imgCross,
      RecyclerView recycleAcceptWinkGroup, TextView sortvalue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchtext = edtSearchtext;
    this.imgCross = imgCross;
    this.recycleAcceptWinkGroup = recycleAcceptWinkGroup;
    this.sortvalue = sortvalue;
  }

  @NonNull
  public static FragmentDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, provides layout params. attachToRoot false leaves adding the view to
    // the caller.
    return ViewDataBinding.<FragmentDrinksBinding>inflateInternal(inflater, R.layout.fragment_drinks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a standalone view tree, with a null parent and no attaching.
    return ViewDataBinding.<FragmentDrinksBinding>inflateInternal(inflater, R.layout.fragment_drinks, null, false, component);
  }

  public static FragmentDrinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the fragment_drinks layout id and cast to this type.
    return (FragmentDrinksBinding)bind(component, view, R.layout.fragment_drinks);
  }
}
