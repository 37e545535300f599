/*
 * Robolectric tests that drive the group-drink flow: picking contacts on the dashboard tab,
 * answering invitations, naming the group, choosing or skipping a drink spot, creating the group,
 * the game-on screen, and a spot's reviews, hours and feedback. Each test signs a user in against
 * the test backend reached through post(...), opens screens, taps views and waits on the looper
 * with until or idle. It then checks started intents, toasts, dialogs or the backend's own
 * records. The picked-member lists in GroupContactFragment are static and read by several screens,
 * so they are cleared before every test and seeded directly when a test starts partway through the
 * flow.
 */
package com.evrilor.winkndrink;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.AddGroupNameForGroupDrinkActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.DrinkSpotDetailActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.FilterActivityForResturant;
import com.evrilor.winkndrink.ui.groups_drinks.activity.GameOnActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.GroupDrinkContactAndInvitationActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.GroupLocationActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.RestaurantFeedbackActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.SeeAllTimingHoursActivity;
import com.evrilor.winkndrink.ui.groups_drinks.fragment.GroupContactFragment;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantDetailsModel;
import com.evrilor.winkndrink.ui.pre_order_drink_pay.activity.PreOrderDrinksActivity;
import com.evrilor.winkndrink.ui.review.activity.RestuarantReviewActivity;
import com.evrilor.winkndrink.ui.winked_user.activity.LinkChatGroupInviteActivity;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import co.weldania.core.session.ChatSDK;
import co.weldania.ui.chat.ChatActivity;
import co.weldania.ui.chat.model.LinkedGroupChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The group-drink tab, its invitations, naming, the drink spot, creating the group, game on, reviews. */
public class GroupDrinkTest extends DrinkFlowTest {

    /**
     * Source of distinct phone numbers for someone(): the first call gets "+14155550100", the next
     * "+14155550101". It is static and never reset, so numbers keep rising across all tests run in
     * one JVM.
     */
    private static long sPhone = 4155550100L;

    /**
     * Runs before each test because tests such as namingNeedsANameAPhotoAndMembers add members to
     * these static lists, and leftovers would change what the next test's screens see.
     */
    @Before
    public void noPickedMembers() {
        GroupContactFragment.sUserWinknDrinkerList.clear();
        GroupContactFragment.sNonUserContactsNameAndNumbers.clear();
    }

    /**
     * The post-increment hands the current number to this user and moves the counter on, so two
     * calls never share a phone.
     */
    private static JsonObject someone(String name) throws Exception {
        return user(name, "+1" + (sPhone++));
    }

    /** The dashboard of the signed-in user, with the group-drink tab chosen in the bottom bar (or by mFrom). */
    private static DashBoardActivity groupTab(JsonObject me, String from) throws Exception {
        signIn(me);
        DashBoardActivity dash = open(DashBoardActivity.class, new Intent().putExtra("mFrom", from));
        // An empty mFrom means a plain launch, so the tab is chosen through the bottom bar; any
        // other value, such as "INVITATION_To_JOIN_GROUP", is left for the dashboard to act on.
        if (from.isEmpty()) {
            ((BottomNavigationView) dash.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.group_drink);
        }
        // Gives the tab's fragment time to inflate and start loading before the caller looks for
        // its views.
        idle(300);
        return dash;
    }

