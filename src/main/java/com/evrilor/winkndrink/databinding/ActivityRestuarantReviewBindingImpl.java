/*
 * Builds the review-screen binding from a tree whose root is a LinearLayout. It maps four slots,
 * the root plus three ids, and casts them into the superclass fields. It keeps a lock-guarded
 * dirty flag that goes from pending to clear when executeBindings runs.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityRestuarantReviewBindingImpl extends ActivityRestuarantReviewBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds back_arrow, and the slots run up to 3, so the mapped array has 4 entries.
    sViewsWithIds.put(R.id.back_arrow, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.reviewlistrecycler, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityRestuarantReviewBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the root plus the three id slots, which are indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityRestuarantReviewBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The casts are in constructor order, not slot order, so the RecyclerView from slot 3 is
    // passed before the title from slot 2.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    // Slot 0 is always the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x1, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag bit replaces the all-ones starting value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to write to the views, clearing the flag under the lock finishes the rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
