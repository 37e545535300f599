/*
 * Collects up to eight profile photos for the sign-up flow and hands them, with the interest,
 * looking-for and winking-at values received from the previous screen, to the food-preference
 * screen. The photo paths live in mImagesList, shown in a horizontal strip, while
 * mSelectedImageList holds only the main photo at index 0. Taking or picking a photo goes through
 * a permission check, a choice dialog, the camera or gallery, then a 3:4 crop; showImage then adds
 * or replaces a path depending on the edit flags set by the click that started the flow. A long
 * press starts a drag: a drop on the main-photo list promotes the dragged image, and a drop inside
 * the strip swaps two images. Both drag listeners share the position fields, and the image list is
 * also stored in SaveDataLocal so it survives a return to this screen.
 */
package com.evrilor.winkndrink.ui.setupprofile.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.DragEvent;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivitySetUpProfile4copyBinding;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.food_dna.FoodDNAActivity;
import com.evrilor.winkndrink.ui.setupprofile.adapter.ImageSelectListAdapter;
import com.evrilor.winkndrink.ui.setupprofile.adapter.ImagesListAdapter;
import com.evrilor.winkndrink.ui.setupprofile.interfaces.ImageAdapterInterface;
import com.evrilor.winkndrink.ui.setupprofile.model.SaveDataLocal;
import com.evrilor.winkndrink.util.AppPreferences;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Receives drag events for the main-photo list itself and implements the adapter callbacks for
 * long press, remove and image clicks.
 */
public class SetUpProfileActivity3 extends MyBaseActivity implements View.OnDragListener, ImageAdapterInterface {

