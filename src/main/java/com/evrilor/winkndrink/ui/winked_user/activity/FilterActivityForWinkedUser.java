/*
 * Lets the user pick a sort order (recent, unread or nearby) and a mode switch, then hands both
 * back to the caller as an activity result. Starting values come from the launching intent's
 * sortBy and modefilter extras. Each tap updates mSortBy or mMode_filter and the check marks. Only
 * Done returns the choices; Cancel leaves without setting a result. A separate row opens
 * BlockedUserActivity.
 */
package com.evrilor.winkndrink.ui.winked_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityFilterForWinkedUserBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;

public class FilterActivityForWinkedUser extends MyBaseActivity implements View.OnClickListener {
    public final String TAG = FilterActivityForWinkedUser.class.getSimpleName();
    private ActivityFilterForWinkedUserBinding mBinding;
    /**
     * Holds the text of one of the recent, unread or nearby string resources and is compared by
     * text, so it matches only if the caller passes the same localized string.
     */
    private String mSortBy = "";
    /**
     * 1 when the mode switch is on, 0 when it is off.
     */
    private int mMode_filter = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(FilterActivityForWinkedUser.this, R.layout.activity_filter_for_winked_user);
        setDefaultvalue();
        mBinding.cancel.setOnClickListener(this);
        mBinding.done.setOnClickListener(this);
        mBinding.recentRela.setOnClickListener(this);
        mBinding.unreadRela.setOnClickListener(this);
        mBinding.nearbyRela.setOnClickListener(this);
        mBinding.switchForMode.setOnClickListener(this);
        mBinding.blockUserLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FilterActivityForWinkedUser.this, BlockedUserActivity.class));
            }
        });
    }

    private void setDefaultvalue() {

        final Intent intent = getIntent();
        mSortBy = intent.getStringExtra("sortBy");
        // modefilter defaults to 1 (switch on) when the caller leaves it out.
        mMode_filter = intent.getIntExtra("modefilter", 1);

        // A sortBy that matches none of the three strings leaves every check mark as the layout
        // set it.
        if (mSortBy.equals(getString(R.string.recent))) {
            mBinding.recentImg.setVisibility(View.VISIBLE);
            mBinding.unreadImg.setVisibility(View.GONE);
            mBinding.nearbyImg.setVisibility(View.GONE);
        } else if (mSortBy.equals(getString(R.string.unread))) {
            mBinding.recentImg.setVisibility(View.GONE);
            mBinding.unreadImg.setVisibility(View.VISIBLE);
            mBinding.nearbyImg.setVisibility(View.GONE);

        } else if (mSortBy.equals(getString(R.string.nearby))) {
            mBinding.recentImg.setVisibility(View.GONE);
            mBinding.unreadImg.setVisibility(View.GONE);
            mBinding.nearbyImg.setVisibility(View.VISIBLE);
        }
        // Any mode other than 0 checks the switch.
        if (mMode_filter == 0) {
            mBinding.switchForMode.setChecked(false);
        } else {
            mBinding.switchForMode.setChecked(true);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.done:
                // The result reuses the launching intent, so any other extras it carried come back
                // too, with modefilter and sortBy overwritten by the current choices.
                Intent data = getIntent();
                data.putExtra("modefilter", mMode_filter);
                data.putExtra("sortBy", mSortBy);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.nearby_rela:
                mBinding.recentImg.setVisibility(View.GONE);
                mBinding.unreadImg.setVisibility(View.GONE);
                mBinding.nearbyImg.setVisibility(View.VISIBLE);
                mSortBy = getString(R.string.nearby);

                break;
            case R.id.recent__rela:
                mBinding.recentImg.setVisibility(View.VISIBLE);
                mBinding.unreadImg.setVisibility(View.GONE);
                mBinding.nearbyImg.setVisibility(View.GONE);
                mSortBy = getString(R.string.recent);
                break;

            case R.id.switchForMode:
                // The click has already toggled the switch by the time this runs, so the new
                // checked state is read here.
                if (mBinding.switchForMode.isChecked()) {
                    mMode_filter = 1;
                } else {
                    mMode_filter = 0;
                }

                break;

            case R.id.unread_rela:
                mBinding.recentImg.setVisibility(View.GONE);
                mBinding.unreadImg.setVisibility(View.VISIBLE);
                mBinding.nearbyImg.setVisibility(View.GONE);
                mSortBy = getString(R.string.unread);
                break;


        }
    }
}
