/*
 * Profile setup screen that collects the user's own gender, the genders they are looking for, a
 * distance filter in miles and an age range. onCreate wires the views, then restores earlier
 * choices from AppPreferences and from the static SaveDataLocal.lookingForListTemp. onClick
 * toggles the male/female choices and opens SetUpProfile2bOtherActivity for custom genders, with
 * request code 100 for the user's own gender and 200 for the looking-for list; onActivityResult
 * applies what that screen returns. The Next button saves gender, distance and age range to
 * preferences, publishes the looking-for list through SaveDataLocal and starts
 * SetUpProfile2bActivity.
 */
package com.evrilor.winkndrink.ui.setupprofile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivitySetUpProfile2Binding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.setupprofile.model.SaveDataLocal;
import com.evrilor.winkndrink.util.AppPreferences;

import java.util.ArrayList;

public class SetUpProfileActivity2 extends MyBaseActivity implements View.OnClickListener {

    public final String TAG = SetUpProfileActivity2.class.getSimpleName();
    private ActivitySetUpProfile2Binding mBinding;
    /**
     * The user's own gender; onCreate overwrites it from the "gender" preference and Next writes
     * it back.
     */
    private String mGender = "Male";
    private String mInterest_in_gender = "MALE";
    /**
     * Distance in miles; the seek bar stores it times ten, so the default 12 becomes progress 120.
     */
    private float mDistance_filter=12;
    /**
     * Kept as "min-max" because onCreate restores it with split("-") and reads parts 0 and 1; any
     * other shape breaks that parse.
     */
    public String mAge_group="29-46";
    private String mInterestValue = "Drink Buddy";
    private String mBioDetail="";
    private AppPreferences mAppPreferences;

