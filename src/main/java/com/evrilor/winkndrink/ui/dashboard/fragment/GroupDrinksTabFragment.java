/*
 * Hosts a two-tab screen for group drinks, swapping a child fragment between a contact picker and
 * an invites list inside this fragment's own container. The starting tab comes from the "tabNo"
 * argument, and the two header labels switch tabs on tap. Both tab switches call hideKeyboard
 * first. The next button reads two static lists on GroupContactFragment, which the contact picker
 * shares with this screen, and opens the group-name screen only when at least one of them holds an
 * entry.
 */
package com.evrilor.winkndrink.ui.dashboard.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityGroupDrinkContactAndInvitationCopyBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;
import com.evrilor.winkndrink.ui.groups_drinks.activity.AddGroupNameForGroupDrinkActivity;
import com.evrilor.winkndrink.ui.groups_drinks.fragment.GroupContactFragment;
import com.evrilor.winkndrink.ui.groups_drinks.fragment.GroupInviteFragment;

public class GroupDrinksTabFragment extends MyBaseFragment {

    /**
     * Prefix for the visibility log messages.
     */
    public final String TAG = GroupDrinksTabFragment.class.getSimpleName();

    private ActivityGroupDrinkContactAndInvitationCopyBinding mBinding;
    private Activity mActivity;
    private Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the tab number under "tabNo"; 2 selects invites, any other value selects contacts.
     */
    public static GroupDrinksTabFragment newInstance(int tabno) {
        Bundle args = new Bundle();
        args.putInt("tabNo",tabno);
        GroupDrinksTabFragment fragment = new GroupDrinksTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.activity_group_drink_contact_and_invitation_copy,container,false);
        mBinding = ActivityGroupDrinkContactAndInvitationCopyBinding.bind(view);
        Bundle args = getArguments();
        // Kept only when getArguments() is null and getInt throws; a missing key gives 0. Both
        // lead to setCreateTab.
        int tabno =1;
        try{
            tabno = args.getInt("tabNo",0);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        if (tabno==2)
        {
            setInviteTab();
        }else{
            setCreateTab();
        }
        mBinding.create.setOnClickListener(v -> {
            // Called before swapping so the keyboard is hidden before the new child loads.
            hideKeyboard(mActivity);
           setCreateTab();
        });
        mBinding.invites.setOnClickListener(v -> {
            hideKeyboard(mActivity);
            setInviteTab();
        });
        // Also runs once while the view is being built, with mActivity already set by onAttach.
        hideKeyboard(mActivity);
        mBinding.nextButton.setOnClickListener(v -> {
            // Example: one selected app user and no other contacts gives sizes 1 and 0, so the
            // screen opens; 0 and 0 shows the toast.
            if (GroupContactFragment.sUserWinknDrinkerList.size() > 0 || GroupContactFragment.sNonUserContactsNameAndNumbers.size() > 0) {
                startActivity(new Intent(mContext, AddGroupNameForGroupDrinkActivity.class));
            } else {
                Toast.makeText(mContext, getString(R.string.select_atleast_one_user), Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    /**
     * Shows the next button only on the contact tab, with create as the active label and view1 as
     * the visible underline.
     */
    private void setCreateTab() {
        changeFragment(new GroupContactFragment());
        mBinding.nextButton.setVisibility(View.VISIBLE);
        mBinding.create.setTextColor(getResources().getColor(R.color.purple));
        mBinding.invites.setTextColor(getResources().getColor(R.color.purple_withobesity));
        mBinding.view1.setVisibility(View.VISIBLE);
        mBinding.view3.setVisibility(View.GONE);
    }

    /**
     * Hides the next button, since selection happens only on the contact tab, and shows view3 in
     * place of view1.
     */
    private void setInviteTab() {
        changeFragment(new GroupInviteFragment());
        mBinding.nextButton.setVisibility(View.GONE);
        mBinding.create.setTextColor(getResources().getColor(R.color.purple_withobesity));
        mBinding.invites.setTextColor(getResources().getColor(R.color.purple));

        mBinding.view1.setVisibility(View.GONE);
        mBinding.view3.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the child in frameLayoutScreen through the child manager with an empty arguments
     * bundle. Nothing is added to the back stack, so back does not return to the previous tab.
     */
    private void changeFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_left,R.anim.slide_out_from_right);
        fragmentTransaction.replace(R.id.frameLayoutScreen, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context makes this cast throw.
        mActivity = (Activity)context;
        mContext = context;
    }


    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        if (!isVisibleToUser) {
            //not visible anymore
            Log.e("visible", TAG + "not visible anymore");
        }
        else
        {
            //visible
            Log.e("visible", TAG + "visible : ");

        }
    }
}
