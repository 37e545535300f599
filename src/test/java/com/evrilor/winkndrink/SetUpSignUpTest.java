/*
 * Checks the food and drink DNA steps and the final sign-up against the server, which the tests
 * reach through the inherited post helper. Food DNA lists the server's categories plus entries the
 * user adds through a for-result add screen. It then starts step four with its choices and the
 * extras it received. Step four collects drink likes, which live in a static list cleared before
 * each test. On next it signs up with the stored preferences and extras and opens the dashboard.
 * earlierSteps seeds those inputs, and the server's user record is compared field by field.
 */
package com.evrilor.winkndrink;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.food_dna.AddFoodDnaNameActivity;
import com.evrilor.winkndrink.ui.food_dna.FoodDNAActivity;
import com.evrilor.winkndrink.ui.setupprofile.activity.AddDrinkNameActivity;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfileActivity4;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.evrilor.winkndrink.SetUpProfileTest.dialogMessage;
import static com.evrilor.winkndrink.SetUpProfileTest.open;
import static com.evrilor.winkndrink.SetUpProfileTest.openForResult;
import static com.evrilor.winkndrink.SetUpProfileTest.returnResult;
import static com.evrilor.winkndrink.SetUpProfileTest.tap;
import static com.evrilor.winkndrink.SetUpProfileTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Food DNA and drink DNA with the user's own entries, then sign-up and the dashboard. */
public class SetUpSignUpTest extends AppTest {

    private AppPreferences prefs;

    @Before
    public void freshProcess() {
        SetUpProfileActivity4.sDrinkLikes.clear(); // static: each test stands for a new process
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
    }

