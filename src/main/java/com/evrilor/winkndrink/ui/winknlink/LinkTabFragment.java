/*
 * Hosts a two-tab screen whose frame holds one child at a time, either a LinksFragment or a
 * DrinksFragment. When the view is created, the caller's arguments (mFrom, mTag and chat or group
 * extras) decide which bundle the Links tab opens with. Some chat entries are checked against the
 * local ChatSDK thread store before their extras are forwarded. changeLinksFragment and
 * changeDrinkFragment each replace the child and then recolour the tab labels and indicator views,
 * so the highlighted tab always matches the child shown. A prepaid button is shown from a stored
 * flag and opens PrepaidDrinksActivity.
 */
package com.evrilor.winkndrink.ui.winknlink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.weldania.core.dao.Thread;
import co.weldania.core.session.ChatSDK;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentLinkTabBinding;
import com.evrilor.winkndrink.ui.Prepaid.PrepaidDrinksActivity;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.groups_drinks.model.GroupCreationResponse;
import com.evrilor.winkndrink.util.AppPreferences;

public class LinkTabFragment extends MyBaseFragment {
    public final String TAG = LinkTabFragment.class.getSimpleName();
    private FragmentLinkTabBinding mBinding;
    /**
     * Both context fields are set in onAttach, which the framework runs before onCreateView. They
     * are used there to build AppPreferences, to start the prepaid activity and to hide the
     * keyboard.
     */
    private Activity mActivity;
    private Context mContext;
    private String mFrom;
    /**
     * Filled only by the "Make Admin" and "Remove User" branches, which copy it into the child's
     * bundle.
     */
    String mOtheruserId;
    /**
     * Read from the GROUP_INFO argument whatever mFrom is, but forwarded to the child only for the
     * "Add Member" tag.
     */
    GroupCreationResponse groupCreationResponsel;
    private AppPreferences mAppPreferences;

