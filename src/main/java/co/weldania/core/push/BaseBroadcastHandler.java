/*
 * Handles inbound push extras by either registering a geofence or showing a chat message
 * notification. onReceive returns early when push handling is off, then picks a target activity:
 * the splash screen when unauthenticated or in background test mode, or the chat activity when
 * authenticated and the app is in the background. A payload with "latitude" stores the id and
 * coordinates in the "userdata" preferences and calls setGeoFences. Any other payload with a
 * target intent gets thread and sender extras and becomes a notification. onReceive resets
 * mGeofenceList and mGeofencePendingIntent before setGeoFences, which then reads them through
 * getGeofencingRequest and getGeofencePendingIntent.
 */
package co.weldania.core.push;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import co.weldania.core.interfaces.BroadcastHandler;
import co.weldania.core.session.ChatSDK;
import co.weldania.core.utils.AppBackgroundMonitor;

import com.evrilor.winkndrink.interfaces.Constants;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Set;

public class BaseBroadcastHandler  implements BroadcastHandler {
    String TAG = BaseBroadcastHandler.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();

        // Exits before any extras are read when there is no SDK config or inbound handling is
        // disabled.
        if (ChatSDK.config() == null || !ChatSDK.config().inboundPushHandlingEnabled) {
            return;
        }

        // Writes each extra key and value to the log at error level, for inspecting payloads.
        Set<String> keys = bundle.keySet();
        for (String key: keys) {
            Log.e(TAG, "onReceive: key: " + key + ", Value:"+ bundle.get(key));
        }
        // getString returns null for any key the payload omits, and these nulls pass straight into
        // the notification extras.
        String entityId = bundle.getString("chat_sdk_thread_entity_id");
        String userEntityId = bundle.getString("chat_sdk_user_entity_id");
        String pushTitle = bundle.getString("chat_sdk_push_title");
        String pushBody = bundle.getString("chat_sdk_push_body");

        // Stays null when the user is authenticated, the app is in the foreground and test mode is
        // off, so no chat notification is shown.
        Intent chatIntent = null;

        if (ChatSDK.auth() == null || !ChatSDK.auth().isAuthenticatedThisSession() || ChatSDK.config().backgroundPushTestModeEnabled) {
            chatIntent = new Intent(context, ChatSDK.ui().getSplashScreenActivity());
        }
        else if (AppBackgroundMonitor.shared().inBackground() && ChatSDK.auth().isAuthenticatedThisSession()) {
            // Reached only when the user is authenticated this session and the app is in the
            // background.
            chatIntent = new Intent(context, ChatSDK.ui().getChatActivity());
        }
        // Reset on every push so the request holds only this push's geofence and the pending
        // intent is rebuilt with this push's extras.
        mGeofenceList = new ArrayList<>();
        mGeofencePendingIntent = null;
        // A "latitude" key selects the geofence path even when chatIntent is set, so a push never
        // gets both.
        if (bundle.containsKey("latitude")) {
            String body ="";
            String title ="";
            if (bundle.containsKey("body")) {
                body = bundle.getString("body");
            }
            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
            }
            Log.e(TAG, "onReceive: 1");
            // The client must be set before setGeoFences, which calls addGeofences on it.
            mGeofencingClient = LocationServices.getGeofencingClient(context);
            SharedPreferences.Editor prefs = context.getSharedPreferences("userdata", Context.MODE_PRIVATE).edit();


            // Keys are written one by one, so a key missing from this push leaves the earlier
            // stored value in place.
            if (bundle.containsKey("id")) {
                prefs.putString("geofenceId", bundle.getString("id"));
                prefs.apply();
            }

            if (bundle.containsKey("latitude")) {
                prefs.putString("geofenceLatitude", bundle.getString("latitude"));
                prefs.apply();
            }
            if (bundle.containsKey("longitude")) {
                prefs.putString("geofenceLongitude", bundle.getString("longitude"));
                prefs.apply();
            }


