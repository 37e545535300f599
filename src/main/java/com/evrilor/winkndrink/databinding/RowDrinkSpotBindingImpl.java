/*
 * Builds a RowDrinkSpotBinding over an inflated row_drink_spot tree. mapBindings collects the root
 * into slot 0 and the eight ids from sViewsWithIds into slots 1 to 8. The constructor then casts
 * those slots into the parent's parameters, tags the root with this binding and calls
 * invalidateAll to mark the binding dirty and request a rebind. With no variables or observed
 * fields, executeBindings only resets mDirtyFlags, which is guarded by the instance lock.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class RowDrinkSpotBindingImpl extends RowDrinkSpotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        // Slots start at 1 because mapBindings puts the root in slot 0. For example, txt_comments
        // maps to 8, and slot 8 is passed as txtComments.
        sViewsWithIds.put(R.id.img_spot, 2);
        sViewsWithIds.put(R.id.txt_spot_name, 3);
        sViewsWithIds.put(R.id.imgPreDrink, 4);
        sViewsWithIds.put(R.id.txt_distance, 5);
        sViewsWithIds.put(R.id.txt_description, 6);
        sViewsWithIds.put(R.id.rating, 7);
        sViewsWithIds.put(R.id.txt_comments, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowDrinkSpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight ids above, so any slot index past 8 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowDrinkSpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots into the parent's parameter order. Slot 1 goes first as
        // cardView, while slot 3 goes last as txtSpotName.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // This stays true from construction or invalidateAll until executeBindings sets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set while nothing is stored, because nothing in this class reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so returning false never
        // triggers a rebind.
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
