/*
 * Tests the dashboard's Links tab and what leads into or out of it: the links list with search,
 * filter and paging, opening one-to-one and group chats, chat pushes, the choices the chat screen
 * hands back, blocked users, the prepaid shortcut and the Drinks sub-tab. Helpers set up server
 * state through post: mutual winks with link, groups whose members have all accepted with group.
 * Other helpers read server lists back with links and member. handBack rebuilds the dashboard the
 * way the chat screen reopens it, with an mFrom and mTag extra. Opening a chat is expected to
 * store chatUserId or groupId in preferences, and the later hand-back actions act on whichever id
 * is stored there.
 */
package com.evrilor.winkndrink;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.ui.chat.ChatActivity;

import com.evrilor.winkndrink.ui.Prepaid.PrepaidDrinksActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.groups_drinks.model.GroupCreationResponse;
import com.evrilor.winkndrink.ui.notification.service.NotificationService;
import com.evrilor.winkndrink.ui.splash.SplashActivity;
import com.evrilor.winkndrink.ui.winked_user.activity.BlockedUserActivity;
import com.evrilor.winkndrink.ui.winked_user.activity.FilterActivityForWinkedUser;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.evrilor.winkndrink.WinksTest.count;
import static com.evrilor.winkndrink.WinksTest.dashboardTab;
import static com.evrilor.winkndrink.WinksTest.id;
import static com.evrilor.winkndrink.WinksTest.row;
import static com.evrilor.winkndrink.WinksTest.signInWithChat;
import static com.evrilor.winkndrink.WinksTest.started;
import static com.evrilor.winkndrink.WinksTest.token;
import static com.evrilor.winkndrink.WinksTest.wink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Links tab, opening chats, what the chat screen hands back, blocked users, prepaid drinks, the Drinks sub-tab. */
public class LinksTest extends AppTest {

    /**
     * The links list recycler, whose rows count and row inspect.
     */
    private static final int LIST = R.id.recycle_accept_wink;

    private static AppPreferences prefs() {
        // Builds a fresh AppPreferences over the application context for each call; the tests use
        // it both to read what the app stored and to plant values before a hand-back.
        return new AppPreferences(RuntimeEnvironment.getApplication());
    }

    private static void link(JsonObject a, JsonObject b) throws Exception {
        // A wink in each direction makes the two users mutual, which is what puts each in the
        // other's links.
        wink(a, b, "WINK");
        wink(b, a, "WINK");
    }

    /** A group of the admin with the members, who have all accepted; returns its answer's data. */
    private static JsonObject group(String name, JsonObject admin, JsonObject... members) throws Exception {
        // Two slots for the name plus two for each member; with two members the form is
        // group_name, name, members_id[], id1, members_id[], id2.
        String[] form = new String[2 + members.length * 2];
        form[0] = "group_name";
        form[1] = name;
        for (int i = 0; i < members.length; i++) {
            form[2 + i * 2] = "members_id[]";
            form[3 + i * 2] = id(members[i]);
        }
        // The answer's data object carries the group id used for the accepts and the chat_group_id
        // that tests compare against chat intents.
        JsonObject g = post("groups", token(admin), form).getAsJsonObject("data");
        // Each listed member accepts with status 1; the admin is not in members and needs no
        // accept.
        for (JsonObject m : members) post("group_accept_reject", token(m), "group_id", g.get("id").getAsString(), "status", "1");
        return g;
    }

    private static JsonArray links(JsonObject me) throws Exception {
        return post("linked-groups-users", token(me)).getAsJsonArray("data");
    }

    private static boolean has(JsonElement list, String name) {
        // Quotes around the name make it match only a JSON string equal to the name, so "Bob" does
        // not match inside "Bobby".
        return list.toString().contains("\"" + name + "\"");
    }

