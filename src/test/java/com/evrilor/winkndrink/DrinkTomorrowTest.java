/*
 * Exercises the drink-tomorrow flow on the device DrinkFlowTest prepares: the tab inside the
 * dashboard (people list, search, filter, invitations and their paging), then the creation screens
 * in order (contacts, group name and photo, spot list and detail, time), ending at GameOnActivity.
 * Backend data is seeded with someone(), which gives each new user the next phone number, and
 * plan(), which posts a TOMORROW group. The screens share picked people through static lists on
 * DrinkTomorrowContactsActivity and the plan kind through
 * DrinkTomorrowTabFragment.sDrinkTomorrowPre, so noPlanYet resets them before each test. A step
 * that opens another screen is checked through the started intent, and that intent opens the next
 * screen.
 */
package com.evrilor.winkndrink;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.dashboard.fragment.DrinkTomorrowTabFragment;
import com.evrilor.winkndrink.ui.drink_tomorrow.activity.AddGroupNameForDrinkTomorrowActivity;
import com.evrilor.winkndrink.ui.drink_tomorrow.activity.DrinkTomorrowContactsActivity;
import com.evrilor.winkndrink.ui.drink_tomorrow.activity.DrinkTomorrowLocationActivity;
import com.evrilor.winkndrink.ui.drink_tomorrow.activity.DrinkTomorrowTimeActivity;
import com.evrilor.winkndrink.ui.drink_tomorrow.activity.FilterForDrinkTomorrow;
import com.evrilor.winkndrink.ui.groups_drinks.activity.DrinkSpotDetailActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.GameOnActivity;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantDetailsModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.WorkingHoursResponseModel;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import co.weldania.ui.chat.ChatActivity;

import static com.evrilor.winkndrink.GroupDrinkTest.pickPhoto;
import static com.evrilor.winkndrink.GroupDrinkTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The drink-tomorrow tab, people, invitations, picking people, name, spot and time. */
public class DrinkTomorrowTest extends DrinkFlowTest {

    /**
     * Static, so the numbers keep counting across the tests of a run. Example: the first two
     * someone() calls register "+14155550300" and "+14155550301".
     */
    private static long sPhone = 4155550300L;

    @Before
    public void noPlanYet() {
        // An empty string stands for no plan; a test that seeds a group plan waits for this to
        // become "GROUP".
        DrinkTomorrowTabFragment.sDrinkTomorrowPre = "";
        // The picked-people lists are static and would otherwise carry members from an earlier
        // test into the group being created.
        DrinkTomorrowContactsActivity.sUserWinknDrinkerListForDrinkTomm.clear();
        DrinkTomorrowContactsActivity.sNonUserContactsNameAndNumbersForDrinkTomm.clear();
    }

    private static JsonObject someone(String name) throws Exception {
        return user(name, "+1" + (sPhone++));
    }

    /**
     * Puts ten fixed fields (a TOMORROW group at restaurant 4 at 9:00 PM, shared) ahead of any
     * extra pairs. Example: plan(bob, "Bob's crew", "members_id[]", "12") posts 12 strings ending
     * with members_id[]=12, which invites user 12.
     */
    private static JsonObject plan(JsonObject who, String name, String... more) throws Exception {
        String[] fields = new String[more.length + 10];
        System.arraycopy(new String[]{"group_name", name, "group_type", "TOMORROW", "restaurant_id", "4", "time", "9:00 PM",
                "is_share", "1"}, 0, fields, 0, 10);
        System.arraycopy(more, 0, fields, 10, more.length);
        // The returned data includes chat_group_id, which a test uses to match the chat that
        // accepting opens.
        return post("groups", token(who), fields).getAsJsonObject("data");
    }

