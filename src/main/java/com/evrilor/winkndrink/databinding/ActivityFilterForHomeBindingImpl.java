/*
 * Binds the activity_filter_for_home layout. A static table assigns each view with an id an array
 * slot, and mapBindings fills that array from the root. The private constructor then hands the
 * slots to the parent's fields. A single dirty flag shows whether a rebind is pending.
 * executeBindings sets no view values and only clears that flag.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityFilterForHomeBindingImpl extends ActivityFilterForHomeBinding  {

    /**
     * Null here, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root RelativeLayout, so ids start at 1. Fourteen ids plus the
        // root give the array size of 15. The slots differ from the activity_filter binding, for
        // example extraLinearLayout sits at 9 here, not 7.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.distance_value, 3);
        sViewsWithIds.put(R.id.seekBarForDistance, 4);
        sViewsWithIds.put(R.id.ageValue, 5);
        sViewsWithIds.put(R.id.seekBarForAge, 6);
        sViewsWithIds.put(R.id.last_active_value, 7);
        sViewsWithIds.put(R.id.seekBarForActive, 8);
        sViewsWithIds.put(R.id.extraLinearLayout, 9);
        sViewsWithIds.put(R.id.text, 10);
        sViewsWithIds.put(R.id.switchForMode, 11);
        sViewsWithIds.put(R.id.switchForModeFood, 12);
        sViewsWithIds.put(R.id.text2, 13);
        sViewsWithIds.put(R.id.switchForshowGroups, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFilterForHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once; for example, the view with
        // R.id.switchForMode ends up at index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFilterForHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. text reads
        // slot 10 and text2 reads slot 13, yet both come last. A wrong index casts the wrong view
        // and fails with ClassCastException or silently swaps widgets.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag on the root view first, then setRootTag records this binding on root so
        // it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it under the lock and then calling requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind; the constructor registered zero observed fields
        // with the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock used by invalidateAll and hasPendingBindings,
            // so a pending state is cleared consistently.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
