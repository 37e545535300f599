/*
 * Connects the fragment_wink_tab views to FragmentWinkTabBinding and keeps a binding cycle that
 * has no expressions to evaluate. The public constructor collects the views through mapBindings
 * into an array whose slots come from sViewsWithIds. The private constructor forwards those slots
 * in the superclass parameter order. A single dirty long tracks pending work: invalidateAll sets
 * it and requests a rebind, executeBindings resets it, and hasPendingBindings reads it.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class FragmentWinkTabBindingImpl extends FragmentWinkTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its array slot, starting at 1 because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.relativeTop, 3);
        sViewsWithIds.put(R.id.skip_this_step_link, 4);
        sViewsWithIds.put(R.id.relativeTab, 5);
        sViewsWithIds.put(R.id.received, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.sent, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.relativeBottom, 10);
        sViewsWithIds.put(R.id.frameLayoutScreen, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentWinkTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root in slot 0 plus the 11 ids in slots 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWinkTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters. For example,
        // frameLayoutScreen is slot 11 but the third argument, and view3 is slot 7 but the last.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the CoordinatorLayout root of the layout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, which the library uses during mapping. setRootTag then records
        // this binding on the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. invalidateAll reduces that to 1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag in use, since no variables exist.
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
        // The layout declares no variables, so any id is answered with true and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no observable is ever registered, so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding step has no work, so it only resets the flags, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
