/*
 * Hosts the app's main screen: a bottom navigation bar whose selection swaps one fragment into the
 * nav_host_fragment container, with unread-count badges on its items. onCreate wires things in a
 * fixed order. The bar's listener is attached before getIntentData, so the tab that getIntentData
 * picks from the launching intent's mFrom extra goes through onNavigationItemSelected and loads
 * its fragment, using an argument bundle and sub-tab number prepared just before. Badge counts
 * live in AppPreferences: getBadgeCount fills them from the server, local broadcasts adjust them,
 * and the setViewForDot methods redraw badges from them. The activity also fetches the user's
 * details to sync the Firebase and chat profiles, runs a flexible in-app update through Play Core,
 * and keeps a one-minute repeating location alarm running between onResume and onPause.
 */
package com.evrilor.winkndrink.ui.dashboard.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.weldania.core.dao.Keys;
import co.weldania.core.dao.User;
import co.weldania.core.session.ChatSDK;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityDashBoardBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.GlobalData;
import com.evrilor.winkndrink.ui.Prepaid.CurrentPreDrinkDetailActivity;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.dashboard.fragment.GroupDrinksTabFragment;
import com.evrilor.winkndrink.ui.dashboard.fragment.HomeTabFragment;
import com.evrilor.winkndrink.ui.dashboard.fragment.ProfileTabFragment;
import com.evrilor.winkndrink.ui.dashboard.model.BadgeCountResponse;
import com.evrilor.winkndrink.ui.groups_drinks.model.GroupCreationResponse;
import com.evrilor.winkndrink.ui.mywink.fragment.WinkTabFragment;
import com.evrilor.winkndrink.ui.profilee.model.UserDetailsModel;
import com.evrilor.winkndrink.ui.winknlink.LinkTabFragment;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppObject;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LocationReceiverBroadcast;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PermissionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the bar's item-selected listener itself, so tab changes go through
 * onNavigationItemSelected whether they are tapped or set in code with setSelectedItemId.
 */
public class DashBoardActivity extends MyBaseActivity implements NavigationBarView.OnItemSelectedListener {

