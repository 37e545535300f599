/*
 * Binds the views of one inflated layout to typed fields and tracks whether a rebind is pending.
 * The static table gives each view id a slot index, and the public constructor has mapBindings
 * fill a 19-slot array from the root view. The private constructor then casts those slots into the
 * parent's fields, and keeps slot 0, the root RelativeLayout, for itself. No binding variables or
 * observed fields exist, so the dirty flag only marks whether the first rebind is still pending:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySetUpProfile2bBindingImpl extends ActivitySetUpProfile2bBinding  {

    /**
     * Null because the layout embeds no included layouts, so mapBindings has nothing to splice in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Indices run from 1 to 18
        // and leave 0 for the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.relative1, 1);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.backarrow, 2);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.text1, 3);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.view1, 4);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.txtWinkigAt, 5);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.view2, 6);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.drink_buddy, 7);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.dating, 8);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.dinner_buddy, 9);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.relationship, 10);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.networking, 11);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.something_casual, 12);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.just_looking, 13);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.bio, 14);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.biodetail, 15);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.digitCounter, 16);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.nextButton, 17);
        sViewsWithIds.put(com.evrilor.winkndrink.R.id.linear_dot, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySetUpProfile2bBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the highest slot in sViewsWithIds (18) plus one for the root at slot 0.
        // A new slot 19 would need this raised to 20, or that view falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySetUpProfile2bBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches the empty switch in
        // onFieldChange. The casts pair slots with the parent constructor's parameters in order
        // rather than by slot number: slot 2 feeds the first view parameter, and slot 14 the
        // second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Slot 0 holds the root. Its tag is cleared before setRootTag stores this binding on the
        // root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind cycle, so hasPendingBindings returns true until executeBindings
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, since no variables exist to need more.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change notification returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, this only clears the flags, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
