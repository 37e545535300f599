/*
 * Lets the user tick any of seven interest options and returns the ticked set to the caller. The
 * chosen labels arrive in the "interestValue" string-list extra, and setDefaultForList ticks the
 * matching checkboxes. Each checkbox click then adds or removes its label from that same list.
 * Done sends the list back under the same key with RESULT_OK, and cancel leaves without a result.
 * Options are compared and stored as the text of their string resources, so incoming labels must
 * equal that text to be recognised.
 */
package com.evrilor.winkndrink.ui.setupprofile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityInterestInBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;

import java.util.ArrayList;

public class InterestInActivity extends MyBaseActivity implements View.OnClickListener {


    ActivityInterestInBinding mBinding;
    public final String TAG = InterestInActivity.class.getSimpleName();
    /**
     * Used only by setDefaultvalue, which reads the extra as a single string.
     */
    private String mValue = "";
    /**
     * Holds the labels of the ticked options, preloaded labels first and then changes in click
     * order. This is the list that Done sends back.
     */
    private ArrayList<String> mDrink_purposeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_interest_in);
        // This empty list is replaced by setDefaultForList straight away.
        mDrink_purposeList = new ArrayList<>();

        // Must run after setContentView because it ticks checkboxes through mBinding.
        setDefaultForList();
        mBinding.cancel.setOnClickListener(this);
        mBinding.done.setOnClickListener(this);
        // The row layouts share the activity's onClick, which acts only on cancel and done, so a
        // row click does nothing there.
        mBinding.drinkBuddyRela.setOnClickListener(this);
        mBinding.datingRela.setOnClickListener(this);
        mBinding.dinnerBuddyRela.setOnClickListener(this);
        mBinding.relationshipRela.setOnClickListener(this);
        mBinding.networkingRela.setOnClickListener(this);
        mBinding.somethingCasualRela.setOnClickListener(this);
        mBinding.justLookingRela.setOnClickListener(this);
        mBinding.drinkBuddyCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked already shows the new state when the click listener runs, so a tick
                // adds the label and an untick removes it. For example, a preloaded drink-buddy
                // label is removed on the first click, because setDefaultForList left its box
                // ticked.
                if (mBinding.drinkBuddyCheckbox.isChecked()) {
                    mDrink_purposeList.add(getString(R.string.drink_buddy));
                } else {
                    // ArrayList.remove(Object) drops the first equal label and does nothing if the
                    // label is absent.
                    mDrink_purposeList.remove(getString(R.string.drink_buddy));
                }
            }
        });
        mBinding.datingCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.datingCheckbox.isChecked()) {
                    mDrink_purposeList.add(getString(R.string.dating));
                } else {
                    mDrink_purposeList.remove(getString(R.string.dating));
                }
            }
        });
        mBinding.dinnerBuddyCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.dinnerBuddyCheckbox.isChecked()) {
                    mDrink_purposeList.add(getString(R.string.dinner_buddy));
                } else {
                    mDrink_purposeList.remove(getString(R.string.dinner_buddy));
                }
            }
        });
        mBinding.relationshipCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.relationshipCheckbox.isChecked()) {
                    mDrink_purposeList.add(getString(R.string.relationship));
                } else {
                    mDrink_purposeList.remove(getString(R.string.relationship));
                }
            }
        });
        mBinding.networkingCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.networkingCheckbox.isChecked()) {
                    mDrink_purposeList.add(getString(R.string.networking));
                } else {
                    mDrink_purposeList.remove(getString(R.string.networking));
                }
            }
        });
        mBinding.somethingCasualCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.somethingCasualCheckbox.isChecked()) {
                    mDrink_purposeList.add(getString(R.string.something_casual));
                } else {
                    mDrink_purposeList.remove(getString(R.string.something_casual));
                }
            }
        });
        mBinding.justLookingCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.justLookingCheckbox.isChecked()) {
                    mDrink_purposeList.add(getString(R.string.just_looking));
                } else {
                    mDrink_purposeList.remove(getString(R.string.just_looking));
                }
            }
        });
    }

    private void setDefaultForList() {
        // The list read from the extra becomes the working list itself. A missing extra gives
        // null, and an empty list is used instead.
        mDrink_purposeList = getIntent().getStringArrayListExtra("interestValue");
        if (mDrink_purposeList == null)
            mDrink_purposeList = new ArrayList<>();
        if (mDrink_purposeList != null && mDrink_purposeList.size() > 0) {
            // setChecked changes a box without firing its OnClickListener, so preloading does not
            // add the labels a second time. Labels that match no option tick nothing, but they
            // stay in the list and are returned unchanged on Done.
            for (String str : mDrink_purposeList) {

                if (str.equals(getString(R.string.drink_buddy))) {
                    mBinding.drinkBuddyCheckbox.setChecked(true);
                } else if (str.equals(getString(R.string.dating))) {
                    mBinding.datingCheckbox.setChecked(true);
                } else if (str.equals(getString(R.string.dinner_buddy))) {
                    mBinding.dinnerBuddyCheckbox.setChecked(true);
                } else if (str.equals(getString(R.string.relationship))) {
                    mBinding.relationshipCheckbox.setChecked(true);
                } else if (str.equals(getString(R.string.networking))) {
                    mBinding.networkingCheckbox.setChecked(true);
                } else if (str.equals(getString(R.string.something_casual))) {
                    mBinding.somethingCasualCheckbox.setChecked(true);
                } else if (str.equals(getString(R.string.just_looking))) {
                    mBinding.justLookingCheckbox.setChecked(true);
                }

            }
        }


    }

    /**
     * Shows a marker image for the one option named by "interestValue" read as a single string,
     * the same key that setDefaultForList reads as a string list.
     */
    private void setDefaultvalue() {
        mValue = getIntent().getStringExtra("interestValue");
        if (mValue.equals(getString(R.string.drink_buddy))) {
            mBinding.drinkBuddyImg.setVisibility(View.VISIBLE);
        } else if (mValue.equals(getString(R.string.dating))) {
            mBinding.datingImg.setVisibility(View.VISIBLE);
        } else if (mValue.equals(getString(R.string.dinner_buddy))) {
            mBinding.dinnerBuddyImg.setVisibility(View.VISIBLE);
        } else if (mValue.equals(getString(R.string.relationship))) {
            mBinding.relationshipImg.setVisibility(View.VISIBLE);
        } else if (mValue.equals(getString(R.string.networking))) {
            mBinding.networkingImg.setVisibility(View.VISIBLE);
        } else if (mValue.equals(getString(R.string.something_casual))) {
            mBinding.somethingCasualImg.setVisibility(View.VISIBLE);
        } else if (mValue.equals(getString(R.string.just_looking))) {
            mBinding.justLookingImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. The seven row ids match neither branch.
        int id = view.getId();
        if (id == R.id.cancel) {
            onBackPressed();
        } else if (id == R.id.done) {
            Intent resultIntent = new Intent();
            // Returns the working list, so it holds the preloaded labels plus any changes made on
            // this screen.
            resultIntent.putStringArrayListExtra("interestValue", mDrink_purposeList);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }
}
