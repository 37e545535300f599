/*
 * Edits a set of search filters (distance, age range, two on/off switches and a last-active
 * status) and hands them back with RESULT_OK when Done is tapped. onCreate reads the values from
 * the launching Intent into fields and moves the widgets to match. Only after that does it attach
 * the seek-bar listeners, which keep the fields and labels in step while the user drags. onClick
 * flips the two switches in place. Done writes every field back onto the same Intent. Cancel calls
 * onBackPressed and writes no extras.
 */
package com.evrilor.winkndrink.ui.drink_tomorrow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityFilterForHomeBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;

public class FilterForDrinkTomorrow extends MyBaseActivity implements View.OnClickListener {
    public final String TAG = FilterForDrinkTomorrow.class.getSimpleName();
    private ActivityFilterForHomeBinding mBinding;
    private String mFrom = "";
    /**
     * Distance in miles. The distance seek bar works in tenths of a mile, so progress 250 means
     * 25.0 mi.
     */
    private float mDistance_filter = 0;
    /**
     * Age range kept as "min-max", the same form that is read from and written to the "agegroup"
     * extra.
     */
    private String mAge_group = "29-46";
    /**
     * Switch state: 1 shows switchon and 0 shows switchoff. onClick toggles it.
     */
    private int mMode_filter = 1;
    private int mGroup_filter = 0;
    /**
     * mActiveStatus is the key sent back ("Now", "lasthour", "Today", "week", "month", "alltime").
     * mActiveStausForShow is the label text for that key.
     */
    private String mActiveStatus = "Now";
    private String mActiveStausForShow = "";
    /**
     * Lowest distance progress allowed, so the bar never rests at 0. One step is 0.1 mi.
     */
    private int mMinProgress = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter_for_home);

        // 750 tenths gives a top value of 75.0 mi.
        mBinding.seekBarForDistance.setMax(750);
        mBinding.seekBarForAge.setMinValue(18);
        mBinding.seekBarForAge.setMaxStartValue(90);
        // Only progress 0 or 1, 11, 21, 31, 41 and 51 stand for a status. Each step is 1 + 10 ×
        // its index, and both the Intent branch and the listener use these values.
        mBinding.seekBarForActive.setMax(60);
        mBinding.seekBarForActive.setProgress(1);
        mBinding.done.setOnClickListener(this);
        mBinding.cancel.setOnClickListener(this);
        mBinding.switchForMode.setOnClickListener(this);
        mBinding.switchForshowGroups.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0. No distance listener is attached yet, so the 0 is not
            // clamped here and the label shows "0.0 mi". A value of 2.5 gives progress 25.
            mDistance_filter = intent.getFloatExtra("distancefilter", 0);
            mBinding.seekBarForDistance.setProgress((int) (mDistance_filter * 10));
            mBinding.distanceValue.setText(mDistance_filter + " mi");
            // The extra must be present and of the form "min-max". "29-46" splits into 29 and 46,
            // which become the range bar's start values.
            mAge_group = intent.getStringExtra("agegroup");
            String[] separated = mAge_group.split("-");
            mBinding.seekBarForAge.setMinStartValue(Float.parseFloat(separated[0]));
            mBinding.seekBarForAge.setMaxStartValue(Float.parseFloat(separated[1]));
            // apply() commits the new start values to the range bar.
            mBinding.seekBarForAge.apply();
            // A missing extra gives 0 (off), even though the field itself starts at 1.
            mMode_filter = intent.getIntExtra("modefilter", 0);
            if (mMode_filter == 0) {
                mBinding.switchForMode.setBackgroundResource(R.drawable.switchoff);
            } else {
                mBinding.switchForMode.setBackgroundResource(R.drawable.switchon);
            }
            mGroup_filter = intent.getIntExtra("groupfilter", 0);
            if (mGroup_filter == 0) {
                mBinding.switchForshowGroups.setBackgroundResource(R.drawable.switchoff);
            } else {
                mBinding.switchForshowGroups.setBackgroundResource(R.drawable.switchon);
            }
            // The extra must be present. An unmatched value leaves the label empty and the bar at
            // progress 1 from the setup above.
            mActiveStatus = intent.getStringExtra("activestatus");

            if (mActiveStatus.equalsIgnoreCase("Now")) {
                mActiveStausForShow = "Active";
                mBinding.seekBarForActive.setProgress(1);
            } else if (mActiveStatus.equalsIgnoreCase("lasthour")) {
                mActiveStausForShow = "Within last hour";
                mBinding.seekBarForActive.setProgress(11);
            } else if (mActiveStatus.equalsIgnoreCase("Today")) {
                mActiveStausForShow = "Today";
                mBinding.seekBarForActive.setProgress(21);
            } else if (mActiveStatus.equalsIgnoreCase("week")) {
                mActiveStausForShow = "This Week";
                mBinding.seekBarForActive.setProgress(31);
            } else if (mActiveStatus.equalsIgnoreCase("month")) {
                mActiveStausForShow = "This Month";
                mBinding.seekBarForActive.setProgress(41);
            } else if (mActiveStatus.equalsIgnoreCase("alltime")) {
                mActiveStausForShow = "All-time";
                mBinding.seekBarForActive.setProgress(51);
            }
            mBinding.lastActiveValue.setText(mActiveStausForShow);
        }

        // Attached after the Intent values are applied, so those setProgress calls do not reach
        // this code.
        mBinding.seekBarForDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChangedValue = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Dragging to 0 snaps back to mMinProgress, giving 0.1 mi. setProgress inside the
                // callback re-enters with progress 1, which takes the else branch.
                if (progress <= 0) {
                    mBinding.seekBarForDistance.setProgress(mMinProgress);
                    mDistance_filter = mMinProgress / 10F;
                    mBinding.distanceValue.setText(mDistance_filter + " mi");
                } else {
                    // For example, progress 137 gives 13.7 mi.
                    mDistance_filter = progress / 10F;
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

        mBinding.seekBarForAge.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {

            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                // The text comes from the Number values the range bar reports. It is shown as the
                // label and sent back unchanged on Done.
                mAge_group = "" + minValue + "-" + maxValue;
                mBinding.ageValue.setText(mAge_group);
            }
        });

        mBinding.seekBarForActive.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only the exact step values change the status. An in-between position such as 15
                // keeps the previous status, and the label is set again to the same text.
                if (progress <= 1) {
                    mActiveStatus = "Now";
                    mActiveStausForShow = "Active";
                } else if (progress == 11) {
                    mActiveStatus = "lasthour";
                    mActiveStausForShow = "Within last hour";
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
                mBinding.lastActiveValue.setText(mActiveStausForShow);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.done:
                // The incoming Intent is reused, so its filter extras are overwritten with the
                // current values and any other extras go back unchanged.
                Intent data = getIntent();
                data.putExtra("distancefilter", mDistance_filter);
                data.putExtra("agegroup", mAge_group);
                data.putExtra("activestatus", mActiveStatus);
                data.putExtra("modefilter", mMode_filter);
                data.putExtra("groupfilter", mGroup_filter);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.switchForMode:
                // Any value other than 1 becomes 1, so an unexpected mode value turns the switch
                // on.
                if (mMode_filter == 1) {
                    mMode_filter = 0;
                    mBinding.switchForMode.setBackgroundResource(R.drawable.switchoff);
                } else {
                    mMode_filter = 1;
                    mBinding.switchForMode.setBackgroundResource(R.drawable.switchon);
                }
                break;
            case R.id.switchForshowGroups:
                if (mGroup_filter == 1) {
                    mGroup_filter = 0;
                    mBinding.switchForshowGroups.setBackgroundResource(R.drawable.switchoff);
                } else {
                    mGroup_filter = 1;
                    mBinding.switchForshowGroups.setBackgroundResource(R.drawable.switchon);
                }
                break;
            default:
                break;
        }
    }
}
