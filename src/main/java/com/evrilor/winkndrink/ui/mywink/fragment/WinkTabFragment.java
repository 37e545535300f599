/*
 * Holds a two-tab switcher between sent and received wink lists, placing the chosen list fragment
 * into frameLayoutScreen through the child fragment manager. newInstance stores the starting tab
 * under "tabNo"; onCreateView reads it, opens the received tab for 2 and the sent tab for any
 * other value, and wires the two labels to switch tabs. Each switch creates a new list fragment,
 * so that list loads again from the server, then recolours the labels and swaps which underline
 * view is visible.
 */
package com.evrilor.winkndrink.ui.mywink.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentWinkTabBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;

public class WinkTabFragment extends MyBaseFragment {
    public final String TAG = WinkTabFragment.class.getSimpleName();
    private FragmentWinkTabBinding mBinding;
    private Activity mActivity;
    private Context mContext;

    public WinkTabFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with its starting tab stored in the arguments, since onCreateView reads
     * the tab from there.
     */
    public static WinkTabFragment newInstance(int value) {
        Bundle args = new Bundle();
        args.putInt("tabNo", value);
        WinkTabFragment fragobj = new WinkTabFragment();
        fragobj.setArguments(args);
        return fragobj;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wink_tab, container, false);
        mBinding = FragmentWinkTabBinding.bind(view);
        // Defaults to 1 when there are no arguments; getInt falls back to 0 when the key is
        // missing, and 0 also picks the sent tab.
        int value = 1;
        if (getArguments() != null) {
            try {
                value = getArguments().getInt("tabNo", 0);
            } catch (Exception e) {
                e.printStackTrace();
                value = 1;
            }
        }
        if (value == 2) {
            setReceivedTab();
        } else {
            setSentTab();
        }

        // The keyboard is hidden before switching so it does not stay over the new list.
        mBinding.sent.setOnClickListener(v -> {
            hideKeyboard(mActivity);
            setSentTab();
        });

        mBinding.received.setOnClickListener(v -> {
            hideKeyboard(mActivity);
            setReceivedTab();
        });
        return view;
    }

    /**
     * The active label is drawn in purple and the other in purple_withobesity; view1 underlines
     * sent and view3 underlines received, so exactly one is visible.
     */
    private void setSentTab() {
        changeFragment(new MyWinkSentRequestFragment());
        mBinding.sent.setTextColor(getResources().getColor(R.color.purple));
        mBinding.received.setTextColor(getResources().getColor(R.color.purple_withobesity));
        mBinding.view1.setVisibility(View.VISIBLE);
        mBinding.view3.setVisibility(View.GONE);
    }

    private void setReceivedTab() {
        changeFragment(new MyWinkReceivedRequestFragment());
        mBinding.sent.setTextColor(getResources().getColor(R.color.purple_withobesity));
        mBinding.received.setTextColor(getResources().getColor(R.color.purple));
        mBinding.view1.setVisibility(View.GONE);
        mBinding.view3.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the sent-tab styling while showing whatever fragment is passed in.
     */
    private void setUpStartingView(Fragment layoutTabFragment) {
        changeFragment(layoutTabFragment);
        mBinding.sent.setTextColor(getResources().getColor(R.color.purple));
        mBinding.received.setTextColor(getResources().getColor(R.color.purple_withobesity));
        mBinding.view1.setVisibility(View.VISIBLE);
        mBinding.view3.setVisibility(View.GONE);
    }

    /**
     * Uses replace, so only one list fragment sits in the container at a time; exceptions are
     * printed rather than thrown, so a commit that throws leaves the current child and labels'
     * previous fragment in place.
     */
    private void changeFragment(Fragment mFragment) {
        try {
            mFragment.setArguments(new Bundle());
            FragmentTransaction mFragmentTransaction = getChildFragmentManager().beginTransaction();
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
            mFragmentTransaction.replace(R.id.frameLayoutScreen, mFragment);
            mFragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, or this cast throws while attaching.
        mActivity = (Activity) context;
        mContext = context;
    }

    /**
     * Only logs whether the fragment's menu became visible; nothing else depends on it.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (!visible) {
            Log.e("visible", TAG + "not visible anymore");
        } else {
            Log.e("visible", TAG + "visible : ");
        }
    }

}
