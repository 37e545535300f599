/*
 * Concrete binding for the meet-mode home layout. The constructor collects thirteen child views
 * and the RelativeLayout root into one array, casts each slot into the parent's fields and
 * schedules a first rebind. A single dirty flag guarded by the instance lock tracks whether a
 * rebind is pending. Since nothing is bound from variables or observed fields, executeBindings
 * only clears that flag.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class FragmentHomeMeetModeBindingImpl extends FragmentHomeMeetModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 13 in layout order, with slot 0 kept for the root. That is
        // why the size passed to mapBindings is 14.
        sViewsWithIds.put(R.id.filterImage, 1);
        sViewsWithIds.put(R.id.fromdistancevalue, 2);
        sViewsWithIds.put(R.id.activevalue, 3);
        sViewsWithIds.put(R.id.drinkvalue, 4);
        sViewsWithIds.put(R.id.foodvalue, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.cardStackView, 7);
        sViewsWithIds.put(R.id.txt_noMoreMatches, 8);
        sViewsWithIds.put(R.id.userinfobuttonspace, 9);
        sViewsWithIds.put(R.id.userinfobutton, 10);
        sViewsWithIds.put(R.id.countDrink, 11);
        sViewsWithIds.put(R.id.otheruserlistRecycler, 12);
        sViewsWithIds.put(R.id.createGroup, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeMeetModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the views in the slots given above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMeetModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked in the parent's alphabetical parameter order. For example,
        // activevalue comes first, so slot 3 is read before cardStackView's slot 7 and
        // countDrink's slot 11. A view of another type under one of these ids would make its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.evrilor.winkndrink.ui.cardstackview.CardStackView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Slot 0 is the root RelativeLayout, kept privately because no parent field refers to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can retrieve it from the view later.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does, which makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
