/*
 * Declares the typed view holder for the activity_profile_screen layout: one public final field
 * per view, each filled once by the protected constructor. Static factories either inflate that
 * layout or attach to an already inflated root, always through ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_profile_screen, and cast the result to this type. Because the class
 * is abstract, every instance they return is a subclass that supplies the views. Nothing here sets
 * text, listeners or checked state, so callers read and wire the fields after one of the factories
 * returns.
 */
package com.evrilor.winkndrink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.R;

/**
 * Abstract, so it cannot be created directly; an instance comes from a subclass that finds the
 * layout's views and passes them to the protected constructor in its fixed parameter order. This
 * class adds no binding variables and no dirty-flag handling of its own.
 */
public abstract class ActivityProfileScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bioOkButton;

    @NonNull
    public final AppCompatTextView bioText1;

    /**
     * AppCompatEditText fields like this one let callers read or replace the typed text directly
     * with getText and setText, without a cast.
     */
    @NonNull
    public final AppCompatEditText bioValue1;

    @NonNull
    public final CardView cardImgProfile;

    @NonNull
    public final RelativeLayout cardUnlockSecretDrink;

    @NonNull
    public final CardView cardUnlockSecretDrinkCardview;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final AppCompatTextView deleteProfile;

    /**
     * The fields typed AppCompatImageView, such as this one, get no click handling from this
     * class. Whoever creates the binding has to attach listeners itself, or a tap does nothing
     * beyond the view's own defaults.
     */
    @NonNull
    public final AppCompatImageView dobOkButton;

    @NonNull
    public final AppCompatEditText dobValue;

    @NonNull
    public final RelativeLayout dotImage;

    @NonNull
    public final LinearLayout drinkDna;

    @NonNull
    public final AppCompatImageView editImage;

    @NonNull
    public final AppCompatImageView educationOkButton;

    @NonNull
    public final AppCompatEditText educationValue;

    @NonNull
    public final AppCompatImageView ethnicityOkButton;

    @NonNull
    public final AppCompatTextView ethnicityText1;

    @NonNull
    public final AppCompatEditText ethnicityValue1;

    /**
     * Declared as plain View, so only the base View API (visibility, layout params, listeners) is
     * available without a cast.
     */
    @NonNull
    public final View extraView;

    @NonNull
    public final AppCompatTextView feedbackSupport;

    @NonNull
    public final AppCompatImageView firstNameOkButton;

    @NonNull
    public final AppCompatTextView firstNameText1;

    @NonNull
    public final AppCompatEditText firstNameValue1;

    @NonNull
    public final AppCompatImageView goPrePaid;

    @NonNull
    public final AppCompatImageView gotoNotiSetting;
    @NonNull
    public final AppCompatImageView gotohappyhourNoti;

    @NonNull
    public final RelativeLayout happyhournotiLayout;
    @NonNull
    public final AppCompatTextView happyhournotiText;

    @NonNull
    public final RelativeLayout iAmInterestedIn;

    @NonNull
    public final RelativeLayout iAmWinkingAt;

    @NonNull
    public final AppCompatImageView imgProfile;

    @NonNull
    public final AppCompatImageView imglock1;

    @NonNull
    public final AppCompatImageView imglock2;

    @NonNull
    public final AppCompatImageView incomeOkButton;

    @NonNull
    public final AppCompatEditText incomeValue;

    @NonNull
    public final AppCompatImageView interestInNextButton;

    @NonNull
    public final AppCompatTextView interestInText;

    @NonNull
    public final AppCompatTextView interestInTextValue;

    @NonNull
    public final AppCompatImageView kidsOkButton;

    @NonNull
    public final AppCompatEditText kidsValue;

    @NonNull
    public final AppCompatImageView lastNameOkButton;

    @NonNull
    public final AppCompatTextView lastNameText1;

    @NonNull
    public final AppCompatEditText lastNameValue1;

    @NonNull
    public final View lastView;

    @NonNull
    public final LinearLayout layFoodDna;

    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final LinearLayout linear2;

    @NonNull
    public final AppCompatTextView logout;

    @NonNull
    public final RelativeLayout notificationLayout;

    @NonNull
    public final AppCompatTextView notificationStatus;

    @NonNull
    public final AppCompatTextView notificationText;

    @NonNull
    public final AppCompatImageView occupationOkButton;

    @NonNull
    public final AppCompatEditText occupationValue;

    @NonNull
    public final RelativeLayout prePaidLayout;

    @NonNull
    public final LinearLayout profileLin;

    @NonNull
    public final AppCompatTextView profileName;

    /**
     * A ProgressBar reference kept alongside imgProfile. Showing or hiding it is up to the caller,
     * since this class never changes its visibility.
     */
    @NonNull
    public final ProgressBar progressbarForImage;

    @NonNull
    public final RelativeLayout relative2;

    @NonNull
    public final RelativeLayout relative21;

    @NonNull
    public final RelativeLayout relative22;

    @NonNull
    public final RelativeLayout rele2;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final View secondlastView;

    @NonNull
    public final AppCompatImageView statusOkButton;

    @NonNull
    public final AppCompatEditText statusValue;

    /**
     * SwitchCompat fields expose checked state through isChecked and setChecked. No change
     * listener is attached here, so toggles are only seen by code that registers one on this field
     * or on switchDiscreteMode2.
     */
    @NonNull
    public final SwitchCompat switchDiscreteMode;

    @NonNull
    public final SwitchCompat switchDiscreteMode2;

    /**
     * text, text1 and text2 share one type, so their three constructor arguments could be swapped
     * without any compile error. Only the order in which the subclass passes them decides which
     * view each field names.
     */
    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView textPrepaid;

    @NonNull
    public final View thirdlastView;

    @NonNull
    public final View topView;

    @NonNull
    public final AppCompatTextView txtDob;

    @NonNull
    public final AppCompatTextView txtEducation;

    @NonNull
    public final AppCompatTextView txtIncome;

    @NonNull
    public final AppCompatTextView txtKids;

    @NonNull
    public final AppCompatTextView txtOccupation;

    @NonNull
    public final AppCompatTextView txtStatus;

    @NonNull
    public final AppCompatTextView unlockSecretDrinks;

    /**
     * The View-typed fields view, view10, view2, view3 and view9 are likewise interchangeable at
     * compile time. Any change to the parameter list has to keep the subclass's argument order in
     * step, or the fields will point at the wrong views.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view10;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view9;

    @NonNull
    public final AppCompatImageView winkingAtNextButton;

    @NonNull
    public final AppCompatTextView winkingAtText;

    @NonNull
    public final AppCompatTextView winkingAtTextValue;

    /**
     * Takes every view as a separate positional argument, in the same order as the field
     * declarations above. _localFieldCount is passed straight to ViewDataBinding, where it sizes
     * the table of observable objects the binding can track.
     */
    protected ActivityProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,   AppCompatImageView bioOkButton
            ,   AppCompatTextView bioText1
            ,   AppCompatEditText bioValue1
            ,   CardView cardImgProfile
            ,   RelativeLayout cardUnlockSecretDrink
            ,   CardView cardUnlockSecretDrinkCardview
            ,   AppCompatTextView count
            ,   AppCompatTextView deleteProfile
            ,   AppCompatImageView dobOkButton
            ,   AppCompatEditText dobValue
            ,   RelativeLayout dotImage
            ,   LinearLayout drinkDna
            ,   AppCompatImageView editImage
            ,   AppCompatImageView educationOkButton
            ,   AppCompatEditText educationValue
            ,   AppCompatImageView ethnicityOkButton
            ,   AppCompatTextView ethnicityText1
            ,   AppCompatEditText ethnicityValue1
            ,   View extraView
            ,   AppCompatTextView feedbackSupport
            ,   AppCompatImageView firstNameOkButton
            ,   AppCompatTextView firstNameText1
            ,   AppCompatEditText firstNameValue1
            ,   AppCompatImageView goPrePaid
            ,   AppCompatImageView gotoNotiSetting
            ,   AppCompatImageView gotohappyhourNoti
            ,   RelativeLayout happyhournotiLayout
            ,   AppCompatTextView happyhournotiText
            ,   RelativeLayout iAmInterestedIn
            ,   RelativeLayout iAmWinkingAt
            ,   AppCompatImageView imgProfile
            ,   AppCompatImageView imglock1
            ,   AppCompatImageView imglock2
            ,   AppCompatImageView incomeOkButton
            ,   AppCompatEditText incomeValue
            ,   AppCompatImageView interestInNextButton
            ,   AppCompatTextView interestInText
            ,   AppCompatTextView interestInTextValue
            ,   AppCompatImageView kidsOkButton
            ,   AppCompatEditText kidsValue
            ,   AppCompatImageView lastNameOkButton
            ,   AppCompatTextView lastNameText1
            ,   AppCompatEditText lastNameValue1
            ,   View lastView
            ,   LinearLayout layFoodDna
            ,   LinearLayout linear1
            ,   LinearLayout linear2
            ,   AppCompatTextView logout
            ,   RelativeLayout notificationLayout
            ,   AppCompatTextView notificationStatus
            ,   AppCompatTextView notificationText
            ,   AppCompatImageView occupationOkButton
            ,   AppCompatEditText occupationValue
            ,   RelativeLayout prePaidLayout
            ,   LinearLayout profileLin
            ,   AppCompatTextView profileName
            ,   ProgressBar progressbarForImage
            ,   RelativeLayout relative2
            ,   RelativeLayout relative21
            ,   RelativeLayout relative22
            ,   RelativeLayout rele2
            ,   RelativeLayout rl
            ,   RelativeLayout rl1
            ,   View secondlastView
            ,   AppCompatImageView statusOkButton
            ,   AppCompatEditText statusValue
            ,   SwitchCompat switchDiscreteMode
            ,   SwitchCompat switchDiscreteMode2
            ,   AppCompatTextView text
            ,   AppCompatTextView text1
            ,   AppCompatTextView text2
            ,   AppCompatTextView textPrepaid
            ,   View thirdlastView
            ,   View topView
            ,   AppCompatTextView txtDob
            ,   AppCompatTextView txtEducation
            ,   AppCompatTextView txtIncome
            ,   AppCompatTextView txtKids
            ,   AppCompatTextView txtOccupation
            ,   AppCompatTextView txtStatus
            ,   AppCompatTextView unlockSecretDrinks
            ,   View view
            ,   View view10
            ,   View view2
            ,   View view3
            ,   View view9
            ,   AppCompatImageView winkingAtNextButton
            ,   AppCompatTextView winkingAtText
            ,   AppCompatTextView winkingAtTextValue
    ) {
        // Java requires the superclass call before any field assignment. ViewDataBinding uses the
        // component and root here, so the root is known to the binding before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bioOkButton = bioOkButton;
        this.bioText1 = bioText1;
        this.bioValue1 = bioValue1;
        this.cardImgProfile = cardImgProfile;
        this.cardUnlockSecretDrink = cardUnlockSecretDrink;
        this.cardUnlockSecretDrinkCardview = cardUnlockSecretDrinkCardview;
        this.count = count;
        this.deleteProfile = deleteProfile;
        this.dobOkButton = dobOkButton;
        this.dobValue = dobValue;
        this.dotImage = dotImage;
        this.drinkDna = drinkDna;
        this.editImage = editImage;
        this.educationOkButton = educationOkButton;
        this.educationValue = educationValue;
        this.ethnicityOkButton = ethnicityOkButton;
        this.ethnicityText1 = ethnicityText1;
        this.ethnicityValue1 = ethnicityValue1;
        this.extraView = extraView;
        this.feedbackSupport = feedbackSupport;
        this.firstNameOkButton = firstNameOkButton;
        this.firstNameText1 = firstNameText1;
        this.firstNameValue1 = firstNameValue1;
        this.goPrePaid = goPrePaid;
        this.gotoNotiSetting = gotoNotiSetting;
        this.gotohappyhourNoti = gotohappyhourNoti;
        this.happyhournotiLayout = happyhournotiLayout;
        this.happyhournotiText = happyhournotiText;
        this.iAmInterestedIn = iAmInterestedIn;
        this.iAmWinkingAt = iAmWinkingAt;
        this.imgProfile = imgProfile;
        this.imglock1 = imglock1;
        this.imglock2 = imglock2;
        this.incomeOkButton = incomeOkButton;
        this.incomeValue = incomeValue;
        this.interestInNextButton = interestInNextButton;
        this.interestInText = interestInText;
        this.interestInTextValue = interestInTextValue;
        this.kidsOkButton = kidsOkButton;
        this.kidsValue = kidsValue;
        this.lastNameOkButton = lastNameOkButton;
        this.lastNameText1 = lastNameText1;
        this.lastNameValue1 = lastNameValue1;
        this.lastView = lastView;
        this.layFoodDna = layFoodDna;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.logout = logout;
        this.notificationLayout = notificationLayout;
        this.notificationStatus = notificationStatus;
        this.notificationText = notificationText;
        this.occupationOkButton = occupationOkButton;
        this.occupationValue = occupationValue;
        this.prePaidLayout = prePaidLayout;
        this.profileLin = profileLin;
        this.profileName = profileName;
        this.progressbarForImage = progressbarForImage;
        this.relative2 = relative2;
        this.relative21 = relative21;
        this.relative22 = relative22;
        this.rele2 = rele2;
        this.rl = rl;
        this.rl1 = rl1;
        this.secondlastView = secondlastView;
        this.statusOkButton = statusOkButton;
        this.statusValue = statusValue;
        this.switchDiscreteMode = switchDiscreteMode;
        this.switchDiscreteMode2 = switchDiscreteMode2;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.textPrepaid = textPrepaid;
        this.thirdlastView = thirdlastView;
        this.topView = topView;
        this.txtDob = txtDob;
        this.txtEducation = txtEducation;
        this.txtIncome = txtIncome;
        this.txtKids = txtKids;
        this.txtOccupation = txtOccupation;
        this.txtStatus = txtStatus;
        this.unlockSecretDrinks = unlockSecretDrinks;
        this.view = view;
        this.view10 = view10;
        this.view2 = view2;
        this.view3 = view3;
        this.view9 = view9;
        this.winkingAtNextButton = winkingAtNextButton;
        this.winkingAtText = winkingAtText;
        this.winkingAtTextValue = winkingAtTextValue;
    }


    /**
     * Uses the default component set on DataBindingUtil. This makes it equivalent to the
     * deprecated four-argument form with that component.
     */
    public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater rules apply to root and attachToRoot. With a non-null root and
        // attachToRoot false, root only supplies layout parameters and the inflated view is not
        // added to it. With attachToRoot true, the view is added to root.
        return (ActivityProfileScreenBinding)inflateInternal(inflater, R.layout.activity_profile_screen, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component. That overload
        // inflates with no parent and no attachment, so the root's layout parameters come from the
        // layout alone.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent and false for attaching means the returned binding's root
        // stands on its own. The caller must add it to a hierarchy or hand it to setContentView.
        return (ActivityProfileScreenBinding)inflateInternal(inflater, R.layout.activity_profile_screen, null, false, component);
    }

    /**
     * Binds to a view that already exists instead of inflating a new one. The view given is
     * expected to be the root of an activity_profile_screen layout, since that layout id is what
     * the lookup below is keyed on.
     */
    public static ActivityProfileScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is declared to return a general binding. The cast narrows it to
        // this type, so any other binding type returned for the view would fail with
        // ClassCastException at this line.
        return (ActivityProfileScreenBinding)bind(component, view, R.layout.activity_profile_screen);
    }
}