    /** The next started activity of that type, as the looper runs. */
    static Intent started(Activity from, Class<?> type) throws Exception {
        // A one-element array because the lambda passed to until can only capture effectively
        // final locals, yet must report the match.
        Intent[] found = new Intent[1];
        until(() -> {
            // Drains the queue one intent at a time: intents for other screens are taken off and
            // dropped, so a later call cannot see them, while intents behind the match stay
            // queued.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                // Implicit intents, such as a map view intent, have no component and are skipped
                // rather than dereferenced.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the image button, chooses the library in the dialog and hands back a gallery pick. */
    static void pickPhoto(Activity activity, int button) {
        // The fixed content URI is what the gallery returns in most tests; the feedback test
        // passes its own URI instead.
        pickPhoto(activity, button, Uri.parse("content://media/external/images/media/7"));
    }

    static void pickPhoto(Activity activity, int button, Uri picked) {
        activity.findViewById(button).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The shadow recorded the pick request; its intent is handed back with RESULT_OK and the
        // picked URI as data, just as the gallery would answer. If no request was made, pick is
        // null and the next line throws.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** Taps the view while the device is offline: the app says so and no spinner stays up. The device is then online again. */
    private static void tapOffline(Activity activity, int id) {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Keeps the current network so it can be restored after the offline tap.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network is how the device looks offline to code that asks
        // ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(id).performClick();
        // Restored before the asserts, so the caller's next tap in the same test runs online.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Finds the network_check text anywhere in the latest dialog's view tree.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.network_check)));
        assertFalse(busy());
    }

    /**
     * Extras shared by the spot list and spot detail screens; an empty id is used for the list,
     * "1" or "3" for a given spot, and the "0" share flags mean the pre-order is shared with no
     * one.
     */
    private static Intent spotIntent(String from, String id) {
        return new Intent().putExtra("mFrom", from).putExtra("resID", id).putExtra("resType", "WEB")
                .putExtra("hotelName", "spot").putExtra("groupName", "Friday crew").putExtra("groupImage", sPhoto.getAbsolutePath())
                .putExtra("share_in_group", "0").putExtra("share_to_id", "0");
    }

    // From a plain start the dashboard hands the tab sub-tab 2, the invites.
    @Test
    public void groupTabSwitchesToCreateAndAsksForAMember() throws Exception {
        // An empty mFrom makes groupTab select the tab through the bottom bar.
        DashBoardActivity dash = groupTab(signUp("Ann"), "");
        until(() -> dash.findViewById(R.id.groupInviteList) != null);
        dash.findViewById(R.id.create).performClick();
        until(() -> dash.findViewById(R.id.meetcontactsListRecycler) != null);
        // Pressing next with no contact ticked must stay on the screen and show the toast.
        dash.findViewById(R.id.nextButton).performClick();
        assertEquals(dash.getString(R.string.select_atleast_one_user), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactsShowAppUsersFirstAndPickedOnesGoToNaming() throws Exception {
        // Bob is an app user whose number matches the contact "Robert B" written in another
        // format, so that contact row is found under the name Bob.
        user("Bob", "+14155550199");
        CONTACTS.add(new String[]{"Aaron", "415-555-0001"});
        CONTACTS.add(new String[]{"Robert B", "(415) 555-0199"});
        CONTACTS.add(new String[]{"Zed", "415-555-0000"});
        DashBoardActivity dash = groupTab(signUp("Ann"), "");
        dash.findViewById(R.id.create).performClick();
        until(() -> row(dash, R.id.meetcontactsListRecycler, "Zed") != null);
        RecyclerView list = dash.findViewById(R.id.meetcontactsListRecycler);
        // Aaron sorts before Bob by name, so Bob's row coming first shows that app users are
        // listed ahead of plain contacts.
        assertTrue(list.indexOfChild(row(dash, R.id.meetcontactsListRecycler, "Bob")) < list.indexOfChild(row(dash, R.id.meetcontactsListRecycler, "Aaron")));
        // App users and plain contacts use different checkbox ids in their rows.
        row(dash, R.id.meetcontactsListRecycler, "Bob").findViewById(R.id.checkboxForUsers).performClick();
        row(dash, R.id.meetcontactsListRecycler, "Zed").findViewById(R.id.checkboxForContacts).performClick();
        dash.findViewById(R.id.nextButton).performClick();
        assertNotNull(started(dash, AddGroupNameForGroupDrinkActivity.class));
        assertEquals("Bob", GroupContactFragment.sUserWinknDrinkerList.get(0).getContactName());
        // The plain contact keeps the number as written in the address book, dashes included.
        assertEquals("415-555-0000", GroupContactFragment.sNonUserContactsNameAndNumbers.get(0).getContactNumber());
    }

    @Test
    public void contactsAreReadOnceThePermissionIsGranted() throws Exception {
        // With the permission denied, the create tap must request it before contacts are read.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        CONTACTS.add(new String[]{"Zed", "415-555-0000"});
        DashBoardActivity dash = groupTab(signUp("Ann"), "");
        dash.findViewById(R.id.create).performClick();
        until(() -> shadowOf(dash).getLastRequestedPermission() != null
                && shadowOf(dash).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.READ_CONTACTS));
        ShadowActivity.PermissionsRequest ask = shadowOf(dash).getLastRequestedPermission();
        // The shadow only records the request, so the test grants the permission and delivers the
        // result to the dashboard itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        dash.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        until(() -> row(dash, R.id.meetcontactsListRecycler, "Zed") != null);
    }

    @Test
    public void openingAndAcceptingAnInvitation() throws Exception {
        JsonObject ann = someone("Ann"), bob = someone("Bob");
        // Non-members are sent as one JSON map from name to number; the chat id in the reply is
        // what accepting must open.
        String chat = post("groups", token(ann), "group_name", "Friday crew", "group_type", "GROUP", "restaurant_id", "1",
                "members_id[]", String.valueOf(id(bob)), "non_members_phone[]", "{\"Zed\":\"415-555-0000\",\"Yan\":\"415-555-0001\"}")
                .getAsJsonObject("data").get("chat_group_id").getAsString();
        // Bob's dashboard opens straight on his invitations through mFrom, with no bottom-bar tap.
        DashBoardActivity dash = groupTab(bob, "INVITATION_To_JOIN_GROUP");
        until(() -> row(dash, R.id.groupInviteList, "Friday crew") != null);
        row(dash, R.id.groupInviteList, "Friday crew").findViewById(R.id.card_view).performClick();
        // The intent started by the card tap is opened as a real activity so its member lists can
        // be checked.
        LinkChatGroupInviteActivity card = open(LinkChatGroupInviteActivity.class, started(dash, LinkChatGroupInviteActivity.class));
        assertNotNull(row(card, R.id.memberListRecycler, "Ann"));
        assertNotNull(row(card, R.id.nonMemberListRecycler, "Zed"));
        assertNotNull(row(card, R.id.nonMemberListRecycler, "Yan"));
        // Accept is tapped on the dashboard row, not on the card screen opened above.
        row(dash, R.id.groupInviteList, "Friday crew").findViewById(R.id.groupAccept).performClick();
        assertEquals(chat, started(dash, ChatActivity.class).getStringExtra(ChatActivity.THREAD_ENTITY_ID));
        // Accepting also stores the chat group id in preferences under groupEntityId.
        assertEquals(chat, new AppPreferences(dash).getString("groupEntityId"));
    }

    @Test
    public void theInvitesTabStaysAfterARotation() throws Exception {
        signIn(signUp("Ann"));
        ActivityController<GroupDrinkContactAndInvitationActivity> screen =
                Robolectric.buildActivity(GroupDrinkContactAndInvitationActivity.class).setup();
        // Switches from the contacts sub-tab to invites before the screen is recreated.
        screen.get().findViewById(R.id.invites).performClick();
        until(() -> screen.get().findViewById(R.id.groupInviteList) != null);
        screen.recreate();
        idle(300);
        assertNotNull(screen.get().findViewById(R.id.groupInviteList));
        // The invites sub-tab hides the next button, so its state after recreate shows which
        // sub-tab was kept.
        assertEquals(View.GONE, screen.get().findViewById(R.id.nextButton).getVisibility());
    }

    @Test
    public void rejectingAnInvitationDropsIt() throws Exception {
        JsonObject ann = someone("Ann"), bob = someone("Bob");
        post("groups", token(ann), "group_name", "Late crew", "group_type", "GROUP", "members_id[]", String.valueOf(id(bob)));
        DashBoardActivity dash = groupTab(bob, "INVITATION_To_JOIN_GROUP");
        until(() -> row(dash, R.id.groupInviteList, "Late crew") != null);
        row(dash, R.id.groupInviteList, "Late crew").findViewById(R.id.groupReject).performClick();
        until(() -> row(dash, R.id.groupInviteList, "Late crew") == null);
        // Checks the backend too, not just the list: Bob has no pending invitations left.
        assertEquals(0, post("group-drink-invitations", token(bob)).getAsJsonArray("groups").size());
    }

    @Test
    public void namingTheGroupWithAPhotoOpensTheSpotList() throws Exception {
        signIn(signUp("Ann"));
        // Puts Bob straight into the static list, as if picked on the contacts screen.
        GroupContactFragment.sUserWinknDrinkerList.add(member(someone("Bob")));
        AddGroupNameForGroupDrinkActivity a = open(AddGroupNameForGroupDrinkActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.edtGroupName)).setText("Friday crew");
        pickPhoto(a, R.id.groupImage);
        a.findViewById(R.id.nextButton).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GroupLocationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Friday crew", next.getStringExtra("groupName"));
        // The extra holds sPhoto's file path, not the content URI that pickPhoto handed back.
        assertEquals(sPhoto.getAbsolutePath(), next.getStringExtra("groupImage"));
    }

    @Test
    public void namingNeedsANameAPhotoAndMembers() throws Exception {
        signIn(signUp("Ann"));
        GroupContactFragment.sUserWinknDrinkerList.add(member(someone("Bob")));
        AddGroupNameForGroupDrinkActivity a = open(AddGroupNameForGroupDrinkActivity.class, new Intent());
        a.findViewById(R.id.nextButton).performClick();
        assertEquals("Please enter group name.", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edtGroupName)).setText("Friday crew");
        a.findViewById(R.id.nextButton).performClick();
        assertEquals("Please upload group image.", ShadowToast.getTextOfLatestToast());
        until(() -> row(a, R.id.selectedUsersRecycler, "Bob") != null);
        // Removing the only member through its cross also empties the static list.
        row(a, R.id.selectedUsersRecycler, "Bob").findViewById(R.id.crossImage).performClick();
        assertTrue(GroupContactFragment.sUserWinknDrinkerList.isEmpty());
        a.findViewById(R.id.nextButton).performClick();
        assertEquals("Please select at least one group member.", ShadowToast.getTextOfLatestToast());
        // None of the failed attempts started a screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void spotListSearchesFiltersAndOpensASpot() throws Exception {
        signIn(signUp("Ann"));
        GroupLocationActivity a = open(GroupLocationActivity.class, spotIntent("AddGroupNameForGroupDrinkActivity", ""));
        until(() -> row(a, R.id.drinkSpotListRecycler, "The Copper Tap") != null);
        assertNull(row(a, R.id.drinkSpotListRecycler, "Vine & Velvet")); // 2 mi away, over the 1.2 mi default
        EditText search = a.findViewById(R.id.edtSearchtext);
        // The search runs on the keyboard's search action, not on each typed letter.
        search.setText("gin");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> row(a, R.id.drinkSpotListRecycler, "The Copper Tap") == null);
        assertNotNull(row(a, R.id.drinkSpotListRecycler, "Harbor Gin House"));

        a.findViewById(R.id.filterrela).performClick();
        // The filter is opened for a result; the same intent is reused to open it and to route its
        // answer back.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        FilterActivityForResturant filter = open(FilterActivityForResturant.class, request);
        ((SeekBar) filter.findViewById(R.id.seekBarForDistance)).setProgress(50);
        filter.findViewById(R.id.done).performClick();
        // Delivers the filter's result code and intent to the list as the system would after it
        // finishes.
        shadowOf(a).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        until(() -> row(a, R.id.drinkSpotListRecycler, "Vine & Velvet") != null);
        assertEquals(5.0f, new AppPreferences(a).getFloat("distance_filter_for_resturant"), 0.01);

        // The Copper Tap is listed again after the filter result, so that reload does not keep the
        // "gin" search.
        row(a, R.id.drinkSpotListRecycler, "The Copper Tap").findViewById(R.id.card_view).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DrinkSpotDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("resID"));
        assertEquals("Friday crew", detail.getStringExtra("groupName"));
    }

    @Test
    public void skippingTheSpotCreatesTheGroupWithoutOne() throws Exception {
        signIn(signUp("Ann"));
        JsonObject bob = someone("Bob");
        GroupContactFragment.sUserWinknDrinkerList.add(member(bob));
        GroupLocationActivity a = open(GroupLocationActivity.class, spotIntent("AddGroupNameForGroupDrinkActivity", ""));
        until(() -> row(a, R.id.drinkSpotListRecycler, "The Copper Tap") != null);
        // An offline tap must create nothing; the online tap after it does the work.
        tapOffline(a, R.id.subtitle);
        a.findViewById(R.id.subtitle).performClick();
        Intent gameOn = started(a, GameOnActivity.class);
        // The group model travels as a Serializable extra.
        assertEquals("Friday crew", ((LinkedGroupChat) gameOn.getSerializableExtra("groupModel")).getChatGroupName());
        JsonObject invite = post("group-drink-invitations", token(bob)).getAsJsonArray("groups").get(0).getAsJsonObject();
        assertEquals("Friday crew", invite.get("chat_group_name").getAsString());
        // Skipping the spot stores a restaurant id of "0".
        assertEquals("0", invite.get("restaurant_id").getAsString());
    }

    @Test
    public void spotDetailShowsTodayDirectionsAndPreOrderForAdults() throws Exception {
        JsonObject ann = signUp("Ann");
        signIn(ann);
        // A 1990 birth date makes the user an adult, which pre-ordering needs.
        new AppPreferences(RuntimeEnvironment.getApplication()).putString("dob", "1990-01-01");
        DrinkSpotDetailActivity a = open(DrinkSpotDetailActivity.class, spotIntent("AddGroupNameForGroupDrinkActivity", "1"));
        until(() -> shows(a, "The Copper Tap"));
        // The expected hours come from the backend itself, so the test does not depend on the day
        // it runs.
        String today = post("get_restaurant_detail", token(ann), "restaurant_id", "1", "restaurant_type", "WEB").get("today_time").getAsString();
        assertEquals(today, ((TextView) a.findViewById(R.id.timing)).getText().toString());
        assertTrue(shows(a, "1 Reviews"));

        a.findViewById(R.id.get_directions).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Directions go out as an implicit view intent whose URI carries the spot's coordinates as
        // daddr.
        assertTrue(map.getDataString().contains("daddr=37.7936,-122.3965"));

        a.findViewById(R.id.preOrderDrinks).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(PreOrderDrinksActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("acct_copper_tap", order.getStringExtra("connectedId"));
        assertEquals("0", order.getStringExtra("share_to_id")); // no one to share with: no chat message after paying
    }

    @Test
    public void preOrderIsForAdultsAndSpotsThatTakeIt() throws Exception {
        signIn(signUp("Ann"));
        // A 2012 birth date makes the user under 21, so pre-ordering is refused with a dialog.
        new AppPreferences(RuntimeEnvironment.getApplication()).putString("dob", "2012-01-01");
        DrinkSpotDetailActivity adult = open(DrinkSpotDetailActivity.class, spotIntent("AddGroupNameForGroupDrinkActivity", "1"));
        until(() -> shows(adult, "The Copper Tap"));
        adult.findViewById(R.id.preOrderDrinks).performClick();
        assertNull(shadowOf(adult).getNextStartedActivity());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "21 years of age or older"));
        assertFalse(adult.isFinishing());

        // Spot 3 does not take pre-orders, so its button is not shown at all.
        DrinkSpotDetailActivity agave = open(DrinkSpotDetailActivity.class, spotIntent("AddGroupNameForGroupDrinkActivity", "3"));
        until(() -> shows(agave, "Agave Club"));
        assertFalse(agave.findViewById(R.id.preOrderDrinks).isShown());
    }

