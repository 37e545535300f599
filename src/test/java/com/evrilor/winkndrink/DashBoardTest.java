/*
 * Drives DashBoardActivity under Robolectric against the backend reached through post, checking
 * what the dashboard does on start, how the wink badge rises and clears, which tab an mFrom extra
 * selects, how a tapped push reaches the dashboard through SplashActivity, and the mode switch and
 * bell. enter is the common entry: it signs a user in, writes the preferences and firebase_auth
 * uid the sign-in screens leave, resets GlobalData.userData, sets the activity up and waits for
 * the user's details. tapPush chains push, the posted notification's content intent and the
 * splash, and yields the intent the tests then pass to enter. State is shared between steps only
 * through AppPreferences, GlobalData and the backend.
 */
package com.evrilor.winkndrink;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import co.weldania.core.session.ChatSDK;
import com.evrilor.winkndrink.ui.GlobalData;
import com.evrilor.winkndrink.ui.Prepaid.CurrentPreDrinkDetailActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.dashboard.fragment.HomeDrinkModeFragment;
import com.evrilor.winkndrink.ui.dashboard.fragment.HomeTabFragment;
import com.evrilor.winkndrink.ui.dashboard.fragment.ProfileTabFragment;
import com.evrilor.winkndrink.ui.mywink.fragment.WinkTabFragment;
import com.evrilor.winkndrink.ui.notification.service.NotificationActivity;
import com.evrilor.winkndrink.ui.notification.service.NotificationService;
import com.evrilor.winkndrink.ui.profilee.model.UserDetailsModel;
import com.evrilor.winkndrink.ui.splash.SplashActivity;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's start, its tabs and badges, routing by mFrom, and the home tab. */
public class DashBoardTest extends AppTest {

    /**
     * Builds a new AppPreferences on the test application on each call, so the tests never hold an
     * instance and always read and write settings through this helper.
     */
    static AppPreferences prefs() {
        return new AppPreferences(RuntimeEnvironment.getApplication());
    }

    /** Signs in as the sign-in screens do (their stored filters and mode), then opens the dashboard with the intent. */
    static ActivityController<DashBoardActivity> enter(JsonObject me, String mode, Intent intent) throws Exception {
        signIn(me);
        // the Firebase account the sign-in screens signed in with (the chat user follows it)
        RuntimeEnvironment.getApplication().getSharedPreferences("firebase_auth", Context.MODE_PRIVATE).edit()
                .putString("uid", post("get-user-detail", token(me), "user_id", id(me)).getAsJsonObject("data").get("firebase_uid").getAsString())
                .commit();
        // Each filter is written under a plain key and a fordrink key with the same value (50 and
        // 18-90), so both start from identical bounds whichever mode the dashboard is opened in.
        prefs().putString("currentMode", mode);
        prefs().putFloat("distance_filter", 50f);
        prefs().putFloat("distance_filter_fordrink", 50f);
        prefs().putString("age_group", "18-90");
        prefs().putString("age_groupfordrink", "18-90");
        // A new, empty UserDetailsModel replaces whatever an earlier test left, so the wait below
        // passes only once this dashboard has loaded its own user's details into it.
        GlobalData.userData = new UserDetailsModel();
        // setup() takes the activity through create, start and resume with the given intent, so
        // the mFrom extra is already in place when the dashboard picks its first tab.
        ActivityController<DashBoardActivity> dash = Robolectric.buildActivity(DashBoardActivity.class, intent).setup();
        // The user details arrive asynchronously; without this wait, the badge and tab checks
        // could run before the load finishes.
        waitFor(() -> GlobalData.userData.getData() != null);
        // One more second of main-looper time lets the work the load posted (badges, the chosen
        // tab) run before the caller inspects the screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return dash;
    }

    /**
     * Shorthand with an empty mFrom, which the first test shows leaves the home tab selected.
     */
    static DashBoardActivity enter(JsonObject me, String mode) throws Exception {
        return enter(me, mode, new Intent().putExtra("mFrom", "")).get();
    }

