/*
 * Binds rating entries to RecyclerView rows, each showing the rater's first name and a star rating
 * parsed from a string. A flag given at construction decides whether the feedback text view is
 * shown and filled. When the flag is anything other than 1, the feedback view stays as the row
 * layout inflated it.
 */
package com.evrilor.winkndrink.ui.view_user_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.view_user_detail.model.RattingListResponse.RattingData;

import java.util.ArrayList;

public class RattingListAdapter extends RecyclerView.Adapter<RattingListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<RattingData> rattingDataArrayList;
    /**
     * Only the value 1 turns feedback on; any other number acts like 0.
     */
    private int isFeedbackShow = 0; // 0 - without feedback 1 with feedback

    public RattingListAdapter(Context mContext, ArrayList<RattingData> rattingData,
                              int isFeedbackShow) {
        this.mContext = mContext;
        this.rattingDataArrayList = rattingData;
        this.isFeedbackShow = isFeedbackShow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        v = LayoutInflater.from(mContext).inflate(R.layout.row_ratting_list, null);


        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RattingData rattingData = rattingDataArrayList.get(position);


        holder.userName.setText(rattingData.getFirst_name());
        try {
            // The rating arrives as text, so "3.5" becomes 3.5 stars. Text that is not a number is
            // printed, and the bar keeps whatever rating it already showed.
            holder.rating.setRating(Float.parseFloat(rattingData.getRating()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Feedback is only ever made visible here and never hidden, so its hidden state comes from
        // the row layout.
        if (isFeedbackShow == 1) {
            holder.feedback.setVisibility(View.VISIBLE);
            holder.feedback.setText(rattingData.getFeedback());
        }

    }

    @Override
    public int getItemCount() {
        return rattingDataArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatRatingBar rating;
        private TextView userName, feedback;

        public ViewHolder(View itemView) {
            super(itemView);
            rating = (AppCompatRatingBar) itemView.findViewById(R.id.rating);
            userName = (TextView) itemView.findViewById(R.id.userName);
            feedback = (TextView) itemView.findViewById(R.id.feedback_txt);

        }
    }

}
