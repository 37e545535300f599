/*
 * Lets the user change an existing group's name and picture and sends both to the server in one
 * multipart request. onCreate fills the name field and image from the launching intent's
 * "groupName" and "groupImage" extras. Tapping the image checks permissions, then offers camera
 * capture or gallery pick; both end in onActivityResult setting mCurrentPhotoPath and previewing
 * it. Tapping next validates the name, callForUpdateImageAndName builds the image part and name
 * body, and callUpdateImageAndNameApi adds the stored group id and posts them. mCurrentPhotoPath
 * is the shared state: while it is empty, the existing image URL is resent instead of new image
 * bytes.
 */
package com.evrilor.winkndrink.ui.chatsdkgroup.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import co.weldania.core.session.ChatSDK;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityEditGroupNameBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.groups_drinks.adapter.UserListForGroupCreationAdapter;
import com.evrilor.winkndrink.ui.groups_drinks.fragment.GroupContactFragment;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.InputValidatorHelper;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class EditGroupNameForActivity extends MyBaseActivity implements View.OnClickListener {
    public final String TAG = EditGroupNameForActivity.class.getSimpleName();
    private ActivityEditGroupNameBinding mBinding;
    private UserListForGroupCreationAdapter mAdapter;
    /**
     * Filled only by setuserlistOfSelectedForGroup, from the static selections held by
     * GroupContactFragment.
     */
    private ArrayList<UserContactModel> mSelecteduserList;
    /**
     * checkPermissions must find all three of these granted before the photo dialog opens;
     * otherwise all three are requested together.
     */
    String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ApiInterface mApiInterface;
    /**
     * Local file path of a newly chosen picture; it stays "" until the camera or gallery supplies
     * one, and callForUpdateImageAndName uses that emptiness to decide what to upload.
     */
    String mCurrentPhotoPath = "";
    /**
     * Snapshot taken before a camera launch so that a cancelled capture can restore the earlier
     * choice.
     */
    private String mPathBeforeCamera = "";
    private AppPreferences mAppPreferences;
    /**
     * Existing image URL from the intent; null when the extra is absent, which changes the upload
     * branch in callForUpdateImageAndName.
     */
    String mGroupImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(EditGroupNameForActivity.this, R.layout.activity_edit_group_name);

        mBinding.backarrow.setOnClickListener(this);
        mBinding.groupImage.setOnClickListener(this);
        mBinding.nextButton.setOnClickListener(this);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(this);

        Intent intent = getIntent();
        if (intent!=null){
            String mGroupName = intent.getStringExtra("groupName");
            mGroupImage = intent.getStringExtra("groupImage");
            if (mGroupName!=null){
                // The name is decoded here because callForUpdateImageAndName encodes it with
                // AppUtils.encodeEmoji before sending, so the name round-trips through the server.
                mBinding.edtGroupName.setText(AppUtils.decodeEmoji(mGroupName));
            }
            if (mGroupImage!=null){
                // The camera drawable shows until the remote image loads and stays if loading
                // fails.
                Glide.with(this)
                        .load(mGroupImage)
                        .placeholder(R.drawable.camera)
                        .into(mBinding.groupImage);
            }

        }
    }

    /**
     * Merges the two static selections, app users first and then non-user contacts, into one list
     * shown in a 4-column grid; for example 3 users and 2 contacts give 5 cells over two rows.
     */
    private void setuserlistOfSelectedForGroup() {
        GridLayoutManager layoutManager1 = new GridLayoutManager(EditGroupNameForActivity.this, 4);
        mBinding.selectedUsersRecycler.setLayoutManager(layoutManager1);
        mSelecteduserList = new ArrayList<>();
        if (GroupContactFragment.sUserWinknDrinkerList.size() > 0) {
            mSelecteduserList.addAll(GroupContactFragment.sUserWinknDrinkerList);
        }
        if (GroupContactFragment.sNonUserContactsNameAndNumbers.size() > 0) {
            mSelecteduserList.addAll(GroupContactFragment.sNonUserContactsNameAndNumbers);
        }
        mAdapter = new UserListForGroupCreationAdapter(EditGroupNameForActivity.this, mSelecteduserList);
        mBinding.selectedUsersRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns false at the first permission not granted. It returns true when every permission is
     * granted, when the array is empty, or when context or permissions is null, because then the
     * loop is skipped.
     */
    public boolean checkPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }
        return true;
    }


    // select image from gallery and camera
    private void openImageSelectionDialog() {


        // The tap handler compares the tapped label against these same strings, so the three
        // labels must stay distinct for each branch to be reachable.
        final CharSequence[] items = {
                getString(R.string.take_photo),
                getString(R.string.choose_from_library),
                getString(R.string.cancell)};
        // A plain TextView is used as a custom title so that its colour, size and padding can be
        // set directly.
        TextView title = new TextView(EditGroupNameForActivity.this);
        title.setText(getResources().getString(R.string.add_photo));
        title.setBackgroundColor(getResources().getColor(R.color.purple));
        title.setPadding(10, 15, 15, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(title);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_photo))) {
                openCameraIntent();

            } else if (items[item].equals(getString(R.string.choose_from_library))) {
                // The picked image comes back in onActivityResult under GALLERY_CODE.
                Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickPhoto, Constants.GALLERY_CODE);

            } else if (items[item].equals(getString(R.string.cancell))) {
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(EditGroupNameForActivity.this, R.color.black));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(EditGroupNameForActivity.this, R.color.black));
    }

    /**
     * Prepares an output file and asks a camera app to write the photo into it, instead of
     * returning a thumbnail in the result.
     */
    private void openCameraIntent() {
        Intent pictureIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        // Saved before getImageFile runs, because getImageFile overwrites mCurrentPhotoPath as a
        // side effect.
        mPathBeforeCamera = mCurrentPhotoPath;
        File photoFile = getImageFile();
        // If no file could be created, the camera is never launched.
        if (photoFile == null) {
            return;
        }

        Uri photoURI = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(EditGroupNameForActivity.this,
                    getApplicationContext().getPackageName() + ".fileprovider",
                    photoFile);
        } else {
            photoURI = Uri.fromFile(photoFile);
        }

        int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
        takeFlags |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;

        grantUriPermission(getApplicationContext().getPackageName(),
                photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        pictureIntent.addFlags(takeFlags);
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

        // Putting the URI in ClipData along with the grant flags lets the read and write grant
        // reach the camera app, which writes through EXTRA_OUTPUT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pictureIntent.setClipData(ClipData.newRawUri("", photoURI));
            pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        // The result arrives under REQUEST_CAPTURE_IMAGE, where the file at mCurrentPhotoPath is
        // previewed or deleted.
        startActivityForResult(pictureIntent, Constants.REQUEST_CAPTURE_IMAGE);

    }

    /**
     * This method will use to create Image file and set file name and path
     *
     * @return imageFile
     */

    private File getImageFile() {
        // Create an image file name
        String imageFileName = "JPEG_" + System.currentTimeMillis() + "_";

        // Photos go to the public DCIM/Camera folder. The result of mkdirs is ignored, so if the
        // folder is missing, createTempFile throws, the exception is caught and null is returned.
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "Camera");
        storageDir.mkdirs();

        File imageFile = null;
        try {
            // createTempFile adds a random number after the prefix, giving for example
            // JPEG_<millis>_<digits>.jpg, and creates the empty file at once.
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The path is only replaced on success, so a failure leaves the previous choice in place.
        if (imageFile != null) {
            mCurrentPhotoPath = imageFile.getAbsolutePath();
        }

        return imageFile;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.GALLERY_CODE) {
            if (resultCode == RESULT_OK) {
                // The picked item is a content URI, so its DATA column is queried to get a
                // filesystem path that File and the later upload can read.
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};


                Cursor c =null;
                if (selectedImage!=null){
                    c = getContentResolver().query(selectedImage, filePath, null, null, null);
                }

                if (c != null) {
                    c.moveToFirst();
                }

                if (c != null) {
                    int columnIndex = c.getColumnIndex(filePath[0]);

                    // The path is null when the cursor has no rows or lacks the DATA column.
                    // mCurrentPhotoPath then keeps its earlier value.
                    String path = c.getCount() > 0 && columnIndex >= 0 ? c.getString(columnIndex) : null;
                    if (path != null) {
                        mCurrentPhotoPath = path;
                    }
                    c.close();
                }
                // Previews whatever mCurrentPhotoPath now holds, which is the earlier choice when
                // the lookup produced no path.
                Glide.with(this).load(new File(mCurrentPhotoPath)).into(mBinding.groupImage);



            }


        } else if (requestCode == Constants.REQUEST_CAPTURE_IMAGE) {

            // The camera writes straight to mCurrentPhotoPath, so no result data is read here. If
            // the capture was not completed, the empty file is removed and the previous path kept.
            if (resultCode != RESULT_OK) {
                new File(mCurrentPhotoPath).delete();
                mCurrentPhotoPath = mPathBeforeCamera;
                return;
            }
            Glide.with(this).load(new File(mCurrentPhotoPath)).into(mBinding.groupImage);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backarrow:
                onBackPressed();
                break;
            case R.id.groupImage:
                // Opens the chooser at once when all three permissions are held; otherwise the
                // answer comes back in onRequestPermissionsResult.
                if (checkPermissions(EditGroupNameForActivity.this, PERMISSIONS)) {
                    openImageSelectionDialog();
                } else {
                    ActivityCompat.requestPermissions(EditGroupNameForActivity.this, PERMISSIONS, Constants.REQUEST_ID_MULTIPLE_PERMISSIONS);
                }
                break;
            case R.id.nextButton:
                // The API call is made only when the validator accepts the name field.
                if (InputValidatorHelper.isValidate(mBinding.edtGroupName)){
                    callForUpdateImageAndName(mBinding.edtGroupName.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == Constants.REQUEST_ID_MULTIPLE_PERMISSIONS) {
            // Opens the dialog when the first requested permission, the camera, was granted; other
            // denials are not checked here.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImageSelectionDialog();
            } else {
                Toast.makeText(EditGroupNameForActivity.this, getString(R.string.permission_required), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows a progress dialog first. It is dismissed either in the offline branch below or in the
     * callbacks of callUpdateImageAndNameApi.
     */
    public void callForUpdateImageAndName(String sendGroupName) {

        DialogUtils.showProgressDialog(EditGroupNameForActivity.this);

        MultipartBody.Part body = null;
        RequestBody requestbodyName = null;

        // Three cases for the "group_image" part: with no new picture and an existing URL, the URL
        // itself is sent as text and also as the part's file name; with neither, an empty text
        // part is sent; with a new picture, its image bytes are sent.
        if (mCurrentPhotoPath.equals("")){
            if (mGroupImage!=null){
                RequestBody file = RequestBody.create(Constants.MEDIA_TYPE_TEXT, mGroupImage);
                body = MultipartBody.Part.createFormData("group_image", mGroupImage, file);
            }else {
                RequestBody file = RequestBody.create(Constants.MEDIA_TYPE_TEXT, "");
                body = MultipartBody.Part.createFormData("group_image", "", file);
            }

        }else {

            File file = new File(mCurrentPhotoPath);

            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

            BitmapFactory.Options options = new BitmapFactory.Options();

            // The file is decoded into a bitmap and then passed through AppUtils.resizeImage
            // before it is encoded for upload.
            Bitmap bitmap = AppUtils.resizeImage(EditGroupNameForActivity.this, BitmapFactory.decodeFile(file.getAbsolutePath(), options), mCurrentPhotoPath);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            if (bitmap != null) {
                // Bitmap.compress ignores the quality value for PNG, which is lossless, so the 50
                // has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, bos);
            }
            // If decoding or resizing gave no bitmap, the byte array is empty and an empty image
            // part is sent.
            byte[] imageInByte = bos.toByteArray();


            RequestBody file1 = RequestBody.create(Constants.MEDIA_TYPE_IMAGE, imageInByte);
            // The part keeps the original file name, for example JPEG_<millis>_<digits>.jpg,
            // although the bytes are now PNG.
            body = MultipartBody.Part.createFormData("group_image", file.getName(), file1);
        }
        // Encoded here and decoded again in onCreate, so names containing emoji survive the
        // request.
        requestbodyName = RequestBody.create(Constants.MEDIA_TYPE_TEXT, com.evrilor.winkndrink.util.AppUtils.encodeEmoji(sendGroupName));


        // When no connection is available, no request is made and the progress dialog is closed
        // before the alert appears.
        if (PermissionUtils.isInternetAvailable(EditGroupNameForActivity.this)) {
            callUpdateImageAndNameApi(requestbodyName, body);
        } else {
            DialogUtils.dismissProgressDialog();
            DialogUtils.dialogWithOk(EditGroupNameForActivity.this, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }

    }

    /**
     * Reads the group id stored under "groupId" in AppPreferences, so it must have been saved
     * before this screen sends its request. The three parts are passed in the order editGroup
     * declares them.
     */
    public  void callUpdateImageAndNameApi(RequestBody requestbodyName, MultipartBody.Part body) {
        String groupId = mAppPreferences.getString("groupId");
        RequestBody requestGroupId = RequestBody.create(Constants.MEDIA_TYPE_TEXT, groupId);
        Call<BaseResponse> call = mApiInterface.editGroup(body,requestGroupId, requestbodyName);


        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they may touch the UI.
        call.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Any response with a parsed body counts as success; its fields are not inspected.
                if (response.body() != null) {
                    BaseResponse mBaseResponse = response.body();
                    DialogUtils.dismissProgressDialog();

                    Intent i = new Intent(EditGroupNameForActivity.this, DashBoardActivity.class);
                    i.putExtra("mFrom","ChatScreen");
                    i.putExtra("mTag","Edit Group Name");
                    // CLEAR_TOP brings back an existing dashboard and finishes the screens above
                    // it. The extras tell the dashboard that the user came from the group name
                    // edit.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                try {
                    Toast.makeText(EditGroupNameForActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Signs out of the chat SDK when its auth service exists, then Facebook and Firebase, clears
     * every stored preference and returns to the sign-up screen, finishing this one.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();

        if (ChatSDK.auth()!=null){
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        startActivity(new Intent(EditGroupNameForActivity.this, SignUpActivityFirst.class));
        finish();

    }

}