    /**
     * The dashboard showing the drink-tomorrow tab. Nothing in the app creates this tab, so it
     * is shown the way the dashboard shows its other tabs.
     */
    private static DashBoardActivity tomorrowTab(JsonObject me, int tab) throws Exception {
        signIn(me);
        // The dashboard is opened directly with an empty mFrom, so it starts on its home tab
        // before the swap below.
        DashBoardActivity dash = open(DashBoardActivity.class, new Intent().putExtra("mFrom", ""));
        // The tab number picks the view: 1 shows the people list (winkerListRecycler) and 2 the
        // invitations (groupInviteList), as the tests below use them.
        dash.changeFragment(DrinkTomorrowTabFragment.newInstance(tab), DrinkTomorrowTabFragment.class.getSimpleName(), "Drink Tomorrow");
        // 300 ms of looper time let the fragment transaction run before the caller looks for the
        // tab's views.
        idle(300);
        return dash;
    }

    @Test
    public void tomorrowTabSetsUpAPlanAndShowsInvites() throws Exception {
        DashBoardActivity dash = tomorrowTab(someone("Ann"), 1);
        until(() -> dash.findViewById(R.id.winkerListRecycler) != null);
        // With no plan yet, setup goes straight to the contacts screen.
        dash.findViewById(R.id.setup_drink_tomorrow).performClick();
        assertNotNull(started(dash, DrinkTomorrowContactsActivity.class));
        // The invites button switches to the invitation list within the same tab, without starting
        // another screen.
        dash.findViewById(R.id.invites).performClick();
        until(() -> dash.findViewById(R.id.groupInviteList) != null);
    }

