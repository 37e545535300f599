/*
 * Fills the drink-tomorrow contacts binding from a view tree and runs an empty rebind cycle.
 * mapBindings places the 14 listed views and the root into a 15-slot array. The private
 * constructor casts the slots to the superclass parameters and keeps the root RelativeLayout
 * itself. The dirty-flag methods set, test and clear one bit under the object's lock.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityDrinkTomorrowContactsBindingImpl extends ActivityDrinkTomorrowContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot. Slots 1 to 14 are listed and 0 is the root, hence 15 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A slot number here must match the bindings[] index cast in the constructor. For example,
        // my_contact_to_invite is slot 13 and is cast to RecyclerView as the seventh view passed
        // to super.
        sViewsWithIds.put(R.id.recyclerTop, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.skip_this_step_link, 3);
        sViewsWithIds.put(R.id.bottom, 4);
        sViewsWithIds.put(R.id.recycler2, 5);
        sViewsWithIds.put(R.id.filter, 6);
        sViewsWithIds.put(R.id.toagevalue, 7);
        sViewsWithIds.put(R.id.activevalue, 8);
        sViewsWithIds.put(R.id.recycler3, 9);
        sViewsWithIds.put(R.id.searchIcon, 10);
        sViewsWithIds.put(R.id.edtSearchtext, 11);
        sViewsWithIds.put(R.id.imgCross, 12);
        sViewsWithIds.put(R.id.my_contact_to_invite, 13);
        sViewsWithIds.put(R.id.next, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityDrinkTomorrowContactsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree and returns the array indexed by these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityDrinkTomorrowContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to super in the superclass parameter order, so slot 8 comes first because
        // activevalue is its first view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        // Slot 0 is not passed to super, so the root is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag the root carried into mapBindings before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, which replaces the all-ones initial
        // value with 0x1.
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
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so clearing the flags is the entire rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
