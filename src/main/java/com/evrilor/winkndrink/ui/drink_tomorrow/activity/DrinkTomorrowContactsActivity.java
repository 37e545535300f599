/*
 * Lists phone contacts and Facebook friends to pick from: it reads device contacts and, when a
 * Facebook session exists, the user's Facebook friend IDs, posts both to the server, and shows the
 * returned registered users followed by unregistered contacts in a RecyclerView. Loading runs
 * getContactList, then callApiForSendingUserPhoneNmber, mergeList and setDemoData, which together
 * build mUserFinalList and a fresh adapter over it. A filter screen returns distance, age group
 * and active status, which are saved in preferences and trigger a full reload. A local broadcast
 * unchecks a row, and the two static lists decide which screen Next opens.
 */
package com.evrilor.winkndrink.ui.drink_tomorrow.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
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
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.dao.User;
import co.weldania.core.session.ChatSDK;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityDrinkTomorrowContactsCopyBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.contacts.adapter.ContactListAdapterForDrinkTomorrow;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.ui.groups_drinks.activity.FilterActivityForContactsActivity;
import com.evrilor.winkndrink.ui.home.model.DataForOtherUser;
import com.evrilor.winkndrink.ui.home.model.OtherUserListDrinkTomorrowResponse;
import com.evrilor.winkndrink.ui.home.model.RegisUnRegisData;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DrinkTomorrowContactsActivity extends MyBaseActivity implements View.OnClickListener, TextWatcher {

    public final String TAG = DrinkTomorrowContactsActivity.class.getSimpleName();
    private ActivityDrinkTomorrowContactsCopyBinding mBinding;
    private ContactListAdapterForDrinkTomorrow mAdapter;
    /**
     * Static lists shared with other classes; onCreate empties both, and Next opens the group-name
     * screen when either holds an entry.
     */
    public static ArrayList<UserContactModel> sUserWinknDrinkerListForDrinkTomm = new ArrayList<>();
    public static ArrayList<UserContactModel> sNonUserContactsNameAndNumbersForDrinkTomm = new ArrayList<>();
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private LocalBroadcastManager mLocalBroadcastManager;
    private String mGrpName;
    protected co.weldania.core.dao.Thread mThread;
    protected ArrayList<User> mUsers = new ArrayList<>();
    /**
     * Entity IDs that addEntityIdForUser turns into ChatSDK users in mUsers; IDs with no local
     * user are skipped.
     */
    private ArrayList<String> mUserEntityIDs = new ArrayList<>();
    private boolean contactPermission;
    /**
     * Device contacts from the last read; when permission is denied the old value stays, so a
     * reload resends the previous contacts, or an empty list the first time.
     */
    private List<UserContactModel> mUserContacts = new ArrayList<>();
    /**
     * Rows shown in the list: registered users first, then unregistered contacts; it is cleared
     * before a filter-driven reload so rows are not added twice.
     */
    private List<UserContactModel> mUserFinalList=new ArrayList<>();
    private ApiInterface mApiInterface;
    private int mPageNo = 1;
    private AppPreferences mAppPreferences;
    /**
     * Count of registered users in the latest response, which equals the number of registered rows
     * mergeList adds first; setDemoData compares the list size to it to find the first
     * unregistered row.
     */
    private int mCounter = 0;
    /**
     * Facebook friend IDs, filled asynchronously by the Graph callback and sent along with the
     * contacts.
     */
    private ArrayList<String> mFacebook_list;
    private float mDistanceFilter;
    private String mAgeGroup = "";
    private String mActiveStatus="Now";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_drink_tomorrow_contacts_copy);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(this);
        mFacebook_list = new ArrayList<>();
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Filter values saved by an earlier filter result; they restore the labels and are passed
        // back to the filter screen.
        mDistanceFilter = mAppPreferences.getFloat("distance_filter_forDrinkTom");
        mAgeGroup = mAppPreferences.getString("age_groupforDrinkTom");
        mActiveStatus = mAppPreferences.getString("activestatusforDrinkTom");

        // The float is concatenated directly, so a stored 5.0 shows as "5.0mi".
        mBinding.toagevalue.setText(mDistanceFilter + "mi");
        mBinding.edtSearchtext.addTextChangedListener(this);
        mBinding.edtSearchtext.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mBinding.edtSearchtext.setText("");
            }
        });
        // An empty stored status is displayed as "Now".
        if(mActiveStatus.equals(""))
        {
            mBinding.activevalue.setText("Now");
        }else
        {
            mBinding.activevalue.setText(mActiveStatus);
        }

        // The static lists outlive this activity, so they are emptied here before any new rows are
        // built.
        if (sUserWinknDrinkerListForDrinkTomm.size() > 0)
            sUserWinknDrinkerListForDrinkTomm.clear();

        if (sNonUserContactsNameAndNumbersForDrinkTomm.size() > 0)
            sNonUserContactsNameAndNumbersForDrinkTomm.clear();

        // Starts loading; with permission granted contacts are read at once, otherwise the
        // rationale dialog or the permission result continues the flow.
        checkPermissionAndGetContactList();

        SpannableString content = new SpannableString(getString(R.string.DrinkTomorrowSubtitle));
        // Underlines characters from index 3 up to, but not including, 17 of the subtitle, so the
        // string must be at least 17 characters long or setSpan throws.
        content.setSpan(new UnderlineSpan(), 3, 17, 0);
        mBinding.skipThisStepLink.setText(content);

        mBinding.backArrow.setOnClickListener(this);
        mBinding.filter.setOnClickListener(this);
        mBinding.next.setOnClickListener(this);
        mBinding.skipThisStepLink.setOnClickListener(this);

        // A "removeuserdrink" broadcast carries a row model under "posmodel"; that row is then
        // unchecked in place through updateAdapter.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null) {
                    if (intent.getAction().equalsIgnoreCase("removeuserdrink")) {
                        UserContactModel model = (UserContactModel) intent.getSerializableExtra("posmodel");
                        updateAdapter(model);
                    }
                }
            }
        };
        // Registered on the local broadcast manager and removed again in onDestroy.
        mLocalBroadcastManager.registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("removeuserdrink"));

        hideKeyboard(DrinkTomorrowContactsActivity.this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow:
                onBackPressed();
                break;
            case R.id.filter:
                // The filter screen receives the current values; its result comes back under
                // request code 100 in onActivityResult.
                Intent intent1 = new Intent(this, FilterActivityForContactsActivity.class);
                intent1.putExtra("mFrom", "Group");
                intent1.putExtra("distancefilter", mDistanceFilter);
                intent1.putExtra("agegroup", mAgeGroup);
                intent1.putExtra("activestatus", mActiveStatus);

                startActivityForResult(intent1, 100);
                break;
            case R.id.next:
                hideKeyboard(DrinkTomorrowContactsActivity.this);

                // With any entry in either static list the user goes on to name a group; with none
                // the flow goes straight to the location screen, just as the skip link does.
                if (sUserWinknDrinkerListForDrinkTomm.size() > 0 || sNonUserContactsNameAndNumbersForDrinkTomm.size() > 0) {
                    startActivity(new Intent(this, AddGroupNameForDrinkTomorrowActivity.class));
                }else
                {
                    Intent intent = new Intent(DrinkTomorrowContactsActivity.this, DrinkTomorrowLocationActivity.class);
                    intent.putExtra("mFrom", "DrinkTomorrowContactsActivity");
                    startActivity(intent);
                }
                break;
            case R.id.skip_this_step_link:
                Intent intent = new Intent(DrinkTomorrowContactsActivity.this, DrinkTomorrowLocationActivity.class);
                intent.putExtra("mFrom", "DrinkTomorrowContactsActivity");
                startActivity(intent);
                break;
        }
    }

    private void checkPermissionAndGetContactList() {
        // Before Android M, permissions are granted at install, so contacts are read directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int readContactsPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
            if (readContactsPermission == PackageManager.PERMISSION_GRANTED) {
                contactPermission = true;
                getContactList();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                showDialogForExplainPermission();
            } else {
                // The answer arrives in onRequestPermissionsResult, which continues loading either
                // way.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, Constants.PERMISSION_REQUEST_CONTACT);
            }
        } else {
            contactPermission = true;
            getContactList();
        }
    }

    /**
     * Explains why contacts are needed; OK asks for the permission again, and the answer arrives
     * in onRequestPermissionsResult.
     */
    private void showDialogForExplainPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.make_esay_to_invite_friend));
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(DrinkTomorrowContactsActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, Constants.PERMISSION_REQUEST_CONTACT);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        // Dialog buttons exist only after show(), so the colours are set afterwards.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * Looks up each ID in mUserEntityIDs in the ChatSDK database and appends each user found to
     * mUsers.
     */
    private void addEntityIdForUser() {
        for (String entityID : mUserEntityIDs) {
            User user = ChatSDK.db().fetchUserWithEntityID(entityID);
            if (user != null) {
                mUsers.add(user);
            }
        }
    }

    /**
     * Reads the device contacts and, after a short delay for the Facebook friend list,
     * sends both to the server.
     */
    private void getContactList() {
        // The progress dialog is closed later by the no-network branch, the API callbacks, or, on
        // success, 500 ms after the list is built.
        DialogUtils.showProgressDialog(this);

        if (contactPermission) {
            mUserContacts = AppUtils.getContactList(DrinkTomorrowContactsActivity.this);
        } else {
            LogUtil.printLog(TAG, "Permission Denied");
        }

        // Each contact becomes {"first_name": name, "phone_number": number}; for example, two
        // contacts give a two-object array.
        JSONArray jsArray = new JSONArray();
        for (UserContactModel contact : mUserContacts) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("first_name", contact.getContactName());
                jsonObject.put("phone_number", contact.getContactNumber());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsArray.put(jsonObject);
        }
        Timber.e(jsArray.toString());

        // Friend IDs are requested only with a logged-in Facebook session; without one,
        // mFacebook_list keeps its current contents.
        if (AccessToken.getCurrentAccessToken() != null) {
            getCurrentuserFacebookFriendList(AccessToken.getCurrentAccessToken());
        }

        // The Graph request is asynchronous, so sending waits 2000 ms and then uses the friend
        // list as it stands at that moment.
        new Handler().postDelayed(() -> {
            if (jsArray != null && mFacebook_list != null) {
                // Without a network connection nothing is sent; the progress dialog is closed and
                // an alert is shown instead.
                if (PermissionUtils.isInternetAvailable(DrinkTomorrowContactsActivity.this)) {
                    callApiForSendingUserPhoneNmber(jsArray, mFacebook_list);
                } else {
                    DialogUtils.dismissProgressDialog();
                    DialogUtils.dialogWithOk(DrinkTomorrowContactsActivity.this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            } else {
                DialogUtils.dismissProgressDialog();
            }
        }, 2000);
    }
    /**
     * Clears the friend list, then asks the Graph API for the current user's fields, including
     * friends; the callback appends each friend's id from friends.data, and a missing friends
     * field leaves the list empty.
     */
    private void getCurrentuserFacebookFriendList(AccessToken currentAccessToken) {
        mFacebook_list.clear();
        GraphRequest request = GraphRequest.newMeRequest(currentAccessToken, (object, response) -> {
            try {
                if (object != null && object.has("friends")) {
                    JSONArray data = object.getJSONObject("friends").getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = data.getJSONObject(i);
                        LogUtil.printLog(TAG, "uid " + jsonObject.getString("id"));
                        LogUtil.printLog(TAG, "name " + jsonObject.getString("name"));
                        mFacebook_list.add(jsonObject.getString("id"));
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
     * Posts the contacts array and the friend IDs with an empty third argument. A body with data
     * records the registered count and builds the rows. An empty body, missing data or a network
     * failure closes the progress dialog, and a toast shows the response message or the error text
     * where one is available.
     */
    private void callApiForSendingUserPhoneNmber(JSONArray jsArray, ArrayList<String> fb_list) {
        mApiInterface.sendUserContactsNumbers(jsArray, fb_list, "").enqueue(new Callback<OtherUserListDrinkTomorrowResponse>() {
            @Override
            public void onResponse(Call<OtherUserListDrinkTomorrowResponse> call, Response<OtherUserListDrinkTomorrowResponse> response) {
                if (response.body() != null) {
                    OtherUserListDrinkTomorrowResponse drinkTomorrowResponse = response.body();
                    Timber.i(drinkTomorrowResponse.toString());
                    if (drinkTomorrowResponse.getData() != null) {
                        // mCounter must be set before mergeList, because setDemoData reads it to
                        // place the second title row.
                        mCounter = drinkTomorrowResponse.getData().getRegistered().size();
                        mergeList(drinkTomorrowResponse.getData());
                    } else {
                        DialogUtils.dismissProgressDialog();
                    }
                } else {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(DrinkTomorrowContactsActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OtherUserListDrinkTomorrowResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // Showing the toast is wrapped so an exception here cannot stop the stack trace
                // from being printed below.
                try {
                    Toast.makeText(DrinkTomorrowContactsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Turns each registered user into a row marked as not a device contact and appends it. A row
     * is a title only when the list was empty, so the first registered row heads its section. The
     * unregistered entries are then handed to setDemoData.
     */
    private void mergeList(RegisUnRegisData data) {
        for (DataForOtherUser datum : data.getRegistered()) {
            UserContactModel contactModel = new UserContactModel();
            contactModel.setContactName(datum.getFirstName());
            contactModel.setFirebaseUid(datum.getFirebaseUid());
            contactModel.setUserId(datum.getId());
            contactModel.setImgPath(datum.getImgPath());
            contactModel.setMode(datum.getMode());
            contactModel.setLastactive(datum.getLastactive());
            contactModel.setCurrentDistance(datum.getCurrentDistance());

            contactModel.setContact(false);
            if(mUserFinalList.size()==0)
            {
                contactModel.setTitle(true);
            }else
            {
                contactModel.setTitle(false);
            }
            mUserFinalList.add(contactModel);
        }
        setDemoData(data.getNotRegistered());
    }

    /**
     * Appends one row per unregistered entry, holding its first letter as prefix, its name and its
     * number. It then rebuilds the adapter and RecyclerView over mUserFinalList and closes the
     * progress dialog after 500 ms.
     */
    private void setDemoData(ArrayList<DataForOtherUser> notRegistered) {
        // Holds the letter of the last header row; starting at '\0' means the first recent row
        // always gets a header.
        char c = '\0';
        for (int i = 0; i < notRegistered.size(); i++) {
            UserContactModel contactModel = new UserContactModel();
            // Takes the first character of the first name, so an empty name would throw here.
            char firstLetter = notRegistered.get(i).getFirstName().charAt(0);
            contactModel.setPrefix("" + firstLetter);
            // Setting the user contact's name
            contactModel.setContactName(notRegistered.get(i).getFirstName());
            // Setting the user contact's number
            contactModel.setContactNumber(notRegistered.get(i).getPhoneNumber());
            // Headers are set only on recent rows, once per new letter: recent rows Amy, Alan and
            // Ben put headers on Amy and Ben only.
            if (contactModel.isRecent()) {
                if (c == firstLetter) {
                    contactModel.setHeader(false);
                } else {
                    contactModel.setHeader(true);
                    c = firstLetter;
                }
            } else {
                contactModel.setHeader(false);
            }
            // For example, with mCounter 3 the registered rows sit at indices 0 to 2, so the first
            // unregistered row sees size 3 and becomes a title; with no registered users, the
            // first unregistered row is the title.
            if(mUserFinalList.size()==mCounter)
            {
                contactModel.setTitle(true);
            }else
            {
                contactModel.setTitle(false);
            }
            mUserFinalList.add(contactModel);
        }
        try {
            // A new adapter is created on every load, replacing the one the search filter and
            // updateAdapter use.
            mAdapter = new ContactListAdapterForDrinkTomorrow(this, mUserFinalList);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            mBinding.myContactToInvite.setLayoutManager(mLayoutManager);
            mBinding.myContactToInvite.setItemAnimator(new DefaultItemAnimator());
            mBinding.myContactToInvite.setAdapter(mAdapter);
            // Closing is delayed 500 ms after the adapter is attached.
            new Handler().postDelayed(() -> DialogUtils.dismissProgressDialog(), 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial still calls getContactList, so the previous or empty contacts and any friend
        // IDs are still sent.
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

        // Code 100 is the filter screen started from onClick.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (PermissionUtils.isInternetAvailable(this)) {
                    if (data != null) {
                        // Distance falls back to 0 when the extra is missing.
                        mDistanceFilter = data.getFloatExtra("distancefilter", 0);
                        mAgeGroup = data.getStringExtra("agegroup");
                        mActiveStatus = data.getStringExtra("activestatus");

                        mAppPreferences.putFloat("distance_filter_forDrinkTom", mDistanceFilter);
                        mAppPreferences.putString("age_groupforDrinkTom", mAgeGroup);
                        mAppPreferences.putString("activestatusforDrinkTom", mActiveStatus);

                        mBinding.toagevalue.setText(mDistanceFilter + "mi");
                        mBinding.activevalue.setText(mActiveStatus);

                        // Clearing here keeps the reload from appending a second copy of every
                        // row.
                        if(mUserFinalList!=null)
                        {
                            if(mUserFinalList.size()>0)
                            mUserFinalList.clear();
                        }

                        getContactList();
                    }
                }
            }
        }
    }

    /**
     * Unchecks the broadcast model, clearing the user flag for registered rows or the contacts
     * flag for device contacts. When indexOf finds it, it is put back at the same index and the
     * list is redrawn; indexOf matches through UserContactModel.equals, and an unmatched model
     * (-1) changes nothing on screen.
     */
    public void updateAdapter(UserContactModel model) {
        int pos = mUserFinalList.indexOf(model);
        if (!model.isContact()) {
            model.setCheckedUser(false);
        } else {
            model.setCheckedContacts(false);
        }
        if (mUserFinalList.size() > pos && pos != -1) {
            mUserFinalList.remove(pos);
            mUserFinalList.add(pos, model);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text is passed to the adapter's filter; an empty box filters with a single space
        // instead.
        if (mBinding.edtSearchtext.getText() != null && mAdapter != null) {
            if (mBinding.edtSearchtext.getText().length() > 0) {
                mAdapter.getFilter().filter(s);
            } else {
                mAdapter.getFilter().filter(" ");
            }
        }
        // The clear icon shows only when the trimmed text is non-empty, so a box holding just "  "
        // hides it.
        if (mBinding.edtSearchtext.getText() != null && !mBinding.edtSearchtext.getText().toString().trim().isEmpty()) {
            mBinding.imgCross.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgCross.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so the receiver is not left registered after the
        // activity is gone.
        mLocalBroadcastManager.unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onDestroy();
    }
}
