/*
 * Shows the accepted WINK links as one paged list that mixes one-to-one users and group chats, and
 * opens the matching chat when a row is tapped. onCreateView binds the views. onViewCreated then
 * reads the stored sort and drink-mode filter, wires the search box and filter button, and runs
 * getIntentData. That step either loads page 1 at once or first sends one block, unlink, exit,
 * delete, admin or remove-member request and loads afterwards. Every load runs refereshData, then
 * callAcceptedWinkListAPI, then setListData, and mCurrentPage, mIsLastPage and mIsLoading are
 * shared with the scroll listener that fetches further pages. Before a chat activity starts, the
 * peer or group is written into the GetMembers statics and preferences, and a non-empty "threadId"
 * argument opens that chat once after the list arrives.
 */
package com.evrilor.winkndrink.ui.winknlink;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.dao.Thread;
import co.weldania.core.session.ChatSDK;
import co.weldania.firebase.FirebaseNetworkAdapter;
import co.weldania.firebase.file_storage.FirebaseFileStorageModule;
import co.weldania.firebase.push.FirebasePushModule;
import co.weldania.firebase.social_login.FirebaseSocialLoginModule;
import co.weldania.ui.chat.model.GetMembers;
import co.weldania.ui.chat.model.LinkedGroupChat;
import co.weldania.ui.main.BaseActivity;
import co.weldania.ui.manager.BaseInterfaceAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentLinkBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.OnDialogButtonClickListener;
import com.evrilor.winkndrink.ui.GlobalData;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.groups_drinks.model.GroupCreationResponse;
import com.evrilor.winkndrink.ui.home.model.WinkedUserListRequest;
import com.evrilor.winkndrink.ui.winked_user.activity.FilterActivityForWinkedUser;
import com.evrilor.winkndrink.ui.winked_user.adapter.AcceptWinkListAdapter;
import com.evrilor.winkndrink.ui.winked_user.model.LinkedUser;
import com.evrilor.winkndrink.ui.winknlink.model.LinkedGroupModel;
import com.evrilor.winkndrink.ui.winknlink.model.LinkedUserResponse;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppObject;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PaginationScrollListener;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The host must be an Activity, and the error and retry paths cast it to MyBaseActivity and
 * DashBoardActivity, so those are the hosts the fragment expects.
 */
