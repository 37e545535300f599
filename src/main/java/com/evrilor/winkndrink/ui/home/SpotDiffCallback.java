/*
 * Lets DiffUtil compare two card lists. Two entries are the same item when their getId values
 * compare equal with ==, and have the same contents only when they are the same object.
 */
package com.evrilor.winkndrink.ui.home;

import androidx.recyclerview.widget.DiffUtil;

import com.evrilor.winkndrink.ui.home.model.DataForOtherUser;

import java.util.ArrayList;

public class SpotDiffCallback extends DiffUtil.Callback {

    private ArrayList<DataForOtherUser> mOldlist;
    private ArrayList<DataForOtherUser> mNewlist;

    public SpotDiffCallback(ArrayList<DataForOtherUser> mOldlist, ArrayList<DataForOtherUser> mNewlist) {
        this.mOldlist = mOldlist;
        this.mNewlist = mNewlist;
    }

    @Override
    public int getOldListSize() {
        return mOldlist.size();
    }

    @Override
    public int getNewListSize() {
        return mNewlist.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldlist.get(oldItemPosition).getId() == mNewlist.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Reference identity: an object edited in place counts as unchanged, while a new object
        // with equal fields counts as changed and is rebound.
        return mOldlist.get(oldItemPosition) == mNewlist.get(newItemPosition);
    }
}