    /** The next test starts with an empty backend (started before its Application, which builds a client at once). */
    /** The dialog of that type shown last, if it is still showing. */
    static <T extends Dialog> T dialog(Class<T> type) {
        // Walks the shown dialogs from newest to oldest and returns the first of the type that is
        // still showing, or null. Example: shown [sheet A (dismissed), an AlertDialog, sheet B
        // (showing)] with BottomSheetDialog returns B; with B dismissed too it returns null.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return type.cast(shown.get(i));
            }
        }
        return null;
    }

    static String token(JsonObject user) {
        return user.get("access_token").getAsString();
    }

    /**
     * Returned as a string, unlike the int id in DrinkFlowTest, because every value passed to post
     * here is a string.
     */
    static String id(JsonObject user) {
        return user.getAsJsonObject("user_detail").get("id").getAsString();
    }

    /**
     * The fragment in the nav host container, that is, the tab the dashboard currently shows.
     */
    private static Fragment tab(DashBoardActivity dash) {
        return dash.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * getBadge on this bar returns null when no badge was ever created or it was removed, which is
     * how the tests detect a cleared badge.
     */
    private static BottomNavigationView bar(DashBoardActivity dash) {
        return dash.findViewById(R.id.bottom_navigation);
    }

    @Test
    public void startLoadsUserBadgesAndLocationAlarm() throws Exception {
        // Both foreground and background location are granted before the dashboard starts, so the
        // location alarm asserted below can be scheduled on the first resume.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // The extra pair gives Ann an image path at sign-up.
        JsonObject ann = signUp("Ann", "img_path[]", "http://127.0.0.1/a.jpg");
        JsonObject bob = signUp("Bob");
        // Bob winks at Ann before she opens the dashboard, so exactly one wink is waiting and both
        // the stored winkcount and the badge should read 1.
        post("wink", token(bob), "receiver_id", id(ann), "action", "WINK", "action_for", "user");
        ActivityController<DashBoardActivity> controller = enter(ann, "WINK", new Intent().putExtra("mFrom", ""));
        DashBoardActivity dash = controller.get();
        waitFor(() -> prefs().getInt("winkcount") == 1);
        assertEquals("Ann", prefs().getString("username"));
        assertTrue(prefs().getLogin("login"));
        // The chat user the dashboard signs in must carry the firebase_uid the backend holds for
        // Ann.
        assertEquals(post("get-user-detail", token(ann), "user_id", id(ann)).getAsJsonObject("data").get("firebase_uid").getAsString(),
                ChatSDK.currentUser().getEntityID());
        assertEquals(1, bar(dash).getBadge(R.id.wink).getNumber());
        assertTrue(tab(dash) instanceof HomeTabFragment);
        // An alarm is scheduled while the dashboard is resumed, and pausing it cancels that alarm,
        // so the next scheduled alarm goes from present to null.
        AlarmManager alarms = (AlarmManager) dash.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        controller.pause();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void winkPushRaisesTheBadge_tabsClearIt_backLeavesFromWinks() throws Exception {
        DashBoardActivity dash = enter(signUp("Ann"), "WINK");
        // The push arrives while the dashboard is already open, so the badge must rise live,
        // without a restart.
        push(map("type", "USER_WINK", "title", "New wink", "body", "Bob winked at you"));
        waitFor(() -> bar(dash).getBadge(R.id.wink) != null && bar(dash).getBadge(R.id.wink).getNumber() == 1);
        dash.findViewById(R.id.profiles).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tab(dash) instanceof ProfileTabFragment);
        // Back from the profile tab returns to home instead of leaving the dashboard.
        dash.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(tab(dash) instanceof HomeTabFragment);
        dash.findViewById(R.id.wink).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tab(dash) instanceof WinkTabFragment);
        // Opening the wink tab resets the stored count to 0 and removes the badge entirely, not
        // just its number.
        assertEquals(0, prefs().getInt("winkcount"));
        assertNull(bar(dash).getBadge(R.id.wink));
        // Back from the wink tab, unlike from the profile tab, finishes the activity.
        dash.onBackPressed();
        assertTrue(dash.isFinishing());
    }

    @Test
    public void mFromPicksTheTab() throws Exception {
        JsonObject ann = signUp("Ann");
        // Pairs of mFrom value and the simple class name of the tab expected; the last pair shows
        // that an unknown value falls back to the home tab.
        String[][] routes = {{"USER_WINK", "WinkTabFragment"}, {"INVITATION_To_JOIN_GROUP", "GroupDrinksTabFragment"},
                {"USER_LINK", "LinkTabFragment"}, {"HAPPY_HOUR", "ProfileTabFragment"}, {"anything", "HomeTabFragment"}};
        for (String[] route : routes) {
            // A fresh dashboard is built for each route, because mFrom only takes effect when the
            // activity starts.
            DashBoardActivity dash = enter(ann, "WINK", new Intent().putExtra("mFrom", route[0])).get();
            // The route itself is the assertion message, so a failure names the mFrom that picked
            // the wrong tab.
            assertEquals(route[0], route[1], tab(dash).getClass().getSimpleName());
        }
    }

    /**
     * Reads the arguments as key, value pairs and expects an even count; a repeated key keeps its
     * last value. Example: map("type", "USER_WINK", "title", "New wink") gives {type=USER_WINK,
     * title=New wink}.
     */
    private static Map<String, String> map(String... kv) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            data.put(kv[i], kv[i + 1]);
        }
        return data;
    }

    /** Plays the push server: hands the message to the app's messaging service. */
    private static void push(Map<String, String> data) {
        // A new NotificationService is created for each message and onMessageReceived is called
        // directly with a RemoteMessage addressed to "app" carrying only the data map.
        Robolectric.buildService(NotificationService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
    }

    /** Pushes, taps the notification and runs the splash; returns the intent it opens the dashboard with. */
    private static Intent tapPush(Map<String, String> data) throws Exception {
        push(data);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first notification the manager holds, which relies on the push having posted
        // one.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // The intent saved in the notification's PendingIntent is what a tap would launch, so
        // starting the splash with it replays the tap.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        // Three seconds of main-looper time let the splash get far enough to start its next
        // activity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void preOrderPushOpensTheReceipt() throws Exception {
        JsonObject ann = signUp("Ann");
        // Signs in before the tap, so the splash runs for a signed-in user.
        signIn(ann);
        Intent toDash = tapPush(map("type", "PRE_ORDER_DRINK", "id", "7", "title", "Your drink", "body", "Bob bought you a drink"));
        // The dashboard keeps the home tab and, on top of it, starts the receipt screen.
        DashBoardActivity dash = enter(ann, "WINK", toDash).get();
        assertTrue(tab(dash) instanceof HomeTabFragment);
        Intent receipt = shadowOf(dash).getNextStartedActivity();
        assertEquals(CurrentPreDrinkDetailActivity.class.getName(), receipt.getComponent().getClassName());
        // The push's id "7" comes through as an int extra; 0 is the default, so a missing extra
        // would also fail here.
        assertEquals(7, receipt.getIntExtra("itemId", 0));
    }

    @Test
    public void rateBuddyPushRatesTheMeeting() throws Exception {
        JsonObject ann = signUp("Ann"), bob = signUp("Bob");
        // The meeting id returned for Ann and Bob becomes the push's id, which the rating is sent
        // against.
        String meeting = ProfileTest.meet(ann, bob);
        signIn(ann);
        Intent toDash = tapPush(map("type", "RATE_BUDDY", "id", meeting, "title", "Rate your drink buddy", "body", "You met Bob",
                "user_name", "Bob", "image", "", "location_id", "1", "notification_message", "You met Bob",
                "rating_message", "How was your drink with Bob?"));
        enter(ann, "WINK", toDash);
        // The rating sheet is the last BottomSheetDialog still showing after the dashboard opens.
        BottomSheetDialog sheet = dialog(BottomSheetDialog.class);
        // The name field shows notification_message ("You met Bob"), not user_name ("Bob").
        assertEquals("You met Bob", ((TextView) sheet.findViewById(R.id.drink_buddy_name)).getText().toString());
        // The checks run in order: a zero rating is refused first, then an empty feedback, and
        // only with both set does the rating go out.
        sheet.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Ratings cannot be zero", ShadowToast.getTextOfLatestToast());
        ((RatingBar) sheet.findViewById(R.id.ratingBar)).setRating(4);
        sheet.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter feedback.", ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.edtFeedback)).setText("Fun evening");
        sheet.findViewById(R.id.btnSubmit).performClick();
        // Waits until Bob's ratings on the backend include the feedback text, proving the
        // submission reached the server.
        waitFor(() -> post("user-wise-ratings", token(ann), "user_id", id(bob)).toString().contains("Fun evening"));
    }

    @Test
    public void modeSwitchAndBell() throws Exception {
        JsonObject ann = signUp("Ann");
        DashBoardActivity dash = enter(ann, "WINK");
        // Tapping this view switches the mode to DRINK; two seconds of looper time let the switch
        // and its request finish.
        dash.findViewById(R.id.two).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("DRINK", prefs().getString("currentMode"));
        Fragment home = tab(dash);
        // The drink-mode screen is nested inside the home tab's own child container, not swapped
        // in as a tab.
        assertTrue(home.getChildFragmentManager().findFragmentById(R.id.frameLayout) instanceof HomeDrinkModeFragment);
        // The backend copy of Ann's mode must follow the stored one.
        waitFor(() -> post("get-user-detail", token(ann), "user_id", id(ann)).getAsJsonObject("data").get("mode").getAsString().equals("DRINK"));
        // The bell starts NotificationActivity.
        dash.findViewById(R.id.imgNotification).performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }
}
