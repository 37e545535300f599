/*
 * Drives the announcements screen and the notification centre under Robolectric against the
 * backend reached through post, checking which screen each tapped row starts, with which extras,
 * and how unread counts change in the title, in the preferences and on the server. Tests create
 * and sign in users, seed server events such as winks, payments and check-ins with post, then open
 * a screen with open, which waits until its list is filled. Rows are found by their text with
 * rowWith. Started activities are taken from the Robolectric shadow's queue, so each
 * getNextStartedActivity call removes the intent it returns.
 */
package com.evrilor.winkndrink;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.ui.Prepaid.CurrentPreDrinkDetailActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.DrinkSpotDetailActivity;
import com.evrilor.winkndrink.ui.happyhournotification.AnnouncementActivity;
import com.evrilor.winkndrink.ui.notification.service.NotificationActivity;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Announcements and the notification centre. */
public class NotificationsTest extends AppTest {

    /** Lays the list out and returns the row at a position. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out at an exact size is what makes the RecyclerView create and bind
        // view holders. A position whose row falls outside the laid-out height gets no holder, so
        // the return line would throw NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row whose text view shows the text, or fails. */
    static View rowWith(RecyclerView list, int textId, String text) {
        // The list is laid out again for each index, and the first row whose view contains the
        // text as a substring wins. A text shared by several rows therefore matches the earliest
        // one, and a textId missing from a row throws NullPointerException.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(textId)).getText().toString().contains(text)) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * setup runs the full lifecycle, so the list request has been sent. Rows arrive
     * asynchronously, so the helper blocks until the adapter holds at least one item. A screen
     * whose list stays empty never meets this wait.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent, int listId) throws Exception {
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView list = a.findViewById(listId);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return a;
    }

    /**
     * Counts the entries in data whose is_read is 0. For example, three announcements with one
     * already read yield 2.
     */
    private static int unreadAnnouncements(String token) throws Exception {
        int n = 0;
        for (Object x : post("notifications", token).getAsJsonArray("data")) {
            n += ((JsonObject) x).get("is_read").getAsInt() == 0 ? 1 : 0;
        }
        return n;
    }

