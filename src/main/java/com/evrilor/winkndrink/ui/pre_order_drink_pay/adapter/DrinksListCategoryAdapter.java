/*
 * Shows one row per drink category, each naming the category and hosting its own nested
 * RecyclerView driven by a DrinksListCategoryItemListAdapter over that category's items. Callers
 * fill it through addItemsToAdapter and register a CountUpdateListener. Quantity changes raised in
 * a nested list are passed upward with the category's row index added, so the receiver learns both
 * which category and which item changed.
 */
package com.evrilor.winkndrink.ui.pre_order_drink_pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.RowProductListItemsBinding;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantProductsResponseWithCategory;

import java.util.ArrayList;
import java.util.List;

public class DrinksListCategoryAdapter extends RecyclerView.Adapter<DrinksListCategoryAdapter.ViewHolder> implements Filterable {
    private Context mContext;
    /**
     * Adapter-owned backing list; addItemsToAdapter refills it in place rather than adopting the
     * caller's list.
     */
    private List<RestaurantProductsResponseWithCategory> mRestaurantProductsShowList = new ArrayList<>();
    CountUpdateListener mUpdateListener;

    public DrinksListCategoryAdapter(Context context) {
        mContext = context;
        mRestaurantProductsShowList = new ArrayList<>();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_product_list_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The cast holds because every holder is inflated from row_product_list_items, whose
        // generated binding class is RowProductListItemsBinding.
        RowProductListItemsBinding binding = (RowProductListItemsBinding) holder.itemsBinding;
        binding.txtCategoryName.setText(mRestaurantProductsShowList.get(position).getCategory());
        // A fresh layout manager and inner adapter are built on every bind, so nothing is kept in
        // the inner adapter across rebinds; selected quantities persist only because the inner
        // adapter writes them onto the item objects themselves.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        binding.drinkListRecycler.setLayoutManager(mLayoutManager);
        DrinksListCategoryItemListAdapter adapter = new DrinksListCategoryItemListAdapter(mContext, mRestaurantProductsShowList.get(position).getItem());
        binding.drinkListRecycler.setAdapter(adapter);
        adapter.setcountUpdateListener(new DrinksListCategoryItemListAdapter.CountUpdateListener() {
            @Override
            public void onItemUpdate(int position1, int selectedQuantity) {
                // The listener is read at click time, so it can be registered after binding; the
                // outer position captured here is paired with the inner one, e.g. the third item
                // of the second category arrives as (1, 2, qty).
                if (mUpdateListener != null)
                    mUpdateListener.onItemUpdate(position, position1, selectedQuantity);
            }
        });
    }

    public void setcountUpdateListener(CountUpdateListener updateListener) {
        mUpdateListener = updateListener;
    }

    @Override
    public int getItemCount() {
        return mRestaurantProductsShowList.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding itemsBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemsBinding = DataBindingUtil.bind(itemView);
        }
    }

    public void addItemsToAdapter(List<RestaurantProductsResponseWithCategory> restaurantProductsList) {
        // Clearing then adding copies the element references, so later changes to the caller's
        // list object do not alter what is shown.
        mRestaurantProductsShowList.clear();
        mRestaurantProductsShowList.addAll(restaurantProductsList);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            //Automatic on background thread
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new Filter.FilterResults();
                results.values = mRestaurantProductsShowList;

                return results;
            }

            //Automatic on UI thread
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                if (filterResults.values != null)
                    mRestaurantProductsShowList = (List<RestaurantProductsResponseWithCategory>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * mainPosition is the category row index, itemPosition the index within that category's item
     * list, and selectedQuantity the item's count after the change.
     */
    public interface CountUpdateListener {
        public void onItemUpdate(int mainPosition, int itemPosition, int selectedQuantity);
    }
}
