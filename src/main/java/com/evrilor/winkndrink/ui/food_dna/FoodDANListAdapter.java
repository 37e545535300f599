/*
 * Shows FoodDNA items, each with a title, an image and a like badge that appears when the item is
 * selected. Tapping a row flips the item's selected flag in place and updates the badge. It then
 * tells the optional ItemClickListener whether a select or a remove happened and redraws all rows.
 * The type passed at construction picks one row layout for every row: 0 gives the left layout and
 * any other value gives the right one.
 */
package com.evrilor.winkndrink.ui.food_dna;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrilor.winkndrink.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FoodDANListAdapter extends RecyclerView.Adapter<FoodDANListAdapter.ViewHolder> {
    private ArrayList<FoodDNA> foodDNAArrayList;
    private Context mContext;
    /**
     * Fixed at construction and independent of viewType, so all rows share one layout.
     */
    private int type = 0;
    /**
     * Optional; while it is null, taps still toggle selection but no callback runs.
     */
    private ItemClickListener itemClickListener;

    public FoodDANListAdapter(Context mContext, ArrayList<FoodDNA> foodDNAArrayList, int type) {
        this.mContext = mContext;
        this.foodDNAArrayList = foodDNAArrayList;
        this.type = type;
    }

    public void setListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (type == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_food_left, null, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_food_right, null, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        final FoodDNA foodDNA = foodDNAArrayList.get(position);

        viewHolder.drink_name.setText(foodDNA.getTitle());
        Log.e("NIK", "Image: " + foodDNA.getImage());


        // Turns off disk caching and skips the load animation; ic_others shows until the image
        // arrives.
        Glide.with(mContext).load(foodDNA.getImage()).placeholder(R.drawable.ic_others).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(viewHolder.drink_image);

        // Both branches set the badge, so a recycled row never keeps a badge from another item.
        if (foodDNA.isSelected()) {
            viewHolder.likeImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.likeImage.setVisibility(View.GONE);
        }

        // Selection state lives on the FoodDNA object itself, so it survives rebinding and
        // scrolling; the click handler uses the item and position captured at bind time.
        viewHolder.linearimageBeer.setOnClickListener(v -> {
            // Toggles the flag. For example, tapping a selected item sets it to false, hides the
            // badge and calls onRemoveItem with that item and position.
            if (foodDNA.isSelected()) {
                foodDNA.setSelected(false);
                viewHolder.likeImage.setVisibility(View.GONE);
                if (itemClickListener != null) {
                    itemClickListener.onRemoveItem(foodDNA, position);
                }
            } else {
                foodDNA.setSelected(true);
                viewHolder.likeImage.setVisibility(View.VISIBLE);
                if (itemClickListener != null) {
                    itemClickListener.onSelectItem(foodDNA, position);
                }
            }
            // A full refresh rebinds every visible row from the updated flags.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return foodDNAArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout linearimageBeer;
        AppCompatTextView drink_name;
        CircleImageView likeImage;
        CircleImageView drink_image;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            linearimageBeer = itemView.findViewById(R.id.linearimageBeer);
            drink_image = itemView.findViewById(R.id.drink_image);
            likeImage = itemView.findViewById(R.id.likeImage);
            drink_name = itemView.findViewById(R.id.drink_name);
        }
    }

    /**
     * onSelectItem fires after an item becomes selected and onRemoveItem after it is deselected;
     * pos is the adapter position captured when the row was bound.
     */
    public interface ItemClickListener {
        void onSelectItem(FoodDNA foodDNA, int pos);

        void onRemoveItem(FoodDNA foodDNA, int pos);
    }
}
