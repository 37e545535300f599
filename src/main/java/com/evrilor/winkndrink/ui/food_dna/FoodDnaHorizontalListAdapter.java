/*
 * Binds a list of PrefDetail entries to rows from row_drink_preference, showing each entry's name
 * and loading its image with Glide, with ic_others as the placeholder. Rows are inflated with no
 * parent, and each ViewHolder looks up the image and title views once so recycled rows reuse them.
 */
package com.evrilor.winkndrink.ui.food_dna;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.home.model.PrefDetail;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FoodDnaHorizontalListAdapter extends RecyclerView.Adapter<FoodDnaHorizontalListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<PrefDetail> foodDNAArrayList;

    public FoodDnaHorizontalListAdapter(Context mContext, ArrayList<PrefDetail> foodDNAArrayList) {
        this.mContext = mContext;
        this.foodDNAArrayList = foodDNAArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_drink_preference, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PrefDetail mFoodDNA = foodDNAArrayList.get(position);
        holder.title.setText(mFoodDNA.name);
        // Exceptions thrown while starting the Glide load are caught and logged so one bad entry
        // does not stop the bind.
        try {
            Glide.with(mContext)
                    .load(mFoodDNA.image)
                    .placeholder(R.drawable.ic_others)
                    .dontAnimate()
                    .into(holder.image);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which the adapter holds by
        // reference.
        return foodDNAArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView image;
        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.drink_image);
            this.title = itemView.findViewById(R.id.drink_name);

        }
    }
}