    /** The member as the viewer's group list shows it, or null. */
    private static JsonObject member(JsonObject viewer, String gid, JsonObject who) throws Exception {
        // Walks the viewer's groups, skips any whose id differs and returns the member with the
        // same id; null when the group or the member is absent, which tests use to see that a
        // removal took effect.
        for (JsonElement x : post("mygroups-list", token(viewer)).getAsJsonArray("groups")) {
            if (!x.getAsJsonObject().get("id").getAsString().equals(gid)) continue;
            for (JsonElement m : x.getAsJsonObject().getAsJsonArray("members")) {
                if (m.getAsJsonObject().get("id").getAsString().equals(id(who))) return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** The dashboard as the chat screen reopens it with a choice (mFrom=ChatScreen). */
    private static DashBoardActivity handBack(String tag, String key, String value) {
        // key is null for tags that carry no extra value, such as Unmatch or Exit.
        Intent intent = new Intent().putExtra("mFrom", "ChatScreen").putExtra("mTag", tag);
        if (key != null) intent.putExtra(key, value);
        // setup runs the dashboard through create, start and resume, so the hand-back extras are
        // acted on before this returns.
        return Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
    }

    private static View viewWithText(View v, String text) {
        // Depth-first search, checking the view itself before its children in order; the first
        // match wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void linksListSearchSortAndDrinkFilter() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob"), cy = signUp("Cy");
        link(me, bob);
        link(me, cy);
        post("update-profile", token(cy), "mode", "DRINK");
        group("Pub crew", me, bob);
        signInWithChat(me);
        // An empty mFrom opens the dashboard without any hand-back handling.
        ActivityController<DashBoardActivity> c = Robolectric.buildActivity(DashBoardActivity.class, new Intent().putExtra("mFrom", "")).setup();
        DashBoardActivity dash = c.get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) dash.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.message);
        // Three rows are expected: Bob, Cy and the Pub crew group.
        waitFor(() -> count(dash, LIST) == 3);
        // row locates the row whose group-name view reads Pub crew in the links list.
        row(dash.findViewById(LIST), R.id.txtGroupName, "Pub crew");
        ((EditText) dash.findViewById(R.id.edtSearchtext)).setText("cy");
        // Searching "cy" should leave Cy's row alone.
        waitFor(() -> count(dash, LIST) == 1);
        ((EditText) dash.findViewById(R.id.edtSearchtext)).setText("");

        // filter: Unread, drink mode only
        dash.findViewById(R.id.filterrela).performClick();
        Intent toFilter = started(FilterActivityForWinkedUser.class);
        FilterActivityForWinkedUser filter = Robolectric.buildActivity(FilterActivityForWinkedUser.class, toFilter).setup().get();
        filter.findViewById(R.id.unread_rela).performClick();
        filter.findViewById(R.id.switchForMode).performClick();
        filter.findViewById(R.id.done).performClick();
        // Pausing before the result and resuming after mirrors the dashboard's lifecycle when it
        // comes back from another screen.
        c.pause();
        shadowOf(dash).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        c.resume();
        // With Unread and drink mode only, two rows are expected, one of them Cy, whose profile
        // was set to DRINK.
        waitFor(() -> count(dash, LIST) == 2);
        row(dash.findViewById(LIST), R.id.txtUserName, "Cy");
        assertEquals("Unread Links", ((TextView) dash.findViewById(R.id.sortvalue)).getText().toString());
        // The filter choice is stored under these keys, which the assertions here read back.
        assertEquals("Unread", prefs().getString("sortByForLink"));
        assertEquals(1, prefs().getInt("modefilterforLink"));
    }

    @Test
    public void linksPageOnScroll() throws Exception {
        JsonObject me = signUp("Ann");
        // 101 links so the first page fills 100 rows and one is left for the next page.
        for (int i = 0; i < 101; i++) link(me, signUp("U" + i));
        signInWithChat(me);
        DashBoardActivity dash = dashboardTab(R.id.message);
        waitFor(() -> count(dash, LIST) == 100);
        RecyclerView list = dash.findViewById(LIST);
        // The list needs a size and a layout before scrolling, or no scroll events reach it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        // Moving to the last row and then 10 px further triggers the list's scroll handling that
        // asks for the next page.
        list.scrollToPosition(99);
        list.scrollBy(0, 10);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        waitFor(() -> count(dash, LIST) == 101);
    }

    @Test
    public void openChatsFromLinks() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        link(me, bob);
        JsonObject g = group("Pub crew", me, bob);
        signInWithChat(me);
        DashBoardActivity dash = dashboardTab(R.id.message);
        waitFor(() -> count(dash, LIST) == 2);
        // The entry at index 1 of the server's links list is the one this test treats as Bob's,
        // for its thread id and, below, its viewed status.
        String thread = links(me).get(1).getAsJsonObject().get("thread_id").getAsString();

        // a new link: marked as seen on the server first, then its chat opens
        row(dash.findViewById(LIST), R.id.txtUserName, "Bob").findViewById(R.id.relative1).performClick();
        Intent chat = started(ChatActivity.class);
        assertEquals(thread, chat.getStringExtra(ChatActivity.THREAD_ENTITY_ID));
        // After the tap, the server reports the link as viewed.
        assertEquals(1, links(me).get(1).getAsJsonObject().get("linked_view_status").getAsInt());
        // The opened user's id is stored so later chat actions such as Unmatch know which chat was
        // last open.
        assertEquals(id(bob), prefs().getString("chatUserId"));
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertFalse(screen.isFinishing());

        // a group row opens the group chat
        row(dash.findViewById(LIST), R.id.txtGroupName, "Pub crew").findViewById(R.id.linearRestaurant).performClick();
        assertEquals(g.get("chat_group_id").getAsString(), started(ChatActivity.class).getStringExtra(ChatActivity.THREAD_ENTITY_ID));
        // Opening a group chat stores the group's id for later group actions.
        assertEquals(g.get("id").getAsString(), prefs().getString("groupId"));
    }

