/*
 * Lets the user edit home-screen filter settings and hands them back to the launching screen: a
 * distance, an age range, a last-active period, two mode switches and a group switch. onCreate
 * seeds the fields and widgets from the launching intent's extras, then attaches seekbar listeners
 * that keep the fields in sync while the user drags. onClick flips the switch fields and, on done,
 * writes every field back into the same intent and finishes with RESULT_OK. The fields are the
 * state shared by the listeners and onClick, and the extra keys read here are the same ones
 * written back.
 */
package com.evrilor.winkndrink.ui.dashboard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityFilterForHomeBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;

public class FilterForHomeActivity extends MyBaseActivity implements View.OnClickListener {
    public final String TAG = FilterForHomeActivity.class.getSimpleName();
    private ActivityFilterForHomeBinding mBinding;
    private String mFrom = "";
    /**
     * Distance in miles; the distance seekbar works in tenths of a mile, so progress 25 means 2.5
     * mi.
     */
    private float mDistance_filter = 0.0f;
    /**
     * Age range kept as a "min-max" string, the form onCreate splits on "-" and the range listener
     * rebuilds.
     */
    private String mAge_group = "29-46";
    /**
     * Mode, food-mode and group flags use 1 for on and 0 for off, shown as the switch's on or off
     * background.
     */
    private int mMode_filter = 1;
    private int mMode_filterFood = 1;
    private int mGroup_filter = 0;

