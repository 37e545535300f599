/*
 * Lists the users the current user has blocked and lets them unblock one with a tap. onCreate
 * wires the layout and API client, then setBlockedList shows a progress dialog and requests the
 * list. The response either fills the RecyclerView or shows the empty text. Tapping a row sends an
 * unflag request for that user; on success the list is requested again, so the screen redraws from
 * the server's reply.
 */
package com.evrilor.winkndrink.ui.winked_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.session.ChatSDK;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityBlockedUserBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.home.model.DataForOtherUser;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.ui.winked_user.adapter.BlockedUserListAdapter;
import com.evrilor.winkndrink.ui.winked_user.model.BlockeduserUserListResponse;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BlockedUserActivity extends MyBaseActivity {
    public final String TAG = BlockedUserActivity.class.getSimpleName();
    private ActivityBlockedUserBinding mBinding;
    private BlockedUserListAdapter mBlockedUserListAdapter;
    private ApiInterface mApiInterface;
    private AppPreferences mAppPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(BlockedUserActivity.this, R.layout.activity_blocked_user);
        // The API client must exist before setBlockedList runs, since that call starts the first
        // request through it.
        mApiInterface = ApiClient.getClient(BlockedUserActivity.this).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(BlockedUserActivity.this);
        setBlockedList();
        mBinding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    private void setBlockedList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(BlockedUserActivity.this);
        mBinding.blockedUserlistrecycler.setLayoutManager(layoutManager);
        // Without a connection no request is made and an OK dialog explains why.
        if (PermissionUtils.isInternetAvailable(BlockedUserActivity.this)) {
            DialogUtils.showProgressDialog(BlockedUserActivity.this);
            callApiForBlockeduserList();

        } else {
            DialogUtils.dialogWithOk(BlockedUserActivity.this, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }
    }


    private void callApiForBlockeduserList() {
        Call<BlockeduserUserListResponse> call = mApiInterface.getBlockedUserList();
        call.enqueue(new Callback<BlockeduserUserListResponse>() {
            @Override
            public void onResponse(Call<BlockeduserUserListResponse> call, final Response<BlockeduserUserListResponse> response) {
                // A null body, which Retrofit returns for an unsuccessful HTTP status, is treated
                // as an expired session. The dialog is closed and openAlertLogout is shown with
                // the session-expired message.
                if (response.body() != null) {
                    BlockeduserUserListResponse mResponseForBlockedUsers = response.body();
                    if (mResponseForBlockedUsers.getData() != null) {

                        setValuesForBlockedUsers(mResponseForBlockedUsers);
                    }
                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    openAlertLogout(getString(R.string.sessionExpired));

                }
            }

            @Override
            public void onFailure(Call<BlockeduserUserListResponse> call, Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Toast.makeText(BlockedUserActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Signs out of the chat SDK, Facebook login and Firebase auth and clears stored preferences.
     * It then opens the first sign-up screen and finishes this activity so that back does not
     * return here.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();

        // auth() is checked first because logout is called on its result.
        if (ChatSDK.auth() != null)
            ChatSDK.auth().logout();
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();

        Intent intent_data = new Intent(BlockedUserActivity.this, SignUpActivityFirst.class);
        startActivity(intent_data);
        finish();
    }


    private void setValuesForBlockedUsers(BlockeduserUserListResponse mResponseForBlockedUsers) {
        // A non-empty list gets a fresh adapter each time, so after an unblock the reloaded list
        // replaces the old rows. An empty list hides the RecyclerView and shows the no-matches
        // text instead.
        if (mResponseForBlockedUsers.getData().size() > 0) {
            mBlockedUserListAdapter = new BlockedUserListAdapter(BlockedUserActivity.this, mResponseForBlockedUsers.getData());
            mBinding.blockedUserlistrecycler.setAdapter(mBlockedUserListAdapter);
            mBinding.blockedUserlistrecycler.setVisibility(View.VISIBLE);
            mBinding.txtNoMoreMatches.setVisibility(View.GONE);
        } else {
            mBinding.blockedUserlistrecycler.setVisibility(View.GONE);
            mBinding.txtNoMoreMatches.setVisibility(View.VISIBLE);
        }
        DialogUtils.dismissProgressDialog();
        // The click listener belongs to a single adapter, so it is attached again each time a list
        // loads and a new adapter is created.
        if (mBlockedUserListAdapter != null)
            mBlockedUserListAdapter.setOnClickListener(new BlockedUserListAdapter.OnItemclickListener() {
                @Override
                public void onClick(int position, DataForOtherUser mDataForOtherUser) {
                    if (PermissionUtils.isInternetAvailable(BlockedUserActivity.this)) {
                        DialogUtils.showProgressDialog(BlockedUserActivity.this);
                        // The clicked user's id is sent as a string. The dialog shown just before
                        // stays up until the reload that follows a successful unblock closes it.
                        callApiFroUnblockUser(String.valueOf(mDataForOtherUser.getId()));

                    } else {
                        DialogUtils.dialogWithOk(BlockedUserActivity.this, getString(R.string.network_check), BlockedUserActivity.this.getString(R.string.title_internet_alert));
                    }
                }
            });
    }

    private void callApiFroUnblockUser(String mUserID) {
        // Unblocking goes through blockUser with the action "unflag".
        Call<BaseResponse> call_unflag = mApiInterface.blockUser(mUserID, "unflag");

        call_unflag.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    Timber.i(response.body().getMessage());
                    // On success the whole list is fetched again instead of removing the row
                    // locally, and the dialog stays up across both requests.
                    callApiForBlockeduserList();
                } else {
                    DialogUtils.dismissProgressDialog();
                    // response.message() is the HTTP status reason, shown because there is no body
                    // to read.
                    Toast.makeText(BlockedUserActivity.this, response.message(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Toast.makeText(BlockedUserActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

}
