/*
 * Turns the drink-spot detail screen's view tree into typed references and runs an empty rebind
 * cycle. The static table gives each view id a slot, and mapBindings fills a 27-slot array from
 * the root's tree. The private constructor then casts those slots into the superclass's parameter
 * order. With no variables or observed fields, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit under the object's lock.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityDrinkSpotDetailBindingImpl extends ActivityDrinkSpotDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array. Index 0 is kept for the root, so the
     * values run from 1 to 26, and that is why mapBindings is asked for 27 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number must match the bindings[] index the constructor casts. For example,
        // back_arrow goes to slot 2, and bindings[2] is the first view handed to super, cast to
        // AppCompatImageView. Renumbering here without changing that index binds the wrong view or
        // fails the cast.
        sViewsWithIds.put(R.id.img_spot, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.textHeading, 3);
        sViewsWithIds.put(R.id.linear3, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.drinkListTitletext, 6);
        sViewsWithIds.put(R.id.drink_list_recycler, 7);
        sViewsWithIds.put(R.id.preOrderDrinks, 8);
        sViewsWithIds.put(R.id.linear1, 9);
        sViewsWithIds.put(R.id.timing, 10);
        sViewsWithIds.put(R.id.see_all, 11);
        sViewsWithIds.put(R.id.linear2, 12);
        sViewsWithIds.put(R.id.distance_value, 13);
        sViewsWithIds.put(R.id.textDesc, 14);
        sViewsWithIds.put(R.id.customMap, 15);
        sViewsWithIds.put(R.id.txtAddress, 16);
        sViewsWithIds.put(R.id.get_directions, 17);
        sViewsWithIds.put(R.id.galleryListTitletext, 18);
        sViewsWithIds.put(R.id.gallery_images_list_recycler, 19);
        sViewsWithIds.put(R.id.review, 20);
        sViewsWithIds.put(R.id.reviewtext, 21);
        sViewsWithIds.put(R.id.reviewIcon, 22);
        sViewsWithIds.put(R.id.bottomView, 23);
        sViewsWithIds.put(R.id.give_restaurant_feedback, 24);
        sViewsWithIds.put(R.id.space, 25);
        sViewsWithIds.put(R.id.btn_finish, 26);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityDrinkSpotDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree, puts each view whose id is in the table into its slot and
        // puts the root itself into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityDrinkSpotDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so nothing is watched. The casts follow the
        // superclass parameter order, not slot order: slot 2 comes first, then 23, then 26.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatButton) bindings[26]
                , (com.evrilor.winkndrink.util.CustomMapView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
                , (android.widget.RelativeLayout) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.Space) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
        // The super call does not pass slot 0, the root RelativeLayout, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag the root carried into mapBindings. setRootTag then stores this binding on
        // the root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs. This also replaces the field's
        // all-ones start value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings take the same lock, so a flag set here is not
        // lost to a concurrent clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is waiting. Right after construction the value is 0x1, so
            // this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists here, so the value is dropped and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to evaluate, so clearing the flags is the whole rebind;
        // afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
