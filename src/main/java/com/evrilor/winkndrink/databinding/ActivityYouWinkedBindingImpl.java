/*
 * Binds a layout holding a logo, two circular images, two ripple containers with icons, and two
 * action controls. The static table places thirteen id-bearing views in slots 1 to 13, and
 * mapBindings fills a fourteen-slot array with the root in slot 0. The constructor casts the slots
 * to their view types before passing them to the superclass. It then tags the root with this
 * binding, and one dirty bit tracks whether a rebind is pending.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityYouWinkedBindingImpl extends ActivityYouWinkedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots in layout order; for example, imageSelf is in slot 5 and imageOtherUser in
     * slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLogo, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subTitle, 3);
        sViewsWithIds.put(R.id.relative1, 4);
        sViewsWithIds.put(R.id.imageSelf, 5);
        sViewsWithIds.put(R.id.relative21, 6);
        sViewsWithIds.put(R.id.imageOtherUser, 7);
        sViewsWithIds.put(R.id.content1, 8);
        sViewsWithIds.put(R.id.pulsingicon, 9);
        sViewsWithIds.put(R.id.content2, 10);
        sViewsWithIds.put(R.id.pulsingicon2, 11);
        sViewsWithIds.put(R.id.btn_send_message, 12);
        sViewsWithIds.put(R.id.btn_keep_winking, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYouWinkedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityYouWinkedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: slot 13 (btn_keep_winking) goes first as an
        // AppCompatTextView and slot 12 (btn_send_message) second as an AppCompatButton. Each cast
        // must match the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.skyfishjy.library.RippleBackground) bindings[8]
            , (com.skyfishjy.library.RippleBackground) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root is held separately because it has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after the mDirtyFlags initializer has run, so the one-bit value set here replaces
        // the all-ones default.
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
            // True while the bit set by invalidateAll has not yet been cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, although nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view values to push; clearing the bit ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
