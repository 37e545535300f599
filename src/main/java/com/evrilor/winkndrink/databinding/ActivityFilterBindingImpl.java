/*
 * Binds the activity_filter layout. The static table gives each view that has an id a slot in an
 * array that mapBindings fills by walking the root's tree. The private constructor then passes
 * those slots to the parent's fields. A single dirty flag shows whether a rebind is pending.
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

public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    /**
     * Null here, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root RelativeLayout. Nine ids plus the
        // root give the array size of 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.distance_value, 3);
        sViewsWithIds.put(R.id.seekBarForDistance, 4);
        sViewsWithIds.put(R.id.ageValue, 5);
        sViewsWithIds.put(R.id.seekBarForAge, 6);
        sViewsWithIds.put(R.id.extraLinearLayout, 7);
        sViewsWithIds.put(R.id.last_active_value, 8);
        sViewsWithIds.put(R.id.seekBarForActive, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled array; for example,
        // the view with R.id.ageValue lands at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. ageValue
        // comes first and reads slot 5, and cancel comes second and reads slot 1. Swapping an
        // index would cast the wrong view and throw ClassCastException or bind the wrong widget.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag on the root view first, then setRootTag records this binding on root so a
        // later lookup from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this binding uses, under the instance lock;
                // requestRebind then schedules executeBindings.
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
        // to the parent constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock as invalidateAll, so hasPendingBindings returns
            // false until the next invalidate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
