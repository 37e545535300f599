/*
 * Concrete binding for the second setup layout. A static table assigns each id'd view a slot,
 * mapBindings fills an array from it, and the private constructor hands the slots to the parent's
 * fields. A dirty-flag long tracks whether a rebind is pending. No variables exist, so
 * executeBindings only clears that flag.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivitySetUpProfile2BindingImpl extends ActivitySetUpProfile2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 follow the layout order, with slot 0 reserved for the root, hence the 20
        // given to mapBindings. Note that the id distance_value feeds the field distanceValue and
        // linear_dot feeds linearDot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backarrow, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.male, 4);
        sViewsWithIds.put(R.id.female, 5);
        sViewsWithIds.put(R.id.other, 6);
        sViewsWithIds.put(R.id.otherDetails, 7);
        sViewsWithIds.put(R.id.edit2, 8);
        sViewsWithIds.put(R.id.genderRela, 9);
        sViewsWithIds.put(R.id.male2, 10);
        sViewsWithIds.put(R.id.female2, 11);
        sViewsWithIds.put(R.id.other2, 12);
        sViewsWithIds.put(R.id.otherDetails2, 13);
        sViewsWithIds.put(R.id.distance_value, 14);
        sViewsWithIds.put(R.id.seekBarForDistance, 15);
        sViewsWithIds.put(R.id.ageValue, 16);
        sViewsWithIds.put(R.id.seekBarForAge, 17);
        sViewsWithIds.put(R.id.nextButton, 18);
        sViewsWithIds.put(R.id.linear_dot, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySetUpProfile2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySetUpProfile2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order. For example, ageValue
        // comes first but reads bindings[16], backarrow reads bindings[1], and text1, the last
        // argument, reads bindings[2]. Most casts here are TextView, so a wrong index among them
        // compiles and fails only on screen.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[17]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // This throws ClassCastException if the layout's root element is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the first scheduled pass runs executeBindings.
        // hasPendingBindings stays true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, because the layout has no variables that would need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is owed. Only executeBindings resets the flag to 0.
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
        // The super call passes a local field count of 0, so no observed fields exist to react to,
        // and the binding never asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does, because no view here takes a bound
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
