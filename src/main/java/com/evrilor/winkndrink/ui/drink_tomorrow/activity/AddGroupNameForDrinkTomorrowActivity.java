/*
 * Lets the user name a new drink-tomorrow group and pick its image, while the chosen members are
 * shown in a four-column grid. Tapping the image checks permissions, then offers camera or
 * gallery; onActivityResult writes the chosen image path into mCurrentPhotoPath and shows it with
 * Glide. The next button checks for members, a name and an image, in that order, and then starts
 * DrinkTomorrowLocationActivity with the name and image path as extras. mCurrentPhotoPath is the
 * state shared between the image flow and that final check.
 */
package com.evrilor.winkndrink.ui.drink_tomorrow.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityAddGroupNameBinding;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.ui.drink_tomorrow.adapter.UserListForDrinkTomorrowCreationAdapter;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Screen for naming a new drink-tomorrow group and picking its image before going to the location
 * step. The members are the static selections of DrinkTomorrowContactsActivity; removing one here
 * removes it there too.
 */
public class AddGroupNameForDrinkTomorrowActivity extends MyBaseActivity implements View.OnClickListener {
    public final String TAG = AddGroupNameForDrinkTomorrowActivity.class.getSimpleName();
    private ActivityAddGroupNameBinding mBinding;
    private ArrayList<UserContactModel> mSelecteduserList;
    /**
     * All three permissions must already be held before the image dialog opens; camera is first,
     * which matters after a request because only the first grant result is read.
     */
    String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Empty until an image is chosen. The camera path carries a "file:" prefix; the gallery path
     * is a bare filesystem path.
     */
    String mCurrentPhotoPath = "";
    /** Camera output path, taken into mCurrentPhotoPath only once a photo is actually captured. */
    private String mPendingPhotoPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the listeners below are attached to its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_group_name);
        mBinding.backarrow.setOnClickListener(this);
        mBinding.groupImage.setOnClickListener(this);
        mBinding.nextButton.setOnClickListener(this);
        // Takes a copy of the static selections once, at creation; the next-button check reads
        // this copy.
        setUserListOfSelectedForGroup();
    }

    private void setUserListOfSelectedForGroup() {
        // Four columns, so six members fill one row of four and a second row of two.
        mBinding.selectedUsersRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Members who are users come first, then the phone contacts.
        mSelecteduserList = new ArrayList<>();
        mSelecteduserList.addAll(DrinkTomorrowContactsActivity.sUserWinknDrinkerListForDrinkTomm);
        mSelecteduserList.addAll(DrinkTomorrowContactsActivity.sNonUserContactsNameAndNumbersForDrinkTomm);
        mBinding.selectedUsersRecycler.setAdapter(new UserListForDrinkTomorrowCreationAdapter(this, mSelecteduserList));
    }

    private void openImageSelectionDialog() {
        final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cancell)};
        TextView title = new TextView(this);
        title.setText(getResources().getString(R.string.add_photo));
        title.setBackgroundColor(getResources().getColor(R.color.purple));
        title.setPadding(10, 15, 15, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(title);
        // The tapped item is matched by comparing its label to the resource strings, so these
        // labels must stay distinct; any other item, such as cancel, only dismisses.
        builder.setItems(options, (dialog, which) -> {
            if (options[which].equals(getString(R.string.take_photo))) {
                openCameraIntent();
            } else if (options[which].equals(getString(R.string.choose_from_library))) {
                // The chosen image comes back to onActivityResult under GALLERY_CODE as a content
                // Uri.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Constants.GALLERY_CODE);
            } else {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void openCameraIntent() {
        File photoFile = getImageFile();
        // If the file can't be created, getImageFile has already shown a toast and the camera is
        // not launched.
        if (photoFile == null) {
            return;
        }
        Uri photoURI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", photoFile);
        } else {
            photoURI = Uri.fromFile(photoFile);
        }
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // The ClipData together with the grant flags gives the camera app write access to that
        // content Uri.
        pictureIntent.setClipData(ClipData.newRawUri("", photoURI));
        pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Request code 200 is handled as a camera capture into mCurrentPhotoPath.
        startActivityForResult(pictureIntent, Constants.REQUEST_CAPTURE_IMAGE);
    }

    private File getImageFile() {
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // The result of mkdirs is ignored; if the folder can't be made, createTempFile throws and
        // the catch below handles it.
        storageDir.mkdirs();
        try {
            // The name has the form JPEG_<millis>_<random digits>.jpg, so repeated captures never
            // overwrite each other.
            File imageFile = File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", storageDir);
            // The "file:" prefix lets Uri.parse in onActivityResult turn the path back into a file
            // Uri.
            mPendingPhotoPath = "file:" + imageFile.getAbsolutePath();
            return imageFile;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to create image file.", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick keeps the previous image and path.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == Constants.GALLERY_CODE && data != null && data.getData() != null) {
            // Reads the DATA column to turn the picked content Uri into a filesystem path that
            // File can open.
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(data.getData(), filePath, null, null, null);
            if (c != null) {
                int columnIndex = c.getColumnIndex(filePath[0]);
                // getColumnIndex returns -1 when the column is absent, and an empty cursor fails
                // moveToFirst; either way the path is left as it was.
                if (c.moveToFirst() && columnIndex >= 0) {
                    String pickedPath = c.getString(columnIndex);
                    if (pickedPath != null) {
                        mCurrentPhotoPath = pickedPath;
                    }
                }
                c.close();
            }
            // Loads whatever mCurrentPhotoPath holds after the query, which is the earlier image
            // if the picked row gave no path.
            Glide.with(this).load(new File(mCurrentPhotoPath)).into(mBinding.groupImage);
        } else if (requestCode == Constants.REQUEST_CAPTURE_IMAGE) {
            // The pending path is adopted only here, after RESULT_OK, so a cancelled capture
            // leaves the last chosen image in place.
            mCurrentPhotoPath = mPendingPhotoPath;
            Glide.with(this).load(Uri.parse(mCurrentPhotoPath)).into(mBinding.groupImage);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nextButton:
                // getText may be null, so "" stands in and then fails the name check.
                String groupName = mBinding.edtGroupName.getText() == null ? "" : mBinding.edtGroupName.getText().toString();
                // The first failing check shows its toast and stops. TextUtils.isEmpty counts only
                // null or length zero, so a name of spaces passes.
                if (mSelecteduserList.isEmpty()) {
                    Toast.makeText(this, "Please select at least one group member.", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(groupName)) {
                    Toast.makeText(this, "Please enter group name.", Toast.LENGTH_SHORT).show();
                } else if (mCurrentPhotoPath.equals("")) {
                    Toast.makeText(this, "Please upload group image.", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, DrinkTomorrowLocationActivity.class);
                    intent.putExtra("mFrom", "AddGroupNameForDrinkTomorrowActivity");
                    intent.putExtra("groupName", groupName);
                    // The receiver gets the path in whichever form it was stored: prefixed with
                    // "file:" from the camera, or bare from the gallery.
                    intent.putExtra("groupImage", mCurrentPhotoPath);
                    startActivity(intent);
                }
                break;
            case R.id.groupImage:
                // If any of the three permissions is missing, all of them are requested again, and
                // the dialog opens from the permission callback instead.
                if (PermissionUtils.checkPermissions(this, PERMISSIONS)) {
                    openImageSelectionDialog();
                } else {
                    // Request code 600 must match onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(this, PERMISSIONS, Constants.REQUEST_ID_MULTIPLE_PERMISSIONS);
                }
                break;
            case R.id.backarrow:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.REQUEST_ID_MULTIPLE_PERMISSIONS) {
            // Only the first grant result, which is camera, decides whether the dialog opens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImageSelectionDialog();
            } else {
                // After a denial no dialog is shown; the user has to tap the image again to retry.
                Toast.makeText(this, getString(R.string.permission_required), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