    public LinkTabFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_link_tab, container, false);
        mBinding = FragmentLinkTabBinding.bind(view);
        mAppPreferences = new AppPreferences(mContext);

        // Assumes the host is DashBoardActivity. Any other host throws a ClassCastException, which
        // is printed, and setup carries on.
        try {
            ((DashBoardActivity) getActivity()).getLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getArguments() != null) {
            // Fresh outgoing arguments for the child. Only the keys a branch chooses are copied
            // into it, never the whole incoming bundle.
            Bundle bundle = new Bundle();
            mFrom = getArguments().getString("mFrom");
            if (getArguments().containsKey("GROUP_INFO")) {
                groupCreationResponsel = (GroupCreationResponse) getArguments().getSerializable("GROUP_INFO");
            }
            // If arguments exist but mFrom is null, no branch runs and the frame stays empty until
            // a tab is tapped.
            if (mFrom != null) {
                if (mFrom.equals("ChatScreen")) {
                    String tag = "";
                    if (getArguments().containsKey("mTag")) {
                        tag = getArguments().getString("mTag");
                    }
                    bundle.putString("mTag", tag);
                    Log.e("TagTrace", "tag: " + tag);
                    // Every tag, unknown ones included, opens the Links tab with mTag. The
                    // branches differ only in extras: otherUserId for "Make Admin" and "Remove
                    // User", and GROUP_INFO for "Add Member" when it was supplied.
                    if (tag.equals("Exit")) {
                        changeLinksFragment(bundle);
                    } else if (tag.equals("Delete")) {
                        changeLinksFragment(bundle);
                    } else if (tag.equals("Make Admin")) {
                        mOtheruserId = getArguments().getString("otherUserId");
                        bundle.putString("otherUserId", mOtheruserId);
                        changeLinksFragment(bundle);

                    } else if (tag.equals("Remove User")) {
                        mOtheruserId = getArguments().getString("otherUserId");
                        bundle.putString("otherUserId", mOtheruserId);
                        changeLinksFragment(bundle);
                    } else if (tag.equals("Edit Group Name")) {
                        changeLinksFragment(bundle);
                    } else if (tag.equals("Add Member")) {
                        if (groupCreationResponsel != null) {
                            bundle.putSerializable("GROUP_INFO", groupCreationResponsel);
                        }
                        changeLinksFragment(bundle);
                    } else if (tag.equals("Block")) {
                        changeLinksFragment(bundle);
                    } else if (tag.equals("Unmatch")) {
                        changeLinksFragment(bundle);
                    } else if (tag.equals("One To Many")) {
                        changeLinksFragment(bundle);
                    } else {
                        changeLinksFragment(bundle);

                    }

                } else if (mFrom.equalsIgnoreCase("ChatMessage")) {
                    String threadId = "";
                    String tag = "";
                    String chatUserId = "";
                    String chatName = "";
                    if (getArguments().containsKey("mTag")) {
                        tag = getArguments().getString("mTag");
                        bundle.putString("mTag", tag);
                    }
                    if (getArguments().containsKey("threadId")) {
                        threadId = getArguments().getString("threadId");
                        bundle.putString("threadId", threadId);
                    }

                    if (getArguments().containsKey("chatUserFirebaseUid")) {
                        chatUserId = getArguments().getString("chatUserFirebaseUid");
                        bundle.putString("chatUserFirebaseUid", chatUserId);
                    }

                    if (getArguments().containsKey("chatName")) {
                        chatName = getArguments().getString("chatName");
                        bundle.putString("chatName", chatName);
                    }


                    // The chat extras reach the child only if threadId is non-empty and the local
                    // ChatSDK database holds a thread with that entity id. For example, a threadId
                    // that is not stored locally falls to the empty-tag bundle, so Links opens in
                    // its plain state.
                    if (threadId != null && !threadId.isEmpty()) {

                        Thread thread = ChatSDK.db().fetchThreadWithEntityID(threadId);
                        if (thread != null) {
                            String name = thread.getName();
                            Log.e(TAG, "GroupName 11: " + name);
                            // Named and unnamed threads forward the same bundle; the name is only
                            // logged.
                            if (name != null && !name.isEmpty()) {
                                changeLinksFragment(bundle);
                            } else {
                                changeLinksFragment(bundle);
                            }

                        } else {
                            Bundle emptyTagBundle = new Bundle();
                            emptyTagBundle.putString("mTag", "");
                            changeLinksFragment(emptyTagBundle);
                        }
                    } else {
                        Bundle emptyTagBundle = new Bundle();
                        emptyTagBundle.putString("mTag", "");
                        changeLinksFragment(emptyTagBundle);
                    }

                } else if (mFrom.equalsIgnoreCase("EmptyChatScreen")) {
                    String tag = "";
                    if (getArguments().containsKey("mTag")) {
                        tag = getArguments().getString("mTag");
                        bundle.putString("mTag", tag);
                    }
                    // For "Share location", otherUserId is forwarded under the key threadId and
                    // looked up as a thread entity id. A missing or empty id still forwards the
                    // bundle, while an id with no local thread sends only an empty tag.
                    if (tag.equals("Share location")) {
                        String userId = getArguments().getString("otherUserId");
                        bundle.putString("threadId", userId);
                        if (userId != null && !userId.isEmpty()) {
                            Thread thread = ChatSDK.db().fetchThreadWithEntityID(userId);
                            if (thread != null) {
                                String name = thread.getName();
                                Log.e(TAG, "GroupName: " + name);
                                changeLinksFragment(bundle);

                            } else {
                                Bundle emptyTagBundle = new Bundle();
                                emptyTagBundle.putString("mTag", "");
                                changeLinksFragment(emptyTagBundle);
                            }
                        } else {
                            changeLinksFragment(bundle);
                        }

                    } else {
                        // Any other tag forwards just mTag.
                        changeLinksFragment(bundle);
                    }
                } else if (mFrom.equals("ACCEPTED_GROUP_INVITE")) {
                    Bundle emptyTagBundle = new Bundle();
                    emptyTagBundle.putString("mTag", "");
                    changeLinksFragment(emptyTagBundle);
                } else {
                    Bundle emptyTagBundle = new Bundle();
                    emptyTagBundle.putString("mTag", "");
                    changeLinksFragment(emptyTagBundle);
                }
            }

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("mTag", "");
            changeLinksFragment(bundle);
        }

        // Each tab button reopens its fragment (LinksFragment or DrinksFragment) with an empty tag,
        // which discards any chat-driven bundle shown before.
        mBinding.links.setOnClickListener(v -> {
            Bundle emptyTagBundle = new Bundle();
            emptyTagBundle.putString("mTag", "");
            changeLinksFragment(emptyTagBundle);
        });

        mBinding.drinks.setOnClickListener(v -> {
            Bundle emptyTagBundle = new Bundle();
            emptyTagBundle.putString("mTag", "");
            changeDrinkFragment(emptyTagBundle);
        });
        mBinding.backArrow.setVisibility(View.GONE);

        // A missing preference reads as 0, so the button shows only when preDrinkStatus is exactly
        // 1.
        if (mAppPreferences.getInt("preDrinkStatus") == 1) {
            mBinding.prePaid.setVisibility(View.VISIBLE);
        } else {
            mBinding.prePaid.setVisibility(View.GONE);

        }
        mBinding.prePaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mContext, PrepaidDrinksActivity.class);
                startActivity(mIntent);
            }
        });



        return view;
    }


    /**
     * Change fragment
     */
    private void changeFragment(Fragment fragment, Bundle bundle) {
        // Arguments must be set before the transaction commits, because a fragment's arguments
        // cannot be replaced once its state is saved.
        fragment.setArguments(bundle);
        // The child manager ties the tab fragments to this fragment's lifecycle rather than the
        // activity's.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
        // replace removes whichever tab is in the frame. With no back stack entry, Back does not
        // return to the previous tab.
        fragmentTransaction.replace(R.id.frameLayoutScreen, fragment);
        // commit is queued and runs later on the main thread, so the child is not in place when
        // this method returns.
        fragmentTransaction.commit();
    }

    private void changeLinksFragment(Bundle bundle) {
        hideKeyboard(mActivity);
        // A new instance is made on every switch, even if Links is already showing, so no state
        // from the previous child carries over.
        changeFragment(new LinksFragment(), bundle);
        // Selected tab uses purple and shows its indicator view; changeDrinkFragment applies the
        // mirror image of these four settings.
        mBinding.links.setTextColor(getResources().getColor(R.color.purple));
        mBinding.drinks.setTextColor(getResources().getColor(R.color.purple_withobesity));
        mBinding.view1.setVisibility(View.VISIBLE);
        mBinding.view3.setVisibility(View.GONE);


    }


    private void changeDrinkFragment(Bundle bundle) {
        hideKeyboard(mActivity);
        changeFragment(new DrinksFragment(), bundle);
        mBinding.links.setTextColor(getResources().getColor(R.color.purple_withobesity));
        mBinding.drinks.setTextColor(getResources().getColor(R.color.purple));
        mBinding.view1.setVisibility(View.GONE);
        mBinding.view3.setVisibility(View.VISIBLE);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity; any other context throws a ClassCastException
        // here.
        mActivity = (Activity) context;
        this.mContext = context;

    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (!visible) {
            Log.e("visible", TAG + "not visible anymore");
        } else {
            Log.e("visible", TAG + "visible : ");

        }
    }

}
