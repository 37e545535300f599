/*
 * Concrete binding for the history detail layout. The static table gives twenty view IDs slots 1
 * to 20 in layout order, and mapBindings fills a 21-slot array from the root, with slot 0 as the
 * root RelativeLayout. The private constructor then reorders those slots into the parent's
 * alphabetical argument list. No variables are declared, so mDirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrilor.winkndrink.R;

public class ActivityHistoryDetailBindingImpl extends ActivityHistoryDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes read in the private constructor; for
        // example, textGrandTotal is slot 19 yet the tenth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.resturantName, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.middleRecylcer, 5);
        sViewsWithIds.put(R.id.linear1, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.linear2, 9);
        sViewsWithIds.put(R.id.text, 10);
        sViewsWithIds.put(R.id.userName, 11);
        sViewsWithIds.put(R.id.drinkdetailsRecycler, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.linear3, 14);
        sViewsWithIds.put(R.id.textTotal, 15);
        sViewsWithIds.put(R.id.valueTotal, 16);
        sViewsWithIds.put(R.id.textTax, 17);
        sViewsWithIds.put(R.id.valueTax, 18);
        sViewsWithIds.put(R.id.textGrandTotal, 19);
        sViewsWithIds.put(R.id.valueGrandTotal, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty mapped IDs plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's declared type in the layout, otherwise the constructor
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings and
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so scheduling the rebind does not hold this
        // binding's lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id and stores nothing, as the layout declares no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so the pass only resets the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
}
