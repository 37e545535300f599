/*
 * Exercises the one-to-one match screen and another user's profile under Robolectric, driving real
 * views and checking both the intents the screens start and the backend's answers through post.
 * The helpers must run in order. me signs a user up and enters the dashboard, so the own details
 * and the chat sign-in exist before any profile opens. profile then starts the profile screen with
 * a source tag and an id extra, and blocks until the user name is filled, so later taps act on
 * loaded data. meet is used from elsewhere and returns the meeting id found among notifications
 * after a mutual wink, a location share and two check-ins.
 */
package com.evrilor.winkndrink;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.WinkedChatEmptyActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.GroupLocationActivity;
import com.evrilor.winkndrink.ui.view_user_detail.ViewUserDetailsActivity;
import com.evrilor.winkndrink.ui.view_user_detail.YouLinkedActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.evrilor.winkndrink.DashBoardTest.id;
import static com.evrilor.winkndrink.DashBoardTest.prefs;
import static com.evrilor.winkndrink.DashBoardTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The one-to-one match screen and another user's profile (the group match runs from a group card in HomeCardsTest). */
public class ProfileTest extends AppTest {

    /** Links two users, shares a spot and checks both in there; returns the meeting id the backend gives. */
    static String meet(JsonObject a, JsonObject b) throws Exception {
        // A wink each way, b to a and then a to b, makes the pair mutual before a shares a spot
        // with b.
        post("wink", token(b), "receiver_id", id(a), "action", "WINK", "action_for", "user");
        post("wink", token(a), "receiver_id", id(b), "action", "WINK", "action_for", "user");
        // share_in_group 0 makes this a one-to-one share with b; the share id comes back as the
        // data string, and both check-ins name it.
        String share = post("location-share-to-meet", token(a), "restaurant_id", "1", "share_in_group", "0",
                "share_to_id", id(b)).get("data").getAsString();
        // Both users enter the shared spot with ENTRY, so the notification search below has a
        // meeting to find.
        for (JsonObject u : new JsonObject[]{a, b}) {
            post("location-checkin", token(u), "location_share_id", share, "action", "ENTRY");
        }
        // Returns meet_user_id from the first of a's notifications that carries it; if none does,
        // the loop falls through to the AssertionError rather than handing back null.
        for (JsonElement n : post("all-notifications", token(a)).getAsJsonArray("data")) {
            if (n.getAsJsonObject().has("meet_user_id")) {
                return n.getAsJsonObject().get("meet_user_id").getAsString();
            }
        }
        throw new AssertionError("no meeting");
    }

    /** Signs in and starts the dashboard, which loads the own details and signs the chat user in. */
    private static JsonObject me(String name) throws Exception {
        // The image path is a local URL built from the name, which gives each user one photo.
        JsonObject me = signUp(name, "img_path[]", "http://127.0.0.1/" + name + ".jpg");
        DashBoardTest.enter(me, "WINK");
        return me;
    }

