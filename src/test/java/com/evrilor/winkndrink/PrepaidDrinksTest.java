/*
 * Drives the prepaid drink screens under Robolectric against the backend that the AppTest helpers
 * post to. Each test first creates users and paid orders directly through post calls made with a
 * user's access token. It then opens a screen with Robolectric.buildActivity and polls with
 * waitFor until the asynchronous loads have filled the views. A click that starts another screen
 * is checked through the recorded next intent, and that same intent builds the next screen so its
 * extras carry over. Shares are verified afterwards on the backend through preorder_drinks.
 */
package com.evrilor.winkndrink;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.ui.Prepaid.CurrentPreDrinkDetailActivity;
import com.evrilor.winkndrink.ui.Prepaid.HistoryPreDrinkDetailActivity;
import com.evrilor.winkndrink.ui.Prepaid.MyWinkedUserListActivity;
import com.evrilor.winkndrink.ui.Prepaid.PrepaidDrinksActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.evrilor.winkndrink.NotificationsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Prepaid drinks, an order's detail (its QR code and amounts), sharing a drink with a linked user. */
public class PrepaidDrinksTest extends AppTest {

    /**
     * Returned as a string so it can go straight into post's string field pairs.
     */
    private static String id(JsonObject user) {
        return user.getAsJsonObject("user_detail").get("id").getAsString();
    }

    private static String token(JsonObject user) {
        return user.get("access_token").getAsString();
    }

    /** A paid order of the buyer, recorded by stripe-pay as the pay screen sends it; returns its id. */
    static int buy(JsonObject buyer, String forId, String items, String amount) throws Exception {
        // share_to_id "0" makes the order the buyer's own drink (it lands in the My list), while a
        // user id sends it to that user. The amount is the charged total and may exceed the items'
        // sum; the detail shows the difference as tax, e.g. 6.00×1 + 7.00×3 = 27.0 sent with 28.2
        // gives $1.2.
        return post("stripe-pay", token(buyer), "share_in_group", "0", "share_to_id", forId, "paymentMethodId", "pm_1",
                "currency", "USD", "items", items, "amount", amount, "restaurant_id", "1")
                .getAsJsonObject("data").get("order_id").getAsInt();
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        // setup() takes the activity through creation to a resumed, visible state, so its loads
        // have been issued; callers still wait for the answers.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void prepaidDrinksShowSentReceivedAndMine() throws Exception {
        // Three orders cover the three lists: Ann's own (share_to_id 0), one Ann sends to Eve, and
        // one Eve sends to Ann.
        JsonObject me = signUp("Ann"), eve = signUp("Eve");
        signIn(me);
        buy(me, "0", "[{\"id\":101,\"p\":\"6.00\",\"q\":2}]", "12.0");
        buy(me, id(eve), "[{\"id\":102,\"p\":\"7.50\",\"q\":1}]", "7.5");
        buy(eve, id(me), "[{\"id\":101,\"p\":\"6.00\",\"q\":1},{\"id\":103,\"p\":\"7.00\",\"q\":3}]", "27.0");
        Activity a = open(PrepaidDrinksActivity.class, intent(PrepaidDrinksActivity.class));
        // Only the My list is waited on; the Sent and Received lists are read right after without
        // a wait of their own.
        waitFor(() -> a.findViewById(R.id.drinksCurrentListRecyclerMy) != null);
        RecyclerView sent = a.findViewById(R.id.drinksCurrentListRecycler);
        RecyclerView received = a.findViewById(R.id.drinksCurrentListRecyclerReceived);
        RecyclerView mine = a.findViewById(R.id.drinksCurrentListRecyclerMy);
        // The number in brackets follows the sum of quantities: the sent order has q 1, the
        // received one 1 + 3 = 4, the own one 2.
        assertEquals("The Copper Tap (1)", rowText(sent, 0, R.id.txtResturantName));
        assertEquals("Sent to Eve", rowText(sent, 0, R.id.txtSendRece));
        assertEquals("The Copper Tap (4)", rowText(received, 0, R.id.txtResturantName));
        assertEquals("Received from Eve", rowText(received, 0, R.id.txtSendRece));
        assertEquals("The Copper Tap (2)", rowText(mine, 0, R.id.txtResturantName));
        assertEquals(View.VISIBLE, row(mine, 0).findViewById(R.id.share).getVisibility());

        // orders stay current for a week, so the history is still empty
        a.findViewById(R.id.history).performClick();
        // Idling the main looper runs what the tab click posted before the empty-state view is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.txt_noMoreMatches).getVisibility());
    }

