/*
 * Builds the concrete binding for the current-predrink row. The public constructor lets
 * mapBindings walk the inflated tree into a six-slot array, and the private one casts each slot to
 * its view type for the superclass. The object then marks itself dirty. The binding has no
 * variables and no observed fields, so executeBindings writes nothing into the views; callers set
 * them through the superclass fields.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class RowProductListItemsforcurrentpredrinkBindingImpl extends RowProductListItemsforcurrentpredrinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the five ids take 1 to 5 and the array size is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSend, 1);
        sViewsWithIds.put(R.id.txtResturantName, 2);
        sViewsWithIds.put(R.id.txtSendRece, 3);
        sViewsWithIds.put(R.id.share, 4);
        sViewsWithIds.put(R.id.seeDetailArrow, 5);
    }

    public RowProductListItemsforcurrentpredrinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.share maps to 4, so the view with that id lands in bindings[4] and is cast
        // and passed as the share argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowProductListItemsforcurrentpredrinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 1, 0, 5, 4, 2, 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag the root carried for mapping; setRootTag then stores this binding on root
        // so a later bind call on the same view finds it.
        this.llMain.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; any nonzero value means a pass is still pending. The lock
                // keeps a set from another thread from being lost against the reset in
                // executeBindings.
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
        // No variable exists to hold, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
