/*
 * Binds a growing list of ReviewData entries to rows built from row_review_spot, one review per
 * row. The owning screen calls clear() before the first page and addItems() for each page, and
 * both redraw the whole list with notifyDataSetChanged. Each bind fills the reviewer's name, time
 * and emoji-decoded comment. It shows the rating only when present and loads the reviewer's photo
 * and the review image through Glide.
 */
package com.evrilor.winkndrink.ui.review.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.review.model.ReviewData;
import com.evrilor.winkndrink.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.ViewHolder> {
    /**
     * Owned by the adapter and changed only through clear and addItems, each of which notifies the
     * RecyclerView afterwards.
     */
    private ArrayList<ReviewData> mArrayList;
    private Context mContext;

    public ReviewListAdapter(Context mContext) {
        this.mContext = mContext;
        mArrayList=new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v= LayoutInflater.from(mContext).inflate(R.layout.row_review_spot,null);

        return new ViewHolder(v);
    }

    public void clear() {
        mArrayList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ReviewData data=mArrayList.get(position);
        holder.user_name.setText(data.getUserName());
        holder.time.setText(data.getCreatedAt());
        holder.feedback_description.setText(AppUtils.decodeEmoji(data.getComment()));

        // A null rating hides the bar instead of showing zero stars, and GONE means the row keeps
        // no space for it.
        if (data.getRating()!=null){
            holder.ratingBar.setRating(data.getRating());
            holder.ratingBar.setVisibility(View.VISIBLE);
        }else{
            holder.ratingBar.setVisibility(View.GONE);
        }


        // Glide ties each request to its target view, so a recycled row drops the previous
        // reviewer's pending image.
        Glide.with(mContext).load(data.getUserImage()).into(holder.user_image);

        // An absent or empty image path hides the card that frames the review image, so text-only
        // reviews take no room for it.
        if (data.getImagePaths()!=null&&!data.getImagePaths().equals("")){
            holder.card.setVisibility(View.VISIBLE);
        }else {
            holder.card.setVisibility(View.GONE);
        }

        Glide.with(mContext)
                .load(data.getImagePaths())
                .into(holder.feedback_image);
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    /**
     * Looks up each child view once when a row is created, so binding only has to set values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView user_image;
        TextView user_name, time;
        ImageView feedback_image;
        TextView feedback_description;
        CardView card;
        RatingBar ratingBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_image = itemView.findViewById(R.id.user_image);
            user_name = itemView.findViewById(R.id.user_name);
            time = itemView.findViewById(R.id.time);
            feedback_image = itemView.findViewById(R.id.reviewImage);
            feedback_description = itemView.findViewById(R.id.review_description);
            card= itemView.findViewById(R.id.card);
            ratingBar= itemView.findViewById(R.id.ratingBar);

        }
    }
    /**
     * Appends without checking for duplicates, so a page delivered twice would show its reviews
     * twice.
     */
    public void addItems(ArrayList<ReviewData> reviewDataArrayList){
        mArrayList.addAll(reviewDataArrayList);
        notifyDataSetChanged();


    }
}