    @Test
    public void chatPushOpensTheChat() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        link(me, bob);
        signInWithChat(me);
        JsonObject bobLink = links(me).get(0).getAsJsonObject();
        // Builds a push carrying the title, body, thread id and Firebase user id of Bob's link.
        RemoteMessage push = new RemoteMessage.Builder("app").addData("chat_sdk_push_title", "Bob")
                .addData("chat_sdk_push_body", "Hi").addData("chat_sdk_thread_entity_id", bobLink.get("thread_id").getAsString())
                .addData("chat_sdk_user_entity_id", bobLink.get("firebase_uid").getAsString()).build();
        Robolectric.setupService(NotificationService.class).onMessageReceived(push);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is the one the service made from the push.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // Starts the splash screen with the intent saved in the notification's content intent, as
        // tapping it would.
        Robolectric.buildActivity(SplashActivity.class, shadowOf(n.contentIntent).getSavedIntent()).setup();
        // Five seconds of main-looper time let the splash finish and start the dashboard.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The dashboard is built from the intent the splash started, and it in turn should open
        // Bob's chat.
        Robolectric.buildActivity(DashBoardActivity.class, started(DashBoardActivity.class)).setup();
        assertEquals(bobLink.get("thread_id").getAsString(), started(ChatActivity.class).getStringExtra(ChatActivity.THREAD_ENTITY_ID));
    }

    @Test
    public void blockFromChatScreen() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        link(me, bob);
        signInWithChat(me);
        DashBoardActivity dash = dashboardTab(R.id.message);
        waitFor(() -> count(dash, LIST) == 1);
        row(dash.findViewById(LIST), R.id.txtUserName, "Bob").findViewById(R.id.relative1).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started(ChatActivity.class)).setup().get();
        viewWithText(chat.getWindow().getDecorView(), "Options").performClick();
        // Idles the main looper so the options sheet's fragment transaction completes before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("options");
        sheet.getDialog().findViewById(R.id.block).performClick();
        // Blocking reopens the dashboard with the Block tag, which should block Bob on the server
        // and empty the links list.
        Intent back = started(DashBoardActivity.class);
        assertEquals("Block", back.getStringExtra("mTag"));
        DashBoardActivity after = Robolectric.buildActivity(DashBoardActivity.class, back).setup().get();
        waitFor(() -> has(post("blocked-users", token(me)), "Bob"));
        waitFor(() -> count(after, LIST) == 0);
    }

    @Test
    public void chatChoicesHandedBack() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob"), cy = signUp("Cy"), dan = signUp("Dan");
        link(me, dan);
        JsonObject g = group("Pub crew", me, bob, cy);
        JsonObject g2 = group("Wine club", me, bob);
        signInWithChat(me);
        String gid = g.get("id").getAsString();

        // unmatch: the last opened one-to-one chat
        prefs().putString("chatUserId", id(dan));
        handBack("Unmatch", null, null);
        waitFor(() -> !has(links(me), "Dan"));

        // the group actions act on the last opened group chat
        prefs().putString("groupId", gid);
        handBack("Make Admin", "otherUserId", id(bob));
        // The member entry must show Bob as admin.
        waitFor(() -> member(me, gid, bob).get("is_admin").getAsInt() == 1);
        handBack("Remove User", "otherUserId", id(cy));
        waitFor(() -> member(me, gid, cy) == null);
        handBack("Exit", null, null);
        // Exit is checked from Bob's side, since Ann is no longer a member after leaving.
        waitFor(() -> member(bob, gid, me) == null);

        prefs().putString("groupId", g2.get("id").getAsString());
        // The rename is made on the server first; the hand-back only has to reload the list.
        post("edit-group", token(me), "group_id", g2.get("id").getAsString(), "group_name", "Wine night");
        DashBoardActivity edited = handBack("Edit Group Name", null, null);
        // Only the renamed group row is expected here.
        waitFor(() -> count(edited, LIST) == 1);
        row(edited.findViewById(LIST), R.id.txtGroupName, "Wine night");
        handBack("Delete", null, null);
        // After Delete, Bob no longer sees the group either.
        waitFor(() -> !has(post("mygroups-list", token(bob)), "Wine night"));

        // add member: the answer of add-member-to-group comes back, its group chat opens and the list shows
        JsonObject g3 = group("Beer hall", me);
        link(me, cy);
        // Dan is added to the new group; the raw answer is what the chat screen would hand back.
        JsonObject added = post("add-member-to-group", token(me), "group_id", g3.get("id").getAsString(), "members_id[]", id(dan));
        Intent intent = new Intent().putExtra("mFrom", "ChatScreen").putExtra("mTag", "Add Member")
                .putExtra("GROUP_INFO", new Gson().fromJson(added, GroupCreationResponse.class));
        DashBoardActivity back = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
        assertEquals(g3.get("chat_group_id").getAsString(), started(ChatActivity.class).getStringExtra(ChatActivity.THREAD_ENTITY_ID));
        // Two rows are expected: the Beer hall group and Cy, linked just before.
        waitFor(() -> count(back, LIST) == 2);
        row(back.findViewById(LIST), R.id.txtGroupName, "Beer hall");
        row(back.findViewById(LIST), R.id.txtUserName, "Cy");
    }

    @Test
    public void blockedUsersListAndUnblock() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        link(me, bob);
        // Flagging Bob puts him in Ann's blocked list, which the test expects to show one row.
        post("flag", token(me), "user_id", id(bob), "status", "flag");
        signInWithChat(me);
        DashBoardActivity dash = dashboardTab(R.id.message);
        dash.findViewById(R.id.filterrela).performClick();
        FilterActivityForWinkedUser filter = Robolectric.buildActivity(FilterActivityForWinkedUser.class, started(FilterActivityForWinkedUser.class)).setup().get();
        filter.findViewById(R.id.block_user_layout).performClick();
        BlockedUserActivity blocked = Robolectric.buildActivity(BlockedUserActivity.class, started(BlockedUserActivity.class)).setup().get();
        waitFor(() -> count(blocked, R.id.blockedUserlistrecycler) == 1);
        row(blocked.findViewById(R.id.blockedUserlistrecycler), R.id.txtUserName, "Bob").findViewById(R.id.unBlockUserIcon).performClick();
        waitFor(() -> blocked.findViewById(R.id.txt_noMoreMatches).getVisibility() == View.VISIBLE);
        // After the unblock the server reports no blocked users and Bob is back in the links.
        assertEquals(0, post("blocked-users", token(me)).getAsJsonArray("data").size());
        assertTrue(has(links(me), "Bob"));
    }

    /** A finger on the middle of the view, as the screen gets it. */
    private static void tap(View root, View target) {
        int[] r = new int[2], t = new int[2];
        root.getLocationInWindow(r);
        target.getLocationInWindow(t);
        // Target position relative to the root plus half its size; a root at (0, 0) and a 1080 x
        // 200 target at (0, 300) give x = 540, y = 400.
        float x = t[0] - r[0] + target.getWidth() / 2f, y = t[1] - r[1] + target.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // An up 50 ms after the down at the same point, so it is delivered as a tap rather than a
        // drag.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void filterRowsShowAndAnswerTaps() throws Exception {
        signInWithChat(signUp("Ann"));
        DashBoardActivity dash = dashboardTab(R.id.message);
        dash.findViewById(R.id.filterrela).performClick();
        FilterActivityForWinkedUser filter = Robolectric.buildActivity(FilterActivityForWinkedUser.class, started(FilterActivityForWinkedUser.class)).setup().get();
        View root = filter.findViewById(android.R.id.content);
        // A full-screen measure and layout gives the rows real sizes, so both the size checks and
        // the taps have something to hit.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        int[] rows = {R.id.recent__rela, R.id.unread_rela, R.id.nearby_rela, R.id.block_user_layout};
        String[] labels = {"Recent", "Unread", "Nearby", "Blocked users"};
        for (int i = 0; i < rows.length; i++) {
            View row = filter.findViewById(rows[i]), label = viewWithText(row, labels[i]);
            // The label names the row whose size or text check fails.
            assertTrue(labels[i], row.getHeight() > 0 && label != null && label.getWidth() > 0 && label.getHeight() > 0);
        }
        tap(root, filter.findViewById(R.id.unread_rela));
        // Unread and Nearby are exclusive: choosing one shows its mark and hides the other's.
        waitFor(() -> filter.findViewById(R.id.unread_img).getVisibility() == View.VISIBLE && filter.findViewById(R.id.nearby_img).getVisibility() == View.GONE);
        tap(root, filter.findViewById(R.id.nearby_rela));
        waitFor(() -> filter.findViewById(R.id.nearby_img).getVisibility() == View.VISIBLE && filter.findViewById(R.id.unread_img).getVisibility() == View.GONE);
        tap(root, filter.findViewById(R.id.block_user_layout));
        started(BlockedUserActivity.class);
    }

    @Test
    public void blockedUsersWithExpiredSession() throws Exception {
        JsonObject me = signUp("Ann");
        signIn(me);
        // The stored token is replaced by a value the server is expected to reject as expired.
        prefs().putString("access_token", "expired");
        // Opened without an intent, the blocked users screen loads its list with the rejected
        // token.
        Robolectric.buildActivity(BlockedUserActivity.class).setup();
        // The list's spinner shows first; the alert comes when the answer does.
        String expired = RuntimeEnvironment.getApplication().getString(R.string.sessionExpired);
        // Waits for a showing dialog whose message equals the app's session-expired string.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && expired.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
    }

    @Test
    public void prepaidShortcutShowsWithAnOpenOrder() throws Exception {
        JsonObject me = signUp("Ann", "img_path[]", "http://127.0.0.1/a.jpg");
        signInWithChat(me);
        DashBoardActivity plain = dashboardTab(R.id.message);
        waitFor(() -> plain.findViewById(R.id.prePaid) != null);
        // Without an open order, the prepaid shortcut stays hidden.
        assertEquals(View.GONE, plain.findViewById(R.id.prePaid).getVisibility());

        // A paid order of one item is placed on the server, which is expected to make the prepaid
        // status 1.
        post("stripe-pay", token(me), "share_in_group", "0", "share_to_id", "0", "paymentMethodId", "pm_1", "currency", "USD",
                "items", "[{\"id\":101,\"p\":\"6.00\",\"q\":1}]", "amount", "6.0", "restaurant_id", "1");
        // A new dashboard is built after the order exists, and the status is awaited in
        // preferences.
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class, new Intent().putExtra("mFrom", "")).setup().get();
        waitFor(() -> prefs().getInt("preDrinkStatus") == 1);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) dash.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.message);
        waitFor(() -> dash.findViewById(R.id.prePaid) != null && dash.findViewById(R.id.prePaid).getVisibility() == View.VISIBLE);
        dash.findViewById(R.id.prePaid).performClick();
        started(PrepaidDrinksActivity.class);
    }

    @Test
    public void drinksTabListsGroups() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        link(me, bob);
        JsonObject g = group("Pub crew", me, bob);
        group("Wine club", me, bob);
        signInWithChat(me);
        DashBoardActivity dash = dashboardTab(R.id.message);
        // Switches to the Drinks sub-tab, whose group list has its own recycler.
        dash.findViewById(R.id.drinks).performClick();
        waitFor(() -> count(dash, R.id.recycleAcceptWinkGroup) == 2);
        ((EditText) dash.findViewById(R.id.edtSearchtext)).setText("pub");
        waitFor(() -> count(dash, R.id.recycleAcceptWinkGroup) == 1);
        row(dash.findViewById(R.id.recycleAcceptWinkGroup), R.id.txtGroupName, "Pub crew").findViewById(R.id.linearRestaurant).performClick();
        assertEquals(g.get("chat_group_id").getAsString(), started(ChatActivity.class).getStringExtra(ChatActivity.THREAD_ENTITY_ID));
    }
}
