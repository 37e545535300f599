/*
 * Process-wide Application that sets up shared services once at startup: Firebase, preferences, a
 * main-thread handler that turns messages into local broadcasts, the REST client, Twitter and the
 * ChatSDK with its Firebase modules. It registers itself for activity callbacks and infers
 * foreground and background from resume and pause, with a 750 ms grace period for switches between
 * activities. On each transition, if the stored login flag is set, it reports status 1
 * (foreground) or 0 (background) with the device time zone to updateUserStatus. The static fields
 * instatnce, sHandlerThread, builder and appInBackground expose this state to other classes.
 */
package com.evrilor.winkndrink.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.lifecycle.ProcessLifecycleOwner;

import co.weldania.core.session.ChatSDK;
import co.weldania.core.session.Configuration;
import co.weldania.firebase.FirebaseNetworkAdapter;
import co.weldania.firebase.file_storage.FirebaseFileStorageModule;
import co.weldania.firebase.push.FirebasePushModule;
import co.weldania.firebase.social_login.FirebaseSocialLoginModule;
import co.weldania.ui.manager.BaseInterfaceAdapter;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppObject extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Assigned in onCreate, so it is null until the Application has been created.
     */
    public static AppObject instatnce;
    /**
     * Bound to the main looper, so messages sent from any thread are handled on the main thread.
     */
    public static Handler sHandlerThread;
    public static final String MODE_DEV = "MODE_DEV";
    public static final String MODE_LIVE = "MODE_LIVE";
    final String TAG = AppObject.class.getSimpleName();
    private AppPreferences mAppPreferences;
    public static Configuration.Builder builder;
    /**
     * Read only by initChatSDK at startup. reinitChatSDk reuses the builder that was already
     * configured, so changing the mode later does not change the root path.
     */
    public static String APPLICATION_MODE = MODE_LIVE;
    /**
     * Includes background location; the Lower array omits it and lists coarse before fine.
     */
    public static String[] locationPermissionArray = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    public static String[] locationPermissionArrayLower = new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Starts true so that the first activity resume after launch counts as entering the
     * foreground.
     */
    private static final AtomicBoolean APPLICATION_BACKGROUNDED = new AtomicBoolean(true);
    boolean mLogin = false;
    public static boolean appInBackground = true;
    private ApiInterface mApiInterface;

    /**
     * Grace period in milliseconds between a pause and the background check.
     */
    private static final long INTERVAL_BACKGROUND_STATE_CHANGE = 750;
    // reference of Current Activity.
    private static WeakReference<Activity> sCurrentActivityReference;

    @Override
    public void onCreate() {
        super.onCreate();
        instatnce = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // A no-op global handler, so RxJava errors that cannot be delivered are dropped instead of
        // crashing the process.
        RxJavaPlugins.setErrorHandler(throwable -> {});
        FirebaseApp.initializeApp(this);
        mAppPreferences = new AppPreferences(this);
        // Must run before any other use of this database instance, which is why it precedes
        // initChatSDK.
        FirebaseDatabase.getInstance().setPersistenceEnabled(false);
        registerActivityLifecycleCallbacks(this);
        // NotificationService posts each badge kind here by its what code (0 chat or location,
        // 1 wink, 2 group, 3 drink, 4 link, 5 happy hour, 6 announcement); it is handed on as the
        // local broadcast the dashboard and the links screens listen for, with obj as "mTag".
        sHandlerThread = new Handler(Looper.getMainLooper(), msg -> {
            String[] actions = {Constants.LINK_COUNT_NOTIFICATION, Constants.WINK_COUNT_NOTIFICATION,
                    Constants.GROUP_DRINK_COUNT_NOTIFICATION, Constants.DRINK_TOMORROW_COUNT_NOTIFICATION,
                    Constants.LINK_COUNT_NOTIFICATION, Constants.ANNOUNCEMENT_COUNT_NOTIFICATION,
                    Constants.ANNOUNCEMENT_COUNT_NOTIFICATION};
            // msg.what indexes the action array, so only 0 to 6 are valid and other values throw
            // ArrayIndexOutOfBoundsException. msg.obj must be a String or null.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(actions[msg.what]).putExtra("mTag", (String) msg.obj));
            return true;
        });
        // Created before any activity can resume, so the status calls made from the lifecycle
        // callbacks find it set.
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);

        /*TWITTER INITIALIZATION*/
        TwitterConfig config = new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig(getResources().getString(R.string.com_twitter_sdk_android_CONSUMER_KEY),
                        getResources().getString(R.string.com_twitter_sdk_android_CONSUMER_SECRET)))
                .debug(true)
                .build();
        Twitter.initialize(config);
        initChatSDK();

    }

    /**
     * Initializing chat sdk
     */
    private void initChatSDK() {
        try {
            builder = new Configuration.Builder();
            // The Firebase root path depends on APPLICATION_MODE; any mode other than MODE_LIVE
            // uses the dev path.
            if (APPLICATION_MODE.equals(MODE_LIVE)) {
                builder.firebaseRootPath("test");
            } else {
                builder.firebaseRootPath("dev");
            }
            builder.anonymousLoginEnabled(true);
            builder.facebookLoginEnabled(true);
            builder.googleLoginEnabled(true);
            builder.threadDetailsEnabled(true);
            // The builder stays in the static field so reinitChatSDk can build the same
            // configuration again.
            ChatSDK.initialize(getApplicationContext(), builder.build(), FirebaseNetworkAdapter.class, BaseInterfaceAdapter.class);
            FirebaseFileStorageModule.activate();
            FirebasePushModule.activate();
            FirebaseSocialLoginModule.activate(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reinitChatSDk() {
        try {
            // Each step has its own try, so one failing activation does not stop the others. If
            // builder was never assigned, the resulting exception is caught and printed.
            ChatSDK.initializeReferesh(MyBaseActivity.getAppContext(), builder.build(), FirebaseNetworkAdapter.class, BaseInterfaceAdapter.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            FirebaseFileStorageModule.activate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            FirebasePushModule.activate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            FirebaseSocialLoginModule.activate(MyBaseActivity.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private void determineForegroundStatus() {
        // Only the first resume after a background state fires onEnterForeground; later resumes
        // find the flag already false.
        if (APPLICATION_BACKGROUNDED.get()) {
            onEnterForeground();
            APPLICATION_BACKGROUNDED.set(false);
        }
    }

    private void determineBackgroundStatus() {
        // The no-argument Handler uses the calling thread's looper, which is the main thread,
        // where activity callbacks arrive.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, activity A pauses at t=0 and B resumes at t=200 ms, so the
                // reference is set again by the 750 ms check and nothing happens. If nothing
                // resumes, the app is marked backgrounded and onEnterBackground runs once.
                if (!APPLICATION_BACKGROUNDED.get() && sCurrentActivityReference == null) {
                    APPLICATION_BACKGROUNDED.set(true);
                    onEnterBackground();
                }
            }
        }, INTERVAL_BACKGROUND_STATE_CHANGE);
    }

    public void onEnterForeground() {
        appInBackground = false;
        Log.e(TAG, "onEnterBackground: " + appInBackground);
        //Do on Enter foreground
        if (mAppPreferences != null) {
            // The login flag is re-read on each transition, so a login or logout takes effect at
            // the next switch.
            mLogin = mAppPreferences.getLogin("login");
        }
        if (mLogin) {
            callApiForLocationupdate(1);
        }


    }

    public void onEnterBackground() {
        //Do on enter background
        appInBackground = true;
        Log.e(TAG, "onEnterBackground: " + appInBackground);
        if (mAppPreferences != null) {
            mLogin = mAppPreferences.getLogin("login");
        }
        if (mLogin) {
            callApiForLocationupdate(0);
        }


    }

    @Override
    public void onActivityResumed(Activity activity) {
        sCurrentActivityReference = new WeakReference<>(activity);
        LogUtil.printLog(TAG, "onActivityResumed ");
        determineForegroundStatus();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clearing the reference is what lets the delayed check tell that no activity is in the
        // foreground.
        sCurrentActivityReference = null;
        determineBackgroundStatus();
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Update user status Api
     *
     * @param status
     */
    private void callApiForLocationupdate(int status) {
        // Fire-and-forget: the response or failure is only logged, with no retry and no change in
        // state.
        Call<BaseResponse> call = mApiInterface.updateUserStatus(status, AppUtils.getTimeZone());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (response.body() != null) {
                    LogUtil.printLog(AppObject.class.getSimpleName(), response.body().toString());
                } else {
                    LogUtil.printLog(AppObject.class.getSimpleName(), "else response.body() != null ");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                LogUtil.printLog(AppObject.class.getSimpleName(), "else response.body() != null " + call.toString());
            }
        });
    }


}
