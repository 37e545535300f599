/*
 * Builds the concrete binding for fragment_home_wink_mode. A static table maps each view id to a
 * slot number, and mapBindings walks the root and fills a 22-slot array. The private constructor
 * then casts each slot to the type the parent constructor expects, and keeps slot 0, the root
 * RelativeLayout, in a private field. No variables or observed fields exist, so the binding cycle
 * only tracks one dirty flag: the constructor marks it and requests a rebind, and executeBindings
 * clears it without writing to any view.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class FragmentHomeWinkModeBindingImpl extends FragmentHomeWinkModeBinding  {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is reserved for the root. For example, the view with id
        // cardstackView lands in bindings[12], which the constructor casts to CardStackView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterrela, 1);
        sViewsWithIds.put(R.id.filterImage, 2);
        sViewsWithIds.put(R.id.winkIcon, 3);
        sViewsWithIds.put(R.id.countWink, 4);
        sViewsWithIds.put(R.id.drinkvalue, 5);
        sViewsWithIds.put(R.id.fromagevalue, 6);
        sViewsWithIds.put(R.id.linerFood, 7);
        sViewsWithIds.put(R.id.foodvalue, 8);
        sViewsWithIds.put(R.id.linear3, 9);
        sViewsWithIds.put(R.id.distancevalue, 10);
        sViewsWithIds.put(R.id.activevalue, 11);
        sViewsWithIds.put(R.id.cardstackView, 12);
        sViewsWithIds.put(R.id.txt_noMoreMatches, 13);
        sViewsWithIds.put(R.id.text1, 14);
        sViewsWithIds.put(R.id.text2, 15);
        sViewsWithIds.put(R.id.startHorizontal, 16);
        sViewsWithIds.put(R.id.otheruserlistRecycler, 17);
        sViewsWithIds.put(R.id.userinfobuttonspace, 18);
        sViewsWithIds.put(R.id.space, 19);
        sViewsWithIds.put(R.id.userinfobutton, 20);
        sViewsWithIds.put(R.id.image, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array size 22 must exceed the highest slot in sViewsWithIds (21), leaving index 0 for
     * the root.
     */
    public FragmentHomeWinkModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order, not slot order. For example,
     * activevalue comes first but reads slot 11, and winkIcon comes last but reads slot 3. The 0
     * registers no observable fields.
     */
    private FragmentHomeWinkModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.evrilor.winkndrink.ui.cardstackview.CardStackView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.Space) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Slot 0 is the layout root. Its tag is cleared after mapping, and setRootTag then
        // associates this binding with root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty right after construction: mDirtyFlags moves from its all-ones
        // initial value to 1, and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the instance lock, the same lock executeBindings and
        // hasPendingBindings use, so a concurrent clear cannot interleave with it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings resets the flag to
        // 0.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
