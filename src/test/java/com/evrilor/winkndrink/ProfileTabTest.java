/*
 * Tests the Profile tab's own fields through the ProfileTabBase helpers. Each test signs a user in
 * with given starting fields, acts on the tab's views and polls the backend through stored() until
 * the save shows. Refused input is checked on the alert text right after the tap, with nothing
 * saved. The Gallery provider, registered under the gallery.test authority, answers any query with
 * a one-row cursor whose _data column holds a temp file's path, and this drives the photo upload.
 */
package com.evrilor.winkndrink;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.evrilor.winkndrink.ui.profilee.activity.DatePicker;
import com.evrilor.winkndrink.ui.view_user_detail.ViewUserDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Profile tab shows the own profile and saves each field through update-profile. */
public class ProfileTabTest extends ProfileTabBase {

    @Test
    public void showsOwnProfileAndItsPreview() throws Exception {
        // The starting fields come in through signUp, so the tab can be read as soon as it has
        // loaded.
        openProfileTab("Ann", "last_name", "Lee", "occupation", "Pilot", "gender", "Female");
        assertEquals("Lee", text(R.id.lastNameValue1));
        assertEquals("Pilot", text(R.id.occupationValue));
        assertEquals("I identify as: Female", text(R.id.text1));

        // tapAndOpen builds the preview from the recorded intent, so its mFrom extra can be
        // checked.
        ViewUserDetailsActivity preview = tapAndOpen(R.id.img_profile, ViewUserDetailsActivity.class);
        assertEquals("ProfileScreen", preview.getIntent().getStringExtra("mFrom"));
        waitFor(() -> ((android.widget.TextView) preview.findViewById(R.id.userName)).getText().toString().equals("Ann"));
    }

    @Test
    public void savesEditedFields() throws Exception {
        openProfileTab("Bea");
        ((EditText) view(R.id.occupationValue)).setText("Chef");
        view(R.id.occupationOkButton).performClick();
        // stored() asks the backend again on each poll until the new occupation is there.
        waitFor(() -> stored().get("occupation").getAsString().equals("Chef"));
        // The backend stores the field before the app has read its answer.
        waitFor(() -> "Your profile has been updated".equals(ShadowToast.getTextOfLatestToast()));

        view(R.id.dobValue).performClick();
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("DATE PICK") != null);
        ((DatePicker) tab.getChildFragmentManager().findFragmentByTag("DATE PICK")).onDateSet(null, 1991, 2, 4);
        view(R.id.dobOkButton).performClick();
        waitFor(() -> stored().get("date_of_birth").getAsString().equals("1991-03-04"));
    }

    @Test
    public void refusesEmptyNamesAndContactsInFields() throws Exception {
        openProfileTab("Cy");
        ((EditText) view(R.id.firstNameValue1)).setText(" ");
        view(R.id.firstNameOkButton).performClick();
        // The blank name is refused before any call, so the alert text is read without waiting.
        assertEquals("Please enter a value.", dialogText());

        ((EditText) view(R.id.bioValue1)).setText("call me at www.example.com");
        view(R.id.bioOkButton).performClick();
        assertEquals(dashboard.getString(R.string.you_cant_add_phone_url_in_field), dialogText());
        ((EditText) view(R.id.occupationValue)).setText("Chef"); // a save sent after the refused ones
        view(R.id.occupationOkButton).performClick();
        waitFor(() -> stored().get("occupation").getAsString().equals("Chef"));
        // The refused name and bio never reached the backend: the name is still the sign-up one
        // and the bio still empty.
        assertEquals("Cy", stored().get("first_name").getAsString());
        assertEquals("", stored().get("biography").getAsString());
    }

    /** The gallery answers the pick with a content URI whose _data column names the file. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set it before Robolectric's provider instance is queried.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever the URI or projection, the answer is one row with the _data column set to
            // path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void uploadsPickedPhoto() throws Exception {
        openProfileTab("Dee");
        // A three-byte temp file is enough, as the test only checks that a .jpg path got stored.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Gallery.path = photo.getPath();
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");

        // a pick from an app that shares through a FileProvider has no _data column: nothing is uploaded
        view(R.id.editImage).performClick();
        // The first pick's result goes to the dashboard at once, carrying the URI from
        // sharedImage().
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(sharedImage()));
        assertEquals(0, stored().getAsJsonArray("img_path").size());

        view(R.id.editImage).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(dashboard).getNextStartedActivityForResult();
        // The edit button starts an ACTION_PICK for result, which this test answers itself.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery.test URI makes the app query Gallery and read the temp file's path from it.
        shadowOf(dashboard).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/images/1")));
        // The upload is asynchronous, so the test polls until one image path is stored, then
        // checks it keeps the file's .jpg suffix.
        waitFor(() -> stored().getAsJsonArray("img_path").size() == 1);
        assertTrue(stored().getAsJsonArray("img_path").get(0).getAsString().endsWith(".jpg"));
    }
}
