/*
 * Lets the user set three contact filters (distance, age range and last-active period) and returns
 * them to the caller. onCreate first sets up the three bars, then reads the current filter from
 * the launching intent's extras and moves the bars to match. Listeners keep mDistance_filter,
 * mAge_group and mActiveStatus in step with the bars as the user drags them. Done writes these
 * fields back into the launching intent and returns it with RESULT_OK, while Cancel just goes
 * back.
 */
package com.evrilor.winkndrink.ui.groups_drinks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityFilterBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;

public class FilterActivityForContactsActivity extends MyBaseActivity implements View.OnClickListener {

    public final String TAG = FilterActivityForContactsActivity.class.getSimpleName();
    private ActivityFilterBinding mBinding;
    private String mFrom = "";
    /**
     * Distance in miles. The distance bar's progress counts tenths of a mile, so progress 25 means
     * 2.5 mi.
     */
    private float mDistance_filter = 0;
    /**
     * Minimum and maximum age joined by "-". Incoming values are split on that dash.
     */
    private String mAge_group = "29-46";
    /**
     * The key sent back to the caller: Now, lasthour, Today, week, month or alltime.
     * mActiveStausForShow holds the label shown for it.
     */
    private String mActiveStatus = "Now";
    private String mActiveStausForShow = "";
    /**
     * The lowest distance progress allowed. Progress 0 is pushed back to this, which gives 0.1 mi.
     */
    private int mMinProgress = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        // A maximum of 750 tenths allows up to 75.0 mi. The starting progress of 10 shows 1.0 mi
        // until the intent's value replaces it below.
        mBinding.seekBarForDistance.setMax(750);
        mBinding.seekBarForDistance.setProgress(10);

        // The age bar's lower bound is 18 and its thumbs start at 29 and 46. apply() is called
        // after the start values are set so that the bar takes them.
        mBinding.seekBarForAge.setMinValue(18);
        mBinding.seekBarForAge.setMaxStartValue(90);
        mBinding.seekBarForAge.setMinStartValue(29);
        mBinding.seekBarForAge.setMaxStartValue(46);
        mBinding.seekBarForAge.apply();

        // The active bar runs from 0 to 60, and the six statuses sit at positions 1, 11, 21, 31,
        // 41 and 51.
        mBinding.seekBarForActive.setMax(60);
        mBinding.seekBarForActive.setProgress(1);

        mBinding.done.setOnClickListener(this);
        mBinding.cancel.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            mFrom = intent.getStringExtra("mFrom");
        }

        // Both branches restore the same three values. The only difference is that a caller other
        // than "Group" also gets extraLinearLayout shown.
        if (mFrom.equalsIgnoreCase("Group")) {
            mDistance_filter = intent.getFloatExtra("distancefilter", 0);
            // Converts miles back to tenths, so 2.5 mi becomes progress 25. The int cast drops any
            // finer fraction.
            mBinding.seekBarForDistance.setProgress((int) (mDistance_filter * 10));
            mBinding.distanceValue.setText(mDistance_filter + " mi");

            mAge_group = intent.getStringExtra("agegroup");
            // For example, "29-46" splits into 29 and 46 for the two thumbs.
            String ageRange[] = mAge_group.split("-");
            mBinding.seekBarForAge.setMinStartValue(Float.parseFloat(ageRange[0]));
            mBinding.seekBarForAge.setMaxStartValue(Float.parseFloat(ageRange[1]));
            mBinding.seekBarForAge.apply();

            mActiveStatus = intent.getStringExtra("activestatus");
            // Each known key gets its label and the matching bar position. An unknown key leaves
            // the label empty and the bar at position 1, as set above.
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

        } else {
            mBinding.extraLinearLayout.setVisibility(View.VISIBLE);
            // Without a "distancefilter" extra the distance falls back to 0, giving progress 0.
            mDistance_filter = intent.getFloatExtra("distancefilter", 0);
            mBinding.seekBarForDistance.setProgress((int) (mDistance_filter * 10));
            mBinding.distanceValue.setText(mDistance_filter + " mi");

            mAge_group = intent.getStringExtra("agegroup");
            String ageRange[] = mAge_group.split("-");
            mBinding.seekBarForAge.setMinStartValue(Float.parseFloat(ageRange[0]));
            mBinding.seekBarForAge.setMaxStartValue(Float.parseFloat(ageRange[1]));
            mBinding.seekBarForAge.apply();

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

        mBinding.seekBarForDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChangedValue = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is raised to mMinProgress, so the distance never drops below 0.1 mi.
                // That setProgress call fires this listener again with progress 1.
                if (progress <= 0) {
                    mBinding.seekBarForDistance.setProgress(mMinProgress);
                    mDistance_filter = (float) mMinProgress / 10;
                    mBinding.distanceValue.setText(mDistance_filter + " mi");
                } else {
                    // For example, progress 125 gives 12.5 mi.
                    mDistance_filter = (float) progress / 10;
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
                // Stored in the same "min-max" form that onCreate splits, so the value can be
                // passed in again on the next launch.
                mAge_group = minValue + "-" + maxValue;
                mBinding.ageValue.setText(mAge_group);
            }
        });

        mBinding.seekBarForActive.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only progress at or below 1 and the exact positions 11 through 51 change the
                // status. Values in between keep the previous status. The low end stores the key
                // "Now".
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
                // The label is set on every change, so between the fixed positions it keeps
                // showing the previous status.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.done:
                // The launching intent is reused as the result, so its other extras (such as
                // mFrom) go back too, with the three filter values overwritten.
                Intent intent = getIntent();
                intent.putExtra("distancefilter", mDistance_filter);
                intent.putExtra("agegroup", mAge_group);
                intent.putExtra("activestatus", mActiveStatus);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
