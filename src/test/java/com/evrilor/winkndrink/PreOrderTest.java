/*
 * Drives PreOrderDrinksActivity under Robolectric from the product list through the basket to
 * payment. The StripeServer shadow answers the Stripe SDK's connections in memory, and the Google
 * Pay result is fed back through the activity's result callback. Tests open the screen as a
 * restaurant detail would, add items by tapping rows nested two lists deep, and tap Pay to capture
 * the Google Pay request. They then return either an error or PAYMENT_DATA, and check the outcome
 * on the backend through post, in the result dialog, in chat and in preferences. The shadow keeps
 * the connected account of the latest payment-method request in a static field for the tests to
 * read.
 */
package com.evrilor.winkndrink;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.session.ChatSDK;
import co.weldania.firebase.FirebaseNetworkAdapter;

import com.evrilor.winkndrink.ui.pre_order_drink_pay.activity.PreOrderDrinksActivity;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.android.gms.wallet.AutoResolveActivity;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.stripe.android.ConnectionFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import static com.evrilor.winkndrink.NotificationsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The restaurant's products, the basket, Google Pay, Stripe and stripe-pay. */
@Config(shadows = PreOrderTest.StripeServer.class)
public class PreOrderTest extends AppTest {

    /** Stripe's servers can't be reached: the SDK's connections are answered here, as Stripe would answer. */
    @Implements(ConnectionFactory.Default.class)
    public static class StripeServer {
        /**
         * Set from the Stripe-Account header each time a payment method is created. It is static
         * so a test can read it after the connection is gone, and this class does not reset it
         * between tests.
         */
        static String account;

        @Implementation
        protected HttpsURLConnection openConnection(String url) throws IOException {
            // Every URL gets a connection that answers 200 and collects the request body in
            // memory. connect, disconnect and the TLS queries do nothing or return empty values,
            // so no network is used.
            return new HttpsURLConnection(new URL(url)) {
                final ByteArrayOutputStream sent = new ByteArrayOutputStream();

                @Override
                public InputStream getInputStream() throws IOException {
                    String body = "{}";
                    // The collected body is URL-decoded and searched for card[token]=; the match
                    // stops at the next &, so only the token id is captured.
                    Matcher token = Pattern.compile("card\\[token]=([^&]+)").matcher(URLDecoder.decode(sent.toString("UTF-8"), "UTF-8"));
                    // Only a request to /v1/payment_methods carrying a card token gets a payment
                    // method back, with id pm_ plus the token, so tok_1 becomes pm_tok_1. Every
                    // other request is answered with an empty JSON object.
                    if (getURL().getPath().equals("/v1/payment_methods") && token.find()) {
                        account = getRequestProperty("Stripe-Account");
                        body = "{\"id\":\"pm_" + token.group(1) + "\",\"object\":\"payment_method\",\"type\":\"card\","
                                + "\"created\":1600000000,\"livemode\":false,\"card\":{\"brand\":\"visa\",\"last4\":\"4242\"}}";
                    }
                    return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
                }

                @Override
                public OutputStream getOutputStream() {
                    return sent;
                }

                @Override
                public int getResponseCode() {
                    return 200;
                }

                @Override
                public String getCipherSuite() {
                    return "";
                }

                @Override
                public Certificate[] getLocalCertificates() {
                    return null;
                }

                @Override
                public Certificate[] getServerCertificates() {
                    return null;
                }

                @Override
                public void connect() {
                }

                @Override
                public void disconnect() {
                }

                @Override
                public boolean usingProxy() {
                    return false;
                }
            };
        }
    }

    /** What Google Pay hands back: card details and the Stripe token made for the connected account. */
    private static final String PAYMENT_DATA = "{\"apiVersion\":2,\"apiVersionMinor\":0,\"email\":\"ann@example.com\","
            + "\"paymentMethodData\":{\"type\":\"CARD\",\"description\":\"Visa 4242\",\"info\":{\"cardNetwork\":\"VISA\","
            + "\"cardDetails\":\"4242\"},\"tokenizationData\":{\"type\":\"PAYMENT_GATEWAY\",\"token\":\"{\\\"id\\\":\\\"tok_1\\\","
            + "\\\"object\\\":\\\"token\\\",\\\"type\\\":\\\"card\\\",\\\"created\\\":1600000000,\\\"livemode\\\":false,"
            + "\\\"used\\\":false,\\\"card\\\":{\\\"id\\\":\\\"card_1\\\",\\\"object\\\":\\\"card\\\",\\\"brand\\\":\\\"Visa\\\","
            + "\\\"last4\\\":\\\"4242\\\",\\\"exp_month\\\":12,\\\"exp_year\\\":2030,\\\"tokenization_method\\\":\\\"android_pay\\\"}}\"}}}";

