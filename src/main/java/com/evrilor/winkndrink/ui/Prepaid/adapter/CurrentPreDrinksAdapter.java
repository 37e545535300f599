/*
 * Fills a RecyclerView with prepaid food/drink entries from a caller-supplied list of
 * UpcomingListModel, one inflated row per entry. Two constructor flags pick how a row looks and
 * acts: isMyDrink chooses between a sent/received label and a fixed own-items label, and isHistory
 * decides whether the share button is shown and which detail screen a row tap opens. The share
 * button and the row body each start another activity and pass the entry id in the Intent extras.
 * The adapter holds the caller's list by reference, so the rows show that list's size and contents
 * at bind time.
 */
package com.evrilor.winkndrink.ui.Prepaid.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.RowProductListItemsforcurrentpredrinkBinding;
import com.evrilor.winkndrink.ui.Prepaid.CurrentPreDrinkDetailActivity;
import com.evrilor.winkndrink.ui.Prepaid.HistoryPreDrinkDetailActivity;
import com.evrilor.winkndrink.ui.Prepaid.MyWinkedUserListActivity;
import com.evrilor.winkndrink.ui.Prepaid.model.UpcomingListModel;

import java.util.ArrayList;

public class CurrentPreDrinksAdapter extends RecyclerView.Adapter<CurrentPreDrinksAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<UpcomingListModel> mPreDrinkCurrentList;
    private boolean isMyDrink;
    private boolean isHistory;

    /**
     * Keeps the list reference as given; later changes to it reach the rows only when RecyclerView
     * rebinds them.
     */
    public CurrentPreDrinksAdapter(Context context, ArrayList<UpcomingListModel> items, boolean isMyDrink, boolean isHistory) {
        mContext = context;
        mPreDrinkCurrentList = items;
        this.isMyDrink = isMyDrink;
        this.isHistory = isHistory;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_product_list_itemsforcurrentpredrink, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The cast works only because onCreateViewHolder inflates the layout whose generated
        // binding is this class; inflating a different layout would throw ClassCastException here.
        RowProductListItemsforcurrentpredrinkBinding itemsBinding = (RowProductListItemsforcurrentpredrinkBinding) holder.itemsBinding;
        final UpcomingListModel upcomingListModel = mPreDrinkCurrentList.get(position);
        itemsBinding.txtResturantName.setText(upcomingListModel.getRestaurantName() + " (" + upcomingListModel.getItemsCount() + ")");

        // For other users' entries, isSent picks both the icon and the "Sent to" or "Received
        // from" text, followed by the other party's username.
        if (!isMyDrink) {
            if (upcomingListModel.isSent()) {
                itemsBinding.imgSend.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_sent));
                itemsBinding.txtSendRece.setText("Sent to " + upcomingListModel.username);
            } else {
                itemsBinding.imgSend.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_received));
                itemsBinding.txtSendRece.setText("Received from " + upcomingListModel.username);
            }
        } else {
            // Own current entries swap the detail arrow for the share button; own history entries
            // do not touch either view here.
            if (!isHistory) {
                itemsBinding.seeDetailArrow.setVisibility(View.GONE);
                itemsBinding.share.setVisibility(View.VISIBLE);
            }
            itemsBinding.imgSend.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_sent));
            itemsBinding.txtSendRece.setText("My Food/Drinks");
        }

        itemsBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MyWinkedUserListActivity.class);
                // The id goes out as a String under drink_id, while the row tap below sends the
                // raw id under itemId.
                intent.putExtra("drink_id", upcomingListModel.getId().toString());
                intent.putExtra("restaurant_name", upcomingListModel.getRestaurantName());
                mContext.startActivity(intent);
            }
        });


        itemsBinding.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isHistory alone picks the detail screen, whatever the value of isMyDrink.
                if (!isHistory){
                    Intent intent = new Intent(mContext, CurrentPreDrinkDetailActivity.class);
                    intent.putExtra("itemId", upcomingListModel.getId());
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, HistoryPreDrinkDetailActivity.class);
                    intent.putExtra("itemId", upcomingListModel.getId());
                    mContext.startActivity(intent);
                }



            }
        });
    }

    @Override
    public int getItemCount() {
        return mPreDrinkCurrentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding itemsBinding;

        public ViewHolder(View view) {
            super(view);
            itemsBinding = DataBindingUtil.bind(view);
        }
    }
}
