/*
 * Shows the user's pending drink-tomorrow group invites as a list fetched 50 at a time, and lets
 * the user accept or reject an invite or open its group details. onAttach stores the context,
 * onCreateView queues page 1, and each response goes through resultAction, which appends to
 * mInviteList, rebuilds the adapter and installs a scroll listener that requests the next page.
 * The page counter and the last-page and loading flags are shared between the fetch callbacks and
 * that listener. Accepting or rejecting goes through callApiForAcceptOrReject, whose server code
 * decides whether to open the chat, drop the row or ask for confirmation.
 */
package com.evrilor.winkndrink.ui.drink_tomorrow.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.session.ChatSDK;
import co.weldania.ui.chat.model.GetMembers;
import co.weldania.ui.chat.model.LinkedGroupChat;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentGroupInviteBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.BaseRequest;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;
import com.evrilor.winkndrink.ui.drink_tomorrow.adapter.DrinkTomorrowInviteListAdapter;
import com.evrilor.winkndrink.ui.groups_drinks.model.InvitedGroupResponse;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.ui.winked_user.activity.LinkChatGroupInviteActivity;
import com.evrilor.winkndrink.ui.winked_user.model.AcceptGroupResponse;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppObject;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PaginationScrollListener;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrinkTomorrowInviteFragment extends MyBaseFragment {

    private FragmentGroupInviteBinding mBinding;

    public final String TAG = DrinkTomorrowInviteFragment.class.getSimpleName();

    private Context mContext;

    private Activity mActivity;

    private ApiInterface mApiInterface;

    private AppPreferences mAppPreferences;

    private DrinkTomorrowInviteListAdapter mAdapter;

    /**
     * Holds every invite loaded so far across all pages; it is cleared only when page 1 is loaded,
     * and each new adapter is built over this same list.
     */
    private final ArrayList<LinkedGroupChat> mInviteList = new ArrayList<>();

    /**
     * Number of the next page to request; it starts at 1, goes up by one after every page that
     * arrives, and goes back to 1 when the group screen returns RESULT_OK.
     */
    private int mCurrentPage = 1;
    /**
     * Becomes true once a page returns fewer than 50 items or no list; after that the scroll
     * listener reports the last page and requests no more.
     */
    private boolean mIsLastPage = false;
    /**
     * Set by the scroll listener before a delayed fetch and cleared when the page arrives, the
     * request fails or there is no connection, so the listener does not fire again while a page is
     * on its way.
     */
    private boolean mIsLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_group_invite, container, false);

        mBinding = FragmentGroupInviteBinding.bind(view);

        // mContext is already set here because onAttach runs before onCreateView.
        mApiInterface = ApiClient.getClient(mContext).create(ApiInterface.class);

        mAppPreferences = new AppPreferences(mContext);

        if (PermissionUtils.isInternetAvailable(mContext)) {
            callApiForDrinkTomorrowInviteList(mCurrentPage);
        } else {
            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }

        // Resets the stored drinktomorrowcount preference to 0 every time the view is created,
        // while the first request is still only queued.
        mAppPreferences.putInt("drinktomorrowcount", 0);


        return view;
    }

    /**
     * Requests one page of invites at 50 records per page and hands the list to resultAction; the
     * progress dialog shown here is dismissed either in resultAction or in the failure paths.
     */
    private void callApiForDrinkTomorrowInviteList(int pageNumber) {

        DialogUtils.showProgressDialog(mContext);

        BaseRequest request = new BaseRequest();

        request.setPageNumber(pageNumber);
        request.setRecordPerPage(50);

        mApiInterface.getDrinkTomorrowInvitesList(request).enqueue(new Callback<InvitedGroupResponse>() {
            @Override
            public void onResponse(@NonNull Call<InvitedGroupResponse> call, @NonNull Response<InvitedGroupResponse> response) {
                try {
                    // A missing body is treated as an expired session; the cast needs the host
                    // activity to be a MyBaseActivity.
                    if (response.body() != null) {
                        InvitedGroupResponse groupResponse = response.body();

                        resultAction(groupResponse.getGroups());
                    } else {
                        try {
                            DialogUtils.dismissProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((MyBaseActivity) mContext).openAlertLogout(getString(R.string.sessionExpired));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<InvitedGroupResponse> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                mIsLoading = false;
                try {
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds one page of results to mInviteList and then rebuilds the list's layout manager,
     * adapter, click listener and scroll listener over the whole accumulated list.
     */
    private void resultAction(ArrayList<LinkedGroupChat> arrayList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.groupInviteList.setLayoutManager(linearLayoutManager);

        // On page 1, whether from the first load or a reload after onActivityResult, earlier rows
        // are dropped so they are not shown twice.
        if (mCurrentPage == 1) {
            mInviteList.clear();
        }
        if (arrayList != null) {
            mInviteList.addAll(arrayList);
        }
        mAdapter = new DrinkTomorrowInviteListAdapter(mContext, mInviteList);
        mBinding.groupInviteList.setAdapter(mAdapter);

        mIsLoading = false;



        if (mInviteList.isEmpty()) {
            mBinding.tvError.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvError.setVisibility(View.GONE);
        }

        DialogUtils.dismissProgressDialog();

        // Example: page 1 returns 50 items, so the flag stays false and mCurrentPage becomes 2;
        // page 2 returns 12 items, so the flag is set, mCurrentPage becomes 3, and no later scroll
        // requests page 3.
        if (arrayList == null || arrayList.size() < 50) { // last page handling
            mIsLastPage = true;
        }
        mCurrentPage++;

        mAdapter.setOnItemClickListener(new DrinkTomorrowInviteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickForAccept(View view, LinkedGroupChat linkedGroupChat) {
                if (PermissionUtils.isInternetAvailable(mContext)) {
                    // Status 1 with a conform value of 0 sends a first accept; a conform value of
                    // 1 is sent only from the confirmation dialog in showAlert.
                    callApiForAcceptOrReject(1, linkedGroupChat,0);
                } else {
                    DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            }

            @Override
            public void onItemClickForReject(View view, LinkedGroupChat linkedGroupChat) {
                if (PermissionUtils.isInternetAvailable(mContext)) {
                    callApiForAcceptOrReject(0, linkedGroupChat,0);
                } else {
                    DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            }

            @Override
            public void onItemClickForOpenGroup(View view, LinkedGroupChat linkedGroupChat) {
                // The extras keys are read by LinkChatGroupInviteActivity under these exact
                // spellings, and request code 1234 must match the check in onActivityResult so the
                // list reloads when that screen reports RESULT_OK.
                Intent intent = new Intent(mContext, LinkChatGroupInviteActivity.class);
                intent.putExtra("MenberList",linkedGroupChat.getMembers());
                intent.putExtra("NonMenberList",linkedGroupChat.getNonmembers());
                intent.putExtra("groupId",linkedGroupChat.getId());
                intent.putExtra("groudChatId",linkedGroupChat.getChatGroupId());
                startActivityForResult(intent,1234);
            }
        });

        // Removing the previous listener first keeps one pagination listener on the list, because
        // this method runs again for every page.
        mBinding.groupInviteList.clearOnScrollListeners();
        mBinding.groupInviteList.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                mIsLoading = true;
                if (!mIsLastPage) {
                    // The fetch runs 200 ms later on the thread that created the Handler, and
                    // connectivity is checked again when it runs, not when scrolling began.
                    new Handler().postDelayed(() -> {
                        if (PermissionUtils.isInternetAvailable(mContext)) {
                            callApiForDrinkTomorrowInviteList(mCurrentPage);
                        } else {
                            mIsLoading = false;
                            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                        }
                    }, 200);
                }
            }

            @Override
            public boolean isLastPage() {
                return mIsLastPage;
            }

            @Override
            public boolean isLoading() {
                return mIsLoading;
            }
        });
    }

    /**
     * Sends the accept (status 1) or reject (status 0) for one invite, with conform set to 1 only
     * after the user has confirmed, and acts on the numeric code in the reply.
     */
    private void callApiForAcceptOrReject(int status, LinkedGroupChat linkedGroupChat,int conform) {

        // Chat SDK re-initialisation errors are caught and printed so the accept or reject request
        // is still sent.
        try {
            AppObject.instatnce.reinitChatSDk();
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogUtils.showProgressDialog(mContext);

        mApiInterface.callAcceptRejectGroupApi(linkedGroupChat.getId(), status,conform).enqueue(new Callback<AcceptGroupResponse>() {
            @Override
            public void onResponse(@NonNull Call<AcceptGroupResponse> call, @NonNull Response<AcceptGroupResponse> response) {
                try {
                    if (response.body() != null) {
                        AcceptGroupResponse acceptGroupResponse = response.body();
                        // Code 2: after 2000 ms the chat SDK's local database is searched for the
                        // group's thread. If it is found, the group details go into GetMembers and
                        // preferences before the chat screen opens. If not, the invite row is
                        // removed and a toast is shown. The progress dialog stays up during the
                        // wait and is dismissed in both branches.
                        if (acceptGroupResponse.getCode() == 2) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (ChatSDK.db().fetchThreadWithEntityID(linkedGroupChat.getChatGroupId()) != null) {
                                        GetMembers.locationText = linkedGroupChat.getChatGroupName();
                                        GetMembers.access_token = mAppPreferences.getString("access_token");
                                        mAppPreferences.putString("groupId", String.valueOf(linkedGroupChat.getId()));
                                        mAppPreferences.putString("groupEntityId", String.valueOf(linkedGroupChat.getChatGroupId()));
                                        GetMembers.linkedGroupChat = linkedGroupChat;
                                        ChatSDK.ui().startChatActivityForID(mContext, linkedGroupChat.getChatGroupId());
                                        DialogUtils.dismissProgressDialog();
                                    }else {
                                        mAdapter.remove(linkedGroupChat);
                                        DialogUtils.dismissProgressDialog();
                                        Toast.makeText(mContext,"Network issue while opening chat",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }, 2000);

                        } else if (acceptGroupResponse.getCode() == 1) {
                            mAdapter.remove(linkedGroupChat);
                            DialogUtils.dismissProgressDialog();
                        }else if(acceptGroupResponse.getCode() == 3)
                        {
                            DialogUtils.dismissProgressDialog();
                            Toast.makeText(mContext,acceptGroupResponse.getMessage(),Toast.LENGTH_SHORT).show();
                        }else if(acceptGroupResponse.getCode() == 4)
                        {
                            DialogUtils.dismissProgressDialog();

                            showAlert(linkedGroupChat,acceptGroupResponse.getMessage());
                        }
                        else {
                            DialogUtils.dismissProgressDialog();
                            Toast.makeText(mContext,acceptGroupResponse.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        try {
                            DialogUtils.dismissProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((MyBaseActivity) mContext).openAlertLogout(getString(R.string.sessionExpired));
                    }
                } catch (Exception e) {
                    // The progress dialog is also dismissed here so it does not stay on screen
                    // when handling the reply throws.
                    e.printStackTrace();
                    DialogUtils.dismissProgressDialog();
                }

            }


            @Override
            public void onFailure(@NonNull Call<AcceptGroupResponse> call, @NonNull Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Signs the user out of the chat SDK when it has an auth handler, then out of Facebook login
     * and Firebase. It then clears all stored preferences, opens the first sign-up screen with
     * FLAG_ACTIVITY_CLEAR_TOP and finishes the host activity, printing any exception from those
     * last two steps.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();

        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }

        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();

        mAppPreferences.clear();

        try {
            startActivity(new Intent(mContext, SignUpActivityFirst.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a Yes/No dialog titled with the app name. Yes repeats the accept with conform set to
     * 1 if a connection is available, and No only closes the dialog.
     */
    private void showAlert(LinkedGroupChat linkedGroupChat,String message) {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        alertDialogBuilder.setPositiveButton("yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        if (PermissionUtils.isInternetAvailable(mContext)) {
                            callApiForAcceptOrReject(1, linkedGroupChat,1);
                        } else {
                            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                        }
                    }
                });

        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // The buttons are recoloured only after show(), because AlertDialog.getButton returns null
        // until the dialog has been created.
        alertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        alertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast requires the fragment to be attached to an Activity; mActivity is used only to
        // finish the host in logoutAllSession.
        mActivity = (Activity) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A RESULT_OK from the group screen resets paging, so the next response clears mInviteList
        // and the list is rebuilt from page 1.
        if(requestCode == 1234 && resultCode == Activity.RESULT_OK ){
            mCurrentPage= 1;
            mIsLastPage = false;
            callApiForDrinkTomorrowInviteList(mCurrentPage);
        }
    }
}
