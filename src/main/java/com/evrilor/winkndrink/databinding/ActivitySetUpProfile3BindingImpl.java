/*
 * Wires activity_set_up_profile3's views into the parent's 23 typed fields. A static table assigns
 * each view id a slot from 1 to 23. The public constructor asks mapBindings to walk the root view
 * into a 24-element array, and the private constructor casts each slot into the parent's fields,
 * keeping slot 0, the root RelativeLayout, for itself. The layout declares no variables or
 * observable fields, so the binding's only state is one dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without updating any view.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySetUpProfile3BindingImpl extends ActivitySetUpProfile3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 23 with no gaps, and 0 is kept for the root, which has no entry
        // here.
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.backarrow, 1);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.text1, 2);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.text2, 3);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.linearImagesDrink, 4);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.recycle_drinks_left, 5);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.btnAddDrinkLeft, 6);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.drink_image, 7);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.drink_name, 8);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.recycle_drinks_right, 9);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.btnAddDrinkRight, 10);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.drink_image1, 11);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.new_drink_name, 12);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.bottomRecycler, 13);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.dotellMore, 14);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.optional, 15);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.bio, 16);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.favdrinksdetail, 17);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.favourite_mixologogiest, 18);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.favourite_mixologogiestdetail, 19);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.favourite_bars, 20);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.favourite_barsdetail, 21);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.nextButton, 22);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.linear_dot, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySetUpProfile3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is the highest slot (23) plus root slot 0. Adding a view at slot 24 would
        // require raising this to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySetUpProfile3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: backarrow is slot 1,
        // bio slot 16 and bottomRecycler slot 13. Each cast type must match that view's class in
        // the layout, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Takes the root from slot 0 and clears its tag. setRootTag then links this binding to the
        // root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit, because no variables claim further bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that invalidateAll and executeBindings also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id returns true, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
