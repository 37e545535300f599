/*
 * Lists group chat invites in a RecyclerView. Each row shows the group image, the group name
 * decoded through AppUtils.decodeEmoji and the member names, and DRINK-mode groups get a ringed
 * background. Accept, reject and opening the card each call a method on the single listener set
 * through setOnItemClickListener. remove deletes an invite from the caller's list and redraws
 * every row.
 */
package com.evrilor.winkndrink.ui.groups_drinks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.ui.chat.model.LinkedGroupChat;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class GroupInviteListAdapter extends RecyclerView.Adapter<GroupInviteListAdapter.AcceptWinkGroupListAdapterView> {
    private Context mContext;
    /**
     * Null until setOnItemClickListener runs, so any of the three taps before then throws
     * NullPointerException.
     */
    private OnItemClickListener mItemClickListener;
    private AppPreferences mAppPreferences;
    /**
     * The caller's list object itself, so remove changes the caller's data too.
     */
    private ArrayList<LinkedGroupChat> mDataForOtherUsersGroupList;

    public GroupInviteListAdapter(Context context, ArrayList<LinkedGroupChat> dataForOtherUsersGroupList) {
        mDataForOtherUsersGroupList = dataForOtherUsersGroupList;
        mContext = context;
        mAppPreferences = new AppPreferences(context);
    }


    @Override
    public AcceptWinkGroupListAdapterView onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v =
                LayoutInflater.from(mContext).inflate(R.layout.row_winked_group_invite, viewGroup, false);
        return new AcceptWinkGroupListAdapterView(v);
    }


    @Override
    public void onBindViewHolder(AcceptWinkGroupListAdapterView acceptWinkGroupListAdapterView, int i) {


        LinkedGroupChat chatData = mDataForOtherUsersGroupList.get(i);
        // The mode is compared ignoring case, and a null mode throws here.
        if (chatData.getGroup_admin_mode().equalsIgnoreCase("DRINK")) {
            acceptWinkGroupListAdapterView.groupImage.setBackgroundResource(R.drawable.circler_border_for_imageview);
        } else {
            // A resource id of 0 clears the border that a recycled holder may still have from a
            // DRINK group.
            acceptWinkGroupListAdapterView.groupImage.setBackgroundResource(0);
        }
        Glide.with(mContext).load(chatData.getGroup_image()).placeholder(R.drawable.circleimageforgroup).into(acceptWinkGroupListAdapterView.groupImage);
        // If decoding throws, the name view keeps its earlier text, which on a recycled holder
        // belongs to another group.
        try {
            acceptWinkGroupListAdapterView.txtGroupName.setText(AppUtils.decodeEmoji(chatData.getChatGroupName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        acceptWinkGroupListAdapterView.txtmembers.setText(chatData.getMembers_name());

        // Listeners are set again on each bind so that they capture this row's chat object instead
        // of the one previously shown in the holder.
        acceptWinkGroupListAdapterView.groupAccept.setOnClickListener(v -> mItemClickListener.onItemClickForAccept(v, chatData));
        acceptWinkGroupListAdapterView.groupRejct.setOnClickListener(v -> mItemClickListener.onItemClickForReject(v, chatData));

        acceptWinkGroupListAdapterView.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClickForOpenGroup(view, chatData);

            }
        });
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    @Override
    public int getItemCount() {
        return mDataForOtherUsersGroupList.size();
    }

    public interface OnItemClickListener {
        void onItemClickForAccept(View view, LinkedGroupChat linkedGroupChat);

        void onItemClickForOpenGroup(View view, LinkedGroupChat linkedGroupChat);

        void onItemClickForReject(View view, LinkedGroupChat linkedGroupChat);
    }

    public class AcceptWinkGroupListAdapterView extends RecyclerView.ViewHolder {

        CardView cardView;
        CircleImageView groupImage;
        AppCompatTextView txtGroupName, txtmembers;
        AppCompatImageView groupAccept, groupRejct;

        /**
         * The views are found once when the holder is created, and binding reuses them.
         */
        public AcceptWinkGroupListAdapterView(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            groupImage = itemView.findViewById(R.id.group_image);
            txtGroupName = itemView.findViewById(R.id.txtGroupName);
            txtmembers = itemView.findViewById(R.id.txtmembers);
            groupAccept = itemView.findViewById(R.id.groupAccept);
            groupRejct = itemView.findViewById(R.id.groupReject);


        }
    }

    /**
     * Removal goes by equals(); if no element matches, the list is unchanged but all rows are
     * still redrawn.
     */
    public void remove(LinkedGroupChat linkedGroupChat) {
        mDataForOtherUsersGroupList.remove(linkedGroupChat);

        notifyDataSetChanged();

    }
}