    /**
     * Key sent back to the caller; the code sets one of Now, lasthour, Today, week, month or
     * alltime.
     */
    private String mActiveStatus = "Now";
    /**
     * Raw position of the active seekbar, returned so the caller can send it back in and restore
     * the bar.
     */
    private int mActiveStatusProgress = 0;
    private String mActiveStausForShow = "";
    /**
     * Lowest distance progress the listener allows: 1 tenth, i.e. 0.1 mi.
     */
    private int mMinProgress = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter_for_home);
        // 750 tenths gives a top distance of 75.0 mi.
        mBinding.seekBarForDistance.setMax(750);
        mBinding.seekBarForAge.setMinValue(18);
        mBinding.seekBarForAge.setMaxStartValue(90);

        // Range 0 to 60; the label only changes at 0 or 1 and at 11, 21, 31, 41 and 51.
        mBinding.seekBarForActive.setMax(60);
        mBinding.done.setOnClickListener(this);
        mBinding.cancel.setOnClickListener(this);
        mBinding.switchForMode.setOnClickListener(this);
        mBinding.switchForModeFood.setOnClickListener(this);
        mBinding.switchForshowGroups.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            mFrom = intent.getStringExtra("mFrom");

            mGroup_filter = intent.getIntExtra("groupfilter", 0);
            if (mGroup_filter == 0) {
                mBinding.switchForshowGroups.setBackgroundResource(R.drawable.switchoff);
            } else {
                mBinding.switchForshowGroups.setBackgroundResource(R.drawable.switchon);
            }

            // Maps the incoming key to its display label; a key matching none of the six leaves
            // the label empty.
            mActiveStatus = intent.getStringExtra("activestatus");
            mActiveStatusProgress = intent.getIntExtra("activestatusProcess", 0);
            //SET ACTIVE STATUS VALUE - SEEKBAR
            if (mActiveStatus.equalsIgnoreCase("Now")) {
                mActiveStausForShow = "Active";
            } else if (mActiveStatus.equalsIgnoreCase("lasthour")) {
                mActiveStausForShow = "Within last hour";
            } else if (mActiveStatus.equalsIgnoreCase("Today")) {
                mActiveStausForShow = "Today";
            } else if (mActiveStatus.equalsIgnoreCase("week")) {
                mActiveStausForShow = "This Week";
            } else if (mActiveStatus.equalsIgnoreCase("month")) {
                mActiveStausForShow = "This Month";
            } else if (mActiveStatus.equalsIgnoreCase("alltime")) {
                mActiveStausForShow = "All-time";
            }
            //SET DEFAULT PROGRESS VALUE
            mBinding.seekBarForActive.setProgress(mActiveStatusProgress);
            // The listeners are attached only after this block, so the setProgress calls here
            // don't run them and the labels come from the extras.
            mBinding.lastActiveValue.setText(mActiveStausForShow);

            // Both branches do the same work: show the extra layout, then load distance, age range
            // and both mode switches.
            if (mFrom.equalsIgnoreCase("WinkMode")) {
                //setVisible extra Layout
                mBinding.extraLinearLayout.setVisibility(View.VISIBLE);

                //GET DISTANCE SEEKBAR VALUE AND SET
                mDistance_filter = intent.getFloatExtra("distancefilter", 0.0f);
                // Miles to tenths, truncated by the cast: 2.5 becomes 25.
                mBinding.seekBarForDistance.setProgress((int) (mDistance_filter * 10));
                mBinding.distanceValue.setText(mDistance_filter + " mi");

                //GET AGEGROUP AND SET
                mAge_group = intent.getStringExtra("agegroup");
                // "29-46" splits into "29" and "46", giving start values 29 and 46; apply() then
                // commits them to the range bar.
                String[] split = mAge_group.split("-");
                mBinding.seekBarForAge.setMinStartValue(Float.parseFloat(split[0]));
                mBinding.seekBarForAge.setMaxStartValue(Float.parseFloat(split[1]));
                mBinding.seekBarForAge.apply();

                //GET MODEFILTER AND SET TO SWITCH
                mMode_filter = intent.getIntExtra("modefilter", 1);
                // 0 shows the off background; any other value shows on.
                if (mMode_filter == 0) {
                    mBinding.switchForMode.setBackgroundResource(R.drawable.switchoff);
                } else {
                    mBinding.switchForMode.setBackgroundResource(R.drawable.switchon);
                }
                mMode_filterFood = intent.getIntExtra("modefilterFood", 1);
                if (mMode_filterFood == 0) {
                    mBinding.switchForModeFood.setBackgroundResource(R.drawable.switchoff);
                } else {
                    mBinding.switchForModeFood.setBackgroundResource(R.drawable.switchon);
                }


            } else {
                // Same steps as the WinkMode branch.
                mBinding.extraLinearLayout.setVisibility(View.VISIBLE);
                //GET DISTANCE SEEKBAR VALUE AND SET
                mDistance_filter = intent.getFloatExtra("distancefilter", 0.0f);
                mBinding.seekBarForDistance.setProgress((int) (mDistance_filter * 10));
                mBinding.distanceValue.setText(mDistance_filter + " mi");
                //GET AGEGROUP AND SET
                mAge_group = intent.getStringExtra("agegroup");
                String[] split = mAge_group.split("-");
                mBinding.seekBarForAge.setMinStartValue(Float.parseFloat(split[0]));
                mBinding.seekBarForAge.setMaxStartValue(Float.parseFloat(split[1]));
                mBinding.seekBarForAge.apply();
                //GET MODE FILTER AND MODEFOOD FILTER AND SET
                mMode_filter = intent.getIntExtra("modefilter", 1);
                if (mMode_filter == 0) {
                    mBinding.switchForMode.setBackgroundResource(R.drawable.switchoff);
                } else {
                    mBinding.switchForMode.setBackgroundResource(R.drawable.switchon);
                }
                mMode_filterFood = intent.getIntExtra("modefilterFood", 1);
                if (mMode_filterFood == 0) {
                    mBinding.switchForModeFood.setBackgroundResource(R.drawable.switchoff);
                } else {
                    mBinding.switchForModeFood.setBackgroundResource(R.drawable.switchon);
                }


            }
        }//intent is not null


        mBinding.seekBarForDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChangedValue = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 snaps back to mMinProgress, and that setProgress calls this listener
                // again with 1, which takes the else branch. Otherwise 37 becomes 3.7 mi.
                if (progress <= 0) {
                    // move it back to the starting position
                    mBinding.seekBarForDistance.setProgress(mMinProgress);
                    mDistance_filter = mMinProgress / 10.0f;
                    mBinding.distanceValue.setText(mDistance_filter + " mi");

                } else {
                    // progress is in tenths of a mile
                    mDistance_filter = progress / 10.0f;
                    mBinding.distanceValue.setText(mDistance_filter + " mi");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Rebuilds mAge_group in the min-max form that onCreate splits, and shows it in the age
        // label.
        mBinding.seekBarForAge.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                mAge_group = minValue + "-" + maxValue;
                mBinding.ageValue.setText(mAge_group);
            }
        });


        mBinding.seekBarForActive.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the exact values below change the status, and 0 and 1 both mean Now. A
                // value between them, e.g. 15, keeps the last status and label while the progress
                // is still stored.
                if (progress <= 1) {
                    mActiveStatus = "Now";
                    mActiveStausForShow = "Active";//show
                } else if (progress == 11) {
                    mActiveStatus = "lasthour";
                    mActiveStausForShow = "Within last hour";//show
                } else if (progress == 21) {
                    mActiveStatus = "Today";
                    mActiveStausForShow = "Today";
                } else if (progress == 31) {
                    mActiveStatus = "week";
                    mActiveStausForShow = "This Week";
                } else if (progress == 41) {
                    mActiveStatus = "month";
                    mActiveStausForShow = "This Month";
                } else if (progress == 51) {
                    mActiveStatus = "alltime";
                    mActiveStausForShow = "All-time";
                }
                // Stored on every change, even when the status above did not change.
                mActiveStatusProgress = progress;
                mBinding.lastActiveValue.setText(mActiveStausForShow);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }//----END-ONCREATE


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.done:
                // Reuses the launching intent, so each put replaces the incoming extra of the same
                // key. The caller receives the whole edited set as the result data.
                Intent intent = getIntent();
                intent.putExtra("distancefilter", mDistance_filter);
                intent.putExtra("agegroup", mAge_group);
                intent.putExtra("activestatus", mActiveStatus);
                intent.putExtra("activestatusProcess", mActiveStatusProgress);
                intent.putExtra("modefilter", mMode_filter);
                intent.putExtra("modefilterFood", mMode_filterFood);
                intent.putExtra("groupfilter", mGroup_filter);
                setResult(RESULT_OK, intent);
                finish();

                break;
            case R.id.cancel:
                // Leaves through back navigation without writing the filter extras.
                onBackPressed();
                break;
            case R.id.switchForMode:
                // Any value other than 1 becomes 1, so the flag stays at 0 or 1 after a tap.
                if (mMode_filter == 1) {
                    mMode_filter = 0;
                    mBinding.switchForMode.setBackgroundResource(R.drawable.switchoff);
                } else {
                    mMode_filter = 1;
                    mBinding.switchForMode.setBackgroundResource(R.drawable.switchon);
                }
                break;
            case R.id.switchForModeFood:
                if (mMode_filterFood == 1) {
                    mMode_filterFood = 0;
                    mBinding.switchForModeFood.setBackgroundResource(R.drawable.switchoff);
                } else {
                    mMode_filterFood = 1;
                    mBinding.switchForModeFood.setBackgroundResource(R.drawable.switchon);
                }
                break;
            case R.id.switchForshowGroups:
                // Same toggle as the mode switches; the group flag starts from the "groupfilter"
                // extra, or 0 if it is absent.
                if (mGroup_filter == 1) {
                    mGroup_filter = 0;
                    mBinding.switchForshowGroups.setBackgroundResource(R.drawable.switchoff);
                } else {
                    mGroup_filter = 1;
                    mBinding.switchForshowGroups.setBackgroundResource(R.drawable.switchon);
                }
                break;
        }
    }
}
