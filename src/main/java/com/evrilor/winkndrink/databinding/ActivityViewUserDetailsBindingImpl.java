/*
 * Concrete binding for activity_view_user_details. A static table assigns each view id a slot,
 * mapBindings fills an array of 53 slots from the inflated tree, and the private constructor casts
 * each slot into the matching inherited field. The root RelativeLayout is taken from slot 0. The
 * layout binds no expressions, so the only state is mDirtyFlags. It is set by invalidateAll during
 * construction and cleared by executeBindings, after which hasPendingBindings returns false.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityViewUserDetailsBindingImpl extends ActivityViewUserDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so entries start at
     * 1 and run to 52.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings resolves none.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide which bindings index each field reads. For example, R.id.block
        // maps to 24, so the first constructor argument, block, is bindings[24].
        sViewsWithIds.put(R.id.rela1, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.vip, 6);
        sViewsWithIds.put(R.id.viewGradient, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.pulsingicon, 9);
        sViewsWithIds.put(R.id.userName, 10);
        sViewsWithIds.put(R.id.userDob, 11);
        sViewsWithIds.put(R.id.statusdistancerecycler, 12);
        sViewsWithIds.put(R.id.mLocationAway, 13);
        sViewsWithIds.put(R.id.locationicon, 14);
        sViewsWithIds.put(R.id.userLocation, 15);
        sViewsWithIds.put(R.id.userStatus, 16);
        sViewsWithIds.put(R.id.userBioDetail, 17);
        sViewsWithIds.put(R.id.txtRating, 18);
        sViewsWithIds.put(R.id.layoutRat, 19);
        sViewsWithIds.put(R.id.userRating, 20);
        // The id rating_text fills slot 21, which becomes the ratingText field.
        sViewsWithIds.put(R.id.rating_text, 21);
        sViewsWithIds.put(R.id.giveRatingIcon, 22);
        sViewsWithIds.put(R.id.userInterstsValue, 23);
        sViewsWithIds.put(R.id.block, 24);
        sViewsWithIds.put(R.id.buyNow, 25);
        sViewsWithIds.put(R.id.userDrinkingText, 26);
        sViewsWithIds.put(R.id.drinking_pref_recy, 27);
        sViewsWithIds.put(R.id.txtlableFDna, 28);
        sViewsWithIds.put(R.id.rvFoodDNA, 29);
        sViewsWithIds.put(R.id.vipInfoText, 30);
        sViewsWithIds.put(R.id.favDrinksText, 31);
        sViewsWithIds.put(R.id.favDrinksValue, 32);
        sViewsWithIds.put(R.id.favBarsText, 33);
        sViewsWithIds.put(R.id.favBarsValue, 34);
        sViewsWithIds.put(R.id.favMixText, 35);
        sViewsWithIds.put(R.id.favMixValue, 36);
        sViewsWithIds.put(R.id.enthnicityText, 37);
        sViewsWithIds.put(R.id.enthnicityValue, 38);
        sViewsWithIds.put(R.id.kidsText, 39);
        sViewsWithIds.put(R.id.kidsValue, 40);
        sViewsWithIds.put(R.id.statusText, 41);
        sViewsWithIds.put(R.id.statusValue, 42);
        sViewsWithIds.put(R.id.occupationText, 43);
        sViewsWithIds.put(R.id.occupationValue, 44);
        sViewsWithIds.put(R.id.incomeText, 45);
        sViewsWithIds.put(R.id.incomeValue, 46);
        sViewsWithIds.put(R.id.educationText, 47);
        sViewsWithIds.put(R.id.educationValue, 48);
        sViewsWithIds.put(R.id.bottomText, 49);
        sViewsWithIds.put(R.id.bottomText2, 50);
        sViewsWithIds.put(R.id.crossButton, 51);
        sViewsWithIds.put(R.id.checkButton, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * The count 53 is one more than the highest slot, 52, so every index in sViewsWithIds fits in
     * the array.
     */
    public ActivityViewUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type in the layout. For example, R.id.enthnicityText maps to
     * 37, so enthnicityText receives bindings[37] cast to AppCompatTextView. The 0 means no
     * observable fields are tracked.
     */
    private ActivityViewUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[52]
            , (com.skyfishjy.library.RippleBackground) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        // Slot 0 holds the root view itself, which needs no id entry in the table.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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

    /**
     * Returns true from construction until executeBindings has cleared the flag, and again after
     * each invalidateAll.
     */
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

    /**
     * With a local field count of 0 there are no observed fields, and every change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag, because no view property is computed from data here.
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
