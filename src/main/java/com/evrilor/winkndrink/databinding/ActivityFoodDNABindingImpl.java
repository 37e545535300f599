/*
 * Binds the food-DNA view tree to the typed fields of ActivityFoodDNABinding. sViewsWithIds gives
 * each of 21 view ids a slot, mapBindings fills a 22-slot array from the root, and the private
 * constructor passes the slots to the parent constructor in its parameter order. The layout has no
 * variables or observed fields, so rebinding only moves mDirtyFlags between set and clear under
 * the instance lock.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrilor.winkndrink.R;

public class ActivityFoodDNABindingImpl extends ActivityFoodDNABinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 21, with 0 kept for the root view; adding an id means taking slot 22
        // and raising the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backarrow, 1);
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
        sViewsWithIds.put(R.id.lay1, 13);
        sViewsWithIds.put(R.id.bottomRecycler, 14);
        sViewsWithIds.put(R.id.dotellMore, 15);
        sViewsWithIds.put(R.id.optional, 16);
        sViewsWithIds.put(R.id.bio, 17);
        sViewsWithIds.put(R.id.txtFavFood, 18);
        sViewsWithIds.put(R.id.favourite_mixologogiest, 19);
        sViewsWithIds.put(R.id.txtFavRest, 20);
        sViewsWithIds.put(R.id.nextButton, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFoodDNABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 is the 21 mapped slots plus slot 0; mapBindings writes each view at its
        // index, so the count must exceed the largest one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFoodDNABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: R.id.bio maps to 17, so bindings[17] is the second argument and becomes
        // bio. drink_image maps to 7 and drink_image1 to 11, which go to drinkImage and
        // drinkImage1 in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The slot-0 view's tag is cleared once the slots are mapped, and setRootTag then records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this call narrows it to
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since nothing in executeBindings checks which bit is
                // set.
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
            // No layout variables exist, so the value is ignored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the whole rebind, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
