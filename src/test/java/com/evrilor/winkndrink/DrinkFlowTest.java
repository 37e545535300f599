package com.evrilor.winkndrink;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.util.AppPreferences;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the group-drink and drink-tomorrow tests: the phone's contacts and gallery as content
 * providers, a located device, users seeded on the backend, and finding what a screen shows.
 */
@Config(qualifiers = "w360dp-h1600dp") // a tall screen, so that every row of the short lists is laid out
public abstract class DrinkFlowTest extends AppTest {

    /** Rows of the Contacts provider: {display name, number}. */
    static final List<String[]> CONTACTS = new ArrayList<>();
    /** The file the gallery hands back for any picked image. */
    static File sPhoto;

    public static class ContactsProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String[] row : CONTACTS) c.addRow(row);
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    public static class MediaProvider extends ContactsProvider {
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{sPhoto.getAbsolutePath()});
            return c;
        }
    }

    @Before
    public void setUpDevice() throws Exception {
        CONTACTS.clear();
        Robolectric.buildContentProvider(ContactsProvider.class).create(ContactsContract.AUTHORITY);
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        preferences.putString("latitude", "37.7936");
        preferences.putString("longitude", "-122.3965");
        sPhoto = File.createTempFile("group", ".png");
        try (FileOutputStream out = new FileOutputStream(sPhoto)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Registers a user with a known phone number; returns the sign-up data. */
    static JsonObject user(String name, String phone) throws Exception {
        return post("signup", null, "first_name", name, "firebase_uid", "uid-" + phone, "phone_number", phone,
                "date_of_birth", "1990-01-01").getAsJsonObject("data");
    }

    static int id(JsonObject user) {
        return user.getAsJsonObject("user_detail").get("id").getAsInt();
    }

    static String token(JsonObject user) {
        return user.get("access_token").getAsString();
    }

    /** A picked member as the contacts screens store it. */
    static UserContactModel member(JsonObject user) {
        UserContactModel m = new UserContactModel();
        m.setUserId(id(user));
        m.setContactName(user.getAsJsonObject("user_detail").get("first_name").getAsString());
        m.setContact(false);
        return m;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper (and its clock) for the given time. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper, its clock advancing, until the condition holds, or fails. */
    static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle(50);
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** The first visible view under root that is or holds a TextView containing text, or null. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (find(((ViewGroup) root).getChildAt(i), text) != null) return root instanceof RecyclerView
                        ? ((ViewGroup) root).getChildAt(i) : find(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The row of a list that shows text. */
    static View row(Activity activity, int listId, String text) {
        View list = activity.findViewById(listId);
        return list == null ? null : find(list, text);
    }
}
