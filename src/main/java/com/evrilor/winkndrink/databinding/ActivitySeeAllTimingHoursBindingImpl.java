/*
 * Concrete binding for the timing-hours layout. A static table gives each id'd view a slot, and
 * mapBindings fills an array from it. The constructor hands those slots to the parent's fields. A
 * dirty-flag long records whether a rebind is owed. The layout declares no variables, so
 * executeBindings only clears the flag.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivitySeeAllTimingHoursBindingImpl extends ActivitySeeAllTimingHoursBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the layout root. That is why mapBindings is
        // given 5, one more than the highest slot. For example, back_arrow is put in slot 2 and
        // ends up in backArrow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelative, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.workinghoursRecycler, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySeeAllTimingHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySeeAllTimingHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // This throws ClassCastException if the layout's root element is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding is marked dirty at once, so the first scheduled pass runs executeBindings.
        // Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps reads and writes of this 64-bit flag whole across threads,
                // because a plain long write is not guaranteed to be atomic in Java.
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
            // This is the only place the flag returns to 0, which ends the pending state reported
            // by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
