/*
 * Splits a list of UpcomingListModel entries from the fragment arguments into separate sent,
 * received and own-drink lists, each shown in its own RecyclerView through a
 * CurrentPreDrinksAdapter. onAttach stores the context first, so onCreateView can build the layout
 * managers with it. onCreateView then reads the arguments and picks one of two grouping passes
 * based on the "is_history" flag. In current mode the own-drink list comes ready-made from the
 * arguments, while in history mode it is carved out of the main list from sent entries whose
 * username is blank. The sent and received lists are fields reused by both passes, which clear
 * them before refilling.
 */
package com.evrilor.winkndrink.ui.Prepaid.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentCurrentBinding;
import com.evrilor.winkndrink.ui.Prepaid.adapter.CurrentPreDrinksAdapter;
import com.evrilor.winkndrink.ui.Prepaid.model.UpcomingListModel;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;

import java.util.ArrayList;

public class CurrentPreDrinkFragment extends MyBaseFragment {
    public final String TAG = CurrentPreDrinkFragment.class.getSimpleName();
    private Context mContext;
    private Activity mActivity;
    private FragmentCurrentBinding mBinding;
    /**
     * Source list from the "ac_array" argument; it stays null when the fragment has no arguments,
     * and then neither grouping pass builds the sent or received adapters.
     */
    private ArrayList<UpcomingListModel> mPreDrinkCurrentList;
    private ArrayList<UpcomingListModel> mPreMyDrinkList = new ArrayList<>();
    private ArrayList<UpcomingListModel> mPreSentDrinkList = new ArrayList<>();
    private ArrayList<UpcomingListModel> mPreReceivedDrinkList = new ArrayList<>();
    private CurrentPreDrinksAdapter mAdapter;


    /**
     * Defaults to false, so a fragment created without arguments takes the current-mode path.
     */
    private boolean isHistory;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_current, container, false);
        mBinding = FragmentCurrentBinding.bind(root);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.drinksCurrentListRecycler.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManagerReceived = new LinearLayoutManager(mContext);
        mBinding.drinksCurrentListRecyclerReceived.setLayoutManager(linearLayoutManagerReceived);
        LinearLayoutManager linearLayoutManagerMy = new LinearLayoutManager(mContext);
        mBinding.drinksCurrentListRecyclerMy.setLayoutManager(linearLayoutManagerMy);

        if (getArguments() != null) {
            mPreDrinkCurrentList = getArguments().getParcelableArrayList("ac_array");
            isHistory = getArguments().getBoolean("is_history");

            // Only current mode takes the own-drink list from "ac_array_my"; history mode keeps
            // the empty list from the field initializer, which setListForHistoryPreDrink fills
            // itself.
            if (!isHistory)
                mPreMyDrinkList = getArguments().getParcelableArrayList("ac_array_my");
        }

        if (!isHistory)
            setListForCurrentPreDrink();
        else
            setListForHistoryPreDrink();

        return root;
    }

    /**
     * Routes each entry by isSent(): true goes to the sent list and false to the received list, so
     * three entries flagged true, false, true give two sent and one received. Both adapters get
     * false, false as their last two arguments. The own-drink adapter at the end sits outside the
     * null check, so it is attached even when the source list is null or empty.
     */
    private void setListForCurrentPreDrink() {
        mPreSentDrinkList.clear();
        mPreReceivedDrinkList.clear();
        if (mPreDrinkCurrentList != null) {
            if (mPreDrinkCurrentList.size() > 0) {
                for (int i = 0; i < mPreDrinkCurrentList.size(); i++) {
                    if (mPreDrinkCurrentList.get(i).isSent()) {
                        mPreSentDrinkList.add(mPreDrinkCurrentList.get(i));
                    } else {
                        mPreReceivedDrinkList.add(mPreDrinkCurrentList.get(i));
                    }
                }

                mAdapter = new CurrentPreDrinksAdapter(mContext, mPreSentDrinkList, false, false);
                mBinding.drinksCurrentListRecycler.setAdapter(mAdapter);

                CurrentPreDrinksAdapter adapterReceived = new CurrentPreDrinksAdapter(mContext, mPreReceivedDrinkList, false, false);
                mBinding.drinksCurrentListRecyclerReceived.setAdapter(adapterReceived);


                // Visibility is toggled on the sent recycler and the empty-state text only.
                mBinding.drinksCurrentListRecycler.setVisibility(View.VISIBLE);
                mBinding.txtNoMoreMatches.setVisibility(View.GONE);
            } else {
                mBinding.drinksCurrentListRecycler.setVisibility(View.GONE);
                mBinding.txtNoMoreMatches.setVisibility(View.VISIBLE);
            }
        }

        // The third argument true marks this adapter as the own-drink list; the fourth, false,
        // matches the current-mode adapters above.
        CurrentPreDrinksAdapter adapterMy = new CurrentPreDrinksAdapter(mContext, mPreMyDrinkList, true, false);
        mBinding.drinksCurrentListRecyclerMy.setAdapter(adapterMy);
    }

    /**
     * History grouping adds a split inside sent entries: a username that is empty after trimming
     * sends the entry to the own-drink list, and any other username sends it to the sent list. For
     * example, sent entries with usernames " " and "abc" land in own-drink and sent respectively,
     * while unsent entries still go to received. Every adapter here gets true as its last
     * argument, and when the source list is null no adapter is attached at all.
     */
    private void setListForHistoryPreDrink() {
        mPreMyDrinkList.clear();
        mPreSentDrinkList.clear();
        mPreReceivedDrinkList.clear();
        if (mPreDrinkCurrentList != null) {
            if (mPreDrinkCurrentList.size() > 0) {
                for (int i = 0; i < mPreDrinkCurrentList.size(); i++) {
                    if (mPreDrinkCurrentList.get(i).isSent()) {
                        if (mPreDrinkCurrentList.get(i).username.trim().isEmpty()) {
                            mPreMyDrinkList.add(mPreDrinkCurrentList.get(i));
                        } else {
                            mPreSentDrinkList.add(mPreDrinkCurrentList.get(i));
                        }
                    } else {
                        mPreReceivedDrinkList.add(mPreDrinkCurrentList.get(i));
                    }
                }

                mAdapter = new CurrentPreDrinksAdapter(mContext, mPreSentDrinkList, false, true);
                mBinding.drinksCurrentListRecycler.setAdapter(mAdapter);

                CurrentPreDrinksAdapter adapterReceived = new CurrentPreDrinksAdapter(mContext, mPreReceivedDrinkList, false, true);
                mBinding.drinksCurrentListRecyclerReceived.setAdapter(adapterReceived);

                CurrentPreDrinksAdapter adapterMy = new CurrentPreDrinksAdapter(mContext, mPreMyDrinkList, true, true);
                mBinding.drinksCurrentListRecyclerMy.setAdapter(adapterMy);

                mBinding.drinksCurrentListRecycler.setVisibility(View.VISIBLE);
                mBinding.txtNoMoreMatches.setVisibility(View.GONE);
            } else {
                mBinding.drinksCurrentListRecycler.setVisibility(View.GONE);
                mBinding.txtNoMoreMatches.setVisibility(View.VISIBLE);
            }
        }


    }


    /**
     * Runs before onCreateView in the fragment lifecycle, so mContext is set by the time the
     * layout managers are created; it also keeps the host activity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = requireActivity();
    }
}