    /**
     * The id extra's key depends on the source: these tests pair HomeScreen with otherUserId,
     * MyWinkScreen with anotherUserId and ProfileScreen with selfUserId. A filled name view means
     * the detail load has answered.
     */
    private static ViewUserDetailsActivity profile(String from, String key, JsonObject other) throws Exception {
        ViewUserDetailsActivity view = Robolectric.buildActivity(ViewUserDetailsActivity.class,
                new Intent().putExtra("mFrom", from).putExtra(key, id(other))).setup().get();
        waitFor(() -> ((TextView) view.findViewById(R.id.userName)).getText().length() > 0);
        return view;
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so a second call returns
     * the activity started after it.
     */
    private static String started(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void youLinkedSendsAMessageOrKeepsWinking() throws Exception {
        // me runs first so the dashboard's chat sign-in is done before the match screen opens; the
        // extras describe a match with Bob, user 7, with no image.
        me("Ann");
        Intent match = new Intent().putExtra("otherUserFirebaseId", "uid-bob").putExtra("otherUserId", 7)
                .putExtra("otherUserImage", "").putExtra("otherUserName", "Bob").putExtra("otheruserMode", "WINK")
                .putExtra("entityId", "link-1");
        YouLinkedActivity linked = Robolectric.buildActivity(YouLinkedActivity.class, match).setup().get();
        // Keep winking must go back to the dashboard as a fresh task, so FLAG_ACTIVITY_CLEAR_TASK
        // has to be set in the intent's flags.
        linked.findViewById(R.id.btn_keep_winking).performClick();
        Intent dash = shadowOf(linked).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), dash.getComponent().getClassName());
        assertTrue((dash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The dashboard intent was already taken off the queue, so the next one read is the chat
        // screen's; the chat opens only after asynchronous work, hence the wait for finishing.
        linked.findViewById(R.id.btn_send_message).performClick();
        waitFor(() -> linked.isFinishing());
        Intent chat = shadowOf(linked).getNextStartedActivity();
        assertEquals(WinkedChatEmptyActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("singleLink", chat.getStringExtra("mFrom"));
        assertEquals("link-1", chat.getStringExtra("entityId"));
        // The user id went in as the int 7 and comes out as the string "7" under share_to_id.
        assertEquals("7", chat.getStringExtra("share_to_id"));
    }

    @Test
    public void profileShowsTheUserAndWinkBackLinks() throws Exception {
        JsonObject ann = me("Ann");
        // Bob gets a photo and a bio so that both the name and the bio field can be checked.
        JsonObject bob = signUp("Bob", "img_path[]", "http://127.0.0.1/b.jpg", "biography", "Likes gin");
        ViewUserDetailsActivity view = profile("HomeScreen", "otherUserId", bob);
        assertEquals("Bob", ((TextView) view.findViewById(R.id.userName)).getText().toString());
        assertEquals("Likes gin", ((TextView) view.findViewById(R.id.userBioDetail)).getText().toString());
        // Opening someone else's profile leaves the stored dob empty; buyNowFromOwnProfile shows
        // that the own profile fills it.
        assertEquals("", prefs().getString("dob"));
        // a first wink only goes back to the dashboard; a wink back links and opens the match screen
        view.findViewById(R.id.checkButton).performClick();
        // The wink finishes the screen, and the first activity it started is the dashboard.
        waitFor(() -> view.isFinishing());
        assertEquals(DashBoardActivity.class.getName(), started(view));
        post("wink", token(bob), "receiver_id", id(ann), "action", "WINK", "action_for", "user");
        // Carl signs up with no photos and winks first, so winking back from Carl's profile links
        // them and the match screen gets an empty image.
        JsonObject carl = signUp("Carl"); // no photos yet
        post("wink", token(carl), "receiver_id", id(ann), "action", "WINK", "action_for", "user");
        ViewUserDetailsActivity carlView = profile("HomeScreen", "otherUserId", carl);
        carlView.findViewById(R.id.checkButton).performClick();
        // peek waits without taking the intent off the queue, so the get below still returns the
        // match intent.
        waitFor(() -> shadowOf(carlView).peekNextStartedActivity() != null);
        Intent match = shadowOf(carlView).getNextStartedActivity();
        assertEquals(YouLinkedActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("Carl", match.getStringExtra("otherUserName"));
        assertEquals("", match.getStringExtra("otherUserImage"));
    }

    @Test
    public void profileOpenedOfflineAsksForTheNetwork() throws Exception {
        me("Ann");
        JsonObject bob = signUp("Bob");
        // With no active network, the profile screen's connectivity check fails before anything
        // loads.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Robolectric.buildActivity(ViewUserDetailsActivity.class,
                new Intent().putExtra("mFrom", "MyWinkScreen").putExtra("anotherUserId", id(bob))).setup();
        // The dialog text sits in the platform's android.R.id.message view of the latest dialog
        // shown.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_check), message.getText().toString());
    }

    @Test
    public void passFromProfile() throws Exception {
        JsonObject ann = me("Ann");
        JsonObject bob = signUp("Bob", "img_path[]", "http://127.0.0.1/b.jpg");
        ViewUserDetailsActivity view = profile("HomeScreen", "otherUserId", bob);
        view.findViewById(R.id.crossButton).performClick();
        waitFor(() -> view.isFinishing());
        // After the pass, Ann has sent no winks, and Bob's name is nowhere in her all-time WINK
        // feed response.
        assertTrue(post("sent-wink-users", token(ann)).getAsJsonObject("data").getAsJsonArray("users").size() == 0);
        assertTrue(!post("switch-winkndrink-mode-v2", token(ann), "mode", "WINK", "active_filter", "alltime").toString().contains("Bob"));
    }

    @Test
    public void blockHidesTheUser() throws Exception {
        JsonObject ann = me("Ann");
        JsonObject bob = signUp("Bob");
        ViewUserDetailsActivity view = profile("HomeScreen", "otherUserId", bob);
        view.findViewById(R.id.block).performClick();
        waitFor(() -> view.isFinishing());
        // The whole blocked-users response, as text, must name Bob.
        assertTrue(post("blocked-users", token(ann)).toString().contains("Bob"));
    }

    @Test
    public void rateABuddyAndSeeTheRatings() throws Exception {
        JsonObject ann = me("Ann");
        JsonObject bob = signUp("Bob");
        ViewUserDetailsActivity view = profile("MyWinkScreen", "anotherUserId", bob);
        view.findViewById(R.id.layoutRat).performClick();
        // With no ratings yet, tapping the rating row shows a toast instead of a list.
        assertEquals("There is no rating yet.", ShadowToast.getTextOfLatestToast());
        view.findViewById(R.id.giveRatingIcon).performClick();
        BottomSheetDialog sheet = DashBoardTest.dialog(BottomSheetDialog.class);
        ((RatingBar) sheet.findViewById(R.id.ratingBar)).setRating(5);
        // A 5-star rating with empty feedback is refused with a toast and the sheet stays, so the
        // second submit reuses it.
        sheet.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter feedback.", ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.edtFeedback)).setText("Great company");
        sheet.findViewById(R.id.btnSubmit).performClick();
        // "Rated by 1" marks the answer to the submit; the bar then shows 5, the only rating
        // given.
        waitFor(() -> ((TextView) view.findViewById(R.id.rating_text)).getText().toString().contains("Rated by 1"));
        assertEquals(5f, ((RatingBar) view.findViewById(R.id.userRating)).getRating(), 0.01);
        assertTrue(post("user-wise-ratings", token(ann), "user_id", id(bob)).toString().contains("Great company"));
        // the list comes with the screen's load (tapped until that answer is in)
        ViewUserDetailsActivity again = profile("MyWinkScreen", "anotherUserId", bob);
        // performClick returns true when a click listener handled the tap, so the condition
        // retries the tap until the sheet appears.
        waitFor(() -> again.findViewById(R.id.layoutRat).performClick() && DashBoardTest.dialog(BottomSheetDialog.class) != null);
        RecyclerView list = DashBoardTest.dialog(BottomSheetDialog.class).findViewById(R.id.rvUser);
        // One rating from Ann, so the list holds one row.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void buyNowFromOwnProfile() throws Exception {
        JsonObject ann = me("Ann");
        // A leftover chatUserId is stored to check that buying from the own profile clears it.
        prefs().putString("chatUserId", "9");
        ViewUserDetailsActivity view = profile("ProfileScreen", "selfUserId", ann);
        view.findViewById(R.id.buyNow).performClick();
        Intent spots = shadowOf(view).getNextStartedActivity();
        assertEquals(GroupLocationActivity.class.getName(), spots.getComponent().getClassName());
        assertEquals("EmptyChatScreen", spots.getStringExtra("mFrom"));
        assertEquals("", prefs().getString("chatUserId"));
        // The own profile load writes the user's dob, 1990-01-01 for this signed-up user.
        assertEquals("1990-01-01", prefs().getString("dob"));
        // Starting the spots screen from the same intent checks that it loads at least one spot
        // for the EmptyChatScreen source.
        GroupLocationActivity list = Robolectric.buildActivity(GroupLocationActivity.class, spots).setup().get();
        RecyclerView rows = list.findViewById(R.id.drinkSpotListRecycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
    }
}
