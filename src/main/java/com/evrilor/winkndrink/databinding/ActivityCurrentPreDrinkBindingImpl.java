/*
 * Binds the pre-drink layout by collecting all twenty id-bearing views in one hierarchy walk and
 * passing them to the abstract parent's constructor. It keeps the root NestedScrollView privately.
 * A single dirty bit records whether a rebind is pending. Since the layout binds no variables or
 * expressions, executeBindings only clears that bit, and setVariable and onFieldChange do nothing
 * with their input.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityCurrentPreDrinkBindingImpl extends ActivityCurrentPreDrinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 20 in the order listed here. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.topRecycler, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.drinktext, 3);
        sViewsWithIds.put(R.id.drinkcount, 4);
        sViewsWithIds.put(R.id.qrCode, 5);
        sViewsWithIds.put(R.id.choose_one, 6);
        sViewsWithIds.put(R.id.resturantName, 7);
        sViewsWithIds.put(R.id.layOrderBy, 8);
        sViewsWithIds.put(R.id.txtOrderby, 9);
        sViewsWithIds.put(R.id.text, 10);
        sViewsWithIds.put(R.id.drinkdetailsRecycler, 11);
        sViewsWithIds.put(R.id.ll1, 12);
        sViewsWithIds.put(R.id.txtTotal, 13);
        sViewsWithIds.put(R.id.txtTax, 14);
        sViewsWithIds.put(R.id.txtGrandTotal, 15);
        sViewsWithIds.put(R.id.view1, 16);
        sViewsWithIds.put(R.id.linear, 17);
        sViewsWithIds.put(R.id.text3, 18);
        sViewsWithIds.put(R.id.dateTime, 19);
        sViewsWithIds.put(R.id.text2, 20);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityCurrentPreDrinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCurrentPreDrinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot recorded for its view id. For example, dateTime takes
        // bindings[19] because R.id.dateTime maps to 19, and topRecycler, the parent's fifteenth
        // view parameter, takes bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            );
        // The root NestedScrollView is kept in a private field because the parent exposes no field
        // for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a rebind is pending, including the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag under the lock is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed to the parent is 0, so no observable
        // field is registered to call this.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
