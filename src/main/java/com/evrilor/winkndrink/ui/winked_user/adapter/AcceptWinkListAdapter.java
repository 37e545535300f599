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
import co.weldania.core.dao.User;
import co.weldania.core.session.ChatSDK;
import co.weldania.ui.chat.model.LinkedGroupChat;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ItemMyUserListBinding;
import com.evrilor.winkndrink.ui.winked_user.model.LinkedUser;
import com.evrilor.winkndrink.ui.winknlink.model.LinkedGroupModel;
import com.evrilor.winkndrink.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's links, one-to-one users and group chats mixed in server order. A user row
 * shows "New link" until the link is first opened; every row shows the unread count of its chat
 * thread. Rows are drawn from mTempItems, which the filter swaps out; mLinkList stays the full
 * list.
 */
public class AcceptWinkListAdapter extends RecyclerView.Adapter<AcceptWinkListAdapter.ViewHolder> implements Filterable {

    public static final String TYPE_USER = "user";

    private Context mContext;
    private OnItemClickListener mItemClickListener;
    private OnItemClickListener2 mItemClickListener2;
    private ArrayList<LinkedGroupModel> mLinkList = new ArrayList<>();
    private List<LinkedGroupModel> mTempItems = mLinkList;

    public AcceptWinkListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_user_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LinkedGroupModel model = mTempItems.get(position);
        ItemMyUserListBinding binding = holder.binding;
        binding.endLinear.setVisibility(View.GONE);
        if (model.isGroup) {
            bindGroup(binding, model.groupChatUser);
        } else {
            bindUser(binding, model.linkedUser, position);
        }
        // The unread count was read from the chat thread when the page was added.
        int count = model.getUnReadMessageCount();
        binding.dotImage.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.count.setText(String.valueOf(count));
        binding.dotImage1.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.count1.setText(String.valueOf(count));
    }

    private void bindUser(ItemMyUserListBinding binding, LinkedUser linkedUser, int position) {
        binding.relative1.setVisibility(View.VISIBLE);
        binding.view.setVisibility(View.VISIBLE);
        binding.linearRestaurant.setVisibility(View.GONE);

        if ("DRINK".equalsIgnoreCase(linkedUser.getMode())) {
            binding.imgUser.setBackgroundResource(R.drawable.circler_border_for_imageview);
        } else {
            binding.imgUser.setBackgroundResource(0);
        }
        // The avatar is the one the chat SDK keeps for the user's Firebase id.
        String avatar = null;
        try {
            User user = ChatSDK.db().fetchUserWithEntityID(linkedUser.getFirebaseUid());
            if (user != null) {
                avatar = user.getAvatarURL();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Glide.with(mContext).load(avatar).placeholder(R.drawable.placeholderforprofile).into(binding.imgUser);
        binding.txtUserName.setText(AppUtils.decodeEmoji(linkedUser.getFirstName()));
        binding.txtUserBio.setText(linkedUser.getLinked_view_status() == 0 ? "New link" : "");

        binding.relative1.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, linkedUser, TYPE_USER, position);
            }
        });
    }

    private void bindGroup(ItemMyUserListBinding binding, LinkedGroupChat groupChat) {
        binding.relative1.setVisibility(View.GONE);
        binding.view.setVisibility(View.GONE);
        binding.linearRestaurant.setVisibility(View.VISIBLE);

        if ("DRINK".equalsIgnoreCase(groupChat.getGroup_admin_mode())) {
            binding.imgUser1.setBackgroundResource(R.drawable.circler_border_for_imageview);
        } else {
            binding.imgUser1.setBackgroundResource(0);
        }
        Glide.with(mContext).load(groupChat.getGroup_image()).placeholder(R.drawable.circleimageforgroup).into(binding.imgUser1);
        binding.txtGroupName.setText(AppUtils.decodeEmoji(groupChat.getChatGroupName()));
        binding.txtTimeDuration1.setText(groupChat.getDate() + " " + groupChat.getTime());
        binding.txtmembers.setText(groupChat.getMembers_name());

        binding.linearRestaurant.setOnClickListener(view -> {
            if (mItemClickListener2 != null) {
                mItemClickListener2.onItemClick(view, groupChat);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTempItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener2) {
        mItemClickListener2 = itemClickListener2;
    }

    public void clear() {
        mLinkList.clear();
        mTempItems = mLinkList;
        notifyDataSetChanged();
    }

    /**
     * Appends one page of links, reading each one's unread count from its local chat thread.
     */
    public void addItemsForUsers(ArrayList<LinkedGroupModel> links) {
        if (links != null) {
            for (LinkedGroupModel model : links) {
                try {
                    Thread thread = ChatSDK.db().fetchThreadWithEntityID(model.thread_id);
                    if (thread != null) {
                        model.setUnReadMessageCount(thread.getUnreadMessagesCount());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mLinkList.add(model);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A single space restores the full list; any other text keeps the links whose name contains
     * it, ignoring case.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<LinkedGroupModel> result;
                if (charSequence.toString().equals(" ")) {
                    result = mLinkList;
                } else {
                    String query = charSequence.toString().toLowerCase();
                    result = new ArrayList<>();
                    for (LinkedGroupModel model : mLinkList) {
                        String name = AppUtils.decodeEmoji(model.getFirstName());
                        if (name != null && name.toLowerCase().contains(query)) {
                            result.add(model);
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
                    mTempItems = (List<LinkedGroupModel>) filterResults.values;
                }
                notifyDataSetChanged();
            }
        };
    }

    public interface OnItemClickListener {
        void onItemClick(View view, LinkedUser linkedUser, String type, int position);
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, LinkedGroupChat linkedGroupChat);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyUserListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemMyUserListBinding.bind(itemView);
        }
    }
}
