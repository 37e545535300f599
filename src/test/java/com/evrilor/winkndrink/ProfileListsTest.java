/*
 * Checks the list-style edit screens started from the Profile tab. Each test signs a new user in
 * through openProfileTab, taps a tab row with tapAndOpen, which builds the started screen from its
 * recorded intent, changes the selection and confirms. The finished screen's result goes back to
 * the dashboard with returnResult. The test then polls the tab's text and the profile stored on
 * the backend. The result has to be handed back only after the screen finishes, since returnResult
 * reads the result the screen set.
 */
package com.evrilor.winkndrink;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.ui.food_dna.FoodDNAActivity;
import com.evrilor.winkndrink.ui.profilee.activity.EditDrinkDnaActivity;
import com.evrilor.winkndrink.ui.profilee.activity.EditIdentifyAsActivity;
import com.evrilor.winkndrink.ui.profilee.activity.EditInterestPreferencesActivity;
import com.evrilor.winkndrink.ui.profilee.activity.EditWinkingAtActivity;
import com.evrilor.winkndrink.ui.setupprofile.activity.WinkingAtActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The list edits opened from the Profile tab, saved, and shown again on the tab. */
public class ProfileListsTest extends ProfileTabBase {

    /** Taps done, waits until the screen has closed and hands its result back to the tab. */
    private void done(Activity screen, int doneId) throws Exception {
        screen.findViewById(doneId).performClick();
        waitFor(screen::isFinishing);
        // returnResult pairs the screen's result code and intent with the tab's pending start, so
        // it must follow the finish.
        returnResult(screen);
    }

    @Test
    public void editsIdentifyAs() throws Exception {
        // The extra fields go to signUp, so the profile starts as Male and the edit moves it to
        // Female.
        openProfileTab("Ann", "gender", "Male");
        EditIdentifyAsActivity screen = tapAndOpen(R.id.text1, EditIdentifyAsActivity.class);
        screen.findViewById(R.id.female).performClick();
        done(screen, R.id.done);
        String female = screen.getString(R.string.female);
        // Both the stored value and the tab's label are polled, as each updates asynchronously.
        waitFor(() -> stored().get("gender").getAsString().equals(female));
        waitFor(() -> text(R.id.text1).equals("I identify as: " + female));
    }

    @Test
    public void editsInterests() throws Exception {
        openProfileTab("Bea");
        EditInterestPreferencesActivity screen = tapAndOpen(R.id.i_am_interested_in, EditInterestPreferencesActivity.class);
        // No purpose was set at sign-up, so one tap selects Dating, which then is the first
        // drink_purpose entry.
        screen.findViewById(R.id.dating).performClick();
        done(screen, R.id.done);
        String dating = screen.getString(R.string.dating);
        waitFor(() -> text(R.id.interestInTextValue).equals(dating));
        assertEquals(dating, stored().getAsJsonArray("drink_purpose").get(0).getAsString());
    }

    @Test
    public void editsGendersSought() throws Exception {
        // The field is sent in array form and comes back as the interest_in_gender array.
        openProfileTab("Cy", "interest_in_gender[]", "Male");
        assertEquals("I am winking at: Male", text(R.id.winkingAtText));
        EditWinkingAtActivity screen = tapAndOpen(R.id.winkingAtText, EditWinkingAtActivity.class);
        // Male starts selected, so this tap clears it and the next adds Female, leaving one entry.
        screen.findViewById(R.id.male).performClick();
        screen.findViewById(R.id.female).performClick();
        done(screen, R.id.done);
        String female = screen.getString(R.string.female);
        waitFor(() -> text(R.id.winkingAtText).equals("I am winking at: " + female));
        assertEquals(1, stored().getAsJsonArray("interest_in_gender").size());
    }

