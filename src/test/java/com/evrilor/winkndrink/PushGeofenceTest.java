/*
 * Drives push handling, geofence check-in and the location refresh under Robolectric. Data
 * messages go straight into NotificationService.onMessageReceived, chat module pushes arrive as
 * c2dm RECEIVE broadcasts, and geofence events are built as the intents Play services delivers to
 * GeofenceBroadcastReceiver. Results are read back from the shadow NotificationManager, from
 * AppPreferences, and from the intents saved in notification and alarm PendingIntents. The link
 * and share helpers create the backend state a fence id has to match. The last test follows the
 * dashboard's alarm through the scheduled job to the stored coordinates.
 */
package com.evrilor.winkndrink;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AlertDialog;

import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DialogActivity;
import com.evrilor.winkndrink.ui.notification.service.NotificationService;
import com.evrilor.winkndrink.ui.splash.SplashActivity;
import com.evrilor.winkndrink.util.AppObject;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.GeofenceBroadcastReceiver;
import com.evrilor.winkndrink.util.LocationTrackerService;
import com.google.android.gms.location.Geofence;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import co.weldania.ui.chat.ChatActivity;

import static com.evrilor.winkndrink.WinksTest.id;
import static com.evrilor.winkndrink.WinksTest.signInWithChat;
import static com.evrilor.winkndrink.WinksTest.started;
import static com.evrilor.winkndrink.WinksTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes (the app's messaging service and the chat module's handler), geofence check-in, the location refresh, live badges. */
public class PushGeofenceTest extends AppTest {

