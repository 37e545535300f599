/*
 * Binds the find-drink-spot view tree to the typed fields of ActivityFindDrinkSpotBinding.
 * sViewsWithIds gives each of 17 view ids a slot, mapBindings fills an 18-slot array from the
 * root, and the private constructor hands the slots to the parent constructor in its parameter
 * order. The layout has neither variables nor observed fields, so the only state is mDirtyFlags.
 * It is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings, each
 * under the instance lock.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrilor.winkndrink.R;

public class ActivityFindDrinkSpotBindingImpl extends ActivityFindDrinkSpotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 17, with 0 kept for the root. A new id needs a free slot and a
        // larger count in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.recyclerTop, 2);
        sViewsWithIds.put(R.id.backarrow, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.relative1, 5);
        sViewsWithIds.put(R.id.filterrela, 6);
        sViewsWithIds.put(R.id.filterImage, 7);
        sViewsWithIds.put(R.id.linear3, 8);
        sViewsWithIds.put(R.id.txtDistance, 9);
        sViewsWithIds.put(R.id.sortvalue, 10);
        sViewsWithIds.put(R.id.recycler3, 11);
        sViewsWithIds.put(R.id.searchIcon, 12);
        sViewsWithIds.put(R.id.edtSearchtext, 13);
        sViewsWithIds.put(R.id.imgCross, 14);
        sViewsWithIds.put(R.id.tvError, 15);
        sViewsWithIds.put(R.id.drinkSpotListRecycler, 16);
        sViewsWithIds.put(R.id.skip_this_step, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFindDrinkSpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is the 17 mapped slots plus slot 0; an index at or past the count would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFindDrinkSpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.backarrow maps to 3, so bindings[3] becomes the backarrow field, and
        // skip_this_step maps to 17, which gives skipThisStep.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The slot-0 view's tag is cleared once the slots are mapped, and setRootTag then records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings zeroes the flags, this returns
            // false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no change needs a rebind, which matches the 0 observed
        // fields passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind consists only of clearing the
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