    /** Taps the row showing name in one of the two columns. */
    private static void like(Activity a, String name) {
        // Runs main-looper work due within the next 100 ms so both columns have laid out their
        // rows before they are searched.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (int column : new int[]{R.id.recycle_drinks_left, R.id.recycle_drinks_right}) {
            RecyclerView list = a.findViewById(column);
            // Only rows currently attached as children are searched, so the name must be on
            // screen. A name found in neither column fails the test.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (((android.widget.TextView) row.findViewById(R.id.drink_name)).getText().toString().equals(name)) {
                    row.findViewById(R.id.linearimageBeer).performClick();
                    return;
                }
            }
        }
        throw new AssertionError(name + " is not shown");
    }

    private static int rows(Activity a) {
        // Counts adapter items rather than attached rows, so entries scrolled off screen are
        // included.
        return ((RecyclerView) a.findViewById(R.id.recycle_drinks_left)).getAdapter().getItemCount()
                + ((RecyclerView) a.findViewById(R.id.recycle_drinks_right)).getAdapter().getItemCount();
    }

    /** Adds an entry of the user's own through the add screen (its name field and Done). */
    private static void addOwn(Activity a, Class<? extends Activity> addScreen, int field, String name) {
        // Always taps the left add button. The helper returns once the add screen's result has
        // been delivered back to the list screen.
        tap(a, R.id.btnAddDrinkLeft);
        Activity add = openForResult(a, addScreen);
        type(add, field, name);
        tap(add, R.id.done);
        returnResult(a, add);
    }

    /**
     * Food DNA needs at least one food and passes its choices, the two favourite fields and the
     * received extras on to step four.
     */
    @Test
    public void foodDnaListsTheServersFoodsAndTheUsersOwnAndPassesAllOn() throws Exception {
        FoodDNAActivity a = open(FoodDNAActivity.class, new Intent().putExtra("mFrom", "SetUpProfileActivity3")
                .putStringArrayListExtra("imageList", new ArrayList<>(Arrays.asList("/p/a.png")))
                .putStringArrayListExtra("lookingForValue", new ArrayList<>(Arrays.asList("Female")))
                .putExtra("winkingAt", "[{\"key\":\"Dating\",\"value\":{\"Female\":true}}]"));
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recycle_drinks_left)).getAdapter() != null);
        // The number of food categories the server returns is the expected number of rows across
        // both columns.
        int served = post("categoryList?type=food", null).getAsJsonArray("data").size();
        assertEquals(served, rows(a));

        tap(a, R.id.nextButton);
        assertEquals("Please select at least one food DNA.", dialogMessage());

        like(a, "Sushi");
        addOwn(a, AddFoodDnaNameActivity.class, R.id.edtFoodName, "Dumplings");
        // Each own entry adds one row.
        assertEquals(served + 1, rows(a));
        type(a, R.id.txtFavFood, "Ramen");
        type(a, R.id.txtFavRest, "Noodle Bar");
        tap(a, R.id.nextButton);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SetUpProfileActivity4.class.getName(), next.getComponent().getClassName());
        // foodDNA holds the liked names first and own entries after them.
        assertEquals(Arrays.asList("Sushi", "Dumplings"), next.getStringArrayListExtra("foodDNA"));
        assertEquals("Ramen", next.getStringExtra("favFood"));
        assertEquals("Noodle Bar", next.getStringExtra("favRest"));
        // The extras received from step three are passed on unchanged.
        assertEquals(Arrays.asList("/p/a.png"), next.getStringArrayListExtra("imageList"));
        assertEquals(Arrays.asList("Female"), next.getStringArrayListExtra("lookingForValue"));
        assertEquals("[{\"key\":\"Dating\",\"value\":{\"Female\":true}}]", next.getStringExtra("winkingAt"));
    }

    /** What the earlier steps stored (phone sign-in, steps 1, 2, 2b) and what food DNA hands on. */
    private Intent earlierSteps(String uid, String email) throws Exception {
        // Writes a 90 by 120 JPEG at quality 90 into the app's external files dir, so step four
        // has a real image file as the profile photo.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "crop.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return earlierSteps(uid, email, photo.getPath());
    }

    /**
     * Seeds the preferences steps 1, 2 and 2b would have stored after a phone sign-in, and returns
     * the extras food DNA hands on. image is the file path or address put in imageList.
     */
    private Intent earlierSteps(String uid, String email, String image) {
        prefs.putString("phone_number", "+15550999");
        prefs.putString("social_site_name", "mobile");
        prefs.putString("firebase_uid", uid);
        prefs.putString("first_name", "Ann");
        prefs.putString("email", email);
        // Stored as step one writes it, month-day-year; the server returns it as "1994-03-15".
        prefs.putString("date_of_birth", "3-15-1994");
        prefs.putString("gender", "Female");
        prefs.putFloat("distance_filter", 25.5f);
        prefs.putString("age_group", "30-40");
        prefs.putString("bioDetail", "Wine first");
        return new Intent()
                .putStringArrayListExtra("imageList", new ArrayList<>(Arrays.asList(image)))
                .putStringArrayListExtra("lookingForValue", new ArrayList<>(Arrays.asList("Male", "LGBTQ")))
                .putExtra("winkingAt", "[{\"key\":\"Dating\",\"value\":{\"Male\":true}}]")
                .putStringArrayListExtra("interestValue", new ArrayList<>(Arrays.asList("Dating", "Just Looking")))
                .putStringArrayListExtra("foodDNA", new ArrayList<>(Arrays.asList("Sushi", "Dumplings")))
                .putExtra("favFood", "Ramen").putExtra("favRest", "Noodle Bar");
    }

    private static List<String> names(JsonArray items) {
        List<String> out = new ArrayList<>();
        // Server lists hold either objects with a name field or plain strings; both become names
        // in their original order.
        for (JsonElement e : items) out.add(e.isJsonObject() ? e.getAsJsonObject().get("name").getAsString() : e.getAsString());
        return out;
    }

    /**
     * A full sign-up from step four creates a server user carrying every earlier step's value,
     * stores its token and opens the dashboard.
     */
    @Test
    public void drinkDnaSignsUpWithEverythingTheWizardGatheredAndOpensTheDashboard() throws Exception {
        givePushToken();
        SetUpProfileActivity4 a = open(SetUpProfileActivity4.class, earlierSteps("uid-h11-ann", "ann@mail.com"));
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recycle_drinks_left)).getAdapter() != null);
        like(a, "Gin");
        addOwn(a, AddDrinkNameActivity.class, R.id.edtDrinkName, "Negroni");
        type(a, R.id.favdrinksdetail, "Gin tonic");
        type(a, R.id.favourite_barsdetail, "The Corner");
        type(a, R.id.favourite_mixologogiestdetail, "Sam");
        tap(a, R.id.nextButton);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        String token = prefs.getString("access_token");
        // Reads the created user back using the access token that sign-up stored.
        JsonObject me = post("get-user-detail", token).getAsJsonObject("data");
        assertEquals(prefs.getString("userID"), me.get("id").getAsString());
        assertEquals("Ann", me.get("first_name").getAsString());
        assertEquals("ann@mail.com", me.get("email").getAsString());
        assertEquals("+15550999", me.get("phone_number").getAsString());
        assertEquals("1994-03-15", me.get("date_of_birth").getAsString());
        assertEquals("Female", me.get("gender").getAsString());
        assertEquals(25.5, me.get("distance_filter").getAsDouble(), 0.001);
        assertEquals("30-40", me.get("age_group").getAsString());
        assertEquals("Wine first", me.get("biography").getAsString());
        assertEquals(Arrays.asList("Male", "LGBTQ"), names(me.getAsJsonArray("interest_in_gender")));
        assertEquals(Arrays.asList("Dating", "Just Looking"), names(me.getAsJsonArray("drink_purpose")));
        assertEquals("[{\"key\":\"Dating\",\"value\":{\"Male\":true}}]", me.get("drink_winking_at").getAsString());
        // Liked server drinks come before the user's own.
        assertEquals(Arrays.asList("Gin", "Negroni"), names(me.getAsJsonArray("preferences")));
        assertEquals(Arrays.asList("Sushi", "Dumplings"), names(me.getAsJsonArray("food_dna")));
        // Joins the five favourite text fields so one assertion compares them all.
        assertEquals("Gin tonic|The Corner|Sam|Ramen|Noodle Bar", me.get("favdrinks").getAsString() + "|" + me.get("favbars").getAsString()
                + "|" + me.get("favmix").getAsString() + "|" + me.get("fav_food").getAsString() + "|" + me.get("fav_restaurant").getAsString());
        String photo = me.getAsJsonArray("img_path").get(0).getAsString();
        // The stored profile image is the server's first image path, that is, the uploaded photo.
        assertEquals(photo, prefs.getString("profileImage"));
        assertEquals("30-40", prefs.getString("age_groupfordrink"));
        // Local copies of the age group and birthday, the latter in year-month-day form.
        assertEquals("1994-03-15", prefs.getString("dob"));
    }

    /**
     * Step four needs a like, starts empty after an earlier step-four screen was left, and allows
     * at most six own drinks.
     */
    @Test
    public void drinkDnaNeedsALikeAndTakesAtMostSixDrinksOfTheUsersOwn() throws Exception {
        // the likes of a step-4 screen left with back are not those of the next one, which shows none
        SetUpProfileActivity4 left = open(SetUpProfileActivity4.class, earlierSteps("uid-h11-cy", "cy@mail.com", "/p/a.png"));
        waitFor(() -> ((RecyclerView) left.findViewById(R.id.recycle_drinks_left)).getAdapter() != null);
        like(left, "Gin");
        addOwn(left, AddDrinkNameActivity.class, R.id.edtDrinkName, "Old own");
        // Leaves the first screen by its back arrow; its likes must not appear on the next one.
        tap(left, R.id.backarrow);
        SetUpProfileActivity4 a = open(SetUpProfileActivity4.class, earlierSteps("uid-h11-cy", "cy@mail.com", "/p/a.png"));
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recycle_drinks_left)).getAdapter() != null);
        tap(a, R.id.nextButton);
        assertEquals(a.getString(R.string.select_a_drink), ShadowToast.getTextOfLatestToast());

        tap(a, R.id.btnAddDrinkLeft);
        Activity add = openForResult(a, AddDrinkNameActivity.class);
        tap(add, R.id.done);
        // Done with an empty name sets an error on the field and does not finish the add screen.
        assertEquals("Enter the Drink name", ((android.widget.EditText) add.findViewById(R.id.edtDrinkName)).getError().toString());
        // Removes that unanswered request so the next openForResult peeks the new one.
        shadowOf(a).getNextStartedActivityForResult();
        for (int i = 1; i <= 6; i++) {
            // The add button shown is the left one when the total row count is even and the right
            // one when it is odd, so own entries fill the two columns in turn.
            assertEquals(View.VISIBLE, a.findViewById(rows(a) % 2 == 0 ? R.id.btnAddDrinkLeft : R.id.btnAddDrinkRight).getVisibility());
            addOwn(a, AddDrinkNameActivity.class, R.id.edtDrinkName, "Own " + i);
        }
        assertEquals(View.GONE, a.findViewById(R.id.btnAddDrinkLeft).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btnAddDrinkRight).getVisibility());
        // The six own entries are the only likes; the earlier screen's Gin and own entry are gone.
        assertEquals(6, SetUpProfileActivity4.sDrinkLikes.size());
    }

    /**
     * A social sign-up keeps the provider's photo address as the profile image, and the server
     * records the provider name.
     */
    @Test
    public void socialSignUpSendsTheProvidersPhotoAsItsAddress() throws Exception {
        givePushToken();
        String photo = "https://lh3.googleusercontent.com/a/gil.jpg";
        SetUpProfileActivity4 a = open(SetUpProfileActivity4.class, earlierSteps("uid-h11-gil", "gil@gmail.com", photo));
        // Switches to a Google sign-up with no phone after the screen has opened. The server
        // record shows these values were read at sign-up time.
        prefs.putString("social_site_name", "google");
        prefs.putString("phone_number", "");
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recycle_drinks_left)).getAdapter() != null);
        like(a, "Wine");
        tap(a, R.id.nextButton);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // A photo given as an address is stored as is, not replaced by an uploaded path.
        assertEquals(photo, prefs.getString("profileImage"));
        JsonObject owner = post("check-email-exist?email=gil@gmail.com", null).getAsJsonObject("data");
        assertEquals("google", owner.get("social_site_name").getAsString());
    }

    @Test
    public void aRefusedSignUpShowsTheServersMessageAndStays() throws Exception {
        givePushToken();
        // Registers the same e-mail first, so the server refuses this sign-up.
        signUp("Bea", "email", "bea@mail.com");
        SetUpProfileActivity4 a = open(SetUpProfileActivity4.class, earlierSteps("uid-h11-bea", "bea@mail.com"));
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recycle_drinks_left)).getAdapter() != null);
        like(a, "Beer");
        tap(a, R.id.nextButton);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the server's message. No screen starts and no access token is stored.
        assertEquals("This e-mail is already registered", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("", prefs.getString("access_token"));
    }
}
