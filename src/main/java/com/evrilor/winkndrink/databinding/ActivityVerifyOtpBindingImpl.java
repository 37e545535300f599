/*
 * Concrete binding for activity_verify_otp. A static table gives each view id a slot, mapBindings
 * walks the inflated tree into an array of that size, and the private constructor casts each slot
 * into the matching inherited field. No expressions are bound, so the only state is mDirtyFlags.
 * The constructor marks it dirty through invalidateAll, and executeBindings, when the library runs
 * it, clears it, after which hasPendingBindings returns false.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityVerifyOtpBindingImpl extends ActivityVerifyOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so these
     * slots run from 1 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has none to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.heading1, 2);
        sViewsWithIds.put(R.id.heading2, 3);
        sViewsWithIds.put(R.id.verification_code, 4);
        sViewsWithIds.put(R.id.textOtp1, 5);
        sViewsWithIds.put(R.id.textOtp2, 6);
        sViewsWithIds.put(R.id.textOtp3, 7);
        sViewsWithIds.put(R.id.textOtp4, 8);
        sViewsWithIds.put(R.id.textOtp5, 9);
        sViewsWithIds.put(R.id.textOtp6, 10);
        sViewsWithIds.put(R.id.layResendCode, 11);
        sViewsWithIds.put(R.id.txt_resend_code, 12);
        sViewsWithIds.put(R.id.countdown, 13);
        sViewsWithIds.put(R.id.next, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * The count 15 is one more than the highest slot, 14, so every index stored in sViewsWithIds
     * fits in the array.
     */
    public ActivityVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id. For example, R.id.countdown maps to 13,
        // so countdown receives bindings[13]. The 0 means no observable fields are tracked, which
        // fits onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 holds the root view itself, which needs no id entry in the table.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes under the same monitor.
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

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag, because no view property here is computed from data.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
