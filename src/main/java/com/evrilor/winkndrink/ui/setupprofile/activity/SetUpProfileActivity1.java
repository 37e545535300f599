/*
 * Runs the first profile set-up screen, where the user enters a first name, an email and a date of
 * birth. For Facebook or Google sign-in it fills the name and email from preferences. Text
 * watchers on the three fields show or hide each field's tick icon and call setNextButtonEnable,
 * which enables Next only when every check passes. Next checks the fields, ignores repeat taps,
 * then makes two chained server calls: an email validation and then an availability check. If the
 * email is available, the fields are saved to preferences and the second step opens. Back clears
 * all preferences except the onboarding flag and the stored location.
 */
package com.evrilor.winkndrink.ui.setupprofile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivitySetUpProfile1Binding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.profilee.activity.DatePicker;
import com.evrilor.winkndrink.ui.setupprofile.model.SaveDataLocal;
import com.evrilor.winkndrink.ui.signup.activity.model.EmialExistResponse;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.InputValidatorHelper;
import com.evrilor.winkndrink.util.LogUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First profile set-up step: collects the user's first name, email and date of birth.
 */
public class SetUpProfileActivity1 extends MyBaseActivity {
    ActivitySetUpProfile1Binding mBinding;
    public final String TAG = SetUpProfileActivity1.class.getSimpleName();
    private AppPreferences mAppPreferences;
    private String mImageFilePath = "";
    private FirebaseAuth mAuth;
    /**
     * Holds the "fromWith" extra. "facebook" and "google" prefill the fields, and "phone" checks
     * email availability while typing. It stays null if the extra is absent, so the equals
     * branches below are skipped.
     */
    private String mFrom = "";
    private String mSocialId;
    /**
     * mAge is set only in the date picker callback. It stays 0 until a date is chosen, so every
     * age check fails before then.
     */
    private int mAge = 0, mDay, mMonth, mYear;
    private ApiInterface mApiInterface;
    private long mLastClickTime = 0;
    /**
     * Set to true when the server rejects the email, which keeps Next disabled in
     * setNextButtonEnable. It is reset to false when a valid email is typed outside the phone
     * flow, or when an availability check reports the email free.
     */
    private boolean isAlreadyExist = false;

