/*
 * Shows the products of one prepaid entry, one row per PreDrinkDetailItem, with name, line total
 * and quantity. The line total is computed from the item's string price and string quantity and
 * prefixed with its currency text. These rows have no click handling.
 */
package com.evrilor.winkndrink.ui.Prepaid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.RowProductListItemsforhistorypredrinkdetailBinding;
import com.evrilor.winkndrink.ui.Prepaid.model.PreDrinkDetailItem;

import java.math.BigDecimal;
import java.util.ArrayList;

public class HistoryPreDrinksDetailAdapter extends RecyclerView.Adapter<HistoryPreDrinksDetailAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<PreDrinkDetailItem> mPreDrinkHistoryDetailList;


    public HistoryPreDrinksDetailAdapter(Context context, ArrayList<PreDrinkDetailItem> items) {
        mContext = context;
        mPreDrinkHistoryDetailList = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_product_list_itemsforhistorypredrinkdetail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RowProductListItemsforhistorypredrinkdetailBinding itemsBinding = (RowProductListItemsforhistorypredrinkdetailBinding) holder.itemsBinding;
        final PreDrinkDetailItem product = mPreDrinkHistoryDetailList.get(position);

        itemsBinding.txtProductName.setText(product.getName());
        // Price and quantity arrive as strings. A null or empty price clears the price
        // text.
        if (product.getPrice()!=null && !product.getPrice().isEmpty()){
            // Whenever a price is present, the quantity must parse as an int, or Integer.parseInt
            // throws NumberFormatException; a non-numeric price throws in the same way. For
            // example, price "2.5" and qty "3" give 2.5 × 3 = 7.5.
            BigDecimal totalPrice = BigDecimal.valueOf(Double.parseDouble(product.getPrice())).multiply(BigDecimal.valueOf(Integer.parseInt(product.getQty())));
            // toPlainString keeps the total out of exponent notation. The scale comes from the
            // parsed price, so price "4" with qty 2 prints 8.0, because Double.toString renders 4
            // as 4.0. The currency text is joined with no space.
            itemsBinding.price.setText(product.getCurrency()+totalPrice.toPlainString());
        } else {
            itemsBinding.price.setText("");
        }



        // The quantity is shown as raw text in parentheses even when the price text is blank.
        itemsBinding.quantity.setText("("+product.getQty()+")");

    }

    @Override
    public int getItemCount() {
        return mPreDrinkHistoryDetailList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding itemsBinding;

        public ViewHolder(View view) {
            super(view);
            itemsBinding = DataBindingUtil.bind(view);
        }
    }
}
