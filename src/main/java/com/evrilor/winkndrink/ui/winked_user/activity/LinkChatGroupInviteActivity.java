/*
 * The caller supplies the member and non-member lists, the group's server id and its chat entity
 * id as extras. onCreate shows each list through its own member adapter and wires Accept and
 * Reject to acceptOrReject. That method posts the answer to the group API and branches on the
 * reply code as its own note describes; code 4 loops back through a yes/no dialog, and code 2
 * waits before opening the thread. The two id fields are read once in onCreate and shared by every
 * later request.
 */
package com.evrilor.winkndrink.ui.winked_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.dao.User;
import co.weldania.core.session.ChatSDK;
import co.weldania.ui.chat.adapter.MemberListShowAdapterCopy;
import co.weldania.ui.chat.model.GetMembers;
import co.weldania.ui.chat.model.MemberDataChat;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityLinkChatGroupInviteBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.view_user_detail.ViewUserDetailsActivity;
import com.evrilor.winkndrink.ui.winked_user.model.AcceptGroupResponse;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppObject;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the members (app users) and non-members (phone contacts) of a group the user is invited
 * to, and lets the user accept or reject the invite. A handled answer returns RESULT_OK so the
 * invite list reloads.
 */
public class LinkChatGroupInviteActivity extends MyBaseActivity {

