/*
 * Lets the user pick people to add to an existing chat group, drawn from phone contacts and, when
 * a Facebook session exists, Facebook friends. On start it checks the contacts permission, reads
 * the address book, waits two seconds for Facebook friend ids, and posts both to the server with
 * the group id stored in preferences. The reply's registered and unregistered people are merged
 * into one list shown through a filterable adapter. Next reads two static selection lists, turns
 * them into an add-member request and then opens the dashboard. A filter screen can change
 * distance, age and activity settings, which triggers a fresh fetch.
 */
package com.evrilor.winkndrink.ui.chatsdkgroup.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.dao.User;
import co.weldania.core.session.ChatSDK;
import co.weldania.ui.main.BaseActivity;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityAddMembersContactsBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.chatsdkgroup.adapter.ContactListAdapterForAddMember;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.FilterActivityForContactsActivity;
import com.evrilor.winkndrink.ui.groups_drinks.model.GroupCreationResponse;
import com.evrilor.winkndrink.ui.home.model.DataForOtherUser;
import com.evrilor.winkndrink.ui.home.model.OtherUserListDrinkTomorrowResponse;
import com.evrilor.winkndrink.ui.home.model.RegisUnRegisData;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class is use for Add member.
 */

public class AddMemberContactsActivity extends MyBaseActivity implements View.OnClickListener, TextWatcher {
    public final String TAG = AddMemberContactsActivity.class.getSimpleName();
    private ArrayList<User> mUsers = new ArrayList<>();
    private ArrayList<String> mUserEntityIDs = new ArrayList<>();
    /**
     * Facebook friend ids collected by the Graph request. The list is cleared at the start of each
     * request and sent with the contacts once the delay in getContactList ends.
     */
    private ArrayList<String> mFacebook_list;
    /**
     * Registered users chosen for adding. Being static, it outlives this instance, so it is
     * emptied in onCreate; Next and addmembersTogroup read it.
     */
    public static ArrayList<UserContactModel> sUserWinknDrinkerListForAddmember = new ArrayList<>();
    /**
     * Selected contacts without an account, each later sent as a name and a phone number. It
     * follows the same lifetime rules as the registered list above.
     */
    public static ArrayList<UserContactModel> sNonUserContactsNameAndNumbersForAddMember = new ArrayList<>();
    private co.weldania.core.dao.Thread mThread;
    /**
     * Address-book entries returned by AppUtils. The list starts empty and is replaced only when
     * the contacts permission is held, so without it only Facebook ids reach the server.
     */
    private List<UserContactModel> mUserContacts = new ArrayList<>();
    /**
     * Rows shown by the adapter, with registered users first and then unregistered contacts.
     * mergeList and setDemoData only append to it, so it must be cleared before any new fetch, as
     * onActivityResult does.
     */
    private List<UserContactModel> mUserFinalList = new ArrayList<>();
    private ContactListAdapterForAddMember mAdapter;
    /**
     * Set by the permission check or by the permission result. getContactList reads the address
     * book only when this is true.
     */
    private boolean contactPermission;
    private int mPageNo = 1;
    /**
     * Number of registered users in the last reply. setDemoData compares the list size to it to
     * find the first unregistered row.
     */
    private int mCounter = 0;
    private String mAgeGroup = "";
    private String mActiveStatus = "Now";
    /**
     * Distance in miles, shown as for example "5.0mi". It is loaded from and saved to the same
     * preference key, so the choice carries over to the next visit.
     */
    private float mDistanceFilter;
    private ActivityAddMembersContactsBinding mBinding;
    private AppPreferences mAppPreferences;
    private LocalBroadcastManager mLocalBroadcastManager;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private ApiInterface mApiInterface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_members_contacts);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(this);
        mFacebook_list = new ArrayList<>();
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Filter values come from the keys that onActivityResult writes, so the last chosen
        // filters are shown again here.
        mDistanceFilter = mAppPreferences.getFloat("distance_filter_forDrinkTom");
        mAgeGroup = mAppPreferences.getString("age_groupforDrinkTom");
        mActiveStatus = mAppPreferences.getString("activestatusforDrinkTom");
        mBinding.toagevalue.setText(mDistanceFilter + "mi");
        mBinding.edtSearchtext.addTextChangedListener(this);
        mBinding.edtSearchtext.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // An empty stored status, as before any filter has been chosen, falls back to the label
        // "Now".
        if (mActiveStatus.equals("")) {
            mBinding.activevalue.setText("Now");
        } else {
            mBinding.activevalue.setText(mActiveStatus);
        }

        /***
         * Clear Static Array list static value when initilly come on this page.
         */
        if (sUserWinknDrinkerListForAddmember.size() > 0)
            sUserWinknDrinkerListForAddmember.clear();

        if (sNonUserContactsNameAndNumbersForAddMember.size() > 0)
            sNonUserContactsNameAndNumbersForAddMember.clear();


        // Starts the whole load: the permission check, the contact read, the Facebook lookup and
        // the delayed server call. The listeners below are attached while that load runs.
        checkPermissionAndGetContactList();
        mBinding.backArrow.setOnClickListener(this);
        mBinding.filter.setOnClickListener(this);
        mBinding.next.setOnClickListener(this);


        // The cross icon empties the search field. That fires onTextChanged, which resets the
        // filter and hides the icon again.
        mBinding.imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.edtSearchtext.setText("");
            }
        });
        BaseActivity.hideKeyboard(this);

    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {

            case R.id.back_arrow:
                onBackPressed();
                break;

            case R.id.filter:
                // Opens the filter screen with the current values. Its answer comes back through
                // onActivityResult under request code 100, which must match the check there.
                Intent intent = new Intent(AddMemberContactsActivity.this, FilterActivityForContactsActivity.class);
                intent.putExtra("mFrom", "Group");
                intent.putExtra("distancefilter", mDistanceFilter);
                intent.putExtra("agegroup", mAgeGroup);
                intent.putExtra("activestatus", mActiveStatus);
                startActivityForResult(intent, 100);
                break;

            case R.id.next:

                // One registered user or one unregistered contact is enough to proceed. With both
                // lists empty, only a toast is shown and no request is made.
                if (sUserWinknDrinkerListForAddmember.size() > 0 || sNonUserContactsNameAndNumbersForAddMember.size() > 0) {
                    addmembersTogroup();
                } else {
                    Toast.makeText(this, "Select atleast one user", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * Builds the request inputs from the static selection lists. Registered users become a list of
     * their ids, and unregistered contacts become a map from contact name to number. Because the
     * map is keyed by name, two selected contacts with the same name keep only the later number.
     */
    private void addmembersTogroup() {
        DialogUtils.showProgressDialog(this);
        ArrayList<Integer> teamList = new ArrayList<>();
        if (sUserWinknDrinkerListForAddmember.size() > 0) {
            for (UserContactModel model : sUserWinknDrinkerListForAddmember) {
                teamList.add(model.getUserId());
            }
        }

        JSONArray jsonarray = new JSONArray();
        HashMap<String, String> map = new HashMap<>();
        if (sNonUserContactsNameAndNumbersForAddMember.size() > 0) {
            for (UserContactModel model : sNonUserContactsNameAndNumbersForAddMember) {
                JSONObject jsonobj = new JSONObject();
                try {
                    jsonobj.put("first_name", model.getContactName());
                    jsonobj.put("phone_number", model.getContactNumber());
                    map.put(model.getContactName(), model.getContactNumber());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonarray.put(jsonobj);

            }
        }

        // When offline, the progress dialog opened above is closed here, because no callback will
        // run to close it.
        if (PermissionUtils.isInternetAvailable(AddMemberContactsActivity.this)) {
            callApiForAddMenber(teamList, map);
        } else {
            DialogUtils.dismissProgressDialog();
            DialogUtils.dialogWithOk(AddMemberContactsActivity.this,
                    getString(R.string.network_check), getString(R.string.title_internet_alert));
        }
    }


    /**
     * Sends the add-member request for the group id saved in preferences. The id goes as a
     * plain-text part alongside the user ids and the name-to-number map.
     */
    private void callApiForAddMenber(ArrayList<Integer> teamList, HashMap<String, String> map) {
        String groupId = mAppPreferences.getString("groupId");
        RequestBody groupIds = RequestBody.create(Constants.MEDIA_TYPE_TEXT, groupId);
        Call<GroupCreationResponse> addGroupResposeCall = mApiInterface.addMemberGroup(groupIds, teamList, map);
        addGroupResposeCall.enqueue(new Callback<GroupCreationResponse>() {
            @Override
            public void onResponse(Call<GroupCreationResponse> call, final Response<GroupCreationResponse> response) {
                // Any reply with a body counts as success. The returned group is passed to the
                // dashboard, which is brought forward with CLEAR_TOP, and this screen finishes.
                if (response.body() != null) {
                    GroupCreationResponse groupCreationResponse = response.body();
                    DialogUtils.dismissProgressDialog();
                    Intent intent = new Intent(AddMemberContactsActivity.this, DashBoardActivity.class);
                    intent.putExtra("mFrom", "ChatScreen");
                    intent.putExtra("mTag", "Add Member");
                    intent.putExtra("GROUP_INFO", groupCreationResponse);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();

                } else {
                    // A reply without a body, as Retrofit gives for an error status, is treated as
                    // an expired session and passed to openAlertLogout with that message.
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            // On network or parsing failures the dialog is closed and the error text is shown. The
            // toast is wrapped so that an exception there does not escape the callback.
            @Override
            public void onFailure(Call<GroupCreationResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                try {
                    Toast.makeText(AddMemberContactsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /*Check Permission And Get Contact List.*/
    private void checkPermissionAndGetContactList() {

        // Below API 23, permissions are granted at install, so contacts are read directly. From
        // API 23 on, contacts are read if already granted. Otherwise an explanation is shown first
        // when the system advises it, or the permission is requested straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED) {
                contactPermission = true;
                getContactList();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    showDialogForExplainPermission();
                } else {
                    // The answer arrives in onRequestPermissionsResult, matched by
                    // Constants.PERMISSION_REQUEST_CONTACT.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, Constants.PERMISSION_REQUEST_CONTACT);
                }
            }
        } else {
            contactPermission = true;
            getContactList();
        }
    }

    /*show Dialog For Explain Permission.*/
    private void showDialogForExplainPermission() {
        // Explains why contacts are wanted. Its only button, OK, requests the permission, so the
        // flow continues in onRequestPermissionsResult.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        alertDialogBuilder.setMessage(getResources().getString(R.string.make_esay_to_invite_friend));
        alertDialogBuilder.setPositiveButton("OK",
                (arg0, arg1) -> ActivityCompat.requestPermissions(AddMemberContactsActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, Constants.PERMISSION_REQUEST_CONTACT));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Button colours are set after show() because AlertDialog creates its buttons only once
        // the dialog is shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * * Get Contact List.
     */
    private void getContactList() {
        // This progress dialog is closed by whichever path ends the load: being offline, a reply
        // without data, a failure, a bodiless reply, or the delayed close in setDemoData.
        DialogUtils.showProgressDialog(this);
        ArrayList<String> readableNumbers = new ArrayList<>();
        if (contactPermission) {
            mUserContacts = AppUtils.getContactList(AddMemberContactsActivity.this);

        } else
            LogUtil.printLog("Permission", "Denied");

        // Each contact becomes an object with first_name and phone_number. If building one throws,
        // it is still added, holding whatever keys were set before the exception.
        JSONArray jsonarray = new JSONArray();
        for (UserContactModel model : mUserContacts) {
            JSONObject jsonobj = new JSONObject();
            try {
                jsonobj.put("first_name", model.getContactName());
                jsonobj.put("phone_number", model.getContactNumber());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonarray.put(jsonobj);
        }

        // The Facebook friend lookup runs only when a Facebook session exists. Otherwise the
        // friend id list stays empty.
        if (AccessToken.getCurrentAccessToken() != null) {
            getCurrentuserFacebookFriendList(AccessToken.getCurrentAccessToken());
        }

        final Handler handler = new Handler();
        JSONArray finalJsonarray = jsonarray;
        // The server call waits two seconds so the asynchronous Graph request has time to fill
        // mFacebook_list. Ids that arrive after the delay are not part of this call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (finalJsonarray != null && mFacebook_list != null) {
                    if (PermissionUtils.isInternetAvailable(AddMemberContactsActivity.this))
                        callApiForSendingUserPhoneNmber(finalJsonarray, mFacebook_list);
                    else {
                        DialogUtils.dismissProgressDialog();
                        DialogUtils.dialogWithOk(AddMemberContactsActivity.this,
                                getString(R.string.network_check), getString(R.string.title_internet_alert));
                    }
                } else
                    DialogUtils.dismissProgressDialog();
            }
        }, 2000);

    }

    /**
     * Get Current facebook friend list.
     */
    private void getCurrentuserFacebookFriendList(AccessToken accessToken) {
        mFacebook_list.clear();
        // Requests the current Facebook user with the friends field. The callback collects each
        // friend's id and skips parsing when the reply has no friends object.
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                (object, response) -> {
                    try {
                        if (object != null && object.has("friends")) {
                            JSONObject friends = object.getJSONObject("friends");
                            JSONArray dataListofFriends = friends.getJSONArray("data");
                            // A malformed entry ends the loop through the JSONException catch, and
                            // the ids read before it are kept.
                            for (int i = 0; i < dataListofFriends.length(); i++) {
                                JSONObject friendObject = dataListofFriends.getJSONObject(i);
                                LogUtil.printLog("uid", friendObject.getString("id"));
                                LogUtil.printLog("name", friendObject.getString("name"));
                                mFacebook_list.add(friendObject.getString("id"));
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "first_name,last_name,email,id,friends");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Call API for comparing user phone to server.
     */
    private void callApiForSendingUserPhoneNmber(JSONArray finalJsonarray, ArrayList<String> facebookFrindList) {
        // Posts the contacts and Facebook ids together with the group id. The reply splits people
        // into registered and not registered, and mergeList turns both groups into rows.
        String groupId = mAppPreferences.getString("groupId");
        Call<OtherUserListDrinkTomorrowResponse> otherUserListDrinkTomorrowResponseCall = mApiInterface.
                sendUserContactsNumbers(finalJsonarray, facebookFrindList, groupId);
        otherUserListDrinkTomorrowResponseCall.enqueue(new Callback<OtherUserListDrinkTomorrowResponse>() {
            @Override
            public void onResponse(Call<OtherUserListDrinkTomorrowResponse> call, final Response<OtherUserListDrinkTomorrowResponse> response) {
                if (response.body() != null) {
                    OtherUserListDrinkTomorrowResponse otherUserListDrinkTomorrowResponse = response.body();
                    LogUtil.printLog(TAG, otherUserListDrinkTomorrowResponse.toString());
                    if (otherUserListDrinkTomorrowResponse.getData() != null) {
                        // The registered count is stored before merging because setDemoData uses
                        // it to mark the first unregistered row.
                        mCounter = otherUserListDrinkTomorrowResponse.getData().getRegistered().size();
                        mergeList(otherUserListDrinkTomorrowResponse.getData());
                    } else {
                        DialogUtils.dismissProgressDialog();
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
            public void onFailure(Call<OtherUserListDrinkTomorrowResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                try {
                    Toast.makeText(AddMemberContactsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /*This function logout all event.*/
    private void logoutAllSession() {
        // Signs out of the chat SDK when its auth is available, then Facebook and Firebase. It
        // wipes the saved preferences and returns to the first sign-up screen, finishing this one.
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        startActivity(new Intent(this, SignUpActivityFirst.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    //This merges the registered and unregistered users into one list.
    private void mergeList(RegisUnRegisData data) {
        // Registered users become rows with isContact false, so updateAdapter clears their user
        // checkmark. Only a row added to an empty list gets the title flag, which marks the start
        // of the registered section.
        for (DataForOtherUser model : data.getRegistered()) {
            UserContactModel userContactModel = new UserContactModel();
            userContactModel.setContactName(model.getFirstName());
            userContactModel.setFirebaseUid(model.getFirebaseUid());
            userContactModel.setUserId(model.getId());
            userContactModel.setImgPath(model.getImgPath());
            userContactModel.setMode(model.getMode());
            userContactModel.setLastactive(model.getLastactive());
            userContactModel.setCurrentDistance(model.getCurrentDistance());
            userContactModel.setContact(false);
            if (mUserFinalList.size() == 0) {
                userContactModel.setTitle(true);
            } else {
                userContactModel.setTitle(false);
            }
            mUserFinalList.add(userContactModel);
        }

        setDemoData(data.getNotRegistered());

    }

    //Adds the unregistered contacts with their letter headers and sets up the list adapter
    private void setDemoData(ArrayList<DataForOtherUser> notRegistered) {
        // Holds the letter of the last header shown. Starting at char 0 means the first name
        // eligible for a header gets one.
        char letter = 0;
        for (DataForOtherUser otherUser : notRegistered) {

            UserContactModel itemDemo = new UserContactModel();
            // Headers are assigned only when isRecent() is true for the new row. A name that
            // starts with the same letter as the previous header hides its own header; for Amy,
            // Alan and Bob the header flags are true, false, true. Letters are compared exactly,
            // so 'a' and 'A' count as different.
            char firstLetter = otherUser.getFirstName().charAt(0);

            // This is a prefix header for the list items, to show the first letter
            itemDemo.setPrefix(firstLetter + "");
            itemDemo.setContactName(otherUser.getFirstName());
            itemDemo.setContactNumber(otherUser.getPhoneNumber());

            // Check if the caption is first letter
            if (itemDemo.isRecent()) {
                if (letter == firstLetter) {
                    // The current caption is same as the previous, hide it
                    itemDemo.setHeader(false);

                } else {
                    // This is a new caption, show it
                    itemDemo.setHeader(true);
                    letter = firstLetter;
                }
            } else {
                itemDemo.setHeader(false);
            }

            // After mCounter registered rows, the row added while the size equals mCounter is the
            // first unregistered one and gets the title. For 3 registered users, that is the row
            // at index 3.
            if (mUserFinalList.size() == mCounter) {
                itemDemo.setTitle(true);
            } else {
                itemDemo.setTitle(false);

            }
            mUserFinalList.add(itemDemo);
        }
        try {
            // A new adapter is built over the same list on every load and replaces any earlier
            // one.
            mAdapter = new ContactListAdapterForAddMember(this, mUserFinalList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mBinding.myContactToInvite.setLayoutManager(layoutManager);
            mBinding.myContactToInvite.setItemAnimator(new DefaultItemAnimator());
            mBinding.myContactToInvite.setAdapter(mAdapter);

            // The progress dialog closes half a second after the list has been attached.
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                DialogUtils.dismissProgressDialog();

            }, 500);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Contacts are loaded whether or not permission is granted. When it is denied the flag is
        // false, so no address book is read and only Facebook ids are sent.
        if (requestCode == Constants.PERMISSION_REQUEST_CONTACT) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                contactPermission = true;
                getContactList();
            } else {
                contactPermission = false;
                getContactList();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The filter result is used only when the filter screen returns OK, the network is
        // available and data is present. In every other case the current list stays.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (PermissionUtils.isInternetAvailable(AddMemberContactsActivity.this)) {
                    if (data != null) {
                        mDistanceFilter = data.getFloatExtra("distancefilter", 0);
                        mAgeGroup = data.getStringExtra("agegroup");
                        mActiveStatus = data.getStringExtra("activestatus");
                        // New values are saved under the same keys that onCreate reads, and are
                        // shown in the labels. The distance becomes 0 when its extra is absent.
                        mAppPreferences.putFloat("distance_filter_forDrinkTom", mDistanceFilter);
                        mAppPreferences.putString("age_groupforDrinkTom", mAgeGroup);
                        mAppPreferences.putString("activestatusforDrinkTom", mActiveStatus);
                        mBinding.toagevalue.setText(mDistanceFilter + "mi");
                        mBinding.activevalue.setText(mActiveStatus);
                        // The list is cleared first because mergeList and setDemoData append to
                        // it. Without this, rows from the previous load would remain and the title
                        // positions would shift.
                        if (mUserFinalList != null && mUserFinalList.size() > 0)
                            mUserFinalList.clear();
                        getContactList();
                    }
                }
            }
        }
    }

    // Unchecks the given item and refreshes the list.
    public void updateAdapter(UserContactModel model) {
        // Takes a row that should be unchecked and clears the flag that matches its type: the user
        // check for registered rows, the contact check for address-book rows. Removing and
        // re-inserting the row at the same index keeps its position before the whole list is
        // redrawn.
        int indexOf = mUserFinalList.indexOf(model);
        if (model.isContact() == false)
            model.setCheckedUser(false);
        else
            model.setCheckedContacts(false);
        mUserFinalList.remove(indexOf);
        mUserFinalList.add(indexOf, model);
        mAdapter.notifyDataSetChanged();
    }

    // Text change listener For Edittext Search.
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering waits until the adapter exists, and an empty field filters with a single
        // space. The cross icon shows only when the trimmed text is non-empty, so whitespace alone
        // keeps it hidden.
        if (!(mBinding.edtSearchtext.getText() == null)) {
            if (mAdapter != null) {
                if (mBinding.edtSearchtext.getText().length() > 0) {
                    mAdapter.getFilter().filter(s);
                } else {
                    mAdapter.getFilter().filter(" ");
                }
            }
        }
        if (!(mBinding.edtSearchtext.getText() == null) &&
                !mBinding.edtSearchtext.getText().toString().trim().isEmpty()) {
            mBinding.imgCross.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgCross.setVisibility(View.GONE);

        }
    }

    /**
     * Only onTextChanged does any work; this callback and afterTextChanged are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
