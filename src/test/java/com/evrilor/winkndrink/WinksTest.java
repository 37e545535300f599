/*
 * Exercises the dashboard's Winks tab against the backend: the sent and received wink lists,
 * search filtering, opening a profile, withdrawing, accepting into a user or group link, and
 * rejecting. Winks are created directly through the backend, then signInWithChat stores the app
 * session and the Firebase uid before dashboardTab opens the tab. count polls list sizes, row lays
 * a list out to find the row that shows a name, and started drains started intents until the
 * wanted screen appears.
 */
package com.evrilor.winkndrink;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.WinkedChatEmptyActivity;
import com.evrilor.winkndrink.ui.view_user_detail.ViewUserDetailsActivity;
import com.evrilor.winkndrink.ui.view_user_detail.YouLinkedActivity;
import com.evrilor.winkndrink.ui.view_user_detail.YouLinkedGroupActivity;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Winks tab, sent and received winks, withdrawing, accepting and rejecting. */
public class WinksTest extends AppTest {

    /**
     * The user id sits under user_detail in a signup response.
     */
    static String id(JsonObject user) {
        return user.getAsJsonObject("user_detail").get("id").getAsString();
    }

    /**
     * The access token sits at the top level of the same response.
     */
    static String token(JsonObject user) {
        return user.get("access_token").getAsString();
    }

    /** Signs the user in to the app and to Firebase (the chat user), as the sign-in screens leave them. */
    static void signInWithChat(JsonObject me) throws Exception {
        signIn(me);
        // The Firebase uid is read back from the backend and stored under "uid" in the
        // firebase_auth preferences; commit writes it at once, before any screen reads it.
        String uid = post("get-user-detail", token(me)).getAsJsonObject("data").get("firebase_uid").getAsString();
        RuntimeEnvironment.getApplication().getSharedPreferences("firebase_auth", 0).edit().putString("uid", uid).commit();
    }

    /** Opens the dashboard and taps a bottom-bar tab. */
    static DashBoardActivity dashboardTab(int tab) throws Exception {
        // An empty mFrom opens the dashboard as a plain launch.
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class, new Intent().putExtra("mFrom", "")).setup().get();
        ((BottomNavigationView) dash.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        // Idling the main looper lets the tab switch and its fragment transaction run before the
        // caller looks for views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return dash;
    }

