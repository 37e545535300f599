/*
 * Connects the filter screen's inflated view tree to its typed binding. A static table gives each
 * view id a slot, and mapBindings fills a 16-slot array starting from the root. The private
 * constructor then passes those slots, in a fixed order, to the parent constructor. The layout has
 * no variables or observed fields, so rebinding only sets and clears mDirtyFlags under the
 * instance lock: invalidateAll marks it dirty and schedules a rebind, and executeBindings clears
 * it.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrilor.winkndrink.R;

public class ActivityFilterForWinkedUserBindingImpl extends ActivityFilterForWinkedUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the array slot where mapBindings stores the view with that id. Slot 0 is
        // kept for the root, so the indices run from 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.switchForMode, 4);
        sViewsWithIds.put(R.id.recent__rela, 5);
        sViewsWithIds.put(R.id.recent_img, 6);
        sViewsWithIds.put(R.id.unread_rela, 7);
        sViewsWithIds.put(R.id.unread_img, 8);
        sViewsWithIds.put(R.id.nearby_rela, 9);
        sViewsWithIds.put(R.id.nearby_img, 10);
        sViewsWithIds.put(R.id.block_user_layout, 11);
        sViewsWithIds.put(R.id.view11, 12);
        sViewsWithIds.put(R.id.winkingAtText, 13);
        sViewsWithIds.put(R.id.winkingAtNextButton, 14);
        sViewsWithIds.put(R.id.view12, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFilterForWinkedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 16 must be larger than the largest index in sViewsWithIds (15), because
        // each view is written at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFilterForWinkedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameters. For example,
        // block_user_layout maps to slot 11, so bindings[11] is passed first, as a RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The slot-0 view's tag is cleared once the slots are mapped, and setRootTag then records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every bit of mDirtyFlags; this call narrows
        // it to 0x1 and schedules the first rebind.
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
            // Any set bit counts as pending, so this stays true from invalidateAll until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No layout variables exist, so the value is ignored and true is returned for any id.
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
