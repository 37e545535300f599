/*
 * Drives the dashboard's home card stack under Robolectric in wink and drink mode. Each test
 * creates users with signUp and sets server state with post, then opens the dashboard for one user
 * through enter. The helpers find the stack view, wait until it holds a given number of cards,
 * read the top card's name and simulate a finger drag on it. Each test then checks the result: the
 * activity intent started next, what the server lists report afterwards, or the preference keys
 * and labels written by the filter screen.
 */
package com.evrilor.winkndrink;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.FilterForHomeActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.WinkedChatEmptyActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.GroupDrinkContactAndInvitationActivity;
import com.evrilor.winkndrink.ui.view_user_detail.ViewUserDetailsActivity;
import com.evrilor.winkndrink.ui.view_user_detail.YouLinkedActivity;
import com.evrilor.winkndrink.ui.view_user_detail.YouLinkedGroupActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.evrilor.winkndrink.DashBoardTest.enter;
import static com.evrilor.winkndrink.DashBoardTest.id;
import static com.evrilor.winkndrink.DashBoardTest.prefs;
import static com.evrilor.winkndrink.DashBoardTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home card stacks of wink and drink mode, their swipes, filters, profile links and the group match. */
public class HomeCardsTest extends AppTest {

    /**
     * Set by every test through enter before stack, topName or drag are used, since all three read
     * it.
     */
    private DashBoardActivity dash;

    /**
     * Looks the stack up under one id and falls back to an id that differs only in letter case, so
     * the same helpers serve both layouts that tests open.
     */
    private RecyclerView stack() {
        RecyclerView wink = dash.findViewById(R.id.cardstackView);
        return wink != null ? wink : dash.findViewById(R.id.cardStackView);
    }

    private void waitForCards(int count) throws Exception {
        // Requires a laid-out child as well as the item count, so that topName afterwards always
        // has a view to read.
        waitFor(() -> stack().getAdapter() != null && stack().getAdapter().getItemCount() == count && stack().getChildCount() > 0);
    }

    private String topName() {
        // The child with the highest index is taken as the top card; with two cards, index 1 is
        // the top one and index 0 lies beneath.
        View top = stack().getChildAt(stack().getChildCount() - 1);
        return ((TextView) top.findViewById(R.id.user_name)).getText().toString();
    }

    /** Drags the top card by that share of the stack height (up when negative) and lets it go, as a finger would. */
    private void drag(float share) {
        View v = stack();
        // With a stack 1000 px high, a share of -0.6 gives dy = -600, so the card is released 600
        // px above the centre.
        float dy = v.getHeight() * share;
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 50 ms apart, each adding a tenth of dy; for dy = -600 that is 60 px a step,
        // reaching the full offset at t+500 before the release at t+600.
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Runs 500 ms of queued main-thread work so the swipe's animation and callbacks finish
        // before the test looks at the stack.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private static String started(Activity a) {
        // The next started intent is taken off Robolectric's queue, so a second call sees the
        // following one.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static boolean inList(JsonObject viewer, String mode, String name) throws Exception {
        // Asks the server for the viewer's card list in that mode with the all-time activity
        // filter and checks the raw JSON text for the name.
        return post("switch-winkndrink-mode-v2", token(viewer), "mode", mode, "active_filter", "alltime").toString().contains(name);
    }

