/*
 * Lists drink invitations, one LinkedGroupChat per row, showing the group image, name, members and
 * "date at time". Each row's accept, reject and card taps go to the OnItemClickListener given
 * through setOnItemClickListener, together with the item bound to that row. The caller handles
 * those choices and can then call remove() to drop an item from the shared list and redraw.
 */
package com.evrilor.winkndrink.ui.drink_tomorrow.adapter;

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

public class DrinkTomorrowInviteListAdapter extends RecyclerView.Adapter<DrinkTomorrowInviteListAdapter.AcceptWinkGroupListAdapterView> {
    /**
     * Held by reference, so remove() also changes the caller's list.
     */
    private ArrayList<LinkedGroupChat> mDataForOtherUsersGroupList;
    /**
     * Must be set before any row is tapped. The click handlers call it without a null check.
     */
    private OnItemClickListener mItemClickListener;
    private Context mContext;
    private AppPreferences mAppPreferences;

    public DrinkTomorrowInviteListAdapter(Context context, ArrayList<LinkedGroupChat> chatForUserList) {
        mDataForOtherUsersGroupList = chatForUserList;
        mContext = context;
        mAppPreferences = new AppPreferences(context);
    }

    @Override
    public AcceptWinkGroupListAdapterView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AcceptWinkGroupListAdapterView(LayoutInflater.from(mContext).inflate(R.layout.row_drink_tomorrow_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(final AcceptWinkGroupListAdapterView holder, final int position) {
        final LinkedGroupChat linkedGroupChat = mDataForOtherUsersGroupList.get(position);

        // Only "DRINK" mode gets the round border. Otherwise the background is cleared, so a
        // recycled row does not keep the border. The mode must not be null.
        if (linkedGroupChat.getGroup_admin_mode().equals("DRINK")) {
            holder.groupImage.setBackgroundResource(R.drawable.circler_border_for_imageview);
        } else {
            holder.groupImage.setBackgroundResource(0);
        }

        Glide.with(mContext)
                .load(linkedGroupChat.getGroup_image())
                .placeholder(R.drawable.circleimagefordrinktom)
                .into(holder.groupImage);

        // The group name is passed through AppUtils.decodeEmoji before it is shown.
        holder.txtGroupName.setText(AppUtils.decodeEmoji(linkedGroupChat.getChatGroupName()));
        holder.txtmembers.setText(linkedGroupChat.getMembers_name());
        // Date D and time T are shown as "D at T".
        holder.dateandtime.setText(linkedGroupChat.getDate() + " at " + linkedGroupChat.getTime());

        // Each handler captures the item bound at this point. Rebinding the holder replaces all
        // three handlers.
        holder.groupAccept.setOnClickListener(view -> mItemClickListener.onItemClickForAccept(view, linkedGroupChat));

        holder.groupRejct.setOnClickListener(view -> mItemClickListener.onItemClickForReject(view, linkedGroupChat));

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClickForOpenGroup(view, linkedGroupChat);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDataForOtherUsersGroupList.size();
    }

    /**
     * Caches the views of row_drink_tomorrow_invite so binding does not look them up again.
     */
    public class AcceptWinkGroupListAdapterView extends RecyclerView.ViewHolder {
        AppCompatTextView dateandtime, txtGroupName, txtmembers;
        AppCompatImageView groupAccept, groupRejct;
        CardView cardView;
        CircleImageView groupImage;

        public AcceptWinkGroupListAdapterView(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            groupImage = (CircleImageView) itemView.findViewById(R.id.group_image);
            txtGroupName = (AppCompatTextView) itemView.findViewById(R.id.txtGroupName);
            txtmembers = (AppCompatTextView) itemView.findViewById(R.id.txtmembers);
            groupAccept = (AppCompatImageView) itemView.findViewById(R.id.groupAccept);
            groupRejct = (AppCompatImageView) itemView.findViewById(R.id.groupReject);
            dateandtime = (AppCompatTextView) itemView.findViewById(R.id.dateandtime);
        }
    }

    public interface OnItemClickListener {
        void onItemClickForAccept(View view, LinkedGroupChat linkedGroupChat);

        void onItemClickForReject(View view, LinkedGroupChat linkedGroupChat);

        void onItemClickForOpenGroup(View view, LinkedGroupChat linkedGroupChat);
    }

    /**
     * Removes the first equal item and redraws every row. If the item is absent, the list stays
     * the same but the redraw still happens.
     */
    public void remove(LinkedGroupChat linkedGroupChat) {
        mDataForOtherUsersGroupList.remove(linkedGroupChat);
        notifyDataSetChanged();
    }
}
