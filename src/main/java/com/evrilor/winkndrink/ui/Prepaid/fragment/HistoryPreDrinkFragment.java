/*
 * Shows the UpcomingListModel list from the "ac_array" argument in one RecyclerView through a
 * HistoryPreDrinksAdapter, or an empty-state text when that list is empty. onAttach stores the
 * context before onCreateView creates the layout manager. onCreateView then reads the arguments
 * and fills the screen in one pass.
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
import com.evrilor.winkndrink.databinding.FragmentHistoryBinding;
import com.evrilor.winkndrink.ui.Prepaid.adapter.HistoryPreDrinksAdapter;
import com.evrilor.winkndrink.ui.Prepaid.model.UpcomingListModel;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;

import java.util.ArrayList;

/**
 * Single-list screen for the UpcomingListModel items passed under "ac_array".
 */
public class HistoryPreDrinkFragment extends MyBaseFragment {
    public final String TAG = HistoryPreDrinkFragment.class.getSimpleName();
    private Context mContext;
    private Activity mActivity;
    private FragmentHistoryBinding mBinding;
    /**
     * Stays null when the fragment has no arguments or no "ac_array" entry; in that case no
     * adapter is set and every view keeps the visibility given in the layout.
     */
    private ArrayList<UpcomingListModel> mPreDrinkHistoryList;
    private HistoryPreDrinksAdapter mAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_history, container, false);
        mBinding = FragmentHistoryBinding.bind(root);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.drinksHistoryListRecycler.setLayoutManager(linearLayoutManager);

        if (getArguments() != null) {
            mPreDrinkHistoryList = getArguments().getParcelableArrayList("ac_array");
        }
        setListForHistoryPreDrink();

        return root;
    }

    private void setListForHistoryPreDrink() {
        if (mPreDrinkHistoryList != null) {
            // A non-empty list shows the recycler and view1 together and hides the empty text,
            // while an empty list reverses all three.
            if (mPreDrinkHistoryList.size() > 0) {
                mAdapter = new HistoryPreDrinksAdapter(mContext, mPreDrinkHistoryList);
                mBinding.drinksHistoryListRecycler.setAdapter(mAdapter);

                mBinding.drinksHistoryListRecycler.setVisibility(View.VISIBLE);
                mBinding.view1.setVisibility(View.VISIBLE);
                mBinding.txtNoMoreMatches.setVisibility(View.GONE);
            } else {
                mBinding.drinksHistoryListRecycler.setVisibility(View.GONE);
                mBinding.view1.setVisibility(View.GONE);
                mBinding.txtNoMoreMatches.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Called before onCreateView, so mContext is ready when the LinearLayoutManager is built.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = requireActivity();
    }
}
