/*
 * Shows a two-tab screen in which one frame swaps between a contact-picking fragment and an invite
 * fragment, and keeps the tab text colours, the two indicator views and the Next button in step
 * with the fragment shown. On first creation the contact tab is set up. After recreation the
 * header is rebuilt from the fragment that the fragment manager restored. Each tab click hides the
 * keyboard, replaces the frame with a fresh fragment instance and restyles the header. Next reads
 * two static selection lists on GroupContactFragment and opens the group-name screen only when at
 * least one of them has an entry.
 */
package com.evrilor.winkndrink.ui.groups_drinks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityGroupDrinkContactAndInvitationCopyBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.groups_drinks.fragment.GroupContactFragment;
import com.evrilor.winkndrink.ui.groups_drinks.fragment.GroupInviteFragment;

public class GroupDrinkContactAndInvitationActivity extends MyBaseActivity {

    public final String TAG = GroupDrinkContactAndInvitationActivity.class.getSimpleName();

    private ActivityGroupDrinkContactAndInvitationCopyBinding mBinding;

    /**
     * method called for initialization
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_drink_contact_and_invitation_copy);
        /*****this code is used for set up initial view of this activity******/
        if (savedInstanceState == null) {
            setUpStartingView(new GroupContactFragment());
        } else {
            // After recreation the fragment manager restores the last fragment itself, so no new
            // one is added and the header is derived from it. Anything that is not a
            // GroupInviteFragment, including null, is styled as the contacts tab.
            boolean onInvites = getSupportFragmentManager().findFragmentById(R.id.frameLayoutScreen) instanceof GroupInviteFragment;
            mBinding.nextButton.setVisibility(onInvites ? View.GONE : View.VISIBLE);
            mBinding.create.setTextColor(getResources().getColor(onInvites ? R.color.purple_withobesity : R.color.purple));
            mBinding.invites.setTextColor(getResources().getColor(onInvites ? R.color.purple : R.color.purple_withobesity));
            mBinding.view1.setVisibility(onInvites ? View.GONE : View.VISIBLE);
            mBinding.view3.setVisibility(onInvites ? View.VISIBLE : View.GONE);
        }

        // A new GroupContactFragment instance is created on every click, even when the contacts
        // tab is already showing.
        mBinding.create.setOnClickListener(v -> {
            hideKeyboard(GroupDrinkContactAndInvitationActivity.this);
            changeFragment(new GroupContactFragment());
            mBinding.nextButton.setVisibility(View.VISIBLE);
            mBinding.create.setTextColor(getResources().getColor(R.color.purple));
            mBinding.invites.setTextColor(getResources().getColor(R.color.purple_withobesity));
            mBinding.view1.setVisibility(View.VISIBLE);
            mBinding.view3.setVisibility(View.GONE);
        });

        mBinding.invites.setOnClickListener(v -> {
            hideKeyboard(GroupDrinkContactAndInvitationActivity.this);
            changeFragment(new GroupInviteFragment());
            // Next is shown only on the contacts tab, so it can only be pressed while the contact
            // fragment is in the frame.
            mBinding.nextButton.setVisibility(View.GONE);
            mBinding.create.setTextColor(getResources().getColor(R.color.purple_withobesity));
            mBinding.invites.setTextColor(getResources().getColor(R.color.purple));
            mBinding.view1.setVisibility(View.GONE);
            mBinding.view3.setVisibility(View.VISIBLE);
        });

        mBinding.nextButton.setOnClickListener(v -> {
            // Reads static lists through the class, not through the shown fragment, and either
            // list is enough on its own. For example, 0 app users and 2 phone contacts passes the
            // check, while 0 and 0 shows the toast.
            if (GroupContactFragment.sUserWinknDrinkerList.size() > 0 || GroupContactFragment.sNonUserContactsNameAndNumbers.size() > 0) {
                Intent intent = new Intent(GroupDrinkContactAndInvitationActivity.this, AddGroupNameForGroupDrinkActivity.class);
                // The extra carries the literal "GroupInviteFriendActivity", not this class's
                // name.
                intent.putExtra("mFrom", "GroupInviteFriendActivity");
                startActivity(intent);
            } else {
                Toast.makeText(GroupDrinkContactAndInvitationActivity.this, getString(R.string.select_atleast_one_user), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * this is used for set up starting point of this activity
     */
    private void setUpStartingView(Fragment fragment) {
        // Gives the same header state as a click on the create tab, but does not hide the
        // keyboard.
        changeFragment(fragment);
        mBinding.nextButton.setVisibility(View.VISIBLE);
        mBinding.create.setTextColor(getResources().getColor(R.color.purple));
        mBinding.invites.setTextColor(getResources().getColor(R.color.purple_withobesity));
        mBinding.view1.setVisibility(View.VISIBLE);
        mBinding.view3.setVisibility(View.GONE);
    }

    /**
     * this method is used to switch between the contact and invite fragments
     */
    private void changeFragment(Fragment fragment) {
        // Each fragment gets an empty Bundle, so no data reaches it through arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
        // The transaction adds no back-stack entry, so Back does not step between tabs.
        transaction.replace(R.id.frameLayoutScreen, fragment);
        transaction.commit();
    }
}