    @Before
    public void freshFirebaseApp() {
        // Resets Firebase state through ChatModuleTest's helper before each test, since the chat
        // tests here sign in to it.
        ChatModuleTest.freshFirebaseApp();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static AppPreferences prefs() {
        return new AppPreferences(app());
    }

    /** Plays the push server: hands the data message to the app's messaging service. */
    private static void push(String... kv) {
        // The varargs are key, value pairs read two at a time; an odd count fails on the last key
        // at kv[i + 1].
        RemoteMessage.Builder message = new RemoteMessage.Builder("app");
        for (int i = 0; i < kv.length; i += 2) message.addData(kv[i], kv[i + 1]);
        // Each call sets up a new service, so nothing from an earlier message can carry over;
        // locationPushAfterAnotherOnTheSameServiceShowsNoOldText covers one instance handling two
        // messages.
        Robolectric.setupService(NotificationService.class).onMessageReceived(message.build());
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Intent tap(Notification n) {
        // The intent a tap would deliver, taken from the notification's content PendingIntent.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static void link(JsonObject a, JsonObject b) throws Exception {
        WinksTest.wink(a, b, "WINK");
        WinksTest.wink(b, a, "WINK");
    }

    /** The intent Play services sends the receiver when the device crosses the fences. */
    private static Intent fenceEvent(int transition, String... ids) {
        // Each Geofence is written to a Parcel and marshalled, because the list extra carries the
        // fences as byte arrays; the Parcel is recycled once its bytes are copied.
        ArrayList<byte[]> fences = new ArrayList<>();
        for (String fence : ids) {
            Geofence g = new Geofence.Builder().setRequestId(fence).setCircularRegion(37.7936, -122.3965, 100)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT).build();
            Parcel p = Parcel.obtain();
            ((Parcelable) g).writeToParcel(p, 0);
            fences.add(p.marshall());
            p.recycle();
        }
        // Besides the keys Play services fills in, the intent carries threadId and chatName, which
        // the prompt and notification tests read back as thread-9 and Bob.
        return new Intent(app(), GeofenceBroadcastReceiver.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", new Location("gps"))
                .putExtra("threadId", "thread-9").putExtra("chatName", "Bob");
    }

    private static String share(JsonObject from, JsonObject to) throws Exception {
        // from shares a WEB-type restaurant with to alone; the returned share id is used as a
        // fence request id.
        return post("location-share-to-meet", token(from), "share_in_group", "0", "share_to_id", id(to),
                "restaurant_id", "1", "restaurant_type", "WEB").get("data").getAsString();
    }

    @Test
    public void locationPushStoresTheFenceAndOpensTheChat() throws Exception {
        signIn(signUp("Ann"));
        push("latitude", "37.7936", "longitude", "-122.3965", "title", "Meet at The Copper Tap", "thread_id", "thread-9",
                "user_name", "Bob");
        assertTrue(notifications().isEmpty()); // no id: the payload is dropped
        // With an id present, the fence id and coordinates are stored and the drink counter counts
        // this one push.
        push("id", "7", "latitude", "37.7936", "longitude", "-122.3965", "title", "Meet at The Copper Tap", "thread_id", "thread-9",
                "user_name", "Bob");
        assertEquals("7", prefs().getString("geofenceId"));
        assertEquals("-122.3965", prefs().getString("geofenceLongitude"));
        assertEquals(1, prefs().getInt("linkdrinkdrinkcount"));
        Notification n = notifications().get(0);
        assertEquals("Meet at The Copper Tap", n.extras.getString(Notification.EXTRA_TITLE));
        // A tap goes through the splash with mFrom ChatMessage, carrying thread_id and user_name
        // as threadId and chatName.
        assertEquals(SplashActivity.class.getName(), tap(n).getComponent().getClassName());
        assertEquals("ChatMessage", tap(n).getStringExtra("mFrom"));
        assertEquals("thread-9", tap(n).getStringExtra("threadId"));
        assertEquals("Bob", tap(n).getStringExtra("chatName"));
        push("type", "USER_WINK", "title", "New wink", "body", "Cy winked at you"); // each keeps what it opens
        // The first notification still opens the chat, and the second carries its type, USER_WINK,
        // as mFrom.
        assertEquals("ChatMessage", tap(notifications().get(0)).getStringExtra("mFrom"));
        assertEquals("USER_WINK", tap(notifications().get(1)).getStringExtra("mFrom"));
    }

    // The messaging service lives on between pushes.
    @Test
    public void locationPushAfterAnotherOnTheSameServiceShowsNoOldText() throws Exception {
        signIn(signUp("Ann"));
        // One instance gets both messages, so any text it kept from the wink push would show up in
        // the location notification.
        NotificationService service = Robolectric.setupService(NotificationService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "USER_WINK").addData("title", "New wink")
                .addData("body", "Cy winked at you").build());
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("id", "7").addData("latitude", "37.7936")
                .addData("longitude", "-122.3965").addData("title", "Meet at The Copper Tap").build());
        for (Notification n : notifications()) {
            if ("Meet at The Copper Tap".equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                // String.valueOf turns a null text into "null", so this requires an empty text
                // that is present rather than missing.
                assertEquals("", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
                return;
            }
        }
        throw new AssertionError("no location notification");
    }

    // Typed notifications; the counts reach the open dashboard's badges.
    @Test
    public void typedPushesCountAndRaiseTheBadgesLive() throws Exception {
        JsonObject me = signUp("Ann");
        // Bob's wink exists before the dashboard loads, so the wink count reaches 1 once the
        // badges load.
        WinksTest.wink(signUp("Bob"), me, "WINK");
        signIn(me);
        prefs().putString("currentMode", "WINK");
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class, new Intent().putExtra("mFrom", "")).setup().get();
        waitFor(() -> prefs().getInt("winkcount") == 1); // the badges are loaded
        BottomNavigationView bar = dash.findViewById(R.id.bottom_navigation);
        // No group badge before the pushes.
        assertNull(bar.getBadge(R.id.group_drink));
        push("type", "INVITATION_To_JOIN_GROUP", "title", "Pub crew", "body", "Bob invited you");
        push("type", "USER_LINK", "title", "New link", "body", "You and Bob linked");
        push("type", "INVITATION_To_JOIN_DRINK", "title", "Tomorrow", "body", "Drinks tomorrow?");
        // Idling the main looper runs the posted work, so the badge updates land before the
        // checks.
        ShadowLooper.idleMainLooper();
        // Each invitation type has its own counter at 1, while the bar shows 1 on group_drink and
        // 1 on message.
        assertEquals(1, prefs().getInt("groupdrinkcount"));
        assertEquals(1, prefs().getInt("drinktomorrowcount"));
        assertEquals(1, bar.getBadge(R.id.group_drink).getNumber());
        assertEquals(1, bar.getBadge(R.id.message).getNumber());
        assertEquals(3, notifications().size());
        // Index 0 is the first push, the group invitation.
        assertEquals("Pub crew", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void chatModulePushNotifiesInTheBackgroundAndKeepsTheFence() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        link(me, bob);
        signInWithChat(me);
        // The thread id of Ann's first linked conversation, as the backend returns it.
        String thread = post("linked-groups-users", token(me)).getAsJsonArray("data").get(0).getAsJsonObject().get("thread_id").getAsString();
        ActivityController<DashBoardActivity> dash = Robolectric.buildActivity(DashBoardActivity.class, new Intent().putExtra("mFrom", "")).setup();
        ShadowLooper.idleMainLooper();
        // Pausing and stopping the dashboard puts the app in the background before the chat push
        // arrives.
        dash.pause().stop();
        // The broadcast goes to whichever receiver the app has for the c2dm RECEIVE action, with
        // the chat module's push keys as extras.
        app().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("chat_sdk_thread_entity_id", thread)
                .putExtra("chat_sdk_user_entity_id", "uid-bob").putExtra("chat_sdk_push_title", "Bob").putExtra("chat_sdk_push_body", "Hi"));
        ShadowLooper.idleMainLooper();
        Notification n = notifications().get(0);
        assertEquals("Hi", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(ChatActivity.class.getName(), tap(n).getComponent().getClassName());
        assertEquals(thread, tap(n).getStringExtra(ChatActivity.THREAD_ENTITY_ID));

        // a location payload keeps the fence; without background location it registers none
        app().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("id", "12")
                .putExtra("latitude", "37.7936").putExtra("longitude", "-122.3965").putExtra("thread_id", thread));
        ShadowLooper.idleMainLooper();
        // Read straight from the userdata preferences file.
        assertEquals("12", app().getSharedPreferences("userdata", 0).getString("geofenceId", ""));
        // Still one notification: the location payload posts none of its own.
        assertEquals(1, notifications().size());
    }