    /**
     * method will called when activity started.
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_up_profile1);
        mAppPreferences = new AppPreferences(this);
        mAuth = FirebaseAuth.getInstance();
        // One Retrofit service instance serves both the validation call and the availability call.
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);

        // Empties the static temp lists in SaveDataLocal each time this screen is created, so
        // later steps begin with empty lists.
        if (SaveDataLocal.lookingForListTemp != null && SaveDataLocal.lookingForListTemp.size() > 0) {
            SaveDataLocal.lookingForListTemp.clear();
        }

        if (SaveDataLocal.mImagesListTemp != null && SaveDataLocal.mImagesListTemp.size() > 0) {
            SaveDataLocal.mImagesListTemp.clear();
        }

        Intent intent = getIntent();
        if (intent != null) {
            mFrom = intent.getStringExtra("fromWith");

            if (mFrom != null) {
                if (mFrom.equals("facebook")) {
                    if (mAppPreferences.getString("firstname") != null) {
                        mBinding.textFirstName.setText(mAppPreferences.getString("firstname"));
                        mBinding.textFirstNameOkButton.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(mAppPreferences.getString("email"))) {
                        isAlreadyExist = false;
                        mBinding.textEmail.setText(mAppPreferences.getString("email"));
                        // For a social sign-in, an email the provider gave is locked against
                        // edits. It counts as not already existing.
                        mBinding.textEmail.setEnabled(false);
                        mBinding.textEmailOkButton.setVisibility(View.VISIBLE);
                    }
                    // FirebaseAuth.getCurrentUser() returns null when no one is signed in, so both
                    // social branches need an active Firebase user at this point.
                    mAppPreferences.putString("firebase_uid", mAuth.getCurrentUser().getUid());
                    mAppPreferences.putString("social_site_name", "facebook");
                } else if (mFrom.equals("google")) {
                    if (mAppPreferences.getString("firstname") != null) {
                        mBinding.textFirstName.setText(mAppPreferences.getString("firstname"));
                        mBinding.textFirstNameOkButton.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(mAppPreferences.getString("email"))) {
                        isAlreadyExist = false;
                        mBinding.textEmail.setText(mAppPreferences.getString("email"));
                        mBinding.textEmail.setEnabled(false);
                        mBinding.textEmailOkButton.setVisibility(View.VISIBLE);
                    }
                    mAppPreferences.putString("firebase_uid", mAuth.getCurrentUser().getUid());
                    mAppPreferences.putString("social_site_name", "google");

                } else {
                    // Any other source, such as phone sign-up, leaves the email editable.
                    mBinding.textEmail.setEnabled(true);
                }
            }
        }

        mBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFieldsValid shows its own error or toast when it fails. mLastClickTime is
                // updated only after the fields pass.
                if (isFieldsValid()) {
                    // mis-clicking prevention, using threshold of 1000 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // Passes false, so a progress dialog is shown and a successful chain ends by
                    // opening the next step.
                    checkIsValidEmailAddress(mBinding.textEmail.getText().toString(), false);
                }
            }
        });

        mBinding.textBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();
            }
        });

        mBinding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The watchers are attached after the prefill above, so those setText calls do not run
        // them. The Next state is first recomputed when the user edits a field.
        mBinding.textFirstName.addTextChangedListener(checkNameTextWatcher());
        mBinding.textEmail.addTextChangedListener(checkEmailTextWatcher());

        mBinding.textBirthday.addTextChangedListener(checkBirthdayTextWatcher());
    }


    private void showDateDialog() {
        DatePicker newFragment = new DatePicker();
        // set the listener to receive the selected date.
        newFragment.setListener(new DatePicker.DateSelectListner() {
            @Override
            public void onDateSet(int year, int month, int day) {
                // Done button click...
                mAge = AppUtils.calculateAge("MM-dd-yyyy", (month + 1) + "-" + day + "-" + year);
                LogUtil.printLog("GetAge", "" + mAge);
                if (mAge < 18) {
                    mBinding.textBirthdayOkButton.setVisibility(View.GONE);
                } else {
                    mBinding.textBirthdayOkButton.setVisibility(View.VISIBLE);
                }
                // mAge must be assigned before this setText, because setText runs the birthday
                // watcher, and that watcher reads mAge.
                mBinding.textBirthday.setText((month + 1) + "-" + day + "-" + year);
            }
        });
        newFragment.show(getSupportFragmentManager(), "DATE PICK");
    }


    /**
     * Returns true only when the name and email pass isValidate, the email is well formed, a date
     * is present and mAge is at least 18. A malformed email sets an error on the field and falls
     * through to false.
     */
    public boolean isFieldsValid() {

        if (InputValidatorHelper.isValidate(mBinding.textFirstName, mBinding.textEmail)) {
            if (!InputValidatorHelper.isValidEmail(mBinding.textEmail)) {
                mBinding.textEmail.setError(getResources().getString(R.string.email_error));
            } else {

                if (!InputValidatorHelper.isValidDate(mBinding.textBirthday)) {
                    Toast.makeText(this, getString(R.string.select_date_of_birth), Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    if (mAge >= 18) {
                        return true;
                    } else {
                        Toast.makeText(this, getString(R.string.date_of_birth_not_valid), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }

            }
        }
        return false;
    }


    /**
     * Handle the Name  text changes
     *
     * @return watcher for the first name field
     */
    public TextWatcher checkNameTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The tick appears at three or more trimmed characters. setNextButtonEnable only
                // needs a non-blank name, so "Al" can enable Next while the tick stays hidden.
                if (mBinding.textFirstName.getText().toString().trim().length() >= 3) {
                    mBinding.textFirstNameOkButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.textFirstNameOkButton.setVisibility(View.GONE);
                }
                setNextButtonEnable();
            }
        };
    }


