/*
 * Drives the sign-up landing screen through Facebook sign-in, Google sign-in and the phone-login
 * button, answering each SDK from inside the test instead of reaching its servers. setUp replaces
 * the Facebook SDK's executor with one that only queues work, so Graph requests wait in
 * facebookCalls until facebookLogin answers the "me" request with a made-up profile;
 * restoreFacebook puts the real executor back. googleLogin gives the landing a result intent that
 * carries a built account. After either login, nextScreen waits for the screen the app routes to,
 * and pref reads what the app saved. Accounts registered first through the backend's signup
 * endpoint make the user known, a phone account or a refused one.
 */
package com.evrilor.winkndrink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;

import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfileActivity1;
import com.evrilor.winkndrink.ui.signup.activity.LogInActivity;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.ui.signup.fragment.VerifyOtpFragment;
import com.evrilor.winkndrink.util.AppPreferences;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-up landing, Facebook and Google sign-in, the redirect to phone login.
 * Facebook's and Google's servers can't be had: the test answers through the SDKs' own entry points
 * (Facebook's login result and Graph callback, Google's result intent).
 */
public class SignInTest extends AppTest {

    /**
     * Holds every task the Facebook SDK hands to its executor during a test; facebookLogin scans
     * the list and then empties it.
     */
    private final List<Runnable> facebookCalls = new ArrayList<>();
    /**
     * The SDK's executor from before setUp, kept so restoreFacebook can put it back; the executor
     * setting is static, so the queueing one would otherwise stay for later tests.
     */
    private Executor facebookExecutor;
    private SignUpActivityFirst landing;

    @Before
    public void setUp() throws Exception {
        // The real executor must be saved before it is replaced.
        facebookExecutor = FacebookSdk.getExecutor();
        // From here on, SDK background work such as a Graph batch is only added to the list and
        // never run, so the test decides when and how each request completes.
        FacebookSdk.setExecutor(facebookCalls::add);
        givePushToken();
        landing = Robolectric.buildActivity(SignUpActivityFirst.class).setup().get();
    }

