/*
 * Fills the drink-tomorrow-and-invitation binding from an existing view tree and runs an empty
 * rebind cycle. mapBindings places each view listed in the static table, plus the root in slot 0,
 * into a 13-slot array. The private constructor casts those slots into the superclass parameters.
 * The dirty-flag methods set, test and clear a single bit under the object's lock.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityDrinkTomorrowAndInvitationBindingImpl extends ActivityDrinkTomorrowAndInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a bindings-array slot. The ids take slots 1 to 12 and slot 0 is the root,
     * which gives the 13 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number must match the bindings[] index the constructor casts. For example,
        // relativesubMain is slot 1 and is passed to super as the ninth view.
        sViewsWithIds.put(R.id.relativesubMain, 1);
        sViewsWithIds.put(R.id.relativeTop, 2);
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.skip_this_step_link, 4);
        sViewsWithIds.put(R.id.relativeBottom, 5);
        sViewsWithIds.put(R.id.relativeTab, 6);
        sViewsWithIds.put(R.id.create, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.invites, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.frameLayoutScreen, 11);
        sViewsWithIds.put(R.id.setup_drink_tomorrow, 12);
    }

    public ActivityDrinkTomorrowAndInvitationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityDrinkTomorrowAndInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is passed as relativeMain, which is why this class has no root
        // field of its own.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[10]
        );
        // Drops the tag the root carried into mapBindings. setRootTag then stores this binding on
        // the root.
        this.relativeMain.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, which replaces the all-ones initial flag value
        // with 0x1.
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
            // Non-zero means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so clearing the flags completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