    @Test
    public void aGroupPlanBlocksSettingUpAnother() throws Exception {
        JsonObject ann = someone("Ann");
        // Ann already owns a TOMORROW group, so the tab records the plan kind as "GROUP" and must
        // refuse a second setup.
        plan(ann, "Ann's crew");
        DashBoardActivity dash = tomorrowTab(ann, 1);
        until(() -> "GROUP".equals(DrinkTomorrowTabFragment.sDrinkTomorrowPre));
        dash.findViewById(R.id.setup_drink_tomorrow).performClick();
        assertEquals(dash.getString(R.string.already_a_member_or_admin), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void peopleWithAPlanAreListedSearchedAndFiltered() throws Exception {
        plan(someone("Bob"), "ALONE_ALONE");
        // the sign-in screen stores the profile's age range as this list's age filter
        new AppPreferences(RuntimeEnvironment.getApplication()).putString("age_groupforDrinkLanding", "21-60");
        DashBoardActivity dash = tomorrowTab(someone("Ann"), 1);
        until(() -> row(dash, R.id.winkerListRecycler, "Bob") != null);
        // Bob's row carries his plan's spot name and time.
        assertNotNull(find(row(dash, R.id.winkerListRecycler, "Bob"), "Harbor Gin House"));
        assertNotNull(find(row(dash, R.id.winkerListRecycler, "Bob"), "9:00 PM"));
        EditText search = dash.findViewById(R.id.edtSearchtext);
        // A search matching nobody hides Bob, and clearing it brings him back, so the list is
        // filtered locally and restored in full.
        search.setText("zz");
        until(() -> row(dash, R.id.winkerListRecycler, "Bob") == null);
        search.setText("");
        until(() -> row(dash, R.id.winkerListRecycler, "Bob") != null);

        dash.findViewById(R.id.filter).performClick();
        // The filter is opened for a result; opening FilterForDrinkTomorrow with that same intent
        // and handing its result back to the dashboard replays the round trip.
        Intent request = shadowOf(dash).getNextStartedActivityForResult().intent;
        FilterForDrinkTomorrow filter = open(FilterForDrinkTomorrow.class, request);
        filter.findViewById(R.id.switchForMode).performClick(); // only people in drink mode; Bob winks
        filter.findViewById(R.id.done).performClick();
        shadowOf(dash).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        until(() -> row(dash, R.id.winkerListRecycler, "Bob") == null);
        // The mode filter is stored as 1 after the switch is turned on and done is pressed.
        assertEquals(1, new AppPreferences(dash).getInt("modefilterforDrinkLanding"));
    }

    @Test
    public void acceptingWhileHavingAPlanAsksFirstThenOpensTheChat() throws Exception {
        JsonObject ann = someone("Ann"), bob = someone("Bob");
        // Ann's own plan is what makes accepting Bob's invitation ask first.
        plan(ann, "ALONE_ALONE");
        String chat = plan(bob, "Bob's crew", "members_id[]", String.valueOf(id(ann))).get("chat_group_id").getAsString();
        DashBoardActivity dash = tomorrowTab(ann, 2);
        until(() -> row(dash, R.id.groupInviteList, "Bob's crew") != null);
        row(dash, R.id.groupInviteList, "Bob's crew").findViewById(R.id.groupAccept).performClick();
        // The dashboard shows a confirmation dialog; the wait looks for its text rather than any
        // dialog, since other dialogs may have been shown earlier.
        until(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "already have a drink plan") != null);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming opens the chat of Bob's group, identified by the chat_group_id the backend
        // returned when the plan was posted.
        assertEquals(chat, started(dash, ChatActivity.class).getStringExtra(ChatActivity.THREAD_ENTITY_ID));
    }

    @Test
    public void rejectingATomorrowInvitationDropsIt() throws Exception {
        JsonObject ann = someone("Ann");
        plan(someone("Bob"), "Bob's crew", "members_id[]", String.valueOf(id(ann)));
        DashBoardActivity dash = tomorrowTab(ann, 2);
        until(() -> row(dash, R.id.groupInviteList, "Bob's crew") != null);
        row(dash, R.id.groupInviteList, "Bob's crew").findViewById(R.id.groupReject).performClick();
        // Rejecting removes the row, and the backend then lists no invitations for Ann.
        until(() -> row(dash, R.id.groupInviteList, "Bob's crew") == null);
        assertEquals(0, post("drink-tomorrow-invitations", token(ann)).getAsJsonArray("groups").size());
    }

    @Test
    public void aSecondPageOfInvitesComesBelowTheFirst() throws Exception {
        JsonObject ann = someone("Ann");
        // 51 invitations are one more than a page, so the last one can only appear through a
        // second request.
        for (int i = 0; i < 51; i++) plan(someone("U" + i), "Crew " + i, "members_id[]", String.valueOf(id(ann)));
        DashBoardActivity dash = tomorrowTab(ann, 2);
        until(() -> row(dash, R.id.groupInviteList, "Crew") != null);
        RecyclerView list = dash.findViewById(R.id.groupInviteList);
        // Only the first 50 load at first.
        assertEquals(50, list.getAdapter().getItemCount());
        // An explicit measure and layout give the list a real size, so scrolling has visible rows
        // to move past.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        // Jumping near the end and then scrolling by 10 pixels dispatches a scroll to the list's
        // listeners, which is what asks for the next page; the count then reaches 51.
        list.scrollToPosition(49);
        list.scrollBy(0, 10);
        until(() -> list.getAdapter().getItemCount() == 51);
    }

    @Test
    public void pickingPeopleGoesToNamingAndSkippingToTheSpot() throws Exception {
        signIn(someone("Ann"));
        JsonObject bob = user("Bob", "+14155550399");
        // The phone contact is stored under another name and a differently formatted number, yet
        // the row shows "Bob", the name registered with that number.
        CONTACTS.add(new String[]{"Robert B", "415 555 0399"});
        DrinkTomorrowContactsActivity a = open(DrinkTomorrowContactsActivity.class, new Intent());
        // Skipping picks nobody and goes straight to the spot list, telling it which screen it
        // came from.
        a.findViewById(R.id.skip_this_step_link).performClick();
        Intent skip = shadowOf(a).getNextStartedActivity();
        assertEquals(DrinkTomorrowLocationActivity.class.getName(), skip.getComponent().getClassName());
        assertEquals("DrinkTomorrowContactsActivity", skip.getStringExtra("mFrom"));
        until(() -> row(a, R.id.my_contact_to_invite, "Bob") != null);
        row(a, R.id.my_contact_to_invite, "Bob").findViewById(R.id.checkboxForUsers).performClick();
        a.findViewById(R.id.next).performClick();
        assertEquals(AddGroupNameForDrinkTomorrowActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Checking Bob's row and pressing next leaves him as the first entry of the shared static
        // list, with his backend id.
        assertEquals(id(bob), DrinkTomorrowContactsActivity.sUserWinknDrinkerListForDrinkTomm.get(0).getUserId());
    }

    @Test
    public void offlineThePeopleScreenSaysSoAndLeavesNoSpinner() throws Exception {
        signIn(someone("Ann"));
        // With no active network, the screen must show the network message in a dialog instead of
        // loading.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        DrinkTomorrowContactsActivity a = open(DrinkTomorrowContactsActivity.class, new Intent());
        idle(2000);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.network_check)));
        // After two seconds no request is left pending.
        assertFalse(busy());
    }

    @Test
    public void namingTheTomorrowGroupOpensItsSpotList() throws Exception {
        signIn(someone("Ann"));
        // One picked member is put in the shared list, as the contacts screen would leave it.
        DrinkTomorrowContactsActivity.sUserWinknDrinkerListForDrinkTomm.add(member(someone("Bob")));
        AddGroupNameForDrinkTomorrowActivity a = open(AddGroupNameForDrinkTomorrowActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.edtGroupName)).setText("Tomorrow crew");
        a.findViewById(R.id.nextButton).performClick();
        // The name alone is not enough; a group image is required.
        assertEquals("Please upload group image.", ShadowToast.getTextOfLatestToast());
        pickPhoto(a, R.id.groupImage, sharedImage()); // no _data column: still no image
        // The toast text repeats, so the record is cleared first to prove a new toast was shown
        // rather than reading the old one.
        ShadowToast.reset();
        a.findViewById(R.id.nextButton).performClick();
        assertEquals("Please upload group image.", ShadowToast.getTextOfLatestToast());
        // This pick comes back with the media provider's path, so the image is accepted.
        pickPhoto(a, R.id.groupImage);
        a.findViewById(R.id.nextButton).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DrinkTomorrowLocationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AddGroupNameForDrinkTomorrowActivity", next.getStringExtra("mFrom"));
        assertEquals("Tomorrow crew", next.getStringExtra("groupName"));
        // The image path handed on is the one the media provider returned for the pick, that is,
        // sPhoto.
        assertEquals(sPhoto.getAbsolutePath(), next.getStringExtra("groupImage"));
    }

    @Test
    public void pickingTomorrowsSpotLeadsToTheTime() throws Exception {
        signIn(someone("Ann"));
        DrinkTomorrowLocationActivity a = open(DrinkTomorrowLocationActivity.class, new Intent()
                .putExtra("mFrom", "AddGroupNameForDrinkTomorrowActivity").putExtra("groupName", "Tomorrow crew")
                .putExtra("groupImage", sPhoto.getAbsolutePath()));
        until(() -> row(a, R.id.drinkSpotListRecycler, "Harbor Gin House") != null);
        // Tapping a spot opens its detail screen keyed by the spot's id "harbor-gin-house".
        row(a, R.id.drinkSpotListRecycler, "Harbor Gin House").findViewById(R.id.card_view).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals("harbor-gin-house", detail.getStringExtra("resID"));
        DrinkSpotDetailActivity spot = open(DrinkSpotDetailActivity.class, detail);
        // The detail screen's working hours are read through reflection, since the test must wait
        // until they have loaded before pressing finish.
        java.lang.reflect.Field hours = DrinkSpotDetailActivity.class.getDeclaredField("workingHoursResponseModel");
        hours.setAccessible(true);
        until(() -> shows(spot, "Harbor Gin House") && hours.get(spot) != null);
        // Finishing on the detail screen opens the time screen with the group name, the spot's
        // details as a Parcelable "Model" and its hours as a Serializable "WorkingHr".
        spot.findViewById(R.id.btn_finish).performClick();
        Intent time = shadowOf(spot).getNextStartedActivity();
        assertEquals(DrinkTomorrowTimeActivity.class.getName(), time.getComponent().getClassName());
        assertEquals("Tomorrow crew", time.getStringExtra("groupName"));
        assertEquals("Harbor Gin House", ((RestaurantDetailsModel) time.getParcelableExtra("Model")).getName());
        assertNotNull(((WorkingHoursResponseModel) time.getSerializableExtra("WorkingHr")).getData());
    }

    /**
     * The time screen for Harbor Gin House (03:00 PM - 11:30 PM every day, or to the closing time
     * given), as the spot screen opens it.
     */
    private static DrinkTomorrowTimeActivity timeScreen(JsonObject me, String name, String... closes) throws Exception {
        // The spot and its hours are fetched from the backend with this user's token, just as the
        // spot screen receives them.
        JsonObject spot = post("get_restaurant_detail", token(me), "restaurant_id", "harbor-gin-house", "restaurant_type", "YELP");
        JsonObject hours = post("restaurant-working-hours", token(me), "restaurant_id", "harbor-gin-house", "restaurant_type", "YELP");
        // Only closes[0] is used, and it replaces the closing time of every day. Example: "01:00
        // AM" makes each day run 03:00 PM to 01:00 AM.
        for (JsonElement day : hours.getAsJsonArray("data")) {
            if (closes.length > 0) day.getAsJsonObject().addProperty("end", closes[0]);
        }
        // An empty groupImage stands for a group without a photo.
        return open(DrinkTomorrowTimeActivity.class, new Intent().putExtra("groupName", name).putExtra("groupImage", "")
                .putExtra("Model", new Gson().fromJson(spot.get("data"), RestaurantDetailsModel.class))
                .putExtra("WorkingHr", new Gson().fromJson(hours, WorkingHoursResponseModel.class)));
    }

    private static void chooseTime(int hour, int minute) {
        // The time screen shows its picker when it opens, so the latest dialog is that picker.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hours are given on a 24-hour clock and come out as 12-hour text. Example: (21, 0)
        // becomes "9:00 PM" and (20, 30) "8:30 PM".
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void pickingTheTimeCreatesTomorrowsGroup() throws Exception {
        JsonObject ann = someone("Ann"), bob = someone("Bob");
        signIn(ann);
        // Bob is the only picked member, so the group created here invites just him.
        DrinkTomorrowContactsActivity.sUserWinknDrinkerListForDrinkTomm.add(member(bob));
        DrinkTomorrowTimeActivity a = timeScreen(ann, "Tomorrow crew");
        chooseTime(21, 0);
        a.findViewById(R.id.nextButton).performClick();
        Intent gameOn = started(a, GameOnActivity.class);
        assertEquals("9:00 PM", gameOn.getStringExtra("drinkTime"));
        // The group reaches Bob as his first drink-tomorrow invitation, carrying the name, time
        // and spot chosen along the flow.
        JsonObject invite = post("drink-tomorrow-invitations", token(bob)).getAsJsonArray("groups").get(0).getAsJsonObject();
        assertEquals("Tomorrow crew", invite.get("chat_group_name").getAsString());
        assertEquals("9:00 PM", invite.get("time").getAsString());
        assertEquals("Harbor Gin House", invite.get("resturant_name").getAsString());
    }

    @Test
    public void theOpeningTimeOfASpotOpenPastMidnightIsTaken() throws Exception {
        JsonObject ann = someone("Ann");
        signIn(ann);
        // Closing at 01:00 AM means the spot stays open past midnight.
        DrinkTomorrowTimeActivity a = timeScreen(ann, "", "01:00 AM");
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        a.findViewById(R.id.nextButton).performClick();
        // That opening time is the spot's 3:00 PM opening.
        assertEquals("3:00 PM", started(a, GameOnActivity.class).getStringExtra("drinkTime"));
    }

    @Test
    public void aPlanAloneWithSharingOffIsSentUnshared() throws Exception {
        JsonObject ann = someone("Ann");
        signIn(ann);
        DrinkTomorrowTimeActivity a = timeScreen(ann, "");
        chooseTime(20, 30);
        // The sharing switch starts on, so this tap turns sharing off.
        a.findViewById(R.id.switch_to_share).performClick();
        a.findViewById(R.id.nextButton).performClick();
        assertEquals("8:30 PM", started(a, GameOnActivity.class).getStringExtra("drinkTime"));
        // With no members picked, the plan is stored as ALONE.
        assertEquals("ALONE", post("drink_tomorrow_users_list", token(ann)).get("drink_tomorrow_preference").getAsString());
        // The group is posted with is_share set to 0.
        assertEquals(0, post("mygroups-list", token(ann)).getAsJsonArray("groups").get(0).getAsJsonObject().get("is_share").getAsInt());
    }
}
