/*
 * Shows a searchable list of other users in a RecyclerView, each row with a profile photo, first
 * name, time, distance in miles and restaurant name. Rows are bound from mTempItems, the visible
 * list, while mWinkerList keeps the full set. getFilter matches first names against the query and,
 * once results are published, swaps mTempItems for the matches and redraws every row. Until a
 * filter result is published, both fields point to the same list object passed to the constructor.
 */
package com.evrilor.winkndrink.ui.drink_tomorrow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.home.model.DataForOtherUser;
import com.evrilor.winkndrink.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WinkerListAdapter extends RecyclerView.Adapter<WinkerListAdapter.ViewHolder> implements Filterable {

    private Context mContext;
    /**
     * Full list that every filter pass searches, so each new query starts from all users rather
     * than from the previous matches.
     */
    private ArrayList<DataForOtherUser> mWinkerList;
    /**
     * List actually displayed; getItemCount and onBindViewHolder read only from here.
     */
    private List<DataForOtherUser> mTempItems;

    public WinkerListAdapter(Context mContext, ArrayList<DataForOtherUser> mWinkerList) {
        this.mContext = mContext;
        this.mWinkerList = mWinkerList;
        // Assigns the same reference rather than a copy, so the adapter starts out showing the
        // full list with no filter applied.
        this.mTempItems = this.mWinkerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_winker, null));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // The position indexes the visible list, so after filtering it refers to the matches in
        // their filtered order.
        DataForOtherUser dataObj = mTempItems.get(i);

        // Only the first image path is shown; a null or empty path list falls to the placeholder
        // branch.
        if (dataObj.getImgPath() != null && dataObj.getImgPath().size() > 0) {
            Glide.with(mContext).load(dataObj.getImgPath().get(0)).placeholder(R.drawable.placeholderforprofile).into(viewHolder.userImage);
        } else {
            // Clearing cancels any Glide load still pending on a recycled row, so an earlier
            // user's photo cannot land over the placeholder.
            Glide.with(mContext).clear(viewHolder.userImage);
            viewHolder.userImage.setImageResource(R.drawable.placeholderforprofile);
        }
        viewHolder.userName.setText(AppUtils.decodeEmoji(dataObj.getFirstName()));
        viewHolder.time.setText(dataObj.getTimeFrom());
        // The distance is shown with a " mi" suffix, so a distance of 3 appears as "3 mi".
        viewHolder.distance.setText(dataObj.getCurrentDistance() + " mi");
        viewHolder.txtResturantName.setText(dataObj.getResturantName());

        // Only the exact mode "DRINK" gets the circular border; setting resource 0 otherwise
        // removes a border left over from a recycled row.
        if (dataObj.getMode().equals("DRINK")) {
            viewHolder.userImage.setBackgroundResource(R.drawable.circler_border_for_imageview);
        } else {
            viewHolder.userImage.setBackgroundResource(0);
        }

        // Both branches set the visibility, so a recycled row never keeps the group icon from a
        // previous user.
        if (dataObj.getDrinkType().equals("GROUP")) {
            viewHolder.groupIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.groupIcon.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mTempItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView userImage;
        AppCompatTextView userName, time, distance, txtResturantName;
        AppCompatImageView groupIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            userImage = itemView.findViewById(R.id.img_user);
            userName = itemView.findViewById(R.id.txtUserName);
            time = itemView.findViewById(R.id.txtTimeDuration);
            distance = itemView.findViewById(R.id.txtDistance);
            txtResturantName = itemView.findViewById(R.id.txtResturantName);
            groupIcon = itemView.findViewById(R.id.groupIcon);

        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();

                List<DataForOtherUser> result;
                // A single space restores the full list; any other text is matched
                // case-insensitively as a substring of the first name. For example, "an" matches
                // both "Daniel" and "ANNA", and empty text matches every name, producing a new
                // list containing all users.
                if (!charSequence.equals(" ")) {
                    List<DataForOtherUser> filteredList = new ArrayList<>();

                    // Scans the full list in its original order, so matches keep their relative
                    // order.
                    for (DataForOtherUser model : mWinkerList) {
                        if (model.getFirstName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(model);
                        }
                    }
                    result = filteredList;

                } else {
                    result = mWinkerList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // A non-null result replaces the visible list; notifyDataSetChanged runs in either
                // case and rebinds every row.
                if (filterResults.values != null) {
                    mTempItems = (List<DataForOtherUser>) filterResults.values;
                }
                notifyDataSetChanged();
            }
        };

    }
}