    /**
     * Handle the email  text changes
     *
     * @return watcher for the email field
     */
    public TextWatcher checkEmailTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (InputValidatorHelper.isValidEmail(mBinding.textEmail)) {
                    //--for phone sign-up, check with the api whether the email already exists -------------

                    if ("phone".equalsIgnoreCase(mFrom)) {
                        callCheckEmailExist(mBinding.textEmail.getText().toString(), true);
                    } else {
                        mBinding.textEmailOkButton.setVisibility(View.VISIBLE);
                        isAlreadyExist = false;

                    }
                } else {

                    //--if email address id not valid----
                    mBinding.textEmailOkButton.setVisibility(View.GONE);
                }
                // This runs before any availability reply arrives, so in the phone flow the button
                // uses the isAlreadyExist value from the previous check.
                setNextButtonEnable();
            }
        };
    }


    /**
     * A code of 1 means the email passed validation and the chain moves on to callCheckEmailExist
     * with the same flag. Any other code marks the email as rejected, disables Next and shows the
     * email error.
     */
    private void checkIsValidEmailAddress(String email, boolean isForChecking) {
        if (!isForChecking) {
            DialogUtils.showProgressDialog(this);
        }
        mApiInterface.checkEmailValidation(email).enqueue(new Callback<EmialExistResponse>() {
            @Override
            public void onResponse(Call<EmialExistResponse> call, Response<EmialExistResponse> mResponse) {
                if (mResponse.body() != null) {
                    if (mResponse.body().getCode() == 1) {
                        callCheckEmailExist(email, isForChecking);
                    } else {
                        isAlreadyExist = true;
                        //--Show error-----
                        mBinding.textEmailOkButton.setVisibility(View.GONE);
                        mBinding.nextButton.setEnabled(false);
                        DialogUtils.dismissProgressDialog();
                        DialogUtils.dialogWithOk(SetUpProfileActivity1.this, getResources().getString(R.string.email_error),
                                getResources().getString(R.string.app_name));
                    }
                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        Gson gs = new Gson();
                        // Without a body, the error body is parsed as a BaseResponse so that the
                        // server's message can be shown. If reading the body throws an
                        // IOException, a generic dialog is shown.
                        BaseResponse mErrorResponse = gs.fromJson(mResponse.errorBody().string(), BaseResponse.class);

                        if (mErrorResponse != null) {
                            DialogUtils.dialogWithOk(SetUpProfileActivity1.this, mErrorResponse.getMessage(),
                                    getResources().getString(R.string.app_name));
                        } else {
                            DialogUtils.dialogWithOk(SetUpProfileActivity1.this, getResources().getString(R.string.somthing_wentWrong),
                                    getResources().getString(R.string.app_name));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        DialogUtils.dialogWithOk(SetUpProfileActivity1.this, getResources().getString(R.string.somthing_wentWrong),
                                getResources().getString(R.string.app_name));
                    }
                }

            }

            @Override
            public void onFailure(Call<EmialExistResponse> call, Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The generic text is the fallback in case handleError throws.
                String errorMessage = getResources().getString(R.string.somthing_wentWrong);
                try {
                    errorMessage = handleError("validation", t);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Toast.makeText(SetUpProfileActivity1.this, errorMessage, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Checks whether the email is already registered.
     *
     * @param email         email to check
     * @param isForChecking true when only updating the field state, false to continue to the next step
     */
    public void callCheckEmailExist(String email, boolean isForChecking) {
        if (!isForChecking) {
            DialogUtils.showProgressDialog(this);
        }
        mApiInterface.checkEmailAvailablity(email).enqueue(new Callback<EmialExistResponse>() {
            @Override
            public void onResponse(Call<EmialExistResponse> call, Response<EmialExistResponse> mResponse) {
                if (mResponse.body() != null) {
                    EmialExistResponse mEmailExistResponse = mResponse.body();
                    if (mEmailExistResponse.getCode() == 0) {
                        DialogUtils.dismissProgressDialog();
                        // A check made while typing only updates the field state. A check started
                        // from Next saves the three fields and moves on.
                        if (isForChecking) {
                            isAlreadyExist = false;
                            mBinding.textEmailOkButton.setVisibility(View.VISIBLE);
                            setNextButtonEnable();
                        } else {
                            //--email is available, continue to the next step
                            mAppPreferences.putString("first_name", mBinding.textFirstName.getText().toString());
                            mAppPreferences.putString("email", mBinding.textEmail.getText().toString());
                            mAppPreferences.putString("date_of_birth", mBinding.textBirthday.getText().toString());
                            Intent nextScreen = new Intent(SetUpProfileActivity1.this, SetUpProfileActivity2.class);
                            startActivity(nextScreen);
                        }

                    } else if (mEmailExistResponse.getCode() == 1) {
                        DialogUtils.dismissProgressDialog();
                        isAlreadyExist = true;
                        // Only the "taken" case moves focus back to the email field.
                        mBinding.textEmail.requestFocus();
                        mBinding.textEmailOkButton.setVisibility(View.GONE);
                        mBinding.nextButton.setEnabled(false);
                        ////---show alert dialog when email already exist-----
                        DialogUtils.dialogWithOk(SetUpProfileActivity1.this, mEmailExistResponse.getMessage(),
                                getResources().getString(R.string.app_name));

                    } else {
                        isAlreadyExist = true;
                        mBinding.textEmailOkButton.setVisibility(View.GONE);
                        mBinding.nextButton.setEnabled(false);
                        DialogUtils.dismissProgressDialog();
                        DialogUtils.dialogWithOk(SetUpProfileActivity1.this, mEmailExistResponse.getMessage(),
                                getResources().getString(R.string.app_name));
                    }
                } else {

                    DialogUtils.dismissProgressDialog();
                    // With no parsed body, the HTTP status message from the Retrofit response is
                    // shown.
                    DialogUtils.dialogWithOk(SetUpProfileActivity1.this, mResponse.message(),
                            getResources().getString(R.string.app_name));

                }
            }

            @Override
            public void onFailure(Call<EmialExistResponse> call, Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Toast.makeText(SetUpProfileActivity1.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The three kept values must be read before clear(). clear() removes everything else,
        // including the social prefill data and firebase_uid written in onCreate.
        Boolean onBoading = mAppPreferences.getLogin("onboarding");
        String lati = mAppPreferences.getString("latitude");
        String longi = mAppPreferences.getString("longitude");
        mAppPreferences.clear();
        mAppPreferences.putLogin("onboarding", onBoading);
        mAppPreferences.putString("latitude", lati);
        mAppPreferences.putString("longitude", longi);
        super.onBackPressed();

    }

    /**
     * Handle the birthdate  text changes
     *
     * @return watcher for the birthday field
     */
    public TextWatcher checkBirthdayTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The birthday field changes only through the date picker, so mAge is already
                // current here. Each pick of an under-18 date shows this dialog again.
                if (mAge < 18) {
                    mBinding.textBirthdayOkButton.setVisibility(View.GONE);
                    DialogUtils.dialogWithOk(SetUpProfileActivity1.this, "Not applicable for under 18 users",
                            getResources().getString(R.string.app_name));
                } else {
                    mBinding.textBirthdayOkButton.setVisibility(View.VISIBLE);
                }
                setNextButtonEnable();
            }
        };
    }


    /**
     * The checks run in order, and the first failing one disables Next. For example, name "Sam", a
     * valid unflagged email, a set date and mAge 25 enable it, but mAge 17 disables it. The
     * TextUtils.isEmpty branch below can never be reached, because a blank trimmed name is caught
     * first.
     */
    public void setNextButtonEnable() {

        if (mBinding.textFirstName.getText().toString().trim().isEmpty()) {
            mBinding.nextButton.setEnabled(false);
        } else if (TextUtils.isEmpty(mBinding.textFirstName.getText())) {
            mBinding.nextButton.setEnabled(false);
        } else if (isContainUrlOrPhoneNumber(mBinding.textFirstName.getText().toString())) {
            showAlertDialog(getString(R.string.you_cant_add_phone_url_in_field));
            mBinding.nextButton.setEnabled(false);
        } else if (isAlreadyExist || !InputValidatorHelper.isValidEmail(mBinding.textEmail)) {
            mBinding.nextButton.setEnabled(false);
        } else if (!InputValidatorHelper.isValidDate(mBinding.textBirthday)) {
            mBinding.nextButton.setEnabled(false);
        } else if (mAge < 18) {
            mBinding.nextButton.setEnabled(false);
        } else {
            mBinding.nextButton.setEnabled(true);
        }

    }

}