    @Test
    public void announcementsListMarkReadAndOpenRestaurant() throws Exception {
        JsonObject me = signUp("Ann");
        signIn(me);
        String token = me.get("access_token").getAsString();
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Seeded at 2 so the test can see a tap lower it to 1. The title does not use this value;
        // it and ANNOUNCEMENT_TOTAL_COUNT both show the server's total of 3.
        prefs.putInt("happyhourcount", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class).putExtra("mFrom", "ProfileTabFragment");
        Activity a = open(AnnouncementActivity.class, intent, R.id.notificationlistrecycler);
        RecyclerView list = a.findViewById(R.id.notificationlistrecycler);
        TextView title = a.findViewById(R.id.title);
        assertEquals("Announcements (3)", title.getText().toString());
        assertEquals(3, prefs.getInt("ANNOUNCEMENT_TOTAL_COUNT"));

        // an unread happy hour: marked read on the server, counters down, its restaurant opens
        rowWith(list, R.id.notification_title, "Copper Tap").performClick();
        // The restaurant screen starts only after the tap's request returns, so the test waits for
        // it before reading the intent and the counters.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent spot = shadowOf(a).getNextStartedActivity();
        assertEquals(DrinkSpotDetailActivity.class.getName(), spot.getComponent().getClassName());
        assertEquals("1", spot.getStringExtra("resID"));
        assertEquals("WEB", spot.getStringExtra("resType"));
        assertEquals("Announcements (2)", title.getText().toString());
        assertEquals(1, prefs.getInt("happyhourcount"));
        // Two announcements remain unread on the server after this one is marked read.
        assertEquals(2, unreadAnnouncements(token));

        // now read: a second tap opens the restaurant directly, with no call
        rowWith(list, R.id.notification_title, "Copper Tap").performClick();
        // The row is now read, so the intent is already queued when the click returns. The title
        // stays at 2 because nothing more was marked read.
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("resID"));
        assertEquals("Announcements (2)", title.getText().toString());
    }

    @Test
    public void adminAnnouncementIsMarkedReadAndOpensNothing() throws Exception {
        JsonObject me = signUp("Bea");
        signIn(me);
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // An admin row is marked read on the server and drops admincount from 1 to 0, but it
        // starts no screen, whether it is unread or already read.
        prefs.putInt("admincount", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class);
        Activity a = open(AnnouncementActivity.class, intent, R.id.notificationlistrecycler);
        RecyclerView list = a.findViewById(R.id.notificationlistrecycler);
        rowWith(list, R.id.notification_title, "Welcome").performClick();
        // No intent is queued to wait on, so the test waits for both the server count and the
        // title. The mark-read call finishes asynchronously.
        waitFor(() -> unreadAnnouncements(me.get("access_token").getAsString()) == 2);
        waitFor(() -> ((TextView) a.findViewById(R.id.title)).getText().toString().equals("Announcements (2)"));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(0, prefs.getInt("admincount"));
        rowWith(list, R.id.notification_title, "Welcome").performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backFromAnnouncementPushReturnsToDashboard() throws Exception {
        signIn(signUp("Cid"));
        // mFrom HAPPY_HOUR is how the screen is opened from a push. Back then starts the dashboard
        // with the same mFrom and finishes this screen, rather than just closing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class).putExtra("mFrom", "HAPPY_HOUR");
        Activity a = open(AnnouncementActivity.class, intent, R.id.notificationlistrecycler);
        a.findViewById(R.id.back_arrow).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HAPPY_HOUR", next.getStringExtra("mFrom"));
        assertTrue(a.isFinishing());
    }

    /** Opens the notification centre and taps the row whose text holds the given text. */
    private static Intent tapNotification(String text) throws Exception {
        // Each call builds a new notification centre, so its rows reflect the server at that
        // moment. The returned intent is null when the row starts nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class);
        Activity a = open(NotificationActivity.class, intent, R.id.rvNoticaiton);
        rowWith(a.findViewById(R.id.rvNoticaiton), R.id.txtMessage, text).performClick();
        // The intent is read at once, with no wait, so this helper only suits rows that start
        // their screen during the click. Any row that does start one must also finish the centre,
        // as the next line asserts.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertTrue(next == null || a.isFinishing());
        return next;
    }

    @Test
    public void notificationCentreOpensEachKind() throws Exception {
        // Two users wink at the first, and the first winks back at one of them, which links that
        // pair. The other user then pays for a drink shared to the first user.
        JsonObject me = signUp("Dan"), eve = signUp("Eve"), fay = signUp("Fay");
        signIn(me);
        String myId = me.getAsJsonObject("user_detail").get("id").getAsString();
        post("wink", eve.get("access_token").getAsString(), "receiver_id", myId, "action", "WINK");
        post("wink", fay.get("access_token").getAsString(), "receiver_id", myId, "action", "WINK");
        post("wink", me.get("access_token").getAsString(), "receiver_id",
                fay.getAsJsonObject("user_detail").get("id").getAsString(), "action", "WINK");
        // stripe-pay with share_to_id set to the first user records a drink bought for them. The
        // order_id it returns is what the bought-drink row must pass on as itemId.
        JsonObject paid = post("stripe-pay", eve.get("access_token").getAsString(), "share_in_group", "0", "share_to_id", myId,
                "paymentMethodId", "pm_1", "currency", "USD", "items", "[{\"id\":101,\"p\":\"6.00\",\"q\":1}]",
                "amount", "6.0", "restaurant_id", "1");
        int order = paid.getAsJsonObject("data").get("order_id").getAsInt();

        Intent next = tapNotification("Eve winked at you");
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("USER_WINK", next.getStringExtra("mFrom"));
        // A wink from someone already winked back at opens the dashboard with USER_LINK, not
        // USER_WINK, and so does the link row itself.
        assertEquals("USER_LINK", tapNotification("Fay winked at you").getStringExtra("mFrom"));
        assertEquals("USER_LINK", tapNotification("You and Fay are linked").getStringExtra("mFrom"));

        next = tapNotification("Eve bought you a drink");
        assertEquals(CurrentPreDrinkDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order, next.getIntExtra("itemId", 0));
        assertEquals("NotificationActivity", next.getStringExtra("mFrom"));

        // This test does not create these two rows. The offer row opens the restaurant with resID
        // 4, and the other row starts nothing, so the helper returns null.
        next = tapNotification("Two-for-one gin");
        assertEquals(DrinkSpotDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("resID"));
        assertNull(tapNotification("Find people near you"));
    }

    @Test
    public void meetingNotificationsOpenTheChatAndTheRating() throws Exception {
        JsonObject me = signUp("Hal"), eve = signUp("Eve");
        signIn(me);
        String myId = me.getAsJsonObject("user_detail").get("id").getAsString(), eveToken = eve.get("access_token").getAsString();
        // A wink each way links the pair. The reply to the second wink carries the chat thread id,
        // which the meet-request row must pass on as threadId.
        post("wink", eveToken, "receiver_id", myId, "action", "WINK");
        String thread = post("wink", me.get("access_token").getAsString(), "receiver_id",
                eve.getAsJsonObject("user_detail").get("id").getAsString(), "action", "WINK").get("thread_id").getAsString();
        // Sharing a restaurant to meet returns a share id in data. Both users then check in with
        // ENTRY against it, which leads to the met notification tapped below.
        String share = post("location-share-to-meet", eveToken, "restaurant_id", "2", "restaurant_type", "WEB",
                "share_in_group", "0", "share_to_id", myId).get("data").getAsString();
        post("location-checkin", eveToken, "location_share_id", share, "action", "ENTRY");
        post("location-checkin", me.get("access_token").getAsString(), "location_share_id", share, "action", "ENTRY");

        Intent next = tapNotification("Eve wants to meet you");
        assertEquals("ChatMessage", next.getStringExtra("mFrom"));
        assertEquals(thread, next.getStringExtra("threadId"));
        assertEquals("Eve", next.getStringExtra("chatName"));
        next = tapNotification("You met Eve");
        assertEquals("RATE_BUDDY", next.getStringExtra("mFrom"));
        assertEquals("Eve", next.getStringExtra("RATE_USER_NAME"));
        assertEquals("How was your drink with Eve?", next.getStringExtra("RATE_USER_MESSAGE"));
        // The meeting id is taken from the intent and used to rate. After rating, the same row
        // starts nothing and shows a dialog with the already-rated message instead.
        String meeting = next.getStringExtra("RATE_MEETING_ID");

        post("rate-drink-buddy", me.get("access_token").getAsString(), "meeting_id", meeting, "rating", "4", "feedback", "Fun");
        assertNull(tapNotification("You met Eve"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("You have already rated.", message.getText().toString());
    }

    @Test
    public void expiredSessionAsksToSignInAgain() throws Exception {
        signIn(signUp("Gil"));
        // Overwriting the stored token makes the list request fail. The dialog is waited for
        // because it appears only after that reply.
        new AppPreferences(RuntimeEnvironment.getApplication()).putString("access_token", "stale");
        Robolectric.buildActivity(NotificationActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sessionExpired), message.getText().toString());
    }
}
