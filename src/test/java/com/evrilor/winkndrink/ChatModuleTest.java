/*
 * Drives the chat module's screens end to end against the test backend. Each test signs users up,
 * links them with mutual winks or builds groups whose members accept, signs one user in with chat,
 * then taps from the Links tab into ChatActivity, its options sheet, member list and the screens
 * they start. Results are checked both on screen and by asking the backend as another device
 * would, mostly through mygroups-list. Before each test Firebase is rebuilt and the static pick
 * lists of AddMemberContactsActivity are emptied, so no state carries over between tests.
 */
package com.evrilor.winkndrink;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.ui.chatsdkgroup.activity.AddMemberContactsActivity;
import com.evrilor.winkndrink.ui.chatsdkgroup.activity.EditGroupNameForActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.DrinkSpotDetailActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.GroupLocationActivity;
import com.evrilor.winkndrink.ui.view_user_detail.ViewUserDetailsActivity;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import co.weldania.core.dao.Message;
import co.weldania.core.session.ChatSDK;
import co.weldania.ui.chat.ChatActivity;

import static com.evrilor.winkndrink.WinksTest.dashboardTab;
import static com.evrilor.winkndrink.WinksTest.signInWithChat;
import static com.evrilor.winkndrink.WinksTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat module's screens: options sheet, member list, adding members, editing the group, location messages, chat-service calls, sharing a meeting place. */
public class ChatModuleTest extends DrinkFlowTest {

    /**
     * The Links tab's list; rows are counted and searched by this id.
     */
    private static final int LINKS = R.id.recycle_accept_wink;

