/*
 * Forms the common base of the app's activities. onCreate creates the preferences and points the
 * static instance at the new activity; onResume moves it back, and onDestroy clears it only if it
 * still points at this object. getLocation picks GPS, else network, stores the last known fix, and
 * asks for one more through mLocationListener, which writes through saveLocation; onDestroy
 * removes that listener and disposes the disposable list. openAlertLogout shows one logout dialog
 * at a time, and its OK button runs logoutAllSession. The rating sheet validates its input before
 * callRateDrinkBuddyApi, and a response without a body also leads to the logout dialog.
 */
package com.evrilor.winkndrink.ui.basecontrol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import co.weldania.core.session.ChatSDK;
import co.weldania.core.utils.DisposableList;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.ui.view_user_detail.model.UserRattingResponse;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppObject;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.DialogResponseInterface;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.io.IOException;
import java.util.regex.Pattern;

import de.hdodenhof.circleimageview.CircleImageView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's activities: the shared preferences and disposables, the alert dialogs, the
 * keyboard, permission and location helpers, and the logout that follows an expired session.
 */
public abstract class MyBaseActivity extends AppCompatActivity {

    private static final String TAG = MyBaseActivity.class.getSimpleName();
    /**
     * Seven or more digits, optionally separated by spaces, dots, dashes or brackets.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("\\+?\\d(?:[\\s().-]*\\d){6,}");
    /**
     * The activity created or resumed last, used by LocationTrackerService.
     */
    private static MyBaseActivity sInstance;

    /**
     * Null until onCreate runs, so saveLocation, logoutAllSession and any subclass use must come
     * after super.onCreate.
     */
    protected AppPreferences mAppPreferences;
    /**
     * Everything added here is disposed in onDestroy, ending its work with the activity.
     */
    protected DisposableList mDisposableList = new DisposableList();
    /**
     * Kept so openAlertLogout can tell whether its dialog is still showing.
     */
    private AlertDialog mLogoutDialog;

