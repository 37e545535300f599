/*
 * Lists past prepaid entries from a caller-supplied UpcomingListModel list, one inflated row each,
 * showing restaurant name, item count and date. Tapping a row opens HistoryPreDrinkDetailActivity
 * with the entry's id under itemId, the same key the current-entries adapter uses for its detail
 * screens.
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
import com.evrilor.winkndrink.databinding.RowProductListItemsforhistorypredrinkBinding;
import com.evrilor.winkndrink.ui.Prepaid.HistoryPreDrinkDetailActivity;
import com.evrilor.winkndrink.ui.Prepaid.model.UpcomingListModel;

import java.util.ArrayList;

public class HistoryPreDrinksAdapter extends RecyclerView.Adapter<HistoryPreDrinksAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<UpcomingListModel> mPreDrinkHistoryList;


    public HistoryPreDrinksAdapter(Context context, ArrayList<UpcomingListModel> items) {
        mContext = context;
        mPreDrinkHistoryList = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_product_list_itemsforhistorypredrink, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast matches the layout inflated in onCreateViewHolder, so changing one requires
        // changing the other.
        RowProductListItemsforhistorypredrinkBinding itemsBinding = (RowProductListItemsforhistorypredrinkBinding) holder.itemsBinding;
        final UpcomingListModel historyListModel = mPreDrinkHistoryList.get(position);

        itemsBinding.txtResturantName.setText(historyListModel.getRestaurantName());
        // The count goes into its own view as " (n)" with a leading space; for example, 3 items
        // shows " (3)".
        itemsBinding.amount.setText(" (" + historyListModel.getItemsCount() + ")");

        // getDate() is shown as received, with no formatting here.
        itemsBinding.date.setText(historyListModel.getDate());

        // A new listener is set on each bind, so a recycled row opens the entry it now shows.
        itemsBinding.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HistoryPreDrinkDetailActivity.class);
                intent.putExtra("itemId", historyListModel.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list's size at the moment RecyclerView asks for it.
        return mPreDrinkHistoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding itemsBinding;

        public ViewHolder(View view) {
            super(view);
            itemsBinding = DataBindingUtil.bind(view);
        }
    }
}
