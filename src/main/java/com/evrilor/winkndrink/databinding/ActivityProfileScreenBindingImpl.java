/*
 * Ties the views of the profile screen layout to named fields and keeps the rebind state for them.
 * The static table gives each view id a fixed slot; the public constructor has the base class walk
 * the view tree into an array of that size, and the private constructor casts each slot to its
 * widget type and hands them to the superclass. A single dirty-flag word, read and written only
 * under the instance lock, records whether a rebind is pending. invalidateAll sets that word and
 * executeBindings clears it.
 */
package com.evrilor.winkndrink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

public class ActivityProfileScreenBindingImpl extends ActivityProfileScreenBinding {

    /**
     * With no included layouts, no nested bindings are created when the tree is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so the ids here fill slots 1 to 89.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number set here must match the index the private constructor casts for that
        // view. For example, rele2 goes to slot 1 and is later cast from bindings[1] to a
        // RelativeLayout.
        sViewsWithIds.put(R.id.rele2, 1);
        sViewsWithIds.put(R.id.rl1, 2);
        sViewsWithIds.put(R.id.card_img_profile, 3);
        sViewsWithIds.put(R.id.img_profile, 4);
        sViewsWithIds.put(R.id.editImage, 5);
        sViewsWithIds.put(R.id.progressbarForImage, 6);
        sViewsWithIds.put(R.id.rl, 7);
        sViewsWithIds.put(R.id.profileName, 8);
        sViewsWithIds.put(R.id.profile_lin, 9);
        sViewsWithIds.put(R.id.linear1, 10);
        sViewsWithIds.put(R.id.drink_dna, 11);
        sViewsWithIds.put(R.id.layFoodDna, 12);
        sViewsWithIds.put(R.id.relative2, 13);
        sViewsWithIds.put(R.id.relative21, 14);
        sViewsWithIds.put(R.id.text, 15);
        sViewsWithIds.put(R.id.imglock1, 16);
        sViewsWithIds.put(R.id.switchDiscreteMode, 17);
        sViewsWithIds.put(R.id.relative22, 18);
        sViewsWithIds.put(R.id.text2, 19);
        sViewsWithIds.put(R.id.imglock2, 20);
        sViewsWithIds.put(R.id.switchDiscreteMode2, 21);
        sViewsWithIds.put(R.id.extraView, 22);
        sViewsWithIds.put(R.id.prePaidLayout, 23);
        sViewsWithIds.put(R.id.textPrepaid, 24);
        sViewsWithIds.put(R.id.goPrePaid, 25);
        sViewsWithIds.put(R.id.secondlastView, 26);
        sViewsWithIds.put(R.id.notificationLayout, 27);
        sViewsWithIds.put(R.id.notificationText, 28);
        sViewsWithIds.put(R.id.notificationStatus, 29);
        sViewsWithIds.put(R.id.gotoNotiSetting, 30);
        sViewsWithIds.put(R.id.thirdlastView, 31);
        sViewsWithIds.put(R.id.happyhournotiLayout, 32);
        sViewsWithIds.put(R.id.dotImage, 33);
        sViewsWithIds.put(R.id.count, 34);
        sViewsWithIds.put(R.id.happyhournotiText, 35);
        sViewsWithIds.put(R.id.gotohappyhourNoti, 36);
        sViewsWithIds.put(R.id.lastView, 37);
        sViewsWithIds.put(R.id.view2, 38);
        sViewsWithIds.put(R.id.text1, 39);
        sViewsWithIds.put(R.id.linear2, 40);
        sViewsWithIds.put(R.id.view3, 41);
        sViewsWithIds.put(R.id.firstNameText1, 42);
        sViewsWithIds.put(R.id.firstNameValue1, 43);
        sViewsWithIds.put(R.id.firstNameOkButton, 44);
        sViewsWithIds.put(R.id.lastNameText1, 45);
        sViewsWithIds.put(R.id.lastNameValue1, 46);
        sViewsWithIds.put(R.id.lastNameOkButton, 47);
        sViewsWithIds.put(R.id.i_am_winking_at, 48);
        sViewsWithIds.put(R.id.winkingAtText, 49);
        sViewsWithIds.put(R.id.winkingAtTextValue, 50);
        sViewsWithIds.put(R.id.winkingAtNextButton, 51);
        sViewsWithIds.put(R.id.i_am_interested_in, 52);
        sViewsWithIds.put(R.id.interestInText, 53);
        sViewsWithIds.put(R.id.interestInTextValue, 54);
        sViewsWithIds.put(R.id.interestInNextButton, 55);
        sViewsWithIds.put(R.id.bioText1, 56);
        sViewsWithIds.put(R.id.bioValue1, 57);
        sViewsWithIds.put(R.id.bioOkButton, 58);
        sViewsWithIds.put(R.id.ethnicityText1, 59);
        sViewsWithIds.put(R.id.ethnicityValue1, 60);
        sViewsWithIds.put(R.id.ethnicityOkButton, 61);
        sViewsWithIds.put(R.id.txtKids, 62);
        sViewsWithIds.put(R.id.kidsValue, 63);
        sViewsWithIds.put(R.id.kidsOkButton, 64);
        sViewsWithIds.put(R.id.txtStatus, 65);
        sViewsWithIds.put(R.id.statusValue, 66);
        sViewsWithIds.put(R.id.statusOkButton, 67);
        sViewsWithIds.put(R.id.txtOccupation, 68);
        sViewsWithIds.put(R.id.occupationValue, 69);
        sViewsWithIds.put(R.id.occupationOkButton, 70);
        sViewsWithIds.put(R.id.txtIncome, 71);
        sViewsWithIds.put(R.id.incomeValue, 72);
        sViewsWithIds.put(R.id.incomeOkButton, 73);
        sViewsWithIds.put(R.id.txtEducation, 74);
        sViewsWithIds.put(R.id.educationValue, 75);
        sViewsWithIds.put(R.id.educationOkButton, 76);
        sViewsWithIds.put(R.id.txtDob, 77);
        sViewsWithIds.put(R.id.dobValue, 78);
        sViewsWithIds.put(R.id.dobOkButton, 79);
        sViewsWithIds.put(R.id.view, 80);
        sViewsWithIds.put(R.id.topView, 81);
        sViewsWithIds.put(R.id.logout, 82);
        sViewsWithIds.put(R.id.view9, 83);
        sViewsWithIds.put(R.id.feedbackSupport, 84);
        sViewsWithIds.put(R.id.view10, 85);
        sViewsWithIds.put(R.id.delete_profile, 86);
        sViewsWithIds.put(R.id.card_unlock_secret_drink_cardview, 87);
        sViewsWithIds.put(R.id.card_unlock_secret_drink, 88);
        // This is the highest slot, 89, which is why the constructor asks for an array of 90
        // entries.
        sViewsWithIds.put(R.id.unlock_secret_drinks, 89);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point for the binding machinery. It maps the tree once and delegates, so each view
     * lookup happens only during construction.
     */
    public ActivityProfileScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 90 is 89 id slots plus slot 0 for the root. A smaller count would leave the
        // top slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and publishes its entries as the superclass's final view fields.
     */
    private ActivityProfileScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable local fields are tracked. The casts follow the parameter order
        // of the superclass constructor, not slot order, so the first argument is bindings[58]
        // (bioOkButton). If a cast names the wrong widget type for its slot, it throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[88]
            , (androidx.cardview.widget.CardView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[78]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[75]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[60]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[46]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[69]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[66]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[83]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            );
        // Slot 0 always holds the root view itself, which is a RelativeLayout here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried into mapping, so the root's tag no longer holds that
        // value once the binding exists.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows the pending state
        // to bit 0 before the first rebind request.
        invalidateAll();
    }

    /**
     * Marks the binding as needing a full rebind and asks the base class to schedule one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because this binding has no variables or observed fields
                // that would need their own bits.
                mDirtyFlags = 0x1L;
        }
        // The request happens outside the lock, so the base class can schedule the rebind without
        // this object's monitor held.
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings runs. For example,
     * right after the constructor the flags are 0x1, so this returns true.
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
     * Returns true for every variable id and stores nothing, so no value passed here reaches a
     * view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields, no change notification leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no view values to write, so a rebind only resets the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this write from racing with invalidateAll. After it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