    @Test
    public void aSpotThatFailedToLoadOpensNothing() throws Exception {
        signIn(signUp("Ann"));
        // With the backend down the detail load fails; the toast marks that the failure was
        // handled.
        backend.stop();
        DrinkSpotDetailActivity a = open(DrinkSpotDetailActivity.class, spotIntent("AddGroupNameForGroupDrinkActivity", "1"));
        until(() -> ShadowToast.getLatestToast() != null);
        a.findViewById(R.id.get_directions).performClick();
        a.findViewById(R.id.review).performClick();
        a.findViewById(R.id.see_all).performClick();
        a.findViewById(R.id.btn_finish).performClick();
        // With no loaded details, none of the four buttons may start a screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void finishingAtTheSpotCreatesTheGroupThere() throws Exception {
        signIn(signUp("Ann"));
        JsonObject bob = someone("Bob");
        GroupContactFragment.sUserWinknDrinkerList.add(member(bob));
        DrinkSpotDetailActivity a = open(DrinkSpotDetailActivity.class, spotIntent("AddGroupNameForGroupDrinkActivity", "1"));
        until(() -> shows(a, "The Copper Tap"));
        // As with skipping, the offline tap must leave no group behind.
        tapOffline(a, R.id.btn_finish);
        a.findViewById(R.id.btn_finish).performClick();
        Intent gameOn = started(a, GameOnActivity.class);
        assertEquals("Group created", ShadowToast.getTextOfLatestToast());
        // The spot details travel to game on as a Parcelable under the key Model.
        assertEquals("The Copper Tap", ((RestaurantDetailsModel) gameOn.getParcelableExtra("Model")).getName());
        JsonObject invite = post("group-drink-invitations", token(bob)).getAsJsonArray("groups").get(0).getAsJsonObject();
        assertEquals("The Copper Tap", invite.get("resturant_name").getAsString());
        // The group photo from spotIntent was uploaded, so the invitation carries an image.
        assertFalse(invite.get("group_image").getAsString().isEmpty());
    }

