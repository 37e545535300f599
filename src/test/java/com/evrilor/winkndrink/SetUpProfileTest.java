/*
 * Drives the first profile set-up screens under Robolectric: each test opens real activities, acts
 * on their views and checks what they start, show and store in AppPreferences. The static helpers
 * wrap Robolectric's activity and intent queues. open builds and resumes a screen. follow and
 * openForResult read the intent a screen started and open its target with that same intent. answer
 * and returnResult hand a callee's result back to its caller. The static lists in SaveDataLocal
 * are reset before every test, and the sign-up tests import these helpers too.
 */
package com.evrilor.winkndrink;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.evrilor.winkndrink.ui.profilee.activity.DatePicker;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfile2bActivity;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfile2bOtherActivity;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfileActivity1;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfileActivity2;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfileActivity3;
import com.evrilor.winkndrink.ui.setupprofile.activity.WinkingAtActivity;
import com.evrilor.winkndrink.ui.setupprofile.model.SaveDataLocal;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first set-up steps (name, e-mail, birthday; genders and ranges; bio and winking at). */
public class SetUpProfileTest extends AppTest {

    /**
     * The same preference store the screens write to, rebuilt over the Robolectric application for
     * each test.
     */
    private AppPreferences prefs;

    @Before
    public void freshProcess() {
        // static lists live as long as the process; each test stands for a new one
        SaveDataLocal.lookingForListTemp = new ArrayList<>();
        // Without these resets, both lists would carry entries from an earlier test into the next
        // screen opened.
        SaveDataLocal.mImagesListTemp = new ArrayList<>();
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume. A null intent becomes an
        // empty one, so screens that read extras still receive an Intent.
        return Robolectric.buildActivity(screen, intent == null ? new Intent() : intent).setup().get();
    }