    /** The pre-order screen as the drink spot's detail opens it. */
    private static PreOrderDrinksActivity open(int restaurant, String connectedId, String shareTo, String inGroup, String entity) throws Exception {
        // connectedId is the restaurant's Stripe account, and share_to_id with share_in_group
        // chooses who the drink is for. In the chat test, entityId is the id of the thread that
        // receives the purchase message, and hotelName is the name used in that message.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreOrderDrinksActivity.class)
                .putExtra("RestaurantId", restaurant).putExtra("connectedId", connectedId).putExtra("entityId", entity)
                .putExtra("hotelName", "The Copper Tap").putExtra("share_to_id", shareTo).putExtra("share_in_group", inGroup);
        PreOrderDrinksActivity a = Robolectric.buildActivity(PreOrderDrinksActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.drinksListRecycler);
        // The adapter is set and filled only after the products load asynchronously, so both are
        // waited for.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return a;
    }

    /** The row of an item, given by its category row and its place in it. */
    private static View item(Activity a, int category, int item) {
        // The outer list's rows are categories, each holding its own drink_list_recycler. Both
        // lists are laid out by row, so item(a, 0, 1) is the second item of the first category.
        return row(row(a.findViewById(R.id.drinksListRecycler), category).findViewById(R.id.drink_list_recycler), item);
    }

    private static void tap(Activity a, int category, int item, int viewId) {
        item(a, category, item).findViewById(viewId).performClick();
    }

    private static String total(Activity a) {
        return ((TextView) a.findViewById(R.id.txtTotal)).getText().toString();
    }

