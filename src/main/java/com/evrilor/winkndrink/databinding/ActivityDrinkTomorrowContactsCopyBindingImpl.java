/*
 * Builds the binding for the copied drink-tomorrow contacts layout, which has a collapsing app
 * bar, a search field, several relative-layout blocks and a contacts RecyclerView with a next
 * button. mapBindings walks the tree once into seventeen slots, the private constructor casts
 * sixteen of them to their view types in the parent's parameter order, and the root LinearLayout
 * stays in mboundView0. Construction ends by tagging the root with this binding and calling
 * invalidateAll, whose scheduled rebind only zeroes the single dirty bit because the layout binds
 * no data.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

/**
 * The layout declares no variables, so a rebind has nothing to evaluate and only clears the dirty
 * flag.
 */
public class ActivityDrinkTomorrowContactsCopyBindingImpl extends ActivityDrinkTomorrowContactsCopyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots go from back_arrow at 1 to next at 16; every id must have a distinct slot, or two
        // views would overwrite each other in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.activevalue, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.bottom, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.edtSearchtext, 6);
        sViewsWithIds.put(R.id.filter, 7);
        sViewsWithIds.put(R.id.imgCross, 8);
        sViewsWithIds.put(R.id.recycler2, 9);
        sViewsWithIds.put(R.id.recycler3, 10);
        sViewsWithIds.put(R.id.recyclerTop, 11);
        sViewsWithIds.put(R.id.searchIcon, 12);
        sViewsWithIds.put(R.id.skip_this_step_link, 13);
        sViewsWithIds.put(R.id.toagevalue, 14);
        sViewsWithIds.put(R.id.my_contact_to_invite, 15);
        sViewsWithIds.put(R.id.next, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDrinkTomorrowContactsCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: slot 0 for the root plus the sixteen ids above, so adding an id to the
        // layout means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDrinkTomorrowContactsCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here follows the parent's parameters, not slot numbers: appBarLayout from slot 3
        // comes before back_arrow from slot 1, and my_contact_to_invite and next, slots 15 and 16,
        // come before recycler2 to recyclerTop in slots 9 to 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag that let mapBindings find the root is cleared, then setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set all bits; this narrows the flags to 0x1 and schedules the
        // first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id is answered with true.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
