/*
 * Concrete binding for activity_winked_chat_empty. Its constructor has mapBindings fill a
 * fifteen-slot array from the inflated tree, with slot 0 holding the root RelativeLayout and slots
 * 1 to 14 holding the ids listed in sViewsWithIds. It then reorders those slots into the parent
 * constructor's alphabetical parameter list. No variables or observable fields are bound, so the
 * dirty flag only tracks whether a rebind was requested, and executeBindings clears it without
 * touching any view.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityWinkedChatEmptyBindingImpl extends ActivityWinkedChatEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order. For example, cross is slot 1 and button_send is slot
        // 13.
        sViewsWithIds.put(R.id.cross, 1);
        sViewsWithIds.put(R.id.location, 2);
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.userImage, 4);
        sViewsWithIds.put(R.id.groupLeaderText, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.imageRelative, 7);
        sViewsWithIds.put(R.id.image_avatar, 8);
        sViewsWithIds.put(R.id.image_avatar2, 9);
        sViewsWithIds.put(R.id.image_avatar3, 10);
        sViewsWithIds.put(R.id.linear, 11);
        sViewsWithIds.put(R.id.text_input_message, 12);
        sViewsWithIds.put(R.id.button_send, 13);
        sViewsWithIds.put(R.id.suggest_location, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWinkedChatEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: fourteen mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWinkedChatEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the parent's parameter order. bindings[13]
        // (button_send) comes first because buttonSend sorts first, and bindings[1] (cross) comes
        // second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that mapBindings matched the root by, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flag value with bit 0, then requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // concurrent update is not half-seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // trigger a rebind.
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
