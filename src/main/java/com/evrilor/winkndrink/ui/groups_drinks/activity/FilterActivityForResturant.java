/*
 * Lets the user pick a restaurant sort order and a maximum distance, then returns both to the
 * caller as activity-result extras. The caller's current values arrive in the "sortBy" and
 * "distancefilter" extras. setDefaultvalue copies them into fields and the UI, the three row
 * clicks and the seek bar update the same fields, and Done writes them back with RESULT_OK. When
 * mSortBy matches one of the three strings, only that row's tick image is visible.
 */
package com.evrilor.winkndrink.ui.groups_drinks.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityFilterForResturantBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;

public class FilterActivityForResturant extends MyBaseActivity implements View.OnClickListener{

   private ActivityFilterForResturantBinding mBinding;
    public final String TAG = FilterActivityForResturant.class.getSimpleName();
    /**
     * Holds the drink_dna, food_dna or nearby string resource of the chosen row; setDefaultvalue
     * compares against these strings to restore the tick.
     */
    private String mSortBy="";
    /**
     * Distance in miles, kept equal to seek bar progress divided by 10.
     */
    private float mDistance_filter=0;
    /**
     * Lowest progress the bar keeps, which is 0.1 mi.
     */
    private int mMinProgress=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_filter_for_resturant);
        // Runs before the seek bar listener is attached, so its setProgress call does not go
        // through onProgressChanged.
        setDefaultvalue();
        mBinding.cancel.setOnClickListener(this);
        mBinding.done.setOnClickListener(this);
        mBinding.drinkdnaRela.setOnClickListener(this);
        mBinding.fooddnaRela.setOnClickListener(this);
        mBinding.nearbyRela.setOnClickListener(this);

        mBinding.seekBarForDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progressChangedValue = 0;


            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress is in tenths of a mile; never allow zero
                if (progress<=0){
                    // Setting the progress here calls onProgressChanged again with 1, which takes
                    // the else branch and writes the same 0.1 mi value.
                    mBinding.seekBarForDistance.setProgress(mMinProgress);
                    mDistance_filter=mMinProgress/10f;
                    mBinding.distanceValue.setText(mDistance_filter+" mi");
                }else {
                    // Example: progress 37 gives 3.7 mi.
                    mDistance_filter=progress/10f;
                    mBinding.distanceValue.setText(mDistance_filter+" mi");
                }


            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


    }

    private void setDefaultvalue() {
        Intent intent=getIntent();
        mSortBy=intent.getStringExtra("sortBy");
        mDistance_filter=intent.getFloatExtra("distancefilter",0);
        // A missing or zero "distancefilter" extra falls back to 25 miles, the bar maximum.
        if (mDistance_filter==0){
            mDistance_filter=25;
        }
        // The max must be set before the progress: under the default max of 100, a progress of 250
        // (25 mi) would be clamped to 100.
        mBinding.seekBarForDistance.setMax(250);
        mBinding.seekBarForDistance.setProgress(((int)(mDistance_filter*10)));
        mBinding.distanceValue.setText(mDistance_filter+" mi");
        // If sortBy matches none of the three strings, all tick images keep their layout
        // visibility.
        if (mSortBy.equals(getString(R.string.drink_dna))){
            mBinding.drinkdnaImg.setVisibility(View.VISIBLE);
            mBinding.fooddnaImg.setVisibility(View.GONE);
            mBinding.nearbyImg.setVisibility(View.GONE);
        }else if (mSortBy.equals(getString(R.string.food_dna))){
            mBinding.drinkdnaImg.setVisibility(View.GONE);
            mBinding.fooddnaImg.setVisibility(View.VISIBLE);
            mBinding.nearbyImg.setVisibility(View.GONE);
        }
        else if (mSortBy.equals(getString(R.string.nearby))){
            mBinding.drinkdnaImg.setVisibility(View.GONE);
            mBinding.fooddnaImg.setVisibility(View.GONE);
            mBinding.nearbyImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancel:
                // Leaves through onBackPressed; no result is set here.
                onBackPressed();
                break;
            case R.id.done:
                // Reuses the launching intent, so any other extras it carried go back with the
                // result alongside the two updated ones.
                Intent intent=getIntent();
                intent.putExtra("distancefilter",mDistance_filter);
                intent.putExtra("sortBy",mSortBy);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            case R.id.drinkdna__rela:
                // Each row shows only its own tick and stores its string; the choice reaches the
                // caller only when Done is pressed.
                mBinding.drinkdnaImg.setVisibility(View.VISIBLE);
                mBinding.fooddnaImg.setVisibility(View.GONE);
                mBinding.nearbyImg.setVisibility(View.GONE);
                mSortBy=getString(R.string.drink_dna);
                break;
            case R.id.fooddna__rela:
                mBinding.drinkdnaImg.setVisibility(View.GONE);
                mBinding.fooddnaImg.setVisibility(View.VISIBLE);
                mBinding.nearbyImg.setVisibility(View.GONE);
                mSortBy=getString(R.string.food_dna);
                break;
            case R.id.nearby_rela:
                mBinding.drinkdnaImg.setVisibility(View.GONE);
                mBinding.fooddnaImg.setVisibility(View.GONE);
                mBinding.nearbyImg.setVisibility(View.VISIBLE);
                mSortBy=getString(R.string.nearby);
                break;
        }
    }
}