    public final String TAG = SetUpProfileActivity3.class.getSimpleName();
    /**
     * checkPermissions needs every one of these three to be granted before the photo dialog opens.
     */
    String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    ActivitySetUpProfile4copyBinding mBinding;
    public ArrayList<String> mLookingForList;
    /**
     * Ordered photo paths; index 0 is the main photo, and its size drives the "N of 8" counter.
     */
    ArrayList<String> mImagesList = new ArrayList<>();
    /**
     * Holds at most the main photo, kept equal to mImagesList index 0 by the drop, edit and delete
     * paths.
     */
    ArrayList<String> mSelectedImageList = new ArrayList<>();
    ImagesListAdapter mAdapter;
    ImageSelectListAdapter mSelectedAdapter;
    private String mImageFilePath = "", mImageToMove;
    /**
     * -1 means no position; both drag listeners write these fields.
     */
    private int mCurrentPosition = -1, mNewImagePosition = -1;
    /**
     * Set by the click that opens the photo dialog and read later in showImage, after the camera
     * or gallery and the crop have returned.
     */
    private Boolean mEdit = false, mIsProfileImageEdit = false;
    private boolean mIsProfileImage;
    /**
     * Index replaced when a non-main photo is edited.
     */
    private int mImageposition = 0;
    /**
     * Elapsed-realtime timestamp of the last accepted Next click.
     */
    private long mLastClickTime = 0;
    private ArrayList<String> mDrink_purposeList;
    private String winkingAt = "";
    private AppPreferences mAppPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_up_profile4copy);

        mDrink_purposeList = new ArrayList<>();
        mLookingForList = new ArrayList<>();

        mAppPreferences = new AppPreferences(this);

        mBinding.backArrow.setOnClickListener(view -> onBackPressed());


        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("interestValue")) {
                // Replaces the empty list created above only when the extra is present.
                mDrink_purposeList = intent.getStringArrayListExtra("interestValue");
            }
            if (intent.hasExtra("lookingForValue")) {
                mLookingForList = intent.getStringArrayListExtra("lookingForValue");
            }

            if (intent.hasExtra("winkingAt")) {
                winkingAt = intent.getStringExtra("winkingAt");
            }
        }

        // get profile image from shared pref
        String profileImage = mAppPreferences.getString("fcprofileImage");

        //if profileImage is not empty add to  ImagesList
        if (!profileImage.equals("")) {
            // A stored profile photo seeds the list when nothing newer exists.
            mImagesList.add(profileImage);
        }

        // ImagesList from SaveDataLocal
        if (SaveDataLocal.mImagesListTemp != null && SaveDataLocal.mImagesListTemp.size() > 0) {
            // A non-empty list from SaveDataLocal wins over the stored profile photo; the same
            // list object is then shared with SaveDataLocal.
            mImagesList = SaveDataLocal.mImagesListTemp;
        }

        //check ImagesList is not null and not empty
        if (mImagesList != null && mImagesList.size() > 0) {

            // check list index 0 is not null
            if (mImagesList.get(0) != null) {
                // Keeps the next added photo from being treated as the first one, since a main
                // photo already exists.
                mIsProfileImage = false;

                // Hide ADD first image button
                mBinding.addFirstImage.setVisibility(View.GONE);

                // Show rowOtherImages
                mBinding.rowOtherImages.setVisibility(View.VISIBLE);

                // Add profile image to selected list
                mSelectedImageList.add(0, mImagesList.get(0));
            }
            // Set Image List index Count
            setImageCount();
        }

        // ADD first Image view click method
        mBinding.addFirstImage.setOnClickListener(view -> {
            // set profile image clicked then true
            mIsProfileImage = true;
            //then set edit false
            mEdit = false;

            // check permission for CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE
            if (checkPermissions(this, PERMISSIONS)) {
                // With every permission granted the dialog opens now; otherwise
                // onRequestPermissionsResult opens it after the grant, and the flags set above
                // still apply.
                openImageSelectionDialog();
            } else {
                ActivityCompat.requestPermissions(this, PERMISSIONS, Constants.REQUEST_ID_MULTIPLE_PERMISSIONS);
            }
        });

        mSelectedAdapter = new ImageSelectListAdapter(this, mSelectedImageList, this);
        mBinding.recycleSelectedImage.hasFixedSize();
        mBinding.recycleSelectedImage.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleSelectedImage.setItemAnimator(new DefaultItemAnimator());
        mBinding.recycleSelectedImage.setAdapter(mSelectedAdapter);
        // Drops onto the main-photo list go to this activity's onDrag, which promotes the dragged
        // image.
        mBinding.recycleSelectedImage.setOnDragListener(this);

        mAdapter = new ImagesListAdapter(this, mImagesList, this);
        mBinding.recycleImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recycleImage.setItemAnimator(new DefaultItemAnimator());
        mBinding.recycleImage.setAdapter(mAdapter);
        // Drops inside the strip go to the inner listener, which swaps two images.
        mBinding.recycleImage.setOnDragListener(new MyDragInsideRcvListener());

        // ADD "+" Image view click method
        mBinding.imgAdd.setOnClickListener(view -> {
            mEdit = false;
            if (checkPermissions(this, PERMISSIONS)) {
                openImageSelectionDialog();
            } else {
                ActivityCompat.requestPermissions(this, PERMISSIONS, Constants.REQUEST_ID_MULTIPLE_PERMISSIONS);
            }
        });

        mBinding.nextButton.setOnClickListener(view -> {
            if (mImagesList.size() > 0) {

                // to prevent double click event
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent1 = new Intent(this, FoodDNAActivity.class);
                intent1.putStringArrayListExtra("interestValue", mDrink_purposeList);
                intent1.putStringArrayListExtra("imageList", mImagesList);
                intent1.putStringArrayListExtra("lookingForValue", mLookingForList);
                intent1.putExtra("winkingAt", winkingAt);
                intent1.putExtra("mFrom", TAG);
                // The next screen and a later return here see the same list object.
                SaveDataLocal.mImagesListTemp = mImagesList;
                startActivity(intent1);
            } else {
                Toast.makeText(this, getString(R.string.add_profile_image), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onDrag(View v, DragEvent dragEvent) {
        // The pressed item view, passed as local state by onLongClick.
        View draggedView = (View) dragEvent.getLocalState();

        RecyclerView recycleView = (RecyclerView) v;

        try {
            // Resolved on every event; a view that is not a child of the strip can make the lookup
            // throw, and the catch then leaves the previous position and image in place.
            mCurrentPosition = mBinding.recycleImage.getChildAdapterPosition(draggedView);
            if (mCurrentPosition != -1) {
                mImageToMove = mImagesList.get(mCurrentPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                break;

            case DragEvent.ACTION_DRAG_ENTERED:
                break;

            case DragEvent.ACTION_DRAG_EXITED:
                break;

            case DragEvent.ACTION_DROP:
                // Replaces the main photo; with strip [A,B,C] and C dragged, the main list becomes
                // [C].
                mSelectedImageList.remove(0);
                mSelectedImageList.add(0, mImageToMove);
                mSelectedAdapter.notifyDataSetChanged();

                // Swaps index 0 with the dragged slot so both lists agree: [A,B,C] becomes
                // [C,B,A].
                String temp = mImagesList.get(0);
                mImagesList.set(0, mImageToMove);
                mImagesList.set(mCurrentPosition, temp);
                mAdapter.notifyDataSetChanged();
                break;

            case DragEvent.ACTION_DRAG_LOCATION:

                // Remembers which item of the main-photo list is under the pointer so DRAG_ENDED
                // can scroll to it.
                View view = recycleView.findChildViewUnder(dragEvent.getX(), dragEvent.getY());
                if (view != null) {
                    mNewImagePosition = recycleView.getChildAdapterPosition(view);
                }
                break;

            case DragEvent.ACTION_DRAG_ENDED:
                // Shows the pressed view again after the drag.
                draggedView.setVisibility(View.VISIBLE);

                if (mNewImagePosition != -1) {
                    recycleView.scrollToPosition(mNewImagePosition);
                    // Resets the shared hover position so the next drag starts with none.
                    mNewImagePosition = -1;
                } else {
                    recycleView.scrollToPosition(0);
                }
                break;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == Constants.REQUEST_ID_MULTIPLE_PERMISSIONS) {

            // Only the first result, the camera permission in PERMISSIONS order, decides whether
            // the dialog opens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImageSelectionDialog();
            } else {
                Toast.makeText(this, getString(R.string.permission_required), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // open image selection dialog
    private void openImageSelectionDialog() {

        // The click handler matches the chosen label by text rather than by index.
        CharSequence options[] = new CharSequence[]{getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cancell)};

        TextView textViewForTitle = new TextView(this);
        textViewForTitle.setText(getResources().getString(R.string.add_photo));
        textViewForTitle.setBackgroundColor(getResources().getColor(R.color.purple));
        textViewForTitle.setPadding(10, 15, 15, 10);
        textViewForTitle.setGravity(Gravity.CENTER);
        textViewForTitle.setTextColor(Color.WHITE);
        textViewForTitle.setTextSize(22);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(textViewForTitle);
        builder.setItems(options, (dialog, item) -> {

            // if camera
            if (options[item].equals(getString(R.string.take_photo))) {
                openCameraIntent();

            } else if (options[item].equals(getString(R.string.choose_from_library))) { // if gallary

                Intent choosePhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image returns to onActivityResult under GALLERY_CODE.
                startActivityForResult(choosePhotoIntent, Constants.GALLERY_CODE);

            } else if (options[item].equals(getString(R.string.cancell))) { // if dimiss
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        // Buttons are read after show(), once the dialog has created its views.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    private void openCameraIntent() {
        Intent mCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Also sets currentPhotoPath, which onActivityResult reads when the camera returns.
        File imageFile = getImageFile();
        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".fileprovider",
                    imageFile);
        } else {
            uri = Uri.fromFile(imageFile);
        }

        grantUriPermission(getApplicationContext().getPackageName(), uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Grant flags apply to an intent's data and clip data, so the output URI is also
            // placed in ClipData for the camera app to receive write access.
            mCameraIntent.setClipData(ClipData.newRawUri("", uri));
            mCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(mCameraIntent, Constants.REQUEST_CAPTURE_IMAGE);
    }

    String currentPhotoPath = "";

    /**
     * Creates a uniquely named empty .jpg under the app's external files directory in a WinknDrink
     * folder; it returns null when the folder or the file cannot be created.
     */
    private File getImageFile() {
        // Create an image file name
        String imageFileName = "JPEG_" + System.currentTimeMillis() + "_";

        File folder = new File(getExternalFilesDir(null) + "/WinknDrink");
        if (!folder.exists()) {

            boolean create = folder.mkdir();
            if (!create) {
                System.out.println(" not created.");
            }
        }

        File imageF = null;
        if (folder.exists()) {
            try {
                imageF = File.createTempFile(imageFileName, ".jpg", folder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (imageF != null) {
            // The file: prefix lets Uri.parse turn this path back into a file URI.
            currentPhotoPath = "file:" + imageF.getAbsolutePath();
        }
        return imageF;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            // camera image
            case Constants.REQUEST_CAPTURE_IMAGE:
                if (resultCode == RESULT_OK) {
                    // The capture went to the file from the last getImageFile call, so that path
                    // is parsed again.
                    Uri capturedImageUri = Uri.parse(currentPhotoPath);
                    // Source and destination are the same file, so the crop overwrites the
                    // captured photo.
                    openCropActivity(capturedImageUri, capturedImageUri);
                }
                break;

            // Gallary image
            case Constants.GALLERY_CODE:
                if (resultCode == RESULT_OK) {
                    Uri pickedImage = data.getData();
                    // The picked content URI is cropped into a new file in the app folder.
                    Uri destinationUri = Uri.fromFile(getImageFile());
                    openCropActivity(pickedImage, destinationUri);
                }
                break;

            // crop image
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // The cropper's output URI, whose path becomes the stored image path.
                    Uri resultUri = UCrop.getOutput(data);
                    showImage(resultUri);
                }
                break;
        }
    }

    // open crop screen
    private void openCropActivity(Uri sourceUri, Uri destinationUri) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Get image width (computed but not passed to the cropper)
        int width = (dm.widthPixels);
        // Integer math scales the width by 4/3, so 1080 px becomes 1440.
        width = (width * 4) / 3;

        // image croper
        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(3, 4)
                .start(this);
    }

    // add cropped image to list
    private void showImage(Uri imageUri) {

        // Add mode appends a new photo; edit mode replaces the one chosen by the flags set in
        // onProfileImageClick or onAnotherImageClick.
        if (!mEdit) {
            try {

                // get image path from imageUri
                String imagepath = imageUri.getPath();

                // add image path to mImagesList
                mImagesList.add(imagepath);

                // notify Images list adapter arr data changed
                mAdapter.notifyDataSetChanged();

                // set Image list index count
                setImageCount();

                // Check mIsProfileImage is true or false
                if (mIsProfileImage) {
                    // Only the photo added through the add-first button becomes the main photo.
                    mIsProfileImage = false;

                    // show other images row
                    mBinding.rowOtherImages.setVisibility(View.VISIBLE);

                    // hide add first image button
                    mBinding.addFirstImage.setVisibility(View.GONE);

                    // Add first image to Selected Images list
                    mSelectedImageList.add(imagepath);
                    mSelectedAdapter.notifyDataSetChanged();
                }

            } catch (NullPointerException e) {
                // Catches a null URI or path, which leaves both lists unchanged.
                e.printStackTrace();
            }

        } else {
            // when select Image to edit

            try {
                // get Image path
                String imagepath = imageUri.getPath();

                // Check if Profile Image is true or false
                if (mIsProfileImageEdit) {

                    // and change image in selected Images list
                    mSelectedImageList.remove(0);
                    // Replacing the main photo updates index 0 in both lists so they stay equal.
                    mSelectedImageList.add(0, imagepath);

                    // change image in Images list
                    mImagesList.remove(0);
                    mImagesList.add(0, imagepath);

                    // notify Images changed
                    mSelectedAdapter.notifyDataSetChanged();
                    mAdapter.notifyDataSetChanged();

                } else {

                    // remove image from Images list and add new Images path
                    mImagesList.remove(mImageposition);
                    // Non-main edits touch only the strip, at the index saved when the image was
                    // clicked.
                    mImagesList.add(mImageposition, imagepath);

                    // notify Images changed
                    mAdapter.notifyDataSetChanged();
                }

                // set Image list index count
                setImageCount();

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    // check that all given permissions are granted
    public boolean checkPermissions(Context context, String... permissions) {
        // With a null context or permission array nothing is checked and true is returned.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onLongClick(View view, int position) {
        // The clip data is empty; listeners use the local state, which is the pressed view itself.
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // startDragAndDrop replaces startDrag from Android N on.
            view.startDragAndDrop(data, shadowBuilder, view, 0);
        } else {
            view.startDrag(data, shadowBuilder, view, 0);
        }
    }

    @Override
    public void onRemoveClick(View v, int position) {
        // Type 1 removes a non-main photo at this position.
        showAlertForDeleteImage(getString(R.string.confirm_delete_image), position, 1);
    }

    @Override
    public void onRemoveFirstClick(View view, int position) {
        // Type 0 removes the main photo.
        showAlertForDeleteImage(getString(R.string.confirm_delete_image), position, 0);
    }

    @Override
    public void onProfileImageClick(View view, int position) {
        // Both flags are set before the dialog so showImage replaces index 0 after the crop.
        mIsProfileImageEdit = true;
        mEdit = true;
        if (checkPermissions(this, PERMISSIONS)) {
            openImageSelectionDialog();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, Constants.REQUEST_ID_MULTIPLE_PERMISSIONS);
        }
    }

    @Override
    public void onAnotherImageClick(View view, int imagePosition) {
        mEdit = true;
        mIsProfileImageEdit = false;
        // Saved so showImage can replace this slot after the crop.
        mImageposition = imagePosition;

        if (checkPermissions(this, PERMISSIONS)) {
            openImageSelectionDialog();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, Constants.REQUEST_ID_MULTIPLE_PERMISSIONS);
        }
    }


    // set Image list index count
    public void setImageCount() {
        // And display number 1 of 8 ex. on main image view
        String fulltext = mImagesList.size() + " of 8";
        // Shows the count against a fixed limit of 8, e.g. "3 of 8".
        mBinding.outOfImages.setText(fulltext);

        //Check Image list size less then 8
        if (mImagesList.size() < 8) {
            // The add button disappears once eight photos are stored, so no ninth can be added
            // through it.
            mBinding.imgAdd.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgAdd.setVisibility(View.GONE);
        }
    }


    // alert for delete image
    public void showAlertForDeleteImage(String value, int position, int imageType) {

        AlertDialog.Builder alertBox = new AlertDialog.Builder(this);
        alertBox.setMessage(value);
        alertBox.setTitle(getResources().getString(R.string.app_name));
        alertBox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton)
            {
                // if delete main image imageType = 0
                if (imageType == 0) {

                    // set is profile image false
                    mIsProfileImage = false;

                    // show add first image button
                    mBinding.addFirstImage.setVisibility(View.VISIBLE);

                    // remove first image from list and notify Images list adapter
                    mAdapter.remove(0);
                    // Removes the main photo from the strip; [A,B,C] becomes [B,C].
                    mAdapter.notifyDataSetChanged();

                    // remove main image from selected Images list
                    mSelectedAdapter.remove(0);
                    // set Image list index count
                    setImageCount();

                    // check Images list size less then 1
                    if (mImagesList.size() < 1) {
                        // With no photos left, only the add-first button remains visible.
                        mBinding.rowOtherImages.setVisibility(View.GONE);
                    } else { // if 1 or greate
                        // hide ADD first Image button
                        mBinding.addFirstImage.setVisibility(View.GONE);

                        // Add first index image to Selected Images list
                        mSelectedImageList.add(0, mImagesList.get(0));
                        // Promotes the new first photo, B in the example, into the main-photo
                        // list.
                        mSelectedAdapter.notifyDataSetChanged();
                    }

                } else { // if delete other Images
                    // remove image from Images list and notify Images list adapter
                    mAdapter.remove(position);
                    // set Image list index count
                    setImageCount();
                }

            }
        });

        alertBox.setNegativeButton("No",
                (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = alertBox.create();

        //show dialog box
        dialog.show();
        // Colors are set after show(), when the buttons exist.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * Reorders photos within the strip by swapping the dragged item with the one under the pointer
     * on drop.
     */
    class MyDragInsideRcvListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            View draggedView = (View) dragEvent.getLocalState();
            RecyclerView recycleView = (RecyclerView) view;

            try {
                // Same lookup as in onDrag; these fields are shared with that listener.
                mCurrentPosition = mBinding.recycleImage.getChildAdapterPosition(draggedView);
                if (mCurrentPosition != -1) {
                    mImageToMove = mImagesList.get(mCurrentPosition);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DROP:
                    // Without a hovered position the drop does nothing.
                    if (mNewImagePosition != -1) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recycleView.getLayoutManager();
                        if (linearLayoutManager != null) {
                            int firstItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                            int lastItem = linearLayoutManager.findLastVisibleItemPosition();


                            // A drop at or past the last visible item nudges the strip forward by
                            // one, and one at or before the first fully visible item nudges it
                            // back by one.
                            if (mNewImagePosition >= lastItem) {
                                linearLayoutManager.scrollToPositionWithOffset(firstItem + 1, 0);

                            } else if (mNewImagePosition <= firstItem) {
                                linearLayoutManager.scrollToPositionWithOffset(firstItem - 1, 0);
                            }
                        }
                        if (mCurrentPosition != mNewImagePosition) {
                            // Swaps rather than moves: with [A,B,C,D], B dropped on D gives
                            // [A,D,C,B], and only the two changed slots are redrawn.
                            Collections.swap(mImagesList, mCurrentPosition, mNewImagePosition);
                            mAdapter.notifyItemChanged(mCurrentPosition);
                            mAdapter.notifyItemChanged(mNewImagePosition);
                        }
                    }
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:

                    View view2 = recycleView.findChildViewUnder(dragEvent.getX(), dragEvent.getY());
                    if (view2 != null) {
                        // Tracks the strip item under the pointer during the drag.
                        mNewImagePosition = recycleView.getChildAdapterPosition(view2);
                    }
                    break;

                case DragEvent.ACTION_DRAG_ENDED:
                    if (mNewImagePosition != -1) {
                        recycleView.scrollToPosition(mNewImagePosition);
                        // Resets the shared hover position after scrolling to where the drag
                        // ended.
                        mNewImagePosition = -1;
                    } else {
                        recycleView.scrollToPosition(0);
                    }
                    break;
            }
            return true;
        }
    }
}
