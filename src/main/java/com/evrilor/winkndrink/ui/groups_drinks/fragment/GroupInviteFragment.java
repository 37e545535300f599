/*
 * Fetches the user's pending group-drink invites page by page into mInviteList, which the adapter
 * shows, and sends accept or reject answers for single invites. onAttach stores the context that
 * onCreateView and every later request use. onCreateView wires the adapter and the pagination
 * listener, then loads the first page. loadPage replaces the list on page 1 and appends later
 * pages, keeping mCurrentPage, mIsLastPage and mIsLoading up to date; the scroll listener reads
 * these to decide whether to load more. An answer can pass through a confirmation dialog back into
 * acceptOrReject, and answer codes 1 and 2 both reload page 1.
 */
package com.evrilor.winkndrink.ui.groups_drinks.fragment;

import android.app.Activity;
import android.content.Context;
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

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentGroupInviteBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.BaseRequest;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;
import com.evrilor.winkndrink.ui.groups_drinks.adapter.GroupInviteListAdapter;
import com.evrilor.winkndrink.ui.groups_drinks.model.InvitedGroupResponse;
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

/**
 * Shows the user's pending group-drink invites, 50 per page, and lets the user accept, reject or
 * open each one. The group-drink twin of DrinkTomorrowInviteFragment.
 */
public class GroupInviteFragment extends MyBaseFragment {

    /**
     * Records requested per page; a reply shorter than this ends paging, so 50 groups keep it open
     * and 12 close it.
     */
    private static final int PAGE_SIZE = 50;

