/*
 * Binds activity_set_up_profile1 to typed references for a profile form. The form has three edit
 * texts, each paired with an image view, plus caption texts, a next button, a dot row and several
 * RelativeLayout containers. inflate overloads load that layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view already inflated from it.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent(). The constructor
 * stores every view once in a final field, so callers read the fields directly and never look
 * views up by id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public abstract class ActivitySetUpProfile1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final RelativeLayout bottomRecycler;

  @NonNull
  public final RelativeLayout bottomRecyclerr;

  @NonNull
  public final LinearLayout linearDot;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final AppCompatEditText textBirthday;

  @NonNull
  public final AppCompatImageView textBirthdayOkButton;

  @NonNull
  public final AppCompatEditText textEmail;

  @NonNull
  public final AppCompatImageView textEmailOkButton;

  @NonNull
  public final AppCompatEditText textFirstName;

  @NonNull
  public final AppCompatImageView textFirstNameOkButton;

  @NonNull
  public final RelativeLayout top;

  /**
   * Views arrive in alphabetical order of field name, not layout order. Several share a type:
   * three AppCompatEditText, four AppCompatImageView and three RelativeLayout. A caller that swaps
   * two views of the same type still compiles but wires the wrong view into the field.
   */
  protected ActivitySetUpProfile1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backArrow, RelativeLayout bottomRecycler,
      RelativeLayout bottomRecyclerr, LinearLayout linearDot, AppCompatButton nextButton,
      TextView text1, TextView text2, AppCompatEditText textBirthday,
      AppCompatImageView textBirthdayOkButton, AppCompatEditText textEmail,
      AppCompatImageView textEmailOkButton, AppCompatEditText textFirstName,
      AppCompatImageView textFirstNameOkButton, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.bottomRecycler = bottomRecycler;
    this.bottomRecyclerr = bottomRecyclerr;
    this.linearDot = linearDot;
    this.nextButton = nextButton;
    this.text1 = text1;
    this.text2 = text2;
    this.textBirthday = textBirthday;
    this.textBirthdayOkButton = textBirthdayOkButton;
    this.textEmail = textEmail;
    this.textEmailOkButton = textEmailOkButton;
    this.textFirstName = textFirstName;
    this.textFirstNameOkButton = textFirstNameOkButton;
    this.top = top;
  }

  @NonNull
  public static ActivitySetUpProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only lends the
    // layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUpProfile1Binding>inflateInternal(inflater, R.layout.activity_set_up_profile1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUpProfile1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent at all, unlike the three-argument form, which may take
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetUpProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no parent layout parameters and stays detached until
    // the caller adds it.
    return ViewDataBinding.<ActivitySetUpProfile1Binding>inflateInternal(inflater, R.layout.activity_set_up_profile1, null, false, component);
  }

  public static ActivitySetUpProfile1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySetUpProfile1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id of activity_set_up_profile1 tells the base class which layout the view must
    // come from before the cast.
    return (ActivitySetUpProfile1Binding)bind(component, view, R.layout.activity_set_up_profile1);
  }
}
