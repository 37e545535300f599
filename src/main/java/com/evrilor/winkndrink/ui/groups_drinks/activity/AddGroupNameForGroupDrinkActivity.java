/*
 * Collects a group's name and picture for a group drink and passes them on to
 * GroupLocationActivity. On creation it fills a four-column grid with the members already chosen,
 * read from GroupContactFragment's static lists. Tapping the image first checks the camera and
 * storage permissions and asks for them if needed. It then offers a dialog to take a photo or pick
 * one from the gallery, and both routes end in onActivityResult, which sets mCurrentPhotoPath and
 * loads the image with Glide. The Next button moves on only when there is at least one member, a
 * non-empty name and a non-empty image path.
 */
package com.evrilor.winkndrink.ui.groups_drinks.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityAddGroupNameBinding;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.ui.groups_drinks.adapter.UserListForGroupCreationAdapter;
import com.evrilor.winkndrink.ui.groups_drinks.fragment.GroupContactFragment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class AddGroupNameForGroupDrinkActivity extends MyBaseActivity implements View.OnClickListener {
    public final String TAG = AddGroupNameForGroupDrinkActivity.class.getSimpleName();
    private ActivityAddGroupNameBinding mBinding;
    private UserListForGroupCreationAdapter mAdapter;
    private ArrayList<UserContactModel> mSelecteduserList;
    /**
     * These are checked and requested together when the image is tapped, and every one must be
     * granted for the dialog to open directly.
     */
    String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * An empty string means no image has been chosen, and Next refuses to continue. A gallery pick
     * stores a plain file path and a camera shot stores a "file:"-prefixed path; either form is
     * passed unchanged in the groupImage extra.
     */
    String mCurrentPhotoPath = "";
    /** The image chosen before the camera opened; it stays chosen if no photo is taken. */
    private String mPhotoPathBeforeCamera = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_group_name);
        mBinding.backarrow.setOnClickListener(this);
        mBinding.groupImage.setOnClickListener(this);
        mBinding.nextButton.setOnClickListener(this);
        setuserlistOfSelectedForGroup();
    }

    private void setuserlistOfSelectedForGroup() {
        // Four members are shown per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 4);
        mBinding.selectedUsersRecycler.setLayoutManager(mGridLayoutManager);
        // The list is rebuilt from the fragment's static lists, WinknDrink users first and then
        // non-user contacts.
        mSelecteduserList = new ArrayList<>();
        //if there is some user added to group as winknDrinker then add it to list
        if (GroupContactFragment.sUserWinknDrinkerList.size() > 0) {
            mSelecteduserList.addAll(GroupContactFragment.sUserWinknDrinkerList);
        }
        //if user addded some nonUsers (contacts whose name and number is shown) then add it to list
        if (GroupContactFragment.sNonUserContactsNameAndNumbers.size() > 0) {
            mSelecteduserList.addAll(GroupContactFragment.sNonUserContactsNameAndNumbers);
        }
        mAdapter = new UserListForGroupCreationAdapter(this, mSelecteduserList);
        mBinding.selectedUsersRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns false at the first permission that is not granted. With a null context or a null
     * array nothing is checked, and the result is true.
     */
    public boolean checkPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void openImageSelectionDialog() {
        final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cancell)};
        // title of the dialog
        TextView title = new TextView(this);
        title.setText(getResources().getString(R.string.add_photo));
        title.setBackgroundColor(getResources().getColor(R.color.purple));
        title.setPadding(10, 15, 15, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(title);
        // The tapped row is matched by comparing its label text with the string resources, so the
        // option labels must stay distinct.
        builder.setItems(options, (dialog, which) -> {

            if (options[which].equals(getString(R.string.take_photo))) {
                openCameraIntent();
            } else if (options[which].equals(getString(R.string.choose_from_library))) {
                Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickPhoto, Constants.GALLERY_CODE);
            } else if (options[which].equals(getString(R.string.cancell))) {
                dialog.dismiss();
            }
        });

        AlertDialog mDialog = builder.create();
        mDialog.show();

        mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
        mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    private void openCameraIntent() {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoURI = null;
        //Create a file to store the image
        mPhotoPathBeforeCamera = mCurrentPhotoPath;
        // On success getImageFile overwrites mCurrentPhotoPath, which is why the earlier value was
        // saved just above. On failure the path stays unchanged and the camera is not started.
        File photoFile = getImageFile();
        if (photoFile == null) {
            Toast.makeText(this, "Unable to create image file.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", photoFile);
        } else {
            photoURI = Uri.fromFile(photoFile);
        }
        this.grantUriPermission(getApplicationContext().getPackageName(), photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // Placing the URI in ClipData lets the read and write grant flags reach the camera app for
        // the EXTRA_OUTPUT URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pictureIntent.setClipData(ClipData.newRawUri("", photoURI));
            pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(pictureIntent, Constants.REQUEST_CAPTURE_IMAGE);
    }

    private File getImageFile() {
        File imageFile = null;
        // createTempFile adds a unique suffix and ".jpg" to this prefix, so each call makes a new
        // file in DCIM/Camera.
        String imageFileName = "JPEG_" + System.currentTimeMillis() + "_";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // The folder is created if it is missing; if it still cannot be used, createTempFile
        // throws and null is returned.
        storageDir.mkdirs();
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (imageFile != null) {
            // The "file:" prefix lets onActivityResult parse the path with Uri.parse, both for
            // Glide and for deleting the file after a cancelled shot.
            mCurrentPhotoPath = "file:" + imageFile.getAbsolutePath();
        }
        return imageFile;
    }

    /**
     * Creates a MediaStore image record under Pictures/Camera, named "JPEG_" plus the current
     * milliseconds, and writes to it through the resolver's output stream. If the record or the
     * stream is null, it only logs and returns.
     */
    public void getFileForAndroidQ() throws IOException {
        String collection = Environment.DIRECTORY_PICTURES + File.separator + "Camera";
        String fileName = "JPEG_" + System.currentTimeMillis();
        ContentValues contentValues = new ContentValues();

        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
        contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, collection);
        ContentResolver resolver = getContentResolver();
        Bitmap bitmap = null;
        Uri item = null;
        OutputStream stream = null;
        try {
            item = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues);
            if (item == null) {
                Log.d("error", "Failed to create new  MediaStore record.");
                return;
            }
            stream = resolver.openOutputStream(item);
            if (stream == null) {
                Log.d("error", "Failed to get output stream.");
                return;
            }
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)) {
                Log.d("error", "Failed to save bitmap.");
            }
        } catch (IOException e) {
            // When I/O fails, the half-made record is deleted so no empty entry stays in
            // MediaStore, and then the exception is rethrown.
            if (item != null) {
                resolver.delete(item, null, null);
            }
            throw e;
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constants.GALLERY_CODE:
                if (resultCode == RESULT_OK) {
                    // Looks up the file path of the picked image in the DATA column. If the URI,
                    // the query, the row or the column is missing, mCurrentPhotoPath keeps its
                    // earlier value.
                    Uri selectedImage = data.getData();
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor c = null;
                    if (selectedImage != null) {
                        c = this.getContentResolver().query(selectedImage, filePath, null, null, null);
                    }
                    if (c != null) {
                        if (c.moveToFirst()) {
                            int columnIndex = c.getColumnIndex(filePath[0]);
                            String path = columnIndex >= 0 ? c.getString(columnIndex) : null;
                            if (path != null) {
                                mCurrentPhotoPath = path;
                            }
                        }
                        c.close();
                    }
                    Glide.with(this).load(new File(mCurrentPhotoPath)).into(mBinding.groupImage);
                }
                break;

            case Constants.REQUEST_CAPTURE_IMAGE:
                // The path was set when the file was created, before the camera started. If no
                // photo was taken, the empty temp file is removed and the image chosen before stays.
                if (resultCode != RESULT_OK) {
                    if (mCurrentPhotoPath.startsWith("file:")) {
                        new File(Uri.parse(mCurrentPhotoPath).getPath()).delete();
                    }
                    mCurrentPhotoPath = mPhotoPathBeforeCamera;
                    break;
                }
                // The camera wrote into the file created before it launched, so the stored path
                // already names the new photo.
                Glide.with(this).load(Uri.parse(mCurrentPhotoPath)).into(mBinding.groupImage);
                break;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.nextButton:
                // The checks run in the order members, name, image, and the first one that fails
                // shows its toast.
                if (mSelecteduserList.size() > 0) {
                    //check if name for group is entered
                    String mGroupName = mBinding.edtGroupName.getText().toString();
                    if (!TextUtils.isEmpty(mGroupName)) {
                        if (!mCurrentPhotoPath.equals("")) {
                            Intent i = new Intent(AddGroupNameForGroupDrinkActivity.this, GroupLocationActivity.class);
                            i.putExtra("mFrom", "AddGroupNameForGroupDrinkActivity");
                            i.putExtra("groupName", mGroupName);
                            i.putExtra("groupImage", mCurrentPhotoPath);
                            i.putExtra("share_in_group", "0");
                            i.putExtra("share_to_id", "0");
                            startActivity(i);
                        } else {
                            Toast.makeText(this, "Please upload group image.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Please enter group name.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Please select at least one group member.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.groupImage:
                // If all three permissions are granted the dialog opens at once. Otherwise the
                // request's answer arrives in onRequestPermissionsResult.
                if (checkPermissions(this, PERMISSIONS))
                    openImageSelectionDialog();
                else {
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
        switch (requestCode) {
            case Constants.REQUEST_ID_MULTIPLE_PERMISSIONS:
                // Only the first grant result decides whether the dialog opens; that result is for
                // CAMERA, the first entry in PERMISSIONS.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    openImageSelectionDialog();
                } else {
                    Toast.makeText(this, getString(R.string.permission_required), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
