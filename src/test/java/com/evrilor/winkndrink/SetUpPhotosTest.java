/*
 * Tests the third set-up step, where up to 8 photos are added from the camera or the gallery,
 * cropped, reordered by dragging and deleted. Picked images come through the content resolver: a
 * gallery pick is a registered PNG stream, and a camera shot is a PNG written to the output URI
 * the app passed. The step's list lives in the static SaveDataLocal.mImagesListTemp, which is
 * reset before each test and preloaded where a test needs existing photos. The list that reaches
 * the next step is read from the imageList extra of the intent that Next starts.
 */
package com.evrilor.winkndrink;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.DragEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.ui.food_dna.FoodDNAActivity;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfileActivity3;
import com.evrilor.winkndrink.ui.setupprofile.adapter.ImageSelectListAdapter;
import com.evrilor.winkndrink.ui.setupprofile.model.SaveDataLocal;
import com.evrilor.winkndrink.util.AppPreferences;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.evrilor.winkndrink.SetUpProfileTest.answer;
import static com.evrilor.winkndrink.SetUpProfileTest.dialogMessage;
import static com.evrilor.winkndrink.SetUpProfileTest.open;
import static com.evrilor.winkndrink.SetUpProfileTest.openForResult;
import static com.evrilor.winkndrink.SetUpProfileTest.returnResult;
import static com.evrilor.winkndrink.SetUpProfileTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Set-up step 3, up to 8 photos from the camera or the gallery, cropped, reordered, deleted. */
public class SetUpPhotosTest extends AppTest {