    /** Lays the list out and returns the row showing the name in the text view. */
    static View row(RecyclerView list, int textId, String name) {
        // Measuring and laying out at 1080 by 4000 pixels makes the RecyclerView create and bind
        // holders, which findViewHolderForAdapterPosition needs; a row outside that area has no
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // The first row whose text equals the name exactly is returned.
            if (((TextView) row.findViewById(textId)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row shows " + name);
    }

    static int count(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // -1 means the list or its adapter is not there yet, kept apart from the 0 of an empty
        // list.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Waits until the app starts the screen (from any context) and returns the intent. */
    static Intent started(Class<?> screen) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Every started intent is taken off the queue and non-matching ones are dropped; when
            // several match, the last one is kept.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void wink(JsonObject from, JsonObject to, String action) throws Exception {
        // The wink is aimed at the user itself, unlike the group form used later for a group card.
        post("wink", token(from), "receiver_id", id(to), "action", action, "action_for", "user");
    }

    @Test
    public void sentWinksListSearchAndProfile() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob"), cy = signUp("Cy");
        wink(me, bob, "WINK");
        wink(me, cy, "WINK");
        signInWithChat(me);
        DashBoardActivity dash = dashboardTab(R.id.wink);
        dash.findViewById(R.id.sent).performClick();
        // Both sent winks show before any search.
        waitFor(() -> count(dash, R.id.sentWinkList) == 2);
        ((EditText) dash.findViewById(R.id.edtSearchtext)).setText("cy");
        // The lowercase query narrows the list to the one matching name.
        waitFor(() -> count(dash, R.id.sentWinkList) == 1);
        RecyclerView list = dash.findViewById(R.id.sentWinkList);
        row(list, R.id.txtUserName, "Cy").findViewById(R.id.user_image).performClick();
        Intent next = started(ViewUserDetailsActivity.class);
        // A profile opened from this list carries the sent-winks origin and the other user's id.
        assertEquals("MyWinkScreen", next.getStringExtra("mFrom"));
        assertEquals(id(cy), next.getStringExtra("anotherUserId"));
    }

    @Test
    public void withdrawSentWink() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        wink(me, bob, "WINK");
        signInWithChat(me);
        DashBoardActivity dash = dashboardTab(R.id.wink);
        dash.findViewById(R.id.sent).performClick();
        waitFor(() -> count(dash, R.id.sentWinkList) == 1);
        row(dash.findViewById(R.id.sentWinkList), R.id.txtUserName, "Bob").findViewById(R.id.withdraw).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(dash, R.id.sentWinkList) == 0);
        // The receiver's backend list is empty afterwards, so the withdrawal reached the server.
        assertEquals(0, post("received-wink-users", token(bob)).getAsJsonObject("data").getAsJsonArray("users").size());
    }

    @Test
    public void receivedWinksListSearchAndProfile() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob"), cy = signUp("Cy");
        wink(bob, me, "WINK");
        wink(cy, me, "WINK");
        signInWithChat(me);
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // A stored unread count of 2 is reset to 0 once the received list loads.
        prefs.putInt("winkcount", 2);
        DashBoardActivity dash = dashboardTab(R.id.wink);
        waitFor(() -> count(dash, R.id.receivedWinkList) == 2);
        assertEquals(0, prefs.getInt("winkcount"));
        ((EditText) dash.findViewById(R.id.edtSearchtext)).setText("bo");
        waitFor(() -> count(dash, R.id.receivedWinkList) == 1);
        row(dash.findViewById(R.id.receivedWinkList), R.id.txtUserName, "Bob").findViewById(R.id.user_image).performClick();
        Intent next = started(ViewUserDetailsActivity.class);
        assertEquals(id(bob), next.getStringExtra("anotherUserId"));
    }

    @Test
    public void acceptWinkLinksAndOpensMatchScreens() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob"), cy = signUp("Cy");
        wink(bob, me, "WINK");
        signInWithChat(me);
        DashBoardActivity dash = dashboardTab(R.id.wink);
        waitFor(() -> count(dash, R.id.receivedWinkList) == 1);
        row(dash.findViewById(R.id.receivedWinkList), R.id.txtUserName, "Bob").findViewById(R.id.winkAccept).performClick();
        Intent linked = started(YouLinkedActivity.class);
        // Accepting created a link, and its thread id is what the match screen carries.
        JsonObject link = post("linked-groups-users", token(me)).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Bob", link.get("first_name").getAsString());
        assertEquals(link.get("thread_id").getAsString(), linked.getStringExtra("entityId"));

        // "Send message" opens the empty chat of the link's thread
        YouLinkedActivity match = Robolectric.buildActivity(YouLinkedActivity.class, linked).setup().get();
        match.findViewById(R.id.btn_send_message).performClick();
        assertEquals(link.get("thread_id").getAsString(), started(WinkedChatEmptyActivity.class).getStringExtra("entityId"));

        // a wink at the group Ann leads (a group card's wink goes to its admin) opens the group match screen
        post("groups", token(me), "group_name", "Pub crew", "members_id[]", id(bob));
        post("wink", token(cy), "receiver_id", id(me), "action", "WINK", "action_for", "group");
        // A fresh dashboard reloads the received list so the new wink shows.
        DashBoardActivity again = dashboardTab(R.id.wink);
        waitFor(() -> count(again, R.id.receivedWinkList) == 1);
        row(again.findViewById(R.id.receivedWinkList), R.id.txtUserName, "Cy").findViewById(R.id.winkAccept).performClick();
        Intent groupMatch = started(YouLinkedGroupActivity.class);
        // The group match screen is told the link is with a group.
        assertEquals("GROUP", groupMatch.getStringExtra("roleMy"));
        // Building the screen checks that it sets up from that intent without failing.
        Robolectric.buildActivity(YouLinkedGroupActivity.class, groupMatch).setup();
    }

    @Test
    public void rejectWinkRemovesIt() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob"), cy = signUp("Cy");
        wink(bob, me, "WINK");
        wink(cy, me, "WINK");
        signInWithChat(me);
        DashBoardActivity dash = dashboardTab(R.id.wink);
        waitFor(() -> count(dash, R.id.receivedWinkList) == 2);
        row(dash.findViewById(R.id.receivedWinkList), R.id.txtUserName, "Bob").findViewById(R.id.winkReject).performClick();
        // Rejecting leaves one wink and creates no link.
        waitFor(() -> count(dash, R.id.receivedWinkList) == 1);
        assertEquals(0, post("linked-groups-users", token(me)).getAsJsonArray("data").size());
        // the last wink leaves the empty-list text
        row(dash.findViewById(R.id.receivedWinkList), R.id.txtUserName, "Cy").findViewById(R.id.winkReject).performClick();
        waitFor(() -> dash.findViewById(R.id.tvError).getVisibility() == View.VISIBLE);
    }
}
