/*
 * Covers the splash activity's routing, the onboarding pager, and the presence reports sent as the
 * app moves between foreground and background. routeFromSplash launches the splash, optionally
 * with a given intent, runs the main looper past its delay and returns whatever it started.
 * tapPush turns push data into the intent its notification would open, so that intent can be fed
 * to the splash as a deep link. active reads the backend's is_active flag for a token, and the
 * presence test polls it.
 */
package com.evrilor.winkndrink;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.happyhournotification.AnnouncementActivity;
import com.evrilor.winkndrink.ui.notification.service.NotificationService;
import com.evrilor.winkndrink.ui.onboard.OnBoardActivity;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.ui.splash.SplashActivity;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The presence report, the launcher's routing and the deep links it forwards, onboarding. */
public class StartUpTest extends AppTest {

    private Intent routeFromSplash() {
        return routeFromSplash(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    private Intent routeFromSplash(Intent launch) {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // One second on the main looper lets the splash's delayed routing run; the result is null
        // when nothing was started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    /** Hands a push to the app's messaging service and returns the intent its notification opens when tapped. */
    private static Intent tapPush(String... data) {
        // The data comes as key and value pairs; an odd count would fail when reading data[i + 1].
        RemoteMessage.Builder push = new RemoteMessage.Builder("app");
        for (int i = 0; i < data.length; i += 2) {
            push.addData(data[i], data[i + 1]);
        }
        // The service posts a notification built from the data.
        Robolectric.setupService(NotificationService.class).onMessageReceived(push.build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first posted notification is read, and cancelAll clears it so the next call
        // finds its own notification at index zero.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        nm.cancelAll();
        // The saved intent of the content PendingIntent is what a tap would launch.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static int active(String token) throws Exception {
        return post("get-user-detail", token).getAsJsonObject("data").get("is_active").getAsInt();
    }

    @Test
    public void newInstallGoesToOnboarding() {
        assertEquals(OnBoardActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void backOnTheSplashOpensNothingLater() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back and destroy come before the delay has passed; idling afterwards shows the delayed
        // routing does not start anything.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void signedInUserGoesToDashboard() throws Exception {
        signIn(signUp("Ann"));
        Intent next = routeFromSplash();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        // A plain launch passes an empty mFrom.
        assertEquals("", next.getStringExtra("mFrom"));
    }

    @Test
    public void onboardedUserGoesToSignUp() {
        // The onboarding flag alone, with no login, routes to sign-up.
        new AppPreferences(RuntimeEnvironment.getApplication()).putLogin("onboarding", true);
        assertEquals(SignUpActivityFirst.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    /** Chat, pre-order and rate-buddy pushes through the splash are run to their screens in LinksTest and DashBoardTest. */
    @Test
    public void announcementPushOpensAnnouncementsFromSplash() throws Exception {
        signIn(signUp("Ann"));
        // The push type travels through the splash as mFrom.
        Intent next = routeFromSplash(tapPush("type", "ADMIN_ANNOUNCEMENT", "title", "News", "body", "Open late"));
        assertEquals(AnnouncementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ADMIN_ANNOUNCEMENT", next.getStringExtra("mFrom"));
    }

    @Test
    public void presenceIsReportedOnForegroundAndBackground() throws Exception {
        JsonObject ann = signUp("Ann");
        signIn(ann);
        String token = ann.get("access_token").getAsString();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Pausing sends the background report, and idling lets it go out.
        splash.pause();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The background report lands before the foreground one is sent, so the two cannot swap.
        waitFor(() -> active(token) == 0);
        splash.resume();
        // Resuming reports the user as active again.
        waitFor(() -> active(token) == 1);
        splash.pause();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> active(token) == 0);
    }

    @Test
    public void onboardingPagesLeadToSignUpOnce() {
        OnBoardActivity board = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        ViewPager pager = board.findViewById(R.id.viewPager);
        // Each tap on next before the last page moves one page forward without leaving the screen;
        // pages start at zero, so n pages take n - 1 taps.
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            board.findViewById(R.id.btn_next).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        assertNull(shadowOf(board).getNextStartedActivity());
        // The tap on the last page opens sign-up and finishes onboarding, and a later launch goes
        // straight to sign-up, which shows the flag was stored.
        board.findViewById(R.id.btn_next).performClick();
        assertEquals(SignUpActivityFirst.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
        assertTrue(board.isFinishing());
        assertEquals(SignUpActivityFirst.class.getName(), routeFromSplash().getComponent().getClassName());
    }
}
