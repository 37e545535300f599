/*
 * Lists app users and phone contacts in one searchable RecyclerView where several rows can be
 * ticked, and stores the ticked rows in static lists on DrinkTomorrowContactsActivity. Every row
 * inflates the same layout, and onBindViewHolder picks which half to show from isContact, then
 * fills it from the model. mUserContactList and mTempItems begin as one list. Filtering produces a
 * name-matched subset of mUserContactList and installs it as mTempItems, which drives both the
 * count and the binding. A tick updates the model's checked flag and the matching activity list in
 * the same step.
 */
package com.evrilor.winkndrink.ui.contacts.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.ui.drink_tomorrow.activity.DrinkTomorrowContactsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapterForDrinkTomorrow extends RecyclerView.Adapter<ContactListAdapterForDrinkTomorrow.MyViewHolder> implements Filterable {


    public final String TAG = ContactListAdapterForDrinkTomorrow.class.getSimpleName();

    /**
     * Full list that every query searches, so results never narrow cumulatively.
     */
    private List<UserContactModel> mUserContactList;
    /**
     * Displayed list, which adapter positions refer to. It stays the same list as mUserContactList
     * until a filter result arrives.
     */
    private List<UserContactModel> mTempItems;
    /**
     * Context that Glide loads profile images with.
     */
    private Context mContext;

    public ContactListAdapterForDrinkTomorrow(Context mContext, List<UserContactModel> myUsers) {
        this.mUserContactList = myUsers;
        this.mTempItems = myUsers;
        this.mContext = mContext;
    }

    /**
     * Holds the views of both halves of row_contact_merge. The constructor binds them all, so each
     * field is valid whichever half the row shows.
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

        public MyViewHolder(View view) {
            super(view);
            // itemView is the view just passed to super, so the binding targets this row.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The RecyclerView attaches the row itself, hence attachToRoot false. viewType is unused
        // because one layout covers both row kinds.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact_merge, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Indexes the filtered list, so position follows the current search result.
        UserContactModel model = mTempItems.get(position);
        // Each visibility and background below is set in both arms of its test, since a recycled
        // holder still carries the previous row's state.
        if (!model.isContact()) {
            //Will be Executed if this is an app user, not a phone contact

            if (model.isTitle()) {
                holder.txt_header2.setVisibility(View.VISIBLE);
            } else {
                holder.txt_header2.setVisibility(View.GONE);
            }

            holder.linearlayout1.setVisibility(View.GONE);
            holder.linearlayout2.setVisibility(View.VISIBLE);

            // The border appears only for mode DRINK. Resource 0 clears a border that a recycled
            // row may have left.
            if (model.getMode().equals("DRINK")) {
                holder.img_user.setBackgroundResource(R.drawable.circler_border_for_imageview);
            } else {
                holder.img_user.setBackgroundResource(0);
            }

            // The first image path wins. With an empty or null path list, the placeholder is
            // loaded directly so the old picture does not remain.
            if (model.getImgPath() != null && model.getImgPath().size() > 0) {
                Glide.with(mContext)
                        .load(model.getImgPath().get(0))
                        .placeholder(R.drawable.placeholderforprofile).into(holder.img_user);

            } else {
                Glide.with(mContext)
                        .load(R.drawable.placeholderforprofile).into(holder.img_user);
            }

            holder.txtUserName.setText(model.getContactName());

            // Only an isActive of 1 shows Active. Any other value falls back to the last-active
            // text.
            if (model.getIsActive() == 1) {
                holder.txtLastActive.setText("Active");
            } else {
                holder.txtLastActive.setText(model.getLastactive());
            }

            // Only the exact strings 1 and 0 take mile: 1 becomes 1 mile away, 0 becomes 0 mile
            // away, and 3 becomes 3 miles away.
            if (model.getCurrentDistance().equalsIgnoreCase("1") || model.getCurrentDistance().equalsIgnoreCase("0")) {
                holder.txtDistance.setText(model.getCurrentDistance() + " mile away");
            } else {
                holder.txtDistance.setText(model.getCurrentDistance() + " miles away");
            }

            // A fresh listener is set on each bind so it refers to this row's model. The click
            // state decides whether the model is flagged and added to, or unflagged and removed
            // from, the activity's user list.
            holder.checkboxForUsers.setOnClickListener(v -> {
                if (holder.checkboxForUsers.isChecked()) {
                    model.setCheckedUser(true);
                    DrinkTomorrowContactsActivity.sUserWinknDrinkerListForDrinkTomm.add(model);
                } else {
                    model.setCheckedUser(false);
                    DrinkTomorrowContactsActivity.sUserWinknDrinkerListForDrinkTomm.remove(model);
                }
            });

            // setChecked fires no click, so restoring the saved tick here leaves the activity
            // lists untouched.
            holder.checkboxForUsers.setChecked(model.isCheckedUser());

        } else {
            //Will be Executed if this is Added by User's Contacts

            holder.linearlayout1.setVisibility(View.VISIBLE);
            // Shows the contact half and hides the user half, the reverse of the app-user branch.
            holder.linearlayout2.setVisibility(View.GONE);

            if (model.isTitle()) {
                holder.txt_header1.setVisibility(View.VISIBLE);
            } else {
                holder.txt_header1.setVisibility(View.GONE);
            }

            // A name counts only if it has a non-blank character. Otherwise the letter is cleared,
            // the letter block is hidden, and the name text is set to the model's empty or blank
            // name unchanged.
            if (!TextUtils.isEmpty(model.getContactName()) && !model.getContactName().trim().isEmpty()) {
                // After trimming, the first space-separated token cannot be empty. For " Bo Ray"
                // the trim gives "Bo Ray", the first token is "Bo", and the letter is B.
                char firstAlphabet = model.getContactName().trim().split(" ")[0].charAt(0);
                holder.mTextViewContactName.setText(model.getContactName());
                holder.mTextViewPrefixHeader.setText("" + firstAlphabet);

                // The letter block appears only when the model marks the row as a header.
                if (model.isHeader()) {
                    holder.linearlayout11.setVisibility(View.VISIBLE);
                } else {
                    holder.linearlayout11.setVisibility(View.GONE);
                }
            } else {
                holder.mTextViewContactName.setText(model.getContactName());
                holder.mTextViewPrefixHeader.setText("");
                holder.linearlayout11.setVisibility(View.GONE);
            }

            // Mirrors the user checkbox, but uses the contact flag and the activity's non-user
            // contacts list.
            holder.checkboxForContacts.setOnClickListener(v -> {
                if (holder.checkboxForContacts.isChecked()) {
                    model.setCheckedContacts(true);
                    DrinkTomorrowContactsActivity.sNonUserContactsNameAndNumbersForDrinkTomm.add(model);
                } else {
                    model.setCheckedContacts(false);
                    DrinkTomorrowContactsActivity.sNonUserContactsNameAndNumbersForDrinkTomm.remove(model);
                }
            });

            holder.checkboxForContacts.setChecked(model.isCheckedContacts());
        }
    }

    @Override
    public int getItemCount() {
        // Reports the size of the displayed list, which after a search is the size of the result.
        return mTempItems.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter. performFiltering runs off the main thread and
        // publishResults runs on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<UserContactModel> result;

                // Only a query equal to the one-space string returns the full list object. Other
                // queries keep rows whose lowercased name contains the lowercased query: "" keeps
                // every row in a new list, and "jo" keeps "John" and "Major".
                if (!charSequence.equals(" ")) {
                    List<UserContactModel> filteredList = new ArrayList<>();

                    result = filteredList;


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
                if (filterResults.values != null) {
                    // mTempItems is swapped only when a result is present. mUserContactList stays
                    // intact, so the next search covers every row again.
                    mTempItems = (List<UserContactModel>) filterResults.values;
                }
                // Redraws all rows, since the new list can differ at any position.
                notifyDataSetChanged();
            }
        };
    }

}
