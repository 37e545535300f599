/*
 * Binds the activity_filter_for_resturant layout. A static table gives each view with an id a
 * slot, mapBindings fills the slots from the root's tree, and the private constructor passes them
 * to the parent's fields. A single dirty flag records whether a rebind is pending. executeBindings
 * sets no view values and only clears that flag.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityFilterForResturantBindingImpl extends ActivityFilterForResturantBinding  {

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
        // Slot 0 holds the root RelativeLayout, so ids start at 1. Ten ids plus the root give the
        // array size of 11. Each row takes its container slot before its image slot, for example
        // drinkdna__rela takes 5 and drinkdna_img takes 6.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.distance_value, 3);
        sViewsWithIds.put(R.id.seekBarForDistance, 4);
        sViewsWithIds.put(R.id.drinkdna__rela, 5);
        sViewsWithIds.put(R.id.drinkdna_img, 6);
        sViewsWithIds.put(R.id.fooddna__rela, 7);
        sViewsWithIds.put(R.id.fooddna_img, 8);
        sViewsWithIds.put(R.id.nearby_rela, 9);
        sViewsWithIds.put(R.id.nearby_img, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFilterForResturantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once; the view with R.id.nearby_img, for example,
        // lands at index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFilterForResturantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, in which each image precedes its row,
        // so drinkdnaImg reads slot 6 before drinkdnaRela reads slot 5. A swapped index would
        // throw ClassCastException, since one slot holds an AppCompatImageView and the other a
        // RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag on the root view first, then setRootTag records this binding on root for
        // later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It is set under the lock, and requestRebind then schedules
                // executeBindings.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind, which matches the zero observed-field count passed
        // to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock as invalidateAll, so hasPendingBindings reports
            // false until the next invalidate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
