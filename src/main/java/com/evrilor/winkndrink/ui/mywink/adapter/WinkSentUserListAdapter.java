/*
 * Binds users the current user has winked at to RecyclerView rows showing photo, first name,
 * distance and wink time, and passes withdraw and profile taps to a single listener. Two
 * references are kept: the full list given at construction, which filtering searches, and
 * mTempItems, the rows on screen. Both start as the same object. The filter swaps a new list of
 * first-name matches into mTempItems. The listener has to be set before rows are tapped, because
 * the click lambdas call it without a null check.
 */
package com.evrilor.winkndrink.ui.mywink.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.mywink.model.DataForWinkSentReceiveUser;
import com.evrilor.winkndrink.util.AppPreferences;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;


public class WinkSentUserListAdapter extends RecyclerView.Adapter<WinkSentUserListAdapter.AcceptWinkGroupListAdapterView> implements Filterable {

    private Context mContext;
    private OnItemClickListener mItemClickListener;
    /**
     * Full list searched by every filter pass and handed back unchanged when the filter is a
     * single space.
     */
    private ArrayList<DataForWinkSentReceiveUser> mDataForSentUsersList;
    /**
     * Rows currently bound and counted; replaced by each published filter result.
     */
    private ArrayList<DataForWinkSentReceiveUser> mTempItems;
    private AppPreferences mAppPreferences;

    /**
     * Stores the caller's list by reference for both fields, so the two share one object until the
     * first filter publishes.
     */
    public WinkSentUserListAdapter(Context mContext,  ArrayList<DataForWinkSentReceiveUser> dataForSentUserList) {
        this.mDataForSentUsersList = dataForSentUserList;
        this.mTempItems = dataForSentUserList;
        this.mContext = mContext;
        this.mAppPreferences = new AppPreferences(this.mContext);
    }

    @Override
    public WinkSentUserListAdapter.AcceptWinkGroupListAdapterView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WinkSentUserListAdapter.AcceptWinkGroupListAdapterView(LayoutInflater.from(mContext).inflate(R.layout.row_sent_wink_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(WinkSentUserListAdapter.AcceptWinkGroupListAdapterView holder, final int position) {
        // Positions index mTempItems, the filtered rows, not the full list.
        final DataForWinkSentReceiveUser item = mTempItems.get(position);
        // Only the first path in the image list is loaded; a null or empty list falls to the
        // placeholder branch.
        if (item.getImgPath() != null && item.getImgPath().size() > 0) {
            Glide.with(mContext).load(item.getImgPath().get(0)).placeholder(R.drawable.placeholderforprofile).into(holder.user_image);
        } else {
            // Loading the placeholder through Glide replaces any earlier request on this recycled
            // view, so a previous user's photo cannot appear afterwards.
            Glide.with(mContext).load(R.drawable.placeholderforprofile).into(holder.user_image);
        }

        // Case-sensitive check: only "DRINK" gets the circular border, and other modes reset it so
        // a reused holder does not keep it.
        if (item.getMode().equals("DRINK")) {
            holder.user_image.setBackgroundResource(R.drawable.circler_border_for_imageview);
        } else {
            holder.user_image.setBackgroundResource(0);
        }

        holder.txtUserName.setText(item.getFirstName());
        // set User location
        if (item.getCurrentDistance().equalsIgnoreCase("1") || item.getCurrentDistance().equalsIgnoreCase("0")) {
            // Singular only for exactly "1" or "0"; "3" shows "3 miles away".
            holder.userLocation.setText(item.getCurrentDistance() + " mile away");
        } else {
            holder.userLocation.setText(item.getCurrentDistance() + " miles away");
        }

        // Concatenating with "" turns the wink time into text whatever its type, so a null value
        // shows as "null".
        holder.lastActive.setText("" + item.getWinkedTime());

        /**
         * click event for withdrawing the wink
         */
        holder.withdraw.setOnClickListener(view -> mItemClickListener.onItemClickForWithdraw(view, item));

        /**
         * click event for open the profile
         */
        holder.user_image.setOnClickListener(view -> mItemClickListener.onProfileClick(view, item));

    }

    /**
     * Caches the row views of row_sent_wink_invite once per holder so each bind only assigns
     * values.
     */
    public class AcceptWinkGroupListAdapterView extends RecyclerView.ViewHolder {
        CardView cardView;
        CircleImageView user_image;
        AppCompatTextView txtUserName;
        AppCompatTextView userLocation;
        AppCompatTextView lastActive;
        AppCompatTextView withdraw;

        public AcceptWinkGroupListAdapterView(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            user_image = itemView.findViewById(R.id.user_image);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            userLocation = itemView.findViewById(R.id.userLocation);
            lastActive = itemView.findViewById(R.id.lastActive);
            withdraw = itemView.findViewById(R.id.withdraw);

        }
    }

    public void setOnItemClickListener(WinkSentUserListAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Callbacks receive the item captured at bind time rather than a position, which stays correct
     * while the list is filtered.
     */
    public interface OnItemClickListener {
        void onProfileClick(View view, DataForWinkSentReceiveUser item);
        void onItemClickForWithdraw(View view, DataForWinkSentReceiveUser item);
    }

    @Override
    public int getItemCount() {
        // Reflects the filtered rows, so the count drops while a filter is applied.
        return mTempItems.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs off the UI thread; it builds a fresh list and never edits the full list.
                String charString = charSequence.toString();
                ArrayList<DataForWinkSentReceiveUser> shownList;
                // A single space restores the full list. An empty string instead runs the loop and
                // matches every row, since every name contains "".
                if (!charSequence.equals(" ")) {
                    ArrayList<DataForWinkSentReceiveUser> filteredList = new ArrayList<>();
                    for (DataForWinkSentReceiveUser row : mDataForSentUsersList) {
                        // Lower-casing both sides makes the substring match case-insensitive: "jo"
                        // matches "John" and "JOSE".
                        if (row.getFirstName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    shownList = filteredList;

                } else {
                    // Returns the full list object itself, making mTempItems and the full list one
                    // object again after publishing.
                    shownList = mDataForSentUsersList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = shownList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Null values keep the rows already shown, yet the adapter still refreshes.
                if (results.values != null){
                    mTempItems = (ArrayList<DataForWinkSentReceiveUser>) results.values;
                }
                notifyDataSetChanged();
            }
        };
    }
}
