/*
 * Concrete binding for the first profile setup layout. A static id-to-slot table drives
 * mapBindings, and the private constructor passes the resulting array slots to the parent's
 * fields. A dirty-flag long records whether a rebind is pending. There are no variables or
 * observed fields, so setVariable and onFieldChange change nothing, and executeBindings only
 * clears the flag.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivitySetUpProfile1BindingImpl extends ActivitySetUpProfile1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout from 1 upward, with slot 0 reserved for the root. The 15 given
        // to mapBindings is the 14 ids plus that root, so adding an id here means raising that
        // count as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.text2, 4);
        sViewsWithIds.put(R.id.bottomRecycler, 5);
        sViewsWithIds.put(R.id.bottomRecyclerr, 6);
        sViewsWithIds.put(R.id.textFirstName, 7);
        sViewsWithIds.put(R.id.textFirstNameOkButton, 8);
        sViewsWithIds.put(R.id.textEmail, 9);
        sViewsWithIds.put(R.id.textEmailOkButton, 10);
        sViewsWithIds.put(R.id.textBirthday, 11);
        sViewsWithIds.put(R.id.textBirthdayOkButton, 12);
        sViewsWithIds.put(R.id.nextButton, 13);
        sViewsWithIds.put(R.id.linear_dot, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySetUpProfile1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySetUpProfile1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the table above, while arguments follow the parent's alphabetical
        // order. For example, textBirthday is the eighth argument but reads bindings[11], and top,
        // the last argument, reads bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // This throws ClassCastException if the layout's root element is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the first pass runs executeBindings. hasPendingBindings
        // returns true until that pass.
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
            // Any set bit means a pass is still owed. The flag returns to 0 only in
            // executeBindings.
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