    /** An empty selection gives a multipart without parts: the call fails on the device. */
    @Test
    public void emptySelectionStaysOnScreenWithToast() throws Exception {
        openProfileTab("Dee", "drink_purpose[]", "Dating");
        EditInterestPreferencesActivity screen = tapAndOpen(R.id.i_am_interested_in, EditInterestPreferencesActivity.class);
        // Dating starts selected, so this tap leaves nothing selected.
        screen.findViewById(R.id.dating).performClick();
        screen.findViewById(R.id.done).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(screen.isFinishing());
        // The stored value stays Dating, as the refused save changed nothing on the backend.
        assertEquals("Dating", stored().getAsJsonArray("drink_purpose").get(0).getAsString());
    }

    @Test
    public void editsWinkingAtCategories() throws Exception {
        openProfileTab("Eve");
        WinkingAtActivity screen = tapAndOpen(R.id.i_am_winking_at, WinkingAtActivity.class);
        RecyclerView sections = screen.findViewById(R.id.rvWinkingAt);
        // Tapping the first section opens its options; measure and layout make Robolectric bind
        // the rows, since no layout pass runs otherwise.
        tapItem(sections, 0, R.id.text_section);
        sections.measure(0, 0);
        sections.layout(0, 0, 1000, 4000);
        // The options are a nested list inside the section's row and need their own layout before
        // their holders exist.
        RecyclerView options = sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvChild);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        long now = SystemClock.uptimeMillis();
        // The checkbox gets a dispatched ACTION_UP at point (1, 1) rather than a performClick; the
        // final assertion expects position 1 to be the female option.
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cbItem)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        done(screen, R.id.done);
        // The tab shows the section's name, while the stored field holds the picked option.
        String section = screen.getString(R.string.drink_buddy);
        waitFor(() -> text(R.id.winkingAtTextValue).equals(section));
        assertTrue(stored().get("drink_winking_at").getAsString().contains(screen.getString(R.string.female)));
    }

    @Test
    public void editsDrinkDna() throws Exception {
        openProfileTab("Fay"); // no drink saved yet
        EditDrinkDnaActivity screen = tapAndOpen(R.id.drink_dna, EditDrinkDnaActivity.class);
        RecyclerView drinks = screen.findViewById(R.id.recycle_drinks_left);
        // The drink list arrives asynchronously, so rows are tapped only once the adapter has
        // items.
        waitFor(() -> drinks.getAdapter() != null && drinks.getAdapter().getItemCount() > 0);
        // One pick in each column; the stored preferences must then hold Cocktails and Wine and no
        // Beer.
        tapItem(drinks, 1, R.id.linearimageBeer);
        tapItem(screen.findViewById(R.id.recycle_drinks_right), 0, R.id.linearimageBeer);
        screen.findViewById(R.id.done).performClick();
        // This screen confirms with an alert whose positive button closes it, so done is not used
        // here.
        waitFor(() -> "Your profile has been updated".equals(dialogText()));
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        returnResult(screen);
        String drinks2 = stored().getAsJsonArray("preferences").toString();
        assertTrue(drinks2, drinks2.contains("Cocktails") && drinks2.contains("Wine") && !drinks2.contains("Beer"));
    }

    @Test
    public void editsFoodDna() throws Exception {
        openProfileTab("Gil");
        FoodDNAActivity screen = tapAndOpen(R.id.layFoodDna, FoodDNAActivity.class);
        RecyclerView foods = screen.findViewById(R.id.recycle_drinks_left);
        waitFor(() -> foods.getAdapter() != null && foods.getAdapter().getItemCount() > 0);
        tapItem(foods, 0, R.id.linearimageBeer);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3)); // the button ignores taps in its first 2 s
        screen.findViewById(R.id.nextButton).performClick();
        waitFor(() -> "Your profile has been updated".equals(dialogText()));
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        returnResult(screen);
        // One food tapped gives one food_dna entry.
        assertEquals(1, stored().getAsJsonArray("food_dna").size());
    }
}
