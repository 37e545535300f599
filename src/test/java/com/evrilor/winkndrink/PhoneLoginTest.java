/*
 * Drives phone login on LogInActivity under Robolectric: a number is typed and checked, a code is
 * requested, and the code screen's six boxes are filled to sign in. The code to type is read back
 * from the newest log line under the FirebaseAuth tag, so requestCode must run before lastSentCode
 * or enterCode. setUp obtains a push token and builds a new activity before each test. Helpers
 * then read dialogs, toasts and started activities from Robolectric shadows to see what follows:
 * profile setup for a new number, the dashboard for one already signed up.
 */
package com.evrilor.winkndrink;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfileActivity1;
import com.evrilor.winkndrink.ui.signup.activity.LogInActivity;
import com.evrilor.winkndrink.ui.signup.fragment.VerifyOtpFragment;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone login; the sign-in stand-in logs the code it "sends" and accepts only that code. */
public class PhoneLoginTest extends AppTest {

    /**
     * The six code boxes in order. enterCode fills them from the first, so a shorter code leaves
     * the last boxes untouched.
     */
    private static final int[] BOXES = {R.id.textOtp1, R.id.textOtp2, R.id.textOtp3, R.id.textOtp4, R.id.textOtp5, R.id.textOtp6};
    private LogInActivity activity;

