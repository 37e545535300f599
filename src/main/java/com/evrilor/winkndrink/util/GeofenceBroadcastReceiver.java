/*
 * Handles geofencing events for a shared meeting place and turns each entry or exit into a
 * check-in request. onReceive builds a text such as "ENTRY 42" from the event, splits out the
 * action and first fence id, and copies chat extras into fields. When online, it posts the
 * check-in through the API and holds the broadcast open with goAsync until the reply arrives. A
 * reply with code 1 leads to a notification while the app is in the background and to
 * DialogActivity otherwise; both read the fields filled in onReceive. On an exit, the first
 * triggering fence is also removed.
 */
package com.evrilor.winkndrink.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import co.weldania.core.session.ChatSDK;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationServices;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.dashboard.activity.DialogActivity;
import com.evrilor.winkndrink.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = GeofenceBroadcastReceiver.class.getSimpleName();
    /**
     * Shared by the channel built in setupNotificationChannels and the builder in
     * showNotification. On Android O and later, a notification posted to a channel that does not
     * exist is not shown.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "123";
    private GeofencingClient geofencingClient;
    private Context mContext;
    private NotificationManager mNotificationManager;
    private ApiInterface mApiInterface;
    /**
     * These chat details start empty, and showDialog and showNotification pass them on.
     */
    String name = "";
    String threadId = "";
    String firbaseId = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context, API client and geofencing client are set first, because
        // getGeofenceTransitionDetails and callApiToCheckIn read them.
        this.mContext = context;
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        mApiInterface = ApiClient.getClient(context).create(ApiInterface.class);
        geofencingClient = LocationServices.getGeofencingClient(context);
        // An error event ends the handling here, with no check-in and no notice.
        if (geofencingEvent.hasError()) {
            GeofenceStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode());
            return;
        }

        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // Check which transition type has triggered this event
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

            // Get the geofences that were triggered. A single event can trigger multiple geofences.
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

            // Get the transition details as a String.
            String geofenceTransitionDetails = getGeofenceTransitionDetails(
                    geofenceTransition,
                    triggeringGeofences
            );
            // Each field is overwritten only when its extra is present in this intent.
            if (intent.hasExtra("chatName")) {
                name = intent.getExtras().getString("chatName");
            }
            if (intent.hasExtra("threadId")) {
                threadId = intent.getExtras().getString("threadId");
            }
            if (intent.hasExtra("chatUserFirebaseUid")) {
                firbaseId = intent.getExtras().getString("chatUserFirebaseUid");
            }

            Log.e(TAG, "GeofenceBroadcastReceiver : name " + name + " threadId " + threadId);
            LogUtil.printLog("GeofenceBroadcastReceiver", geofenceTransitionDetails);
            // The details string looks like "EXIT 42". values[0] is the action and values[1] is
            // the first id. With several fences the ids are joined by ", ", and the split drops
            // the commas too, so values[1] is still the bare first id.
            String[] values = geofenceTransitionDetails.split("[ ,]+");



            String action = values[0]; //ENTRY or EXIT

            // Only the first fence of a multi-fence event is checked in: "ENTRY 42, 7" yields 42
            // here, and 7 is not used.
            String location_shared_id = values[1]; //id

            // When offline, the check-in is dropped and a network alert is attempted instead. Any
            // exception from showing that alert is caught and printed.
            if (PermissionUtils.isInternetAvailable(context)) {
                LogUtil.printLog("GeofenceBroadcastReceiver", action);
                // Keeps the broadcast open until the check-in answers, so the process is not killed before.
                callApiToCheckIn(location_shared_id.trim(),action.trim(), goAsync());
            } else {
                try {
                    DialogUtils.dialogWithOk(context, context.getString(R.string.network_check),
                            context.getString(R.string.title_internet_alert));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * finish() runs after both a reply and a failure, which closes the broadcast that goAsync kept
     * open.
     */
    private void callApiToCheckIn(String location_share_id,String action, PendingResult pendingResult) {
        Log.e("GeofenceBroadcastReceiver", "RequestForApiCallinglocation_share_id:" + location_share_id+"action"+action);
        Call<BaseResponse> call = mApiInterface.checkIn(location_share_id, action);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A missing body, as on an HTTP error status, shows nothing but still finishes the
                // broadcast.
                if (response.body() != null) {
                    BaseResponse mGeoResponse = response.body();
                    Log.e(TAG, "onResponse: appInBackground  " + AppObject.appInBackground);
                    // Only code 1 shows anything, and AppObject.appInBackground then chooses a
                    // notification over the in-app screen.
                    if (mGeoResponse.getCode() == 1) {
                        if (AppObject.appInBackground) {
                            showNotification(mGeoResponse);
                        } else {
                            showDialog(mGeoResponse);
                        }
                    }
                }
                pendingResult.finish();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                pendingResult.finish();
            }
        });

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context has no task to start the
     * activity in. The chat name travels as "name" here but as "chatName" in the notification
     * intent.
     */
    private void showDialog(BaseResponse mGeoResponse) {
        Intent dialogIntent = new Intent(mContext, DialogActivity.class);
        dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialogIntent.putExtra("name", name);
        dialogIntent.putExtra("threadId", threadId);
        dialogIntent.putExtra("chatUserFirebaseUid", firbaseId);
        mContext.startActivity(dialogIntent);
    }

    /**
     * Every notice uses id 1, so a newer one replaces the earlier one. The PendingIntent uses
     * request code 12 with FLAG_UPDATE_CURRENT, so its extras also follow the latest call.
     */
    private void showNotification(BaseResponse mResponse) {
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent mIntent = new Intent(mContext, SplashActivity.class);
        // Empty chat fields are left out of the launch intent instead of being sent as empty
        // strings.
        if (threadId != null && !threadId.isEmpty()) {
            mIntent.putExtra("threadId", "" + threadId);
        }
        if (name != null && !name.isEmpty()) {
            mIntent.putExtra("chatName", "" + name);
        }
        if (firbaseId != null && !firbaseId.isEmpty()) {
            mIntent.putExtra("chatUserFirebaseUid", "" + firbaseId);
        }
        mIntent.putExtra("mFrom", "ChatMessage");
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent mPendingIntent = PendingIntent.getActivity(mContext, 12, mIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The channel must exist before notify on O and later. Calling this each time causes no
        // change, because re-creating an existing channel id keeps the user's settings.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            setupNotificationChannels();
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.splashicons)
                .setContentTitle("WinknDrink")
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentText("Please confirm that you have arrived at the agreed location to meet " + name + "?")
                .setContentIntent(mPendingIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .setStyle(new NotificationCompat.BigTextStyle().bigText("Please confirm that you have arrived at the agreed location to meet " + name + "?"));

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setColor(ChatSDK.config().pushNotificationColor);
        }
        mNotificationManager.notify(1, mBuilder.build());
    }

    /**
     * Depends on mNotificationManager, which showNotification assigns before calling this.
     */
    private void setupNotificationChannels() {
        // The vibration pattern below waits 0 ms, vibrates 1000 ms, pauses 500 ms and then
        // vibrates 1000 ms again.
        int importance = NotificationManager.IMPORTANCE_MAX;
        NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notification", importance);
        // Configure the notification channel.
        mChannel.setDescription("Wink and Drink Notifications");
        mChannel.enableLights(true);
        mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
        mChannel.enableVibration(true);
        mNotificationManager.createNotificationChannel(mChannel);
    }

    /**
     * Returns the action word, a space, and all triggering ids joined with ", ". For an exit with
     * ids 42 and 7, fence 42 is removed from the client and "EXIT 42, 7" is returned. Any other
     * transition would give a "null" prefix; onReceive prevents this by calling the method only
     * for ENTER and EXIT.
     */
    private String getGeofenceTransitionDetails(int geofenceTransition, List<Geofence> triggeringGeofences) {
        String geofenceTransitionString = null;
        List<String> myRemoveGeoFences = new ArrayList<>();

        List<String> triggeringGeofencesIdsList = new ArrayList<>();
        for (Geofence geo : triggeringGeofences) {
            triggeringGeofencesIdsList.add(geo.getRequestId());
        }
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            geofenceTransitionString = "ENTRY ";
        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            // Only the first fence is removed, and the removal task is not awaited.
            if (triggeringGeofences != null && triggeringGeofences.size() > 0) {
                myRemoveGeoFences.add(triggeringGeofences.get(0).getRequestId());
                geofencingClient.removeGeofences(myRemoveGeoFences);
            }
            geofenceTransitionString = "EXIT ";
        }
        return geofenceTransitionString + TextUtils.join(", ", triggeringGeofencesIdsList);
    }
}
