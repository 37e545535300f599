/*
 * Shows a searchable list that mixes app users and phone contacts, and records which rows the user
 * checks. onBindViewHolder reads rows from mTempItems and shows one of two layouts, chosen by the
 * row's isContact flag. Checkbox clicks mark the model and add it to, or remove it from, static
 * lists held by GroupContactFragment. getFilter narrows mTempItems from the full mUserContactList
 * by name, and notifyDataSetChanged redraws the rows.
 */
package com.evrilor.winkndrink.ui.contacts.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ContactListAdapterForInviteGroup extends RecyclerView.Adapter<ContactListAdapterForInviteGroup.MyViewHolder> implements Filterable {
    public final String TAG = ContactListAdapterForInviteGroup.class.getSimpleName();
    BroadcastReceiver mRegistrationBroadcastReceiver;
    LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Rows actually shown; starts as the same list object as mUserContactList and is replaced by
     * each filter result.
     */
    private List<UserContactModel> mTempItems;
    /**
     * Full list the filter always searches, so an earlier filter never narrows a later one.
     */
    private List<UserContactModel> mUserContactList;
    private Context mContext;

    public ContactListAdapterForInviteGroup(Context mContext, List<UserContactModel> mUserContactList) {
        this.mUserContactList = mUserContactList;
        this.mTempItems = mUserContactList;
        this.mContext = mContext;
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one layout holding both the user and contact sections; binding hides the
        // one not needed.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact_merge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UserContactModel userContactModel = mTempItems.get(position);

        // Rows that are not phone contacts are shown as users: linearlayout2 with photo, name,
        // activity and distance.
        if (!userContactModel.isContact()) {
            if (userContactModel.isTitle()) {
                holder.txt_header2.setVisibility(View.VISIBLE);
            } else {
                holder.txt_header2.setVisibility(View.GONE);
            }
            holder.linearlayout1.setVisibility(View.GONE);
            holder.linearlayout2.setVisibility(View.VISIBLE);
            // getMode must not be null here; "DRINK" gives the image a bordered background, and
            // any other value removes it with resource 0.
            if (userContactModel.getMode().equals("DRINK"))
                holder.img_user.setBackgroundResource(R.drawable.circler_border_for_imageview);
            else
                holder.img_user.setBackgroundResource(0);
            // Only the first image path is loaded. Without any path, the pending Glide load is
            // cleared so a recycled row does not show the earlier user's photo.
            if (null != userContactModel.getImgPath() && userContactModel.getImgPath().size() > 0) {
                Glide.with(mContext)
                        .load(userContactModel.getImgPath().get(0))
                        .placeholder(R.drawable.placeholderforprofile)
                        .into(holder.img_user);
            } else {
                Glide.with(mContext).clear(holder.img_user);
                holder.img_user.setImageResource(R.drawable.placeholderforprofile);
            }
            holder.txtUserName.setText(userContactModel.getContactName());

            // An isActive of 1 shows Active; any other value shows the stored last-active text.
            if (userContactModel.getIsActive() == 1)
                holder.txtLastActive.setText("Active");
            else
                holder.txtLastActive.setText(userContactModel.getLastactive());


            // Distance is a string compared as text: "0" or "1" gives "1 mile away", while "2"
            // gives "2 miles away".
            if (userContactModel.getCurrentDistance().equalsIgnoreCase("1") || userContactModel.getCurrentDistance().equalsIgnoreCase("0"))
                holder.txtDistance.setText(userContactModel.getCurrentDistance() + " mile away");
            else
                holder.txtDistance.setText(userContactModel.getCurrentDistance() + " miles away");
            // The listener is set again on each bind so it captures this row's model; the checked
            // state lives in the model, not the recycled view.
            holder.checkboxForUsers.setOnClickListener(view -> {
                if (holder.checkboxForUsers.isChecked()) {
                    userContactModel.setCheckedUser(true);
                    GroupContactFragment.sUserWinknDrinkerList.add(userContactModel);
                } else {
                    userContactModel.setCheckedUser(false);
                    GroupContactFragment.sUserWinknDrinkerList.remove(userContactModel);

                }
            });
            // Restored after the listener is set; setChecked does not fire a click listener, so
            // this does not touch the static lists.
            holder.checkboxForUsers.setChecked(userContactModel.isCheckedUser());
        } else {
            // Phone-contact rows show linearlayout1 with an initial and the name.
            holder.linearlayout1.setVisibility(View.VISIBLE);
            holder.linearlayout2.setVisibility(View.GONE);
            if (userContactModel.isTitle()) {
                holder.txt_header1.setVisibility(View.VISIBLE);
            } else {
                holder.txt_header1.setVisibility(View.GONE);
            }
            Timber.i("contacts Model : %s", userContactModel.toString());

            if (!TextUtils.isEmpty(userContactModel.getContactName())) {
                // The initial is the first character of the first space-separated word, e.g. "
                // ann lee " trims to "ann lee" and gives "a".
                String[] names = userContactModel.getContactName().trim().split(" ");
                if (names.length > 0 && !names[0].isEmpty()) {
                    String prefix = names[0].charAt(0) + "";
                    holder.mTextViewPrefixHeader.setText(prefix);
                }
                holder.mTextViewContactName.setText(userContactModel.getContactName());
                // linearlayout11 appears only when the model is flagged as a header and has a
                // non-empty name.
                if (userContactModel.isHeader())
                    holder.linearlayout11.setVisibility(View.VISIBLE);
                else
                    holder.linearlayout11.setVisibility(View.GONE);
            } else {
                holder.mTextViewContactName.setText(userContactModel.getContactName());
                // An empty name also clears the initial, so a recycled row keeps no earlier
                // letter.
                holder.mTextViewPrefixHeader.setText("");
                holder.linearlayout11.setVisibility(View.GONE);
            }
            // Same pattern as the user checkbox, but picks are recorded in the static contacts
            // list.
            holder.checkboxForContacts.setOnClickListener(view -> {
                if (holder.checkboxForContacts.isChecked()) {
                    userContactModel.setCheckedContacts(true);
                    GroupContactFragment.sNonUserContactsNameAndNumbers.add(userContactModel);
                } else {
                    userContactModel.setCheckedContacts(false);
                    GroupContactFragment.sNonUserContactsNameAndNumbers.remove(userContactModel);

                }
            });
            holder.checkboxForContacts.setChecked(userContactModel.isCheckedContacts());
        }
    }


    @Override
    public int getItemCount() {
        return mTempItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching is a case-insensitive substring test on the contact name, e.g. "an"
                // keeps "Anna" and "Dan"; each row's name must not be null.
                String charString = constraint.toString();

                List<UserContactModel> result;
                // A constraint equal to a single space returns the full list instead of searching
                // it.
                if (!constraint.equals(" ")) {

                    List<UserContactModel> filteredList = new ArrayList<>();
                    for (UserContactModel row : mUserContactList) {
                        if (row.getContactName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                } else {
                    result = mUserContactList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swapping mTempItems and then calling notifyDataSetChanged makes getItemCount and
                // binding use the new list together.
                if (filterResults.values != null)
                    mTempItems = (List<UserContactModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the views of one row; the ButterKnife binding class fills these public fields, which
     * onBindViewHolder reads directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_header1)
        public TextView txt_header1;
        @BindView(R.id.txt_header_name)
        public TextView mTextViewPrefixHeader;
        @BindView(R.id.txt_Contact_name)
        public TextView mTextViewContactName;
        @BindView(R.id.txt_header2)
        public TextView txt_header2;
        @BindView(R.id.img_user)
        public CircleImageView img_user;
        @BindView(R.id.txtUserName)
        public TextView txtUserName;
        @BindView(R.id.txtLastActive)
        public TextView txtLastActive;
        @BindView(R.id.txtDistance)
        public TextView txtDistance;
        @BindView(R.id.checkboxForUsers)
        public CheckBox checkboxForUsers;
        @BindView(R.id.checkboxForContacts)
        public CheckBox checkboxForContacts;
        @BindView(R.id.linearlayout1)
        public LinearLayout linearlayout1;
        @BindView(R.id.linearLayout2)
        public LinearLayout linearlayout2;

        @BindView(R.id.linearlayout11)
        public LinearLayout linearlayout11;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so every field is set before the first bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