public class LinksFragment extends MyBaseFragment {
    public final String TAG = LinksFragment.class.getSimpleName();
    /**
     * Starts true and is cleared by the broadcast receiver when a notification arrives whose mTag
     * is not the chat push title.
     */
    private boolean mFirstTime = true;
    private Context mContext;
    /**
     * Drink-mode filter sent as drinkMode in each list request; the default of 1 is replaced by
     * the stored value in getPreferenceData and by the filter screen's result.
     */
    private int mMode_filter = 1;
    /**
     * Display label of the chosen sort, compared against the recent, unread and nearby string
     * resources to pick the server's sort key; an empty stored value becomes "Recent" in
     * setPrimaryData.
     */
    private String mSortBy = "Recent";
    /**
     * One-based number of the next page to request; resetList sets it to 1 and each setListData
     * with a response adds 1, so only page 1 clears the adapter.
     */
    private int mCurrentPage = 1;
    /**
     * Set once a response holds fewer than 100 one-to-one users; the scroll listener reports it
     * through isLastPage.
     */
    private boolean mIsLastPage = false;
    /**
     * True while a page request is pending; set by the scroll listener and cleared by setListData
     * and by each error path of the list call, and reported through isLoading.
     */
    private boolean mIsLoading = false;
    private ApiInterface mApiInterface;
    /**
     * One-to-one users of the most recent page, replaced on each load.
     */
    private ArrayList<LinkedUser> userModelList;
    private FragmentLinkBinding mBinding;
    private AppPreferences mAppPreferences;
    private AcceptWinkListAdapter mAdapterUser;
    private Activity mActivity;
    /**
     * Registered in onResume and unregistered in onPause, so notifications reach it only while the
     * fragment is resumed.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Lets onResume skip its reload right after onViewCreated, because getIntentData has already
     * started or scheduled the first load; onResume then clears it so every later resume reloads.
     */
    private boolean isOnViewCreatedCall = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) mContext;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_link,container,false);
        // bind wraps the already inflated view; init runs here because it configures views through
        // mBinding and creates the preferences and API client that onViewCreated needs.
        mBinding = DataBindingUtil.bind(view);
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tells the onResume that follows not to load the list a second time.
        isOnViewCreatedCall = true;
        Log.e("ROBIN", "GlobalData: "+ GlobalData.userData.getData());
        // Order matters: the stored sort and filter must be read before getIntentData, since any
        // load it starts builds its request from mSortBy and mMode_filter immediately.
        getPreferenceData();
        setListnerOnView();
        getIntentData();
        // setPrimaryData runs after getIntentData, so with an empty stored sort the first request
        // is built while mSortBy is still empty, matches no sort resource and carries no sort key.
        setPrimaryData();
        BaseActivity.hideKeyboard(getActivity());
    }



    /**
     * Fixes the RecyclerView size and shows the sort label; an empty sort becomes "Recent" and the
     * label reads "Recent Links", while any other sort X reads "X Links".
     */
    private void setPrimaryData(){
        mBinding.recycleAcceptWink.setHasFixedSize(true);

        if (mSortBy.equals("")){
            mBinding.sortvalue.setText("Recent Links");
            mSortBy = "Recent";
        }else {
            mBinding.sortvalue.setText(mSortBy + " Links");
        }
    }

    /**
     * Overwrites the field defaults with the values onActivityResult last saved under these keys.
     */
    private void getPreferenceData(){
        mSortBy = mAppPreferences.getString("sortByForLink");
        mMode_filter = mAppPreferences.getInt("modefilterforLink");
    }

    /**
     * The "mTag" argument selects one action to run on open. "Add Member" loads the list at once;
     * "Block" reloads it when its call returns, and every other action when its call returns a
     * body. Until then setListAdapter has not run and mAdapterUser stays null, which the search and
     * list code check for. With no tag, or an unknown one, the list loads at once.
     */
    private void getIntentData() {
        Log.w("FLOW","4");
        if (getArguments() != null){
            String mTag = null;
            if(getArguments().containsKey("mTag")){
                mTag = getArguments().getString("mTag");
            }
            Log.w("FLOW","5");
            if (mTag != null){
                Log.w("FLOW","6");
                // Block, Unmatch (sent as an unlink), Exit, Delete, Make Admin and Remove User
                // each check the network first; offline only the alert shows, and the list stays
                // empty until the next onResume reload.
                if (mTag.equals("Block")){
                    if (PermissionUtils.isInternetAvailable(mContext))
                        callUserBlockAPI();
                    else
                        DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }else if (mTag.equals("Unmatch")){
                    if (PermissionUtils.isInternetAvailable(mContext))
                        callUnlinkUserAPI();
                    else
                        DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
                else if (mTag.equals("Exit")){
                    if (PermissionUtils.isInternetAvailable(mContext))
                        callApiForExitgroup();
                    else
                        DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }else if (mTag.equals("Delete")){
                    if (PermissionUtils.isInternetAvailable(mContext))
                        callApiForDeletegroup();
                    else
                        DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }else if (mTag.equals("Make Admin")){
                    // Make Admin and Remove User take the target member from the "otherUserId"
                    // argument, while the group comes from the stored "groupId" preference.
                    String otherUserId = getArguments().getString("otherUserId");
                    if (PermissionUtils.isInternetAvailable(mContext))
                        callApiFormakeAdminuser(otherUserId);
                    else
                        DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }else if (mTag.equals("Remove User")){
                    String otherUserId = getArguments().getString("otherUserId");
                    if (PermissionUtils.isInternetAvailable(mContext)) {
                        Log.w("Sam", "callApiForRemoveUser() Method");
                        callApiForRemoveUser(otherUserId);
                    } else
                        DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }else if(mTag.equalsIgnoreCase("Add Member")){
                    // Matched ignoring case, unlike the other tags; the list loads and then, when
                    // a GROUP_INFO extra is present and its chat thread already exists locally,
                    // that group's chat opens straight away.
                    setListAdapter();
                    refereshData();
                    if (getArguments().containsKey("GROUP_INFO")) {
                        GroupCreationResponse groupInfo = (GroupCreationResponse) getArguments().getSerializable("GROUP_INFO");
                        Thread thread = null;
                        try {
                            // A lookup error leaves thread null, so the chat is simply not opened.
                            thread = ChatSDK.db().fetchThreadWithEntityID(groupInfo.getData().getChatGroupId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (thread != null) {
                            try {
                                // The chat screen reads these GetMembers statics and the stored
                                // group ids, so they are set before startChatActivityForID.
                                GetMembers.locationText = AppUtils.decodeEmoji(groupInfo.getData().getChatGroupName());
                                GetMembers.access_token = mAppPreferences.getString("access_token");
                                GetMembers.linkedGroupChat = groupInfo.getData();
                                mAppPreferences.putString("groupId", String.valueOf(groupInfo.getData().getId()));
                                mAppPreferences.putString("groupEntityId", groupInfo.getData().getChatGroupId());
                                ChatSDK.ui().startChatActivityForID(ChatSDK.shared().context(), groupInfo.getData().getChatGroupId());
                                LogUtil.printLog("GroupId", String.valueOf(groupInfo.getData().getId()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                else{
                    Log.w("FLOW","7");
                    setListAdapter();
                    refereshData();
                }
            }else {
                Log.w("FLOW","8");
                setListAdapter();
                refereshData();
            }
        }else {
            Log.w("FLOW","9");
            setListAdapter();
            refereshData();
        }
    }


    private void setListnerOnView(){
        mBinding.edtSearchtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the clear icon only for non-blank text; a query of only spaces keeps it
                // hidden.
                if(mBinding.edtSearchtext.getText() != null && !mBinding.edtSearchtext.getText().toString().trim().isEmpty()){
                    mBinding.imgCross.setVisibility(View.VISIBLE);
                }
                else{
                    mBinding.imgCross.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering waits for mAdapterUser, which is null until setListAdapter has run.
                if(mBinding.edtSearchtext.getText() != null && mAdapterUser != null) {
                    if ( mBinding.edtSearchtext.getText().length() > 0){
                        mAdapterUser.getFilter().filter(mBinding.edtSearchtext.getText().toString());
                    }else{
                        // Cleared text sends a single space to the filter instead of an empty
                        // string.
                        mAdapterUser.getFilter().filter(" ");
                    }
                }
            }
        });

        mBinding.filterrela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the filter screen with the current values; its result returns to
                // onActivityResult under request code 100.
                Intent intent = new Intent(mContext,FilterActivityForWinkedUser.class);
                intent.putExtra("sortBy",mSortBy);
                intent.putExtra("modefilter",mMode_filter);
                startActivityForResult(intent, 100);
            }
        });


        // Built here but registered only in onResume; its action string must match the
        // IntentFilter used there.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equals("linkdrinkdrinkcountnoti") ) {
                    // A chat push only redraws the existing rows; any other mTag on this action
                    // just clears mFirstTime.
                    if (intent.getStringExtra("mTag").equals("chat_sdk_push_title")){
                        if (mAdapterUser != null){
                            mAdapterUser.notifyDataSetChanged();
                        }
                    }else {
                        if (mFirstTime){
                            mFirstTime = false;
                        }
                    }
                }
            }
        };
    }



    /**
     * Creates the broadcast manager, preferences and Retrofit service that every later step uses,
     * so it must run before onViewCreated.
     */
    private void init(){
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        mAppPreferences = new AppPreferences(mContext);
        mApiInterface = ApiClient.getClient(mContext).create(ApiInterface.class);

        // Gives the search field a Done action on the keyboard.
        mBinding.edtSearchtext.setImeOptions(EditorInfo.IME_ACTION_DONE);

        mBinding.imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the TextWatcher, which hides this icon and resets the
                // adapter filter.
                mBinding.edtSearchtext.setText("");
            }
        });
    }



    /**
     * Unlinks the peer stored under "chatUserId" with the WINK option; a body reloads page 1, a
     * missing body is treated as an expired session, and a network failure only shows a toast and
     * leaves the list unloaded.
     */
    private void callUnlinkUserAPI() {
        String otherUserId = mAppPreferences.getString("chatUserId");
        mApiInterface.unLinkUser("WINK",otherUserId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    setListAdapter();
                    refereshData();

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
     * Blocks the peer stored under "chatUserId"; on a network failure the list is loaded too,
     * before the toast, so every outcome ends with a load.
     */
    private void callUserBlockAPI() {
        String otherUserId = mAppPreferences.getString("chatUserId");
        mApiInterface.blockUser(otherUserId,"flag").enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A missing body shows no alert, and the list is loaded either way.
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    LogUtil.printLog(TAG, "onResponse Sam : " + baseResponse.getMessage());
                    setListAdapter();
                    refereshData();

                } else {
                    setListAdapter();
                    refereshData();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                setListAdapter();
                refereshData();
                try {

                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Leaves the stored group by calling exitUser with an empty member id; only a response with a
     * body reloads the list, and a missing body does nothing.
     */
    private void callApiForExitgroup(){
        String groupId = mAppPreferences.getString("groupId");
        mApiInterface.exitUser(groupId,"").enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    Timber.i(baseResponse.getMessage());
                    setListAdapter();
                    refereshData();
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
     * Deletes the stored group; a body reloads the list, a missing body shows the session-expired
     * alert, and a failure only shows a toast.
     */
    private void callApiForDeletegroup(){
        String groupId = mAppPreferences.getString("groupId");
        mApiInterface.deleteGroup(groupId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    Timber.i(baseResponse.getMessage());
                    Log.w("FLOW","10");
                    setListAdapter();
                    refereshData();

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
     * Makes otherUserId an admin of the stored group, with the same outcome handling as
     * callApiForDeletegroup.
     */
    private void callApiFormakeAdminuser( String otherUserId){
        String groupId = mAppPreferences.getString("groupId");
        mApiInterface.makeAdmin(groupId,otherUserId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    Timber.i(baseResponse.getMessage());
                    setListAdapter();
                    refereshData();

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
     * Removes otherUserId from the stored group through the same exitUser call that
     * callApiForExitgroup sends with an empty id; only a body reloads the list.
     */
    private void callApiForRemoveUser(String otherUserId){
        String groupId = mAppPreferences.getString("groupId");
        mApiInterface.exitUser(groupId,otherUserId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    Timber.i(baseResponse.getMessage());
                    setListAdapter();
                    refereshData();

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
     * Creates a fresh layout manager and adapter on each call, so rows and filter state held by a
     * previous adapter are dropped; it then wires row taps and paging.
     */
    private void setListAdapter(){

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mBinding.recycleAcceptWink.setLayoutManager(manager);
        mAdapterUser = new AcceptWinkListAdapter(mContext);
        mBinding.recycleAcceptWink.setAdapter(mAdapterUser);

        // For user rows, a status of 0 first calls updateLinkedUserStatus through
        // callStatusUpdateAPI, which opens the chat on success; any other status re-initialises
        // the chat SDK and its Firebase modules and then opens the chat directly.
        mAdapterUser.setOnItemClickListener((view, linkedUserChat, types, position) -> {
            if (linkedUserChat.getLinked_view_status()==0){
                if (PermissionUtils.isInternetAvailable(mContext)) {
                    callStatusUpdateAPI(linkedUserChat);
                }
                else
                    DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
            }else{
                // Set-up errors are only printed, so gotoChatActivity still runs and shows its own
                // dialog if the thread cannot be found.
                try {
                    ChatSDK.initializeReferesh(getActivity(), AppObject.builder.build(), FirebaseNetworkAdapter.class, BaseInterfaceAdapter.class);
                    FirebaseFileStorageModule.activate();
                    FirebasePushModule.activate();
                    FirebaseSocialLoginModule.activate(getAppContext());
                }catch (Exception e) {
                    e.printStackTrace();
                }

                gotoChatActivity(linkedUserChat);
            }
        });


        // Group rows open the chat only when the thread is already in the chat SDK's local
        // database.
        mAdapterUser.setOnItemClickListener2((view, linkedGroupChat) -> {
            Thread thread = null;
            try {
                thread = ChatSDK.db().fetchThreadWithEntityID(linkedGroupChat.getChatGroupId());

                Log.e("KIM","thread: "+thread);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (thread != null) {
                try {
                    GetMembers.locationText = AppUtils.decodeEmoji(linkedGroupChat.getChatGroupName());
                    GetMembers.access_token = mAppPreferences.getString("access_token");
                    GetMembers.linkedGroupChat = linkedGroupChat;
                    mAppPreferences.putString("groupId", String.valueOf(linkedGroupChat.getId()));
                    mAppPreferences.putString("groupEntityId", linkedGroupChat.getChatGroupId());
                    ChatSDK.ui().startChatActivityForID(ChatSDK.shared().context(), linkedGroupChat.getChatGroupId());
                    LogUtil.printLog("GroupId", String.valueOf(linkedGroupChat.getId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The SDK is re-initialised before the dialog appears; onNegativeButtonClicked
                // repeats the lookup once and opens the chat if the thread now exists, while the
                // positive callback does nothing.
                try {
                    AppObject.instatnce.reinitChatSDk();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppUtils.openAlertDialog(mActivity, "", "Unable to open chat", "Ok", "Retry", new OnDialogButtonClickListener() {
                    @Override
                    public void onNegativeButtonClicked() {
                        Thread thread = null;
                        try {
                            thread = ChatSDK.db().fetchThreadWithEntityID(linkedGroupChat.getChatGroupId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (thread != null) {
                            try {
                                GetMembers.locationText = AppUtils.decodeEmoji(linkedGroupChat.getChatGroupName());
                                GetMembers.access_token = mAppPreferences.getString("access_token");
                                GetMembers.linkedGroupChat = linkedGroupChat;
                                mAppPreferences.putString("groupId", String.valueOf(linkedGroupChat.getId()));
                                mAppPreferences.putString("groupEntityId", linkedGroupChat.getChatGroupId());
                                ChatSDK.ui().startChatActivityForID(ChatSDK.shared().context(), linkedGroupChat.getChatGroupId());
                                LogUtil.printLog("GroupId", String.valueOf(linkedGroupChat.getId()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onPositiveButtonClicked() {

                    }
                });
            }
        });

        // Add Scroll Listener
        mBinding.recycleAcceptWink.addOnScrollListener(new PaginationScrollListener(manager) {
            @Override
            protected void loadMoreItems() {
                // The flag is set at once so isLoading reports true during the 200 ms delay; when
                // offline it is cleared again so a later scroll can retry.
                mIsLoading = true;
                if (!mIsLastPage) {
                    new Handler().postDelayed(() -> {
                        if (PermissionUtils.isInternetAvailable(mContext)){
                            // mCurrentPage was advanced by the last setListData, so this asks for
                            // the next page; for example, after page 1 arrives it is 2.
                            callAcceptedWinkListAPI(mCurrentPage);
                        }
                        else {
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
     * Shows a progress dialog and sends updateLinkedUserStatus for the row's id; the chat opens
     * only when a body comes back, a missing body means an expired session, and every path
     * dismisses the dialog.
     */
    private void callStatusUpdateAPI(LinkedUser linkedUserModel){
        DialogUtils.showProgressDialog(mContext);
        mApiInterface.updateLinkedUserStatus(linkedUserModel.getId()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    if (response.body() != null) {
                        try {
                            DialogUtils.dismissProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        gotoChatActivity(linkedUserModel);
                    } else {

                        try {
                            DialogUtils.dismissProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((MyBaseActivity) mContext).openAlertLogout(getString(R.string.sessionExpired));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    DialogUtils.dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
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
     * Builds a request for ACCEPTED WINK links at the stored latitude and longitude with the
     * current drink mode, sort and 100 records per page, then sends it asynchronously; the
     * callback handles the result, so the returned false carries no outcome.
     */
    private boolean callAcceptedWinkListAPI(int page_no){


        DialogUtils.showProgressDialog(LinksFragment.this.mContext);


        WinkedUserListRequest winkedUserListRequest = new WinkedUserListRequest();
        winkedUserListRequest.setLatitude(mAppPreferences.getString("latitude"));
        winkedUserListRequest.setLongitude(mAppPreferences.getString("longitude"));
        winkedUserListRequest.setOption("WINK");
        winkedUserListRequest.setStatus("ACCEPTED");
        winkedUserListRequest.setDrinkMode(mMode_filter);

        // mSortBy holds a display label, so it is mapped to the server key by comparing it with
        // the string resources; a label matching none of the three leaves the sort unset.
        if(mSortBy.equals(getString(R.string.recent))) {
            winkedUserListRequest.setSortBy("RECENT");
        }
        else if(mSortBy.equals(getString(R.string.unread))) {
            winkedUserListRequest.setSortBy("UNREAD");
        }
        else if(mSortBy.equals(getString(R.string.nearby))){
            winkedUserListRequest.setSortBy("NEAR_BY");
        }

        winkedUserListRequest.setPageNumber(page_no);
        winkedUserListRequest.setRecordPerPage(100);

        Log.w("FLOW","2");

        mApiInterface.getLinkedGroupUserList(winkedUserListRequest).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                if (response.body() != null) {

                    // The body's "data" array mixes both row kinds; each element's "role" decides
                    // whether it is parsed as a group chat or a user, and both are wrapped in
                    // LinkedGroupModel so the combined list keeps the server's order.
                    JsonObject myCustomJsonObject = response.body().getAsJsonObject();
                    Gson gson = new Gson();
                    JsonArray userjsonArray = gson.fromJson(myCustomJsonObject.get("data"), JsonArray.class);
                    Log.e("KIM","Size: "+userjsonArray);
                    ArrayList<LinkedUser> linkData = new ArrayList<>();
                    ArrayList<LinkedGroupChat> groupchat = new ArrayList<>();
                    ArrayList<LinkedGroupModel> combinelist = new ArrayList<>();

                    for (int i = 0; i < userjsonArray.size(); i++) {
                        // An element without a "role" throws here, and the catch below then drops
                        // the whole page.
                        if (userjsonArray.get(i).getAsJsonObject().get("role").getAsString().equals("group")){
                            LinkedGroupChat linkedGroupChat = new Gson().fromJson(userjsonArray.get(i).getAsJsonObject(), LinkedGroupChat.class);
                            groupchat.add(linkedGroupChat);
                            LinkedGroupModel linkedGroupModel = new LinkedGroupModel();
                            linkedGroupModel.isGroup=true;
                            linkedGroupModel.groupChatUser=linkedGroupChat;
                            // thread_id is what setListData later matches against the "threadId"
                            // argument; groups use their chat group id and users their thread id.
                            linkedGroupModel.thread_id = linkedGroupChat.getChatGroupId();
                            linkedGroupModel.setFirstName(linkedGroupChat.getChatGroupName());
                            combinelist.add(linkedGroupModel);
                        }else {
                            LinkedUser linkedUser = new Gson().fromJson(userjsonArray.get(i).getAsJsonObject(), LinkedUser.class);
                            linkData.add(linkedUser);
                            LinkedGroupModel linkedGroupModel = new LinkedGroupModel();
                            linkedGroupModel.linkedUser=linkedUser;
                            linkedGroupModel.thread_id = linkedUser.getThread_id();
                            linkedGroupModel.setFirstName(linkedUser.getFirstName());
                            Log.e("SAM","linkData.getFirstName(): "+linkedUser.getFirstName());
                            combinelist.add(linkedGroupModel);
                        }
                    }

                    // The response keeps users, groups and the merged list; setListData displays
                    // the merged list and uses the user count to detect the last page.
                    LinkedUserResponse linkedUserResponse = new LinkedUserResponse();
                    linkedUserResponse.setUsers(linkData);
                    linkedUserResponse.setGroupChatUser(groupchat);
                    linkedUserResponse.setCombineList(combinelist);
                    setListData(linkedUserResponse);

                    DialogUtils.dismissProgressDialog();

               }
               else {
                    // A missing body is treated as an expired session, and clearing the flag keeps
                    // paging from staying blocked.
                    mIsLoading = false;
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((MyBaseActivity) mContext).openAlertLogout(getString(R.string.sessionExpired));
                }
            }
                catch (Exception e){

                    // Parsing errors clear the loading flag and the progress dialog but leave the
                    // shown list as it was.
                    mIsLoading = false;
                    DialogUtils.dismissProgressDialog();
                    e.printStackTrace();
            }
        }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // mCurrentPage was not advanced, so a later scroll requests the same page again.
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

        return false;
    }




    /**
     * Applies one page: clears the adapter for page 1, appends the merged rows, updates the paging
     * state and then handles a pending "threadId" argument.
     */
    private void setListData(LinkedUserResponse linkedUserResponse) {

        Log.w("FLOW","3");
        mIsLoading = false;

        // Only the first page replaces what is shown; later pages append.
        if (mCurrentPage == 1) {
            if (mAdapterUser!=null)
            mAdapterUser.clear();
        }

        if (linkedUserResponse != null) {
            // userModelList holds only the one-to-one users of the latest page.
            userModelList = new ArrayList<>();
            userModelList  = linkedUserResponse.getUsers();
            // For the unread sort the user list is sorted by LinkedUser's own ordering before the
            // merged list is added; other sorts append the merged list as received.
            if (mSortBy.equals(getString(R.string.unread)) && userModelList != null){
                Collections.sort(userModelList);
                refereshAdapterAfterSelectUnread(linkedUserResponse.getCombineList());
            }else {
                if (mAdapterUser!=null)
                mAdapterUser.addItemsForUsers(linkedUserResponse.getCombineList());

            }
            // The last-page test counts only one-to-one users against the page size of 100; for
            // example, a page with 80 users and 30 groups has 110 rows, but 80 < 100 marks it as
            // last.
            if (linkedUserResponse.getUsers().size() < 100) {
                mIsLastPage = true;
            }
            // Advanced only when a response is given, so the next scroll asks for the following
            // page.
            mCurrentPage += 1;
        }

        // A non-empty "threadId" argument asks for that chat to open once the list has loaded;
        // only the rows of this page are searched.
        if (getArguments().containsKey("threadId") && !getArguments().getString("threadId").isEmpty()){
            try {
                AppObject.instatnce.reinitChatSDk();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (linkedUserResponse.getCombineList() != null && linkedUserResponse.getCombineList().size() > 0){
                String threadId =  getArguments().getString("threadId");
                for (int i = 0; i< linkedUserResponse.getCombineList().size() ;i++){
                    // Takes the first row whose thread_id equals the argument, then stops
                    // searching.
                    if (threadId.equals(linkedUserResponse.getCombineList().get(i).thread_id)){
                        if (linkedUserResponse.getCombineList().get(i).isGroup){
                            GetMembers.productValidity = mAppPreferences.getInt("descreteMode");
                            GetMembers.locationText = AppUtils.decodeEmoji(linkedUserResponse.getCombineList().get(i).groupChatUser.getChatGroupName());
                            GetMembers.access_token = mAppPreferences.getString("access_token");
                            GetMembers.linkedGroupChat = linkedUserResponse.getCombineList().get(i).groupChatUser;
                            mAppPreferences.putString("groupId", String.valueOf(linkedUserResponse.getCombineList().get(i).groupChatUser.getId()));
                            mAppPreferences.putString("groupEntityId", linkedUserResponse.getCombineList().get(i).groupChatUser.getChatGroupId());
                            ChatSDK.ui().startChatActivityForID(ChatSDK.shared().context(), linkedUserResponse.getCombineList().get(i).groupChatUser.getChatGroupId());
                            // Blanking the argument makes the auto-open one-shot, because later
                            // loads see an empty value and skip this block.
                            getArguments().putString("threadId","");
                        }else {
                            int descreteMode = mAppPreferences.getInt("descreteMode");
                            mAppPreferences.putString("chatUserId", linkedUserResponse.getCombineList().get(i).linkedUser.getId().toString());
                             mAppPreferences.putString("chatFirebaseUserId", linkedUserResponse.getCombineList().get(i).linkedUser.getFirebaseUid());

                            GetMembers.gradientmode = linkedUserResponse.getCombineList().get(i).linkedUser.getMode();
                            GetMembers.productValidity = descreteMode;
                            GetMembers.locationText = "";
                            GetMembers.access_token = mAppPreferences.getString("access_token");
                            // A user chat opens only if its thread is already stored locally;
                            // otherwise the argument stays set and the next load tries again.
                            Thread thread = ChatSDK.db().fetchThreadWithEntityID(linkedUserResponse.getCombineList().get(i).linkedUser.getThread_id());
                            if (thread != null) {
                                ChatSDK.ui().startChatActivityForID(mContext, linkedUserResponse.getCombineList().get(i).linkedUser.getThread_id());
                                getArguments().putString("threadId","");
                            }
                        }
                        break;
                    }
                }
            }
        }


        try {
            // Dismisses the progress dialog from callAcceptedWinkListAPI; the callback dismisses
            // it again afterwards, and errors here are only printed.
            DialogUtils.dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the merged rows when present and then redraws; it is reached from setListData's
     * unread branch.
     */
    private void refereshAdapterAfterSelectUnread(ArrayList<LinkedGroupModel> combineList) {
        if(combineList != null) {
            if (mAdapterUser!=null)
            mAdapterUser.addItemsForUsers(combineList);
        }
        mAdapterUser.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        // Registers the receiver built in setListnerOnView; the first resume after onViewCreated
        // skips the reload that getIntentData already handles, and each later resume, such as
        // returning from a chat or the filter screen, reloads page 1 with the current sort and
        // filter.
        super.onResume();
        Log.w("FLOW","1");
        if (mLocalBroadcastManager!=null && mRegistrationBroadcastReceiver!=null)
        mLocalBroadcastManager.registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("linkdrinkdrinkcountnoti"));
        if (!isOnViewCreatedCall){
            refereshData();
        }
        isOnViewCreatedCall = false;
    }


    public void refereshData(){
        // Always starts over from page 1: resetList clears paging and rows, then page 1 is
        // requested when online; offline an alert shows and the list stays empty.
        resetList();
        if (PermissionUtils.isInternetAvailable(mContext)) {
            callAcceptedWinkListAPI(mCurrentPage);
        }else {
            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }
    }


    public void resetList(){
        // Resets paging so the next setListData clears the adapter and isLastPage lets the scroll
        // listener fetch again.
        mIsLastPage = false;
        mIsLoading = false;
        mCurrentPage = 1;
        if (mAdapterUser!=null)
        mAdapterUser.clear();
    }



    /**
     * Opens the one-to-one chat for a user row when its thread exists locally. It first
     * re-initialises the chat SDK and stores the peer's ids and mode in preferences and
     * GetMembers, which the chat screen reads. Without a thread, the dialog's negative callback
     * replaces this screen with a new LinkTabFragment through DashBoardActivity.
     */
    private void gotoChatActivity(LinkedUser linkedUserModel) {
        Thread thread = getUserThread(linkedUserModel);
        if (thread == null) {
            AppUtils.openAlertDialog(mActivity, "", "Unable to open chat", "Ok", "Retry", new OnDialogButtonClickListener() {
                @Override
                public void onNegativeButtonClicked() {
                    ((DashBoardActivity)getActivity()).changeFragment(new LinkTabFragment(), LinkTabFragment.class.getSimpleName(),"Links & Winks");
                }

                @Override
                public void onPositiveButtonClicked() {

                }
            });
        } else {
            try {
                AppObject.instatnce.reinitChatSDk();
            } catch (Exception e) {
                e.printStackTrace();
            }
            int descreteMode = mAppPreferences.getInt("descreteMode");
            mAppPreferences.putString("chatUserId", linkedUserModel.getId().toString());
            mAppPreferences.putString("chatFirebaseUserId", linkedUserModel.getFirebaseUid());
            GetMembers.gradientmode = linkedUserModel.getMode();
            GetMembers.productValidity = descreteMode;
            GetMembers.locationText = "";
            GetMembers.access_token = mAppPreferences.getString("access_token");
            ChatSDK.ui().startChatActivityForID(mContext, linkedUserModel.getThread_id());
        }
    }

    /**
     * Looks the thread up in the chat SDK's database by the user's thread id; gotoChatActivity
     * treats a null result as no chat to open.
     */
    public Thread getUserThread(LinkedUser linkedUserModel) {
        Log.i("linkedUser", linkedUserModel.getThread_id());
        return ChatSDK.db().fetchThreadWithEntityID(linkedUserModel.getThread_id());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stores the chosen filter and updates the label but does not reload here; the onResume
        // that follows the return from the filter screen reloads page 1 with these values, and a
        // missing modefilter extra falls back to 1.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {  //if filter data selected
            if (data != null) {
                mMode_filter = data.getIntExtra("modefilter", 1);
                mSortBy = data.getStringExtra("sortBy");
                mAppPreferences.putString("sortByForLink", mSortBy);
                mAppPreferences.putInt("modefilterforLink", mMode_filter);
                mBinding.sortvalue.setText(mSortBy + " Links");
            }
        }
    }

    /**
     * Shows a plain alert titled with the app name and a single OK button that only dismisses it.
     */
    public void showAlertMessageForLimit(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setNegativeButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }
        );
        builder.create().show();
    }

    @Override
    public void onPause() {
        // Closes any progress dialog left open by a pending request and unregisters the receiver,
        // pairing with the registration in onResume.
        super.onPause();
        Log.e(TAG, "onPause: ");
        try {
            DialogUtils.dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mLocalBroadcastManager!=null && mRegistrationBroadcastReceiver!=null)
            mLocalBroadcastManager.unregisterReceiver(mRegistrationBroadcastReceiver);
    }

}