    @Test
    public void winkModeShowsPeopleWithTheirImages() throws Exception {
        // Bob gets two image paths and Carl one, which the ViewPager page counts below expect.
        signUp("Bob", "img_path[]", "http://127.0.0.1/b1.jpg", "img_path[]", "http://127.0.0.1/b2.jpg");
        signUp("Carl", "img_path[]", "http://127.0.0.1/c.jpg");
        dash = enter(signUp("Ann"), "WINK");
        waitForCards(2);
        assertEquals("Bob", topName());
        RecyclerView strip = dash.findViewById(R.id.otheruserlistRecycler);
        // The strip of other users is filled separately from the stack, so it is awaited on its
        // own.
        waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 2);
        View bob = stack().getChildAt(1), carl = stack().getChildAt(0); // the top card is drawn last
        assertEquals("Carl", ((TextView) carl.findViewById(R.id.user_name)).getText().toString());
        assertEquals(2, ((ViewPager) bob.findViewById(R.id.viewPagerforUser)).getAdapter().getCount());
        assertEquals(1, ((ViewPager) carl.findViewById(R.id.viewPagerforUser)).getAdapter().getCount());
    }

    @Test
    public void swipeUpWinksAndAMatchOpens_swipeDownPasses() throws Exception {
        JsonObject bob = signUp("Bob", "img_path[]", "http://127.0.0.1/b.jpg");
        JsonObject carl = signUp("Carl", "img_path[]", "http://127.0.0.1/c.jpg");
        JsonObject ann = signUp("Ann");
        // Bob winks at Ann first, so Ann's upward swipe on Bob is mutual and should open the match
        // screen.
        post("wink", token(bob), "receiver_id", id(ann), "action", "WINK", "action_for", "user");
        dash = enter(ann, "WINK");
        waitForCards(2);
        // A negative share drags upward, which the test treats as a wink.
        drag(-0.6f);
        waitFor(() -> shadowOf(dash).peekNextStartedActivity() != null);
        Intent match = shadowOf(dash).getNextStartedActivity();
        assertEquals(YouLinkedActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("Bob", match.getStringExtra("otherUserName"));
        // The server should now list Bob among Ann's links.
        assertTrue(post("linked-groups-users", token(ann)).toString().contains("Bob"));
        assertEquals("Carl", topName());
        drag(0.6f);
        // A downward swipe passes Carl, so Carl should drop out of Ann's wink list without a wink
        // being sent.
        waitFor(() -> !inList(ann, "WINK", "Carl"));
        assertFalse(post("received-wink-users", token(carl)).toString().contains("Ann"));
    }

    @Test
    public void tenSwipesLoadTheNextPage() throws Exception {
        // Twelve users with a first page of ten: the stack starts with ten cards and the last two
        // arrive only after the page is used up.
        for (int i = 1; i <= 12; i++) {
            signUp("User" + i);
        }
        dash = enter(signUp("Ann"), "WINK");
        waitForCards(10);
        for (int i = 1; i <= 10; i++) {
            assertEquals("User" + i, topName());
            // Each pass removes the current top card, so the next user in order comes up.
            drag(0.6f);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the tenth swipe the adapter is expected to hold all twelve items, with User11 on
        // top.
        waitFor(() -> stack().getAdapter().getItemCount() == 12 && stack().getChildCount() > 0);
        assertEquals("User11", topName());
    }

    @Test
    public void groupCardWinkOpensTheGroupMatch() throws Exception {
        JsonObject bob = signUp("Bob", "img_path[]", "http://127.0.0.1/b.jpg");
        // Bob creates a group, and the group card is what Ann should see below.
        post("groups", token(bob), "group_name", "Bob's crew", "group_type", "GROUP");
        JsonObject ann = signUp("Ann");
        post("wink", token(bob), "receiver_id", id(ann), "action", "WINK", "action_for", "user");
        // Bob's active status is set to 0 before Ann enters.
        post("update-user-lat-long", token(bob), "active_status", "0");
        // With this preference set to 1, the home stack is expected to show the group card instead
        // of individual users.
        prefs().putInt("groupfilterformeet", 1);
        dash = enter(ann, "WINK");
        waitForCards(1);
        // a member tile opens that member's profile
        stack().findViewById(R.id.rl1).performClick();
        // The clicked member tile's intent must carry Bob's id as the profile to open.
        assertEquals(id(bob), shadowOf(dash).getNextStartedActivity().getStringExtra("otherUserId"));
        drag(-0.6f);
        waitFor(() -> shadowOf(dash).peekNextStartedActivity() != null);
        Intent match = shadowOf(dash).getNextStartedActivity();
        assertEquals(YouLinkedGroupActivity.class.getName(), match.getComponent().getClassName());
        // Builds the match screen from the intent the dashboard started, so it gets the same
        // extras.
        YouLinkedGroupActivity linked = Robolectric.buildActivity(YouLinkedGroupActivity.class, match).setup().get();
        linked.findViewById(R.id.btn_send_message).performClick();
        // Sending a message should close the match screen and open the empty chat for a group
        // link.
        waitFor(linked::isFinishing);
        Intent chat = shadowOf(linked).getNextStartedActivity();
        assertEquals(WinkedChatEmptyActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("groupLink", chat.getStringExtra("mFrom"));
    }

    @Test
    public void filterScreenReloadsTheList() throws Exception {
        signUp("Bob");
        dash = enter(signUp("Ann"), "WINK");
        waitForCards(1);
        dash.findViewById(R.id.filterrela).performClick();
        Intent open = shadowOf(dash).getNextStartedActivity();
        assertEquals(FilterForHomeActivity.class.getName(), open.getComponent().getClassName());
        FilterForHomeActivity filter = Robolectric.buildActivity(FilterForHomeActivity.class, open).setup().get();
        // Toggles the mode switch and sets the activity seek bar to 0 before confirming.
        filter.findViewById(R.id.switchForMode).performClick();
        ((SeekBar) filter.findViewById(R.id.seekBarForActive)).setProgress(0);
        filter.findViewById(R.id.done).performClick();
        assertTrue(filter.isFinishing());
        // Hands the filter's result back to the dashboard as the system would after the filter
        // closes.
        shadowOf(dash).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        assertEquals(1, prefs().getInt("modefilterformeet"));
        // The dashboard's drink label shows On once the mode filter is stored as 1.
        assertEquals("On", ((TextView) dash.findViewById(R.id.drinkvalue)).getText().toString());
        // Bob is in wink mode, so the drink filter leaves nobody
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> dash.findViewById(R.id.txt_noMoreMatches).getVisibility() == View.VISIBLE);
        // reopened with the status it returned, the filter names it
        dash.findViewById(R.id.filterrela).performClick();
        // Reopening the filter with the stored values should show the status that was chosen
        // before.
        filter = Robolectric.buildActivity(FilterForHomeActivity.class, shadowOf(dash).getNextStartedActivity()).setup().get();
        assertEquals("Active", ((TextView) filter.findViewById(R.id.last_active_value)).getText().toString());
    }

    @Test
    public void infoButtonAndCardOpenTheProfile() throws Exception {
        JsonObject bob = signUp("Bob", "img_path[]", "http://127.0.0.1/b.jpg");
        dash = enter(signUp("Ann"), "WINK");
        waitForCards(1);
        // Flushes pending main-thread work before the info button is clicked.
        ShadowLooper.idleMainLooper();
        dash.findViewById(R.id.userinfobutton).performClick();
        Intent open = shadowOf(dash).getNextStartedActivity();
        assertEquals(ViewUserDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id(bob), open.getStringExtra("otherUserId"));
        // With a single card, child 0 is the top card; tapping its overlay opens the same profile,
        // tagged as coming from the home screen.
        stack().getChildAt(0).findViewById(R.id.top_overlay).performClick();
        open = shadowOf(dash).getNextStartedActivity();
        assertEquals("HomeScreen", open.getStringExtra("mFrom"));
        assertEquals(id(bob), open.getStringExtra("otherUserId"));
    }

    @Test
    public void infoButtonWhileNewDrinkFiltersLoadOpensNothing() throws Exception {
        JsonObject bob = signUp("Bob", "img_path[]", "http://127.0.0.1/b.jpg");
        // Bob switches to drink mode, so he shows up on Ann's drink stack.
        post("switch-winkndrink-mode-v2", token(bob), "mode", "DRINK");
        dash = enter(signUp("Ann"), "DRINK");
        waitForCards(1);
        dash.findViewById(R.id.filterImage).performClick();
        Intent open = shadowOf(dash).getNextStartedActivity();
        FilterForHomeActivity filter = Robolectric.buildActivity(FilterForHomeActivity.class, open).setup().get();
        filter.findViewById(R.id.done).performClick();
        shadowOf(dash).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // the old cards are cleared and the new list is not in yet
        dash.findViewById(R.id.userinfobutton).performClick();
        // No activity may start while the stack is empty between the cleared cards and the reload.
        assertNull(shadowOf(dash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the reload the single card returns.
        waitForCards(1);
    }

    @Test
    public void drinkModeShowsDrinkersAndSwipesWink() throws Exception {
        JsonObject bob = signUp("Bob", "img_path[]", "http://127.0.0.1/b.jpg");
        post("switch-winkndrink-mode-v2", token(bob), "mode", "DRINK");
        signUp("Carl");
        dash = enter(signUp("Ann"), "DRINK");
        waitForCards(1);
        assertEquals("Bob", topName());
        drag(-0.6f);
        // An upward swipe in drink mode should also send Bob a wink from Ann.
        waitFor(() -> post("received-wink-users", token(bob)).toString().contains("Ann"));
        // drink mode keeps its own distance and age filters
        dash.findViewById(R.id.filterImage).performClick();
        Intent open = shadowOf(dash).getNextStartedActivity();
        FilterForHomeActivity filter = Robolectric.buildActivity(FilterForHomeActivity.class, open).setup().get();
        ((SeekBar) filter.findViewById(R.id.seekBarForDistance)).setProgress(100);
        filter.findViewById(R.id.done).performClick();
        shadowOf(dash).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // The test expects progress 100 to store 10 under the drink key while the wink-mode
        // distance stays at 50.
        assertEquals(10f, prefs().getFloat("distance_filter_fordrink"), 0.01);
        assertEquals(50f, prefs().getFloat("distance_filter"), 0.01);
        // The dashboard label reflects the drink distance, not the wink one.
        assertEquals("10.0mi", ((TextView) dash.findViewById(R.id.fromdistancevalue)).getText().toString());
        dash.findViewById(R.id.createGroup).performClick();
        // The create-group button on the drink home opens the contact and invitation screen.
        assertEquals(GroupDrinkContactAndInvitationActivity.class.getName(), started(dash));
    }
}
