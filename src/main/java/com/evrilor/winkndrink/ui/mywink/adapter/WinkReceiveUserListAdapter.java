/*
 * Binds users who sent a wink to RecyclerView rows showing photo, first name and distance, and
 * passes accept, reject and profile taps to a single listener. Two references are kept: the full
 * list given at construction, and mTempItems, the rows actually shown. Both start as the same list
 * object. The filter builds a new list of name matches from the full list and swaps it into
 * mTempItems, and removeuser drops a user from both. setOnItemClickListener must be called before
 * any row is tapped, since the click lambdas call the listener without a null check.
 */
package com.evrilor.winkndrink.ui.mywink.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.mywink.model.DataForWinkSentReceiveUser;
import com.evrilor.winkndrink.util.AppPreferences;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;


public class WinkReceiveUserListAdapter extends RecyclerView.Adapter<WinkReceiveUserListAdapter.AcceptWinkGroupListAdapterView> implements Filterable {

    private Context mContext;
    private OnItemClickListener mItemClickListener;
    /**
     * Full list that every filter pass searches; it is never replaced, only shrunk by removeuser.
     */
    private ArrayList<DataForWinkSentReceiveUser> mDataForReceiveUsersList;
    /**
     * Rows currently shown. It is the same object as the full list until a filter publishes a new
     * list, and again after a single-space filter.
     */
    private ArrayList<DataForWinkSentReceiveUser> mTempItems;
    private AppPreferences mAppPreferences;

    /**
     * Keeps the caller's list by reference, so changes the caller makes to it show up here after a
     * refresh.
     */
    public WinkReceiveUserListAdapter(Context mContext,  ArrayList<DataForWinkSentReceiveUser>  dataForReceivedUserList) {
        this.mDataForReceiveUsersList = dataForReceivedUserList;
        this.mTempItems = dataForReceivedUserList;
        this.mContext = mContext;
        this.mAppPreferences = new AppPreferences(this.mContext);
    }

    @Override
    public WinkReceiveUserListAdapter.AcceptWinkGroupListAdapterView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WinkReceiveUserListAdapter.AcceptWinkGroupListAdapterView(LayoutInflater.from(mContext).inflate(R.layout.row_receive_wink_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(WinkReceiveUserListAdapter.AcceptWinkGroupListAdapterView holder, final int position) {
        // Reads from mTempItems, so positions index the filtered rows, not the full list.
        final DataForWinkSentReceiveUser item = mTempItems.get(position);
        // Only the first image path is shown; a null or empty path list gets the placeholder.
        if (item.getImgPath() != null && item.getImgPath().size() > 0) {
            Glide.with(mContext).load(item.getImgPath().get(0)).placeholder(R.drawable.placeholderforprofile).into(holder.user_image);
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so an earlier
            // user's photo cannot replace the placeholder set next.
            Glide.with(mContext).clear(holder.user_image);
            holder.user_image.setImageResource(R.drawable.placeholderforprofile);
        }

        // Only a mode of exactly "DRINK", matched case-sensitively, gets the circular border. The
        // reset to 0 otherwise matters because a reused holder would keep the border from its last
        // item.
        if (item.getMode().equals("DRINK")) {
            holder.user_image.setBackgroundResource(R.drawable.circler_border_for_imageview);
        } else {
            holder.user_image.setBackgroundResource(0);
        }

        holder.txtUserName.setText(item.getFirstName());

                  // set User location
        if (item.getCurrentDistance().equalsIgnoreCase("1") || item.getCurrentDistance().equalsIgnoreCase("0")) {
            // Singular only for the exact strings "1" or "0": "2" shows "2 miles away" and "1.0"
            // shows "1.0 miles away".
            holder.userLocation.setText(item.getCurrentDistance() + " mile away");
        } else {
            holder.userLocation.setText(item.getCurrentDistance() + " miles away");
        }

        /**
         * click event for rejecting the wink
         */
        holder.winkReject.setOnClickListener(view -> mItemClickListener.onItemClickForReject(view, item));


        /**
         * click event for accepting the wink
         */
        holder.winkAccept.setOnClickListener(view -> mItemClickListener.onItemClickForAccept(view, item));

        /**
         * click event for open the profile
         */
        holder.user_image.setOnClickListener(view -> mItemClickListener.onProfileClick(view, item));

    }

    /**
     * Looks up each row view once per holder from row_receive_wink_invite, so binding only sets
     * values.
     */
    public class AcceptWinkGroupListAdapterView extends RecyclerView.ViewHolder {
        CardView cardView;
        CircleImageView user_image;
        AppCompatTextView txtUserName;
        AppCompatTextView userLocation;
        AppCompatImageView winkAccept;
        AppCompatImageView winkReject;

        public AcceptWinkGroupListAdapterView(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            user_image = itemView.findViewById(R.id.user_image);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            userLocation = itemView.findViewById(R.id.userLocation);
            winkAccept = itemView.findViewById(R.id.winkAccept);
            winkReject = itemView.findViewById(R.id.winkReject);
        }
    }

    public void setOnItemClickListener(WinkReceiveUserListAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Each callback gets the tapped view and the item captured when the row was bound, not a
     * position, so handlers do not need to map through the filtered list.
     */
    public interface OnItemClickListener {
        void onProfileClick(View view, DataForWinkSentReceiveUser item);
        void onItemClickForAccept(View view, DataForWinkSentReceiveUser item);

        void onItemClickForReject(View view, DataForWinkSentReceiveUser item);
    }

    @Override
    public int getItemCount() {
        // Counts the shown rows, so the count shrinks while a filter is applied.
        return mTempItems.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Filter runs this off the UI thread and hands the result to publishResults on the
                // UI thread. The full list is only read here, never changed.
                String charString = charSequence.toString();
                ArrayList<DataForWinkSentReceiveUser> result;
                // A constraint equal to a single space restores the full list. Any other text goes
                // through the loop, where an empty string matches every name because every string
                // contains "".
                if (!charSequence.equals(" ")) {
                    ArrayList<DataForWinkSentReceiveUser> filteredList = new ArrayList<>();
                    result = filteredList;
                    for (DataForWinkSentReceiveUser row : mDataForReceiveUsersList) {
                        // Case-insensitive substring match on the first name: "an" matches both
                        // "Dana" and "ANNA".
                        if (row.getFirstName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;

                } else {
                    // This is the full list object itself, so after publishing, mTempItems and the
                    // full list are the same again and one remove affects both.
                    result = mDataForReceiveUsersList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Null results keep the current rows but still trigger a refresh.
                if (results.values != null){
                    mTempItems = (ArrayList<DataForWinkSentReceiveUser>) results.values;
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * remove the item from the list
     * @param dataForWinkSentReceiveUser the user to remove
     */
    public void removeuser(DataForWinkSentReceiveUser dataForWinkSentReceiveUser) {
        // Removes the user from the shown rows and from the full list.
        mTempItems.remove(dataForWinkSentReceiveUser);
        // Under an active filter the two references differ, so the user must also leave the full
        // list, or clearing the filter would show them again. When they are the same list, the
        // first remove already covered both.
        if (mTempItems != mDataForReceiveUsersList) {
            mDataForReceiveUsersList.remove(dataForWinkSentReceiveUser);
        }
        notifyDataSetChanged();
    }
}
