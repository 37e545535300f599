/*
 * Concrete binding for the activity_interest_in layout. Thirty view IDs get slots 1 to 30,
 * mapBindings fills a 31-slot array from the root with slot 0 as the root RelativeLayout, and the
 * private constructor pulls slots out in the parent's field-name order. Nothing is bound from
 * variables, so the single dirty flag is the only state: it is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evrilor.winkndrink.R;

public class ActivityInterestInBindingImpl extends ActivityInterestInBinding  {

    /**
     * IncludedLayouts resolves unqualified as a nested type inherited from ViewDataBinding; null
     * here means the layout includes no bound sub-layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order: cancel is 1 and done is 2, then one block of four per option
        // in the order container, text, image, checkbox. The blocks start with drink buddy at 3 to
        // 6 and end with just looking at 27 to 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.drink_buddy_rela, 3);
        sViewsWithIds.put(R.id.drink_buddy_text, 4);
        sViewsWithIds.put(R.id.drink_buddy_img, 5);
        sViewsWithIds.put(R.id.drink_buddy_checkbox, 6);
        sViewsWithIds.put(R.id.dating_rela, 7);
        sViewsWithIds.put(R.id.dating_text, 8);
        sViewsWithIds.put(R.id.dating_img, 9);
        sViewsWithIds.put(R.id.dating_checkbox, 10);
        sViewsWithIds.put(R.id.dinner_buddy_rela, 11);
        sViewsWithIds.put(R.id.dinner_buddy_text, 12);
        sViewsWithIds.put(R.id.dinner_buddy_img, 13);
        sViewsWithIds.put(R.id.dinner_buddy_checkbox, 14);
        sViewsWithIds.put(R.id.relationship_rela, 15);
        sViewsWithIds.put(R.id.relationship_text, 16);
        sViewsWithIds.put(R.id.relationship_img, 17);
        sViewsWithIds.put(R.id.relationship_checkbox, 18);
        sViewsWithIds.put(R.id.networking_rela, 19);
        sViewsWithIds.put(R.id.networking_text, 20);
        sViewsWithIds.put(R.id.networking_img, 21);
        sViewsWithIds.put(R.id.networking_checkbox, 22);
        sViewsWithIds.put(R.id.something_casual_rela, 23);
        sViewsWithIds.put(R.id.something_casual_text, 24);
        sViewsWithIds.put(R.id.something_casual_img, 25);
        sViewsWithIds.put(R.id.something_casual_checkbox, 26);
        sViewsWithIds.put(R.id.just_looking_rela, 27);
        sViewsWithIds.put(R.id.just_looking_text, 28);
        sViewsWithIds.put(R.id.just_looking_img, 29);
        sViewsWithIds.put(R.id.just_looking_checkbox, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityInterestInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the thirty mapped IDs plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityInterestInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each option's block is read back out of order to match the parent's alphabetical
        // parameters; for example, the dating block at slots 7 to 10 is passed as checkbox 10,
        // image 9, container 7, text 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the dirty flag so the first pending-bindings pass has work, after which nothing is
        // reported pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so scheduling the rebind does not happen while holding
        // this binding's monitor.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts any id without storing a value, as the layout declares no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written during a rebind.
            mDirtyFlags = 0;
        }
    }
}
