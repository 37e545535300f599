/*
 * Builds the concrete binding for fragment_link. Twelve view ids are mapped to slots 1 through 12,
 * mapBindings fills a 13-slot array from the root view, and the private constructor casts each
 * slot to its parent type. Slot 0, the root RelativeLayout, is kept privately. The only binding
 * state is a dirty flag: construction marks it and requests a rebind, and executeBindings clears
 * it without updating any view.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class FragmentLinkBindingImpl extends FragmentLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, meaning mapBindings creates no nested bindings for included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so ids start at 1. For example, recycle_accept_wink maps to
        // slot 12, which becomes the recycleAcceptWink field.
        sViewsWithIds.put(R.id.bottom, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.filterrela, 3);
        sViewsWithIds.put(R.id.filterImage, 4);
        sViewsWithIds.put(R.id.linear3, 5);
        sViewsWithIds.put(R.id.sortvalue, 6);
        sViewsWithIds.put(R.id.recycler3, 7);
        sViewsWithIds.put(R.id.searchIcon, 8);
        sViewsWithIds.put(R.id.edtSearchtext, 9);
        sViewsWithIds.put(R.id.imgCross, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.recycle_accept_wink, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root at index 0 plus the highest mapped slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example,
        // edtSearchtext reads slot 9, and the two plain View fields read slots 2 and 11.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the root. Its tag is cleared, and setRootTag then ties this binding to root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 1 and requests a rebind, so hasPendingBindings is
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending; only executeBindings sets it back to 0.
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
