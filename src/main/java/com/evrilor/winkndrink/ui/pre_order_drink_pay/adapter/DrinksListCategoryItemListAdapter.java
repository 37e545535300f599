/*
 * Renders one category's drinks with name, dollar price, an add button or a quantity stepper, and
 * a checkbox. Taps change the selected quantity stored on the item object itself, report it
 * through CountUpdateListener, and rebind the whole list so visibility follows the new count.
 * Checking a row marks the item and adds it to the shared static selection list in
 * PreOrderDrinksActivity; unchecking removes it. The item list is the caller's own list, so every
 * change is visible to whoever built it.
 */
package com.evrilor.winkndrink.ui.pre_order_drink_pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.RowProductListItemswithoutcategoryBinding;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantProductsListResponse;
import com.evrilor.winkndrink.ui.pre_order_drink_pay.activity.PreOrderDrinksActivity;

import java.util.List;

public class DrinksListCategoryItemListAdapter extends RecyclerView.Adapter<DrinksListCategoryItemListAdapter.ViewHolder> {
    private Context mContext;
    private List<RestaurantProductsListResponse> mRestaurantProductsList;
    CountUpdateListener mUpdateListener;

    public DrinksListCategoryItemListAdapter(Context context, List<RestaurantProductsListResponse> restaurantProductsListResponses) {
        mContext = context;
        // Stored by reference, not copied: quantity and checked flags set here land on the same
        // objects the outer adapter holds.
        mRestaurantProductsList = restaurantProductsListResponses;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_product_list_itemswithoutcategory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        RowProductListItemswithoutcategoryBinding binding = (RowProductListItemswithoutcategoryBinding) holder.itemsBinding;
        final RestaurantProductsListResponse restaurantProductsListResponse = mRestaurantProductsList.get(position);
        binding.txtProductName.setText(restaurantProductsListResponse.getItemName());
        binding.txtProductPrice.setText("$" + restaurantProductsListResponse.getItemPrice());

        // Zero quantity shows only the Add button; any positive count swaps in the stepper, e.g.
        // after one Add tap the count goes from 0 to 1 and the rebind hides txtAdd and shows
        // layCount.
        if (restaurantProductsListResponse.getSelectedQuantity() > 0) {
            binding.layCount.setVisibility(View.VISIBLE);
            binding.txtAdd.setVisibility(View.GONE);
        } else {
            binding.layCount.setVisibility(View.GONE);
            binding.txtAdd.setVisibility(View.VISIBLE);
        }
        binding.txtCount.setText("" + mRestaurantProductsList.get(position).getSelectedQuantity());
        binding.txtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handlers use the position captured at bind time; notifyDataSetChanged rebinds
                // every row, which reattaches the listeners with current positions.
                mRestaurantProductsList.get(position).setSelectedQuantity(mRestaurantProductsList.get(position).getSelectedQuantity() + 1);
                if (mUpdateListener != null)
                    mUpdateListener.onItemUpdate(position, mRestaurantProductsList.get(position).getSelectedQuantity());
                notifyDataSetChanged();
            }
        });
        binding.imgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count stops at zero, yet the listener still fires with the unchanged value
                // when minus is tapped at zero.
                if (mRestaurantProductsList.get(position).getSelectedQuantity() > 0)
                    mRestaurantProductsList.get(position).setSelectedQuantity(mRestaurantProductsList.get(position).getSelectedQuantity() - 1);
                if (mUpdateListener != null)
                    mUpdateListener.onItemUpdate(position, mRestaurantProductsList.get(position).getSelectedQuantity());
                notifyDataSetChanged();
            }
        });

        binding.imgPluse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRestaurantProductsList.get(position).setSelectedQuantity(mRestaurantProductsList.get(position).getSelectedQuantity() + 1);
                if (mUpdateListener != null)
                    mUpdateListener.onItemUpdate(position, mRestaurantProductsList.get(position).getSelectedQuantity());
                notifyDataSetChanged();
            }
        });
        // A click listener rather than a checked-change listener, so the setChecked call after it
        // does not add to or remove from the shared list.
        binding.checkbox.setOnClickListener(v -> {
            if (binding.checkbox.isChecked()) {
                restaurantProductsListResponse.setChecked(true);
                PreOrderDrinksActivity.sSelectedDrinkList.add(restaurantProductsListResponse);
            } else {
                restaurantProductsListResponse.setChecked(false);
                PreOrderDrinksActivity.sSelectedDrinkList.remove(restaurantProductsListResponse);
            }
            // Rebinding this row reapplies the checked state from the model.
            notifyItemChanged(position);
        });
        // Restores the checkbox from the model, since a recycled view may still show another
        // item's state.
        binding.checkbox.setChecked(restaurantProductsListResponse.isChecked());

    }

    public void setcountUpdateListener(CountUpdateListener updateListener) {
        mUpdateListener = updateListener;

    }

    @Override
    public int getItemCount() {
        return mRestaurantProductsList.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding itemsBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemsBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Package-private, so only adapters in this package, such as DrinksListCategoryAdapter, can
     * listen; position is the item index within this list.
     */
    interface CountUpdateListener {
        public void onItemUpdate(int position, int selectedQuantity);
    }
}
