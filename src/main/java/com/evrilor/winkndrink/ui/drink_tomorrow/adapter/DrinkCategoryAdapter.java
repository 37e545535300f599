/*
 * RecyclerView adapter that shows each CategoryData as a row with its name and an image loaded by
 * Glide, using a placeholder drawable until the image is ready.
 */
package com.evrilor.winkndrink.ui.drink_tomorrow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.groups_drinks.model.CategoryData;

import java.util.List;

public class DrinkCategoryAdapter extends RecyclerView.Adapter<DrinkCategoryAdapter.ViewHolder> {
    /**
     * Held by reference. A change to the caller's list shows only after a notify call on this
     * adapter.
     */
    private List<CategoryData> mDrinkPreferencesList;
    private Context mContext;


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView image;

        public ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.drink_image);
            title = (TextView) view.findViewById(R.id.drink_name);
        }
    }

    public DrinkCategoryAdapter(Context context, List<CategoryData> drinkPreferencesList) {
        mContext = context;
        mDrinkPreferencesList = drinkPreferencesList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.row_drink_preference, null);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoryData data = mDrinkPreferencesList.get(position);
        holder.title.setText(data.getName());
        // The placeholder stays when the load is pending or fails. dontAnimate switches off the
        // transition when the image appears.
        Glide.with(mContext)
                .load(data.getImage())
                .placeholder(R.drawable.mydrink)
                .dontAnimate()
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        // The list size sets the row count, so the list must not be null.
        return mDrinkPreferencesList.size();
    }
}