    /** A fresh Firebase app for this test's Application (Robolectric keeps the first test's one). */
    static void freshFirebaseApp() {
        // Clearing first makes initializeApp build a new default app bound to the current
        // Application instead of keeping the earlier test's one.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @Before
    public void noPickedMembers() {
        freshFirebaseApp();
        // These lists are static and would otherwise keep members ticked in an earlier test,
        // breaking the "Select atleast one user" check in addMembersFromContacts.
        AddMemberContactsActivity.sUserWinknDrinkerListForAddmember.clear();
        AddMemberContactsActivity.sNonUserContactsNameAndNumbersForAddMember.clear();
    }

    /**
     * The string form of id(u), as sent in form fields and compared with intent extras such as
     * anotherUserId.
     */
    private static String sid(JsonObject u) {
        return String.valueOf(id(u));
    }

    private static void link(JsonObject a, JsonObject b) throws Exception {
        // A wink each way; after this the other user shows as a Links row, as the row counts in
        // the tests expect.
        WinksTest.wink(a, b, "WINK");
        WinksTest.wink(b, a, "WINK");
    }

    private static JsonObject group(String name, JsonObject admin, JsonObject... members) throws Exception {
        // Flat key/value form: group_name and its value, then one members_id[] pair per member;
        // two members give 6 entries: group_name, name, members_id[], id1, members_id[], id2.
        String[] form = new String[2 + members.length * 2];
        form[0] = "group_name";
        form[1] = name;
        for (int i = 0; i < members.length; i++) {
            form[2 + i * 2] = "members_id[]";
            form[3 + i * 2] = sid(members[i]);
        }
        JsonObject g = post("groups", token(admin), form).getAsJsonObject("data");
        // Each member accepts with status 1, so a test can act as an accepted plain member, as Ann
        // does in Wine club.
        for (JsonObject m : members) post("group_accept_reject", token(m), "group_id", g.get("id").getAsString(), "status", "1");
        return g;
    }

    /** The signed-in user's Links tab, once it lists the rows. */
    private static DashBoardActivity links(JsonObject me, int rows) throws Exception {
        signInWithChat(me);
        DashBoardActivity dash = dashboardTab(R.id.message);
        // rows counts users and groups together; waiting for the exact count keeps later taps from
        // landing on a list that is still filling.
        until(() -> WinksTest.count(dash, LINKS) == rows);
        return dash;
    }

    /** Taps a Links row (a user, or a group when group is true) and opens the chat it starts. */
    private static ChatActivity chat(DashBoardActivity dash, String name, boolean group) throws Exception {
        RecyclerView list = dash.findViewById(LINKS);
        // Group and user rows use different layouts, so the row is found by a different name view
        // and clicked on a different container.
        if (group) WinksTest.row(list, R.id.txtGroupName, name).findViewById(R.id.linearRestaurant).performClick();
        else WinksTest.row(list, R.id.txtUserName, name).findViewById(R.id.relative1).performClick();
        return open(ChatActivity.class, started(ChatActivity.class));
    }

    /** Taps the chat's Options button; returns the sheet's dialog. */
    private static Dialog options(ChatActivity chat) {
        find(chat.getWindow().getDecorView(), "Options").performClick();
        // The sheet is looked up by its "options" fragment tag once the main looper has run; each
        // option closes the sheet, so callers open it again before every tap.
        idle(10);
        return ((DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("options")).getDialog();
    }

    private static JsonObject myGroup(JsonObject viewer, String gid) throws Exception {
        // Null means the viewer is no longer in the group, which the delete and exit checks wait
        // for.
        for (JsonElement x : post("mygroups-list", token(viewer)).getAsJsonArray("groups")) {
            if (x.getAsJsonObject().get("id").getAsString().equals(gid)) return x.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void optionsSheetInItsThreeForms() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        link(me, bob);
        String pubId = group("Pub crew", me, bob).get("id").getAsString();
        String wineId = group("Wine club", bob, me).get("id").getAsString();
        // Three rows: Bob plus the two groups.
        DashBoardActivity dash = links(me, 3);

        // one-to-one: "Clear chat" only for a valid product; view profile shows the chat user
        Dialog user = options(chat(dash, "Bob", false));
        // descreteMode is not set in this test, so Clear chat stays hidden;
        // clearChatOnTheChatService sets it to reach the button.
        assertEquals(View.GONE, user.findViewById(R.id.clearChat).getVisibility());
        user.findViewById(R.id.viewProfile).performClick();
        ViewUserDetailsActivity bobsProfile = open(ViewUserDetailsActivity.class, started(ViewUserDetailsActivity.class));
        until(() -> find(bobsProfile.getWindow().getDecorView(), "Bob") != null);

        // group admin: add member, edit group, delete group (the dashboard deletes it)
        ChatActivity pub = chat(dash, "Pub crew", true);
        options(pub).findViewById(R.id.addMemberInGroup).performClick();
        started(AddMemberContactsActivity.class);
        options(pub).findViewById(R.id.editGroup).performClick();
        started(EditGroupNameForActivity.class);
        // The delete is carried out once the dashboard opens, so the check waits until Bob's list
        // no longer has the group.
        options(pub).findViewById(R.id.deleteGroup).performClick();
        open(DashBoardActivity.class, started(DashBoardActivity.class));
        until(() -> myGroup(bob, pubId) == null);

        // group member: only exit and cancel (the dashboard takes Ann out)
        Dialog member = options(chat(dash, "Wine club", true));
        // A plain member's sheet has no admin row at all: the lookup gives null rather than a
        // hidden view.
        assertTrue(member.findViewById(R.id.addMemberInGroup) == null);
        member.findViewById(R.id.exitGroup).performClick();
        open(DashBoardActivity.class, started(DashBoardActivity.class));
        // Exit removes only Ann; Bob, the admin, keeps the group.
        until(() -> myGroup(me, wineId) == null && myGroup(bob, wineId) != null);
    }

    @Test
    public void memberListMakesAdminAndOpensProfiles() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob"), cy = signUp("Cy");
        String gid = group("Pub crew", me, bob, cy).get("id").getAsString();
        // One row only, since Ann is linked to no user here.
        ChatActivity pub = chat(links(me, 1), "Pub crew", true);
        find(pub.getWindow().getDecorView(), "Members").performClick();
        // The member list is the first RecyclerView met under the decor view.
        RecyclerView members = (RecyclerView) view(pub.getWindow().getDecorView(), RecyclerView.class);
        // Ann created the group, so her row shows the admin badge.
        assertEquals(View.VISIBLE, WinksTest.row(members, R.id.username, "Ann").findViewById(R.id.adminImage).getVisibility());
        WinksTest.row(members, R.id.username, "Cy").findViewById(R.id.containerLayout).performClick();
        Intent profile = started(ViewUserDetailsActivity.class);
        assertEquals(sid(cy), profile.getStringExtra("anotherUserId"));

        WinksTest.row(members, R.id.username, "Bob").findViewById(R.id.makeAdmin).performClick();
        // Make Admin returns to the dashboard with mTag naming the action; the backend change
        // follows after the dashboard opens, hence the wait below.
        Intent back = started(DashBoardActivity.class);
        assertEquals("Make Admin", back.getStringExtra("mTag"));
        open(DashBoardActivity.class, back);
        until(() -> bobIsAdmin(me, gid, bob));
    }

    /**
     * Reads is_admin of Bob's entry in Ann's view of the group; 1 means admin, and a missing entry
     * counts as not admin.
     */
    private static boolean bobIsAdmin(JsonObject me, String gid, JsonObject bob) throws Exception {
        for (JsonElement m : myGroup(me, gid).getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(sid(bob))) return m.getAsJsonObject().get("is_admin").getAsInt() == 1;
        }
        return false;
    }

    @Test
    public void memberListOfAPlainMemberHasNoAdminControls() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob"), cy = signUp("Cy");
        group("Pub crew", bob, me, cy);
        ChatActivity pub = chat(links(me, 1), "Pub crew", true);
        find(pub.getWindow().getDecorView(), "Members").performClick();
        RecyclerView members = (RecyclerView) view(pub.getWindow().getDecorView(), RecyclerView.class);
        // Bob is admin here, so Ann sees Cy's row with make-admin and remove hidden (GONE), not
        // absent.
        View cyRow = WinksTest.row(members, R.id.username, "Cy");
        assertEquals(View.GONE, cyRow.findViewById(R.id.makeAdmin).getVisibility());
        assertEquals(View.GONE, cyRow.findViewById(R.id.removeUser).getVisibility());
    }