    private ActivityLinkChatGroupInviteBinding mBinding;
    private ApiInterface mApiInterface;
    /**
     * Read once in onCreate and reused by every acceptOrReject call, including the confirmed
     * retry; it is 0 when the extra is missing.
     */
    private int mGroupId;
    /**
     * Chat entity id of the group thread, used in the code-2 branch to look the thread up and open
     * it.
     */
    private String mGroupChatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_link_chat_group_invite);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);

        Intent intent = getIntent();
        // Unchecked casts of Serializable extras. The keys "MenberList" and "NonMenberList" must
        // match the sender's spelling exactly, or the lists come back null and getMemberAdapter
        // shows empty lists.
        ArrayList<MemberDataChat> members = (ArrayList<MemberDataChat>) intent.getSerializableExtra("MenberList");
        ArrayList<MemberDataChat> nonMembers = (ArrayList<MemberDataChat>) intent.getSerializableExtra("NonMenberList");
        mGroupId = intent.getIntExtra("groupId", 0);
        // The key must be spelled "groudChatId" as written here; a missing extra leaves
        // mGroupChatId null.
        mGroupChatId = intent.getStringExtra("groudChatId");

        mBinding.title.setText("Group invite");
        mBinding.memberListRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.memberListRecycler.setAdapter(getMemberAdapter(members));
        mBinding.nonMemberListRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.nonMemberListRecycler.setAdapter(getMemberAdapter(nonMembers));

        mBinding.backArrow.setOnClickListener(view -> onBackPressed());
        // Both buttons start with conform 0; only the code-4 dialog sends conform 1.
        mBinding.btnAccept.setOnClickListener(view -> acceptOrReject(1, 0));
        mBinding.btnReject.setOnClickListener(view -> acceptOrReject(0, 0));
    }

    /**
     * The group admin is passed as the rows' creator; since the invited user is not the admin, the
     * rows show no admin actions, only the profile of members that have one.
     */
    private MemberListShowAdapterCopy getMemberAdapter(ArrayList<MemberDataChat> list) {
        // A null list becomes an empty one, so the loop and the adapter never see null.
        ArrayList<MemberDataChat> rows = list == null ? new ArrayList<>() : list;
        // Ends up holding the uid of the last row with is_admin 1 that has a uid, and stays empty
        // when no such row exists.
        String adminFirebaseUid = "";
        for (MemberDataChat member : rows) {
            if (member.getIsAdmin() == null) {
                member.setIsAdmin(0); // non-members come without is_admin, and the rows read it as an int
            }
            // The == 1 comparison unboxes getIsAdmin(), which would throw on null without the
            // replacement on the line above.
            if (member.getIsAdmin() == 1 && member.getFirebaseUid() != null) {
                adminFirebaseUid = member.getFirebaseUid();
            }
        }
        // Fetches the local chat user for that uid, creating it if none exists, so the adapter
        // always gets a creator object.
        User creator = ChatSDK.db().fetchOrCreateEntityWithEntityID(User.class, adminFirebaseUid);
        MemberListShowAdapterCopy adapter = new MemberListShowAdapterCopy(rows, creator, this);
        adapter.setOnClickListener(new MemberListShowAdapterCopy.OnItemClickListener() {
            @Override
            public void onItemClickForMakeAdmin(MemberDataChat member) {
            }

            @Override
            public void onItemClickForRemoveUser(MemberDataChat member) {
            }

            @Override
            public void onItemClickForViewProfile(MemberDataChat member) {
                // Rows without an id get no profile screen; the id is passed as a string under
                // anotherUserId.
                if (member.getId() != null) {
                    Intent intent = new Intent(LinkChatGroupInviteActivity.this, ViewUserDetailsActivity.class);
                    intent.putExtra("mFrom", "GroupChatScreen");
                    intent.putExtra("anotherUserId", String.valueOf(member.getId()));
                    startActivity(intent);
                }
            }
        });
        return adapter;
    }

    /**
     * status is 1 to accept and 0 to reject; conform is 1 once the user has confirmed the code-4
     * prompt. Code 2 opens the group chat, 1 ends the invite, 4 asks for confirmation, and any
     * other code shows the server message.
     */
    private void acceptOrReject(int status, int conform) {
        // When offline, this shows the alert and returns before any progress dialog or request.
        if (!PermissionUtils.isInternetAvailable(this)) {
            DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
            return;
        }
        try {
            // Failures here are only logged; the request below still goes out.
            AppObject.instatnce.reinitChatSDk();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every response branch and onFailure dismisses this dialog; in the code-2 branch it stays
        // up through the 2-second wait.
        DialogUtils.showProgressDialog(this);
        mApiInterface.callAcceptRejectGroupApi(mGroupId, status, conform).enqueue(new Callback<AcceptGroupResponse>() {
            @Override
            public void onResponse(Call<AcceptGroupResponse> call, Response<AcceptGroupResponse> response) {
                AcceptGroupResponse acceptGroupResponse = response.body();
                // Retrofit leaves body() null for a non-2xx reply or an empty body, and this
                // branch treats any such reply as an expired session.
                if (acceptGroupResponse == null) {
                    DialogUtils.dismissProgressDialog();
                    openAlertLogout(getString(R.string.sessionExpired));
                } else if (acceptGroupResponse.getCode() == 2) {
                    // The chat thread is looked up 2 s later, after the chat SDK has synced.
                    new Handler().postDelayed(() -> {
                        DialogUtils.dismissProgressDialog();
                        if (ChatSDK.db().fetchThreadWithEntityID(mGroupChatId) != null) {
                            // Stores the token on GetMembers and the group's ids in preferences
                            // before the chat screen starts.
                            GetMembers.access_token = mAppPreferences.getString("access_token");
                            mAppPreferences.putString("groupId", String.valueOf(mGroupId));
                            mAppPreferences.putString("groupEntityId", mGroupChatId);
                            ChatSDK.ui().startChatActivityForID(LinkChatGroupInviteActivity.this, mGroupChatId);
                        } else {
                            Toast.makeText(LinkChatGroupInviteActivity.this, "Network issue while opening chat", Toast.LENGTH_SHORT).show();
                        }
                        // Runs whether or not the thread was found, so the activity closes with
                        // RESULT_OK either way.
                        finishWithResult();
                    }, 2000);
                } else if (acceptGroupResponse.getCode() == 1) {
                    DialogUtils.dismissProgressDialog();
                    finishWithResult();
                } else if (acceptGroupResponse.getCode() == 4) {
                    DialogUtils.dismissProgressDialog();
                    // For example, Accept sends (1, 0); on code 4 the user taps yes, and
                    // showConfirmation calls acceptOrReject(1, 1).
                    showConfirmation(acceptGroupResponse.getMessage());
                } else {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(LinkChatGroupInviteActivity.this, acceptGroupResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AcceptGroupResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // The activity stays open after a transport failure, so the user can tap again.
                Toast.makeText(LinkChatGroupInviteActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showConfirmation(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton("yes", (dialog, which) -> acceptOrReject(1, 1))
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .create();
        // show() comes first because getButton returns null until the dialog has been shown.
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    private void finishWithResult() {
        // setResult must come before finish() for the caller to receive RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
