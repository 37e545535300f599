/*
 * Wires activity_set_up_profile2b_other's views into the parent's nine TextView fields. The id
 * table assigns slots 1 to 9, and mapBindings fills a 10-slot array from the root view. The
 * private constructor passes those slots in the parent's parameter order and keeps slot 0, the
 * root RelativeLayout, for itself. No variables or observed fields exist, so the dirty flag only
 * marks whether the first rebind is still pending, and executeBindings just clears it.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySetUpProfile2bOtherBindingImpl extends ActivitySetUpProfile2bOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices are slot numbers, not display order, and the constructor's casts must use the
        // same numbers. For example, cancel is slot 1 and reaches the parent's cancel parameter.
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.cancel, 1);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.done, 2);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.header, 3);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.lgbtq, 4);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.non_binary, 5);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.bigender, 6);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.cisgender_man, 7);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.cisgender_women, 8);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.demiboy, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySetUpProfile2bOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the highest slot (9) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetUpProfile2bOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, bigender then cancel then cisgenderMan,
        // so slot 6 comes first and slot 1 second. Changing the table without updating these casts
        // would wire the wrong TextView to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
