/*
 * A ViewPager shows the PAGES layouts in array order through the inner adapter. The adapter
 * inflates each page when the pager asks for it and removes it when it is released, and the dots
 * indicator follows the same pager. The Next button moves one page ahead; once it would pass the
 * last layout, it hands off to finishOnBoarding.
 */
package com.evrilor.winkndrink.ui.onboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityOnBoardBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;

/**
 * Shown once to a new user before sign-up: one page per feature. Next on the last page stores the
 * "onboarding" flag, so the splash screen goes straight to sign-up afterwards.
 */
public class OnBoardActivity extends MyBaseActivity {

    /**
     * Array order is page order, and the array's length is the page count used by both the adapter
     * and the Next handler, so adding a layout here adds a page with no other change.
     */
    private static final int[] PAGES = {
            R.layout.onboarding_meet_now,
            R.layout.onboarding_meet_now_app,
            R.layout.onboarding_where_to,
            R.layout.onboarding_winknlink,
            R.layout.onboarding_drink_dna,
            R.layout.onboarding_chat,
            R.layout.onboarding_group_drink,
            R.layout.onboarding_drink_tomorrow,
            R.layout.onboarding_prepaid,
            R.layout.onboarding_vip_exprience,
            R.layout.onboarding_5
    };

    private ActivityOnBoardBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_on_board);
        mBinding.viewPager.setAdapter(new OnBoardPagerAdapter());
        mBinding.dotsIndicator.setViewPager(mBinding.viewPager);
        mBinding.btnNext.setOnClickListener(view -> {
            // With 11 layouts, Next on index 9 moves to 10. On index 10, next is 11, which equals
            // PAGES.length, so onboarding ends.
            int next = mBinding.viewPager.getCurrentItem() + 1;
            if (next < PAGES.length) {
                mBinding.viewPager.setCurrentItem(next);
            } else {
                finishOnBoarding();
            }
        });
    }

    private void finishOnBoarding() {
        mAppPreferences.putLogin("onboarding", true);
        startActivity(new Intent(this, SignUpActivityFirst.class));
        // finish() removes this screen from the back stack, so Back on the sign-up screen does not
        // return to onboarding.
        finish();
    }

    private class OnBoardPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGES.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // attachToRoot is false because the next line adds the page to the container itself.
            View page = LayoutInflater.from(OnBoardActivity.this).inflate(PAGES[position], container, false);
            container.addView(page);
            // The page view is its own key, which isViewFromObject matches by identity and
            // destroyItem removes.
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