    @Test
    public void orderDetailShowsItemsAndTotals() throws Exception {
        JsonObject me = signUp("Bea"), eve = signUp("Eve");
        signIn(me);
        // Items 6.00×1 + 7.00×3 sum to 27.0, so charging 28.2 leaves a tax of 1.2.
        buy(eve, id(me), "[{\"id\":101,\"p\":\"6.00\",\"q\":1},{\"id\":103,\"p\":\"7.00\",\"q\":3}]", "28.2");
        Activity list = open(PrepaidDrinksActivity.class, intent(PrepaidDrinksActivity.class));
        waitFor(() -> list.findViewById(R.id.drinksCurrentListRecyclerReceived) != null);
        // The tap only records a start; getNextStartedActivity hands back that intent, itemId
        // extra included.
        row(list.findViewById(R.id.drinksCurrentListRecyclerReceived), 0).findViewById(R.id.llMain).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CurrentPreDrinkDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity a = open(CurrentPreDrinkDetailActivity.class, next);
        waitFor(() -> !text(a, R.id.resturantName).isEmpty());
        assertEquals("The Copper Tap", text(a, R.id.resturantName));
        assertEquals("Eve", text(a, R.id.txtOrderby));
        // Here the count is the number of item lines (2), not the 4 drinks the list row showed for
        // the same order.
        assertEquals(" (2)", text(a, R.id.drinkcount));
        assertEquals("$27.0", text(a, R.id.txtTotal));
        assertEquals("$1.2", text(a, R.id.txtTax)); // amounts to the cent
        assertEquals("$28.2", text(a, R.id.txtGrandTotal));
        waitFor(() -> qr(a) != null);
        RecyclerView items = a.findViewById(R.id.drinkdetailsRecycler);
        assertEquals("House Lager", rowText(items, 0, R.id.txtProductName));
        // The second line's price is its line total, 7.00 × 3 = 21.0, with the quantity shown
        // apart.
        assertEquals("$21.0", rowText(items, 1, R.id.price));
        assertEquals("(3)", rowText(items, 1, R.id.quantity));

        // the history screen shows the same order with the one it was shared with
        Activity h = open(HistoryPreDrinkDetailActivity.class, intent(HistoryPreDrinkDetailActivity.class)
                .putExtra("itemId", next.getIntExtra("itemId", 0)));
        // The history screen shows amounts without a currency sign, so the wait compares "28.2" as
        // is.
        waitFor(() -> text(h, R.id.valueGrandTotal).equals("28.2"));
        // userName here is the one the order was shared with, Bea, while the current detail named
        // the buyer, Eve.
        assertEquals("Bea", text(h, R.id.userName));
        assertEquals("27.0", text(h, R.id.valueTotal));

        // another order: its own QR code, and its tax to the cent
        int other = buy(eve, id(me), "[{\"id\":101,\"p\":\"6.00\",\"q\":1}]", "6.1");
        Activity b = open(CurrentPreDrinkDetailActivity.class, intent(CurrentPreDrinkDetailActivity.class).putExtra("itemId", other));
        waitFor(() -> qr(b) != null);
        assertEquals("$0.1", text(b, R.id.txtTax));

        // a price with cents: the line total to the cent
        int cents = buy(eve, id(me), "[{\"id\":101,\"p\":\"7.10\",\"q\":3}]", "21.3");
        Activity c = open(CurrentPreDrinkDetailActivity.class, intent(CurrentPreDrinkDetailActivity.class).putExtra("itemId", cents));
        RecyclerView lines = c.findViewById(R.id.drinkdetailsRecycler);
        // The wait is on the line list's adapter, not on the QR code; 7.10 × 3 must then show as
        // $21.3.
        waitFor(() -> lines.getAdapter() != null);
        assertEquals("$21.3", rowText(lines, 0, R.id.price));

        // an order the server does not have: the spinner goes
        open(CurrentPreDrinkDetailActivity.class, intent(CurrentPreDrinkDetailActivity.class).putExtra("itemId", cents + 1));
        // The latest dialog is the spinner the screen opened; the test passes once it is dismissed
        // after the failed load.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void historyTabStaysAfterComingBack() throws Exception {
        signIn(signUp("Fay"));
        // The controller is kept so the same activity instance can be paused and resumed.
        ActivityController<PrepaidDrinksActivity> c = Robolectric.buildActivity(PrepaidDrinksActivity.class,
                intent(PrepaidDrinksActivity.class)).setup();
        waitFor(() -> c.get().findViewById(R.id.drinksCurrentListRecyclerMy) != null);
        c.get().findViewById(R.id.history).performClick();
        c.pause().resume(); // back from an order's detail
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // view3 shown and view1 hidden is what marks the History tab as still selected after the
        // resume.
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.view3).getVisibility());
        assertEquals(View.GONE, c.get().findViewById(R.id.view1).getVisibility());
    }

    /** The QR code the order's screen shows, once loaded. */
    private static Drawable qr(Activity a) {
        return ((ImageView) a.findViewById(R.id.qrCode)).getDrawable();
    }

    @Test
    public void myDrinkIsSharedWithALinkedUser() throws Exception {
        JsonObject me = signUp("Cid"), eve = signUp("Eve");
        signIn(me);
        // Each user winks at the other, which makes Eve a linked user on the share screen.
        post("wink", token(me), "receiver_id", id(eve), "action", "WINK");
        post("wink", token(eve), "receiver_id", id(me), "action", "WINK");
        int order = buy(me, "0", "[{\"id\":102,\"p\":\"7.50\",\"q\":2}]", "15.0");
        Activity list = open(PrepaidDrinksActivity.class, intent(PrepaidDrinksActivity.class));
        waitFor(() -> list.findViewById(R.id.drinksCurrentListRecyclerMy) != null);
        row(list.findViewById(R.id.drinksCurrentListRecyclerMy), 0).findViewById(R.id.share).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MyWinkedUserListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(order), next.getStringExtra("drink_id"));

        Activity a = open(MyWinkedUserListActivity.class, next);
        RecyclerView users = a.findViewById(R.id.recycleMyUserList);
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 1);
        assertEquals("Eve", rowText(users, 0, R.id.txtUserName));
        // Tapping the user opens a confirm alert; its positive button shares the drink and closes
        // the screen.
        row(users, 0).findViewById(R.id.relative1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(a::isFinishing);

        // The backend is then asked directly: the order is in Eve's upcoming list with Cid as the
        // sender, and Cid's own drinks list is empty.
        JsonObject eves = post("preorder_drinks", token(eve)).getAsJsonObject("data");
        JsonObject got = eves.getAsJsonArray("upcoming").get(0).getAsJsonObject();
        assertEquals(order, got.get("id").getAsInt());
        assertEquals("Cid", got.get("username").getAsString());
        assertEquals(0, post("preorder_drinks", token(me)).getAsJsonObject("data").getAsJsonArray("mydrinks").size());
    }

    @Test
    public void cancellingTheShareKeepsTheDrink() throws Exception {
        JsonObject me = signUp("Dan"), eve = signUp("Eve");
        signIn(me);
        post("wink", token(me), "receiver_id", id(eve), "action", "WINK");
        post("wink", token(eve), "receiver_id", id(me), "action", "WINK");
        int order = buy(me, "0", "[{\"id\":101,\"p\":\"6.00\",\"q\":1}]", "6.0");
        // The share screen is built straight from an intent carrying drink_id and restaurant_name,
        // skipping the list screen.
        Activity a = open(MyWinkedUserListActivity.class, intent(MyWinkedUserListActivity.class)
                .putExtra("drink_id", String.valueOf(order)).putExtra("restaurant_name", "The Copper Tap"));
        RecyclerView users = a.findViewById(R.id.recycleMyUserList);
        waitFor(() -> users.getAdapter() != null);
        row(users, 0).findViewById(R.id.relative1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the negative button's dismissal run before the screen is checked as still
        // open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        // The drink is still among Dan's own drinks.
        assertEquals(1, post("preorder_drinks", token(me)).getAsJsonObject("data").getAsJsonArray("mydrinks").size());
    }
}
