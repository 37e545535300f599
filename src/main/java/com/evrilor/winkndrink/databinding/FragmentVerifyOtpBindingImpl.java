/*
 * Wires the fragment_verify_otp views into FragmentVerifyOtpBinding and runs a binding cycle that
 * has no variables or expressions to apply. The public constructor has mapBindings walk the view
 * tree once into an array indexed through sViewsWithIds. The private constructor then hands each
 * array slot to the superclass in that class's parameter order. Dirty state is a single long:
 * invalidateAll marks it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether that clear has happened yet.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class FragmentVerifyOtpBindingImpl extends FragmentVerifyOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids here start at 1.
        sViewsWithIds = new SparseIntArray();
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
    private final android.widget.LinearLayout mboundView0;

    public FragmentVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root in slot 0 plus the 14 mapped ids in slots 1 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order so they line up with the superclass parameters. For
        // example, countdown sits in slot 13 but is the second view argument, and next sits in
        // slot 14 but is the sixth.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which the library reads while mapping. setRootTag then stores
        // this binding on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every dirty bit. invalidateAll narrows that
        // to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. Bit 1 is the only flag used, since the
                // layout declares no variables.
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
        // No variable ids exist for this layout. The value is ignored, and true is returned for
        // any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no field change ever
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so running only clears the flags. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