    @After
    public void restoreFacebook() {
        FacebookSdk.setExecutor(facebookExecutor);
        // Clears the current token so a token set by one test, directly or through a login, is not
        // still current in the next.
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Builds a token for the given user id under the SDK's configured application id, with the
     * public_profile and email permissions and the remaining fields null.
     */
    private static AccessToken facebookToken(String token, String userId) {
        return new AccessToken(token, FacebookSdk.getApplicationId(), userId, Arrays.asList("public_profile", "email"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
    }

    /** Taps the Facebook button; Facebook's login screen answers with the token, then its Graph server with the profile. */
    @SuppressWarnings("unchecked")
    private void facebookLogin(AccessToken token, JSONObject me) throws Exception {
        landing.findViewById(R.id.btnFB).performClick();
        // The tap starts the Facebook login activity for a result, and its intent carries the
        // SDK's parcelled login request, which the next line reads back.
        Intent login = shadowOf(landing).getNextStartedActivityForResult().intent;
        Object request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // createTokenResult is not public, so it is looked up by reflection on the login client's
        // Result class, typed to the request's own class, and made accessible before the static
        // invoke.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        // Packs the result under the extra key the SDK's login fragment reads, the way its login
        // screen would return it.
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (android.os.Parcelable) tokenResult.invoke(null, request, token));
        // The login activity is also recorded among plainly started activities; taking it off that
        // queue keeps nextScreen from returning it in place of the app's next screen.
        shadowOf(landing).getNextStartedActivity();
        // Delivering RESULT_OK hands the token to the SDK, and any Graph batch started from there
        // lands in facebookCalls instead of running.
        shadowOf(landing).receiveResult(login, Activity.RESULT_OK, data);
        // The batch's request list is a private field of GraphRequestAsyncTask, so it is read by
        // reflection.
        Field batch = GraphRequestAsyncTask.class.getDeclaredField("requests");
        batch.setAccessible(true);
        for (Runnable call : facebookCalls) {
            // Each queued Runnable is searched field by field for the GraphRequestAsyncTask it
            // wraps, because the Runnable does not expose the task.
            for (Field f : call.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                if (f.get(call) instanceof GraphRequestAsyncTask) {
                    for (GraphRequest r : (List<GraphRequest>) batch.get(f.get(call))) {
                        // Only the "me" request is answered; other requests in the batch never get
                        // a callback.
                        if ("me".equals(r.getGraphPath())) {
                            // The response holds the profile both as raw text and as the parsed
                            // object, with no connection, and the callback runs on the test thread
                            // as if the batch had finished.
                            r.getCallback().onCompleted(new GraphResponse(r, null, me.toString(), me));
                        }
                    }
                }
            }
        }
        // Emptying the queue keeps a second login in the same test from answering the first
        // login's requests again.
        facebookCalls.clear();
    }

    /**
     * Builds the Graph "me" profile with a fixed last name and an empty friends list; org.json's
     * put with a null value leaves the key out, so a null email yields a profile with no email
     * field at all.
     */
    private static JSONObject facebookProfile(String id, String name, String email) throws Exception {
        return new JSONObject().put("id", id).put("first_name", name).put("last_name", "Doe").put("email", email)
                .put("friends", new JSONObject().put("data", new org.json.JSONArray()));
    }

    /** Taps the Google button; Google's sign-in screen hands back the account, with an ID token naming it. */
    private void googleLogin(String id, String name, String email) throws Exception {
        // The four-argument form with no photo.
        googleLogin(id, name, email, null);
    }

    private void googleLogin(String id, String name, String email, Uri photo) throws Exception {
        landing.findViewById(R.id.googleSignInButton).performClick();
        // The sign-in intent may not be queued yet when the click returns, so this polls until one
        // is.
        waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
        Intent login = shadowOf(landing).getNextStartedActivity();
        String claims = "{\"sub\":\"" + id + "\",\"email\":\"" + email + "\"}";
        // The claims, encoded as URL-safe Base64 without line breaks, form the middle of a
        // dot-separated three-part token; only that middle part carries data here.
        String idToken = "h." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP) + ".s";
        // The account gets the given first name, that name with the fixed family name as the
        // display name, the photo (null when none), the ID token above and no granted scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, idToken, email, name + " Doe", name, "Doe", photo, 0L, id, new HashSet<>());
        // The account goes back under the extra name the Google sign-in library reads for its
        // result.
        shadowOf(landing).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    }

    private Intent nextScreen() throws Exception {
        // The app may route only after a backend answer, so this waits before taking the intent.
        waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
        return shadowOf(landing).getNextStartedActivity();
    }

    private String pref(String key) {
        return new AppPreferences(landing).getString(key);
    }

    @Test
    public void landingClearsOldSessionAndLinksOut() throws Exception {
        // A signed-in session plus a stored onboarding flag, then a fresh landing, shows that the
        // landing clears the login flag but keeps the onboarding flag.
        signIn(signUp("Ann"));
        new AppPreferences(landing).putLogin("onboarding", true);
        landing = Robolectric.buildActivity(SignUpActivityFirst.class).setup().get();
        AppPreferences preferences = new AppPreferences(landing);
        assertFalse(preferences.getLogin("login"));
        assertTrue(preferences.getLogin("onboarding"));
        // The terms and privacy texts each open a web page, and the number button opens the phone
        // login screen.
        landing.findViewById(R.id.termsAndConditions).performClick();
        assertEquals("https://app.example/terms/", shadowOf(landing).getNextStartedActivity().getDataString());
        landing.findViewById(R.id.txtPrivacy).performClick();
        assertEquals("https://app.example/privacy/", shadowOf(landing).getNextStartedActivity().getDataString());
        landing.findViewById(R.id.btnloginnumber).performClick();
        assertEquals(LogInActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void facebookNewUserGoesToSetUp() throws Exception {
        facebookLogin(facebookToken("fb-token-1", "fb-1"), facebookProfile("fb-1", "Dan", "dan@example.com"));
        Intent next = nextScreen();
        assertEquals(SetUpProfileActivity1.class.getName(), next.getComponent().getClassName());
        // The route records which provider the user came from.
        assertEquals("facebook", next.getStringExtra("fromWith"));
        assertEquals("dan@example.com", pref("email"));
        assertEquals("fb-1", pref("social_id"));
        // The stored profile image address is built from the Facebook user id.
        assertTrue(pref("fcprofileImage").contains("fb-1"));
        SetUpProfileActivity1 stepOne = Robolectric.buildActivity(SetUpProfileActivity1.class, next).setup().get();
        assertFalse(stepOne.findViewById(R.id.textEmail).isEnabled()); // the e-mail Facebook gave is kept

        // a user who does not share the e-mail types one in
        facebookLogin(facebookToken("fb-token-5", "fb-5"), facebookProfile("fb-5", "Kim", null));
        // The second profile has no email, so the field stays editable and empty.
        stepOne = Robolectric.buildActivity(SetUpProfileActivity1.class, nextScreen()).setup().get();
        assertTrue(stepOne.findViewById(R.id.textEmail).isEnabled());
        assertEquals("", ((EditText) stepOne.findViewById(R.id.textEmail)).getText().toString());
    }

    @Test
    public void facebookKnownUserOpensDashboardWithSession() throws Exception {
        AccessToken.setCurrentAccessToken(facebookToken("fb-token-old", "fb-2"));
        // The user is first registered with the Firebase uid that a Facebook credential yields,
        // the way an earlier sign-in would have left it.
        String uid = FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential("fb-token-old")).getResult().getUser().getUid();
        JsonObject eve = post("signup", null, "first_name", "Eve", "firebase_uid", uid, "email", "eve@example.com",
                "social_site_name", "facebook", "date_of_birth", "1990-01-01").getAsJsonObject("data");
        // A new token for the same Facebook user id then signs in.
        facebookLogin(facebookToken("fb-token-new", "fb-2"), facebookProfile("fb-2", "Eve", "eve@example.com"));
        Intent next = nextScreen();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        // The saved user id matches the backend account, and the saved access token is accepted by
        // get-user-detail.
        assertEquals(eve.getAsJsonObject("user_detail").get("id").getAsString(), pref("userID"));
        assertEquals("Eve", post("get-user-detail", pref("access_token")).getAsJsonObject("data").get("first_name").getAsString());
    }

    @Test
    public void googleNewUserGoesToSetUp() throws Exception {
        googleLogin("g-1", "Gil", "gil@example.com");
        Intent next = nextScreen();
        assertEquals(SetUpProfileActivity1.class.getName(), next.getComponent().getClassName());
        assertEquals("google", next.getStringExtra("fromWith"));
        assertEquals("Gil", pref("firstname"));
        assertEquals("gil@example.com", pref("email"));
        assertEquals("", pref("fcprofileImage")); // no photo

        googleLogin("g-5", "Joy", "joy@example.com", Uri.parse("https://lh3.googleusercontent.com/a/joy.jpg"));
        nextScreen();
        assertEquals("https://lh3.googleusercontent.com/a/joy.jpg", pref("fcprofileImage"));
    }

    @Test
    public void googleKnownUserOpensDashboard() throws Exception {
        // The account was registered with a different Firebase uid but the same email and the
        // google site, and the login still opens the dashboard as that user.
        JsonObject hal = post("signup", null, "first_name", "Hal", "firebase_uid", "uid-from-another-device",
                "email", "hal@example.com", "social_site_name", "google", "date_of_birth", "1990-01-01").getAsJsonObject("data");
        googleLogin("g-2", "Hal", "hal@example.com");
        assertEquals(DashBoardActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals(hal.getAsJsonObject("user_detail").get("id").getAsString(), pref("userID"));
    }

    @Test
    public void emailOfPhoneAccountLeadsToPhoneLoginWithNumber() throws Exception {
        for (String phone : new String[]{"+15552340111", "+447911123456"}) {
            String email = "fay" + phone.substring(1) + "@example.com";
            // This account has a phone number and no social site, so signing in with its email
            // leads to phone login.
            post("signup", null, "first_name", "Fay", "firebase_uid", "uid-" + phone, "phone_number", phone,
                    "email", email, "date_of_birth", "1990-01-01");
            googleLogin("g" + phone, "Fay", email);
            Intent next = nextScreen();
            assertEquals(LogInActivity.class.getName(), next.getComponent().getClassName());
            LogInActivity login = Robolectric.buildActivity(LogInActivity.class, next).setup().get();
            // The message passed along equals the phone-login dialog text and mentions the mobile
            // number.
            assertEquals(next.getStringExtra("message"), PhoneLoginTest.dialogMessage());
            assertTrue(next.getStringExtra("message").contains("mobile"));
            // The number field comes prefilled with the account's number.
            assertEquals(phone, ((EditText) login.findViewById(R.id.textMobile)).getText().toString());
            login.findViewById(R.id.btnGetOtp).performClick(); // the code goes to the account's number
            waitFor(() -> login.getSupportFragmentManager().findFragmentById(R.id.layContainer) instanceof VerifyOtpFragment);
            // The code request uses that same number.
            assertEquals(phone, login.mPhoneNumber);
        }
    }

    @Test
    public void emailOfUnknownSiteIsRefused() throws Exception {
        // An account recorded under another social site is refused with a toast and no screen
        // change.
        post("signup", null, "first_name", "Ivy", "firebase_uid", "uid-ivy", "email", "ivy@example.com",
                "social_site_name", "twitter", "date_of_birth", "1990-01-01");
        googleLogin("g-4", "Ivy", "ivy@example.com");
        waitFor(() -> "Something went wrong, Please try again later.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(landing).getNextStartedActivity());
    }
}
