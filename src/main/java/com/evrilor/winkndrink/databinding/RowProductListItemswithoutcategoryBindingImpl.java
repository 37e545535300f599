/*
 * Implements the without-category row binding. mapBindings fills a nine-slot array, with the root
 * LinearLayout in slot 0 and the eight id views in 1 to 8. The casts feed the superclass fields,
 * the root is kept privately, and the binding marks itself dirty. With no variables or observed
 * fields, a pass only resets the dirty flag, so the views are driven through the superclass
 * fields.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class RowProductListItemswithoutcategoryBindingImpl extends RowProductListItemswithoutcategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 for the eight ids; slot 0 is the root, which gives the array size 9 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.txtProductName, 2);
        sViewsWithIds.put(R.id.txtProductPrice, 3);
        sViewsWithIds.put(R.id.txtAdd, 4);
        sViewsWithIds.put(R.id.layCount, 5);
        sViewsWithIds.put(R.id.imgMinus, 6);
        sViewsWithIds.put(R.id.txtCount, 7);
        sViewsWithIds.put(R.id.imgPluse, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowProductListItemswithoutcategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.imgPluse maps to 8, so bindings[8] is cast to AppCompatImageView and
        // passed as imgPluse.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowProductListItemswithoutcategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (checkbox, imgMinus, imgPluse, layCount, txtAdd,
        // txtCount, txtProductName, txtProductPrice), which is slots 1, 6, 8, 5, 4, 7, 2, 3;
        // reordering the casts would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root has no id entry, so it is read from slot 0 and kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping; setRootTag then stores this binding on the root for
        // later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit used; nonzero means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables; the call stores nothing and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False keeps field changes from marking the binding dirty; none are observed anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the pass consists of clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
