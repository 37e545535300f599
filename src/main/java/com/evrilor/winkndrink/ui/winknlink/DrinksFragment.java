/*
 * Shows the signed-in user's linked group chats as a paginated, searchable list and opens a
 * group's chat when a row is tapped. An optional "mTag" argument picks a one-off group action when
 * the view is created: exit, delete, make admin or remove user. When that action's response has a
 * body, the list reloads; "Add Member" opens a group's chat directly. With no tag, or a tag that
 * matches none of these, the list loads straight away. Loading runs initAcceptWinkList →
 * callApiGorgettingList → getAcceptWinkList → resultAction, and the scroll listener shares
 * mCurrentPage, mIsLastPage and mIsLoading with these methods. Opening a chat first writes the
 * group into static GetMembers fields and the "groupId"/"groupEntityId" preferences. A local
 * broadcast receiver, active between onResume and onPause, redraws the list on chat push notices.
 */
package com.evrilor.winkndrink.ui.winknlink;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.core.session.ChatSDK;
import co.weldania.core.utils.DisposableList;
import co.weldania.ui.chat.model.GetMembers;
import co.weldania.ui.chat.model.LinkedGroupChat;
import co.weldania.ui.main.BaseActivity;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentDrinksBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.OnDialogButtonClickListener;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;
import com.evrilor.winkndrink.ui.groups_drinks.model.GroupCreationResponse;
import com.evrilor.winkndrink.ui.home.model.WinkedUserListRequest;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.ui.winked_user.adapter.AcceptWinkListGroupAdapter;
import com.evrilor.winkndrink.ui.winked_user.model.LinkedUser;
import com.evrilor.winkndrink.ui.winknlink.model.LinkedrGroupResponse;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppObject;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PaginationScrollListener;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DrinksFragment extends MyBaseFragment implements TextWatcher {
    /**
     * Built from the class's simple name, so it follows the class if it is renamed.
     */
    public final String TAG = DrinksFragment.class.getSimpleName();
    private AppPreferences mAppPreferences;
    private ApiInterface mApiInterface;
    private FragmentDrinksBinding mBinding;
    private Context mContext;
    private Activity mActivity;
    private String mFrom;

    //Pagination
    private int mCurrentPage = 1;
    /**
     * Becomes true when a page returns fewer than 100 groups; only callApiGorgettingList sets it
     * back to false.
     */
    private boolean mIsLastPage = false;
    /**
     * Created anew on each initAcceptWinkList call, so items held by an earlier adapter are
     * dropped with it.
     */
    private AcceptWinkListGroupAdapter mAdapterGroup;
    /**
     * Guards against overlapping page loads; the pagination listener reads it through isLoading().
     */
    private boolean mIsLoading = false;
    protected boolean mStartingChat = false;
    protected User mUser;
    protected Thread mThread;
    protected DisposableList disposableList = new DisposableList();
    protected ArrayList<User> mUsers = new ArrayList<>();
    private static ArrayList<LinkedUser> listBeforeSorting;
    /**
     * Sent as the request's drink mode; starts at 1 and is replaced by the "modefilter" extra
     * returned to onActivityResult.
     */
    private int mMode_filter = 1;
    /**
     * Compared against the recent, unread and nearby string resources to choose the server sort
     * key; a value matching none of them leaves the sort key unset in the request.
     */
    private String mSortBy = "Recent";
    public boolean mSwitchResult = false;
    /**
     * Cleared by the first broadcast whose tag is not the chat push title; later broadcasts of
     * that kind change nothing.
     */
    private boolean mFirstTime = true;
    /**
     * Obtained in onCreateView and used to register the receiver in onResume and unregister it in
     * onPause.
     */
    LocalBroadcastManager mLocalBroadcastManager;
    BroadcastReceiver mRegistrationBroadcastReceiver;

    public DrinksFragment() {
    }

    /**
     * Relies on mContext set by onAttach, which the fragment lifecycle runs before onCreateView,
     * so the preferences, API client and broadcast manager all get a non-null context.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drinks, container, false);
        mBinding = DataBindingUtil.bind(view);

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        mAppPreferences = new AppPreferences(mContext);
        mApiInterface = ApiClient.getClient(mContext).create(ApiInterface.class);

        // The fragment is its own TextWatcher; each edit reaches onTextChanged, which filters the
        // adapter and toggles the clear icon.
        mBinding.edtSearchtext.addTextChangedListener(this);
        mBinding.edtSearchtext.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which filters with a single space and
                // hides this icon.
                mBinding.edtSearchtext.setText("");
            }
        });


        mBinding.recycleAcceptWinkGroup.setHasFixedSize(true);
        // The four action tags are matched case-sensitively, and only "Add Member" ignores case.
        // In the action branches the list is not loaded here; it reloads only when the action's
        // response arrives with a body.
        if (getArguments() != null) {
            String mTag = getArguments().getString("mTag");
            if (mTag != null) {
                if (mTag.equals("Exit")) {
                    if (PermissionUtils.isInternetAvailable(mContext)) {
                        callApiForExitgroup();
                    } else {
                        DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                    }
                } else if (mTag.equals("Delete")) {
                    if (PermissionUtils.isInternetAvailable(mContext)) {
                        callApiForDeletegroup();
                    } else {
                        DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                    }
                } else if (mTag.equals("Make Admin")) {
                    // Read only for the admin and removal actions; a missing key yields null,
                    // which is passed to the API as is.
                    String otherUserId = getArguments().getString("otherUserId");
                    if (PermissionUtils.isInternetAvailable(mContext)) {
                        callApiFormakeAdminuser(otherUserId);
                    } else {
                        DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                    }
                } else if (mTag.equals("Remove User")) {
                    String otherUserId = getArguments().getString("otherUserId");
                    if (PermissionUtils.isInternetAvailable(mContext)) {
                        callApiForRemoveUser(otherUserId);
                    } else {
                        DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                    }
                } else if (mTag.equalsIgnoreCase("Add Member")) {
                    if (getArguments().containsKey("GROUP_INFO")) {
                        // The argument must hold a Serializable GroupCreationResponse under
                        // "GROUP_INFO", or the cast fails.
                        GroupCreationResponse groupCreationRespons = (GroupCreationResponse) getArguments().getSerializable("GROUP_INFO");
                        // This local variable shadows the mThread field, so the field is never set
                        // by this lookup.
                        Thread mThread = null;
                        try {
                            // Any exception from the lookup is swallowed and leaves the thread
                            // null, in which case no chat is opened and no list is loaded.
                            mThread = ChatSDK.db().fetchThreadWithEntityID(groupCreationRespons.getData().getChatGroupId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mThread != null) {
                            try {
                                // Unlike the row-tap path, the group name is stored as received,
                                // without AppUtils.decodeEmoji.
                                GetMembers.locationText = groupCreationRespons.getData().getChatGroupName();
                                GetMembers.access_token = mAppPreferences.getString("access_token");
                                GetMembers.linkedGroupChat = groupCreationRespons.getData();
                                // "groupId" is what the exit, delete, make admin and remove user
                                // calls read, so this write sets their target group.
                                mAppPreferences.putString("groupId", String.valueOf(groupCreationRespons.getData().getId()));
                                mAppPreferences.putString("groupEntityId", groupCreationRespons.getData().getChatGroupId());
                                ChatSDK.ui().startChatActivityForID(ChatSDK.shared().context(), groupCreationRespons.getData().getChatGroupId());
                                LogUtil.printLog("GroupId", String.valueOf(groupCreationRespons.getData().getId()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    initAcceptWinkList();
                }
            } else {
                initAcceptWinkList();
            }
        } else {
            initAcceptWinkList();
        }

        // Only the "linkdrinkdrinkcountnoti" action is handled. The "chat_sdk_push_title" tag
        // redraws the current adapter without fetching, and any other tag only clears mFirstTime.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equals("linkdrinkdrinkcountnoti")) {
                    String mTagIntent = intent.getStringExtra("mTag");
                    if (mTagIntent.equals("chat_sdk_push_title")) {
                        if (mAdapterGroup != null) {
                            mAdapterGroup.notifyDataSetChanged();
                        }
                    }else{
                        if (mFirstTime){
                            mFirstTime=false;
                        }
                    }
                }
            }
        };

        // Hides the soft keyboard each time the view is created.
        BaseActivity.hideKeyboard(getActivity());
        return view;
    }

    /**
     * Detaching and re-attaching in one transaction rebuilds the view through onCreateView with
     * the same arguments, so whichever branch those arguments select runs again. It does nothing
     * when getFragmentManager() returns null.
     */
    private void callMethodForUpdate() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }

    /**
     * Sends the stored "groupId" with an empty user id to exitUser; callApiForRemoveUser sends a
     * real user id to the same endpoint. A null body produces no reaction here.
     */
    private void callApiForExitgroup() {
        String stringGroupId = mAppPreferences.getString("groupId");
        mApiInterface.exitUser(stringGroupId, "").enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    Timber.i(baseResponse.getMessage());
                    initAcceptWinkList();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Showing the toast is wrapped so that an error while showing it does not escape
                // the callback.
                t.printStackTrace();
                try {
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Deletes the group stored under "groupId". A null body is treated as an expired session: the
     * progress dialog is closed and the host, which must be a MyBaseActivity for the cast to
     * succeed, shows its logout alert.
     */
    private void callApiForDeletegroup() {
        String stringGroupId = mAppPreferences.getString("groupId");
        mApiInterface.deleteGroup(stringGroupId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    Timber.i(baseResponse.getMessage());
                    initAcceptWinkList();
                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((MyBaseActivity) mContext).openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                try {
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Makes otherUserId an admin of the stored group, with the same handling of a null body as the
     * delete call.
     */
    private void callApiFormakeAdminuser(String otherUserId) {
        String stringGroupId = mAppPreferences.getString("groupId");
        mApiInterface.makeAdmin(stringGroupId, otherUserId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    Timber.i(baseResponse.getMessage());
                    initAcceptWinkList();
                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((MyBaseActivity) mContext).openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                try {
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Removes otherUserId from the stored group through exitUser. A null body produces no
     * reaction, as in callApiForExitgroup.
     */
    private void callApiForRemoveUser(String otherUserId) {
        String stringGroupId = mAppPreferences.getString("groupId");
        mApiInterface.exitUser(stringGroupId, otherUserId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    Timber.i(baseResponse.getMessage());
                    initAcceptWinkList();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                try {
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Installs a fresh layout manager, adapter and pagination listener, then starts a fetch of
     * page 1. The fetch is outside the try, so it still runs if the view setup throws.
     */
    private void initAcceptWinkList() {
        try {
            LinearLayoutManager llm = new LinearLayoutManager(mContext);
            mBinding.recycleAcceptWinkGroup.setLayoutManager(llm);
            mAdapterGroup = new AcceptWinkListGroupAdapter(mContext);
            mBinding.recycleAcceptWinkGroup.setAdapter(mAdapterGroup);

            mAdapterGroup.setOnItemClickListener(new AcceptWinkListGroupAdapter.OnItemClickListener() {
                @Override
                public void onItemClickForOpenGroup(View view, LinkedGroupChat model) {
                    // A null result means the chat SDK has no local thread for this group's chat
                    // id; that takes the retry-dialog branch below.
                    Thread mThread = null;
                    try {
                        mThread = ChatSDK.db().fetchThreadWithEntityID(model.getChatGroupId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (mThread != null) {
                        try {
                            GetMembers.locationText = AppUtils.decodeEmoji(model.getChatGroupName());
                            GetMembers.access_token = mAppPreferences.getString("access_token");
                            GetMembers.linkedGroupChat = model;
                            mAppPreferences.putString("groupId", String.valueOf(model.getId()));
                            mAppPreferences.putString("groupEntityId", model.getChatGroupId());
                            ChatSDK.ui().startChatActivityForID(ChatSDK.shared().context(), model.getChatGroupId());
                            LogUtil.printLog("GroupId", String.valueOf(model.getId()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // The chat SDK is reinitialised before the dialog is shown, so the
                            // Retry button repeats the lookup against the reinitialised SDK.
                            AppObject.instatnce.reinitChatSDk();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // to open the alert dialog
                        AppUtils.openAlertDialog(mActivity,
                                "",
                                "Unable to open chat" ,
                                "Ok", "Retry", new OnDialogButtonClickListener() {
                                    // The Ok button has no action of its own here.
                                    @Override
                                    public void onPositiveButtonClicked() {
                                    }

                                    @Override
                                    public void onNegativeButtonClicked() {
                                        // Repeats the lookup and the same opening steps as the tap
                                        // handler. If the thread is still missing, nothing further
                                        // happens and no dialog is shown again.
                                        Thread mThreadRetry = null;
                                        try {
                                            mThreadRetry = ChatSDK.db().fetchThreadWithEntityID(model.getChatGroupId());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (mThreadRetry != null) {
                                            try {
                                                GetMembers.locationText = AppUtils.decodeEmoji(model.getChatGroupName());
                                                GetMembers.access_token = mAppPreferences.getString("access_token");
                                                GetMembers.linkedGroupChat = model;
                                                mAppPreferences.putString("groupId", String.valueOf(model.getId()));
                                                mAppPreferences.putString("groupEntityId", model.getChatGroupId());
                                                ChatSDK.ui().startChatActivityForID(ChatSDK.shared().context(), model.getChatGroupId());
                                                LogUtil.printLog("GroupId", String.valueOf(model.getId()));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                    }
                }
            });
            mBinding.recycleAcceptWinkGroup.addOnScrollListener(new PaginationScrollListener(llm) {
                @Override
                protected void loadMoreItems() {
                    // mIsLoading is set before the last-page check. It stays true until
                    // resultAction, a failed load or callApiGorgettingList clears it.
                    mIsLoading = true;
                    if (!mIsLastPage) {
                        // The no-argument Handler posts to the looper of the thread that calls
                        // loadMoreItems, and the 200 ms delay runs before the network check and
                        // the request.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            if (PermissionUtils.isInternetAvailable(mContext)) {
                                // mCurrentPage has already been advanced by resultAction. For
                                // example, after page 1 returned 100 groups it is 2, so this asks
                                // for the next page.
                                getAcceptWinkList(mCurrentPage);
                            } else {
                                mIsLoading = false;
                                DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                            }
                        }, 200);
                    }
                }

                @Override
                public boolean isLastPage() {
                    // Exposes the shared flag to the listener so it can tell when no further pages
                    // remain.
                    return mIsLastPage;
                }

                @Override
                public boolean isLoading() {
                    return mIsLoading;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        callApiGorgettingList();
    }

    /**
     * Shows the progress dialog, then builds a request for accepted WINK links. The request
     * carries latitude and longitude from preferences, the current drink mode and sort choice, the
     * page number and 100 records per page. The dialog is closed in resultAction, on a null body
     * and on failure.
     */
    private void getAcceptWinkList(int pageNumber) {
        DialogUtils.showProgressDialog(mContext);
        WinkedUserListRequest request = new WinkedUserListRequest();
        request.setLatitude(mAppPreferences.getString("latitude"));
        request.setLongitude(mAppPreferences.getString("longitude"));
        request.setOption("WINK");
        request.setStatus("ACCEPTED");
        request.setDrinkMode(mMode_filter);
        // The check order decides the key: RECENT, then UNREAD, then NEAR_BY, each matched against
        // the localized string resource rather than a fixed literal.
        if (mSortBy.equals(getString(R.string.recent))) {
            request.setSortBy("RECENT");
        } else if (mSortBy.equals(getString(R.string.unread))) {
            request.setSortBy("UNREAD");
        } else if (mSortBy.equals(getString(R.string.nearby))) {
            request.setSortBy("NEAR_BY");
        }
        request.setPageNumber(pageNumber);
        // This page size must agree with the "< 100" last-page test in resultAction.
        request.setRecordPerPage(100);

        mApiInterface.getLinkedGroupList(request).enqueue(new Callback<LinkedrGroupResponse>() {
            @Override
            public void onResponse(Call<LinkedrGroupResponse> call, Response<LinkedrGroupResponse> response) {
                try {
                    // A null body takes the expired-session path and does not reset mIsLoading.
                    if (response.body() != null) {
                        resultAction(response.body());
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
            public void onFailure(Call<LinkedrGroupResponse> call, Throwable t) {
                // Cleared so that the pagination listener can try again after a failed load.
                mIsLoading = false;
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
     * Page 1 clears the adapter before appending, and later pages only append. For example, page 1
     * with 100 groups leaves mCurrentPage at 2 with more to load. If page 2 then returns 37,
     * mIsLastPage becomes true and mCurrentPage becomes 3.
     */
    private void resultAction(LinkedrGroupResponse body) {
        mIsLoading = false;
        if (mCurrentPage == 1) {
            if (mAdapterGroup != null) {
                mAdapterGroup.clear();
            }
        }
        // The progress dialog is dismissed only inside this branch, at its end.
        if (body != null) {
            mAdapterGroup.addItemsForGroups(body.getGroups());
            // If the final page holds exactly 100 groups, one more request is made, and a shorter
            // result from it ends the paging.
            if (body.getGroups().size() < 100) {
                mIsLastPage = true;
            }
            mCurrentPage++;

            // A non-empty "threadId" argument asks for that group's chat to be opened once the
            // group appears in a loaded page. If the group is not on this page, the argument is
            // kept, so later pages are searched as well.
            if(getArguments() != null && getArguments().containsKey("threadId") && !getArguments().getString("threadId").isEmpty()) {
                try {
                    // Runs on every loaded page while a "threadId" is still pending, before the
                    // loaded groups are searched.
                    AppObject.instatnce.reinitChatSDk();
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (body.getGroups()!=null &&body.getGroups().size()>0){
                    String threadId=getArguments().getString("threadId");
                    for (int count=0;count<body.getGroups().size();count++){
                        if (threadId.equals(body.getGroups().get(count).getChatGroupId())){
                            LogUtil.printLog("GroupId", String.valueOf(body.getGroups().get(count).getId()));
                            // productValidity is set from the "descreteMode" preference only on
                            // this path, not on the tap or "Add Member" paths.
                            GetMembers.productValidity = mAppPreferences.getInt("descreteMode");
                            GetMembers.locationText = AppUtils.decodeEmoji(body.getGroups().get(count).getChatGroupName());
                            GetMembers.access_token = mAppPreferences.getString("access_token");
                            GetMembers.linkedGroupChat = body.getGroups().get(count);
                            mAppPreferences.putString("groupId", String.valueOf(body.getGroups().get(count).getId()));
                            mAppPreferences.putString("groupEntityId", body.getGroups().get(count).getChatGroupId());
                            ChatSDK.ui().startChatActivityForID(ChatSDK.shared().context(), body.getGroups().get(count).getChatGroupId());
                            // Overwriting the argument in the fragment's own arguments Bundle
                            // stops later loads, or a rebuilt view, from opening the same chat
                            // again.
                            getArguments().putString("threadId","");
                            break;
                        }
                    }

                }
            }


            // Closes the dialog opened by getAcceptWinkList once the page has been applied.
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Redraws the current rows without fetching, then registers the receiver. The unregister in
     * onPause pairs with this, so the receiver is active only while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdapterGroup != null) {
            mAdapterGroup.notifyDataSetChanged();
        }
        if (mLocalBroadcastManager != null && mRegistrationBroadcastReceiver != null)
            mLocalBroadcastManager.registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("linkdrinkdrinkcountnoti"));

    }

    /**
     * Resets the pagination state and clears the adapter before requesting page 1. When offline,
     * only the alert is shown and the list stays empty.
     */
    public void callApiGorgettingList() {
        mIsLastPage = false;
        mIsLoading = false;
        mCurrentPage = 1;
        if (mAdapterGroup != null) {
            mAdapterGroup.clear();
        }
        if (PermissionUtils.isInternetAvailable(mContext)) {
            getAcceptWinkList(mCurrentPage);
        } else {
            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }
    }

    /**
     * Stores the context used throughout the fragment. The cast requires the host context to be an
     * Activity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    /**
     * Handles only request code 100 with RESULT_OK and non-null data. The new mode and sort are
     * saved under the "...forLink" preference keys and take effect in the next request built by
     * getAcceptWinkList.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Falls back to mode 1 when the extra is missing.
                mMode_filter = data.getIntExtra("modefilter", 1);
                mSortBy = data.getStringExtra("sortBy");
                mAppPreferences.putString("sortByForLink", mSortBy);
                mAppPreferences.putInt("modefilterforLink", mMode_filter);
                // Displays the sort choice with a suffix, so for example "Nearby" shows as "Nearby
                // Links".
                mBinding.sortvalue.setText(mSortBy+" Links");
            }
        }

    }

    /**
     * Closes the dialog and signs out of the chat SDK when one is available, then the Facebook
     * login and Firebase auth. It then clears all stored preferences, opens the first sign-up
     * screen and finishes the host activity.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null)
            ChatSDK.auth().logout();
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        startActivity(new Intent(mContext, SignUpActivityFirst.class));
        mActivity.finish();
    }

    /**
     * Left empty; TextWatcher requires it, and the filtering happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Non-empty text filters with s, and empty text filters with a single space rather than an
     * empty string. The clear icon follows the trimmed text, so "  " is still passed to the filter
     * while the icon is hidden.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mBinding.edtSearchtext.getText() != null) {
            if (mAdapterGroup != null) {
                if (mBinding.edtSearchtext.getText().length() > 0) {
                    mAdapterGroup.getFilter().filter(s);
                } else {
                    mAdapterGroup.getFilter().filter(" ");
                }

            }
        }

        if (mBinding.edtSearchtext.getText() == null || mBinding.edtSearchtext.getText().toString().trim().isEmpty()) {
            mBinding.imgCross.setVisibility(View.GONE);
        } else {
            mBinding.imgCross.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty; TextWatcher requires it.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Closes any progress dialog so that it does not remain once the fragment is no longer in the
     * foreground. It also unregisters the receiver registered in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        DialogUtils.dismissProgressDialog();
        if (mLocalBroadcastManager != null && mRegistrationBroadcastReceiver != null)
            mLocalBroadcastManager.unregisterReceiver(mRegistrationBroadcastReceiver);
    }
}
