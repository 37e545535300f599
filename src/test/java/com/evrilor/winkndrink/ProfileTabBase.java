package com.evrilor.winkndrink;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.dashboard.fragment.ProfileTabFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the Profile tab tests: a signed-in user on the dashboard's Profile tab. */
public abstract class ProfileTabBase extends AppTest {

    protected DashBoardActivity dashboard;
    protected Fragment tab;
    protected String token;

    /** Lets the calls still on their way (a reload after a save) answer before the next test starts. */
    /** Signs a new user in and opens the Profile tab from the bottom bar, as the user does. */
    protected void openProfileTab(String name, String... fields) throws Exception {
        JsonObject me = signUp(name, fields);
        token = me.get("access_token").getAsString();
        signIn(me);
        showTab();
        waitFor(() -> text(R.id.profileName).equals(name));
    }

    /** Opens the dashboard as the launcher does and picks the Profile tab in the bottom bar. */
    protected void showTab() throws Exception {
        dashboard = Robolectric.buildActivity(DashBoardActivity.class, new Intent().putExtra("mFrom", "")).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.profiles);
        waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof ProfileTabFragment);
        tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    protected <T extends View> T view(int id) {
        return tab.getView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Taps a row of the tab and opens the screen it starts, with the intent it was started with. */
    protected <A extends Activity> A tapAndOpen(int id, Class<A> screen) {
        view(id).performClick();
        ShadowActivity.IntentForResult started = shadowOf(dashboard).peekNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Hands the finished screen's result back to the tab, as Android does when the screen closes. */
    protected void returnResult(Activity screen) {
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        shadowOf(dashboard).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Whether the dashboard has opened the given screen (other starts before it are skipped). */
    protected boolean started(Class<?> screen) {
        for (Intent next; (next = shadowOf(dashboard).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return true;
            }
        }
        return false;
    }

    /** The own profile as the backend now holds it. */
    protected JsonObject stored() throws Exception {
        return post("get-user-detail", token).getAsJsonObject("data");
    }

    /** The alert shown last that is still open (progress dialogs left aside), or null. */
    private static AlertDialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    /** The message of the open alert ("" when none). */
    protected static String dialogText() {
        return alert() == null ? "" : ((TextView) alert().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps a button (AlertDialog.BUTTON_POSITIVE...) of the open alert. */
    protected static void tapDialog(int which) {
        alert().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tapItem(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }
}