    @Test
    public void addMembersFromContacts() throws Exception {
        // Dan is registered as +14155550177 while the phone contact holds (415) 555-0177, so the
        // screen must match the two forms to list Dan.
        JsonObject me = signUp("Ann"), bob = signUp("Bob"), dan = user("Dan", "+14155550177");
        String gid = group("Pub crew", me, bob).get("id").getAsString();
        CONTACTS.add(new String[]{"Dan D", "(415) 555-0177"});
        ChatActivity pub = chat(links(me, 1), "Pub crew", true);
        options(pub).findViewById(R.id.addMemberInGroup).performClick();
        AddMemberContactsActivity add = open(AddMemberContactsActivity.class, started(AddMemberContactsActivity.class));
        // Next with nothing ticked only shows a toast and starts no screen.
        add.findViewById(R.id.next).performClick();
        assertEquals("Select atleast one user", ShadowToast.getTextOfLatestToast());
        until(() -> find(add.findViewById(R.id.my_contact_to_invite), "Dan") != null);
        find(add.findViewById(R.id.my_contact_to_invite), "Dan").findViewById(R.id.checkboxForUsers).performClick();
        add.findViewById(R.id.next).performClick();
        Intent back = started(DashBoardActivity.class);
        assertEquals("Add Member", back.getStringExtra("mTag"));
        assertNotNull(back.getSerializableExtra("GROUP_INFO"));
        // Dan is already in the backend's group by the time the dashboard intent is read.
        assertTrue(myGroup(me, gid).toString().contains("Dan"));
    }

