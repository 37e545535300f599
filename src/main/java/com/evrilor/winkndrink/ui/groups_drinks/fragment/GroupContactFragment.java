/*
 * Builds the list of people a user can invite to a group. After a short delay it checks the
 * contacts permission and reads the device contacts. It posts them as name and number pairs,
 * together with any Facebook friend ids, to the server, which splits them into registered and
 * not-registered people. Both sets are merged into one list, registered first, and shown through
 * an adapter that the search field filters. Picking new filters reloads the whole list, and a
 * local "removeuser" broadcast unchecks one entry in place.
 */
package com.evrilor.winkndrink.ui.groups_drinks.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.evrilor.winkndrink.databinding.FragmentGroupContactBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;
import com.evrilor.winkndrink.ui.contacts.adapter.ContactListAdapterForInviteGroup;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.ui.groups_drinks.activity.FilterActivityForContactsActivity;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements TextWatcher itself so the search field can drive the adapter's filter; only
 * onTextChanged does any work.
 */
public class GroupContactFragment extends MyBaseFragment implements TextWatcher {

    public final String TAG = GroupContactFragment.class.getSimpleName();
    /**
     * Static lists shared by every instance of this fragment; onCreateView empties both each time
     * a view is built, so entries from an earlier view are dropped.
     */
    public static ArrayList<UserContactModel> sUserWinknDrinkerList = new ArrayList<>();
    public static ArrayList<UserContactModel> sNonUserContactsNameAndNumbers = new ArrayList<>();
    protected co.weldania.core.dao.Thread mThread;
    protected ArrayList<User> mUsers = new ArrayList<>();
    private ArrayList<String> mUserEntityIDs = new ArrayList<>();
    private LocalBroadcastManager mLocalBroadcastManager;
    private AppPreferences mAppPreferences;
    private Context mContext;
    private Activity mActivity;
    private FragmentGroupContactBinding mBinding;
    private ApiInterface mApiInterface;
    /**
     * Device contacts to send; getContactList replaces it only when contactPermission is true,
     * otherwise it keeps its previous value, which is an empty list at first.
     */
    private List<UserContactModel> mUserContacts = new ArrayList<>();
    private boolean contactPermission = false;
    private ContactListAdapterForInviteGroup mAdapter;
    /**
     * Backing list for the adapter: registered users come first, then not-registered contacts.
     * updateAdapter replaces entries here by position.
     */
    private List<UserContactModel> mUserFinalList = new ArrayList<>();
    /**
     * Facebook friend ids filled asynchronously by the Graph callback and cleared at the start of
     * each fetch.
     */
    private ArrayList<String> mFacebook_list;
    private int mPageNo = 1;
    private float mDistanceFilter;
    /**
     * Number of registered users in the last response; setDemoData uses it as the index where the
     * not-registered section begins.
     */
    private int mCounter = 0;
    private String mAgeGroup = "";
    private String mActiveStatus = "Now";
    private String mGrpName;
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_contact, container, false);
        mBinding = FragmentGroupContactBinding.bind(view);
        // mContext is set in onAttach, which runs before onCreateView, so it is available for
        // these helpers.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        mApiInterface = ApiClient.getClient(mContext).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(mContext);
        mFacebook_list = new ArrayList<>();
        // These three preference keys are the same ones onActivityResult writes, so filter choices
        // survive a new view.
        mDistanceFilter = mAppPreferences.getFloat("distance_filter_forGroup");
        mAgeGroup = mAppPreferences.getString("age_groupforGroup");
        mActiveStatus = mAppPreferences.getString("activestatusforgroup");
        mBinding.edtSearchtext.addTextChangedListener(this);
        mBinding.edtSearchtext.setImeOptions(EditorInfo.IME_ACTION_DONE);

        mBinding.imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.edtSearchtext.setText("");
            }
        });

        // Float concatenation prints at least one decimal, so a stored 25f shows as "25.0mi".
        mBinding.toagevalue.setText(mDistanceFilter + "mi");

        // Cleared so the list is rebuilt from scratch instead of appending to rows left from a
        // previous load.
        mUserFinalList.clear();

        // Delayed 200 ms; the isAdded check stops the permission request and the resource lookups
        // from running on a fragment that was detached meanwhile.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    checkPermissionAndGetContactList();
                }
            }
        }, 200);

        if (sUserWinknDrinkerList.size() > 0) {
            sUserWinknDrinkerList.clear();
        }

        if (sNonUserContactsNameAndNumbers.size() > 0) {
            sNonUserContactsNameAndNumbers.clear();
        }
        // Request code 100 is matched in onActivityResult; the current filter values go out as
        // extras under the same keys the result comes back with.
        mBinding.filter.setOnClickListener(v -> {
            Intent filterIntent = new Intent(mContext, FilterActivityForContactsActivity.class);
            filterIntent.putExtra("mFrom", "Group");
            filterIntent.putExtra("distancefilter", mDistanceFilter);
            filterIntent.putExtra("agegroup", mAgeGroup);
            filterIntent.putExtra("activestatus", mActiveStatus);
            startActivityForResult(filterIntent, 100);
        });

        // Expects a serialized UserContactModel under "posmodel" and passes it to updateAdapter to
        // clear its checked flag.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null) {
                    if (intent.getAction().equalsIgnoreCase("removeuser")) {
                        UserContactModel model = (UserContactModel) intent.getSerializableExtra("posmodel");
                        updateAdapter(model);
                    }
                }
            }
        };
        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        mLocalBroadcastManager.registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("removeuser"));

        BaseActivity.hideKeyboard(getActivity());
        return view;
    }

    /**
     * Below API 23 permissions are granted at install time, so contacts are read directly. After
     * an earlier refusal, an explanation dialog is shown first; otherwise the system prompt opens
     * at once, and the answer arrives in onRequestPermissionsResult.
     */
    private void checkPermissionAndGetContactList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS) ==
                    PackageManager.PERMISSION_GRANTED) {
                contactPermission = true;
                getContactList();
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    showDialogForExplainPermission();
                } else {
                    requestPermissions(
                            new String[]{Manifest.permission.READ_CONTACTS}, Constants.PERMISSION_REQUEST_CONTACT);
                }
            }
        } else {
            contactPermission = true;
            getContactList();
        }
    }

    /**
     * The dialog only offers OK, which re-requests the permission; there is no way to continue
     * without answering the system prompt.
     */
    private void showDialogForExplainPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(getActivity().getResources().getString(R.string.make_esay_to_invite_friend));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermissions(
                        new String[]{Manifest.permission.READ_CONTACTS}, Constants.PERMISSION_REQUEST_CONTACT);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, R.color.black));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mContext, R.color.black));
    }

    /**
     * Shows the progress dialog that later steps dismiss: no network, failed or empty response, or
     * the adapter being set in setDemoData. Each contact becomes one JSON object, e.g. a contact
     * named "Ana" with number "123" becomes {"first_name":"Ana","phone_number":"123"}.
     */
    private void getContactList() {
        DialogUtils.showProgressDialog(mContext);
        List<UserContactModel> contactsList = new ArrayList<>();

        // When permission is missing the request still goes out, carrying whatever mUserContacts
        // already held.
        if (contactPermission) {
            mUserContacts = AppUtils.getContactList(mContext);
        } else {
            LogUtil.printLog(TAG, "Permission Denied");
        }

        JSONArray array = new JSONArray();
        for (UserContactModel model : mUserContacts) {
            JSONObject object = new JSONObject();
            try {
                object.put("first_name", model.getContactName());
                object.put("phone_number", model.getContactNumber());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(object);
        }

        // The Facebook friend fetch runs only for a logged-in Facebook session and fills
        // mFacebook_list in the background.
        if (AccessToken.getCurrentAccessToken() != null) {
            getCurrentuserFacebookFriendList(AccessToken.getCurrentAccessToken());
        }

        // Wait for the Facebook friends request before sending the contacts
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The list is sent as it stands when the timer fires; a network check comes first
                // so the dialog is not left spinning offline.
                if (array == null || mFacebook_list == null) {
                    DialogUtils.dismissProgressDialog();
                } else {
                    if (PermissionUtils.isInternetAvailable(mContext)) {
                        callApiForSendingUserPhoneNmber(array, mFacebook_list);
                    } else {
                        DialogUtils.dismissProgressDialog();
                        DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                    }
                }
            }
        }, 2000);
    }

    /**
     * Asks the Graph API for the user's own profile with the friends field; each element of
     * friends.data contributes its id.
     */
    private void getCurrentuserFacebookFriendList(AccessToken accessToken) {
        mFacebook_list.clear();
        GraphRequest request = GraphRequest.newMeRequest(accessToken, (response, e) -> {
            try {
                // A response without "friends" leaves the list empty; a JSONException part way
                // through keeps the ids already added.
                if (response != null && response.has("friends")) {
                    JSONObject friendsData = response.getJSONObject("friends");
                    JSONArray data = friendsData.getJSONArray("data");

                    for (int i = 0; i < data.length(); i++) {
                        JSONObject user = data.getJSONObject(i);
                        LogUtil.printLog(TAG, "uid " + user.getString("id"));
                        LogUtil.printLog(TAG, "name " + user.getString("name"));
                        mFacebook_list.add(user.getString("id"));
                    }
                }

            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "first_name,last_name,email,id,friends");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Sends contacts and Facebook ids with an empty third argument. A missing body, e.g. from an
     * error HTTP status, is handled as an expired session and shows the logout alert.
     */
    private void callApiForSendingUserPhoneNmber(JSONArray array, ArrayList<String> facebook_list) {
        mApiInterface.sendUserContactsNumbers(array, facebook_list, "").enqueue(new Callback<OtherUserListDrinkTomorrowResponse>() {
            @Override
            public void onResponse(Call<OtherUserListDrinkTomorrowResponse> call, Response<OtherUserListDrinkTomorrowResponse> response) {
                if (response.body() != null) {
                    OtherUserListDrinkTomorrowResponse responseModel = response.body();
                    if (responseModel.getData() != null) {
                        // Stored before merging: with 3 registered users and a freshly cleared
                        // list, the registered rows take indexes 0 to 2, so the first
                        // not-registered row lands at index 3 and gets the title flag.
                        mCounter = responseModel.getData().getRegistered().size();
                        mergeList(responseModel.getData());
                    } else {
                        DialogUtils.dismissProgressDialog();
                    }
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
            public void onFailure(Call<OtherUserListDrinkTomorrowResponse> call, Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Copies each registered user into a UserContactModel marked as not a contact; only the row
     * added while the list is still empty gets the title flag, marking the start of the registered
     * section.
     */
    private void mergeList(RegisUnRegisData data) {

        for (DataForOtherUser model : data.getRegistered()) {
            UserContactModel mUserData = new UserContactModel();
            mUserData.setContactName(model.getFirstName());
            mUserData.setFirebaseUid(model.getFirebaseUid());
            mUserData.setUserId(model.getId());
            mUserData.setImgPath(model.getImgPath());
            mUserData.setMode(model.getMode());
            mUserData.setLastactive(model.getLastactive());
            mUserData.setCurrentDistance(model.getCurrentDistance());
            mUserData.setContact(false);
            mUserData.setIsActive(model.getIsActive());

            if (mUserFinalList.size() == 0) {
                mUserData.setTitle(true);
            } else {
                mUserData.setTitle(false);
            }
            mUserFinalList.add(mUserData);
        }
        setDemoData(data.getNotRegistered());
    }

    /**
     * Appends not-registered contacts, using the first letter of the name as prefix. When isRecent
     * holds, a header flag marks the first row of each run of the same letter, e.g. Amy, Ann, Bob
     * give true, false, true. tempChar starts at 0, so the first such row always gets a header.
     */
    private void setDemoData(ArrayList<DataForOtherUser> notRegistered) {
        char tempChar = 0;
        for (DataForOtherUser user : notRegistered) {
            UserContactModel model = new UserContactModel();
            char c = user.getFirstName().charAt(0);
            model.setPrefix("" + c);
            model.setContactName(user.getFirstName());
            model.setContactNumber(user.getPhoneNumber());
            model.setIsActive(user.getIsActive());
            if (model.isRecent()) {
                if (tempChar == c) {
                    model.setHeader(false);
                } else {
                    tempChar = c;
                    model.setHeader(true);
                }

            } else {
                model.setHeader(false);
            }

            // True only for the row added when the list size equals mCounter, i.e. the first
            // not-registered row.
            if (mUserFinalList.size() == mCounter) {
                model.setTitle(true);
            } else {
                model.setTitle(false);
            }
            mUserFinalList.add(model);
        }
        try {
            // A new adapter is built on every load, replacing the one the search filter and
            // updateAdapter use.
            mAdapter = new ContactListAdapterForInviteGroup(mContext, mUserFinalList);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            mBinding.meetcontactsListRecycler.setLayoutManager(mLayoutManager);
            mBinding.meetcontactsListRecycler.setItemAnimator(new DefaultItemAnimator());
            mBinding.meetcontactsListRecycler.setAdapter(mAdapter);

            // The progress dialog is dismissed 500 ms after the adapter is attached, not right
            // away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.dismissProgressDialog();
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both outcomes call getContactList; on refusal the request still goes out with the existing
     * contacts and any Facebook ids.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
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

    /**
     * Handles the filter screen's result (request code 100): the new values are saved under the
     * preference keys read in onCreateView, the distance label is refreshed, and the list is
     * cleared and fully reloaded. Offline or without data, nothing changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (PermissionUtils.isInternetAvailable(mContext)) {
                    if (data != null) {
                        float distance = data.getFloatExtra("distancefilter", 0.0f);
                        String age = data.getStringExtra("agegroup");
                        String activestatus = data.getStringExtra("activestatus");
                        mDistanceFilter = distance;
                        mAgeGroup = age;
                        mActiveStatus = activestatus;
                        mAppPreferences.putFloat("distance_filter_forGroup", mDistanceFilter);
                        mAppPreferences.putString("age_groupforGroup", mAgeGroup);
                        mAppPreferences.putString("activestatusforgroup", mActiveStatus);
                        mBinding.toagevalue.setText(mDistanceFilter + "mi");

                        if (mUserFinalList != null && mUserFinalList.size() > 0) {
                            mUserFinalList.clear();
                        }
                        getContactList();
                    }
                }
            }
        }
    }

    /**
     * The context is cast to Activity, so this fragment must be attached to an Activity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView; without it the receiver would still be held
        // after the view is gone.
        mLocalBroadcastManager.unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onDestroyView();
    }

    /**
     * Ends every session: chat auth, Facebook login, Firebase auth and local preferences. It then
     * opens the first sign-up screen and finishes the host activity; each of the last two steps
     * has its own try, so one failing does not stop the other.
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
            startActivity(new Intent(mContext, SignUpActivityFirst.class));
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
     * Registered users (isContact false) use the checkedUser flag, device contacts use
     * checkedContacts. The match is found through indexOf and replaced at the same position, so
     * list order is kept; nothing happens if the model is not found.
     */
    public void updateAdapter(UserContactModel model) {
        if (mUserFinalList.size() > 0) {
            int pos = mUserFinalList.indexOf(model);

            if (!model.isContact()) {
                model.setCheckedUser(false);
            } else {
                model.setCheckedContacts(false);
            }

            if (pos != -1) {
                mUserFinalList.remove(pos);
                mUserFinalList.add(pos, model);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads phone contacts sorted by display name on a background thread and builds models with
     * the same prefix and header rules as setDemoData. The result replaces mUserContacts, and then
     * getContactList runs.
     */
    private class MyContactsTask extends AsyncTask<Void, Void, List<UserContactModel>> {
        @Override
        protected void onPreExecute() {
            DialogUtils.showProgressDialog(mContext);
            super.onPreExecute();
        }

        @Override
        protected List<UserContactModel> doInBackground(Void... voids) {
            List<UserContactModel> contactsList = new ArrayList<>();
            try {
                ContentResolver resolver = mContext.getContentResolver();
                String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER};

                // The query passes null as projection, so every column is returned; the projection
                // array only supplies the two column names read below.
                final Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
                if (cursor != null) {
                    char tempChar = 0;
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(cursor.getColumnIndex(projection[0]));
                        String contactNo = cursor.getString(cursor.getColumnIndex(projection[1]));

                        UserContactModel model = new UserContactModel();
                        // A failing row, e.g. a null name where charAt throws, is skipped without
                        // stopping the loop.
                        try {
                            char c = name.charAt(0);
                            model.setPrefix("" + c);
                            model.setContactName(name);
                            model.setContactNumber(contactNo);
                            if (model.isRecent()) {
                                if (tempChar == c) {
                                    model.setHeader(false);
                                } else {
                                    tempChar = c;
                                    model.setHeader(true);
                                }
                            } else {
                                model.setHeader(false);
                            }

                            contactsList.add(model);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                // The cursor is closed only on this path; an exception thrown inside the loop's
                // outer try goes straight to the catch.
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return contactsList;
        }

        @Override
        protected void onPostExecute(List<UserContactModel> list) {
            mUserContacts = list;
            getContactList();
            super.onPostExecute(list);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * An empty field filters with a single space instead of an empty string. The cross icon shows
     * only for text that is not blank after trimming, so a field of spaces still filters but hides
     * the cross.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mBinding.edtSearchtext.getText() != null && mAdapter != null) {
            if (mBinding.edtSearchtext.getText().length() > 0) {
                mAdapter.getFilter().filter(s);
            } else {
                mAdapter.getFilter().filter(" ");
            }
        }
        if (mBinding.edtSearchtext.getText() != null && !mBinding.edtSearchtext.getText().toString().trim().isEmpty()) {
            mBinding.imgCross.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgCross.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
