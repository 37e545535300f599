/*
 * Shows a list of other users as rows with a profile photo, first name and an unblock icon, and
 * passes icon taps to a listener. The adapter keeps the caller's list by reference, so the row
 * count and each bound row reflect the list's contents at the moment RecyclerView asks for them.
 * setOnClickListener has to be called before any row's icon can be tapped, because the click
 * handler calls the stored listener directly.
 */
package com.evrilor.winkndrink.ui.winked_user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.home.model.DataForOtherUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class BlockedUserListAdapter extends RecyclerView.Adapter<BlockedUserListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<DataForOtherUser> mWinkerList;
    private OnItemclickListener mOnItemclickListener;

    public BlockedUserListAdapter(Context mContext, ArrayList<DataForOtherUser> mWinkerList) {
        this.mContext = mContext;
        this.mWinkerList = mWinkerList;
    }

    @NonNull
    @Override
    public BlockedUserListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row is not attached here; RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_blockusers, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockedUserListAdapter.ViewHolder holder, int position) {
        DataForOtherUser dataForOtherUser = mWinkerList.get(position);
        // Only the first image path is loaded, with the placeholder shown until it arrives. A null
        // or empty path list shows the placeholder.
        if (dataForOtherUser.getImgPath() != null && dataForOtherUser.getImgPath().size() > 0) {
            Glide.with(mContext).load(dataForOtherUser.getImgPath().get(0)).placeholder(R.drawable.placeholderforprofile).into(holder.userImage);
        } else {
            // Clearing cancels any Glide load still pending on this recycled view, so an earlier
            // row's photo cannot arrive after the placeholder is set.
            Glide.with(mContext).clear(holder.userImage);
            holder.userImage.setImageResource(R.drawable.placeholderforprofile);
        }
        holder.userName.setText(dataForOtherUser.getFirstName());
        // The mode is compared ignoring case, so "drink" and "Drink" both get the circular border;
        // every other mode sets resource 0 so a recycled view drops a border left from a previous
        // row.
        if (dataForOtherUser.getMode().equalsIgnoreCase("DRINK")) {
            holder.userImage.setBackgroundResource(R.drawable.circler_border_for_imageview);
        } else {
            holder.userImage.setBackgroundResource(0);
        }

        // The position and item are captured at bind time, and the listener receives exactly those
        // values when the icon is tapped.
        holder.unBlockUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemclickListener.onClick(position, dataForOtherUser);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mWinkerList.size();
    }

    public void setOnClickListener(OnItemclickListener mOnItemclickListener) {
        this.mOnItemclickListener = mOnItemclickListener;
    }

    /**
     * Receives the adapter position and the user record of the row whose unblock icon was tapped.
     */
    public interface OnItemclickListener {
        void onClick(int position, DataForOtherUser dataForOtherUser);
    }

    /**
     * Looks up the row's views once, so binding only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        CircleImageView userImage;
        AppCompatTextView userName;
        ImageView unBlockUserIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.img_user);
            userName = itemView.findViewById(R.id.txtUserName);
            container = itemView.findViewById(R.id.container);
            unBlockUserIcon = itemView.findViewById(R.id.unBlockUserIcon);
        }
    }
}
