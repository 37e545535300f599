/*
 * Wires the views of one screen's layout into its binding object. A static id-to-slot table lets
 * mapBindings collect the root and thirteen id-bearing views into a fourteen-slot array. The
 * constructor casts those slots and passes them to the superclass. One bit in mDirtyFlags marks a
 * rebind as pending from invalidateAll until executeBindings clears it.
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
public class ActivitySetUpProfile4copyBindingImpl extends ActivitySetUpProfile4copyBinding  {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * mapped indices run from 1 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.addFirstImage, 2);
        sViewsWithIds.put(R.id.imgAdd, 3);
        sViewsWithIds.put(R.id.linear_dot, 4);
        sViewsWithIds.put(R.id.outOfImages, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.rowOtherImages, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.recycleImage, 11);
        sViewsWithIds.put(R.id.recycleSelectedImage, 12);
        sViewsWithIds.put(R.id.nextButton, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 14 passed to mapBindings is the root slot plus the thirteen ids in sViewsWithIds. Adding
     * an id means raising this count, or its index falls outside the array.
     */
    public ActivitySetUpProfile4copyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySetUpProfile4copyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: slot 2 (addFirstImage) is passed first and slot 1
        // (back_arrow) second. Each cast must match the view's class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, now that the view is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // This call sets mDirtyFlags to 0x1 and requests the first rebind. The flag's initializer
        // runs right after super returns and before this line, so its all-ones default does not
        // overwrite the value set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observables whose
                // changes need separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never triggers
        // a rebind.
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
