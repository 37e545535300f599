/*
 * Shows the contacts picked for a new group, each with an avatar, a name and a cross icon that
 * removes them. A removal deletes the contact from this adapter's list and from one of the two
 * static lists on GroupContactFragment, chosen by isContact(). It then announces the removal
 * through a local broadcast with action "removeuser", carrying the model under "posmodel".
 */
package com.evrilor.winkndrink.ui.groups_drinks.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.ui.groups_drinks.fragment.GroupContactFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserListForGroupCreationAdapter extends RecyclerView.Adapter<UserListForGroupCreationAdapter.MyViewHolder> {

    private Context mContext;

    /**
     * The caller's list object, so removals made here change the caller's data.
     */
    private List<UserContactModel> mUserContactList;


    /**
     * Filled by ButterKnife through the generated binding class when it is constructed.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_user)
        public CircleImageView img_user;

        @BindView(R.id.crossImage)
        public CircleImageView cross_image;



        @BindView(R.id.txtUserName)
        public TextView txtUserName;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

    public UserListForGroupCreationAdapter(Context mContext, List<UserContactModel> mUserContactList) {
        this.mUserContactList = mUserContactList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_invitedlist_user, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        UserContactModel contactData = mUserContactList.get(position);

        // The border is set by mode only when an image path list exists. With a null list the
        // background is cleared.
        if (contactData.getImgPath() != null) {
            // A DRINK mode, compared ignoring case, gets the ringed background. Any other mode
            // clears it so that a recycled holder does not keep it.
            if (contactData.getMode().equalsIgnoreCase("DRINK")) {
                holder.img_user.setBackgroundResource(R.drawable.circler_border_for_imageview);
            } else {
                holder.img_user.setBackgroundResource(0);
            }
        } else {
            holder.img_user.setBackgroundResource(0);
        }
        // Only the first image path is loaded. An empty list shows the placeholder.
        if (contactData.getImgPath() != null && contactData.getImgPath().size() > 0)
            Glide.with(mContext).load(contactData.getImgPath().get(0)).placeholder(R.drawable.placeholderforprofile).into(holder.img_user);
        else
            Glide.with(mContext).load(R.drawable.placeholderforprofile).into(holder.img_user);

        // The removal handler below mutates both this adapter's list and static state shared with
        // GroupContactFragment.
        holder.txtUserName.setText(contactData.getContactName());
        // The position is read from the holder at click time, so it matches the current list.
        holder.cross_image.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // A holder that is already removed or not yet laid out reports NO_POSITION, and the
            // tap is ignored.
            if (pos == RecyclerView.NO_POSITION) return;
            // Users of the app are tracked in sUserWinknDrinkerList and phone contacts in
            // sNonUserContactsNameAndNumbers, so the static list to update depends on isContact().
            if (!contactData.isContact()) {
                GroupContactFragment.sUserWinknDrinkerList.remove(contactData);
                // Removing by index avoids equals() lookups. notifyItemRemoved animates the gap,
                // and the range update rebinds the rows that moved up.
                mUserContactList.remove(pos);
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, mUserContactList.size());
            } else {
                GroupContactFragment.sNonUserContactsNameAndNumbers.remove(contactData);
                mUserContactList.remove(pos);
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, mUserContactList.size());
            }
            // Receivers registered for "removeuser" get the whole removed model as an extra, which
            // requires UserContactModel to be Serializable or Parcelable.
            Intent intent = new Intent("removeuser");
            intent.putExtra("posmodel", contactData);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mUserContactList.size();
    }
}
