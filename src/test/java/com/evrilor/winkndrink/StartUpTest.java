package com.evrilor.winkndrink;

import android.content.Intent;

import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.onboard.OnBoardActivity;
import com.evrilor.winkndrink.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J03: the launcher routes by the login and onboarding flags. */
public class StartUpTest extends AppTest {

    private Intent routeFromSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void newInstallGoesToOnboarding() {
        assertEquals(OnBoardActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesToDashboard() throws Exception {
        signIn(signUp("Ann"));
        Intent next = routeFromSplash();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("mFrom"));
    }
}