    @Test
    public void gameOnPostsTheSpotToTheGroupChatAndOpensIt() throws Exception {
        // A Firebase user is needed so its uid can be given to signup and the chat SDK can
        // authenticate as the same person.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("ann-google", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        JsonObject ann = post("signup", null, "first_name", "Ann", "firebase_uid", uid, "phone_number", "+14155550111",
                "date_of_birth", "1990-01-01").getAsJsonObject("data");
        signIn(ann);
        // Waits for chat authentication to finish before the group and its thread are used.
        ChatSDK.auth().authenticate().blockingAwait();
        JsonObject group = post("groups", token(ann), "group_name", "Friday crew", "group_type", "GROUP", "restaurant_id", "1")
                .getAsJsonObject("data");
        JsonObject spot = post("get_restaurant_detail", token(ann), "restaurant_id", "1", "restaurant_type", "WEB").getAsJsonObject("data");
        // Both models are built from the backend's own JSON, the same shape the app parses.
        Intent intent = new Intent().putExtra("Model", new Gson().fromJson(spot, RestaurantDetailsModel.class))
                .putExtra("groupModel", new Gson().fromJson(group, LinkedGroupChat.class)).putExtra("drinkTime", "");
        ActivityController<GameOnActivity> screen = Robolectric.buildActivity(GameOnActivity.class, intent).setup();
        String chat = group.get("chat_group_id").getAsString();
        // Game on posts the spot to the group thread; the wait ends once exactly one message is
        // there.
        until(() -> ChatSDK.db().fetchThreadWithEntityID(chat).getMessages().size() == 1);
        GameOnActivity a = screen.recreate().get(); // a rotation posts the spot no second time
        // Leaves time for any second post before the count is checked again.
        idle(1000);
        assertEquals(1, ChatSDK.db().fetchThreadWithEntityID(chat).getMessages().size());
        assertEquals("The Copper Tap", ((TextView) a.findViewById(R.id.resturantName)).getText().toString());

