/*
 * Collects a text review, a star rating and an optional photo for the restaurant named in the
 * launching intent, and posts them as one multipart request. A photo comes either from the camera,
 * which writes into a file this activity creates, or from the gallery, whose path is resolved
 * through MediaStore. Both routes store a filesystem path in mImageFilePath, which submission
 * later reads, resizes and re-encodes. Submission needs at least five characters of text, a
 * network connection and a rating of at least 0.5. When the server returns a body, the activity
 * returns RESULT_OK and finishes.
 */
package com.evrilor.winkndrink.ui.groups_drinks.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import co.weldania.core.session.ChatSDK;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityRestaurantFeedbackBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestaurantFeedbackActivity extends MyBaseActivity implements View.OnClickListener {

    public final String TAG = RestaurantFeedbackActivity.class.getSimpleName();
    ActivityRestaurantFeedbackBinding mBinding;
    private ApiInterface mApiInterface;
    private AppPreferences mAppPreferences;
    /**
     * Path of the image to upload; an empty string means no image. A gallery path may carry a
     * "file:" prefix, which submission strips before reading.
     */
    private String mImageFilePath = "";
    /** The image attached before the camera opened; it stays attached if no photo is taken. */
    private String mImagePathBeforeCamera = "";
    /**
     * Stays 0 when the launching intent has no "RestaurantId" extra, and is then sent as "0".
     */
    private int mRestaurantId = 0;

    /**
     * Method called for initialization.
     */
    @Override
    protected void onCreate(Bundle savedBundleInstance) {
        super.onCreate(savedBundleInstance);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant_feedback);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(this);

        Intent intent = getIntent();
        if (intent != null) {
            mRestaurantId = intent.getIntExtra("RestaurantId", 0);
            mBinding.txtRestaurantName.setText(intent.getStringExtra("RestaurantName"));
        }

        mBinding.btnClose.setOnClickListener(this);
        mBinding.btnAttachImage.setOnClickListener(this);
        mBinding.btnSubmitFeedback.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;

            case R.id.btnAttachImage:
                openImageSelectionDialog();
                break;

            case R.id.btnSubmitFeedback:
                submitRestaurantFeedBack();
                break;
        }
    }

    /*
     ******************************************************************************************************
     ************************************** API related Operations ****************************************
     ******************************************************************************************************
     */

    /*
     * this method is used to build the feedback request
     * (image, restaurant id, text and rating) and send it to the server.
     */
    private void submitRestaurantFeedBack() {
        // Only the text length is checked here. The network and rating checks run after all
        // request parts are built.
        if (isFieldsValid()) {

            MultipartBody.Part mPartFeedbackImage;
            if (!mImageFilePath.isEmpty()) {
                // Overwrites the field, so the path stays stripped, e.g. "file:/storage/x/IMG.jpg"
                // becomes "/storage/x/IMG.jpg".
                mImageFilePath = mImageFilePath.replace("file:", "");
                File file = new File(mImageFilePath);
                // Size in KiB by integer division, e.g. 1,536,000 bytes gives 1500. The value is
                // only logged.
                String strFileSize = String.valueOf(file.length() / 1024);
                int file_size = Integer.parseInt(strFileSize);
                LogUtil.printLog(TAG, "file_size  " + file_size);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // decodeFile returns null when the file is missing or cannot be decoded. If the
                // bitmap is still null after resizing, nothing is compressed and an empty byte
                // array is uploaded under the file's name.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                bitmap = AppUtils.resizeImage(this, bitmap, mImageFilePath);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (bitmap != null) {
                    // PNG is lossless, so Android ignores the quality value of 50 for this format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
                }
                byte[] byteArray = baos.toByteArray();
                LogUtil.printLog(TAG, "byteArray.length  " + byteArray.length);
                RequestBody requestFile = RequestBody.create(Constants.MEDIA_TYPE_IMAGE, byteArray);
                mPartFeedbackImage = MultipartBody.Part.createFormData("img_path", file.getName(), requestFile);
            } else {
                // Without an image the img_path part is still sent, with an empty file name and an
                // empty body, so the request always holds four parts.
                RequestBody imgPath = RequestBody.create(Constants.MEDIA_TYPE_IMAGE, "");
                mPartFeedbackImage = MultipartBody.Part.createFormData("img_path", "", imgPath);
            }


            RequestBody mResId = RequestBody.create(Constants.MEDIA_TYPE_TEXT, String.valueOf(mRestaurantId));
            // The review text goes through AppUtils.encodeEmoji before it is sent.
            RequestBody mFeedBackText = RequestBody.create(Constants.MEDIA_TYPE_TEXT, AppUtils.encodeEmoji(mBinding.edtFeedback.getEditableText().toString()));
            // The float rating is sent as text, e.g. 3.5 becomes "3.5".
            RequestBody mRatingStar = RequestBody.create(Constants.MEDIA_TYPE_TEXT, String.valueOf(mBinding.ratingBar.getRating()));

            if (PermissionUtils.isInternetAvailable(this)) {
                // A rating below 0.5, such as an untouched 0.0 bar, is rejected here and the parts
                // already built are discarded.
                if (mBinding.ratingBar.getRating() < 0.5) {
                    Toast.makeText(this,getString(R.string.rating_validation), Toast.LENGTH_SHORT).show();
                } else {
                    sendRestaurantFeedback(mPartFeedbackImage, mResId, mFeedBackText, mRatingStar);
                }
            } else {
                DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
            }
        }
    }

    private boolean isFieldsValid() {
        // For example "Good", 4 characters, fails this check: the field shows an error and takes
        // focus.
        if (mBinding.edtFeedback.getEditableText().length() < 5) {
            mBinding.edtFeedback.setError(getResources().getString(R.string.feedback_error));
            mBinding.edtFeedback.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * method is used to open dialog for select ImageLibrary or Camera
     */
    private void openImageSelectionDialog() {
        // The chosen item is matched by its localized text, so the three strings must differ for
        // the branches to work.
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cancel)};
        TextView title = new TextView(this);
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
                // The camera needs both CAMERA and WRITE_EXTERNAL_STORAGE. When one is missing,
                // permissions are requested and the camera does not open on this pick.
                if (PermissionUtils.checkPermissions(RestaurantFeedbackActivity.this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    openCameraIntent();
                } else {
                    PermissionUtils.requestPermissions(RestaurantFeedbackActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
            } else if (items[item].equals(getString(R.string.choose_from_library))) {
                if (PermissionUtils.checkPermissions(RestaurantFeedbackActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    openGalleryIntent();
                } else {
                    PermissionUtils.requestPermissions(RestaurantFeedbackActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog=builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this,R.color.black));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this,R.color.black));
    }

    /**
     * this is used for Open camera
     */
    private void openCameraIntent() {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, nothing happens and no message is shown.
        if (pictureIntent.resolveActivity(getPackageManager()) != null) {
            //Create a file to store the image
            File photoFile = null;
            try {
                // Saved before createImageFile overwrites mImageFilePath, so that a cancelled
                // capture can put the earlier path back.
                mImagePathBeforeCamera = mImageFilePath;
                photoFile = createImageFile();
                if (photoFile != null) {
                    Uri photoURI;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", photoFile);
                    } else {
                        photoURI = Uri.fromFile(photoFile);
                    }
                    grantUriPermission(getApplicationContext().getPackageName(), photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // From Lollipop on, the URI is attached as ClipData along with the grant
                        // flags, so the camera app receives read and write access to it.
                        pictureIntent.setClipData(ClipData.newRawUri("", photoURI));
                        pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    startActivityForResult(pictureIntent, Constants.REQUEST_CAPTURE_IMAGE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * this  is used to create Image file in the app's external pictures directory
     *
     * @return imageFile
     * @throws IOException IOException
     */
    private File createImageFile() throws IOException {
        // Names look like "IMG_" + yyyyMMdd_HHmmss + "_". createTempFile then adds random digits
        // and ".jpg", so two captures in the same second do not collide.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";

        // Uses the app-specific external pictures folder. If that is null, createTempFile falls
        // back to the system temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Keep the path so the captured photo can be shown and uploaded later
        if (image != null) {
            // The path is stored before the camera runs, and the one attached before is put back
            // if the capture is cancelled.
            mImageFilePath = image.getAbsolutePath();
        }
        // Returns null when createTempFile failed, and openCameraIntent then skips launching the
        // camera.
        return image;
    }

    private void openGalleryIntent() {

        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, Constants.GALLERY_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case Constants.GALLERY_CODE:
                if (resultCode == RESULT_OK) {
                    Uri imageUri = data.getData();
                    // The MediaStore DATA column holds a filesystem path, which is what submission
                    // later reads with File.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = null;
                    if (imageUri != null) {
                        cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
                    }
                    // If the query returns null, or no path column, mImageFilePath keeps its previous value.
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            mImageFilePath = columnIndex >= 0 ? cursor.getString(columnIndex) : mImageFilePath;
                        }
                        cursor.close();
                    }
                    // getString can return null for a null column value. Resetting to "" keeps the
                    // File constructor below from throwing a NullPointerException.
                    if (mImageFilePath == null) {
                        mImageFilePath = "";
                    }
                    Glide.with(this)
                            .load(new File(mImageFilePath))
                            .into(mBinding.imgAttach);
                    mBinding.imgAttach.setVisibility(View.VISIBLE);
                }

                break;
            case Constants.REQUEST_CAPTURE_IMAGE:
                try {
                    if (resultCode == RESULT_OK) {
                        Log.e(TAG, "onActivityResult: " + mImageFilePath);
                        // This is the path set in createImageFile before the camera ran. The
                        // preview is loaded only if the camera actually wrote the file, but the
                        // image view is shown either way.
                        File imgFile = new File(mImageFilePath);
                        if (imgFile.isFile()) {
                            Glide.with(this)
                                    .load(imgFile)
                                    .into(mBinding.imgAttach);
                        }
                        mBinding.imgAttach.setVisibility(View.VISIBLE);
                    } else {
                        // Any result other than OK, such as a cancel, restores the previously
                        // attached path, so the empty temp file is not uploaded.
                        mImageFilePath = mImagePathBeforeCamera;
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * this method is used to send the restaurant feedback
     * to the server.
     */
    private void sendRestaurantFeedback(MultipartBody.Part imgPath, RequestBody resId, RequestBody review, RequestBody rating) {
        // The progress dialog is dismissed at the start of both callbacks.
        DialogUtils.showProgressDialog(this);
        mApiInterface.sendRestaurantFeedback(imgPath, resId, review, rating).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {

                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Retrofit gives a null body for non-2xx responses, and that case is handled as an
                // expired session. Any body is treated as success, and its message is shown.
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    if (baseResponse != null) {

                        Toast.makeText(RestaurantFeedbackActivity.this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        // Returns the launch intent as the result data, so the caller gets back
                        // the same extras it sent.
                        Intent intent = getIntent();
                        RestaurantFeedbackActivity.this.setResult(RESULT_OK, intent);
                        RestaurantFeedbackActivity.this.finish();
                    } else {
                        openAlertLogout(getString(R.string.sessionExpired));
                    }
                } else {
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Toast.makeText(RestaurantFeedbackActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /*
     * this method is used to log out of all sessions, clear the
     * stored user data and return to the sign-up screen.
     */
    private void logoutAllSession() {
        // Ends the chat SDK session only if an auth object exists, then the Facebook and Firebase
        // sessions, and clears the stored preferences before leaving. CLEAR_TOP removes only
        // activities that sit above an existing SignUpActivityFirst in the task.
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        Intent intent = new Intent(RestaurantFeedbackActivity.this, SignUpActivityFirst.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        RestaurantFeedbackActivity.this.finish();
    }
}
