/*
 * Shows drink preferences in a RecyclerView, putting each PrefDetail's name in a text view and
 * loading its image through Glide. The adapter keeps the list it was given, so its item count and
 * rows follow whatever that list holds when the RecyclerView asks.
 */
package com.evrilor.winkndrink.ui.view_user_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.home.model.PrefDetail;

import java.util.ArrayList;

public class DrinkPreferenceAdapter extends RecyclerView.Adapter<DrinkPreferenceAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<PrefDetail> mDrinkPreferencesList;

    public DrinkPreferenceAdapter(Context mContext, ArrayList<PrefDetail> mDrinkPreferencesList) {
        this.mContext = mContext;
        this.mDrinkPreferencesList = mDrinkPreferencesList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Each row comes from row_drink_preference, and the ViewHolder looks up drink_image and
        // drink_name once so that binding does no lookups.
        v = LayoutInflater.from(mContext).inflate(R.layout.row_drink_preference, null);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PrefDetail mPrefDetail = mDrinkPreferencesList.get(position);
        holder.title.setText(mPrefDetail.name);
        try {
            // The placeholder shows until the image arrives. With no disk cache, every bind
            // fetches the image again. Any exception Glide throws here is printed, so one bad row
            // does not stop binding.
            Glide.with(mContext)
                    .load(mPrefDetail.image).placeholder(R.drawable.mydrink)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate()
                    .into(holder.image);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mDrinkPreferencesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.drink_image);
            title = (TextView) itemView.findViewById(R.id.drink_name);
        }
    }

}
