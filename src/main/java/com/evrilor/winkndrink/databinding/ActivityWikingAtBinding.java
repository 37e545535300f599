/*
 * Holds typed references to the four identified views of the activity_wiking_at layout: a header
 * RelativeLayout, the cancel and done text views, and a RecyclerView. Callers get an instance in
 * one of two ways: the static inflate overloads build the layout, and bind wraps a view tree that
 * already exists. Both routes end in ViewDataBinding helpers, which create the concrete subclass,
 * and that subclass passes the located views into the protected constructor.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

public abstract class ActivityWikingAtBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final RecyclerView rvWinkingAt;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells ViewDataBinding
   * how many observable fields it must track for change callbacks.
   */
  protected ActivityWikingAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView done, RelativeLayout layHeader, RecyclerView rvWinkingAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.done = done;
    this.layHeader = layHeader;
    this.rvWinkingAt = rvWinkingAt;
  }

  @NonNull
  public static ActivityWikingAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWikingAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWikingAtBinding>inflateInternal(inflater, R.layout.activity_wiking_at, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWikingAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWikingAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, and its XML
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityWikingAtBinding>inflateInternal(inflater, R.layout.activity_wiking_at, null, false, component);
  }

  public static ActivityWikingAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWikingAtBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a hierarchy already inflated from activity_wiking_at instead of creating new views,
    // then narrows the result to this type.
    return (ActivityWikingAtBinding)bind(component, view, R.layout.activity_wiking_at);
  }
}
