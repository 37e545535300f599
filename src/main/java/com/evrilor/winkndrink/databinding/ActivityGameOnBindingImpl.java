/*
 * Binds the game-on screen's eleven id-carrying views and its root LinearLayout. A static table
 * gives each view id a slot, the public constructor has the library fill a twelve-element array
 * from the view tree, and the private constructor casts each slot to its view type and passes it
 * to the superclass. The dirty flag is the only mutable state; it is shared by invalidateAll,
 * hasPendingBindings and executeBindings and always read or written under the instance lock.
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
public class ActivityGameOnBindingImpl extends ActivityGameOnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 follow the order the ids are listed, with slot 0 kept for the root, which
        // has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header3, 1);
        sViewsWithIds.put(R.id.image1, 2);
        sViewsWithIds.put(R.id.image2, 3);
        sViewsWithIds.put(R.id.image3, 4);
        sViewsWithIds.put(R.id.image31, 5);
        sViewsWithIds.put(R.id.image4, 6);
        sViewsWithIds.put(R.id.resturantName, 7);
        sViewsWithIds.put(R.id.resturantNameText, 8);
        sViewsWithIds.put(R.id.startWinking, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.startGroupChat, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGameOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is slot 0 plus the eleven mapped ids; a smaller count would leave later
        // slots without an index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGameOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in parameter order, so slots are picked out of order:
        // startGroupChat from slot 11 is passed before startWinking from slot 9 and time from slot
        // 10.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the slot-0 view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, so the first executeBindings runs once
        // after construction.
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
        // Returns true for any variableId and keeps nothing, since there is no variable to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is watched, so no field change ever triggers a
        // rebind.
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
