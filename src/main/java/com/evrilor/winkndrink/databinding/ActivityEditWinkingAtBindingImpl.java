/*
 * Builds the binding for the winking-at layout. The public constructor collects its views into an
 * eleven-slot array. The private constructor passes ten TextViews to
 * ActivityEditWinkingAtBinding's constructor, keeps the root LinearLayout, and schedules the first
 * rebind. One dirty flag, guarded by the instance lock, is shared by invalidateAll,
 * hasPendingBindings and executeBindings.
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
public class ActivityEditWinkingAtBindingImpl extends ActivityEditWinkingAtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cancel takes slot 1 and done takes slot 10, following the order the ids are listed
        // rather than the field order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.bigender, 2);
        sViewsWithIds.put(R.id.cisgender_man, 3);
        sViewsWithIds.put(R.id.cisgender_women, 4);
        sViewsWithIds.put(R.id.demiboy, 5);
        sViewsWithIds.put(R.id.female, 6);
        sViewsWithIds.put(R.id.lgbtq, 7);
        sViewsWithIds.put(R.id.male, 8);
        sViewsWithIds.put(R.id.non_binary, 9);
        sViewsWithIds.put(R.id.done, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditWinkingAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditWinkingAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes bigender first, so bindings[2] leads and bindings[1], cancel,
        // follows. nonBinary comes last and gets bindings[9], the non_binary view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings, so hasPendingBindings is
        // true right after construction.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
