/*
 * Static helpers: isInternetAvailable asks the connectivity service for the active network,
 * checkPermissions stops at the first permission not granted, and requestPermissions always asks
 * under request code 500, so a screen's permission result can be matched against
 * PERMISSION_REQUEST_CODE.
 */
package com.evrilor.winkndrink.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Connectivity and runtime-permission checks shared by the screens.
 */
public class PermissionUtils {

    public static final int PERMISSION_REQUEST_CODE = 500;

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline instead of failing on a null reference.
        if (connectivityManager == null) {
            return false;
        }
        // No active network gives null here, which is also reported as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True only when every permission is granted.
     */
    public static boolean checkPermissions(Activity activity, String... permissions) {
        // With no permissions passed the loop does nothing and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
    }
}