    /** Types as a user does, one character at a time, so the field's watchers see each step. */
    static void type(EditText field, String text) {
        for (char c : text.toCharArray()) {
            // append keeps the earlier characters and fires the watchers once per character. That
            // is how ten digits come out as 555-123-4567 in numberEnteredSendsCode.
            field.append(String.valueOf(c));
        }
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null only when no dialog has been shown. Otherwise it returns the standard
        // message text of the latest dialog, even one already dismissed.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        givePushToken();
        // Each test gets a new activity, so state such as mVerificationId and the countdown does
        // not carry over.
        activity = Robolectric.buildActivity(LogInActivity.class).setup().get();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /** Enters the number, taps "Get OTP" and returns the code that was "sent" once the code screen shows. */
    private String requestCode(String countryCode, String number) throws Exception {
        // setText replaces the country code, while type appends to whatever the number field
        // already holds. Passing an empty number therefore reuses digits typed earlier.
        field(R.id.countryCode).setText(countryCode);
        type(field(R.id.textMobile), number);
        activity.findViewById(R.id.btnGetOtp).performClick();
        // The code screen replaces the number form in layContainer only after the verification
        // request answers, so the log line is read only once it is there.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.layContainer) instanceof VerifyOtpFragment);
        return lastSentCode();
    }

    private static String lastSentCode() {
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("FirebaseAuth");
        // The greedy .* removes everything up to the last occurrence of "code " in the message, so
        // a line ending in "code 123456" yields 123456. With no FirebaseAuth log line, get(-1)
        // throws.
        return sent.get(sent.size() - 1).msg.replaceAll(".*code ", "");
    }

    private void enterCode(String code) {
        // One character goes into each box, and Next is tapped only after every box is set. A code
        // longer than six characters would run past BOXES.
        for (int i = 0; i < code.length(); i++) {
            field(BOXES[i]).setText(code.substring(i, i + 1));
        }
        activity.findViewById(R.id.next).performClick();
    }

    private Intent nextScreen() throws Exception {
        // peek leaves the intent queued while waiting; getNext then takes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void numberEnteredSendsCode() throws Exception {
        type(field(R.id.textMobile), "5551234567");
        assertEquals("555-123-4567", field(R.id.textMobile).getText().toString());
        // The number was typed above, so the empty argument leaves 555-123-4567 in place. With +1
        // that becomes +15551234567 once the dashes are dropped.
        requestCode("+1", "");
        assertEquals("+15551234567", activity.mPhoneNumber);
        assertEquals("Code sent.", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAuth").get(0).msg.startsWith("SMS to +15551234567:")); // the number the app sent
    }

    @Test
    public void typedCodeOfNewNumberLeadsToSetUp() throws Exception {
        enterCode(requestCode("+1", "5551230001"));
        Intent next = nextScreen();
        assertEquals(SetUpProfileActivity1.class.getName(), next.getComponent().getClassName());
        assertEquals("phone", next.getStringExtra("fromWith"));
        AppPreferences preferences = new AppPreferences(activity);
        // A new number stores the full number with its country code and the mobile sign-in kind
        // before the profile setup screen starts.
        assertEquals("+15551230001", preferences.getString("phone_number"));
        assertEquals("mobile", preferences.getString("social_site_name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeOfKnownNumberOpensDashboardWithSession() throws Exception {
        // Signing the number up first makes it a known number. The code then leads to the
        // dashboard and stores that user's id, age group and a token that works against
        // get-user-detail.
        JsonObject known = post("signup", null, "first_name", "Cleo", "firebase_uid", "uid-cleo",
                "phone_number", "+15551230002", "date_of_birth", "1990-01-01", "age_group", "25-40").getAsJsonObject("data");
        enterCode(requestCode("+1", "5551230002"));
        Intent next = nextScreen();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        AppPreferences preferences = new AppPreferences(activity);
        assertEquals(known.getAsJsonObject("user_detail").get("id").getAsString(), preferences.getString("userID"));
        assertEquals("25-40", preferences.getString("age_groupforDrinkLanding"));
        assertEquals("WINK", preferences.getString("currentMode"));
        JsonObject me = post("get-user-detail", preferences.getString("access_token")).getAsJsonObject("data");
        assertEquals("Cleo", me.get("first_name").getAsString());
    }

    @Test
    public void autoVerifiedCodeFillsBoxesAndSignsIn() throws Exception {
        String code = requestCode("+1", "5551230003");
        // The activity's callbacks are called directly with a credential for the sent code, so no
        // box is typed. The sixth box ends up holding the code's last character, substring(5).
        activity.mCallbacks.onVerificationCompleted(PhoneAuthProvider.getCredential(activity.mVerificationId, code));
        assertEquals(code.substring(5), field(R.id.textOtp6).getText().toString());
        assertEquals(SetUpProfileActivity1.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void resendAfterCountdownSendsNewCodeThatSignsIn() throws Exception {
        requestCode("+1", "5551230004");
        String firstId = activity.mVerificationId;
        assertFalse(activity.findViewById(R.id.layResendCode).isClickable()); // locked during the countdown
        // Advances the main looper's clock 121 seconds so the countdown's posted steps run and the
        // resend label comes back.
        ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.resend_code), ((TextView) activity.findViewById(R.id.txt_resend_code)).getText().toString());
        activity.findViewById(R.id.layResendCode).performClick();
        // The resend is done once a new verification id replaces the first. The idle then runs
        // pending main-thread work before the code is typed.
        waitFor(() -> !firstId.equals(activity.mVerificationId));
        shadowOf(activity.getMainLooper()).idle();
        // lastSentCode now returns the newer log line, so the resent code is typed, not the first
        // one.
        enterCode(lastSentCode());
        assertEquals(SetUpProfileActivity1.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void wrongOrShortCodeIsRefused() throws Exception {
        String code = requestCode("+1", "5551230005");
        // Five digits are refused at once with a dialog, before any verification.
        enterCode(code.substring(0, 5));
        assertEquals(activity.getString(R.string.enter_valid_code), dialogMessage());
        // Uses 000000 unless the sent code starts with 9, so the typed code always differs from
        // the sent one. The verifier's refusal comes back as a toast, which is waited for.
        enterCode(code.startsWith("9") ? "000000" : "999999");
        waitFor(() -> activity.getString(R.string.enter_valid_code).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // the countdown stopped with the request, so a new code can be asked for at once
        assertEquals(activity.getString(R.string.resend_code), ((TextView) activity.findViewById(R.id.txt_resend_code)).getText().toString());
        assertTrue(activity.findViewById(R.id.layResendCode).isClickable());
    }

    @Test
    public void numberFieldsAreChecked() throws Exception {
        // The checks run in this order and stop at the first failure: empty country code, a code
        // without a leading +, empty number, then a six-digit number. None of them reaches
        // verification, so no FirebaseAuth line is logged.
        field(R.id.countryCode).setText("");
        activity.findViewById(R.id.btnGetOtp).performClick();
        assertEquals("Please enter country code", dialogMessage());
        field(R.id.countryCode).setText("1");
        activity.findViewById(R.id.btnGetOtp).performClick();
        assertEquals("Please enter correct country code", dialogMessage());
        field(R.id.countryCode).setText("+1");
        activity.findViewById(R.id.btnGetOtp).performClick();
        assertEquals("Please enter mobile number", dialogMessage());
        type(field(R.id.textMobile), "555123");
        activity.findViewById(R.id.btnGetOtp).performClick();
        assertEquals("Please enter correct mobile number", dialogMessage());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAuth").isEmpty());
    }

    @Test
    public void numberThatCannotBeVerifiedShowsMessage() throws Exception {
        // +0 gets past the form checks but verification fails. The mobile_verification message
        // shows in a dialog once that failure comes back.
        field(R.id.countryCode).setText("+0");
        type(field(R.id.textMobile), "5551234567");
        activity.findViewById(R.id.btnGetOtp).performClick();
        waitFor(() -> activity.getString(R.string.mobile_verification).equals(dialogMessage()));
    }
}