    @Test
    public void eachLocationPushFencesWithItsOwnChat() throws Exception {
        // With background location granted, each location push registers a fence.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        signIn(signUp("Ann"));
        for (String thread : new String[]{"thread-1", "thread-2"}) {
            app().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("id", thread)
                    .putExtra("latitude", "37.7936").putExtra("longitude", "-122.3965").putExtra("thread_id", thread));
            ShadowLooper.idleMainLooper();
        }
        // FLAG_NO_CREATE returns the existing broadcast PendingIntent for the receiver without
        // making a new one. Intent matching ignores extras, so both pushes share this one, and its
        // saved intent holds the second push's thread.
        PendingIntent fence = PendingIntent.getBroadcast(app(), 0, new Intent(app(), GeofenceBroadcastReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        assertEquals("thread-2", shadowOf(fence).getSavedIntent().getStringExtra("threadId"));
    }

    @Test
    public void arrivingChecksInAndPromptsInTheForeground() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        link(me, bob);
        String share = share(bob, me);
        signIn(me);
        // Marks the app as in the foreground, where an arrival starts DialogActivity instead of
        // posting a notification.
        AppObject.appInBackground = false;
        // The event lists the real share first and an unknown 999 second, and the prompt still
        // names Bob.
        app().sendBroadcast(fenceEvent(Geofence.GEOFENCE_TRANSITION_ENTER, share, "999"));
        Intent prompt = started(DialogActivity.class);
        assertEquals("Bob", prompt.getStringExtra("name"));
        // the first fence id reached the server bare: when Bob arrives too, both are asked to rate
        post("location-checkin", token(bob), "location_share_id", share, "action", "ENTRY");
        assertTrue(post("all-notifications", token(me)).toString().contains("RATE_BUDDY"));

        // Showing the prompt activity and accepting opens the dashboard on the chat thread taken
        // from the fence intent.
        Robolectric.buildActivity(DialogActivity.class, prompt).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent chat = started(DashBoardActivity.class);
        assertEquals("ChatMessage", chat.getStringExtra("mFrom"));
        assertEquals("thread-9", chat.getStringExtra("threadId"));
    }

    @Test
    public void arrivingInTheBackgroundNotifies_errorsAndUnknownPlacesDoNot() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        link(me, bob);
        String share = share(bob, me);
        signIn(me);
        AppObject.appInBackground = true;
        // An intent with gms_error_code set is handed to the receiver directly and must post
        // nothing.
        new GeofenceBroadcastReceiver().onReceive(app(), new Intent().putExtra("gms_error_code", 1000));
        // A fence id matching no share posts nothing either.
        app().sendBroadcast(fenceEvent(Geofence.GEOFENCE_TRANSITION_ENTER, "424242"));
        ShadowLooper.idleMainLooper();
        assertTrue(notifications().isEmpty());
        app().sendBroadcast(fenceEvent(Geofence.GEOFENCE_TRANSITION_ENTER, share));
        // The known share id posts the arrival notification; the wait covers the asynchronous work
        // before it shows.
        waitFor(() -> !notifications().isEmpty());
        Notification n = notifications().get(0);
        assertEquals("Please confirm that you have arrived at the agreed location to meet Bob?", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("ChatMessage", tap(n).getStringExtra("mFrom"));
        assertEquals("thread-9", tap(n).getStringExtra("threadId"));
    }

    @Test
    public void alarmRefreshesTheStoredLocation() throws Exception {
        // Location permissions plus an enabled GPS provider let the tracker read the last known
        // location.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        signIn(signUp("Ann"));
        prefs().putString("currentMode", "WINK");
        ActivityController<DashBoardActivity> dash = Robolectric.buildActivity(DashBoardActivity.class, new Intent().putExtra("mFrom", "")).setup();
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        JobScheduler jobs = (JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Two rounds with different latitudes show that the stored value is refreshed each time,
        // not just set once.
        for (double lat : new double[]{40.7128, 34.0522}) {
            dash.pause().resume(); // the user leaves the dashboard and comes back
            // Cancelling all jobs makes sure the pending job checked below comes from this round's
            // alarm.
            jobs.cancelAll();
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(lat);
            here.setLongitude(-74.006);
            shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
            // Broadcasts the intent saved in the next alarm the dashboard scheduled, as the alarm
            // would when it comes due.
            Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
            app().sendBroadcast(fired);
            ShadowLooper.idleMainLooper();
            // The alarm's receiver schedules LocationTrackerService under JOB_ID.
            assertEquals(LocationTrackerService.class.getName(), jobs.getPendingJob(LocationTrackerService.JOB_ID).getService().getClassName());
            // the service's work, here through its start command (JobScheduler runs no jobs under Robolectric)
            Robolectric.buildService(LocationTrackerService.class).create().startCommand(0, 1);
            // The latitude is stored as the double's string form, for example 40.7128.
            assertEquals(String.valueOf(lat), prefs().getString("latitude"));
            assertEquals("-74.006", prefs().getString("longitude"));
        }
    }
}