    /** Taps a view after the screens' double-tap guards have passed. */
    static void tap(Activity a, int id) {
        // Moves the Robolectric clock three seconds forward so each click comes well after the
        // previous one. Without this, back-to-back taps in a test could fall inside a time-based
        // double-tap guard and be dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        a.findViewById(id).performClick();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown yet, so the waitFor loops can poll it before
        // the dialog appears.
        return d == null ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Opens the screen that a started the way a started it. */
    static <T extends Activity> T follow(Activity a, Class<T> expected) {
        // getNextStartedActivity removes the intent from the queue, so each started screen is
        // followed once. The assertion fails the test if a different class was started.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
    }

    /** Runs the screen a opened for a result, lets the user act on it, and hands the result back. */
    static <T extends Activity> T openForResult(Activity a, Class<T> expected) {
        // Only peeks, so the for-result request stays queued; answer later takes it and delivers
        // the result against that same request intent.
        Intent request = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals(expected.getName(), request.getComponent().getClassName());
        return open(expected, request);
    }

    /** Hands the answer of the screen or app that caller started for a result back to caller. */
    static void answer(Activity caller, int resultCode, Intent data) {
        // Takes the for-result request first, because receiveResult needs that exact intent.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        // Robolectric also records the start in the plain started-activity queue, so it is dropped
        // there too. Otherwise a later getNextStartedActivity or assertNull would see this request
        // instead of whatever the caller starts next.
        shadowOf(caller).getNextStartedActivity();
        shadowOf(caller).receiveResult(request, resultCode, data);
    }

    static void returnResult(Activity caller, Activity callee) {
        // The callee must have finished. A Done tap the callee refused, for example on empty
        // input, fails here instead of passing back whatever result it holds.
        assertTrue(callee.isFinishing());
        answer(caller, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Picks a birthday in the date dialog the birthday field opens. */
    private static void pickBirthday(AppCompatActivity a, int yearsAgo) {
        a.findViewById(R.id.textBirthday).performClick();
        // Runs the queued main-looper work so the date dialog fragment shown by the click is
        // committed and can be found by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DatePicker picker = (DatePicker) a.getSupportFragmentManager().findFragmentByTag("DATE PICK");
        Calendar c = Calendar.getInstance();
        // Calls the picker's callback directly with month index 0 (January) and day 15. For
        // yearsAgo 30, this stores date_of_birth as "1-15-" followed by the current year minus 30.
        // The resulting age is 29 or 30 depending on today's date, so 17 always counts as under 18
        // and 30 as adult.
        picker.onDateSet(null, c.get(Calendar.YEAR) - yearsAgo, 0, 15);
    }

    private SetUpProfileActivity1 stepOne(String name, String email, int age) {
        // Opens step one as after a phone sign-in, where the name and e-mail are typed into the
        // fields.
        SetUpProfileActivity1 a = open(SetUpProfileActivity1.class, new Intent().putExtra("fromWith", "phone"));
        type(a, R.id.textFirstName, name);
        type(a, R.id.textEmail, email);
        pickBirthday(a, age);
        return a;
    }

    /**
     * Step one stores the name, e-mail and birthday only once the e-mail check has passed and next
     * is tapped.
     */
    @Test
    public void stepOneChecksTheEmailAndOpensStepTwo() throws Exception {
        SetUpProfileActivity1 a = stepOne("Ann", "ann@mail.com", 30);
        // The ok mark appears only after the e-mail has been checked, so the test waits for it
        // before expecting the next button to be enabled.
        waitFor(() -> a.findViewById(R.id.textEmailOkButton).getVisibility() == View.VISIBLE);
        assertTrue(a.findViewById(R.id.nextButton).isEnabled());
        tap(a, R.id.nextButton);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        follow(a, SetUpProfileActivity2.class);
        assertEquals("Ann", prefs.getString("first_name"));
        assertEquals("ann@mail.com", prefs.getString("email"));
        // The birthday is stored as month-day-year with a 1-based month and no zero padding.
        assertEquals("1-15-" + (Calendar.getInstance().get(Calendar.YEAR) - 30), prefs.getString("date_of_birth"));
    }

    @Test
    public void stepOneRejectsTakenOrUndeliverableEmailsAndMinors() throws Exception {
        // Registers the same e-mail first, so step one's check reports it as taken.
        signUp("Bea", "email", "bea@mail.com");
        SetUpProfileActivity1 a = stepOne("Ann", "bea@mail.com", 30);
        waitFor(() -> dialogMessage() != null && dialogMessage().contains("already registered"));
        assertFalse(a.findViewById(R.id.nextButton).isEnabled());
        tap(a, R.id.nextButton); // a spinner, then the same answer
        waitFor(() -> dialogMessage() != null && dialogMessage().contains("already registered"));
        // Neither refusal may start a screen.
        assertNull(shadowOf(a).getNextStartedActivity());

        type(a, R.id.textEmail, "ann@mail.c"); // well formed here, refused by email-validation
        tap(a, R.id.nextButton);
        waitFor(() -> a.getString(R.string.email_error).equals(dialogMessage()));
        assertNull(shadowOf(a).getNextStartedActivity());

        SetUpProfileActivity1 minor = stepOne("Cid", "cid@mail.com", 17);
        // The age check runs as soon as the date is set, so the dialog is already there without
        // any waiting.
        assertEquals("Not applicable for under 18 users", dialogMessage());
        assertFalse(minor.findViewById(R.id.nextButton).isEnabled());
        tap(minor, R.id.nextButton);
        // Even with the button disabled, a tap still produces the invalid-date toast.
        assertEquals(minor.getString(R.string.date_of_birth_not_valid), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A social sign-in fills step one from stored provider data, and the back arrow removes that
     * data while keeping unrelated preferences.
     */
    @Test
    public void socialSignInPrefillsTheNameAndLocksTheEmailAndBackForgetsIt() throws Exception {
        // Signs in to Firebase with a Google credential so the screen finds a current user and
        // stores its uid.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token", null));
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        // Seeds keys before the screen opens: "firstname", which back must clear, and onboarding
        // and latitude, which must survive. Note that "firstname" differs from the "first_name"
        // key that step one saves to.
        prefs.putLogin("onboarding", true);
        prefs.putString("latitude", "40.7");
        prefs.putString("firstname", "Gil");
        prefs.putString("email", "gil@gmail.com");
        SetUpProfileActivity1 a = open(SetUpProfileActivity1.class, new Intent().putExtra("fromWith", "google"));
        assertEquals("Gil", ((EditText) a.findViewById(R.id.textFirstName)).getText().toString());
        assertEquals("gil@gmail.com", ((EditText) a.findViewById(R.id.textEmail)).getText().toString());
        assertFalse(a.findViewById(R.id.textEmail).isEnabled());
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), prefs.getString("firebase_uid"));
        assertEquals("google", prefs.getString("social_site_name"));

        tap(a, R.id.back_arrow);
        assertTrue(a.isFinishing());
        // Back resets the sign-in keys to empty strings rather than leaving the provider's values.
        assertEquals("", prefs.getString("firebase_uid"));
        assertEquals("", prefs.getString("firstname"));
        assertTrue(prefs.getLogin("onboarding"));
        assertEquals("40.7", prefs.getString("latitude"));
        // Leaves no signed-in Firebase user behind.
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Step two stores own gender, distance and age range, and passes the sought genders on to step
     * 2b.
     */
    @Test
    public void stepTwoStoresGenderDistanceAgesAndSoughtGenders() {
        SetUpProfileActivity2 a = open(SetUpProfileActivity2.class, null);
        // Chooses Female as own gender. female2 then adds Female to the sought list, which already
        // holds Male.
        tap(a, R.id.female);
        tap(a, R.id.female2); // male is sought by default
        SeekBar distance = a.findViewById(R.id.seekBarForDistance);
        distance.setProgress(0);
        // Progress counts tenths of a mile. A progress of 0 shows the 0.1 mi minimum, and 255
        // shows 25.5 mi, the value later stored as distance_filter.
        assertEquals("0.1 mi", ((TextView) a.findViewById(R.id.distance_value)).getText().toString());
        distance.setProgress(255);
        assertEquals("25.5 mi", ((TextView) a.findViewById(R.id.distance_value)).getText().toString());
        // The age range shown before any change.
        assertEquals("29-46", ((TextView) a.findViewById(R.id.ageValue)).getText().toString());
        ((CrystalRangeSeekbar) a.findViewById(R.id.seekBarForAge)).setMinStartValue(30).setMaxStartValue(60).apply(); // both thumbs moved
        assertEquals("30-60", ((TextView) a.findViewById(R.id.ageValue)).getText().toString());
        tap(a, R.id.nextButton);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SetUpProfile2bActivity.class.getName(), next.getComponent().getClassName());
        // Sought genders go on as an extra in the order chosen, with the default Male first.
        assertEquals(Arrays.asList("Male", "Female"), next.getStringArrayListExtra("lookingForValue"));
        assertEquals("Female", prefs.getString("gender"));
        assertEquals(25.5f, prefs.getFloat("distance_filter"), 0.001);
        assertEquals("30-60", prefs.getString("age_group"));

        // back on step 2 later, the stored choices are shown again
        SetUpProfileActivity2 again = open(SetUpProfileActivity2.class, null);
        // Reopening shows the stored distance. Tapping next again yields the same two genders, not
        // a doubled list.
        assertEquals(255, ((SeekBar) again.findViewById(R.id.seekBarForDistance)).getProgress());
        tap(again, R.id.nextButton);
        assertEquals(Arrays.asList("Male", "Female"), shadowOf(again).getNextStartedActivity().getStringArrayListExtra("lookingForValue"));
    }

    /**
     * The custom gender picker is one screen used in two modes: single choice for own gender,
     * toggling multiple choice for sought genders.
     */
    @Test
    public void customGenderPickerReturnsOneOwnGenderOrSeveralSought() {
        SetUpProfileActivity2 a = open(SetUpProfileActivity2.class, null);
        // In own-gender mode the picker keeps only the last choice.
        tap(a, R.id.other);
        SetUpProfile2bOtherActivity own = openForResult(a, SetUpProfile2bOtherActivity.class);
        tap(own, R.id.lgbtq);
        tap(own, R.id.demiboy); // single choice: the last one counts
        tap(own, R.id.done);
        returnResult(a, own);
        // The returned choice is shown beside the button that opened the picker.
        assertEquals("Demiboy", ((TextView) a.findViewById(R.id.otherDetails)).getText().toString());

        tap(a, R.id.other2);
        SetUpProfile2bOtherActivity sought = openForResult(a, SetUpProfile2bOtherActivity.class);
        tap(sought, R.id.lgbtq);
        tap(sought, R.id.non_binary);
        tap(sought, R.id.demiboy);
        tap(sought, R.id.demiboy); // multiple choice: a second tap takes it back
        tap(sought, R.id.done);
        returnResult(a, sought);
        assertEquals("LGBTQ, Non-binary", ((TextView) a.findViewById(R.id.otherDetails2)).getText().toString());

        tap(a, R.id.nextButton);
        // Custom sought genders are appended after the default Male, and the custom own gender
        // becomes the stored gender.
        assertEquals(Arrays.asList("Male", "LGBTQ", "Non-binary"),
                shadowOf(a).getNextStartedActivity().getStringArrayListExtra("lookingForValue"));
        assertEquals("Demiboy", prefs.getString("gender"));
    }

    /** Opens a section of the winking-at list and ticks one of its options. */
    private static void tick(WinkingAtActivity a, int section, int option) {
        RecyclerView sections = a.findViewById(R.id.rvWinkingAt);
        View row = sections.findViewHolderForAdapterPosition(section).itemView;
        // Tapping a section header expands it. The looper is then idled so the adapter's change is
        // laid out.
        row.findViewById(R.id.text_section).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The row is looked up again after the idle, because expanding can bind the section to a
        // different view.
        row = sections.findViewHolderForAdapterPosition(section).itemView;
        RecyclerView options = row.findViewById(R.id.rvChild);
        View box = options.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.cbItem);
        // Ticks the checkbox with an ACTION_UP touch event (down time, event time and coordinates
        // all 0) rather than a click. The following idle lets the change reach the lists.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The winking-at picker returns every section as key and value pairs, and can start from an
     * earlier result passed in as "selected".
     */
    @Test
    public void winkingAtReturnsTheTickedOptionsAndRestoresThemFromTheProfile() throws Exception {
        WinkingAtActivity a = open(WinkingAtActivity.class, new Intent().putExtra("mFrom", "SetUpProfile2bActivity"));
        tap(a, R.id.done);
        // Done with nothing ticked is refused with a dialog.
        assertEquals("Please select at least one winking at category.", dialogMessage());
        tick(a, 1, 1);
        tap(a, R.id.done);
        JSONArray selected = new JSONArray(shadowOf(a).getResultIntent().getStringExtra("selected"));
        // The result holds all six sections, ticked or not. In section 1 (Dating), option 1 is
        // Female. The unticked section 0 has an empty value object.
        assertEquals(6, selected.length());
        assertEquals("Dating", selected.getJSONObject(1).getString("key"));
        assertEquals("{\"Female\":true}", selected.getJSONObject(1).getJSONObject("value").toString());
        assertEquals(0, selected.getJSONObject(0).getJSONObject("value").length());

        // from the profile, the stored choice is shown ticked and comes back unless changed
        WinkingAtActivity profile = open(WinkingAtActivity.class, new Intent().putExtra("mFrom", "ProfileTabFragment")
                .putExtra("selected", selected.toString()));
        // Ticking option 0 of section 0 adds Male, while section 1 keeps the Female it was opened
        // with.
        tick(profile, 0, 0);
        tap(profile, R.id.done);
        JSONArray again = new JSONArray(shadowOf(profile).getResultIntent().getStringExtra("selected"));
        assertEquals("{\"Male\":true}", again.getJSONObject(0).getJSONObject("value").toString());
        assertEquals("{\"Female\":true}", again.getJSONObject(1).getJSONObject("value").toString());
    }

    /**
     * Step 2b requires a winking-at choice before it checks the bio, then hands interests, sought
     * genders and winking-at on to step three.
     */
    @Test
    public void stepTwoBNeedsAWinkingAtChoiceAndAPlainBio() throws Exception {
        SetUpProfile2bActivity a = open(SetUpProfile2bActivity.class,
                new Intent().putStringArrayListExtra("lookingForValue", new ArrayList<>(Arrays.asList("Male"))));
        type(a, R.id.biodetail, "Call me on 555 123 4567");
        // The counter shows characters used out of 220; the typed bio is 23 characters long.
        assertEquals("23/220", ((TextView) a.findViewById(R.id.digitCounter)).getText().toString());
        tap(a, R.id.nextButton);
        // The winking-at choice is checked before the bio.
        assertEquals("Please select at least one winking at category.", dialogMessage());

        tap(a, R.id.txtWinkigAt);
        WinkingAtActivity winking = openForResult(a, WinkingAtActivity.class);
        tick(winking, 0, 2);
        tap(winking, R.id.done);
        returnResult(a, winking);

        tap(a, R.id.nextButton);
        // A bio that contains a phone number is refused with a dialog, and nothing starts.
        assertEquals(a.getString(R.string.you_cant_add_phone_url_in_field), dialogMessage());
        assertNull(shadowOf(a).getNextStartedActivity());

        type(a, R.id.biodetail, "Wine first, then dinner");
        tap(a, R.id.dating);
        tap(a, R.id.drink_buddy);
        tap(a, R.id.just_looking);
        tap(a, R.id.drink_buddy); // it starts chosen: the first tap took it back, this one chooses it again
        // A chosen interest shows white text.
        assertEquals(a.getColor(R.color.white), ((TextView) a.findViewById(R.id.dating)).getCurrentTextColor());
        tap(a, R.id.nextButton);
        Intent next = shadowOf(a).getNextStartedActivity();
        // Interests go on in the order they were last chosen, so Drink Buddy, taken back and
        // chosen again, comes last.
        assertEquals(Arrays.asList("Dating", "Just Looking", "Drink Buddy"), next.getStringArrayListExtra("interestValue"));
        assertEquals(SetUpProfileActivity3.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("Male"), next.getStringArrayListExtra("lookingForValue"));
        // winkingAt is the picker's JSON result passed as a string; option 2 of section 0 turned
        // out to be LGBTQ.
        assertEquals("{\"LGBTQ\":true}", new JSONArray(next.getStringExtra("winkingAt")).getJSONObject(0).getJSONObject("value").toString());
        assertEquals("Wine first, then dinner", prefs.getString("bioDetail"));
    }
}
