/*
 * Concrete binding for activity_you_linked_group. mapBindings fills a twenty-slot array from the
 * inflated tree: slot 0 holds the root LinearLayout and slots 1 to 19 hold the ids in
 * sViewsWithIds. The constructor then rearranges those slots into the parent's alphabetical
 * parameters. No variables or observable fields exist, so the dirty flag only records a requested
 * rebind, and executeBindings clears it without updating views.
 */
package com.evrilor.winkndrink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityYouLinkedGroupBindingImpl extends ActivityYouLinkedGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLogo, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subTitle, 3);
        sViewsWithIds.put(R.id.relative1, 4);
        // The myimage and otherimage ids are mapped in descending order. For example, myimage4 is
        // slot 5 and myimage1 is slot 8, so the constructor passes bindings[8] as myimage1.
        sViewsWithIds.put(R.id.myimage4, 5);
        sViewsWithIds.put(R.id.myimage3, 6);
        sViewsWithIds.put(R.id.myimage2, 7);
        sViewsWithIds.put(R.id.myimage1, 8);
        sViewsWithIds.put(R.id.relative21, 9);
        sViewsWithIds.put(R.id.otherimage4, 10);
        sViewsWithIds.put(R.id.otherimage3, 11);
        sViewsWithIds.put(R.id.otherimage2, 12);
        sViewsWithIds.put(R.id.otherimage1, 13);
        sViewsWithIds.put(R.id.content1, 14);
        sViewsWithIds.put(R.id.pulsingicon, 15);
        sViewsWithIds.put(R.id.content2, 16);
        sViewsWithIds.put(R.id.pulsingicon2, 17);
        sViewsWithIds.put(R.id.btn_send_message, 18);
        sViewsWithIds.put(R.id.btn_keep_winking, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYouLinkedGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: nineteen mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityYouLinkedGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[19] (btn_keep_winking) and the second is bindings[18]
        // (btn_send_message), because btnKeepWinking sorts before btnSendMessage.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (com.skyfishjy.library.RippleBackground) bindings[14]
            , (com.skyfishjy.library.RippleBackground) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that mapBindings matched on. setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to bit 0 regardless of its earlier value. requestRebind then
                // schedules executeBindings.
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
        // No variables are declared, so every id reports as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