        a.findViewById(R.id.startGroupChat).performClick();
        // Opening the chat happens only after a delay, so the looper is run past it.
        idle(2600);
        // Read from the application's shadow, not the activity's, since that is where this start
        // is recorded.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(chat, open.getStringExtra(ChatActivity.THREAD_ENTITY_ID));

        a.findViewById(R.id.startWinking).performClick();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Start winking returns to the dashboard and closes game on.
        assertTrue(a.isFinishing());
    }

    @Test
    public void gameOnWithoutTheChatThreadSaysSo() throws Exception {
        JsonObject ann = signUp("Ann");
        signIn(ann);
        JsonObject group = post("groups", token(ann), "group_name", "Friday crew", "group_type", "GROUP").getAsJsonObject("data");
        // An id with no thread in the chat database makes opening the chat fail.
        group.addProperty("chat_group_id", "no-such-thread");
        GameOnActivity a = open(GameOnActivity.class, new Intent().putExtra("drinkTime", "9:00 PM")
                .putExtra("groupModel", new Gson().fromJson(group, LinkedGroupChat.class)));
        // The drinkTime extra is shown on the screen as given.
        assertTrue(shows(a, "9:00 PM"));
        a.findViewById(R.id.startGroupChat).performClick();
        idle(2600);
        assertEquals("Network issue while opening chat", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewsAndOpeningHoursOfASpot() throws Exception {
        signIn(signUp("Ann"));
        // Reviews and hours take the spot id and type as strings, while the feedback screen below
        // takes its id as an int.
        RestuarantReviewActivity reviews = open(RestuarantReviewActivity.class,
                new Intent().putExtra("resId", "1").putExtra("restType", "WEB").putExtra("reviewCount", "1"));
        until(() -> shows(reviews, "Friendly staff and a great IPA."));
        assertTrue(shows(reviews, "Dana"));
        SeeAllTimingHoursActivity hours = open(SeeAllTimingHoursActivity.class,
                new Intent().putExtra("resId", "1").putExtra("restType", "WEB").putExtra("resName", "The Copper Tap"));
        until(() -> shows(hours, "Tuesday"));
        assertTrue(shows(hours, "04:00 PM"));
    }

    @Test
    public void feedbackNeedsTextAndARatingThenIsListed() throws Exception {
        JsonObject ann = signUp("Ann");
        signIn(ann);
        RestaurantFeedbackActivity a = open(RestaurantFeedbackActivity.class,
                new Intent().putExtra("RestaurantId", 3).putExtra("RestaurantName", "Agave Club"));
        pickPhoto(a, R.id.btnAttachImage, sharedImage()); // no _data column: nothing is attached
        EditText text = a.findViewById(R.id.edtFeedback);
        // Text this short is rejected with an error on the field itself, not a toast.
        text.setText("Ok");
        a.findViewById(R.id.btnSubmitFeedback).performClick();
        assertEquals(a.getString(R.string.feedback_error), text.getError().toString());
        text.setText("Great mezcal list.");
        a.findViewById(R.id.btnSubmitFeedback).performClick();
        // With valid text but no rating, a toast asks for the rating.
        assertEquals(a.getString(R.string.rating_validation), ShadowToast.getTextOfLatestToast());
        ((RatingBar) a.findViewById(R.id.ratingBar)).setRating(4);
        a.findViewById(R.id.btnSubmitFeedback).performClick();
        // A successful submit ends the screen with RESULT_OK.
        until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The backend's feedback list for spot 3 shows the new comment first.
        JsonArray listed = post("list-restaurant-feedbacks", token(ann), "restaurant_id", "3").getAsJsonArray("data");
        assertEquals("Great mezcal list.", listed.get(0).getAsJsonObject().get("comment").getAsString());
    }
}