    /**
     * The three permissions the step asks for, granted up front where photos are added and denied
     * in the permission test.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void freshProcess() {
        // The static list outlives activities, so it is emptied before every test.
        SaveDataLocal.mImagesListTemp = new ArrayList<>();
    }

    /**
     * A blank PNG of the given size; these bytes are what the gallery and the camera deliver.
     */
    private static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Chooses an entry of the "add photo" dialog. */
    private static void choose(String option) {
        // Matches entries by their text, so the order of the dialog's options doesn't matter.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).toString().equals(option)) {
                list.performItemClick(null, i, i);
            }
        }
    }

    /** Runs the crop screen the app opened and hands its result back. */
    private static void crop(Activity a) {
        returnResult(a, openForResult(a, UCropActivity.class));
    }

    private static void fromGallery(SetUpProfileActivity3 a, int width, int height) {
        choose("Choose from Library");
        assertEquals(Intent.ACTION_PICK, shadowOf(a).peekNextStartedActivityForResult().intent.getAction());
        // Width and height are joined to make the URI differ by size, for example 300 and 300 give
        // .../300300.
        Uri picked = Uri.parse("content://media/internal/images/media/" + width + height);
        shadowOf(a.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png(width, height)));
        answer(a, Activity.RESULT_OK, new Intent().setData(picked));
        crop(a);
    }

    private static List<String> images(SetUpProfileActivity3 a) {
        // Taps Next, so each call also takes one started intent off the queue.
        return new ArrayList<>(nextStep(a).getStringArrayListExtra("imageList"));
    }

    private static Intent nextStep(SetUpProfileActivity3 a) {
        tap(a, R.id.nextButton);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void addsPhotosFromGalleryAndCameraCroppedAndPassesThemOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SetUpProfileActivity3 a = open(SetUpProfileActivity3.class, new Intent().putExtra("winkingAt", "[]")
                .putStringArrayListExtra("lookingForValue", new ArrayList<>(Arrays.asList("Male"))));
        tap(a, R.id.addFirstImage);
        // The first photo fills the main slot, which hides the empty-state button and shows "1 of
        // 8".
        fromGallery(a, 300, 300);
        assertEquals(View.GONE, a.findViewById(R.id.addFirstImage).getVisibility());
        assertEquals("1 of 8", ((TextView) a.findViewById(R.id.outOfImages)).getText().toString());

        tap(a, R.id.imgAdd);
        choose("Take Photo");
        Intent shot = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // EXTRA_OUTPUT is the URI the app will read back, so a 400x200 PNG is written there before
        // answering.
        try (OutputStream out = a.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(png(400, 200)); // what the camera app writes
        }
        // RESULT_OK comes with no data, since the shot is already at the output URI; the app then
        // opens the crop screen.
        answer(a, Activity.RESULT_OK, null);
        // Peeked before crop consumes it, so the crop options can be checked at the end.
        Intent cropping = shadowOf(a).peekNextStartedActivityForResult().intent;
        crop(a);

        Intent next = nextStep(a);
        assertEquals(FoodDNAActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SetUpProfileActivity3", next.getStringExtra("mFrom"));
        assertEquals(Arrays.asList("Male"), next.getStringArrayListExtra("lookingForValue"));
        List<String> paths = next.getStringArrayListExtra("imageList");
        assertEquals(2, paths.size());
        assertEquals("3.0:4.0", cropping.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0) + ":"
                + cropping.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0)); // the app asks for 3:4
        assertEquals(((Uri) cropping.getParcelableExtra("com.yalantis.ucrop.OutputUri")).getPath(), paths.get(1)); // the crop goes on
    }

    /** Drags the row at from (inside the photo row) to the row at to, or onto the main photo when to < 0. */
    private static void drag(SetUpProfileActivity3 a, int from, int to) {
        RecyclerView row = a.findViewById(R.id.recycleImage);
        // The long click starts the drag; each event below carries the dragged view as local
        // state.
        View dragged = row.findViewHolderForAdapterPosition(from).itemView;
        dragged.performLongClick();
        // A negative to targets the main photo list at (1, 1); otherwise the drop goes to the
        // centre of the row item at to.
        RecyclerView target = to < 0 ? a.findViewById(R.id.recycleSelectedImage) : row;
        View over = to < 0 ? null : row.findViewHolderForAdapterPosition(to).itemView;
        float x = over == null ? 1 : over.getLeft() + over.getWidth() / 2f;
        float y = over == null ? 1 : over.getTop() + over.getHeight() / 2f;
        // Dispatches the four drag events in the order the platform sends them.
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(x).setY(y).setLocalState(dragged).build());
        }
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static String main(SetUpProfileActivity3 a) {
        RecyclerView selected = a.findViewById(R.id.recycleSelectedImage);
        // The main photo is the first entry of the selected-image adapter's list.
        return ((ImageSelectListAdapter) selected.getAdapter()).getList().get(0);
    }

    private static void confirmDelete(SetUpProfileActivity3 a, View remove) {
        remove.performClick();
        assertEquals(a.getString(R.string.confirm_delete_image), dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void reordersReplacesAndDeletesPhotos() throws Exception {
        // Three existing photos: a is the main one, and b and c follow.
        SaveDataLocal.mImagesListTemp = new ArrayList<>(Arrays.asList("/p/a.png", "/p/b.png", "/p/c.png"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SetUpProfileActivity3 a = open(SetUpProfileActivity3.class, null);
        assertEquals("/p/a.png", main(a));

        // Dropping c (row 2) onto b (row 1) swaps them: a, c, b.
        drag(a, 2, 1);
        assertEquals(Arrays.asList("/p/a.png", "/p/c.png", "/p/b.png"), images(a));
        // Dropping b, now at row 2, on the main photo makes it first and moves a to the end: b, c,
        // a.
        drag(a, 2, -1);
        assertEquals("/p/b.png", main(a));
        assertEquals(Arrays.asList("/p/b.png", "/p/c.png", "/p/a.png"), images(a));

        RecyclerView row = a.findViewById(R.id.recycleImage);
        // Clicking a row photo replaces it; the 90x120 gallery pick takes position 1, and its
        // cropped file ends in .jpg.
        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        fromGallery(a, 90, 120);
        List<String> now = images(a);
        assertTrue(now.get(1).endsWith(".jpg"));

        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Deleting position 2 (a) leaves b and the new photo.
        confirmDelete(a, row.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.actionRemove));
        assertEquals(Arrays.asList("/p/b.png", now.get(1)), images(a));
        RecyclerView selected = a.findViewById(R.id.recycleSelectedImage);
        // Deleting the main photo promotes the next one; a second delete empties the list.
        confirmDelete(a, selected.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionRemove));
        assertEquals(now.get(1), main(a));
        confirmDelete(a, selected.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionRemove));
        assertEquals(View.VISIBLE, a.findViewById(R.id.addFirstImage).getVisibility());
        // With no photos, Next starts nothing and a toast asks for a profile image.
        assertNull(nextStep(a));
        assertEquals(a.getString(R.string.add_profile_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPhotoWithoutCameraPermissionAndNoneAfterEight() {
        SaveDataLocal.mImagesListTemp = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8"));
        // With 8 photos, the largest number allowed, the add button is hidden.
        assertEquals(View.GONE, open(SetUpProfileActivity3.class, null).findViewById(R.id.imgAdd).getVisibility());

        SaveDataLocal.mImagesListTemp = new ArrayList<>();
        // When the list is empty, a stored social profile image becomes the main photo.
        new AppPreferences(RuntimeEnvironment.getApplication()).putString("fcprofileImage", "https://graph.facebook.com/1/picture");
        SetUpProfileActivity3 social = open(SetUpProfileActivity3.class, null);
        assertEquals("https://graph.facebook.com/1/picture", main(social)); // the provider's photo comes first

        new AppPreferences(RuntimeEnvironment.getApplication()).putString("fcprofileImage", "");
        SetUpProfileActivity3 a = open(SetUpProfileActivity3.class, null);
        tap(a, R.id.addFirstImage);
        // The first tap asks for permissions, CAMERA first.
        assertEquals(Manifest.permission.CAMERA, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // Denying all three under request code 600 gives a toast and no add-photo dialog.
        a.onRequestPermissionsResult(600, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(a.getString(R.string.permission_required), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