    /** Taps Pay and returns the Google Pay sheet's request. */
    private static ShadowActivity.IntentForResult pay(Activity a) {
        a.findViewById(R.id.payButton).performClick();
        // Idling the main looper runs the work the Pay tap posted. The return value is null when
        // no sheet was started, as with an empty basket.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    private static void paidWithGooglePay(Activity a, ShadowActivity.IntentForResult sheet) {
        // PAYMENT_DATA is returned as RESULT_OK under the Wallet library's PaymentData extra key,
        // so the screen handles it as a Google Pay result. The token inside it is tok_1.
        shadowOf(a).receiveResult(sheet.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.google.android.gms.wallet.PaymentData", PAYMENT_DATA));
    }

    @Test
    public void basketIsPaidThroughGooglePayAndStripe() throws Exception {
        JsonObject me = signUp("Ann");
        signIn(me);
        PreOrderDrinksActivity a = open(1, "acct_copper_tap", "0", "", "");
        // Add then plus makes two of the first item. The total of $12.0 shows it costs $6.0.
        tap(a, 0, 0, R.id.txtAdd);
        tap(a, 0, 0, R.id.imgPluse);
        assertEquals("$12.0", total(a));
        // a search shows only the matching items; the count goes to the item shown
        ((TextView) a.findViewById(R.id.edtSearchtext)).setText("ipa");
        // With the search text ipa applied, the matching item is the only row, at position 0.
        // Adding it raises the total by 7.5, to $19.5.
        tap(a, 0, 0, R.id.txtAdd);
        assertEquals("$19.5", total(a));
        ((TextView) a.findViewById(R.id.edtSearchtext)).setText("");
        // After the search is cleared, the counts sit on the right rows: 2 on the first item and 1
        // on the second, three items in all.
        assertEquals("2", ((TextView) item(a, 0, 0).findViewById(R.id.txtCount)).getText().toString());
        assertEquals("1", ((TextView) item(a, 0, 1).findViewById(R.id.txtCount)).getText().toString());

        // this device has no Google Pay: the sheet answers with an error and nothing is paid
        ShadowActivity.IntentForResult sheet = pay(a);
        assertEquals(AutoResolveActivity.class.getName(), sheet.intent.getComponent().getClassName());
        // Running the sheet's AutoResolveActivity gives the error result intent, which is returned
        // with RESULT_ERROR and reported as a toast.
        Activity sheetShown = Robolectric.buildActivity(AutoResolveActivity.class, sheet.intent).setup().get();
        shadowOf(a).receiveResult(sheet.intent, AutoResolveHelper.RESULT_ERROR, shadowOf(sheetShown).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Google Pay is not available on this device", ShadowToast.getTextOfLatestToast());
        String token = me.get("access_token").getAsString();
        // Nothing was ordered: the user's mydrinks list on the server is still empty.
        assertEquals(0, post("preorder_drinks", token).getAsJsonObject("data").getAsJsonArray("mydrinks").size());

        // Google Pay's result goes to Stripe on the restaurant's account, then to stripe-pay
        paidWithGooglePay(a, pay(a));
        // The card line appears in the result dialog once the payment method, created on the
        // restaurant's connected account, has gone through stripe-pay.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_details_card) != null);
        assertEquals("acct_copper_tap", StripeServer.account);
        assertEquals(" Visa **** 4242 with Google Pay",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_details_card)).getText().toString());
        assertEquals(1, new AppPreferences(a).getInt("preDrinkStatus"));
        JsonArray mine = post("preorder_drinks", token).getAsJsonObject("data").getAsJsonArray("mydrinks");
        // Three items at a grand total of 19.5 match the basket: 2 × 6.0 + 7.5.
        assertEquals(3, mine.get(0).getAsJsonObject().get("items_count").getAsInt());
        JsonObject detail = post("preorder_drink_detail", token, "id", mine.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(19.5, detail.getAsJsonObject("data").get("grand_total").getAsDouble(), 0.001);
        // Done closes the flow by finishing the pre-order screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void drinkBoughtForALinkTellsThemInChat() throws Exception {
        JsonObject me = signUp("Bea"), eve = signUp("Eve");
        signIn(me);
        new AppPreferences(RuntimeEnvironment.getApplication()).putString("username", "Bea");
        String eveId = eve.getAsJsonObject("user_detail").get("id").getAsString();
        // Signs in to Firebase and the chat SDK, then creates a thread between the two users. Its
        // id is passed below as entityId.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("bea", null));
        ChatSDK.auth().authenticate().blockingAwait();
        Thread chat = FirebaseNetworkAdapter.createThreadOnServer("link-bea-eve", null, false,
                FirebaseAuth.getInstance().getCurrentUser().getUid(), "uid-eve");
        // share_to_id is the other user's id with share_in_group 0, so the second item is bought
        // for them.
        PreOrderDrinksActivity a = open(1, "acct_copper_tap", eveId, "0", "link-bea-eve");
        tap(a, 0, 1, R.id.txtAdd);
        paidWithGooglePay(a, pay(a));
        // The purchase is posted as one message in that thread after payment, so the test waits
        // for it. The buyer's name in it comes from the username preference set above.
        waitFor(() -> chat.getMessages().size() == 1);
        Message sent = chat.getMessages().get(0);
        assertEquals("Bea has purchased you a link at The Copper Tap", sent.stringForKey("text"));
        // The recipient's upcoming list on the server shows the drink, with the buyer's username.
        JsonObject got = post("preorder_drinks", eve.get("access_token").getAsString()).getAsJsonObject("data")
                .getAsJsonArray("upcoming").get(0).getAsJsonObject();
        assertEquals("Bea", got.get("username").getAsString());
    }

    @Test
    public void payIsRefusedWithoutDrinksOrWhenTheServerRefuses() throws Exception {
        signIn(signUp("Cid"));
        // Restaurant 3 is opened with no connected account. Pay with an empty basket only shows a
        // toast and starts no sheet.
        PreOrderDrinksActivity a = open(3, "", "0", "", "");
        a.findViewById(R.id.payButton).performClick();
        assertEquals("Select at least a drink.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        tap(a, 0, 0, R.id.txtAdd);
        tap(a, 0, 0, R.id.imgMinus);
        // Add then minus brings the count back to zero and the total to $0.0.
        assertEquals("$0.0", total(a));
        tap(a, 0, 0, R.id.txtAdd);
        paidWithGooglePay(a, pay(a));
        // The restaurant refuses pre-orders, so the payment ends in a toast. preDrinkStatus stays
        // 0 and the Pay button stays visible for another try.
        waitFor(() -> "This drink spot does not take pre-orders".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new AppPreferences(a).getInt("preDrinkStatus"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.payButton).getVisibility());
    }
}

