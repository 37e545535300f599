/*
 * Hosts the home tab, which shows one of two child fragments for the wink and drink modes and
 * keeps the chosen mode in AppPreferences under "currentMode". On view creation it reads the
 * stored mode and loads the matching child and background. The one and two buttons then switch
 * modes, store the new value and replace the child. Only the inactive mode's button stays
 * clickable, so a tap always changes the mode. It also shows a one-time showcase hint over the
 * main layout and opens the notification screen from the bell icon.
 */
package com.evrilor.winkndrink.ui.dashboard.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentHomeBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;
import com.evrilor.winkndrink.ui.cardstackview.CardStackLayoutManager;
import com.evrilor.winkndrink.ui.home.CardStackAdapter;
import com.evrilor.winkndrink.ui.notification.service.NotificationActivity;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class HomeTabFragment extends MyBaseFragment {

    /**
     * Prefix for the visibility log messages.
     */
    public final String TAG = HomeTabFragment.class.getSimpleName();

    private FragmentHomeBinding mBinding;
    private Activity mActivity;
    private Context mContext;
    private CardStackAdapter mAdapter;
    private CardStackLayoutManager mManager;
    private AppPreferences mAppPreferences;
    private ApiInterface mApiInterface;
    /**
     * Starts at the first page.
     */
    private int mPageno = 1;


    /**
     * Builds a rectangle background with rounded corners of radius 20 and a 2-pixel border, and
     * sets it on the given view.
     */
    public static void setRoundedDrawable(View v, int backgroundColor, int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(20);
        gradientDrawable.setColor(backgroundColor);

        // A strokeColor of 0 skips the border, so only the fill colour is drawn.
        if (strokeColor != 0)
            gradientDrawable.setStroke(2, strokeColor);

        v.setBackgroundDrawable(gradientDrawable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mBinding = FragmentHomeBinding.bind(view);
        // Relies on onAttach having already set mActivity and mContext, which the fragment
        // lifecycle runs before onCreateView.
        mAppPreferences = new AppPreferences(mActivity);
        mApiInterface = ApiClient.getClient(mContext).create(ApiInterface.class);
        String currentMode = mAppPreferences.getString("currentMode");

        // Matches ignore case. A value that is neither "WINK" nor "DRINK" loads no child fragment
        // and sets no background or clickable state here.
        if (currentMode.equalsIgnoreCase("WINK")) {
            changeFragment(new HomeWinkModeFragment());
            mBinding.mainLayout.setBackgroundResource(R.drawable.wink);
            // Disabling the active mode's button stops a repeat tap from reloading the same child.
            mBinding.one.setClickable(false);
            mBinding.two.setClickable(true);
        } else if (currentMode.equalsIgnoreCase("DRINK")) {
            changeFragment(new HomeDrinkModeFragment());

            mBinding.mainLayout.setBackgroundResource(R.drawable.drink);
            mBinding.one.setClickable(true);
            mBinding.two.setClickable(false);
        }

        mBinding.one.setOnClickListener(v -> {
            // Writing the mode first means a later onCreateView restores wink mode.
            mAppPreferences.putString("currentMode", "WINK");
            changeFragment(new HomeWinkModeFragment());
            mBinding.mainLayout.setBackgroundResource(R.drawable.wink);
            mBinding.one.setClickable(false);
            mBinding.two.setClickable(true);
        });

        mBinding.two.setOnClickListener(v -> {
            mAppPreferences.putString("currentMode", "DRINK");
            changeFragment(new HomeDrinkModeFragment());
            mBinding.mainLayout.setBackgroundResource(R.drawable.drink);
            mBinding.one.setClickable(true);
            mBinding.two.setClickable(false);
        });

        // The showcase appears 2000 ms after this call. It is keyed by SHOWCASE_ID through
        // singleUse, so the library shows it only once for that id.
        new MaterialShowcaseView.Builder(getActivity(), "CENTER")
                .setTarget(mBinding.mainLayout)
                .setDismissText("Got it")
                .setContentText(

                        "Use Link Mode if you’re ready to meet now or Wink Mode for another time. Just slide 👆 to wink or👇 to pass.")
                .setDelay(2000).withRectangleShape()
                .singleUse(SHOWCASE_ID).show();

        /*notification screen*/
        mBinding.imgNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), NotificationActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context makes this cast throw.
        mActivity = (Activity) context;
        mContext = context;
    }

    /**
     * Id that singleUse uses to track whether the showcase has already been shown.
     */
    private static final String SHOWCASE_ID = "123";

    /**
     * Unlike the other tab hosts, this one passes no arguments bundle and targets frameLayout.
     * Without a back stack entry, back does not undo a mode switch.
     */
    private void changeFragment(Fragment fragment) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        if (!isVisibleToUser) {
            //not visible anymore
            Log.e("visible", TAG + "not visible anymore");
        } else {
            //visible
            Log.e("visible", TAG + "visible : ");

        }
    }

}
