package com.evrilor.winkndrink.ui.winked_user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.dao.Thread;
import co.weldania.core.session.ChatSDK;
import co.weldania.ui.chat.model.LinkedGroupChat;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ItemMyUserListBinding;
import com.evrilor.winkndrink.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's group chats, with the unread count of each chat thread. Rows are drawn from
 * mTempItems, which the filter swaps out; mGroupList stays the full list.
 */
public class AcceptWinkListGroupAdapter extends RecyclerView.Adapter<AcceptWinkListGroupAdapter.ViewHolder> implements Filterable {

    private Context mContext;
    private OnItemClickListener mItemClickListener;
    private ArrayList<LinkedGroupChat> mGroupList = new ArrayList<>();
    private List<LinkedGroupChat> mTempItems = mGroupList;

    public AcceptWinkListGroupAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_user_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LinkedGroupChat groupChat = mTempItems.get(position);
        ItemMyUserListBinding binding = holder.binding;
        // Only the group part of the row is used, without the accept and reject buttons.
        binding.relative1.setVisibility(View.GONE);
        binding.view.setVisibility(View.GONE);
        binding.linearRestaurant.setVisibility(View.VISIBLE);
        binding.endLinear.setVisibility(View.GONE);

        if ("DRINK".equalsIgnoreCase(groupChat.getGroup_admin_mode())) {
            binding.imgUser1.setBackgroundResource(R.drawable.circler_border_for_imageview);
        } else {
            binding.imgUser1.setBackgroundResource(0);
        }
        Glide.with(mContext).load(groupChat.getGroup_image()).placeholder(R.drawable.circleimageforgroup).into(binding.imgUser1);
        binding.txtGroupName.setText(AppUtils.decodeEmoji(groupChat.getChatGroupName()));
        binding.txtTimeDuration1.setText(groupChat.getDate() + " " + groupChat.getTime());
        binding.txtmembers.setText(groupChat.getMembers_name());
        setUnreadCount(binding, groupChat.getChatGroupId());

        binding.linearRestaurant.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickForOpenGroup(view, groupChat);
            }
        });
    }

    /**
     * The count comes from the local chat thread; a thread not loaded yet shows no count.
     */
    private void setUnreadCount(ItemMyUserListBinding binding, String threadId) {
        int count = 0;
        try {
            Thread thread = ChatSDK.db().fetchThreadWithEntityID(threadId);
            if (thread != null) {
                count = thread.getUnreadMessagesCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.dotImage1.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.count1.setText(String.valueOf(count));
    }

    @Override
    public int getItemCount() {
        return mTempItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void clear() {
        mGroupList.clear();
        mTempItems = mGroupList;
        notifyDataSetChanged();
    }

    /**
     * Appends one page of groups; a null page adds nothing.
     */
    public void addItemsForGroups(ArrayList<LinkedGroupChat> groups) {
        if (groups != null) {
            mGroupList.addAll(groups);
        }
        notifyDataSetChanged();
    }

    /**
     * A single space restores the full list; any other text keeps the groups whose name contains
     * it, ignoring case.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<LinkedGroupChat> result;
                if (charSequence.toString().equals(" ")) {
                    result = mGroupList;
                } else {
                    String query = charSequence.toString().toLowerCase();
                    result = new ArrayList<>();
                    for (LinkedGroupChat groupChat : mGroupList) {
                        String name = AppUtils.decodeEmoji(groupChat.getChatGroupName());
                        if (name != null && name.toLowerCase().contains(query)) {
                            result.add(groupChat);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values != null) {
                    mTempItems = (List<LinkedGroupChat>) filterResults.values;
                }
                notifyDataSetChanged();
            }
        };
    }

    public interface OnItemClickListener {
        void onItemClickForOpenGroup(View view, LinkedGroupChat linkedGroupChat);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyUserListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemMyUserListBinding.bind(itemView);
        }
    }
}
