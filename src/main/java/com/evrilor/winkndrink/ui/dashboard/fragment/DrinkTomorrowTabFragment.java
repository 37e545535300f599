/*
 * Hosts a two-tab screen for a "drink tomorrow" feature, swapping a child fragment between a
 * create view and an invites view inside this fragment's own container. The starting tab comes
 * from the "tabNo" argument set by newInstance, and the create and invites labels switch tabs on
 * tap. setCreateTab and setInviteTab each replace the child fragment and restyle the header
 * together, so the highlighted label, the underline and the setup button always match the child
 * being shown. The setup button opens the contacts screen unless the shared static
 * sDrinkTomorrowPre holds "GROUP".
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
import com.evrilor.winkndrink.databinding.ActivityDrinkTomorrowAndInvitationBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;
import com.evrilor.winkndrink.ui.drink_tomorrow.Fragment.DrinkTomorrowFragment;
import com.evrilor.winkndrink.ui.drink_tomorrow.Fragment.DrinkTomorrowInviteFragment;
import com.evrilor.winkndrink.ui.drink_tomorrow.activity.DrinkTomorrowContactsActivity;

public class DrinkTomorrowTabFragment extends MyBaseFragment {


    /**
     * Used only as a prefix in the visibility log messages below.
     */
    public final String TAG = DrinkTomorrowTabFragment.class.getSimpleName();

    private ActivityDrinkTomorrowAndInvitationBinding mBinding;
    private Activity mActivity;
    private Context mContext;
    /**
     * Public and static, so it is shared across instances and can be written from outside this
     * class; an empty or null value lets the setup button open the contacts screen.
     */
    public static String sDrinkTomorrowPre = "";

    /**
     * Stores the tab number under "tabNo"; onCreateView opens the invites tab only for 2, and any
     * other value opens the create tab.
     */
    public static DrinkTomorrowTabFragment newInstance(int tabno) {
        Bundle args = new Bundle();
        args.putInt("tabNo",tabno);
        DrinkTomorrowTabFragment fragment = new DrinkTomorrowTabFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.activity_drink_tomorrow_and_invitation,container,false);
        mBinding = ActivityDrinkTomorrowAndInvitationBinding.bind(view);
        Bundle args = getArguments();
        // The 1 survives only if getArguments() is null and getInt throws, which is caught here; a
        // bundle without the key yields 0 instead. Both cases reach the create tab.
        int tabno =1;
        try{
            tabno = args.getInt("tabNo",0);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        // Example: newInstance(2) shows invites, while newInstance(1) or newInstance(0) shows
        // create.
        if (tabno==2)
        {
            setInviteTab();
        }else{
            setCreateTab();
        }
        // Each tap builds a new child fragment, even if that tab is already showing, so the
        // child's previous state is not kept.
        mBinding.create.setOnClickListener(v -> {
            setCreateTab();
        });

        mBinding.invites.setOnClickListener(v -> {
            setInviteTab();
        });

        mBinding.backArrow.setVisibility(View.GONE);
        mBinding.setupDrinkTomorrow.setOnClickListener(v -> {
            // The match ignores case, so "group" also blocks the launch and shows a toast instead.
            if (sDrinkTomorrowPre!=null&&sDrinkTomorrowPre.equalsIgnoreCase("GROUP"))
            {
                Toast.makeText(mContext, getString(R.string.already_a_member_or_admin), Toast.LENGTH_SHORT).show();
            }else{
                startActivity(new Intent(mContext, DrinkTomorrowContactsActivity.class));
            }
        });
        return view;
    }

    /**
     * Hides the setup button, colours the invites label as active and the create label as
     * inactive, and shows view3 in place of view1.
     */
    private void setInviteTab() {
        changeFragment(new DrinkTomorrowInviteFragment());
        mBinding.setupDrinkTomorrow.setVisibility(View.GONE);
        mBinding.create.setTextColor(getResources().getColor(R.color.purple_withobesity));
        mBinding.invites.setTextColor(getResources().getColor(R.color.purple));
        mBinding.view1.setVisibility(View.GONE);
        mBinding.view3.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of setInviteTab: the setup button shows only on this tab.
     */
    private void setCreateTab() {
        changeFragment(new DrinkTomorrowFragment());

        mBinding.setupDrinkTomorrow.setVisibility(View.VISIBLE);
        mBinding.create.setTextColor(getResources().getColor(R.color.purple));
        mBinding.invites.setTextColor(getResources().getColor(R.color.purple_withobesity));
        mBinding.view1.setVisibility(View.VISIBLE);
        mBinding.view3.setVisibility(View.GONE);
    }

    /**
     * Gives the child an empty arguments bundle before the replace.
     */
    private void changeFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        // The child manager keeps these swaps inside this fragment, and without addToBackStack the
        // back button does not step between tabs.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_left,R.anim.slide_out_from_right);
        // setCustomAnimations must be called before replace so the animations apply to it.
        fragmentTransaction.replace(R.id.frameLayoutScreen, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context makes this cast throw.
        // mContext is set here, before onCreateView, so the click listeners can use it.
        mActivity = (Activity)context;
        mContext = context;
    }


    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        // Only logs each change under the tag "visible"; no tab state changes here.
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
