/*
 * Checks that logout, account deletion and an expired session each leave the user signed out on
 * the sign-up screen, building on ProfileTabBase for the profile tab, dialogs and token. Each test
 * ends by starting the app again through the splash and expecting sign-up directly, which the
 * onboarding flag set before every test allows.
 */
package com.evrilor.winkndrink;

import androidx.appcompat.app.AlertDialog;

import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.ui.splash.SplashActivity;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Logout, account deletion and the session-expired logout, each back to the sign-up screen. */
public class SessionTest extends ProfileTabBase {

    private static boolean signedIn() {
        // The login flag in AppPreferences is what these tests treat as signed in.
        return new AppPreferences(RuntimeEnvironment.getApplication()).getLogin("login");
    }

    @Before
    public void onboardingSeen() {
        new AppPreferences(RuntimeEnvironment.getApplication()).putLogin("onboarding", true);
    }

    /** The next start of the app: the splash opens sign-up, not the onboarding pages already seen. */
    private static void nextStartOpensSignUp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash moves on after a delay; idling the main looper for one second runs it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(SignUpActivityFirst.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        openProfileTab("Ann");
        view(R.id.logout).performClick();
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> started(SignUpActivityFirst.class));
        assertFalse(signedIn());
        // After logout the old token gets 401, so the session has ended on the server as well.
        assertEquals(401, post("get-user-detail", token).get("code").getAsInt());
        nextStartOpensSignUp();
    }

    @Test
    public void deleteRemovesTheAccount() throws Exception {
        JsonObject other = signUp("Other");
        openProfileTab("Bea");
        String id = stored().get("id").getAsString();
        view(R.id.delete_profile).performClick();
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> started(SignUpActivityFirst.class));
        assertFalse(signedIn());
        assertEquals("This user is not available",
                post("get-user-detail", other.get("access_token").getAsString(), "user_id", id).get("message").getAsString());
        nextStartOpensSignUp();
    }

    @Test
    public void expiredSessionLogsOut() throws Exception {
        JsonObject me = signUp("Cy");
        signIn(me);
        post("logout", me.get("access_token").getAsString()); // ended on another device
        showTab();
        // Loading the tab with the dead token leads the dashboard to show the session-expired
        // dialog.
        waitFor(() -> dashboard.getString(R.string.sessionExpired).equals(dialogText()));
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        assertFalse(signedIn());
        waitFor(() -> started(SignUpActivityFirst.class));
        nextStartOpensSignUp();
    }
}