    private FragmentGroupInviteBinding mBinding;
    private Context mContext;
    private ApiInterface mApiInterface;
    private AppPreferences mAppPreferences;
    private GroupInviteListAdapter mAdapter;
    /**
     * The adapter gets this same instance in onCreateView, so changes made here appear after
     * notifyDataSetChanged; the field is final and never reassigned.
     */
    private final ArrayList<LinkedGroupChat> mInviteList = new ArrayList<>();
    /**
     * Next page to fetch: it starts at 1 and becomes pageNumber + 1 after each answered request,
     * so page 1 coming back leads to page 2.
     */
    private int mCurrentPage = 1;
    /**
     * Set to true once a page comes back short or without groups; cleared before each page-1
     * reload.
     */
    private boolean mIsLastPage = false;
    /**
     * Set when the scroll listener asks for more, and cleared on every exit of loadPage, including
     * the offline one, so a load that did not happen can be retried by scrolling.
     */
    private boolean mIsLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_invite, container, false);
        mBinding = FragmentGroupInviteBinding.bind(view);
        // Both rely on mContext, which onAttach has already set because it runs before
        // onCreateView.
        mApiInterface = ApiClient.getClient(mContext).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(mContext);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.groupInviteList.setLayoutManager(linearLayoutManager);
        mAdapter = new GroupInviteListAdapter(mContext, mInviteList);
        mBinding.groupInviteList.setAdapter(mAdapter);
        // First answers go out with conform 0; only the confirmation dialog resends with 1.
        mAdapter.setOnItemClickListener(new GroupInviteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickForAccept(View view, LinkedGroupChat linkedGroupChat) {
                acceptOrReject(1, linkedGroupChat, 0);
            }

            @Override
            public void onItemClickForReject(View view, LinkedGroupChat linkedGroupChat) {
                acceptOrReject(0, linkedGroupChat, 0);
            }

            @Override
            public void onItemClickForOpenGroup(View view, LinkedGroupChat linkedGroupChat) {
                Intent intent = new Intent(mContext, LinkChatGroupInviteActivity.class);
                intent.putExtra("MenberList", linkedGroupChat.getMembers());
                intent.putExtra("NonMenberList", linkedGroupChat.getNonmembers());
                intent.putExtra("groupId", linkedGroupChat.getId());
                intent.putExtra("groudChatId", linkedGroupChat.getChatGroupId());
                // Only RESULT_OK for request 1234 reloads the list.
                startActivityForResult(intent, 1234);
            }
        });
        mBinding.groupInviteList.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Raised before the 200 ms delay, so isLoading already reports true while the
                // fetch is waiting as well as while it runs.
                mIsLoading = true;
                new Handler().postDelayed(() -> loadPage(mCurrentPage), 200);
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

        loadPage(mCurrentPage);
        // The stored group-drink count is set to 0 each time this view is created, whatever the
        // outcome of the load started above.
        mAppPreferences.putInt("groupdrinkcount", 0);
        return view;
    }

    private void loadPage(int pageNumber) {
        // When offline, mIsLoading is cleared so scrolling can ask again, a dialog is shown, and
        // no request is sent.
        if (!PermissionUtils.isInternetAvailable(mContext)) {
            mIsLoading = false;
            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
            return;
        }
        DialogUtils.showProgressDialog(mContext);
        BaseRequest request = new BaseRequest();
        request.setPageNumber(pageNumber);
        request.setRecordPerPage(PAGE_SIZE);
        mApiInterface.getGroupDrinksInvitesList(request).enqueue(new Callback<InvitedGroupResponse>() {
            @Override
            public void onResponse(@NonNull Call<InvitedGroupResponse> call, @NonNull Response<InvitedGroupResponse> response) {
                DialogUtils.dismissProgressDialog();
                mIsLoading = false;
                // The progress dialog and the loading flag are settled before this check, so a
                // detached fragment does not leave the spinner up and its views are not touched.
                if (!isAdded()) {
                    return;
                }
                // Retrofit gives a null body for an HTTP error status, and that case is handled as
                // an expired session.
                if (response.body() != null) {
                    ArrayList<LinkedGroupChat> groups = response.body().getGroups();
                    // Page 1 replaces the list, which covers both the first load and a reload
                    // after an answer; later pages are appended.
                    if (pageNumber == 1) {
                        mInviteList.clear();
                    }
                    if (groups != null) {
                        mInviteList.addAll(groups);
                    }
                    mAdapter.notifyDataSetChanged();
                    // A null or short page ends paging: null or 12 groups set it to true, while
                    // exactly 50 leave it false even if no more exist, in which case the next page
                    // comes back empty and closes paging.
                    mIsLastPage = groups == null || groups.size() < PAGE_SIZE;
                    mCurrentPage = pageNumber + 1;
                    // The empty-state text shows only when no invites remain after this merge.
                    mBinding.tvError.setVisibility(mInviteList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    ((MyBaseActivity) mContext).openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(@NonNull Call<InvitedGroupResponse> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                mIsLoading = false;
                Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * status is 1 to accept and 0 to reject; conform is 1 once the user has confirmed the code-4
     * prompt. Code 2 opens the group chat, 1 drops the row, 4 asks for confirmation, and any other
     * code shows the server message.
     */
    private void acceptOrReject(int status, LinkedGroupChat linkedGroupChat, int conform) {
        // When offline, nothing is sent and no progress dialog is opened.
        if (!PermissionUtils.isInternetAvailable(mContext)) {
            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
            return;
        }
        // The chat SDK is reinitialised before every answer; a failure there is only printed, and
        // the request still goes out.
        try {
            AppObject.instatnce.reinitChatSDk();
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogUtils.showProgressDialog(mContext);
        mApiInterface.callAcceptRejectGroupApi(linkedGroupChat.getId(), status, conform).enqueue(new Callback<AcceptGroupResponse>() {
            @Override
            public void onResponse(@NonNull Call<AcceptGroupResponse> call, @NonNull Response<AcceptGroupResponse> response) {
                AcceptGroupResponse acceptGroupResponse = response.body();
                // A null body, as with an HTTP error status, ends in the session-expired logout
                // prompt.
                if (acceptGroupResponse == null) {
                    DialogUtils.dismissProgressDialog();
                    ((MyBaseActivity) mContext).openAlertLogout(getString(R.string.sessionExpired));
                } else if (acceptGroupResponse.getCode() == 2) {
                    // The chat thread is looked up once, 2 s later, after the chat SDK has synced.
                    new Handler().postDelayed(() -> {
                        DialogUtils.dismissProgressDialog();
                        // If the thread is known locally, the group details are written to the
                        // GetMembers static fields and to preferences before the chat screen
                        // opens; otherwise the row is dropped and the user is told.
                        if (ChatSDK.db().fetchThreadWithEntityID(linkedGroupChat.getChatGroupId()) != null) {
                            GetMembers.locationText = linkedGroupChat.getChatGroupName();
                            GetMembers.access_token = mAppPreferences.getString("access_token");
                            GetMembers.linkedGroupChat = linkedGroupChat;
                            mAppPreferences.putString("groupId", String.valueOf(linkedGroupChat.getId()));
                            mAppPreferences.putString("groupEntityId", linkedGroupChat.getChatGroupId());
                            ChatSDK.ui().startChatActivityForID(mContext, linkedGroupChat.getChatGroupId());
                        } else {
                            mAdapter.remove(linkedGroupChat);
                            Toast.makeText(mContext, "Network issue while opening chat", Toast.LENGTH_SHORT).show();
                        }
                        // The list is reloaded from page 1 either way; mIsLastPage is cleared
                        // first so paging is not left blocked if that reload fails, and a
                        // successful response sets it again.
                        mIsLastPage = false;
                        loadPage(1);
                    }, 2000);
                } else if (acceptGroupResponse.getCode() == 1) {
                    DialogUtils.dismissProgressDialog();
                    // The row goes at once, and the server list is then fetched again from page 1.
                    mAdapter.remove(linkedGroupChat);
                    mIsLastPage = false;
                    loadPage(1);
                } else if (acceptGroupResponse.getCode() == 4) {
                    DialogUtils.dismissProgressDialog();
                    // The server message becomes the question, and the progress dialog is closed
                    // before it appears.
                    showConfirmation(linkedGroupChat, acceptGroupResponse.getMessage());
                } else {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(mContext, acceptGroupResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AcceptGroupResponse> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Only the positive button acts: it resends status 1 with conform 1, and the reply can lead
     * into any branch of acceptOrReject again.
     */
    private void showConfirmation(LinkedGroupChat linkedGroupChat, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton("yes", (dialog, which) -> acceptOrReject(1, linkedGroupChat, 1))
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .create();
        alertDialog.show();
        // Colours are set after show() because the dialog's buttons are only available once it has
        // been shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, R.color.black));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mContext, R.color.black));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for requests, dialogs, preferences and the adapter; it is set before onCreateView
        // runs.
        mContext = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            mIsLastPage = false;
            loadPage(1);
        }
    }
}
