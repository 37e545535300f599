/*
 * Keeps the device's latest position in AppPreferences as "latitude" and "longitude" strings,
 * which DialogUtils.getDistance reads back. onCreate registers a LocationManager listener once per
 * service instance, and onDestroy removes it. Each work item and each start command calls
 * getLocation on MyBaseActivity.getInstance(). Work arrives through enqueueWork, for example from
 * LocationReceiverBroadcast.
 */
package com.evrilor.winkndrink.util;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;

public class LocationTrackerService extends JobIntentService {
    private static String TAG = LocationTrackerService.class.getSimpleName();
    /**
     * JobIntentService expects the same job id for every enqueue of this class.
     */
    public static final int JOB_ID = 1;
    private LocationManager locationManager;
    private Location loc;
    private double latitude = 0.00d;
    private double longitude = 0.00d;
    boolean gps_enabled = false;
    boolean network_enabled = false;
    /**
     * Set in onCreate, which runs before onHandleWork and onStartCommand, so those methods can
     * build AppPreferences from it.
     */
    private Context context;
    private String tii;
    private AppPreferences mAppPreferences;

    /**
     * Any exception from enqueuing is caught and printed, so the caller is not told that an
     * enqueue failed.
     */
    public static void enqueueWork(Context context, Intent intent) {
        Log.e(TAG, "enqueueWork: ");
        try {
            enqueueWork(context, LocationTrackerService.class, JOB_ID, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        mAppPreferences = new AppPreferences(context);
        Log.e(TAG, "onHandleWork: ");
        try {
            // Runs on the JobIntentService background thread. Any exception, including one from a
            // null instance, is caught here.
            MyBaseActivity.getInstance().getLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("NKS", "LocationTrackerService working start");
        context = this;
        mAppPreferences = new AppPreferences(context);
        methodForGettingCurrentTimeAndLocation();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mAppPreferences = new AppPreferences(context);
        Log.e(TAG, "onStartCommand:");
        // Runs on the main thread before super hands the start to JobIntentService.
        MyBaseActivity.getInstance().getLocation();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Each fix overwrites the stored pair, so getDistance measures from the newest reported
     * position; both values are written as decimal strings.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            mAppPreferences.putString("latitude",String.valueOf(latitude));
            mAppPreferences.putString("longitude",String.valueOf(longitude));
            LogUtil.printLog(TAG, "onLocationChanged  lat: " + latitude + " long : " + longitude);
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {
            // Re-enters the setup, which returns at once whenever locationManager is already set.
            methodForGettingCurrentTimeAndLocation();
        }
    };

    private void methodForGettingCurrentTimeAndLocation() {
        // The null check limits setup to one pass per service instance. Later calls, such as from
        // onProviderDisabled, find the manager set and return.
        if (locationManager == null) {
            locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);

            // Without fine or coarse permission, no listener is registered and the stored
            // coordinates stay as they were.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            try {
                // Each provider check has its own try, so a failure on GPS still lets the network
                // check run.
                gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // GPS is preferred over network. Updates have no minimum interval but need 500 metres
            // of movement. With neither provider on, nothing is registered; the work's getLocation
            // asks the user to enable location.
            if (gps_enabled)
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 500, locationListener);
            else if (network_enabled)
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 500, locationListener);

        }
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            // Removing the listener stops further writes to preferences once the service ends.
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void startMyOwnForeground() {
        String NOTIFICATION_CHANNEL_ID = "com.example.simpleapp";
        String channelName = "My Background Service";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
            chan.setLightColor(Color.BLUE);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        Notification notification = notificationBuilder.setOngoing(true).setContentTitle("App is running in background").setPriority(NotificationManager.IMPORTANCE_MIN).setCategory(Notification.CATEGORY_SERVICE).build();
        startForeground(2, notification);
    }
}
