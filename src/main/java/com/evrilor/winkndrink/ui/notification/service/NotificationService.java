/*
 * Turns incoming Firebase data messages into system notifications and in-app badge updates.
 * onMessageReceived picks one of three paths by payload keys: a "latitude" payload, which stores
 * geofence coordinates and fills chat extras; a chat SDK payload keyed by "chat_sdk_push_title";
 * or a payload whose "type" value selects a counter, a handler message and launch extras. Many
 * branches bump a counter in AppPreferences and, when AppObject.sHandlerThread is set, post a
 * Message so a live screen can refresh. A shared tail then builds the PendingIntent and posts a
 * notification on channel "101", creating the channel first on Android 8 and later.
 */
package com.evrilor.winkndrink.ui.notification.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import co.weldania.core.session.ChatSDK;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.groups_drinks.activity.DrinkSpotDetailActivity;
import com.evrilor.winkndrink.ui.splash.SplashActivity;
import com.evrilor.winkndrink.util.AppObject;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.LogUtil;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationService extends FirebaseMessagingService {

    public final String TAG = NotificationService.class.getSimpleName();
    private NotificationManager mNotificationManager;
    /**
     * Refers to the service itself; it is used only inside callbacks, after the service has its
     * base context attached.
     */
    private Context mContext = NotificationService.this;
    /**
     * Must match the id passed to the NotificationCompat builder, or notifications on Android 8
     * and later land on a channel that was never created.
     */
    private String NOTIFICATION_CHANNEL_ID = "101";
    private AppPreferences mAppPreferences;
    private GeofencingClient mGeofencingClient;
    private ArrayList<Geofence> mGeofenceList;
    private PendingIntent mGeofencePendingIntent;
    /**
     * mTitle and mbody are fields, so they keep their values between messages handled by the same
     * service instance.
     */
    private String mTitle = "";
    private String mbody = "";

    /**
     * nextInt(9000) yields 0..8999, so the result lies in 100..9099.
     */
    private static int getNotificationId() {
        Random random = new Random();
        return random.nextInt(9000) + 100;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        mAppPreferences = new AppPreferences(NotificationService.this);
        mGeofenceList = new ArrayList<Geofence>();
        // Everything here runs before the try block, so a malformed payload still leaves these
        // fields replaced.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Default launch target; only the HAPPY_HOUR branch swaps in a different Intent.
        Intent intent = new Intent(mContext, SplashActivity.class);
        // The data map holds only string values, so every getString below either returns that
        // string or throws JSONException when the key is missing.
        JSONObject jsonObject = new JSONObject(remoteMessage.getData());
        LogUtil.printLog(TAG, "onMessageReceived: " + jsonObject.toString());

        try {
            if (jsonObject.has("latitude")) {
                Log.e(TAG, "onReceive: 3");
                mGeofencingClient = LocationServices.getGeofencingClient(this);
                mAppPreferences = new AppPreferences(mContext);

                // A payload with "latitude" but no "id" or "longitude" throws here, and the outer
                // catch then skips the counter and the notification entirely.
                mAppPreferences.putString("geofenceId", jsonObject.getString("id"));
                mAppPreferences.putString("geofenceLatitude", jsonObject.getString("latitude"));
                mAppPreferences.putString("geofenceLongitude", jsonObject.getString("longitude"));

                // The title falls back to "body" when "title" is absent. mbody is cleared in this
                // branch, so no earlier message's body is shown.
                mbody = "";
                if (jsonObject.has("title")) {
                    mTitle = jsonObject.getString("title");
                } else if (jsonObject.has("body")) {
                    mTitle = jsonObject.getString("body");
                }

                // Read-increment-write on a stored counter; the same pattern repeats for each
                // message kind, each with its own key.
                int updatecount = mAppPreferences.getInt("linkdrinkdrinkcount");
                updatecount = updatecount + 1;
                mAppPreferences.putInt("linkdrinkdrinkcount", updatecount);
                Message Messagetemp = new Message();
                // The what codes 0 to 6 used in this method tell the receiving handler which kind
                // of message arrived.
                Messagetemp.what = 0;
                Messagetemp.obj = "chat_sdk_push_title";

                // When no handler is registered the Message is dropped, but the counter above is
                // already saved, so the count survives for later display.
                if (AppObject.sHandlerThread != null) {
                    AppObject.sHandlerThread.sendMessage(Messagetemp);
                }

                if (jsonObject.has("thread_id")) {
                    intent.putExtra("threadId", "" + jsonObject.getString("thread_id"));
                }
                if (jsonObject.has("user_name")) {
                    intent.putExtra("chatName", "" + jsonObject.getString("user_name"));
                }
                if (jsonObject.has("chat_sdk_user_entity_id")) {
                    intent.putExtra("chatUserFirebaseUid", "" + jsonObject.getString("chat_sdk_user_entity_id"));
                }
                intent.putExtra("mFrom", "ChatMessage");

            } else if (jsonObject.has("chat_sdk_push_title")) {
                Log.e(TAG, "onReceive: 4");
                mTitle = remoteMessage.getData().get("chat_sdk_push_title");
                mbody = remoteMessage.getData().get("chat_sdk_push_body");

                int updatecount = mAppPreferences.getInt("linkdrinkdrinkcount");
                updatecount = updatecount + 1;
                mAppPreferences.putInt("linkdrinkdrinkcount", updatecount);
                Message Messagetemp = new Message();
                Messagetemp.what = 0;
                Messagetemp.obj = "chat_sdk_push_title";

                if (AppObject.sHandlerThread != null) {
                    AppObject.sHandlerThread.sendMessage(Messagetemp);
                }

                // A missing id throws after the counter was saved and the handler message sent, so
                // those side effects remain even though no notification is posted.
                String chat_sdk_thread_entity_id = jsonObject.getString("chat_sdk_thread_entity_id");
                String chat_sdk_user_entity_id = jsonObject.getString("chat_sdk_user_entity_id");
                String chat_sdk_push_user_name = jsonObject.getString("chat_sdk_push_title");
                intent.putExtra("threadId", "" + chat_sdk_thread_entity_id);
                intent.putExtra("chatUserFirebaseUid", "" + chat_sdk_user_entity_id);
                intent.putExtra("chatName", "" + chat_sdk_push_user_name);
                intent.putExtra("mFrom", "ChatMessage");
            } else {
                Log.e(TAG, "onReceive: 5");
                mTitle = remoteMessage.getData().get("title");
                mbody = remoteMessage.getData().get("body");

                if (jsonObject.has("type")) {
                    // Types are compared case-insensitively and checked in order; a type matching
                    // none of the branches posts a notification without an "mFrom" extra.
                    if (remoteMessage.getData().get("type").equalsIgnoreCase("PRE_ORDER_DRINK")) {
                        intent.putExtra("mFrom", "PRE_ORDER_DRINK");
                        if (jsonObject.has("id")) {
                            intent.putExtra("itemId", jsonObject.getString("id"));
                        }
                    } else {
                        if (remoteMessage.getData().get("type").equalsIgnoreCase("RATE_BUDDY")) {
                            String jsontitle = "";
                            String user_name = "";
                            String user_image = "";
                            String meeting_id = "";
                            String location_id = "";
                            String user_id = "";
                            String message = "";
                            String notification_message = "";
                            // Fields read after a failing one keep their empty default
                            try {
                                jsontitle = jsonObject.getString("title");
                                user_name = jsonObject.getString("user_name");
                                user_image = jsonObject.getString("image");
                                meeting_id = jsonObject.getString("id");
                                location_id = jsonObject.getString("location_id");
                                notification_message = jsonObject.getString("notification_message");
                                message = jsonObject.getString("rating_message");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            String type = remoteMessage.getData().get("type");
                            intent.putExtra("mFrom", type);
                            intent.putExtra("RATE_USER_NAME", "" + user_name);
                            intent.putExtra("RATE_USER_IMAGE", "" + user_image);
                            intent.putExtra("RATE_USER_MESSAGE", "" + message);
                            intent.putExtra("RATE_MEETING_ID", "" + meeting_id);
                            intent.putExtra("RATE_LOCATION_ID", "" + location_id);
                            // user_id is never assigned, so "" + "" + 0 always yields the string
                            // "0".
                            intent.putExtra("RATE_USER_ID", "" + user_id + 0);
                            intent.putExtra("RATE_NOTIFICATION_MESSAGE", "" + notification_message);
                        } else if (remoteMessage.getData().get("type").equalsIgnoreCase("USER_WINK")) {
                            int updatecount = mAppPreferences.getInt("winkcount");
                            updatecount = updatecount + 1;
                            mAppPreferences.putInt("winkcount", updatecount);
                            Message tempMessage = new Message();
                            tempMessage.what = 1;
                            if (AppObject.sHandlerThread != null) {
                                AppObject.sHandlerThread.sendMessage(tempMessage);
                            }
                            intent.putExtra("mFrom", "USER_WINK");
                        } else if (remoteMessage.getData().get("type").equalsIgnoreCase("INVITATION_To_JOIN_GROUP")) {
                            int updatecount = mAppPreferences.getInt("groupdrinkcount");
                            updatecount = updatecount + 1;
                            mAppPreferences.putInt("groupdrinkcount", updatecount);
                            Message tempMessage = new Message();
                            tempMessage.what = 2;
                            if (AppObject.sHandlerThread != null) {
                                AppObject.sHandlerThread.sendMessage(tempMessage);
                            }
                            intent.putExtra("mFrom", "INVITATION_To_JOIN_GROUP");
                        } else if (remoteMessage.getData().get("type").equalsIgnoreCase("INVITATION_To_JOIN_DRINK")) {
                            int updatecount = mAppPreferences.getInt("drinktomorrowcount");
                            updatecount = updatecount + 1;
                            mAppPreferences.putInt("drinktomorrowcount", updatecount);
                            Message tempMessage = new Message();
                            tempMessage.what = 3;
                            if (AppObject.sHandlerThread != null) {
                                AppObject.sHandlerThread.sendMessage(tempMessage);
                            }
                            intent.putExtra("mFrom", "INVITATION_To_JOIN_DRINK");
                        } else if (remoteMessage.getData().get("type").equalsIgnoreCase("USER_LINK")) {
                            int updatecount = mAppPreferences.getInt("linkdrinkdrinkcount");
                            updatecount = updatecount + 1;
                            mAppPreferences.putInt("linkdrinkdrinkcount", updatecount);
                            Message tempMessage = new Message();
                            tempMessage.what = 4;
                            // Carries the type exactly as sent, in its original case, although the
                            // branch matched it case-insensitively.
                            tempMessage.obj = jsonObject.getString("type");
                            if (AppObject.sHandlerThread != null) {
                                AppObject.sHandlerThread.sendMessage(tempMessage);
                            }
                            intent.putExtra("mFrom", "USER_LINK");
                        } else if (remoteMessage.getData().get("type").equalsIgnoreCase("HAPPY_HOUR")) {
                            int updatecount = mAppPreferences.getInt("happyhourcount");
                            updatecount = updatecount + 1;
                            mAppPreferences.putInt("happyhourcount", updatecount);

                            // HAPPY_HOUR and ADMIN_ANNOUNCEMENT each bump their own counter and
                            // also this shared total.
                            int totalAnnouncementcount = mAppPreferences.getInt("ANNOUNCEMENT_TOTAL_COUNT");
                            totalAnnouncementcount = totalAnnouncementcount + 1;
                            mAppPreferences.putInt("ANNOUNCEMENT_TOTAL_COUNT", totalAnnouncementcount);

                            Message tempMessage = new Message();
                            tempMessage.what = 5;
                            // Joins title and body with "@%#" so the receiver can split them, e.g.
                            // "Deal" and "2 for 1" give "Deal@%#2 for 1"; a missing key is
                            // concatenated as "null".
                            tempMessage.obj = remoteMessage.getData().get("title") + "@%#" + remoteMessage.getData().get("body");

                            if (AppObject.sHandlerThread != null) {
                                AppObject.sHandlerThread.sendMessage(tempMessage);
                            }

                            Intent notificationIntent = new Intent(mContext, DrinkSpotDetailActivity.class);
                            notificationIntent.putExtra("mFrom", "pushNotification");
                            notificationIntent.putExtra("resID", remoteMessage.getData().get("id"));
                            notificationIntent.putExtra("resType", "WEB");
                            // Replaces the Splash intent, so the flags set after this branch apply
                            // to the DrinkSpotDetailActivity intent.
                            intent = notificationIntent;
                        } else if (remoteMessage.getData().get("type").equalsIgnoreCase("ADMIN_ANNOUNCEMENT")) {
                            int updatecount = mAppPreferences.getInt("admincount");
                            updatecount = updatecount + 1;
                            mAppPreferences.putInt("admincount", updatecount);

                            int totalAnnouncementcount = mAppPreferences.getInt("ANNOUNCEMENT_TOTAL_COUNT");
                            totalAnnouncementcount = totalAnnouncementcount + 1;
                            mAppPreferences.putInt("ANNOUNCEMENT_TOTAL_COUNT", totalAnnouncementcount);

                            Message tempMessage = new Message();
                            tempMessage.what = 6;
                            tempMessage.obj = remoteMessage.getData().get("title") + "@%#" + remoteMessage.getData().get("body");

                            if (AppObject.sHandlerThread != null) {
                                AppObject.sHandlerThread.sendMessage(tempMessage);
                            }

                            intent.putExtra("mFrom", "ADMIN_ANNOUNCEMENT");
                        }
                    }
                    // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target activity
                    // is reused and any activities above it are closed, instead of stacking a new
                    // copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
            }

            // Stored sequence used both as notification id and PendingIntent request code: a
            // stored 0 becomes id 1, and 2 is saved for the next message, so notifications do not
            // replace one another.
            int mNotificationNumber = mAppPreferences.getInt("notificationNumber");
            if (mNotificationNumber == 0) mNotificationNumber = 1;

            // All SplashActivity intents here match as PendingIntents, since extras are not
            // compared, so the notification id is the request code: FLAG_UPDATE_CURRENT then
            // leaves the extras of older notifications still shown as they were. FLAG_IMMUTABLE
            // is required from Android 12.
            PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), mNotificationNumber, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On a channel id that already exists this only updates name and description; the
                // importance and vibration settings from the first creation, or the user's changes
                // to them, are kept.
                setupNotificationChannels();
            }

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Collapsed text comes from mbody, while the expanded BigTextStyle reads the raw
            // "body" key, so the two differ, for example in the chat SDK path, where the body
            // arrives under "chat_sdk_push_body".
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.splashicons)
                    .setColor(getColor(R.color.primary))
                    .setContentTitle(mTitle)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentText(mbody)
                    .setContentIntent(contentIntent)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(remoteMessage.getData().get("body")));

            // Overrides the setColor call in the builder chain; the ChatSDK config color is what
            // is shown.
            notificationBuilder.setColor(ChatSDK.config().pushNotificationColor);

            mNotificationManager.notify(mNotificationNumber, notificationBuilder.build());
            // Saved only after notify succeeds, so a JSON failure earlier does not consume a
            // number.
            mAppPreferences.putInt("notificationNumber", mNotificationNumber + 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps whatever geofences are in mGeofenceList; onMessageReceived sets that field to a new
     * empty list at the start of every call.
     */
    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();

        // The INITIAL_TRIGGER_ENTER flag indicates that geofencing service should trigger a
        // GEOFENCE_TRANSITION_ENTER notification when the geofence is added and if the device
        // is already inside that geofence.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);

        // Add the geofences to be monitored by geofencing service.
        builder.addGeofences(mGeofenceList);

        // Return a GeofencingRequest.
        return builder.build();
    }

    /**
     * Runs when Firebase Cloud Messaging service creates a new token for the client app.
     * The token is only logged here.
     *
     * @param token The newly generated token.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtil.printLog("TokenFirebase ", token);
        // Logs the token a second time through android.util.Log under a fixed tag.
        Log.e("YONO", "TokenFirebase: " + token);

    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setupNotificationChannels() {

        CharSequence name = "Notification";
        String Description = "Wink and Drink Notifications";
        // On Android 8 and later, the channel's importance and vibration govern alerting; the
        // builder's setPriority and setDefaults take effect only on older versions.
        int importance = NotificationManager.IMPORTANCE_MAX;

        NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
        mChannel.setDescription(Description);
        mChannel.enableLights(true);
        // The pattern is delay, on, off, on in milliseconds: start at once, vibrate 1 s, pause 0.5
        // s, then vibrate 1 s.
        mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
        mChannel.enableVibration(true);
        mNotificationManager.createNotificationChannel(mChannel);

    }
}
