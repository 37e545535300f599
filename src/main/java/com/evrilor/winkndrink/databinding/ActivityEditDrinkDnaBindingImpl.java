/*
 * Fills in the view fields of ActivityEditDrinkDnaBinding for layout activity_edit_drink_dna. A
 * static table assigns each view id a slot in the array built by mapBindings. The private
 * constructor casts slots 1 to 20 to the field types and keeps slot 0 as the root. One dirty-flag
 * word under the instance lock drives rebinding: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. No layout variables exist, so
 * setVariable and onFieldChange change nothing.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityEditDrinkDnaBindingImpl extends ActivityEditDrinkDnaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 20, with 0 kept for the root, hence the 21 passed to mapBindings.
        // Adding a view means adding a slot here and raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.linearImagesDrink, 4);
        sViewsWithIds.put(R.id.recycle_drinks_left, 5);
        sViewsWithIds.put(R.id.btnAddDrinkLeft, 6);
        sViewsWithIds.put(R.id.drink_image, 7);
        sViewsWithIds.put(R.id.drink_name, 8);
        sViewsWithIds.put(R.id.recycle_drinks_right, 9);
        sViewsWithIds.put(R.id.btnAddDrinkRight, 10);
        sViewsWithIds.put(R.id.drink_image1, 11);
        sViewsWithIds.put(R.id.new_drink_name, 12);
        sViewsWithIds.put(R.id.bottomRecycler, 13);
        sViewsWithIds.put(R.id.dotellMore, 14);
        sViewsWithIds.put(R.id.optional, 15);
        sViewsWithIds.put(R.id.bio, 16);
        sViewsWithIds.put(R.id.favourite_drinks_detail, 17);
        sViewsWithIds.put(R.id.favourite_bar_details, 18);
        sViewsWithIds.put(R.id.favourite_mixologogiest_detail, 19);
        sViewsWithIds.put(R.id.done, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditDrinkDnaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditDrinkDnaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slots. For example, bio is second there
        // and its id maps to 16, so bindings[16] lands in the bio field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with a single bit and schedules the first rebind.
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
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass; afterwards hasPendingBindings reports false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