    @Test
    public void editGroupName() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        String gid = group("Pub crew", me, bob).get("id").getAsString();
        ChatActivity pub = chat(links(me, 1), "Pub crew", true);
        options(pub).findViewById(R.id.editGroup).performClick();
        EditGroupNameForActivity edit = open(EditGroupNameForActivity.class, started(EditGroupNameForActivity.class));
        EditText name = edit.findViewById(R.id.edtGroupName);
        assertEquals("Pub crew", name.getText().toString());
        // A single space counts as empty: after idling no screen has been started.
        name.setText(" ");
        edit.findViewById(R.id.nextButton).performClick(); // an empty name is not sent
        idle(100);
        assertEquals(null, shadowOf(edit).getNextStartedActivity());
        name.setText("Pub night");
        edit.findViewById(R.id.nextButton).performClick();
        assertEquals("Edit Group Name", started(DashBoardActivity.class).getStringExtra("mTag"));
        assertEquals("Pub night", myGroup(bob, gid).get("chat_group_name").getAsString());
    }

    // Clear chat; the other ApiInterface_v2 calls have no caller in the module's screens.
    @Test
    public void clearChatOnTheChatService() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        link(me, bob);
        group("Pub crew", me, bob);
        DashBoardActivity dash = links(me, 2);
        new AppPreferences(RuntimeEnvironment.getApplication()).putInt("descreteMode", 1); // a valid product (set in tests only)
        String[][] chats = {{"Bob", "Hi Bob"}, {"Pub crew", "Hi crew"}};
        // Each pass sends a message, waits for it as "You: …", clears the chat, then reopens it
        // from the same intent to show the clear outlasts the screen.
        for (String[] c : chats) {
            ChatActivity chat = chat(dash, c[0], c[0].equals("Pub crew"));
            ((EditText) view(chat.getWindow().getDecorView(), EditText.class)).setText(c[1]);
            find(chat.getWindow().getDecorView(), "Send").performClick();
            until(() -> find(chat.getWindow().getDecorView(), "You: " + c[1]) != null);
            options(chat).findViewById(R.id.clearChat).performClick();
            until(() -> find(chat.getWindow().getDecorView(), c[1]) == null);
            ChatActivity again = open(ChatActivity.class, chat.getIntent());
            assertNull(find(again.getWindow().getDecorView(), c[1]));
        }
        // cleared for Ann only: Bob still reads both
        DashBoardActivity his = links(bob, 2);
        assertNotNull(find(chat(his, "Ann", false).getWindow().getDecorView(), "Hi Bob"));
        assertNotNull(find(chat(his, "Pub crew", true).getWindow().getDecorView(), "Hi crew"));
    }

    /** The first view of the type under root, or null. */
    private static View view(View root, Class<?> type) {
        // The root itself counts; children are searched depth-first in layout order, so the first
        // match in that order is returned.
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = view(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void shareAMeetingPlaceFromAChatAndOpenItsMap() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        link(me, bob);
        ChatActivity chat = chat(links(me, 1), "Bob", false);
        DrinkSpotDetailActivity spot = shareTheCopperTap(chat, "ChatScreen");
        // no background location yet: the geofence asks for it (request 333)
        assertEquals(333, shadowOf(spot).getLastRequestedPermission().requestCode);
        // Sharing also notifies Bob, with a notice naming the place.
        assertTrue(post("all-notifications", token(bob)).toString().contains("wants to meet you at The Copper Tap"));

        // Reopening the chat shows the location message; tapping it starts an ACTION_VIEW intent
        // for a map while the chat stays open.
        ChatActivity again = open(ChatActivity.class, chat.getIntent());
        View row = find(again.getWindow().getDecorView(), "wants to meet now");
        assertTrue(find(row, "The Copper Tap") != null);
        row.performClick();
        Intent map = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertFalse(again.isFinishing());
    }

    @Test
    public void shareAMeetingPlaceInAGroupChat() throws Exception {
        JsonObject me = signUp("Ann"), bob = signUp("Bob");
        group("Pub crew", me, bob);
        ChatActivity chat = chat(links(me, 1), "Pub crew", true);
        // From a group chat the spots screen is told ChatScreenGroup, and the other member is
        // notified as in a one-to-one chat.
        shareTheCopperTap(chat, "ChatScreenGroup");
        assertTrue(post("all-notifications", token(bob)).toString().contains("wants to meet you at The Copper Tap"));
    }

    /** Share location, pick The Copper Tap, select it; waits until the spot screen closes, the location message sent. */
    private static DrinkSpotDetailActivity shareTheCopperTap(ChatActivity chat, String from) throws Exception {
        find(chat.getWindow().getDecorView(), "Share location").performClick();
        Intent toSpots = started(GroupLocationActivity.class);
        // mFrom tells the spots screen which kind of chat started it.
        assertEquals(from, toSpots.getStringExtra("mFrom"));
        GroupLocationActivity spots = open(GroupLocationActivity.class, toSpots);
        until(() -> find(spots.findViewById(R.id.drinkSpotListRecycler), "The Copper Tap") != null);
        find(spots.findViewById(R.id.drinkSpotListRecycler), "The Copper Tap").findViewById(R.id.card_view).performClick();
        DrinkSpotDetailActivity spot = open(DrinkSpotDetailActivity.class, started(DrinkSpotDetailActivity.class));
        until(() -> find(spot.getWindow().getDecorView(), "The Copper Tap") != null);
        spot.findViewById(R.id.btn_finish).performClick();
        // Selecting the spot closes its screen; the location message is sent to the chat's thread.
        until(spot::isFinishing);
        String thread = chat.getIntent().getStringExtra(ChatActivity.THREAD_ENTITY_ID);
        // The thread comes from the chat's intent; its messages are read from the chat SDK's local
        // store, and the first must be a location message.
        until(() -> !ChatSDK.db().fetchThreadWithEntityID(thread).getMessages().isEmpty());
        assertEquals(Message.TYPE_LOCATION, ChatSDK.db().fetchThreadWithEntityID(thread).getMessages().get(0).getType());
        return spot;
    }
}