    /**
     * Stores every fix under "latitude" and "longitude", the keys the list requests read.
     */
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            // Each fix overwrites the pair stored by the previous one.
            saveLocation(location);
        }

        // Status and provider changes are ignored; a provider switched off is noticed only at the
        // next getLocation call, which then calls enableLoc.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here and again in onResume, so the reference follows whichever activity came to the
        // front last.
        sInstance = this;
        mAppPreferences = new AppPreferences(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sInstance = this;
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy; removeUpdates detaches the listener, which holds this
        // activity, from a single update still pending.
        mDisposableList.dispose();
        ((LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mLocationListener);
        // Cleared only if still this object. Example: A starts B, B.onCreate sets the instance to
        // B, and A's later onDestroy must not null out B.
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    /**
     * Returns null after the last tracked activity is destroyed and before another is created.
     */
    public static MyBaseActivity getInstance() {
        return sInstance;
    }

    /**
     * Returns the static AppObject.instatnce, so callers need no activity reference.
     */
    public static Context getAppContext() {
        return AppObject.instatnce;
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     * HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
     */
    public void hideKeyboard(Activity activity) {
        final View currView = activity.getCurrentFocus();
        if (currView != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void showAlertDialog(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
        alertDialog.show();
        // getButton returns a button only after show(), so the colour has to be set afterwards.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    public void showCustomAlertDialog(Activity activity, String title, String message, String positiveText,
                                      String negativeText, DialogResponseInterface dialogResponseInterface) {
        // Not cancelable, so only the two buttons close it. Each button dismisses first and then
        // calls the callback, which therefore must not be null.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    dialog.dismiss();
                    dialogResponseInterface.doOnPositiveBtnClick(activity);
                })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    dialog.dismiss();
                    dialogResponseInterface.doOnNegativeBtnClick(activity);
                });
        // A null or empty title leaves the dialog without a title bar.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Both button colours are set after show(), since getButton has nothing to return earlier.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.black));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.black));
    }

    /**
     * Shows the message once (further calls while it is open are ignored); OK ends every session
     * and returns to the sign-up screen.
     */
    public void openAlertLogout(String message) {
        // Several expired-session responses arriving together thus produce one dialog; a finishing
        // activity shows none.
        if (isFinishing() || (mLogoutDialog != null && mLogoutDialog.isShowing())) {
            return;
        }
        mLogoutDialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    logoutAllSession();
                })
                .create();
        mLogoutDialog.show();
        mLogoutDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    private void logoutAllSession() {
        // The progress dialog goes first, because a logout can start while a request's progress
        // dialog is still up.
        DialogUtils.dismissProgressDialog();
        // The chat SDK may have no auth object, in which case its logout is skipped.
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        // Keeps only the onboarding flag, as SignUpActivityFirst does when it clears the session.
        Boolean boarding = mAppPreferences.getLogin("onboarding");
        mAppPreferences.clear();
        mAppPreferences.putLogin("onboarding", boarding);
        // CLEAR_TOP removes the activities above an existing SignUpActivityFirst in the task, and
        // finish() closes this one too.
        startActivity(new Intent(this, SignUpActivityFirst.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    public boolean isContainUrlOrPhoneNumber(String text) {
        // find() matches anywhere in the text. Example: "call 555 123 4567" has ten digits split
        // by spaces, at least the seven the pattern needs, so it returns true; "table 12" returns
        // false; null returns false.
        return text != null && (Patterns.WEB_URL.matcher(text).find() || PHONE_PATTERN.matcher(text).find());
    }

    public boolean isPermissionsGranted(String[] permissions) {
        // Stops at the first permission not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Turns a failed call into the text shown to the user; the type only labels the log line.
     */
    public String handleError(String type, Throwable t) {
        // Example: a SocketTimeoutException is an IOException, so the user gets network_check; a
        // JSON parse error gets somthing_wentWrong.
        Log.e(TAG, type + ": " + t);
        if (t instanceof IOException) {
            return getString(R.string.network_check);
        }
        return getString(R.string.somthing_wentWrong);
    }

    /**
     * Stores the last known position at once and asks for one fresh fix. Without a location
     * permission nothing happens; with every provider off the user is asked to switch one on.
     */
    public void getLocation() {
        // Returns silently when any permission in AppObject.locationPermissionArrayLower is
        // missing; no request for it is made here.
        if (!isPermissionsGranted(AppObject.locationPermissionArrayLower)) {
            return;
        }
        LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        // GPS is preferred; the network provider is used only when GPS is off.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        if (provider == null) {
            enableLoc();
            return;
        }
        try {
            // May be null, for example when the provider has no fix yet; then only the single
            // update below stores a position.
            Location lastLocation = locationManager.getLastKnownLocation(provider);
            if (lastLocation != null) {
                saveLocation(lastLocation);
            }
            // The main looper delivers the fix on the UI thread even when getLocation runs on a
            // worker thread.
            locationManager.requestSingleUpdate(provider, mLocationListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void saveLocation(Location location) {
        // Stored as text through String.valueOf, e.g. a latitude of 51.5 becomes "51.5".
        mAppPreferences.putString("latitude", String.valueOf(location.getLatitude()));
        mAppPreferences.putString("longitude", String.valueOf(location.getLongitude()));
    }

    /**
     * May be called from a worker thread (LocationTrackerService), so the dialog is posted.
     */
    public void enableLoc() {
        // runOnUiThread runs the block at once when already on the UI thread. The isFinishing
        // check sits inside the block because the activity can finish before a posted block runs.
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            showCustomAlertDialog(this, "", "Please turn on location services to find drink spots near you.", getString(R.string.LBL_SETTINGS),
                    getString(R.string.cancel), new DialogResponseInterface() {
                        @Override
                        public void doOnPositiveBtnClick(Activity activity) {
                            // Opens the system location settings. Cancel does nothing, so location
                            // stays off until the user acts and getLocation is called again.
                            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }

                        @Override
                        public void doOnNegativeBtnClick(Activity activity) {
                        }
                    });
        });
    }

    /**
     * Asks the user to rate the person met, from the RATE_BUDDY push. The rating and feedback go to
     * rate-drink-buddy for that meeting; "we didn't meet up" just closes the sheet.
     */
    public void openConfirmationDialogForMeet(int rateWithUserId, int meetingId, String userName, String userImage,
                                              String userMsg, String locationId, String notificationMessage) {
        // userMsg and locationId go only into this log line.
        Log.i(TAG, "rate meeting " + meetingId + " at location " + locationId + ": " + userMsg);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        // Inflated with no parent; the bottom sheet supplies the container once setContentView
        // runs.
        View sheetView = getLayoutInflater().inflate(R.layout.layout_rate_drink_buddy, null, false);
        bottomSheetDialog.setContentView(sheetView);
        CircleImageView userImageView = sheetView.findViewById(R.id.img_user);
        // Glide shows the error drawable when the image cannot be loaded, for example when
        // userImage is null or broken.
        Glide.with(this).load(userImage).error(R.drawable.cross_background).into(userImageView);
        TextView nameText = sheetView.findViewById(R.id.drink_buddy_name);
        // A non-empty notificationMessage replaces the default text, which is how_was_drink_with
        // followed by a space, userName and "?".
        if (!TextUtils.isEmpty(notificationMessage)) {
            nameText.setText(notificationMessage);
        } else {
            nameText.setText(getString(R.string.how_was_drink_with) + " " + userName + "?");
        }
        AppCompatEditText feedbackText = sheetView.findViewById(R.id.edtFeedback);
        RatingBar ratingBar = sheetView.findViewById(R.id.ratingBar);
        sheetView.findViewById(R.id.skip_button).setOnClickListener(view -> bottomSheetDialog.dismiss());
        sheetView.findViewById(R.id.we_didn_t_meet_up).setOnClickListener(view -> bottomSheetDialog.dismiss());
        Button submitButton = sheetView.findViewById(R.id.btnSubmit);
        submitButton.setOnClickListener(view -> {
            // Checks run in order: rating, then feedback, then connectivity. The sheet closes only
            // when the request is sent, so a failed check keeps the user's input.
            if (ratingBar.getRating() == 0) {
                Toast.makeText(this, "Ratings cannot be zero", Toast.LENGTH_SHORT).show();
            } else if (feedbackText.getText() == null || feedbackText.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "Please enter feedback.", Toast.LENGTH_SHORT).show();
            } else if (PermissionUtils.isInternetAvailable(this)) {
                bottomSheetDialog.dismiss();
                callRateDrinkBuddyApi(rateWithUserId, meetingId, ratingBar.getRating(), feedbackText.getText().toString().trim());
            } else {
                DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
            }
        });
        bottomSheetDialog.show();
    }

    private void callRateDrinkBuddyApi(int rateWithUserId, int meetingId, float rating, String feedback) {
        // The progress dialog stays up until one of the two callbacks dismisses it.
        DialogUtils.showProgressDialog(this);
        ApiClient.getClient(this).create(ApiInterface.class).rateDrinkBuddy(rateWithUserId, meetingId, rating, feedback)
                .enqueue(new Callback<UserRattingResponse>() {
                    @Override
                    public void onResponse(Call<UserRattingResponse> call, Response<UserRattingResponse> response) {
                        DialogUtils.dismissProgressDialog();
                        // Retrofit gives a null body for any non-2xx answer, so a 500 leads to the
                        // logout dialog just as a 401 does.
                        if (response.body() != null) {
                            // The server's message is shown whatever code the body carries.
                            Toast.makeText(MyBaseActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            openAlertLogout(getString(R.string.sessionExpired));
                        }
                    }

                    @Override
                    public void onFailure(Call<UserRattingResponse> call, Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        // onFailure receives transport errors, such as no connection or a timeout;
                        // their localized text is shown as it is.
                        Toast.makeText(MyBaseActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
