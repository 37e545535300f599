/*
 * Gives typed access to the next button, the dots indicator and the ViewPager of
 * activity_on_board. DotsIndicator comes from the viewpagerdotsindicator library, so that library
 * must be on the classpath for this class to load. Callers use inflate to create the tree and
 * binding together, or bind on a tree already inflated from activity_on_board. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.evrilor.winkndrink.R;

/**
 * Binding for the activity_on_board layout. Each public field is the view with the matching id,
 * assigned once in the constructor.
 */
public abstract class ActivityOnBoardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Typed as DotsIndicator, so the view with this id must be that class or a subclass, or the cast
   * in the subclass fails.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments follow alphabetical field order, which differs from the subclass's slot numbering.
   */
  protected ActivityOnBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, DotsIndicator dotsIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardBinding>inflateInternal(inflater, R.layout.activity_on_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ActivityOnBoardBinding>inflateInternal(inflater, R.layout.activity_on_board, null, false, component);
  }

  public static ActivityOnBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnBoardBinding)bind(component, view, R.layout.activity_on_board);
  }
}