    private ArrayList<String> mDrink_purposeList;
    /**
     * Combined selection sent to the next screen: the male/female strings plus every entry of
     * mLookingForListFromOther.
     */
    public ArrayList<String> mLookingForList;
    /**
     * Custom genders from the other screen, kept apart so onActivityResult can strip the old ones
     * out of mLookingForList before adding the new set.
     */
    public ArrayList<String> mLookingForListFromOther;
    /**
     * Lowest allowed seek bar progress; 1 means 0.1 mi.
     */
    private int mMinProgress=1;
    /**
     * Time of the last accepted Next tap, from SystemClock.elapsedRealtime, used to ignore double
     * taps.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_up_profile2);
        mAppPreferences = new AppPreferences(this);
        mLookingForList = new ArrayList<>();
        mLookingForListFromOther = new ArrayList<>();
        // Male starts selected; the SaveDataLocal block below clears this default when a saved
        // list exists.
        mLookingForList.add(getString(R.string.male));
        mBinding.backarrow.setOnClickListener(this);
        mBinding.nextButton.setOnClickListener(this);
        // Progress is in tenths of a mile, so 750 caps the filter at 75.0 mi.
        mBinding.seekBarForDistance.setMax(750);
        mBinding.male.setOnClickListener(this);
        mBinding.female.setOnClickListener(this);
        mBinding.other.setOnClickListener(this);
        mBinding.male2.setOnClickListener(this);
        mBinding.female2.setOnClickListener(this);
        mBinding.other2.setOnClickListener(this);
        mBinding.edit.setOnClickListener(this);
        mBinding.edit2.setOnClickListener(this);

        // Age range runs from 18 to 90, and the thumbs start at 29 and 46 to match the default
        // mAge_group.
        mBinding.seekBarForAge.setMinValue(18);
        mBinding.seekBarForAge.setMaxStartValue((float) 90);
        // Set before the listener below is attached, so this call does not update distanceValue.
        mBinding.seekBarForDistance.setProgress((int) (mDistance_filter*10));
        mBinding.seekBarForAge.setMinStartValue((float) 29).setMaxStartValue((float) 46).apply();

        mBinding.seekBarForDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChangedValue = 0;

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // the seek bar works in tenths of a mile and never goes below mMinProgress
                if (progress<=0){
                    mBinding.seekBarForDistance.setProgress(mMinProgress);
                    mDistance_filter=mMinProgress/10.0F;
                    mBinding.distanceValue.setText(mDistance_filter + " mi");
                }else{
                    mDistance_filter=progress/10.0F;
                    mBinding.distanceValue.setText(mDistance_filter + " mi");
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mBinding.seekBarForAge.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                // Built as minValue + "-" + maxValue, the same format that the restore step splits
                // on "-".
                mAge_group=minValue+"-"+maxValue;
                mBinding.ageValue.setText(mAge_group);
            }

        });

       // Restores the saved gender. Male and female highlight their button; any other non-empty
       // value counts as a custom gender, shown in otherDetails, with the other button disabled so
       // that changes go through the edit button.
       if (mAppPreferences.getString("gender")!=null && !mAppPreferences.getString("gender").equals("")){
           mGender=mAppPreferences.getString("gender");
           if (mGender.equals(getString(R.string.male))){
               mBinding.male.setBackgroundResource(R.drawable.circle_textviewwithborder);
               mBinding.female.setBackgroundResource(R.drawable.circle_textviewwithborderun);
               mBinding.other.setBackgroundResource(R.drawable.circle_textviewwithborderun);
               mBinding.male.setTextColor(getResources().getColor(R.color.white));
               mBinding.female.setTextColor(getResources().getColor(R.color.appthemeColor));
               mBinding.other.setTextColor(getResources().getColor(R.color.appthemeColor));
               mBinding.edit.setVisibility(View.GONE);
               mBinding.other.setEnabled(true);
               mBinding.otherDetails.setText("");
           }else if (mGender.equals(getString(R.string.female))){
               mBinding.male.setBackgroundResource(R.drawable.circle_textviewwithborderun);
               mBinding.female.setBackgroundResource(R.drawable.circle_textviewwithborder);
               mBinding.other.setBackgroundResource(R.drawable.circle_textviewwithborderun);
               mBinding.female.setTextColor(getResources().getColor(R.color.white));
               mBinding.male.setTextColor(getResources().getColor(R.color.appthemeColor));
               mBinding.other.setTextColor(getResources().getColor(R.color.appthemeColor));
               mBinding.edit.setVisibility(View.GONE);
               mBinding.other.setEnabled(true);
               mBinding.otherDetails.setText("");
           }else{
               mBinding.male.setBackgroundResource(R.drawable.circle_textviewwithborderun);
               mBinding.female.setBackgroundResource(R.drawable.circle_textviewwithborderun);
               mBinding.other.setBackgroundResource(R.drawable.circle_textviewwithborder);
               mBinding.male.setTextColor(getResources().getColor(R.color.appthemeColor));
               mBinding.female.setTextColor(getResources().getColor(R.color.appthemeColor));
               mBinding.other.setTextColor(getResources().getColor(R.color.white));
               mBinding.other.setEnabled(false);
               mBinding.edit.setVisibility(View.VISIBLE);
               mBinding.otherDetails.setText(mGender);
           }
       }

        // A stored 0 counts as nothing saved. The listener is attached by now, so setProgress also
        // runs it, and it rewrites the same text.
        if (mAppPreferences.getFloat("distance_filter")!=0){
            mDistance_filter=mAppPreferences.getFloat("distance_filter");
            mBinding.distanceValue.setText(mDistance_filter + " mi");
            mBinding.seekBarForDistance.setProgress((int) (mDistance_filter*10));
        }

        // Assumes the saved value holds a "-"; without one, age_group[1] does not exist.
        if (mAppPreferences.getString("age_group")!=null && !mAppPreferences.getString("age_group").equals("")){
            mAge_group=mAppPreferences.getString("age_group");
            mBinding.ageValue.setText(mAge_group);
            String age_group[] = mAge_group.split("-");
            mBinding.seekBarForAge.setMinStartValue(Float.parseFloat(age_group[0])).setMaxStartValue(Float.parseFloat(age_group[1])).apply();
        }

        // The list saved by an earlier Next tap replaces the default. male2 is reset first because
        // the list began with male selected; only matching entries highlight male2 or female2, and
        // everything else is collected as a custom gender.
        if (SaveDataLocal.lookingForListTemp != null && SaveDataLocal.lookingForListTemp.size()>0) {
            if (mLookingForList.size() > 0) {
                mLookingForList.clear();
            }
            mBinding.male2.setBackgroundResource(R.drawable.circle_textviewwithborderun);
            mBinding.male2.setTextColor(getResources().getColor(R.color.appthemeColor));
            for (String gender : SaveDataLocal.lookingForListTemp) {
                if (gender.equals(getString(R.string.male))) {
                    mBinding.male2.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.male2.setTextColor(getResources().getColor(R.color.white));
                    mLookingForList.add(gender);
                }else if (gender.equals(getString(R.string.female))) {
                    mBinding.female2.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.female2.setTextColor(getResources().getColor(R.color.white));
                    mLookingForList.add(gender);
                } else {
                    mLookingForListFromOther.add(gender);
                }
            }
        }

        // Custom entries join the combined list and are shown comma-separated; e.g. ["A","B"]
        // builds "A, B, " and the substring drops the trailing ", " to leave "A, B". With custom
        // entries present, other2 is disabled and edit2 shown; otherwise both return to the
        // unselected state.
        if (mLookingForListFromOther.size()>0) {
            String otherGendersText="";
            for (String gender : mLookingForListFromOther) {
                    mLookingForList.add(gender);
                    otherGendersText=otherGendersText +gender+", ";
            }
            otherGendersText=otherGendersText.substring(0,otherGendersText.length()-2);
            mBinding.otherDetails2.setText(otherGendersText);
            mBinding.other2.setBackgroundResource(R.drawable.circle_textviewwithborder);
            mBinding.other2.setTextColor(getResources().getColor(R.color.white));
            mBinding.other2.setEnabled(false);
            mBinding.edit2.setVisibility(View.VISIBLE);
        }else{
            mBinding.otherDetails2.setText("");
            mBinding.other2.setBackgroundResource(R.drawable.circle_textviewwithborderun);
            mBinding.other2.setTextColor(getResources().getColor(R.color.appthemeColor));
            mBinding.other2.setEnabled(true);
            mBinding.edit2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id, since this activity is the click listener for every button wired
        // in onCreate.
        switch (view.getId()) {
            case R.id.backarrow:
                onBackPressed();
                break;
            case R.id.male:
                // Selecting male highlights it, dims the other two, hides the edit button and
                // clears any custom gender text.
                mBinding.male.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.female.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                mBinding.other.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                mBinding.male.setTextColor(getResources().getColor(R.color.white));
                mBinding.female.setTextColor(getResources().getColor(R.color.appthemeColor));
                mBinding.other.setTextColor(getResources().getColor(R.color.appthemeColor));
                mBinding.edit.setVisibility(View.GONE);
                mGender = "Male";
                mBinding.other.setEnabled(true);
                mBinding.otherDetails.setText("");
                break;
            case R.id.female:
                // Same as the male case, with female highlighted.
                mBinding.male.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                mBinding.female.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.other.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                mBinding.female.setTextColor(getResources().getColor(R.color.white));
                mBinding.male.setTextColor(getResources().getColor(R.color.appthemeColor));
                mBinding.other.setTextColor(getResources().getColor(R.color.appthemeColor));
                mBinding.edit.setVisibility(View.GONE);
                mGender = "Female";
                mBinding.other.setEnabled(true);
                mBinding.otherDetails.setText("");
                break;
            case R.id.other:
                // The other and edit buttons both open the custom-gender screen with the current
                // gender; request code 100 routes its answer to the first branch of
                // onActivityResult.
                Intent intent=new Intent(this,SetUpProfile2bOtherActivity.class);
                intent.putExtra("mFrom",getString(R.string.myGenderScreen));
                intent.putExtra("myGender",mGender);
                startActivityForResult(intent,100);
                break;
            case R.id.edit:
                intent=new Intent(this,SetUpProfile2bOtherActivity.class);
                intent.putExtra("mFrom",getString(R.string.myGenderScreen));
                intent.putExtra("myGender",mGender);
                startActivityForResult(intent,100);
                break;
            case R.id.male2:
                // Toggles male in the combined list; remove(Object) matches by equals and removes
                // only the first occurrence.
                if (mLookingForList.contains(getString(R.string.male))){
                    mLookingForList.remove(getString(R.string.male));
                    mBinding.male2.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.male2.setTextColor(getResources().getColor(R.color.appthemeColor));
                }else{
                    mLookingForList.add(getString(R.string.male));
                    mBinding.male2.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.male2.setTextColor(getResources().getColor(R.color.white));
                }

                break;
            case R.id.female2:
                // Same toggle for female.
                if (mLookingForList.contains(getString(R.string.female))){
                    mLookingForList.remove(getString(R.string.female));
                    mBinding.female2.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.female2.setTextColor(getResources().getColor(R.color.appthemeColor));
                }else{
                    mLookingForList.add(getString(R.string.female));
                    mBinding.female2.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.female2.setTextColor(getResources().getColor(R.color.white));
                }

                break;
            case R.id.other2:
                // other2 and edit2 both pass the current custom list so it can be edited there;
                // request code 200 routes the result back.
                intent=new Intent(this,SetUpProfile2bOtherActivity.class);
                intent.putExtra("mFrom",getString(R.string.lookingForGenderScreen));
                intent.putStringArrayListExtra("lookingFor",mLookingForListFromOther);
                startActivityForResult(intent,200);
                break;
            case R.id.edit2:
                intent=new Intent(this,SetUpProfile2bOtherActivity.class);
                intent.putExtra("mFrom",getString(R.string.lookingForGenderScreen));
                intent.putStringArrayListExtra("lookingFor",mLookingForListFromOther);
                startActivityForResult(intent,200);
                break;
            case R.id.nextButton:
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // These keys must match the ones onCreate reads, or the choices will not be
                // restored.
                mAppPreferences.putString("gender",mGender);
                // The distance is stored in miles, not seek bar units; onCreate multiplies it by
                // ten again.
                mAppPreferences.putFloat("distance_filter",mDistance_filter);
                mAppPreferences.putString("age_group",mAge_group);
                Intent intent1=new Intent(this,SetUpProfile2bActivity.class);
                // The combined list is both sent as an extra and stored statically for the next
                // visit to this screen.
                intent1.putStringArrayListExtra("lookingForValue",mLookingForList);
                // SaveDataLocal now holds this same list object, so later toggles on this screen
                // change it until onCreate builds a new list.
                SaveDataLocal.lookingForListTemp = mLookingForList;
                startActivity(intent1);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result from request 100 means a custom gender was chosen, so the other
        // button is marked selected. This branch reads data without a null check, so it needs a
        // result intent carrying "myGender".
        if (requestCode == 100 && resultCode==RESULT_OK){
            mBinding.male.setBackgroundResource(R.drawable.circle_textviewwithborderun);
            mBinding.female.setBackgroundResource(R.drawable.circle_textviewwithborderun);
            mBinding.other.setBackgroundResource(R.drawable.circle_textviewwithborder);
            mBinding.male.setTextColor(getResources().getColor(R.color.appthemeColor));
            mBinding.female.setTextColor(getResources().getColor(R.color.appthemeColor));
            mBinding.other.setTextColor(getResources().getColor(R.color.white));
            mBinding.other.setEnabled(false);
            mBinding.edit.setVisibility(View.VISIBLE);
            mGender=data.getStringExtra("myGender");
            mBinding.otherDetails.setText(mGender);
        }
        if (requestCode == 200 && resultCode==RESULT_OK) {
            // removeAll drops every old custom entry before the list is replaced, so repeated
            // edits do not pile up stale entries in the combined list.
            mLookingForList.removeAll(mLookingForListFromOther);
            // The field now refers to the returned list, which the next request 200 sends back
            // out.
            mLookingForListFromOther = data.getStringArrayListExtra("lookingFor");
            // Same rendering as in onCreate: the entries are appended to the combined list, then
            // joined with ", " with the last separator trimmed, and an empty result resets other2
            // and hides edit2.
            if (mLookingForListFromOther.size()>0) {
                String otherGendersText="";
                for (String gender : mLookingForListFromOther) {
                    mLookingForList.add(gender);
                    otherGendersText=otherGendersText +gender+", ";
                }
                otherGendersText=otherGendersText.substring(0,otherGendersText.length()-2);
                mBinding.otherDetails2.setText(otherGendersText);
                mBinding.other2.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.other2.setTextColor(getResources().getColor(R.color.white));
                mBinding.other2.setEnabled(false);
                mBinding.edit2.setVisibility(View.VISIBLE);
            }else{
                mBinding.otherDetails2.setText("");
                mBinding.other2.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                mBinding.other2.setTextColor(getResources().getColor(R.color.appthemeColor));
                mBinding.other2.setEnabled(true);
                mBinding.edit2.setVisibility(View.GONE);
            }
        }
    }
}