    public final String TAG = DashBoardActivity.class.getSimpleName();
    /**
     * Chat-store record of the signed-in user, filled in updateUserDetailToFirebase only after the
     * Firebase profile update succeeds.
     */
    protected User mCurrentUser;
    /**
     * Arguments for LinkTabFragment. getIntentData builds it for some mFrom values and the message
     * tab attaches it when set; otherwise it stays null and the fragment gets no arguments.
     */
    Bundle bundle;
    private ApiInterface mApiInterface;
    private AppPreferences mAppPreferences;
    private ActivityDashBoardBinding mBinding;
    private LocalBroadcastManager mLocalBroadcastManager;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Value of the launching intent's mFrom extra. It stays empty when the extra is absent, and
     * that empty value falls through to the dashboard with sub-tab 2.
     */
    private String mFrom = "";
    /**
     * Title of the tab last handled. It is compared with each tab's string resource so that a
     * fragment already showing is not rebuilt. It starts empty, so the first selection loads its
     * fragment.
     */
    private String mSelectedTab = "";
    /**
     * mCart_badge4 holds the dot view for the drink-tomorrow item. It is inflated lazily and set
     * back to null whenever the dot is removed.
     */
    private View mCart_badge1 = null, mCart_badge2 = null, mCart_badge3 = null, mCart_badge4 = null, mCart_badge5 = null;
    private String mItemId = "";
    /**
     * Sub-tab index handed to GroupDrinksTabFragment.newInstance and WinkTabFragment.newInstance.
     * getIntentData sets it to 1 or 2 before it selects a tab.
     */
    private int mSubTabNumber = 1;
    /**
     * Created by checkAppUpdate during onCreate. onResume uses it without a null check, so it must
     * exist before the first onResume.
     */
    private AppUpdateManager appUpdateManager = null;
    /**
     * Request code passed to each startUpdateFlowForResult call for the flexible update flow.
     */
    private static final int IN_APP_UPDATE_REQUEST_CODE = 459;
    /**
     * Static so that locationStop can cancel the alarm that startLocationUpdate scheduled, even if
     * a different instance of the activity made the call.
     */
    public static AlarmManager sAlarmManager;
    public static PendingIntent sPendingIntent;
    //Register listener
    InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            // A finished download offers the Install snackbar. INSTALLED detaches this listener
            // from the manager. Other states are only logged.
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }
            } else {
                Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };
    /**
     * Version strings compared by FetchAppVersionFromGooglePlayStore: the installed versionName
     * read by getCurrentAppVirsion, and the one scraped from the store page.
     */
    String APP_CURRENT_VIRSION = "";
    String APP_NEW_VIRSION = "";
    /**
     * Set by a field initializer, so it refers to this activity from construction onward. It
     * supplies the package name and startActivity calls for the update code.
     */
    Context mContext = this;
    /**
     * Counts the chat re-authentication rounds getChatUnreadCount has made for thread ids not yet
     * in the local chat store. It goes back to 0 once every id resolves.
     */
    int retryCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout through data binding. Every later step reaches its views
        // (bottomNavigation, drawerLayout, view) through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dash_board);

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(DashBoardActivity.this);
        mAppPreferences = new AppPreferences(this);


        //Initialize retrofit object
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);


        // Attached before getIntentData so that its setSelectedItemId calls reach
        // onNavigationItemSelected and load the first fragment. If the order were reversed, the
        // container would stay empty until the first tap.
        mBinding.bottomNavigation.setOnItemSelectedListener(this);

        // Needs the toolbar from the layout inflated above.
        setHeader();

        setBottomBarHeight();

        // Decides the starting tab and sub-tab from the launching intent, and may also open a
        // rating dialog or the prepaid-drink screen.
        getIntentData();

        getCurrentLocation();

        // Chat authentication runs asynchronously. Its subscription is added to mDisposableList.
        mDisposableList.add(ChatSDK.auth().authenticate()

                .subscribe());

        mAppPreferences.putLogin("login", true);

        // Requests fresh badge counts. Until the response arrives, the badges show nothing,
        // because no setViewForDot call has run yet.
        getBadgeCount();

        // User details are requested only when a user id is stored and the network is reachable.
        // Without a connection, a dialog explains why nothing loaded.
        if (mAppPreferences.getString("userID") != null) {
            if (PermissionUtils.isInternetAvailable(this)) {
                getUserDetails(mAppPreferences.getString("userID"));
            } else {
                DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
            }
        }

        // One receiver handles all five count actions. For each action it either consumes the
        // notification on the tab that is showing or redraws that tab's badge.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // Reads the title of the bar's selected item so the checks below know which
                    // tab is on screen. If the lookup throws, the previous mSelectedTab is kept.
                    mSelectedTab = String.valueOf(mBinding.bottomNavigation.getMenu().findItem(mBinding.bottomNavigation.getSelectedItemId()).getTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (intent.getAction() != null) {
                    if (intent.getAction().equals("winkcountnoti")) {

                        // When the wink tab is open, the stored count drops by one instead of
                        // showing a badge; for example, 3 becomes 2. A stored 0 becomes -1, which
                        // the badge methods treat like zero.
                        if (mSelectedTab.equalsIgnoreCase(getResources().getString(R.string.wink))) {
                            int count = mAppPreferences.getInt("winkcount") - 1;
                            mAppPreferences.putInt("winkcount", count);
                        } else {
                            setViewForDotForWink();
                        }
                    } else if (intent.getAction().equals("groupdrinkcountnoti")) {

                        if (mSelectedTab.equalsIgnoreCase(getResources().getString(R.string.title_groupdrink))) {

                            int count = mAppPreferences.getInt("groupdrinkcount") - 1;
                            mAppPreferences.putInt("groupdrinkcount", count);
                        } else {
                            setViewForDotForGroupDrink();
                        }
                    } else if (intent.getAction().equals("linkdrinkdrinkcountnoti")) {

                        if (mSelectedTab.equalsIgnoreCase(getResources().getString(R.string.title_message))) {
                            int count = mAppPreferences.getInt("linkdrinkdrinkcount") - 1;
                            mAppPreferences.putInt("linkdrinkdrinkcount", count);

                        } else {
                            setViewForDotForchat();
                        }
                    } else if (intent.getAction().equals("drinktomorrowcountnoti")) {


                        // Drink-tomorrow only adjusts its stored count while that tab is showing.
                        // It redraws no badge otherwise.
                        if (mSelectedTab.equalsIgnoreCase(getResources().getString(R.string.drink_tomorrow))) {

                            int count = mAppPreferences.getInt("drinktomorrowcount") - 1;
                            mAppPreferences.putInt("drinktomorrowcount", count);
                        }
                    } else if (intent.getAction().equals("happyhourcountnoti")) {

                        // Happy-hour notifications adjust ANNOUNCEMENT_TOTAL_COUNT, the value the
                        // profile tab's badge shows.
                        if (mSelectedTab.equalsIgnoreCase(getResources().getString(R.string.title_profile))) {
                            int count = mAppPreferences.getInt("ANNOUNCEMENT_TOTAL_COUNT") - 1;
                            mAppPreferences.putInt("ANNOUNCEMENT_TOTAL_COUNT", count);
                        } else {
                            setViewForDotForHappyHour();
                        }
                    }
                }
            }


        };


        // Each registration adds one action filter for the same receiver. The single
        // unregisterReceiver call in onDestroy removes all five.
        mLocalBroadcastManager.registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("winkcountnoti"));

        mLocalBroadcastManager.registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("groupdrinkcountnoti"));

        mLocalBroadcastManager.registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("linkdrinkdrinkcountnoti"));

        mLocalBroadcastManager.registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("drinktomorrowcountnoti"));

        mLocalBroadcastManager.registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("happyhourcountnoti"));


        // Runs last, and it creates appUpdateManager, which onResume then uses.
        checkAppUpdate();
    }

    /**
     * Creates the Play Core update manager, registers the install-state listener, and asks for
     * update info. When an update is available and the flexible type is allowed, it starts the
     * flexible flow; otherwise it only logs.
     */
    private void checkAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(DashBoardActivity.this);
        appUpdateManager.registerListener(installStateUpdatedListener);

        // Fetches the current update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // Request the update.
                Log.e("AppUpdate", "Update Available");
                try {
                    // Starts the flexible flow: the download runs in the background while the app
                    // stays usable, and installStateUpdatedListener reports its progress.
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            DashBoardActivity.this,
                            IN_APP_UPDATE_REQUEST_CODE
                    );
                } catch (IntentSender.SendIntentException e) {
                    // A flow that cannot be launched is only logged; the check is not repeated
                    // until onResume.
                    e.printStackTrace();
                }
            } else {
                Log.e("AppUpdate", "App is Updated");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The location alarm that onPause cancels starts again, with the permissions onCreate checks.
        if (isPermissionsGranted(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
                ? AppObject.locationPermissionArray : AppObject.locationPermissionArrayLower)) {
            // The location alarm is only started when the permissions are already granted; nothing
            // is requested here.
            startLocationUpdate();
        }

        // Checks that the update is not stalled during 'onResume()'.
        appUpdateManager.registerListener(installStateUpdatedListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {

            // A download that finished while the activity was in the background still needs the
            // user's Install tap, so the snackbar is shown again.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
            // Resume an update flow that is already in progress.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            DashBoardActivity.this,
                            IN_APP_UPDATE_REQUEST_CODE
                    );
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onStop() {
        // Install-state callbacks stop while the activity is not visible; onResume registers the
        // listener again.
        super.onStop();
        if (appUpdateManager != null)
            appUpdateManager.unregisterListener(installStateUpdatedListener);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no further local broadcast reaches the views of a
        // destroyed activity.
        mLocalBroadcastManager.unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * Shows an indefinite snackbar on the fragment container. Tapping Install calls
     * completeUpdate, which installs the flexible update that has already downloaded.
     */
    private void popupSnackbarForCompleteUpdate() {

        Snackbar snackbar =
                Snackbar.make(findViewById(R.id.nav_host_fragment), "New app is ready!", Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("Install", view -> {
            if (appUpdateManager != null) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.white));

        snackbar.show();
    }


    /**
     * Calls the inherited getLocation, then starts the repeating location alarm if the permission
     * set for this API level is granted: locationPermissionArray on Q and later,
     * locationPermissionArrayLower before.
     */
    private void getCurrentLocation() {
        getLocation();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

            if (isPermissionsGranted(AppObject.locationPermissionArray)) {
                startLocationUpdate();
            }
        } else {

            if (isPermissionsGranted(AppObject.locationPermissionArrayLower)) {
                startLocationUpdate();
            }
        }
    }

    /**
     * Reads the installed versionName into APP_CURRENT_VIRSION for the store comparison. If the
     * package lookup fails, it only prints the stack trace and leaves the field unchanged.
     */
    private void getCurrentAppVirsion() {
        PackageInfo pInfo = null;
        try {
            pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            APP_CURRENT_VIRSION = pInfo.versionName;
            Log.e("AppUpdate", "APP_CURRENT_VIRSION: " + APP_CURRENT_VIRSION);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a non-cancelable dialog, so it can only be closed with one of its two buttons. UPDATE
     * opens the app's store page and NO, THANKS just closes the dialog.
     */
    private void appUpdateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(DashBoardActivity.this);
        // Set the alert dialog title
        builder.setTitle("App new virsion available")
                .setMessage("Please, update app to new virsion");

        // Set the positive/yes button click listener
        builder.setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Start the play store
                String packgeName = mContext.getPackageName();
                try {
                    // Tries the store app's market scheme first. When no activity handles it, the
                    // ActivityNotFoundException falls back to the web URL of the same listing.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packgeName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packgeName)));
                }
                // Dismiss the dialog
                dialog.cancel();
            }
        });

        // Set the negative/no button click listener
        builder.setNegativeButton("NO, THANKS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Just dismiss the dialog
                dialog.cancel();
            }
        });

        // Create the alert dialog
        AlertDialog dialog = builder.create();
        // Set cancelable false for dialog
        dialog.setCancelable(false);
        // Display the alert dialog on interface
        dialog.show();


        // The dialog creates its buttons on show(), so their text colors can only be set
        // afterwards.
        dialog.getButton(dialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
        dialog.getButton(dialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.black));

    }


    /**
     * Installs the layout's toolbar as the action bar and shows its up arrow. A tap on that arrow
     * reaches onSupportNavigateUp, which routes it to onBackPressed.
     */
    private void setHeader() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    /**
     * Maps the mFrom extra to a starting tab. Each branch sets mSubTabNumber and, where needed,
     * bundle before calling setSelectedItemId, because the selection handler reads both
     * synchronously.
     */
    private void getIntentData() {
        if (getIntent() != null) {

            if (getIntent().hasExtra("mFrom")) {
                mFrom = getIntent().getStringExtra("mFrom");
            }

            if (mFrom != null) {
                // ChatScreen opens the message tab. bundle carries mTag and mFrom, plus a user id
                // or the group info for the admin actions.
                if (mFrom.equals("ChatScreen")) {

                    mSubTabNumber = 1;
                    bundle = new Bundle();
                    String mTag = null;
                    if (getIntent().hasExtra("mTag")) {
                        mTag = getIntent().getStringExtra("mTag");

                        bundle.putString("mTag", mTag);
                    }
                    // Make Admin and Remove User pass the other user's id, and Add Member passes
                    // the serialized GROUP_INFO. Each of these switches to sub-tab 2; any other
                    // tag keeps sub-tab 1.
                    if ("Make Admin".equals(mTag)) {
                        mSubTabNumber = 2;

                        String otherUserId = getIntent().getStringExtra("otherUserId");
                        bundle.putString("otherUserId", otherUserId);
                    } else if ("Remove User".equals(mTag)) {
                        mSubTabNumber = 2;

                        String otherUserId = getIntent().getStringExtra("otherUserId");
                        bundle.putString("otherUserId", otherUserId);
                    } else if ("Add Member".equalsIgnoreCase(mTag)) {
                        mSubTabNumber = 2;
                        GroupCreationResponse groupCreationResponse = (GroupCreationResponse) getIntent().getSerializableExtra("GROUP_INFO");
                        bundle.putSerializable("GROUP_INFO", groupCreationResponse);
                    }

                    bundle.putString("mFrom", mFrom);

                    mBinding.bottomNavigation.setSelectedItemId(R.id.message);
                } else if (mFrom.equals("ChatMessage")) {

                    mSubTabNumber = 1;
                    bundle = new Bundle();
                    if (getIntent().hasExtra("mTag")) {
                        String mTag = getIntent().getStringExtra("mTag");
                        bundle.putString("mTag", mTag);
                    }
                    if (getIntent().hasExtra("threadId")) {
                        String threadId = getIntent().getStringExtra("threadId");
                        bundle.putString("threadId", threadId);
                    }
                    if (getIntent().hasExtra("chatUserFirebaseUid")) {
                        String chatUserFirebaseUid = getIntent().getStringExtra("chatUserFirebaseUid");
                        bundle.putString("chatUserFirebaseUid", chatUserFirebaseUid);
                    }
                    if (getIntent().hasExtra("chatName")) {
                        String chatName = getIntent().getStringExtra("chatName");
                        bundle.putString("chatName", chatName);
                    }

                    bundle.putString("mFrom", mFrom);
                    mBinding.bottomNavigation.setSelectedItemId(R.id.message);
                } else if (mFrom.equals("USER_LINK")) {

                    mSubTabNumber = 1;
                    mBinding.bottomNavigation.setSelectedItemId(R.id.message);


                } else if (mFrom.equals("USER_WINK")) {

                    mSubTabNumber = 2;
                    mBinding.bottomNavigation.setSelectedItemId(R.id.wink);


                } else if (mFrom.equals("INVITATION_To_JOIN_GROUP")) {

                    mSubTabNumber = 2;
                    mBinding.bottomNavigation.setSelectedItemId(R.id.group_drink);

                } else if (mFrom.equals("INVITATION_To_JOIN_DRINK")) {

                    mSubTabNumber = 2;
                    mBinding.bottomNavigation.setSelectedItemId(R.id.group_drink);

                } else if (mFrom.equals("ACCEPTED_GROUP_INVITE")) {

                    // ACCEPTED_GROUP_INVITE gives LinkTabFragment only mFrom and uses sub-tab 2.
                    mSubTabNumber = 2;
                    bundle = new Bundle();
                    bundle.putString("mFrom", mFrom);
                    mBinding.bottomNavigation.setSelectedItemId(R.id.message);

                } else if (mFrom.equals("HAPPY_HOUR") || mFrom.equals("ADMIN_ANNOUNCEMENT")) {

                    mSubTabNumber = 1;
                    mBinding.bottomNavigation.setSelectedItemId(R.id.profiles);
                } else if (mFrom.equals("EmptyChatScreen")) {

                    mSubTabNumber = 1;
                    bundle = new Bundle();
                    String mTag = getIntent().getStringExtra("mTag");

                    bundle.putString("mFrom", mFrom);
                    bundle.putString("mTag", mTag);

                    if (mTag.equals("Make Admin")) {
                        mSubTabNumber = 2;

                        String otherUserId = getIntent().getStringExtra("otherUserId");
                        bundle.putString("otherUserId", otherUserId);
                    } else if (mTag.equals("Remove User")) {
                        mSubTabNumber = 2;

                        String otherUserId = getIntent().getStringExtra("otherUserId");
                        bundle.putString("otherUserId", otherUserId);
                    } else if (mTag.equalsIgnoreCase("Add Member")) {
                        mSubTabNumber = 2;
                        GroupCreationResponse groupCreationResponse = (GroupCreationResponse) getIntent().getSerializableExtra("GROUP_INFO");
                        bundle.putSerializable("GROUP_INFO", groupCreationResponse);
                    } else if (mTag.equalsIgnoreCase("Share location")) {

                        mSubTabNumber = 1;
                        String otherUserId = getIntent().getStringExtra("entityId");
                        bundle.putString("otherUserId", otherUserId);
                    }

                    mBinding.bottomNavigation.setSelectedItemId(R.id.message);
                } else if (mFrom.equalsIgnoreCase("RATE_BUDDY")) {
                    mSubTabNumber = 1;
                    mBinding.bottomNavigation.setSelectedItemId(R.id.dashboard);


                    String rateUserName = "";
                    String rateUserImage = "";
                    String rateWithUserId = "";
                    String rateMeetingId = "";
                    String rateUserMsg = "";
                    String locationId = "";
                    String notificationMessage = "";

                    try {
                        rateUserName = getIntent().getStringExtra("RATE_USER_NAME");

                        rateUserImage = getIntent().getStringExtra("RATE_USER_IMAGE");

                        rateMeetingId = getIntent().getStringExtra("RATE_MEETING_ID");

                        rateUserMsg = getIntent().getStringExtra("RATE_USER_MESSAGE");

                        locationId = getIntent().getStringExtra("RATE_LOCATION_ID");

                        rateWithUserId = getIntent().getStringExtra("RATE_USER_ID");



                        // A missing rating user id becomes "0" so parseInt below still succeeds.
                        // For example, no RATE_USER_ID with RATE_MEETING_ID "42" calls
                        // openConfirmationDialogForMeet(0, 42, ...).
                        if (rateWithUserId == null || rateWithUserId.isEmpty()) {
                            rateWithUserId = "0";
                        }

                        notificationMessage = getIntent().getStringExtra("RATE_NOTIFICATION_MESSAGE");

                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure while reading clears the user id, and the empty id keeps the
                        // dialog below from opening.
                        rateWithUserId = "";
                    }

                    // Both ids must be non-empty, and both are parsed as integers.
                    if (rateWithUserId != null && !rateWithUserId.isEmpty() && rateMeetingId != null && !rateMeetingId.isEmpty()) {

                        openConfirmationDialogForMeet(Integer.parseInt(rateWithUserId), Integer.parseInt(rateMeetingId),
                                rateUserName, rateUserImage, rateUserMsg, locationId, notificationMessage);
                    }

                } else if (mFrom.equalsIgnoreCase("PRE_ORDER_DRINK")) {
                    mSubTabNumber = 1;
                    mBinding.bottomNavigation.setSelectedItemId(R.id.dashboard);

                    if (getIntent().hasExtra("itemId")) {
                        mItemId = getIntent().getStringExtra("itemId");
                    }

                    callPrepaidHistory();

                } else {
                    // Any other mFrom, including the empty default, opens the dashboard with
                    // sub-tab 2.
                    mSubTabNumber = 2;
                    mBinding.bottomNavigation.setSelectedItemId(R.id.dashboard);
                }
            } else {

                // Reached when the mFrom extra exists but yields no string.
                mSubTabNumber = 2;
                mBinding.bottomNavigation.setSelectedItemId(R.id.dashboard);
            }

        }
    }

    /**
     * Starts CurrentPreDrinkDetailActivity, converting mItemId to an int extra when it is present;
     * for example, "17" becomes 17. With an empty mItemId, the screen starts without an itemId.
     */
    private void callPrepaidHistory() {
        Intent intent = new Intent(this, CurrentPreDrinkDetailActivity.class);

        if (mItemId != null && !mItemId.isEmpty()) {
            intent.putExtra("itemId", Integer.parseInt(mItemId));
        }
        startActivity(intent);

    }


    /**
     * Shows the stored wink count as a numbered badge on the bar's menu item at index 1. A count
     * of 4 shows 4; zero or a negative count removes the badge. Failures are only printed.
     */
    private void setViewForDotForWink() {
        try {
            int count = mAppPreferences.getInt("winkcount");

            int itemId = mBinding.bottomNavigation.getMenu().getItem(1).getItemId();

            if (count > 0) {
                mBinding.bottomNavigation.getOrCreateBadge(itemId).setNumber(count);
            } else {
                mBinding.bottomNavigation.removeBadge(itemId);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same badge logic for the group-drink count, on the menu item at index 3.
     */
    public void setViewForDotForGroupDrink() {
        try {
            int count = mAppPreferences.getInt("groupdrinkcount");

            int itemId = mBinding.bottomNavigation.getMenu().getItem(3).getItemId();

            if (count > 0) {
                mBinding.bottomNavigation.getOrCreateBadge(itemId).setNumber(count);
            } else {
                mBinding.bottomNavigation.removeBadge(itemId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same badge logic for the chat count, on the menu item at index 2.
     */
    private void setViewForDotForchat() {
        try {
            int count = mAppPreferences.getInt("linkdrinkdrinkcount");
            int itemId = mBinding.bottomNavigation.getMenu().getItem(2).getItemId();

            if (count > 0) {
                mBinding.bottomNavigation.getOrCreateBadge(itemId).setNumber(count);
            } else {
                mBinding.bottomNavigation.removeBadge(itemId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the drink-tomorrow count with a custom dot layout. The layout is added to the fourth
     * item view inside the bar's menu view, not set as a Material badge.
     */
    public void setViewForDotFordrinktomorrow() {
        BottomNavigationItemView childAt = (BottomNavigationItemView) ((BottomNavigationMenuView) (mBinding.bottomNavigation.getChildAt(0))).getChildAt(3);

        int count = mAppPreferences.getInt("drinktomorrowcount");

        LogUtil.printLog(TAG, "DRINK_TOMORROW_COUNT :  " + count);
        if (mCart_badge4 == null) {
            mCart_badge4 = LayoutInflater.from(DashBoardActivity.this).inflate(R.layout.dotlayoutview, mBinding.bottomNavigation, false);
        }

        if (count > 0) {
            // Removing the view before adding it keeps addView from throwing when the dot is
            // already attached, so repeated calls only update the number.
            childAt.removeView(mCart_badge4);
            childAt.addView(mCart_badge4);
            TextView text_drawable = mCart_badge4.findViewById(R.id.count);
            text_drawable.setText("" + count);
        } else {
            childAt.removeView(mCart_badge4);
            // Dropping the reference means the next positive count inflates a fresh dot view.
            mCart_badge4 = null;
        }

    }

    /**
     * Reads three stored counts but bases the profile item's badge (index 4) only on
     * ANNOUNCEMENT_TOTAL_COUNT; the happy-hour and admin counts are only logged.
     */
    public void setViewForDotForHappyHour() {
        try {
            int count = mAppPreferences.getInt("happyhourcount");

            int countAdmin = mAppPreferences.getInt("admincount");

            int announcementCount = mAppPreferences.getInt("ANNOUNCEMENT_TOTAL_COUNT");

            LogUtil.printLog(TAG, "count :  " + count);

            LogUtil.printLog(TAG, "countAdmin :  " + countAdmin);

            LogUtil.printLog(TAG, "announcementCount :  " + announcementCount);

            int itemId = mBinding.bottomNavigation.getMenu().getItem(4).getItemId();

            if (announcementCount > 0) {
                mBinding.bottomNavigation.getOrCreateBadge(itemId).setNumber(announcementCount);
            } else {
                mBinding.bottomNavigation.removeBadge(itemId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds up the system navigation bar height, the theme's action bar height and 198 dp, as
     * converted by AppUtils.dpToPx, then stores the total in pixels.
     */
    private void setBottomBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");

        int height = 0;
        // The identifier is 0 when the platform defines no such dimen; that part then adds
        // nothing. For example, with a 126 px navigation bar and a 147 px action bar, 273 px is
        // added before the 198 dp part.
        if (resourceId > 0) {
            height += resources.getDimensionPixelSize(resourceId);
        }

        int viewHeight = mBinding.view.getHeight();

        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            height += TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        int totlaValueHeight = height + AppUtils.dpToPx(198, DashBoardActivity.this);

        // Saved in AppPreferences under totlaValueHeight; this class only writes the value.
        mAppPreferences.putInt("totlaValueHeight", totlaValueHeight);
    }


    /**
     * Updates the Firebase profile and the chat user with the given name and avatar.
     */
    private void updateUserDetailToFirebase(final String displayName, String profileUri) {
        final FirebaseUser getCurrentSession = FirebaseAuth.getInstance().getCurrentUser();

        // The profile request is built before the session check, from the display name and the
        // parsed avatar URI.
        UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                .setDisplayName(displayName)
                .setPhotoUri(Uri.parse(profileUri))
                .build();

        // Without a signed-in Firebase user, neither the Firebase profile nor the chat user is
        // changed.
        if (getCurrentSession != null) {
            getCurrentSession.updateProfile(profileUpdates)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                LogUtil.printLog(TAG, "User profile updated.");
                                // The chat user is looked up with the Firebase uid as its entity
                                // id. If the chat store has no such user, only the Firebase
                                // profile changes.
                                mCurrentUser = ChatSDK.db().fetchUserWithEntityID(getCurrentSession.getUid());

                                if (mCurrentUser != null) {

                                    mCurrentUser.setName(displayName);
                                    mCurrentUser.setAvatarURL(profileUri);
                                    // update() saves the local record, then pushUser publishes the
                                    // changed user through the chat SDK. That subscription joins
                                    // mDisposableList.
                                    mCurrentUser.update();

                                    mDisposableList.add(ChatSDK.core().pushUser()
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(() -> LogUtil.printLog(TAG, "Status ChatUser updated")));
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Hides the soft keyboard before any fragment change, so it does not stay open over the
        // new tab.
        hideKeyboard(this);

        switch (item.getItemId()) {
            case R.id.dashboard:
                if (!mSelectedTab.equalsIgnoreCase(getResources().getString(R.string.title_homewink))) {
                    changeFragment(new HomeTabFragment(), HomeTabFragment.class.getSimpleName(), "Home");
                }
                break;
            case R.id.group_drink:
                // Opening a tab sets its stored count to zero and redraws its badge before the
                // fragment check, so the badge clears even when the tab is already showing.
                mAppPreferences.putInt("groupdrinkcount", 0);

                setViewForDotForGroupDrink();
                if (!mSelectedTab.equalsIgnoreCase(getResources().getString(R.string.title_groupdrink))) {
                    GroupDrinksTabFragment mFragment = new GroupDrinksTabFragment();
                    changeFragment(GroupDrinksTabFragment.newInstance(mSubTabNumber), GroupDrinksTabFragment.class.getSimpleName(), "Invite Friends");
                }
                break;
            case R.id.message:
                mAppPreferences.putInt("linkdrinkdrinkcount", 0);
                setViewForDotForchat();
                if (!mSelectedTab.equalsIgnoreCase(getResources().getString(R.string.title_message))) {
                    Fragment mFragment = new LinkTabFragment();
                    // bundle comes from getIntentData and stays set, so a later switch back to
                    // this tab passes the same arguments again.
                    if (bundle != null) {
                        mFragment.setArguments(bundle);
                    }
                    changeFragment(mFragment, LinkTabFragment.class.getSimpleName(), "Links");
                }
                break;

            case R.id.profiles:
                // The profile tab clears ANNOUNCEMENT_TOTAL_COUNT, the count its badge shows.
                mAppPreferences.putInt("ANNOUNCEMENT_TOTAL_COUNT", 0);
                setViewForDotForHappyHour();
                if (!mSelectedTab.equalsIgnoreCase(getResources().getString(R.string.title_profile))) {
                    changeFragment(new ProfileTabFragment(), ProfileTabFragment.class.getSimpleName(), "Profile");
                }
                break;
            case R.id.wink:
                mAppPreferences.putInt("winkcount", 0);
                setViewForDotForWink();
                if (!mSelectedTab.equalsIgnoreCase(getResources().getString(R.string.wink))) {
                    WinkTabFragment mFragment = new WinkTabFragment();
                    changeFragment(WinkTabFragment.newInstance(mSubTabNumber), HomeTabFragment.class.getSimpleName(), "Winks");
                }
                break;
        }

        // Recorded after the switch so the checks above compare against the tab that was showing
        // before this selection.
        mSelectedTab = item.getTitle().toString();


        // Returning true lets the bar mark the item as selected.
        return true;
    }

    /**
     * Replaces the container's fragment and pushes a back-stack entry named by tag on every
     * switch. onBackPressed reads the top entry's name to decide between finishing and returning
     * home.
     */
    public void changeFragment(Fragment fragment, String tag, String title) {

        // Initialize Fragment Manager
        FragmentManager mFragmentManager = getSupportFragmentManager();

        // Fragment transaction to display fragment
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();

        mFragmentTransaction.replace(R.id.nav_host_fragment, fragment);
        mFragmentTransaction.addToBackStack(tag);
        // set Fragment Heading
        setTitle(title);
        // commit() schedules the transaction, so the new fragment attaches after this method
        // returns.
        mFragmentTransaction.commit();
    }

    /**
     * Public hook that redraws only the wink badge from its stored count.
     */
    public void setHomeTabCount() {
        setViewForDotForWink();
    }


    /**
     * To get Current User detail
     */
    private void getUserDetails(String userID) {

        mApiInterface.getUserDetails(userID).enqueue(new Callback<UserDetailsModel>() {
            @Override
            public void onResponse(@NotNull Call<UserDetailsModel> call, @NotNull Response<UserDetailsModel> response) {
                try {
                    // Dismisses any progress dialog first; a failure to dismiss is ignored so the
                    // response is still processed.
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (response.body() != null) {
                    UserDetailsModel userDetailsModel = response.body();
                    // Stored in GlobalData.userData before validation, so that field holds this
                    // response even when it leads to the session-expired alert.
                    GlobalData.userData = userDetailsModel;

                    if (userDetailsModel != null && userDetailsModel.getData() != null) {

                        // Profile fields and flags are saved only when the user has at least one
                        // image. The first image becomes the Firebase and chat avatar.
                        if (userDetailsModel.getData().getImgPath() != null && userDetailsModel.getData().getImgPath().size() > 0) {

                            String userNameStr = userDetailsModel.getData().getFirstName();

                            updateUserDetailToFirebase(userNameStr, userDetailsModel.getData().getImgPath().get(0));
                            mAppPreferences.putString("username", userNameStr);

                            mAppPreferences.putInt("descreteMode", userDetailsModel.getData().getProductValidity());

                            mAppPreferences.putInt("preDrinkStatus", userDetailsModel.getData().getPrepaid_drink());

                            // The prepaid-drink value is kept both in preferences and in the
                            // static Keys.prePaidDrinkStatus.
                            Keys.prePaidDrinkStatus = userDetailsModel.getData().getPrepaid_drink();


                            // Only an unread value of exactly 1 sets the happy-hour flag; any
                            // other value clears it.
                            if (userDetailsModel.getData().getUnread_happy_hour_notification() == 1) {
                                mAppPreferences.putLogin("HappyHournotificationStatus", true);
                            } else {
                                mAppPreferences.putLogin("HappyHournotificationStatus", false);
                            }
                        }
                    } else {
                        // A body without data is handled like a missing body, with the
                        // session-expired logout alert.
                        openAlertLogout(getString(R.string.sessionExpired));
                    }
                } else {
                    openAlertLogout(getString(R.string.sessionExpired));
                }

            }

            @Override
            public void onFailure(@NotNull Call<UserDetailsModel> call, Throwable t) {
                // Network failures only show a toast, so a lost connection does not end the
                // session the way an empty response does.
                t.printStackTrace();
                try {
                    Toast.makeText(DashBoardActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Fetches unread counts for every badge, stores them in AppPreferences and redraws the badges.
     * The wink, group, profile and chat badges are redrawn from stored values even when the call
     * fails or returns no body.
     */
    public void getBadgeCount() {


        mApiInterface.getBadgeCount().enqueue(new Callback<BadgeCountResponse>() {
            @Override
            public void onResponse(@NotNull Call<BadgeCountResponse> call, @NotNull Response<BadgeCountResponse> response) {
                if (response.body() != null) {

                    BadgeCountResponse badgeCountResponse = response.body();

                    // The drink-tomorrow count is stored too, but it is drawn only by
                    // setViewForDotFordrinktomorrow, which this method does not call.
                    mAppPreferences.putInt("winkcount", badgeCountResponse.getWink_received_request());
                    mAppPreferences.putInt("groupdrinkcount", badgeCountResponse.getGroup_join_request());

                    mAppPreferences.putInt("drinktomorrowcount", badgeCountResponse.getDrink_tomorrow_join_request());

                    mAppPreferences.putInt("ANNOUNCEMENT_TOTAL_COUNT", badgeCountResponse.getNotifications());
                    mAppPreferences.putInt("admincount", badgeCountResponse.getAdmin_notifications());
                    mAppPreferences.putInt("happyhourcount", badgeCountResponse.getBusiness_notifications());

                    setViewForDotForGroupDrink();
                    setViewForDotForHappyHour();

                    // The chat count is written only when the server lists at least one thread.
                    // When it lists none, the previously stored chat count stays.
                    if (badgeCountResponse.getThreads().size() > 0) {
                        int totalCount = getChatUnreadCount(badgeCountResponse.getThreads());

                        mAppPreferences.putInt("linkdrinkdrinkcount", totalCount);

                        // Posted to this thread's looper, so the chat badge is drawn after this
                        // callback returns.
                        new Handler().post(() -> setViewForDotForchat());
                    }
                    setViewForDotForWink();


                } else {

                    // With no body, the badges show whatever counts are already stored.
                    setViewForDotForWink();
                    setViewForDotForGroupDrink();
                    setViewForDotForchat();
                    setViewForDotForHappyHour();

                }

            }

            @Override
            public void onFailure(@NotNull Call<BadgeCountResponse> call, Throwable t) {
                t.printStackTrace();
                try {
                    Toast.makeText(DashBoardActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setViewForDotForWink();
                setViewForDotForGroupDrink();
                setViewForDotForchat();
                setViewForDotForHappyHour();
            }
        });
    }

    /**
     * To get chat thread unread message count
     */
    private int getChatUnreadCount(ArrayList<String> threadIdList) {
        ArrayList<String> missingThreadList = new ArrayList<>();


        int totalCount = 0;

        for (int i = 0; i < threadIdList.size(); i++) {
            // Null ids are skipped and never count as missing.
            if (threadIdList.get(i) == null)
                continue;
            co.weldania.core.dao.Thread thread = ChatSDK.db().fetchThreadWithEntityID(threadIdList.get(i));
            if (thread != null) {
                totalCount += thread.getUnreadMessagesCount();
            } else {
                // Missing ids are collected only to decide on a retry and to log them.
                missingThreadList.add("" + threadIdList.get(i));
            }
        }


        if (missingThreadList.size() > 0) {

            // The check allows six rounds: retryCount values 0 through 5 each pass and increment,
            // and at 6 the missing ids are only logged.
            if (retryCount <= 5) {
                retryCount++;
                try {
                    AppObject.instatnce.reinitChatSDk();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After re-authentication, the same list is counted again, then stored and drawn.
                // That nested call can start another round while ids are still missing.
                ChatSDK.auth().authenticate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            mAppPreferences.putInt("linkdrinkdrinkcount", getChatUnreadCount(threadIdList));
                            setViewForDotForchat();
                        }, Throwable::printStackTrace);
            } else {
                LogUtil.printLog(TAG, "not able to get thread of following entity id: " + missingThreadList.toString());
            }
        } else {
            // A complete pass resets the counter, so later refreshes get their full six rounds
            // again.
            retryCount = 0;
        }


        // The returned total covers only the threads found now. For example, ids [A, null, B] with
        // A at 3 unread and B missing return 3, and retryCount goes from 0 to 1 as a retry starts.
        return totalCount;
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first and only closes.
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();

            // Every tab switch pushes an entry, so after the first switch the stack is normally
            // non-empty.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                int i = getSupportFragmentManager().getBackStackEntryCount() - 1;

                String fragmentTag = getSupportFragmentManager().getBackStackEntryAt(i).getName();

                // When the top entry carries HomeTabFragment's simple name, back leaves the
                // activity.
                if (fragmentTag != null && fragmentTag.equals(HomeTabFragment.class.getSimpleName())) {
                    finish();
                } else {
                    // Selecting the dashboard item runs onNavigationItemSelected, which pushes a
                    // new home fragment instead of popping the stack.
                    mBinding.bottomNavigation.setSelectedItemId(R.id.dashboard);
                }
            } else {
                super.onBackPressed();
            }
            // Runs on every path except the open drawer, including after finish().
            setTitle("Home");

        }


    }

    /**
     * String overload that changeFragment calls. It sets the action bar title and does nothing
     * when there is no action bar.
     */
    public void setTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * The location alarm is cancelled each time the screen pauses; onResume starts it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Stops the repeating location broadcast while the screen is paused.
        locationStop();
    }

    /**
     * Schedules LocationReceiverBroadcast with a repeating, device-waking wall-clock alarm whose
     * first trigger is now. The alarm manager and PendingIntent are kept in the static fields so
     * locationStop can cancel them.
     */
    public void startLocationUpdate() {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        sAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent1 = new Intent(this, LocationReceiverBroadcast.class);
        // Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent on each call, so
        // a repeated start replaces the existing alarm instead of adding another. FLAG_IMMUTABLE
        // keeps receivers from changing the intent.
        sPendingIntent = PendingIntent.getBroadcast(this, 0, intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // Repeat roughly every minute
        sAlarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                60000L, sPendingIntent);
    }

    public void locationStop() {
        // This is a no-op until startLocationUpdate has run once in the process, because the
        // static manager is still null until then.
        if (sAlarmManager != null)
            sAlarmManager.cancel(sPendingIntent);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the location request code is handled here.
        if (requestCode == Constants.PERMISSION_REQUEST_LOCATION) {
            List<Integer> permissionResults = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                // Only denied entries matter. One the system would no longer ask about ends the
                // method immediately; any other is collected.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M &&
                                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            if (permission.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {

                            }
                        }
                        // user has checked 'never ask again'
                        return;
                    }
                    permissionResults.add(grantResults[i]);
                }
            }
            // Updates start only when nothing was denied. For example, two granted results leave
            // the list empty and start the alarm, while one denial that can still show a rationale
            // leaves one entry and nothing starts.
            if (permissionResults.size() == 0) {
                //permission granted

                startLocationUpdate();

            }
        }
    }


    /**
     * Scrapes the published version from the store page on a background thread, then shows
     * appUpdateDialog on the main thread when that version differs from APP_CURRENT_VIRSION.
     */
    private class FetchAppVersionFromGooglePlayStore extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPostExecute(String newVersion) {
            // An empty result, which is what the IO failure path returns, shows nothing.
            if (!newVersion.isEmpty()) {
                APP_NEW_VIRSION = newVersion;
                // The check is for any difference, compared case-insensitively, not for a newer
                // version. "2.1.0" against "2.0.9" shows the dialog, and so does "2.0.9" against
                // "2.1.0".
                if (!APP_NEW_VIRSION.equalsIgnoreCase(APP_CURRENT_VIRSION)) {
                    appUpdateDialog();
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            String newVersion = "";

            try {
                // Requests the English listing with a 30-second timeout, a desktop browser user
                // agent and a referrer, then takes the own text of the first element matching a
                // fixed CSS selector.
                newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + mContext.getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")
                        .first()
                        .ownText();
                return newVersion;
            } catch (IOException e) {
                e.printStackTrace();
                // On an IO failure, newVersion is still the empty string it started as.
                return newVersion;
            }
        }
    }

}
