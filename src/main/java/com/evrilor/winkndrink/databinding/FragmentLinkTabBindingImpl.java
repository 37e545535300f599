/*
 * Builds the concrete binding for fragment_link_tab. Ids map to slots 1 through 12, mapBindings
 * fills a 13-slot array from root, and the private constructor casts each slot to its parent type.
 * Slot 0 becomes the public relativeMain field instead of a private root field. A single dirty
 * flag is the only binding state: it is set on construction, and cleared by executeBindings, which
 * changes no views.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class FragmentLinkTabBindingImpl extends FragmentLinkTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no nested bindings are created for included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbering begins at 1, leaving 0 for the root. For example, back_arrow maps to slot
        // 3, which fills the backArrow field.
        sViewsWithIds.put(R.id.relativesubMain, 1);
        sViewsWithIds.put(R.id.relativeTop, 2);
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.heading1, 4);
        sViewsWithIds.put(R.id.relativeBottom, 5);
        sViewsWithIds.put(R.id.relativeTab, 6);
        sViewsWithIds.put(R.id.links, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.drinks, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.frameLayoutScreen, 11);
        sViewsWithIds.put(R.id.prePaid, 12);
    }

    public FragmentLinkTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root at 0 plus the highest mapped slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLinkTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor. relativeMain receives bindings[0], the root, which
        // is why no separate root field is kept.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the root's tag through relativeMain, then setRootTag associates this binding with
        // root.
        this.relativeMain.setTag(null);
        setRootTag(root);
        // Changes mDirtyFlags from all ones to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock also held by hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings resets the flag to 0.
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
