/*
 * Builds the restaurant feedback binding from a tree whose root is a ScrollView. The public
 * constructor has the base class map 11 slots, namely the root plus ten ids, and the private one
 * casts them into the superclass fields. A dirty-flag word, guarded by the instance lock, tracks a
 * pending rebind between invalidateAll and executeBindings. Because the layout binds no variables,
 * a rebind only clears that flag.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityRestaurantFeedbackBindingImpl extends ActivityRestaurantFeedbackBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because 0 holds the root. The slot numbers must match the indices cast in
    // the private constructor.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.text1, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.txtRestaurantName, 5);
    sViewsWithIds.put(R.id.edtFeedback, 6);
    sViewsWithIds.put(R.id.btnAttachImage, 7);
    sViewsWithIds.put(R.id.img_attach, 8);
    sViewsWithIds.put(R.id.ratingBar, 9);
    // The highest slot is 10, which gives the array size of 11 used below.
    sViewsWithIds.put(R.id.btnSubmitFeedback, 10);
  }

  @NonNull
  private final ScrollView mboundView0;

  public ActivityRestaurantFeedbackBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 11 covers slots 0 to 10. Mapping happens once, here, rather than on each field access.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityRestaurantFeedbackBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, so btnAttachImage comes first from
    // bindings[7]. A cast to the wrong widget type fails with ClassCastException when the binding
    // is built.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]);
    // Slot 0 is the root, cast to ScrollView to match this layout's outermost element.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after the tags are set, so the first rebind request finds the root already linked to
    // this binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 alone marks a pending rebind. The all-ones starting value is overwritten here during
      // construction.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings clears the word.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The reset is the whole rebind. Holding the lock keeps it from interleaving with
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
