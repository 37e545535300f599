/*
 * Binds the item_my_user_list views into ItemMyUserListBinding and keeps a binding cycle that has
 * no variables or expressions to evaluate. The public constructor asks mapBindings to walk the row
 * once and fill an array indexed through sViewsWithIds. The private constructor forwards each slot
 * in the superclass parameter order. A single dirty long follows the cycle: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * anything is still outstanding.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ItemMyUserListBindingImpl extends ItemMyUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets an array slot from 1 to 24, in layout order. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative1, 1);
        sViewsWithIds.put(R.id.relative2, 2);
        sViewsWithIds.put(R.id.img_user, 3);
        sViewsWithIds.put(R.id.dotImage, 4);
        sViewsWithIds.put(R.id.count, 5);
        sViewsWithIds.put(R.id.relative3, 6);
        sViewsWithIds.put(R.id.txtUserName, 7);
        sViewsWithIds.put(R.id.txtUserBio, 8);
        sViewsWithIds.put(R.id.txtTimeDuration, 9);
        sViewsWithIds.put(R.id.imageforward, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.linearRestaurant, 12);
        sViewsWithIds.put(R.id.card_view, 13);
        sViewsWithIds.put(R.id.linearimageBeer, 14);
        sViewsWithIds.put(R.id.img_user1, 15);
        sViewsWithIds.put(R.id.dotImage1, 16);
        sViewsWithIds.put(R.id.count1, 17);
        sViewsWithIds.put(R.id.name_time, 18);
        sViewsWithIds.put(R.id.txtGroupName, 19);
        sViewsWithIds.put(R.id.txtTimeDuration1, 20);
        sViewsWithIds.put(R.id.txtmembers, 21);
        sViewsWithIds.put(R.id.endLinear, 22);
        sViewsWithIds.put(R.id.groupAccept, 23);
        sViewsWithIds.put(R.id.groupReject, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: the root in slot 0 plus the 24 ids in slots 1 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemMyUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of numeric order to match the alphabetical parameters. For example,
        // card_view is slot 13 but the first argument, view is slot 11 but the last, and img_user
        // (slot 3) and img_user1 (slot 15) land in the tenth and eleventh arguments. Slot and
        // parameter must stay paired, or a cast here fails or a field points at the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the LinearLayout root of the row.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which the library consults during mapping. setRootTag then stores
        // this binding on the root, so binding the same row again can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. invalidateAll cuts that to 1 and
        // asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, since no variables are declared.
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
        // No variable ids exist here. Any id returns true and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the field count is 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, running only zeroes the flags. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
