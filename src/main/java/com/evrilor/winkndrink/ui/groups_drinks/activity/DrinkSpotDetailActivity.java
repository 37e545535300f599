/*
 * Shows one drink spot, loaded by the id and type passed in the intent, and lets the user act on
 * it according to the caller tag in the "mFrom" extra. onCreate reads the extras, starts the
 * detail request (which also starts the working-hours request) and sets the finish button's label
 * and visibility for that caller. When the detail arrives, setRestaurantDetail fills the views and
 * asks for the map, and most click handlers return early until then. The finish button shares the
 * spot into a one-to-one or group chat, hands it on to pick a drink time, or registers a new chat
 * group with the contacts chosen in GroupContactFragment. Sharing goes through
 * callApiForLocationUpdate, whose response picks one of three chat paths; each sends a location
 * message and then calls setGeoFences to register a geofence under the id the server returned.
 */
package com.evrilor.winkndrink.ui.groups_drinks.activity;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.dao.User;
import co.weldania.core.session.ChatSDK;
import co.weldania.ui.chat.ChatActivity;
import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityDrinkSpotDetailBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.drink_tomorrow.activity.DrinkTomorrowTimeActivity;
import com.evrilor.winkndrink.ui.drink_tomorrow.adapter.DrinkCategoryAdapter;
import com.evrilor.winkndrink.ui.groups_drinks.adapter.GalleryImageListAdapter;
import com.evrilor.winkndrink.ui.groups_drinks.fragment.GroupContactFragment;
import com.evrilor.winkndrink.ui.groups_drinks.model.CategoryData;
import com.evrilor.winkndrink.ui.groups_drinks.model.GroupCreationResponse;
import com.evrilor.winkndrink.ui.groups_drinks.model.LocationShareResponse;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantDetailsModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantsDetailResponseModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.WorkingHoursRequestModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.WorkingHoursResponseModel;
import com.evrilor.winkndrink.ui.notification.service.NotificationActivity;
import com.evrilor.winkndrink.ui.pre_order_drink_pay.activity.PreOrderDrinksActivity;
import com.evrilor.winkndrink.ui.review.activity.RestuarantReviewActivity;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppObject;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogResponseInterface;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.GeofenceBroadcastReceiver;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PermissionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrinkSpotDetailActivity extends MyBaseActivity implements OnMapReadyCallback {


    private ArrayList<String> mGalleryImageList;
    private ApiInterface mApiInterface;
    public final String TAG = DrinkSpotDetailActivity.class.getSimpleName();
    private GoogleMap mMap;
    /**
     * The user's last stored position, read from preferences in initData. It stays 0.0 when
     * nothing is stored or the text does not parse, and it is used as the start point of the
     * directions link.
     */
    private double mLat = 0.0, mLongt = 0.0;
    /**
     * Null until the detail response arrives; the null checks in the click handlers and the share
     * paths all read from this model.
     */
    private RestaurantDetailsModel mRestaurantDetailsModel;
    private GalleryImageListAdapter mAdapter;
    private DrinkCategoryAdapter mAdapter2;
    /**
     * Numeric id taken from the loaded model; stays 0 until then and is passed to the pre-order
     * and feedback screens.
     */
    private int mRestaurantId = 0;
    /**
     * The model's strip_connect_id, forwarded to PreOrderDrinksActivity; its presence also decides
     * whether the pre-order button is shown.
     */
    private String mConnectedID;

    private String mRestaurantName = "";
    /**
     * Caller tag from the intent, compared case-insensitively both in onCreate and in the finish
     * handler to choose the button label and what a tap on it does.
     */
    private String mFrom = "";
    /**
     * Read from the "chatFirebaseUserId" preference just before sharing, then used as the entity
     * id to look up the chat user for the one-to-one thread.
     */
    private String mChatUserFirebaseUid = "";
    private AppPreferences mAppPreferences;

    protected User mUser;
    /**
     * Set while a chat thread is being created so that a second call cannot start another one; the
     * doFinally step of that chain clears it.
     */
    protected boolean mStartingChat = false;
    /**
     * Grows by one geofence on each successful setGeoFences call, and every request built from it
     * re-sends all entries gathered so far.
     */
    private ArrayList<Geofence> mGeofenceList;
    private GeofencingClient mGeofencingClient;
    /**
     * Built once on first use and then reused, so the extras it carries are fixed when it is first
     * created.
     */
    private PendingIntent mGeofencePendingIntent;
    /**
     * The "data" value of the location-share response, used as the request id of the geofence
     * around the spot.
     */
    private String mUniqueIdForGeoFences = "";
    /**
     * Defaults to "0" when the intent has no share_to_id, and is forwarded to the pre-order and
     * GameOn screens.
     */
    private String mShareToId = "0";
    private String mShareInGroup = "";
    /**
     * Restaurant id and type from the intent; they drive the detail and working-hours requests and
     * the reload after feedback.
     */
    private String mResId = "", mResType = "";

    ActivityDrinkSpotDetailBinding mBinding;
    ArrayList<String> mUserContactsName;
    ArrayList<String> mUserContactsNumbers;
    /**
     * User ids of the selected app users; cleared and rebuilt from GroupContactFragment on every
     * group-creating tap.
     */
    ArrayList<Integer> mGrpMembersId;
    /**
     * Set by the working-hours response and forwarded to DrinkTomorrowTimeActivity; it is null if
     * the button is tapped before that response arrives.
     */
    WorkingHoursResponseModel workingHoursResponseModel;

    /**
     * Path of the group image from the intent; any "file:" text is stripped before upload.
     */
    String mCurrentPhotoPath = "";
    String mGrpname = "";
    /**
     * Chat entity id from the intent, passed to the pre-order screen, the dashboard and the
     * geofence broadcast intent.
     */
    private String mEntityId = "";
    private String mHotelName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before the asynchronous detail response reaches
        // setRestaurantDetail, which writes to its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_drink_spot_detail);

        // initData creates mApiInterface and mAppPreferences, which the detail request and the
        // mFrom branches below read, so it has to run before them.
        initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.galleryImagesListRecycler.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.drinkListRecycler.setLayoutManager(layoutManager2);
        mGalleryImageList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            mFrom = intent.getStringExtra("mFrom");
            mResId = intent.getStringExtra("resID");
            mResType = intent.getStringExtra("resType");
            mHotelName = intent.getStringExtra("hotelName");

            // When these optional extras are absent, the fields keep their defaults ("" and "0").
            if(intent.hasExtra("share_in_group")){
                mShareInGroup = intent.getStringExtra("share_in_group");
            }
            if(intent.hasExtra("share_to_id")){
                mShareToId = intent.getStringExtra("share_to_id");
            }
            // The detail request is sent only when both id and type are non-empty;
            // equalsIgnoreCase("") here is simply an emptiness test.
            if (!mResId.equalsIgnoreCase("") && !mResType.equalsIgnoreCase("")) {
                callApiForResturantDetail(mResId, mResType);
            } else {
                Toast.makeText(DrinkSpotDetailActivity.this, "Restaurant is or type is empty", Toast.LENGTH_SHORT).show();
            }

        // These caller-specific reads take the extra even when it is absent. The hasExtra checks
        // that follow then overwrite the fields for any caller that did send entityId, groupName
        // or groupImage.
        if (mFrom.equalsIgnoreCase("DrinkTomorrowContactsActivity")) {
            mGrpname = intent.getStringExtra("groupName");
            mCurrentPhotoPath = intent.getStringExtra("groupImage");
        } else if (mFrom.equalsIgnoreCase("EmptyChatScreen")) {
            mEntityId = intent.getStringExtra("entityId");
        }

            if (intent.hasExtra("entityId")) {
                mEntityId = intent.getStringExtra("entityId");
            }
         if (intent.hasExtra("groupName")) {
            mGrpname = intent.getStringExtra("groupName");
        }
        if (intent.hasExtra("groupImage")) {
            mCurrentPhotoPath = intent.getStringExtra("groupImage");
        }

    }


        // Callers that share into a chat or plan a drink get the "select location" label. The
        // notification callers hide the button, and any other caller gets "finish", which creates
        // a group.
        if (mFrom.equalsIgnoreCase("DrinkTomorrowContactsActivity")) {
            mBinding.btnFinish.setText(getString(R.string.select_location));
            mBinding.btnFinish.setVisibility(View.VISIBLE);
        } else if (mFrom.equalsIgnoreCase("ChatScreen")) {
            mBinding.btnFinish.setText(getString(R.string.select_location));
            mBinding.btnFinish.setVisibility(View.VISIBLE);
            if (intent.hasExtra("entityId")) {
                mEntityId = intent.getStringExtra("entityId");
            }


            if (intent.hasExtra("groupName")) {
                mGrpname = intent.getStringExtra("groupName");
            }
        } else if (mFrom.equalsIgnoreCase("ChatScreenGroup")) {
            mBinding.btnFinish.setText(getString(R.string.select_location));
            mBinding.btnFinish.setVisibility(View.VISIBLE);
            if (intent.hasExtra("entityId")) {
                mEntityId = intent.getStringExtra("entityId");
            }


            if (intent.hasExtra("groupName")) {
                mGrpname = intent.getStringExtra("groupName");
            }
        } else if (mFrom.equalsIgnoreCase("EmptyChatScreen")) {
            // For an empty chat the button is hidden only when there is no chat Firebase user, no
            // chat user id and the entity id is "0", meaning there is no chat to share into.
            mChatUserFirebaseUid = mAppPreferences.getString("chatFirebaseUserId");
            String rUId = mAppPreferences.getString("chatUserId");
            if (mChatUserFirebaseUid.isEmpty() && rUId.isEmpty() && mEntityId.equals("0")) {
                mBinding.btnFinish.setVisibility(View.GONE);
            } else {
                mBinding.btnFinish.setText(getString(R.string.select_location));
                mBinding.btnFinish.setVisibility(View.VISIBLE);
                if (intent.hasExtra("entityId")) {
                    mEntityId = intent.getStringExtra("entityId");
                }


                if (intent.hasExtra("groupName")) {
                    mGrpname = intent.getStringExtra("groupName");
                }
            }
        }else if (mFrom.equalsIgnoreCase("Notification")) {

            mBinding.btnFinish.setVisibility(View.GONE);

        } else if (mFrom.equalsIgnoreCase(NotificationActivity.class.getSimpleName())) {
            mBinding.btnFinish.setVisibility(View.GONE);
            mBinding.preOrderDrinks.setVisibility(View.GONE);
        }else if (mFrom.equalsIgnoreCase("pushNotification")) {
            // Opening from a push lowers both stored badge counters by one and floors them at
            // zero: 3 becomes 2, while 0 stays 0.
            int happyhourcount = mAppPreferences.getInt("happyhourcount");
            int decreasedHappyHourCount = (happyhourcount > 0) ? happyhourcount - 1 : happyhourcount;
            mAppPreferences.putInt("happyhourcount", decreasedHappyHourCount);

            int ANNOUNCEMENT_TOTAL_COUNT = mAppPreferences.getInt("ANNOUNCEMENT_TOTAL_COUNT");
            int decreasedAnnouncementCount = (ANNOUNCEMENT_TOTAL_COUNT > 0) ? ANNOUNCEMENT_TOTAL_COUNT - 1 : ANNOUNCEMENT_TOTAL_COUNT;
            mAppPreferences.putInt("ANNOUNCEMENT_TOTAL_COUNT", decreasedAnnouncementCount);
            mBinding.btnFinish.setVisibility(View.GONE);
        } else {
            mBinding.btnFinish.setText(getString(R.string.finish));
            mBinding.btnFinish.setVisibility(View.VISIBLE);

        }

        Log.e(TAG, "mEntityId4::: " + mEntityId);

        // Listeners are attached last, after mFrom and the other extras have their final values.
        setClickListner();
    }

    /**
     * Builds the API client, the geofencing client and the preferences, then parses the stored
     * coordinates. If the latitude parses but the longitude does not, mLat keeps the parsed value
     * and mLongt stays 0.0.
     */
    private void initData() {
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mGeofencingClient = LocationServices.getGeofencingClient(this);
        mAppPreferences = new AppPreferences(DrinkSpotDetailActivity.this);
        if (!mAppPreferences.getString("latitude").equalsIgnoreCase("")) {
            try {
                mLat = Double.parseDouble(mAppPreferences.getString("latitude"));
                mLongt = Double.parseDouble(mAppPreferences.getString("longitude"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The lists are created here so that the click handlers can clear and fill them later.
        mGrpMembersId = new ArrayList<>();
        mGeofenceList = new ArrayList<>();

        mUserContactsNumbers = new ArrayList<>();
        mUserContactsName = new ArrayList<>();
    }

    private void setClickListner() {
        mBinding.backArrow.setOnClickListener(view -> {
            onBackPressed();
        });
        mBinding.getDirections.setOnClickListener(view -> {
            if (mRestaurantDetailsModel == null) {
                return;
            }
            LogUtil.printLog(TAG, "CurrenAndDestinationLoc" + mLat + " " + mLongt + " " + mRestaurantDetailsModel.getLatitude() + " " + mRestaurantDetailsModel.getLongitude());
            // Opens a maps URL with the stored user position as saddr and the spot's coordinates
            // as daddr. The spot name goes through Uri.encode so spaces or '&' do not split the
            // query; for example, mLat 40.7 and mLongt -74.0 give "saddr=40.7,-74.0".
            startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?destination=" + Uri.encode(mRestaurantDetailsModel.getName()) + "&saddr=" + mLat + "," + mLongt + "&daddr=" + mRestaurantDetailsModel.getLatitude() + "," + mRestaurantDetailsModel.getLongitude())));
        });
        // preOrderDrinks
        mBinding.preOrderDrinks.setOnClickListener(view -> {

             // Age is computed from the stored date of birth, after AppUtils first works out which
             // date format that string uses.
             String dob  = mAppPreferences.getString("dob");
            int age =  AppUtils.calculateAge(AppUtils.getDateFormatType(dob),dob);

            // Below 21 only a dialog is shown and the screen stays open.
            if(age < 21){
                DialogUtils.dialogWithOk(this,"Alcohol purchases are only available to users 21 years of age or older.", getResources().getString(R.string.app_name));
            }else {
                Intent intent = new Intent(DrinkSpotDetailActivity.this, PreOrderDrinksActivity.class);
                // The pre-order screen receives the restaurant's numeric id, connect id, chat
                // entity id and hotel name.
                intent.putExtra("RestaurantId", mRestaurantId);
                intent.putExtra("connectedId", mConnectedID);
                intent.putExtra("entityId", mEntityId);
                intent.putExtra("hotelName", mHotelName);
                Log.e(TAG, "mEntityId5::: " + mEntityId);
                // For group chats, the share target becomes the stored groupId, replacing any
                // share_to_id from the intent; mShareToId is updated too.
                if (mFrom.equalsIgnoreCase("ChatScreenGroup")) {
                    mShareToId = mAppPreferences.getString("groupId");
                    intent.putExtra("share_to_id", mShareToId);
                } else {
                    intent.putExtra("share_to_id", mShareToId);
                }

                intent.putExtra("share_in_group", mShareInGroup);
                startActivity(intent);
                // This screen is closed, so going back from pre-order does not land here again.
                finish();
            }
        });
        // giveRestaurantFeedback
        mBinding.giveRestaurantFeedback.setOnClickListener(view -> {
            Intent intent = new Intent(DrinkSpotDetailActivity.this, RestaurantFeedbackActivity.class);
            intent.putExtra("RestaurantId", mRestaurantId);
            intent.putExtra("RestaurantName", mRestaurantName);
            // Request code 1991 matches onActivityResult, which reloads the details when the
            // feedback screen returns RESULT_OK.
            startActivityForResult(intent, 1991);
        });
        // review
        mBinding.review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRestaurantDetailsModel == null) {
                    return;
                }
                Intent mIntent = new Intent(DrinkSpotDetailActivity.this, RestuarantReviewActivity.class);

                // Yelp places are keyed by their Yelp id string and others by their numeric id;
                // the same rule is used by seeAll and the finish handler.
                mIntent.putExtra("resId", mRestaurantDetailsModel.getType().equalsIgnoreCase("YELP") ? mRestaurantDetailsModel.getYelpId() : String.valueOf(mRestaurantDetailsModel.getId()));
                mIntent.putExtra("restType", mRestaurantDetailsModel.getType());
                mIntent.putExtra("reviewCount", String.valueOf(mRestaurantDetailsModel.getReview_count()));
                startActivity(mIntent);
            }
        });
        mBinding.seeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRestaurantDetailsModel == null) {
                    return;
                }
                Intent mIntent = new Intent(DrinkSpotDetailActivity.this, SeeAllTimingHoursActivity.class);
                mIntent.putExtra("resId", mRestaurantDetailsModel.getType().equalsIgnoreCase("YELP") ? mRestaurantDetailsModel.getYelpId() : String.valueOf(mRestaurantDetailsModel.getId()));
                mIntent.putExtra("restType", mRestaurantDetailsModel.getType());
                mIntent.putExtra("resName", mRestaurantDetailsModel.getName());
                startActivity(mIntent);
            }
        });
        //btnFinish
        mBinding.btnFinish.setOnClickListener(view -> {
            // Without a loaded model, only the ChatScreen and DrinkTomorrowContactsActivity
            // callers go on. ChatScreen then shares with an empty id and type, and the drink-time
            // screen receives a null Model extra.
            if (mRestaurantDetailsModel == null && !mFrom.equalsIgnoreCase("ChatScreen") && !mFrom.equalsIgnoreCase("DrinkTomorrowContactsActivity")) {
                return;
            }
            if (mFrom.equalsIgnoreCase("ChatScreen")) {
                // One-to-one sharing targets the stored chat user id, with shareInGroup set to 0.
                mChatUserFirebaseUid = mAppPreferences.getString("chatFirebaseUserId");
                String rUId = mAppPreferences.getString("chatUserId");
                String resType = "";
                String resId = "";
                if (mRestaurantDetailsModel != null) {
                   resType = mRestaurantDetailsModel.getType();
                  resId = resType.equalsIgnoreCase("YELP") ? mRestaurantDetailsModel.getYelpId() : String.valueOf(mRestaurantDetailsModel.getId());
                }
                if (PermissionUtils.isInternetAvailable(this)) {
                    callApiForLocationUpdate(0, rUId, resId, resType);
                } else {
                    DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            } else if (mFrom.equalsIgnoreCase("EmptyChatScreen")) {
                mChatUserFirebaseUid = mAppPreferences.getString("chatFirebaseUserId");
                String rUId = mAppPreferences.getString("chatUserId");
                String resType = mRestaurantDetailsModel.getType();
                String resId = resType.equalsIgnoreCase("YELP") ? mRestaurantDetailsModel.getYelpId() :  String.valueOf(mRestaurantDetailsModel.getId());
                if (PermissionUtils.isInternetAvailable(this)) {
                    callApiForLocationUpdate(0, rUId, resId, resType);
                } else {
                    DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            } else if (mFrom.equalsIgnoreCase("ChatScreenGroup")) {
                // Group sharing targets the stored groupId, with shareInGroup set to 1.
                String groupId = mAppPreferences.getString("groupId");
                String resType = mRestaurantDetailsModel.getType();
                String resId = resType.equalsIgnoreCase("YELP") ? mRestaurantDetailsModel.getYelpId() :  String.valueOf(mRestaurantDetailsModel.getId());
                if (PermissionUtils.isInternetAvailable(this)) {
                    callApiForLocationUpdate(1, groupId, resId, resType);
                } else {
                    DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
                // This is set after the request is queued but before its response is handled,
                // because Retrofit on Android delivers callbacks on the main thread after this
                // click handler returns. gotoChatGroupActivity therefore sees the value.
                mGroupEntityId = mAppPreferences.getString("groupEntityId");

            } else if (mFrom.equalsIgnoreCase("DrinkTomorrowContactsActivity")) {
                // Passes the model, the group name and image, and the working hours on to the
                // drink-time picker; this screen stays open.
                Intent mIntent = new Intent(DrinkSpotDetailActivity.this, DrinkTomorrowTimeActivity.class);
                mIntent.putExtra("Model", mRestaurantDetailsModel);
                mIntent.putExtra("groupName", mGrpname);
                mIntent.putExtra("groupImage", mCurrentPhotoPath);
                mIntent.putExtra("WorkingHr", workingHoursResponseModel);
                startActivity(mIntent);
            } else {
                // Any other caller creates a new chat group. The progress dialog opens first and
                // is closed by the response or by one of the early exits below.
                DialogUtils.showProgressDialog(DrinkSpotDetailActivity.this);
                mGrpMembersId.clear();
                // App users chosen in GroupContactFragment's static lists contribute their user
                // ids. Contacts who are not users contribute name and number pairs.
                if (GroupContactFragment.sUserWinknDrinkerList.size() > 0) {
                    for (UserContactModel usercontactModel : GroupContactFragment.sUserWinknDrinkerList) {
                        mGrpMembersId.add(usercontactModel.getUserId());
                    }
                }
                JSONArray jArray = new JSONArray();
                // Keyed by contact name, so if two contacts share a name, only the last one's
                // number is kept in the map that is sent.
                HashMap<String, String> mNonWinknDrinkerData = new HashMap<>();
                if (GroupContactFragment.sNonUserContactsNameAndNumbers.size() > 0) {
                    for (UserContactModel nonUsercontactModel : GroupContactFragment.sNonUserContactsNameAndNumbers) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("first_name", nonUsercontactModel.getContactName());
                            jsonObject.put("phone_number", nonUsercontactModel.getContactNumber());
                            mNonWinknDrinkerData.put(nonUsercontactModel.getContactName(), nonUsercontactModel.getContactNumber());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jArray.put(jsonObject);
                    }
                }
                if (PermissionUtils.isInternetAvailable(this)) {


                            // The id sent to the backend follows the same Yelp-or-numeric rule
                            // used by the other handlers.
                            String resId= mRestaurantDetailsModel.getType().equalsIgnoreCase("YELP") ? mRestaurantDetailsModel.getYelpId() : String.valueOf(mRestaurantDetailsModel.getId());
                            // The group is registered only after the internet check passes.
                            // Without a connection, the progress dialog shown above is closed
                            // before the alert.
                            if (mCurrentPhotoPath != null && mGrpMembersId != null) {
                                callApiForGroupRegisteredOnBackend(resId, mGrpMembersId, jArray, mNonWinknDrinkerData);
                            } else {
                                DialogUtils.dismissProgressDialog();
                            }

                } else {
                    DialogUtils.dismissProgressDialog();
                    DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }

            }
        });
    }

    /**
     * Great-circle separation by the spherical law of cosines: the central angle in degrees is
     * scaled by 60 and then 1.1515. For two points on the equator one degree of longitude apart,
     * acos(cos 1°) gives 1°, and 1 × 60 × 1.1515 gives 69.09. Identical points give acos(1) = 0.
     */
    private double distance(double lat1, double lon1, double lat2, double lon2) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        return (dist);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Loads the opening hours for mResId and mResType. A successful body only stores the model and
     * leaves the progress dialog to be closed by setRestaurantDetail; a null body or an exception
     * closes it here.
     */
    private void getWorkingHoursList() {
        DialogUtils.showProgressDialog(DrinkSpotDetailActivity.this);
        WorkingHoursRequestModel model = new WorkingHoursRequestModel();
        model.setRestaurant_id(mResId);
        model.setRestaurant_type(mResType);
        mApiInterface.getRestaurantsWorkingHoursList(model).enqueue(new Callback<WorkingHoursResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<WorkingHoursResponseModel> call, @NonNull Response<WorkingHoursResponseModel> response) {
                try {

                    if (response.body() != null) {
                        // Kept for the DrinkTomorrowContactsActivity path of the finish button and
                        // logged; nothing on this screen displays it.
                        workingHoursResponseModel = response.body();

                        Log.e(TAG, "working hrs : "+workingHoursResponseModel.getData());

                    } else {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(DrinkSpotDetailActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    DialogUtils.dismissProgressDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<WorkingHoursResponseModel> call, @NonNull Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Toast.makeText(DrinkSpotDetailActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Queues the detail request and then starts the working-hours request at once, without
     * waiting, so the two responses can arrive in either order.
     */
    private void callApiForResturantDetail(String resId, String resType) {
        DialogUtils.showProgressDialog(DrinkSpotDetailActivity.this);

        mApiInterface.getResturantDetail(resId, resType).enqueue(new Callback<RestaurantsDetailResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<RestaurantsDetailResponseModel> call, @NonNull Response<RestaurantsDetailResponseModel> response) {

                if (response.body() != null) {
                    RestaurantsDetailResponseModel mRestaurantsDetailResponseModel = response.body();


                    // The text for today's opening time comes from the response wrapper rather
                    // than from the detail model.
                    mRestaurantDetailsModel = mRestaurantsDetailResponseModel.getData();
                    mBinding.timing.setText(mRestaurantsDetailResponseModel.getToday_time());

                    setRestaurantDetail(mRestaurantDetailsModel);
                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Retrofit gives a null body for unsuccessful responses, and this screen
                    // treats that as an expired session, handing it to openAlertLogout.
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RestaurantsDetailResponseModel> call, @NonNull Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Toast.makeText(DrinkSpotDetailActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
        getWorkingHoursList();
    }

    /**
     * Fills the screen from the loaded model and does nothing when the model is null. It also runs
     * again when details reload after feedback.
     */
    private void setRestaurantDetail(RestaurantDetailsModel mModel) {
        if (mModel != null) {
            // The map is requested only here, because onMapReady reads the coordinates from
            // mRestaurantDetailsModel.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
            mRestaurantId = mModel.getId();
            mRestaurantName = mModel.getName();
            mConnectedID = mModel.getStrip_connect_id();

            Glide.with(this).load(mModel.getLogoImagePath()).into(mBinding.imgSpot);
            // Both branches hide feedback and show the review icon; the only difference is the
            // spacer, which is shown for Yelp places only.
            if (mModel.getType().equalsIgnoreCase("YELP")) {
                mBinding.giveRestaurantFeedback.setVisibility(View.GONE);
                mBinding.reviewIcon.setVisibility(View.VISIBLE);
                mBinding.space.setVisibility(View.VISIBLE);

            } else {
                mBinding.giveRestaurantFeedback.setVisibility(View.GONE);
                mBinding.reviewIcon.setVisibility(View.VISIBLE);
                mBinding.space.setVisibility(View.GONE);
            }
            mBinding.giveRestaurantFeedback.setVisibility(View.GONE);
            // The reviews link shows only when the count is above zero, since its click opens the
            // review list.
            if (mModel.getReview_count() > 0) {
                mBinding.review.setVisibility(View.VISIBLE);
            } else {
                mBinding.review.setVisibility(View.GONE);
            }

            // Pre-order shows only with a non-null, non-empty connect id; for example, both null
            // and "" hide it.
            if (mModel.getStrip_connect_id() != null) {
                if (!mModel.getStrip_connect_id().equalsIgnoreCase("")) {
                    mBinding.preOrderDrinks.setVisibility(View.VISIBLE);
                } else {
                    mBinding.preOrderDrinks.setVisibility(View.GONE);
                }
            } else {
                mBinding.preOrderDrinks.setVisibility(View.GONE);
            }

            mBinding.textHeading.setText(mModel.getName());
            mBinding.textDesc.setText(mModel.getDescription());
            mBinding.txtAddress.setText(mModel.getStreetAddress());
            mBinding.reviewtext.setText(mModel.getReview_count() + " Reviews");
            mBinding.ratingBar.setRating(mModel.getRating());
            // AppUtils works out the distance text from the spot's coordinate strings.
            mBinding.distanceValue.setText(AppUtils.getDistance(this, mModel.getLatitude(), mModel.getLongitude()));
            setGalleryImageOfResturant(mModel.getGallary());
            setDrinkCategoryList(mModel.getCategories());
            // The shared progress dialog closes only after every view has been filled.
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * An empty list hides both the title and the row. Otherwise a new adapter replaces the old
     * one, so a reload shows the fresh categories.
     */
    private void setDrinkCategoryList(List<CategoryData> list) {
        if (list.size() > 0) {
            mBinding.drinkListTitletext.setVisibility(View.VISIBLE);
            mBinding.drinkListRecycler.setVisibility(View.VISIBLE);
            mAdapter2 = new DrinkCategoryAdapter(this, list);
            mBinding.drinkListRecycler.setAdapter(mAdapter2);
        } else {
            mBinding.drinkListTitletext.setVisibility(View.GONE);
            mBinding.drinkListRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as the categories: an empty gallery hides its title and list, and a non-empty one
     * gets a new adapter.
     */
    private void setGalleryImageOfResturant(ArrayList<String> gallary) {
        if (gallary.size() > 0) {
            mBinding.galleryListTitletext.setVisibility(View.VISIBLE);
            mBinding.galleryImagesListRecycler.setVisibility(View.VISIBLE);
            mAdapter = new GalleryImageListAdapter(this, gallary);
            mBinding.galleryImagesListRecycler.setAdapter(mAdapter);
        } else {
            mBinding.galleryListTitletext.setVisibility(View.GONE);
            mBinding.galleryImagesListRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the multipart group-creation request. The mRestaurantId parameter shadows the field:
     * it holds the Yelp-or-numeric id string, not the int field.
     */
    private void callApiForGroupRegisteredOnBackend(String mRestaurantId, ArrayList<Integer> mGrpMembersId,
                                                    JSONArray mNonWinknDrinkerData, HashMap<String, String> mHashMap) {

        MultipartBody.Part mImageFile;
        if (mCurrentPhotoPath != null && !mCurrentPhotoPath.isEmpty()) {
            // Every "file:" occurrence is removed so File receives a plain path; for example,
            // "file:/storage/a.jpg" becomes "/storage/a.jpg".
            mCurrentPhotoPath = mCurrentPhotoPath.replace("file:", "");
            File mFile = new File(mCurrentPhotoPath);
            // The size in kilobytes is only logged, and the division truncates: 1536 bytes logs as
            // 1.
            int file_size = Integer.parseInt(String.valueOf(mFile.length() / 1024));
            LogUtil.printLog(TAG, " file_size " + file_size);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The image is decoded and then resized through AppUtils before compression.
            Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
            bitmap = AppUtils.resizeImage(this, bitmap, mCurrentPhotoPath);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality value 50. If decoding or resizing
            // yields null, an empty byte array is uploaded under the file's name.
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            LogUtil.printLog(TAG, " byteArray.length  " + byteArray.length);
            RequestBody requestBody = RequestBody.create(Constants.MEDIA_TYPE_IMAGE, byteArray);
            mImageFile = MultipartBody.Part.createFormData("group_image", mFile.getName(), requestBody);

        } else {
            // With no image, an empty part with an empty file name still sends the group_image
            // field.
            mImageFile = MultipartBody.Part.createFormData("group_image", "", RequestBody.create(Constants.MEDIA_TYPE_IMAGE, ""));
        }


        // The group name is emoji-encoded before sending. The type is fixed to "GROUP" and the
        // drink time is left empty.
        @NonNull RequestBody groupName = RequestBody.create(Constants.MEDIA_TYPE_TEXT, AppUtils.encodeEmoji(mGrpname));
        @NonNull RequestBody resturantId = RequestBody.create(Constants.MEDIA_TYPE_TEXT, mRestaurantId);
        @NonNull RequestBody groupType = RequestBody.create(Constants.MEDIA_TYPE_TEXT, "GROUP");
        @NonNull RequestBody drinkTime = RequestBody.create(Constants.MEDIA_TYPE_TEXT, "");
        // The share flag is always sent as "1" from this screen.
        @NonNull RequestBody isShare = RequestBody.create(Constants.MEDIA_TYPE_TEXT, String.valueOf(1));


        // Sends the image, name, restaurant id, type, time, member ids and the name-to-number map
        // of non-users.
        mApiInterface.createChatGroupTest(mImageFile, groupName, resturantId, groupType, drinkTime, mGrpMembersId, mHashMap, isShare).enqueue(new Callback<GroupCreationResponse>() {
            @Override
            public void onResponse(@NonNull Call<GroupCreationResponse> call, @NonNull Response<GroupCreationResponse> response) {
                // The dialog is closed before branching, so both outcomes start with it dismissed.
                DialogUtils.dismissProgressDialog();

                if (response.body() != null) {
                    GroupCreationResponse registrationResponse = response.body();
                    Toast.makeText(DrinkSpotDetailActivity.this, registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    // On success, GameOnActivity receives the spot, the created group data and the
                    // share extras, and this screen closes.
                    Intent intent = new Intent(DrinkSpotDetailActivity.this, GameOnActivity.class);
                    intent.putExtra("Model", mRestaurantDetailsModel);
                    intent.putExtra("groupModel", registrationResponse.getData());
                    intent.putExtra("drinkTime", "");
                    intent.putExtra("share_in_group", mShareInGroup);
                    intent.putExtra("share_to_id", mShareToId);
                    startActivity(intent);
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
            public void onFailure(@NonNull Call<GroupCreationResponse> call, @NonNull Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Toast.makeText(DrinkSpotDetailActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });


    }

    /**
     * Dismisses the dialog and logs out of the chat SDK when its auth is present, then of Facebook
     * and Firebase. Stored preferences are cleared before the sign-up screen opens and this one
     * closes.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }

        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();

        mAppPreferences.clear();
        Intent intent = new Intent(DrinkSpotDetailActivity.this, SignUpActivityFirst.class);
        startActivity(intent);
        finish();
    }



    /**
     * Shares the spot into a one-to-one chat. The chat user is looked up by the stored Firebase
     * uid, and a thread with an empty name is created or opened with the current user.
     */
    private void gotoChatActivity() {

        mUser = ChatSDK.db().fetchUserWithEntityID(mChatUserFirebaseUid);

        // A call made while a thread is still being created returns here, so repeated taps send
        // one message.
        if (mStartingChat) {
            return;
        }

        mStartingChat = true;
        mDisposableList.add(ChatSDK.thread()
                .createThread("", mUser, ChatSDK.currentUser())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.dismissProgressDialog();
                    mStartingChat = false;
                })
                .subscribe(thread -> {
                    // If the spot's coordinates do not parse, latLng stays null and is passed to
                    // the location message as is.
                    LatLng latLng = null;
                    try {
                        latLng = new LatLng(Double.parseDouble(mRestaurantDetailsModel.getLatitude()), Double.parseDouble(mRestaurantDetailsModel.getLongitude()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    ChatActivity.handleMessageSendTemp(ChatSDK.locationMessage().sendMessageWithLocation(mRestaurantDetailsModel.getLogoImagePath(), latLng, thread, mRestaurantDetailsModel.getName()));
                    // The geofence is added after the message is sent, and closing this screen
                    // returns to the chat that opened it.
                    setGeoFences();
                    finish();
                }, throwable -> ToastHelper.show(this, throwable.getLocalizedMessage())));
    }


    /**
     * Same steps as gotoChatActivity, except that after sending it opens the dashboard with the
     * empty-chat tag, a "Share location" tag and the entity id, instead of just closing.
     */
    private void gotoChatActivityOpen() {

        mUser = ChatSDK.db().fetchUserWithEntityID(mChatUserFirebaseUid);

        if (mStartingChat) {
            return;
        }

        mStartingChat = true;
        mDisposableList.add(ChatSDK.thread()
                .createThread("", mUser, ChatSDK.currentUser())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.dismissProgressDialog();
                    mStartingChat = false;
                })
                .subscribe(thread -> {
                    LatLng latLng = null;
                    try {
                        latLng = new LatLng(Double.parseDouble(mRestaurantDetailsModel.getLatitude()), Double.parseDouble(mRestaurantDetailsModel.getLongitude()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    ChatActivity.handleMessageSendTemp(ChatSDK.locationMessage().sendMessageWithLocation(mRestaurantDetailsModel.getLogoImagePath(), latLng, thread, mRestaurantDetailsModel.getName()));
                    setGeoFences();

                    Intent intent = new Intent(DrinkSpotDetailActivity.this, DashBoardActivity.class);
                    intent.putExtra("mFrom", "EmptyChatScreen");
                    intent.putExtra("mTag", "Share location");
                    intent.putExtra("entityId", mEntityId);
                    startActivity(intent);
                    finish();
                }, throwable -> ToastHelper.show(this, throwable.getLocalizedMessage())));

    }

    /**
     * Stored group entity id, read from preferences in the ChatScreenGroup branch of the finish
     * handler before the share response arrives.
     */
    private String mGroupEntityId = "";

    /**
     * Group path: no thread is created. The existing thread is fetched from the local chat
     * database by mGroupEntityId, and the message is sent synchronously.
     */
    private void gotoChatGroupActivity() {
        DialogUtils.dismissProgressDialog();
        co.weldania.core.dao.Thread mThread = ChatSDK.db().fetchThreadWithEntityID(mGroupEntityId);
        LatLng latLng = null;
        try {
            latLng = new LatLng(Double.parseDouble(mRestaurantDetailsModel.getLatitude()), Double.parseDouble(mRestaurantDetailsModel.getLongitude()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ChatActivity.handleMessageSendTemp(ChatSDK.locationMessage().sendMessageWithLocation(mRestaurantDetailsModel.getLogoImagePath(), latLng, mThread, mRestaurantDetailsModel.getName()));
        setGeoFences();
        finish();


    }

    /**
     * Records the shared spot on the backend: shareInGroup is 1 for a group (Id is the group id)
     * or 0 for a user. The returned data becomes the geofence id, and then the matching chat path
     * runs, with the group value checked first.
     */
    private void callApiForLocationUpdate(int shareInGroup, String Id, String resId, String resType) {
        LogUtil.printLog(TAG, "DetilaFor Api" + shareInGroup + "   " + Id + "   " + resId + "  " + resType);
        DialogUtils.showProgressDialog(DrinkSpotDetailActivity.this);
        mApiInterface.shareLocation(shareInGroup, Id, resId, resType).enqueue(new Callback<LocationShareResponse>() {
            @Override
            public void onResponse(@NonNull Call<LocationShareResponse> call, @NonNull Response<LocationShareResponse> response) {

                if (response.body() != null) {
                    LocationShareResponse locationShareResponse = response.body();
                    mUniqueIdForGeoFences = locationShareResponse.getData();
                    LogUtil.printLog(TAG, "DetilaFor ApiResonse" + mUniqueIdForGeoFences);
                    if (shareInGroup == 1) {
                        gotoChatGroupActivity();
                    } else if (mFrom.equalsIgnoreCase("ChatScreen")) {
                        gotoChatActivity();
                    } else if (mFrom.equalsIgnoreCase("EmptyChatScreen")) {
                        gotoChatActivityOpen();
                    }

                } else {
                    // A null body closes the dialog and shows the response's status message.
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(DrinkSpotDetailActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<LocationShareResponse> call, @NonNull Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Toast.makeText(DrinkSpotDetailActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }


    /**
     * A geofence is added only when fine and coarse location, and from Q on background location, are all granted.
     * Otherwise permissions are requested with code 333, which onRequestPermissionsResult handles.
     */
    private void setGeoFences() {
        // The geofence uses the server-issued id, expires after 24 × 60 × 60 × 1000 = 86,400,000
        // ms (one day), is centred on the spot with the configured radius, and fires on entering
        // and leaving.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            mGeofenceList.add(new Geofence.Builder().setRequestId(String.valueOf(mUniqueIdForGeoFences)).setExpirationDuration(24 * 60 * 60 * 1000).setCircularRegion(Double.parseDouble(mRestaurantDetailsModel.getLatitude()), Double.parseDouble(mRestaurantDetailsModel.getLongitude()), Constants.GEOFENCE_RADIUS_IN_METERS).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT).build());
            mGeofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent()).addOnSuccessListener(this, new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    LogUtil.printLog(TAG, " addGeofences  good");
                }
            }).addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    LogUtil.printLog(TAG, "addGeofences  Fail");
                }


            });
        } else {
            // Before Android M nothing is requested here, because permissions are granted at
            // install. From Q on, a different permission array is requested than on lower
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ActivityCompat.requestPermissions(this, AppObject.locationPermissionArray, Constants.PERMISSION_REQUEST_LOCATION);
                } else {
                    ActivityCompat.requestPermissions(this, AppObject.locationPermissionArrayLower, Constants.PERMISSION_REQUEST_LOCATION);
                }
            }
        }
    }

    /**
     * INITIAL_TRIGGER_ENTER makes the system report an enter event at once if the device is
     * already inside a fence when it is added.
     */
    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(mGeofenceList);
        return builder.build();
    }


    private PendingIntent getGeofencePendingIntent() {
        if (mGeofencePendingIntent != null) {
            return mGeofencePendingIntent;
        }
        Intent intent = new Intent(this, GeofenceBroadcastReceiver.class);
        // Concatenating with "" turns a null id or name into the text "null" rather than leaving
        // the extra null.
        intent.putExtra("threadId", "" + mEntityId);
        intent.putExtra("chatName", "" + mGrpname);
        // FLAG_MUTABLE lets the geofencing service add its event data to the intent when it
        // delivers it; FLAG_UPDATE_CURRENT replaces the extras of a matching existing
        // PendingIntent.
        mGeofencePendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return mGeofencePendingIntent;
    }

    /**
     * Called after setRestaurantDetail's getMapAsync, so the model is loaded. Empty coordinates
     * leave the map without a marker.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (!mRestaurantDetailsModel.getLatitude().equalsIgnoreCase("") && !mRestaurantDetailsModel.getLongitude().equalsIgnoreCase("")) {
            LatLng restaurantLatLng = null;
            try {
                restaurantLatLng = new LatLng(Double.parseDouble(mRestaurantDetailsModel.getLatitude()), Double.parseDouble(mRestaurantDetailsModel.getLongitude()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            mMap.addMarker(new MarkerOptions().position(restaurantLatLng).title(mRestaurantDetailsModel.getName()));
            // The camera jumps to the spot first, then animates to zoom 14 around it.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(restaurantLatLng));
            CameraPosition cameraPosition = CameraPosition.builder().target(restaurantLatLng).zoom(14).build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the feedback screen (request 1991) reloads the details, so the rating
        // and review count are refreshed.
        if (requestCode == 1991 && resultCode == RESULT_OK) {
            if (!mResId.equals("") && !mResType.equals("")) {
                callApiForResturantDetail(mResId, mResType);
            } else {
                Toast.makeText(DrinkSpotDetailActivity.this, "Resturant is or type is empty", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onBackPressed() {
        // When opened from a push, back goes to the dashboard with the HAPPY_HOUR tag. CLEAR_TOP
        // finishes any activities above an existing dashboard in the task.
        if (mFrom.equalsIgnoreCase("pushNotification")) {
            Intent intent = new Intent(DrinkSpotDetailActivity.this, DashBoardActivity.class);
            intent.putExtra("mFrom", "HAPPY_HOUR");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For each denied permission whose rationale the system will not show, a dialog offers the
        // app's settings page; background location has its own message. The method returns after
        // the first such permission, and denials that still allow a rationale are only collected.
        if (requestCode == Constants.PERMISSION_REQUEST_LOCATION) {
            List<Integer> arrList = new ArrayList<>();
            for (int i = 0, len = permissions.length; i < len; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                    if (!showRationale) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                if (permission.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                    showCustomAlertDialog(this, "", getResources().getString(R.string.LOCATION_PERMISSION_DENIED_MESSAGE), getString(R.string.LBL_SETTINGS), "Skip", new DialogResponseInterface() {
                                        @Override
                                        public void doOnPositiveBtnClick(Activity mContext) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivityForResult(intent, 7);
                                        }

                                        @Override
                                        public void doOnNegativeBtnClick(Activity mContext) {

                                        }
                                    });
                                } else {
                                    showCustomAlertDialog(this, "", getResources().getString(R.string.PERMISSION_DENIED_MESSAGE), getString(R.string.LBL_SETTINGS), "Skip", new DialogResponseInterface() {
                                        @Override
                                        public void doOnPositiveBtnClick(Activity mContext) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivityForResult(intent, 7);
                                        }

                                        @Override
                                        public void doOnNegativeBtnClick(Activity mContext) {

                                        }
                                    });
                                }

                            }
                        }
                        return;
                    } else {
                        arrList.add(grantResults[i]);
                    }
                }
            }
            if (arrList.size() > 0) {
            }
        }
    }
}
