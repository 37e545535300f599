/*
 * Shows a paged list of drink spots near the stored location and sends the chosen spot on to
 * DrinkSpotDetailActivity, with layout and extras set by the "mFrom" extra. onCreate restores the
 * saved sort and distance filters and wires up search and the filter screen. For the
 * group-creation origin it also wires a subtitle tap that registers a group without a spot;
 * initDrinkSpotList then loads page 1. getDrinkSpotList and resultAction share mCurrentPage,
 * mIsLastPage and mIsLoading: each successful response appends its items and moves the page on,
 * and a scroll to the bottom asks for the next page. While the screen is resumed, a repeating
 * alarm broadcasts to LocationReceiverBroadcast, and onPause cancels it.
 */
package com.evrilor.winkndrink.ui.groups_drinks.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.session.ChatSDK;
import co.weldania.ui.chat.model.GetMembers;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityFindDrinkSpotBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.groups_drinks.adapter.DrinkSpotListAdapter;
import com.evrilor.winkndrink.ui.groups_drinks.fragment.GroupContactFragment;
import com.evrilor.winkndrink.ui.groups_drinks.model.GroupCreationResponse;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantsRequestModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantsResponseModel;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LocationReceiverBroadcast;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupLocationActivity extends MyBaseActivity {
    public final String TAG = GroupLocationActivity.class.getSimpleName();
    ActivityFindDrinkSpotBinding mBinding;
    private AppPreferences mAppPreferences;
    private ApiInterface mApiInterface;
    private DrinkSpotListAdapter mAdapter;
    /**
     * One-based number of the next page to request; resultAction advances it after each response
     * with data, and search or filter changes set it back to 1.
     */
    private int mCurrentPage = 1;
    /**
     * mIsLastPage stops further scroll loads once a short page arrives; mIsLoading blocks a second
     * scroll-triggered request while one is pending or queued.
     */
    private boolean mIsLastPage = false, mIsLoading = false;
    /**
     * mFrom picks the origin branch in onCreate and in the item click handler; mSortBy and
     * mSearchText are sent with every list request, so changing them affects all later pages.
     */
    private String mFrom = "", mSortBy = "Nearby", mGrpname = "", mCurrentPhotoPath = "",
            mEntityId = "", groupName = "", mShareToId = "", mShareInGroup = "", mSearchText = "";
    /**
     * Rebuilt on each subtitle tap from GroupContactFragment's selected app users and sent as the
     * group member ids.
     */
    ArrayList<Integer> mGrpMembersId;
    ArrayList<String> mUserContactsNumbers, mUserContactsName;
    protected co.weldania.core.dao.Thread mThread;
    /**
     * Search radius in miles (the label adds "mi"), sent as the request's distance.
     */
    private float mDistanceFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_find_drink_spot);
        mGrpMembersId = new ArrayList<Integer>();
        mUserContactsNumbers = new ArrayList<String>();
        mUserContactsName = new ArrayList<String>();
        mBinding.backarrow.setOnClickListener(v -> onBackPressed());
        mAppPreferences = new AppPreferences(this);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mSortBy = mAppPreferences.getString("sortByForResturant");
        // The distance filter and sort order are read from preferences, so choices made on the
        // filter screen carry over to the next launch of this screen.
        mDistanceFilter = mAppPreferences.getFloat("distance_filter_for_resturant");
        Log.e("ABC", "mDistanceFilter: " + mDistanceFilter);
        // A stored 0 is treated as unset and replaced by a 1.2 mile default; for example, a first
        // launch with nothing saved shows "1.2mi".
        if (mDistanceFilter == 0) {
            mDistanceFilter = (float) 1.2;
        }
        // An empty stored sort order falls back to "Nearby", both on screen and in the requests.
        if (mSortBy.equals("")) {
            mBinding.sortvalue.setText("Nearby");
            mSortBy = "Nearby";
        } else {
            mBinding.sortvalue.setText(mSortBy);
        }
        // A search action restarts paging at page 1 and stores the term so that later
        // scroll-triggered pages use the same filter; returning true marks the action as handled.
        mBinding.edtSearchtext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mCurrentPage = 1;
                mIsLastPage = false;
                mSearchText = v.getText().toString();
                getDrinkSpotList(mCurrentPage, mSearchText);
                return true;
            }
            return false;
        });
        mBinding.txtDistance.setText(String.valueOf(mDistanceFilter + "mi"));

        // Opens the filter screen with the current values; request code 100 is the one
        // onActivityResult matches when the result comes back.
        mBinding.filterrela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent filter = new Intent(GroupLocationActivity.this, FilterActivityForResturant.class);
                filter.putExtra("mFrom", "GroupLocation");
                filter.putExtra("distancefilter", mDistanceFilter);
                filter.putExtra("sortBy", mSortBy);
                startActivityForResult(filter, 100);
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            mFrom = intent.getStringExtra("mFrom");
            // Each of the three chat origins hides the subtitle and the skip link and uses the
            // plain background; their extras are kept so the item click handler can pass them on
            // unchanged.
            if (mFrom.equals("ChatScreen")) {
                if (intent.hasExtra("share_in_group")) {
                    mShareInGroup = intent.getStringExtra("share_in_group");
                }
                if (intent.hasExtra("share_to_id")) {
                    mShareToId = intent.getStringExtra("share_to_id");
                }
                mShareToId = mAppPreferences.getString("chatUserId");
                mBinding.subtitle.setVisibility(View.GONE);
                if (intent.hasExtra("entityId")) {
                    mEntityId = intent.getStringExtra("entityId");
                }
                Log.e(TAG, "mEntityId2::: " + mEntityId);


                if (intent.hasExtra("groupName")) {
                    groupName = intent.getStringExtra("groupName");
                }
                mBinding.skipThisStep.setVisibility(View.GONE);
                mBinding.recyclerTop.setBackground(getResources().getDrawable(R.drawable.splash_screen_background));
            } else if (mFrom.equals("EmptyChatScreen")) {
                if (intent.hasExtra("share_in_group")) {
                    mShareInGroup = intent.getStringExtra("share_in_group");
                }
                if (intent.hasExtra("share_to_id")) {
                    mShareToId = intent.getStringExtra("share_to_id");
                }
                mBinding.subtitle.setVisibility(View.GONE);
                mBinding.skipThisStep.setVisibility(View.GONE);
                mBinding.recyclerTop.setBackground(getResources().getDrawable(R.drawable.splash_screen_background));
                if (intent.hasExtra("entityId")) {
                    mEntityId = intent.getStringExtra("entityId");
                }

                if (intent.hasExtra("groupName")) {
                    groupName = intent.getStringExtra("groupName");
                }
            } else if (mFrom.equals("ChatScreenGroup")) {
                if (intent.hasExtra("share_in_group")) {
                    mShareInGroup = intent.getStringExtra("share_in_group");
                }
                // For a group chat the target id comes from the saved "groupId" preference rather
                // than from an extra.
                mShareToId = mAppPreferences.getString("groupId");
                mBinding.subtitle.setVisibility(View.GONE);
                mBinding.skipThisStep.setVisibility(View.GONE);
                mBinding.recyclerTop.setBackground(getResources().getDrawable(R.drawable.splash_screen_background));
                if (intent.hasExtra("entityId")) {
                    mEntityId = intent.getStringExtra("entityId");
                }
                if (intent.hasExtra("groupName")) {
                    groupName = intent.getStringExtra("groupName");
                }
            } else {
                if (intent.hasExtra("share_in_group")) {
                    mShareInGroup = intent.getStringExtra("share_in_group");
                }
                if (intent.hasExtra("share_to_id")) {
                    mShareToId = intent.getStringExtra("share_to_id");
                }

                mBinding.subtitle.setVisibility(View.VISIBLE);
                mBinding.recyclerTop.setBackground(getResources().getDrawable(R.drawable.lifestylelocation));
                mBinding.skipThisStep.setVisibility(View.GONE);
                SpannableString ss = new SpannableString(getString(R.string.drink_tomorrow_location_detail_subtitle2));
                // Underlines characters 15 to 27 of the subtitle string, the part shown as the
                // tappable link.
                ss.setSpan(new UnderlineSpan(), 15, 28, 0);
                mBinding.subtitle.setText(ss);
                mGrpname = intent.getStringExtra("groupName");
                mCurrentPhotoPath = intent.getStringExtra("groupImage");
                // Tapping the subtitle registers the group with the backend at once, without
                // choosing a spot first.
                mBinding.subtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showProgressDialog(GroupLocationActivity.this);
                        mGrpMembersId.clear();
                        // Reads the static selection lists held by GroupContactFragment, so that
                        // fragment must have filled them before this tap; empty lists simply
                        // produce no members or contacts.
                        if (GroupContactFragment.sUserWinknDrinkerList.size() > 0) {
                            for (UserContactModel model : GroupContactFragment.sUserWinknDrinkerList) {
                                mGrpMembersId.add(Integer.valueOf(model.getUserId()));
                            }
                        }
                        JSONArray jsonArray = new JSONArray();
                        // Keyed by contact name, so two contacts with the same name keep only the
                        // later number in the map, while the JSON array keeps both entries.
                        HashMap<String, String> contactMap = new HashMap<>();
                        if (GroupContactFragment.sNonUserContactsNameAndNumbers.size() > 0) {
                            for (UserContactModel model : GroupContactFragment.sNonUserContactsNameAndNumbers) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("first_name", model.getContactName());
                                    jsonObject.put("phone_number", model.getContactNumber());
                                    contactMap.put(model.getContactName(), model.getContactNumber());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                jsonArray.put(jsonObject);
                            }
                        }
                        if (PermissionUtils.isInternetAvailable(GroupLocationActivity.this)) {
                            // Sends "0" as the restaurant id in place of a chosen spot's id; the
                            // progress dialog shown above is dismissed by the request's callbacks.
                            callApiForGroupRegisteredOnBackend("0", mGrpMembersId, jsonArray, contactMap);
                        } else {
                            // With no connection, the dialog shown at the start of the tap is
                            // closed here, because no callback will run to close it.
                            DialogUtils.dismissProgressDialog();
                            DialogUtils.dialogWithOk(GroupLocationActivity.this, getString(R.string.network_check),
                                    getString(R.string.title_internet_alert));
                        }
                    }
                });
            }
        }
        mBinding.drinkSpotListRecycler.setHasFixedSize(true);
        initDrinkSpotList();
    }

    /**
     * Sets up the list, its bottom-of-scroll paging trigger and its click routing, then fetches
     * page 1 if the device is online; any exception during setup is caught and printed, leaving
     * the screen without a list.
     */
    private void initDrinkSpotList() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mBinding.drinkSpotListRecycler.setLayoutManager(linearLayoutManager);
            mAdapter = new DrinkSpotListAdapter(this);
            mBinding.drinkSpotListRecycler.setAdapter(mAdapter);
            // The list sits inside a scroll view, so paging is driven by the scroll view's
            // position rather than by the RecyclerView's own scrolling.
            mBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    View view = mBinding.scrollView.getChildAt(mBinding.scrollView.getChildCount() - 1);
                    // Zero means the last child's bottom lines up with the visible bottom edge;
                    // for example, a child bottom of 3000 with a height of 1000 and scrollY of
                    // 2000 gives 0 and triggers the next page.
                    int diff = (view.getBottom() - (mBinding.scrollView.getHeight() + mBinding.scrollView.getScrollY()));
                    if (diff == 0 && !mIsLoading) {
                        if (!mIsLastPage) {
                            // The flag is set before the delayed post, so scroll events fired
                            // during the 200 ms wait cannot queue a second request for the same
                            // page.
                            mIsLoading = true;
                            Handler handler = new Handler();
                            handler.postDelayed(() -> {
                                if (PermissionUtils.isInternetAvailable(GroupLocationActivity.this)) {
                                    getDrinkSpotList(mCurrentPage, mSearchText);
                                } else {
                                    // Offline, the flag is cleared again so that a later scroll
                                    // can retry the same page.
                                    mIsLoading = false;
                                    DialogUtils.dialogWithOk(GroupLocationActivity.this, getString(R.string.network_check),
                                            getString(R.string.title_internet_alert));
                                }
                            }, 200);
                        }
                    }
                }
            });
            mAdapter.setOnItemClickListener((view, obj) -> {
                Intent intent = new Intent(GroupLocationActivity.this, DrinkSpotDetailActivity.class);
                String resID;
                // Yelp results are identified by their Yelp id; every other type uses its numeric
                // id as a string, and the type is passed along so the detail screen can tell the
                // two apart.
                if (obj.getType().equals("YELP")) {
                    resID = obj.getYelpId();
                } else {
                    resID = String.valueOf(obj.getId());
                }
                intent.putExtra("hotelName", obj.getName());
                // Each chat origin finishes this screen after opening the detail screen, so Back
                // does not return here; the group-creation branch keeps it on the back stack.
                if (mFrom.equals("ChatScreen")) {
                    intent.putExtra("mFrom", mFrom);
                    intent.putExtra("resID", resID);
                    intent.putExtra("resType", obj.getType());
                    intent.putExtra("entityId", mEntityId);
                    Log.e(TAG, "mEntityId3::: " + mEntityId);
                    intent.putExtra("groupName", groupName);
                    intent.putExtra("share_in_group", mShareInGroup);
                    intent.putExtra("share_to_id", mShareToId);
                    startActivity(intent);
                    finish();
                } else if (mFrom.equals("EmptyChatScreen")) {
                    intent.putExtra("mFrom", mFrom);
                    intent.putExtra("resID", resID);
                    intent.putExtra("resType", obj.getType());
                    intent.putExtra("entityId", mEntityId);
                    intent.putExtra("groupName", groupName);
                    intent.putExtra("share_in_group", mShareInGroup);
                    intent.putExtra("share_to_id", mShareToId);
                    startActivity(intent);
                    finish();
                } else if (mFrom.equals("ChatScreenGroup")) {
                    intent.putExtra("mFrom", mFrom);
                    intent.putExtra("resID", resID);
                    intent.putExtra("resType", obj.getType());
                    intent.putExtra("entityId", mEntityId);
                    intent.putExtra("groupName", groupName);
                    intent.putExtra("share_in_group", mShareInGroup);
                    intent.putExtra("share_to_id", mShareToId);

                    startActivity(intent);
                    finish();
                } else {
                    intent.putExtra("mFrom", mFrom);
                    intent.putExtra("resID", resID);
                    intent.putExtra("resType", obj.getType());
                    // Only this branch passes the group name and image path that the detail screen
                    // needs to create the group.
                    intent.putExtra("groupName", mGrpname);
                    intent.putExtra("groupImage", mCurrentPhotoPath);

                    intent.putExtra("entityId", mEntityId);
                    intent.putExtra("share_in_group", mShareInGroup);
                    intent.putExtra("share_to_id", mShareToId);
                    startActivity(intent);
                }
            });
            if (PermissionUtils.isInternetAvailable(this)) {
                getDrinkSpotList(mCurrentPage, "");
            } else {
                DialogUtils.dialogWithOk(this, getString(R.string.network_check),
                        getString(R.string.title_internet_alert));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one list request from the current location, search term, distance, page and sort,
     * then hands the result to resultAction; it shows the progress dialog, which each callback
     * closes.
     */
    private void getDrinkSpotList(final int page, final String search) {
        DialogUtils.showProgressDialog(this);
        RestaurantsRequestModel param = new RestaurantsRequestModel();
        // When no latitude is stored yet, getLocation is called first and the preferences are then
        // read again for the coordinates.
        if (mAppPreferences.getString("latitude").equals("")) {
            getLocation();
            param.setLatitude(mAppPreferences.getString("latitude"));
            param.setLongitude(mAppPreferences.getString("longitude"));
        } else {
            param.setLatitude(mAppPreferences.getString("latitude"));
            param.setLongitude(mAppPreferences.getString("longitude"));
        }
        param.setSearch_term(search);
        param.setDistance(mDistanceFilter);
        param.setPage_number(String.valueOf(page));
        // Twenty records per page; resultAction treats any page shorter than this as the last one,
        // so the two numbers must stay equal.
        param.setRecord_per_page(20);
        param.setSort_by(mSortBy);
        Call<RestaurantsResponseModel> responseModelCall = mApiInterface.getRestaurantsList(param);

        responseModelCall.enqueue(new Callback<RestaurantsResponseModel>() {
            @Override
            public void onResponse(Call<RestaurantsResponseModel> call,
                                   Response<RestaurantsResponseModel> response) {
                // Closing the dialog is wrapped so that an exception there is printed and the
                // response is still handled.
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A response without a body, such as an HTTP error, goes to the session-expired
                // alert instead of the list.
                if (response.body() != null) {
                    RestaurantsResponseModel responseModel = response.body();
                    if (responseModel != null) {
                        resultAction(responseModel);
                    } else {
                        openAlertLogout(getString(R.string.sessionExpired));
                    }
                } else {
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<RestaurantsResponseModel> call, Throwable t) {
                // Clearing the flag without moving mCurrentPage lets the next bottom scroll
                // request the same page again.
                mIsLoading = false;
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(GroupLocationActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Signs out of the chat SDK when it has an auth handler, of Facebook login and of Firebase,
     * wipes all app preferences, then opens the first sign-up screen with CLEAR_TOP and finishes
     * this one.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        Intent loginSignUpIntent = new Intent(GroupLocationActivity.this, SignUpActivityFirst.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(loginSignUpIntent);
        finish();
    }

    /**
     * Sends a multipart group-creation request with the group image, the emoji-encoded name, the
     * given restaurant id, type "GROUP", an empty time, the share flag "1", the member ids and the
     * name-to-number map. On success it opens GameOnActivity with the returned group data.
     */
    private void callApiForGroupRegisteredOnBackend(String restaurantId, ArrayList<Integer> grpMembersId, JSONArray contactsAndNames,
                                                    HashMap<String, String> contactMap) {
        MultipartBody.Part fileToUpload_part;
        if (!mCurrentPhotoPath.isEmpty()) {
            // Image paths may arrive as "file:" URIs, so the scheme prefix is removed to get a
            // plain path that File and BitmapFactory can open.
            mCurrentPhotoPath = mCurrentPhotoPath.replace("file:", "");
            File imageFile = new File(mCurrentPhotoPath);
            // The size is in whole kilobytes by integer division, for example 153,600 bytes gives
            // 150; it is only logged.
            int file_size = Integer.parseInt(String.valueOf(imageFile.length() / 1024));
            LogUtil.printLog(TAG, " file_size  " + file_size);
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bmOptions);
            Bitmap resizeImage = AppUtils.resizeImage(this, bitmap, mCurrentPhotoPath);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            if (resizeImage != null) {
                // PNG is lossless, so the quality value of 50 has no effect. If resizing returns
                // null, the stream stays empty and an empty image body is uploaded under the
                // file's name.
                resizeImage.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            LogUtil.printLog(TAG, " byteArray.length  " + byteArray.length);
            RequestBody fileToUpload_part_body = RequestBody.create(Constants.MEDIA_TYPE_IMAGE, byteArray);
            fileToUpload_part = MultipartBody.Part.createFormData("group_image", imageFile.getName(), fileToUpload_part_body);
        } else {
            // With no image path, the "group_image" part is still sent, with an empty file name
            // and an empty body, so the request always has the same set of parts.
            fileToUpload_part = MultipartBody.Part.createFormData("group_image", "",
                    RequestBody.create(Constants.MEDIA_TYPE_IMAGE, ""));
        }
        RequestBody groupName_part_body = RequestBody.create(Constants.MEDIA_TYPE_TEXT, AppUtils.encodeEmoji(mGrpname));
        RequestBody restaurantId_part_body = RequestBody.create(Constants.MEDIA_TYPE_TEXT, restaurantId);
        RequestBody type_part_body = RequestBody.create(Constants.MEDIA_TYPE_TEXT, "GROUP");
        RequestBody time_part_body = RequestBody.create(Constants.MEDIA_TYPE_TEXT, "");
        RequestBody isShare_part_body = RequestBody.create(Constants.MEDIA_TYPE_TEXT, String.valueOf(1));
        Call<GroupCreationResponse> responseCall = mApiInterface.createChatGroupTest(fileToUpload_part, groupName_part_body,
                restaurantId_part_body, type_part_body, time_part_body, grpMembersId, contactMap, isShare_part_body);
        responseCall.enqueue(new Callback<GroupCreationResponse>() {
            @Override
            public void onResponse(Call<GroupCreationResponse> call, Response<GroupCreationResponse> response) {
                if (response.body() != null) {
                    // The group name is stored in the chat module's static GetMembers.locationText
                    // before moving on to GameOnActivity; this screen then finishes.
                    GetMembers.locationText = mGrpname;
                    GroupCreationResponse groupCreationResponse = response.body();
                    DialogUtils.dismissProgressDialog();
                    Intent gameOnIntent = new Intent(GroupLocationActivity.this, GameOnActivity.class);
                    gameOnIntent.putExtra("groupModel", groupCreationResponse.getData());
                    gameOnIntent.putExtra("drinkTime", "");
                    gameOnIntent.putExtra("entityId", mEntityId);
                    gameOnIntent.putExtra("share_to_id", "" + mShareToId);
                    gameOnIntent.putExtra("share_in_group", mShareInGroup);

                    startActivity(gameOnIntent);
                    finish();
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
            public void onFailure(Call<GroupCreationResponse> call, Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(GroupLocationActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Runs on the main thread from the list callback. Page 1 replaces the list contents, later
     * pages are appended, and a page with fewer than 20 items marks the end; for example, a second
     * page of 13 items sets mIsLastPage and leaves mCurrentPage at 3.
     */
    private void resultAction(RestaurantsResponseModel responseModel) {
        DialogUtils.dismissProgressDialog();
        // Cleared here so that the next bottom scroll can request the following page.
        mIsLoading = false;
        if (mCurrentPage == 1) {
            // Clearing on page 1 is what makes a search or filter reload replace the old results
            // instead of adding to them.
            mAdapter.clear();
        }
        if (responseModel != null && responseModel.getData() != null) {
            mAdapter.addItems(responseModel.getData());
            if (responseModel.getData().size() < 20) {
                this.mIsLastPage = true;
            }
            mCurrentPage++;
        }

        // The empty-state text shows whenever the adapter holds no items, including after a reload
        // that returned no data.
        if (mAdapter != null && mAdapter.getItemCount() != 0) {
            mBinding.tvError.setVisibility(View.GONE);
        } else {
            mBinding.tvError.setVisibility(View.VISIBLE);
        }

    }

    /**
     * True only when the last adapter item is fully visible; for example, with 20 items it needs
     * findLastCompletelyVisibleItemPosition to return 19. An empty adapter always gives false, and
     * a non-linear layout manager would fail the cast.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition =
                    ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findLastCompletelyVisibleItemPosition();
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION
                    && lastVisibleItemPosition ==
                    recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the filter screen opened with request code 100 and acts only on RESULT_OK; a
        // cancelled filter screen leaves the list unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (PermissionUtils.isInternetAvailable(this)) {
                if (data != null) {
                    mCurrentPage = 1;
                    mIsLastPage = false;
                    // A missing distance extra comes back as 0 and is kept here, unlike in
                    // onCreate; it is also saved, so onCreate swaps it for the 1.2 default on the
                    // next launch.
                    mDistanceFilter = data.getFloatExtra("distancefilter", 0);
                    mSortBy = data.getStringExtra("sortBy");
                    // The new filters are saved so that later launches of this screen start with
                    // them.
                    mAppPreferences.putString("sortByForResturant", mSortBy);
                    mAppPreferences.putFloat("distance_filter_for_resturant", mDistanceFilter);
                    mBinding.sortvalue.setText(mSortBy);

                    mBinding.txtDistance.setText(String.valueOf(mDistanceFilter) + "mi");
                    // The adapter is cleared right away so old results do not stay on screen while
                    // the reload is in flight.
                    if (mAdapter != null) {
                        mAdapter.clear();
                    }
                }

                // The reload runs even when data is null, using the old filters. The search term
                // is dropped, so later scroll pages load without it too.
                mSearchText = "";
                getDrinkSpotList(mCurrentPage, "");
            } else {
                DialogUtils.dialogWithOk(this, getString(R.string.network_check),
                        getString(R.string.title_internet_alert));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The location alarm runs only while this screen is in the foreground; onPause cancels it.
        locationStart();
        LogUtil.printLog(TAG, "Service Start");
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationStop();
        LogUtil.printLog(TAG, "Service Closed");
    }

    /**
     * Schedules an inexact repeating wake-up alarm that starts now and fires about every 60
     * seconds, broadcasting to LocationReceiverBroadcast. The alarm manager and pending intent are
     * kept in DashBoardActivity's static fields, so any screen holding them can cancel the same
     * alarm.
     */
    private void locationStart() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        DashBoardActivity.sAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT matches one pending intent for this receiver, so
        // calling this again updates it rather than adding a second broadcast; FLAG_IMMUTABLE
        // keeps the intent from being changed by whoever receives it.
        DashBoardActivity.sPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, LocationReceiverBroadcast.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        DashBoardActivity.sAlarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
                60 * 1000, DashBoardActivity.sPendingIntent);
    }


    /**
     * Cancels the alarm through the static pending intent, so locationStart must have run first;
     * onResume does that before every onPause.
     */
    public void locationStop() {
        DashBoardActivity.sAlarmManager.cancel(DashBoardActivity.sPendingIntent);
    }

}
