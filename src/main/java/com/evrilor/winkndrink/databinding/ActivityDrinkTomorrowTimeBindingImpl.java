/*
 * Binds the views of a layout that has no data variables. A static table gives each view id a slot
 * in the array that mapBindings fills, and the private constructor hands those slots to the
 * superclass as typed views. A single dirty-flag word, read and written under the instance lock,
 * tracks whether a rebind is pending. The public constructor must go through mapBindings so the
 * array exists before the superclass receives it, and executeBindings only clears the flag.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityDrinkTomorrowTimeBindingImpl extends ActivityDrinkTomorrowTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot that view takes in the bindings array. Slot 0 is kept for the
        // root, so the ids run from 1 to 14, which is why mapBindings is asked for 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backarrow, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.linear1, 3);
        sViewsWithIds.put(R.id.subheader, 4);
        sViewsWithIds.put(R.id.dateTomorrow, 5);
        sViewsWithIds.put(R.id.date_time, 6);
        sViewsWithIds.put(R.id.line4, 7);
        sViewsWithIds.put(R.id.txtDate, 8);
        sViewsWithIds.put(R.id.txtTime, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.nextButton, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.linearLast, 13);
        sViewsWithIds.put(R.id.switch_to_share, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDrinkTomorrowTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDrinkTomorrowTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the table order. For example,
        // txtDate is put at slot 8, so bindings[8] is cast to AppCompatTextView and passed
        // thirteenth. If a slot holds a view of another type, the cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and then setRootTag stores this
        // binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit, so this narrows the flags to one
        // bit and requests the first rebind.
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
