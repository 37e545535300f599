/*
 * Shows a searchable, multi-select list of two kinds of rows, app users and phone contacts, and
 * records the ticked rows in static lists held on AddMemberContactsActivity. Both kinds share one
 * row layout, and onBindViewHolder shows one of its two halves depending on isContact, then fills
 * that half from the model. The full list and the displayed list start as the same list. The
 * filter builds a name-matched subset from the full list and swaps it in as the displayed list,
 * which is the only list getItemCount and onBindViewHolder read. Each selection is held twice, in
 * the model's checked flags and in the activity lists, and the checkbox listeners update both
 * together.
 */
package com.evrilor.winkndrink.ui.chatsdkgroup.adapter;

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
import com.evrilor.winkndrink.ui.chatsdkgroup.activity.AddMemberContactsActivity;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ContactListAdapterForAddMember extends RecyclerView.Adapter<ContactListAdapterForAddMember.MyViewHolder> implements Filterable {

    public final String TAG = ContactListAdapterForAddMember.class.getSimpleName();

    /**
     * Unfiltered source list. Every query is matched against this list, so one search never
     * narrows the result of an earlier search.
     */
    private List<UserContactModel> mUserContactList;
    /**
     * List currently on screen, which bind positions index into. It is the same list as
     * mUserContactList until a filter result is published.
     */
    private List<UserContactModel> mTempItems;
    /**
     * Context passed to Glide when loading profile images.
     */
    private Context mContext;

    public ContactListAdapterForAddMember(Context context, List<UserContactModel> userContactModelList) {
        this.mUserContactList = userContactModelList;
        this.mTempItems = userContactModelList;
        mContext = context;
    }

    /**
     * Holds the views of both halves of row_contact_merge. ButterKnife fills them in the
     * constructor, so every field exists for every row even though only one half is visible.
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
            // Binds against itemView, which super(view) has just set to view.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. viewType is
        // ignored because one layout serves both row kinds.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact_merge, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Position is relative to the current filtered list, not to the full list.
        UserContactModel model = mTempItems.get(position);

        // In both branches, each visibility and background is set in both arms of its test,
        // because a recycled holder keeps whatever its previous row set.
        if (!model.isContact()) {
            //Will be Executed if this is an app user, not a phone contact

            if (model.isTitle()) {
                holder.txt_header2.setVisibility(View.VISIBLE);
            } else {
                holder.txt_header2.setVisibility(View.GONE);
            }

            holder.linearlayout1.setVisibility(View.GONE);
            holder.linearlayout2.setVisibility(View.VISIBLE);

            // A user in DRINK mode gets a bordered circle. Resource 0 removes any border left over
            // from a recycled row.
            if (model.getMode().equals("DRINK")) {
                holder.img_user.setBackgroundResource(R.drawable.circler_border_for_imageview);
            } else {
                holder.img_user.setBackgroundResource(0);
            }

            // Only the first image path is shown. With no paths, the placeholder itself is loaded
            // so that the previous row's picture is replaced.
            if (model.getImgPath() != null && model.getImgPath().size() > 0) {
                Glide.with(mContext)
                        .load(model.getImgPath().get(0))
                        .placeholder(R.drawable.placeholderforprofile).into(holder.img_user);
            } else {
                Glide.with(mContext)
                        .load(R.drawable.placeholderforprofile).into(holder.img_user);
            }

            holder.txtUserName.setText(model.getContactName());

            // An isActive value of 1 shows Active. Any other value shows the stored last-active
            // text.
            if (model.getIsActive() == 1) {
                holder.txtLastActive.setText("Active");
            } else {
                holder.txtLastActive.setText(model.getLastactive());
            }

            // Singular wording is used only for the exact strings 1 and 0: 1 gives 1 mile away, 0
            // gives 0 mile away, and 2.5 gives 2.5 miles away.
            if (model.getCurrentDistance().equalsIgnoreCase("1") || model.getCurrentDistance().equalsIgnoreCase("0")) {
                holder.txtDistance.setText(model.getCurrentDistance() + " mile away");
            } else {
                holder.txtDistance.setText(model.getCurrentDistance() + " miles away");
            }

            // The listener is replaced on every bind so that it captures this row's model. A click
            // sets the model's user flag and adds it to, or removes it from, the activity's static
            // user list.
            holder.checkboxForUsers.setOnClickListener(v -> {
                if (holder.checkboxForUsers.isChecked()) {
                    model.setCheckedUser(true);
                    AddMemberContactsActivity.sUserWinknDrinkerListForAddmember.add(model);
                } else {
                    model.setCheckedUser(false);
                    AddMemberContactsActivity.sUserWinknDrinkerListForAddmember.remove(model);
                }
            });

            // Restoring the tick after attaching the listener does not run the listener, since
            // setChecked raises no click event. Rebinding therefore never changes the activity
            // lists.
            holder.checkboxForUsers.setChecked(model.isCheckedUser());

        } else {
            //Will be Executed if this is Added by User's Contacts

            holder.linearlayout1.setVisibility(View.VISIBLE);
            // The phone-contact branch mirrors the app-user branch: it shows the contact half and
            // hides the user half.
            holder.linearlayout2.setVisibility(View.GONE);

            if (model.isTitle()) {
                holder.txt_header1.setVisibility(View.VISIBLE);
            } else {
                holder.txt_header1.setVisibility(View.GONE);
            }

            Timber.i("contacts Model : %s", model.toString());

            // A name needs at least one non-blank character. Otherwise the else branch clears both
            // texts and hides the letter block, so no recycled values stay visible.
            if (!TextUtils.isEmpty(model.getContactName()) && !model.getContactName().trim().isEmpty()) {
                // Trimming first guarantees that the first space-separated token is non-empty. For
                // "  ann lee " the trim gives "ann lee", the first token is "ann", and the letter
                // is a.
                char firstAlphabet = model.getContactName().trim().split(" ")[0].charAt(0);
                holder.mTextViewContactName.setText(model.getContactName());
                holder.mTextViewPrefixHeader.setText("" + firstAlphabet);

                // The letter block is shown only on rows that the model flags as a header.
                if (model.isHeader()) {
                    holder.linearlayout11.setVisibility(View.VISIBLE);
                } else {
                    holder.linearlayout11.setVisibility(View.GONE);
                }
            } else {
                holder.mTextViewContactName.setText("");
                holder.mTextViewPrefixHeader.setText("");
                holder.linearlayout11.setVisibility(View.GONE);
            }

            // Follows the same pattern as the user checkbox, but uses the model's contact flag and
            // the activity's non-user contacts list.
            holder.checkboxForContacts.setOnClickListener(v -> {
                if (holder.checkboxForContacts.isChecked()) {
                    model.setCheckedContacts(true);
                    AddMemberContactsActivity.sNonUserContactsNameAndNumbersForAddMember.add(model);
                } else {
                    model.setCheckedContacts(false);
                    AddMemberContactsActivity.sNonUserContactsNameAndNumbersForAddMember.remove(model);
                }
            });

            holder.checkboxForContacts.setChecked(model.isCheckedContacts());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering the count equals the size of the search
        // result.
        return mTempItems.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created on each call. Android runs performFiltering on a worker thread
        // and publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();

                List<UserContactModel> result;
                // A query equal to the one-space string returns the full list itself. Any other
                // query is matched as a lowercase substring of each name: an empty query copies
                // every row into a new list, and "an" matches both "Ann" and "Dan".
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
                    // Swaps the displayed list only when a result exists. mUserContactList is
                    // never replaced, so a later query still searches every row.
                    mTempItems = (List<UserContactModel>) filterResults.values;
                }
                // Refreshes every row, because the new list may differ at any position.
                notifyDataSetChanged();
            }
        };
    }

}