            // Coordinates stay strings here and are parsed with Double.parseDouble inside
            // setGeoFences.
            setGeoFences(context,bundle,bundle.getString("id"),bundle.getString("latitude"),bundle.getString("longitude"));

        } else if (chatIntent != null) {
            Log.e(TAG, "onReceive: 2");
            String threadId = entityId;
            String senderFirebaseId = userEntityId;
            String senderName = pushTitle;
            String messageText = pushBody;
            // The entity id goes out under two keys, "thread-entity-id" and "threadId", for
            // receivers that read either one.
            chatIntent.putExtra("thread-entity-id",entityId);
            chatIntent.putExtra("threadId",threadId);
            chatIntent.putExtra("chatUserFirebaseUid",senderFirebaseId);
            chatIntent.putExtra("chatName",senderName);
            chatIntent.putExtra("mFrom","ChatMessage");

            // CLEAR_TOP makes an open instance of the target activity come forward and drops any
            // activities above it.
            chatIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ChatSDK.ui().notificationDisplayHandler().createMessageNotification(context, chatIntent, userEntityId, pushTitle, pushBody);
        }
    }
    /**
     * Geofences for the current push, which getGeofencingRequest reads.
     */
    private ArrayList<Geofence> mGeofenceList;
    private GeofencingClient mGeofencingClient;
    private PendingIntent mGeofencePendingIntent;

    /**
     * Builds one enter/exit geofence at the given point and registers it when location permission
     * allows.
     */
    private void setGeoFences(Context mContext,Bundle bundle,final  String id , final  String latitude , final  String longitude) {

        // The expiration is 24 * 60 * 60 * 1000 = 86,400,000 ms, or one day, after which the
        // system drops the geofence.
        mGeofenceList.add(new Geofence.Builder()
                // Set the request ID of the geofence. This is a string to identify this
                // geofence.
                .setRequestId(String.valueOf(id))

                .setExpirationDuration(24 * 60 * 60 * 1000)

                .setCircularRegion(
                        Double.parseDouble(latitude),
                        Double.parseDouble(longitude),
                        Constants.GEOFENCE_RADIUS_IN_METERS
                )
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER| Geofence.GEOFENCE_TRANSITION_EXIT)
                .build());
        // Android 10 (Q) and later also need background location permission. If any check fails
        // the method returns quietly and no geofence is added. Below API 23 the runtime checks are
        // skipped.
        if (Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED ||

                        ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
            }else{
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
            }
        }
        // Registration runs asynchronously, and its result only reaches the log.
        mGeofencingClient.addGeofences(getGeofencingRequest(),
                getGeofencePendingIntent(mContext,bundle))
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                        Log.e(TAG, "addGeofences onSuccess ");

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e(TAG, "addGeofences onFailure ");

                        e.printStackTrace();
                    }
                });

    }
    /**
     * INITIAL_TRIGGER_ENTER fires an enter event right away if the device is already inside the
     * region when it is registered.
     */
    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(mGeofenceList);
        return builder.build();
    }

    private PendingIntent getGeofencePendingIntent(Context context,Bundle bundle) {
        // Cached for the current push only; onReceive clears it so each push carries its own
        // extras.
        if (mGeofencePendingIntent != null) {
            return mGeofencePendingIntent;
        }

        Intent intent = null;
        try {
            // The receiver class is looked up by name at runtime rather than referenced directly.
            intent = new Intent(context,
                    Class.forName("com.evrilor.winkndrink.util.GeofenceBroadcastReceiver"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        // Only the thread id and user name from the push travel to the geofence receiver. Adding
        // "" turns the value into a String.
        if (bundle.containsKey("thread_id")){
            String threadId = "" + bundle.getString("thread_id");
            intent.putExtra("threadId",threadId);
        }
        if(bundle.containsKey("user_name")) {
            String userName = "" + bundle.getString("user_name");
            intent.putExtra("chatName", userName);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one system PendingIntent, so each push
        // replaces the earlier extras. FLAG_MUTABLE lets the geofencing service add its transition
        // data.
        return mGeofencePendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }
}
