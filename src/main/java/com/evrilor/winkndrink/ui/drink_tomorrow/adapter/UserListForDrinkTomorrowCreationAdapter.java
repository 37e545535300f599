/*
 * Shows the people picked for a drink invitation, each with their first image, name and a cross
 * button. Tapping the cross removes that person from this adapter's list. It also removes them
 * from one of two static collections in DrinkTomorrowContactsActivity, chosen by isContact().
 * Last, it sends a local "removeuserdrink" broadcast carrying the removed model, so other screens
 * in the app can react.
 */
package com.evrilor.winkndrink.ui.drink_tomorrow.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.ui.drink_tomorrow.activity.DrinkTomorrowContactsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserListForDrinkTomorrowCreationAdapter extends RecyclerView.Adapter<UserListForDrinkTomorrowCreationAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so a removal here also changes the caller's list.
     */
    private List<UserContactModel> mUserContactList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_user)
        public CircleImageView img_user;

        @BindView(R.id.crossImage)
        public CircleImageView cross_image;

        @BindView(R.id.txtUserName)
        public TextView txtUserName;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields above through the matching view-binding class.
            ButterKnife.bind(this, view);
        }
    }


    public UserListForDrinkTomorrowCreationAdapter(Context context, List<UserContactModel> userContactList) {
        mUserContactList = userContactList;
        mContext = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the row keeps its layout parameters and
        // RecyclerView adds it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_invitedlist_user, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final UserContactModel contactModels = mUserContactList.get(position);
        // The border is set by mode only when an image list exists; otherwise it is cleared, so a
        // recycled row does not keep it. getMode() must not be null when an image list exists.
        if (contactModels.getImgPath() != null) {

            if (contactModels.getMode().equals("DRINK")) {
                holder.img_user.setBackgroundResource(R.drawable.circler_border_for_imageview);
            } else {
                holder.img_user.setBackgroundResource(0);
            }
        } else {
            holder.img_user.setBackgroundResource(0);
        }

        // The first image is used. With a null or empty list any pending load is cleared and the
        // placeholder is shown.
        if (contactModels.getImgPath() != null && contactModels.getImgPath().size() > 0) {
            Glide.with(mContext)
                    .load(contactModels.getImgPath().get(0))
                    .placeholder(R.drawable.placeholderforprofile)
                    .into(holder.img_user);
        } else {
            Glide.with(mContext).clear(holder.img_user);
            holder.img_user.setImageResource(R.drawable.placeholderforprofile);
        }

        holder.txtUserName.setText(contactModels.getContactName());

        // The handler captures the model bound at this point, while the position to remove is read
        // at tap time.
        holder.cross_image.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            // A holder with no adapter position, for example one already being removed, ignores
            // the tap.
            if (pos == RecyclerView.NO_POSITION) return;
            // A model whose isContact() is false is removed from
            // sUserWinknDrinkerListForDrinkTomm. Otherwise it is removed from
            // sNonUserContactsNameAndNumbersForDrinkTomm.
            if (!contactModels.isContact()) {

                DrinkTomorrowContactsActivity.sUserWinknDrinkerListForDrinkTomm.remove(contactModels);
                // The position is read from the holder at click time, so it matches the current
                // list.
                if (mUserContactList.size() > pos) {
                    mUserContactList.remove(pos);
                    notifyItemRemoved(pos);
                    // Rebinds every row from pos onward so their positions stay current.
                    notifyItemRangeChanged(pos, mUserContactList.size());
                }


            } else {
                DrinkTomorrowContactsActivity.sNonUserContactsNameAndNumbersForDrinkTomm.remove(contactModels);
                if (mUserContactList.size() > pos) {
                    mUserContactList.remove(pos);
                    notifyItemRemoved(pos);
                    notifyItemRangeChanged(pos, mUserContactList.size());
                }


            }

            // Sent even when the size check skipped the list removal. Receivers get the removed
            // model under "posmodel".
            Intent intent = new Intent("removeuserdrink");
            intent.putExtra("posmodel", contactModels);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The list size sets the row count, so the list must not be null.
        return mUserContactList.size();
    }
}
