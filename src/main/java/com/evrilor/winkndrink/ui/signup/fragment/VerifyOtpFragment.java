/*
 * Collects a six-digit phone verification code across six single-character fields and runs a
 * two-minute countdown before resend is allowed. It signs into Firebase with that code and the
 * host LogInActivity's verification id. After a successful sign-in it fetches an instance id token
 * and asks the backend whether the account exists: code 0 opens profile setup, and code 1 stores
 * session and filter preferences and opens the dashboard. mCharList is shared state: each field's
 * watcher writes its own slot, and the Next button joins the slots. The host must be a
 * LogInActivity, because the fragment casts to it for the verification id, the phone number and
 * resending.
 */
package com.evrilor.winkndrink.ui.signup.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentVerifyOtpBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfileActivity1;
import com.evrilor.winkndrink.ui.signup.activity.LogInActivity;
import com.evrilor.winkndrink.ui.signup.activity.model.SignUpResponse;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class VerifyOtpFragment extends Fragment {

    /**
     * Creates the fragment with an empty argument Bundle attached.
     */
    public static VerifyOtpFragment newInstance(String param1, String param2) {
        VerifyOtpFragment fragment = new VerifyOtpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * View binding created in onCreateView; every watcher, click listener and timer callback
     * reaches the views through it.
     */
    FragmentVerifyOtpBinding mBinding;
    /**
     * Resend countdown, kept so startTimer, the Next button and the sign-in result can cancel it.
     */
    CountDownTimer mCountDownTimer;
    /**
     * These three clients are assigned in onCreateView, so sign-in and the server check work only
     * after the view exists.
     */
    private FirebaseAuth mAuth;
    private ApiInterface mApiInterface;
    private AppPreferences mAppPreferences;
    /**
     * Log tag used when the instance id request fails.
     */
    public final String TAG = VerifyOtpFragment.class.getSimpleName();
    /**
     * Application context captured on the first attach; later attaches keep the first value.
     */
    Context appContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (appContext == null)
            appContext = context.getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_otp, container, false);
        View mView = mBinding.getRoot();
        mAuth = FirebaseAuth.getInstance();
        mApiInterface = ApiClient.getClient(getActivity()).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(getActivity());
        // The countdown starts with the view, so the two-minute resend wait is counted from when
        // the screen is shown.
        startTimer();

        // Extra watcher on the last field: once it holds text, the soft keyboard is hidden. This
        // runs alongside the field's watcher in getStringOtp. A missing focused view makes
        // getCurrentFocus return null, which the catch absorbs.
        mBinding.textOtp6.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            public void afterTextChanged(Editable s) {
            }
        });

        // Resend is delegated to the host activity. The view reacts to clicks only after onFinish
        // or a failed sign-in makes it clickable.
        mBinding.layResendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LogInActivity)getActivity()).resendVerificationCode();
            }
        });
        // Resend stays disabled until the countdown finishes. Setting the listener made the view
        // clickable, so this comes after it.
        mBinding.layResendCode.setClickable(false);
        // Must run before Next can be pressed, because it creates mCharList, which the click
        // handler reads.
        getStringOtp();

        // Joins the six slots. An empty slot adds nothing, so any blank field makes the code
        // shorter than 6: slots "1","2","","4","5","6" give "12456", length 5, which shows the
        // alert instead of verifying.
        mBinding.next.setOnClickListener(view -> {
            StringBuilder builder = new StringBuilder();
            for (int i=0; i< mCharList.size(); i++) {
                builder.append(mCharList.get(i));
            }
            String code = builder.toString();

            if(code.isEmpty() || code.length() < 6 ) {
                mBinding.textOtp1.requestFocus();
                openSimpleAlert(getString(R.string.enter_valid_code));

            } else {
                // Stopping the countdown here keeps onFinish from re-enabling resend while the
                // code is being checked.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                // The verification id is read from the host activity when the button is clicked,
                // so a resend that replaced it is picked up.
                verifyVerificationCode(code, ((LogInActivity)requireActivity()).mVerificationId);
            }
        });

        mBinding.backArrow.setOnClickListener(view -> {
            requireActivity().onBackPressed();
        });

        return mView;
    }

    /**
     * Cancels any earlier timer first so that only one countdown writes the label, for example if
     * this is called again.
     */
    private void startTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Counts down 120000 ms in 1000 ms ticks, which is two minutes.
        mCountDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: millisUntilFinished 95000 gives 95 seconds, that is 1 minute and 35
                // seconds, and the label ends with ": 01:35".
                int totalSecond = (int) (millisUntilFinished / 1000);
                int minutes = totalSecond / 60;
                int second = totalSecond % 60;

                // Ticks can arrive after the fragment is detached. Without an activity there are
                // no resources to read, so the update is skipped.
                if(getActivity() != null) {
                    try {
                        mBinding.txtResendCode.setText(getActivity().getResources().getString(R.string.resend_your_code_in) + String.format(": %s:%s", String.format("%02d", minutes), String.format("%02d", second)));
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish() {

                // When the countdown ends, resend becomes clickable and the label switches to the
                // resend text, but only while the fragment is still attached.
                if(getActivity() != null && isAdded()) {
                    mBinding.layResendCode.setClickable(true);
                    mBinding.txtResendCode.setText(getResources().getString(R.string.resend_code));

                }
            }
        }.start();
    }

    /**
     * One slot per input field at indices 0 to 5. An empty string means the field is blank.
     */
    ArrayList<String> mCharList;
    private void getStringOtp() {
        // The six adds fill indices 0 to 5 so the watchers can call set(i). Calling set on an
        // empty list would throw IndexOutOfBoundsException; the 6 passed to the constructor is
        // only a capacity.
        mCharList = new ArrayList<>(6);
        mCharList.add(0,"");
        mCharList.add(1,"");
        mCharList.add(2,"");
        mCharList.add(3,"");
        mCharList.add(4,"");
        mCharList.add(5,"");

        // Each field follows the same pattern. When it holds exactly one character, it stores that
        // character in its slot and moves focus to the next field. When it becomes empty, it
        // clears its slot and moves focus back toward the previous field.
        mBinding.textOtp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly one stores the slot. If the field held two characters,
                // the slot would keep its earlier value.
                if (mBinding.textOtp1.length() == 1) {
                    mCharList.set(0,s.toString());
                    Timber.i(mCharList.toString());
                    mBinding.textOtp1.clearFocus();
                    mBinding.textOtp2.requestFocus();
                    mBinding.textOtp2.setCursorVisible(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Deleting the character clears slot 0. Focus stays on this field because there is
                // no earlier one.
                if(s.length() == 0 ) {
                    mCharList.set(0,"");
                    Timber.i(mCharList.toString());
                    mBinding.textOtp1.requestFocus();

                }
            }
        });

        mBinding.textOtp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mBinding.textOtp2.length() == 1) {
                    mCharList.set(1,s.toString());
                    Timber.i(mCharList.toString());
                    mBinding.textOtp2.clearFocus();
                    mBinding.textOtp3.requestFocus();
                    mBinding.textOtp3.setCursorVisible(true);

                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() == 0 ) {
                    mCharList.set(1,"");
                    Timber.i(mCharList.toString());
                    // Emptying the second field sends focus back to the first.
                    mBinding.textOtp1.requestFocus();

                }
            }
        });

        mBinding.textOtp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mBinding.textOtp3.length() == 1) {
                    mCharList.set(2,s.toString());
                    Timber.i(mCharList.toString());
                    mBinding.textOtp3.clearFocus();
                    mBinding.textOtp4.requestFocus();
                    mBinding.textOtp4.setCursorVisible(true);

                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() == 0 ) {
                    mCharList.set(2,"");
                    Timber.i(mCharList.toString());
                    mBinding.textOtp2.requestFocus();

                }
            }
        });

        mBinding.textOtp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mBinding.textOtp4.length() == 1) {
                    mCharList.set(3,s.toString());
                    Timber.i(mCharList.toString());
                    mBinding.textOtp4.clearFocus();
                    mBinding.textOtp5.requestFocus();
                    mBinding.textOtp5.setCursorVisible(true);

                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() == 0 ) {
                    mCharList.set(3,"");
                    Timber.i(mCharList.toString());
                    mBinding.textOtp3.requestFocus();

                }
            }
        });

        mBinding.textOtp5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mBinding.textOtp5.length() == 1) {
                    mCharList.set(4,s.toString());
                    Timber.i(mCharList.toString());
                    mBinding.textOtp5.clearFocus();
                    mBinding.textOtp6.requestFocus();
                    mBinding.textOtp6.setCursorVisible(true);

                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() == 0 ) {
                    mCharList.set(4,"");
                    Timber.i(mCharList.toString());
                    mBinding.textOtp4.requestFocus();

                }
            }
        });
        // Last field: it stores slot 5 and only clears focus, since there is no next field. The
        // keyboard is hidden by the watcher added in onCreateView.
        mBinding.textOtp6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mBinding.textOtp6.length() == 1) {
                    mCharList.set(5,s.toString());
                    Timber.i(mCharList.toString());
                    mBinding.textOtp6.clearFocus();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() == 0 ) {
                    mCharList.set(5,"");
                    Timber.i(mCharList.toString());
                    // Emptying the last field sends focus back to the fifth.
                    mBinding.textOtp5.requestFocus();

                }
            }
        });
    }

    /**
     * Writes the code into the six fields, which fires their watchers and refills mCharList, then
     * builds the credential and signs in. It does nothing once the fragment is detached. A code
     * shorter than 6 makes substring throw partway through: with "1234", fields 1 to 4 are filled,
     * substring(4, 5) throws, and the catch lets verification go ahead with the full string.
     */
    public void verifyVerificationCode(String code, String verificationId) {
        FragmentActivity fragmentActivity = getActivity();
        if (isAdded() && fragmentActivity !=null) {
            try {
                mBinding.textOtp1.setText(code.substring(0, 1));
                mBinding.textOtp2.setText(code.substring(1, 2));
                mBinding.textOtp3.setText(code.substring(2, 3));
                mBinding.textOtp4.setText(code.substring(3, 4));
                mBinding.textOtp5.setText(code.substring(4, 5));
                mBinding.textOtp6.setText(code.substring(5));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any exception while building the credential or starting sign-in shows a generic
            // toast instead of crashing the screen.
            try {
                PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
                signInWithPhoneAuthCredential(credential);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(fragmentActivity, "Something went wrong,  please try again later.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {

        // The listener is tied to the activity, so Firebase drops the callback if that activity
        // stops before sign-in completes.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
                    // The timer is cancelled on either outcome. After a failure, resend is
                    // re-enabled directly below instead of waiting for onFinish.
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                    if (task.isSuccessful()) {
                        FirebaseUser user = mAuth.getCurrentUser();
                        if(user != null) {
                            // The literal "phone" becomes the fromWith extra that profile setup
                            // receives if the account is new.
                            checkUserExistOrNot(user.getUid(),"phone", ((LogInActivity)requireActivity()).mPhoneNumber);
                        }
                    } else {
                        // On failure the user can resend right away, because the countdown that
                        // would otherwise enable resend has been cancelled.
                        mBinding.layResendCode.setClickable(true);
                        mBinding.txtResendCode.setText(getString(R.string.resend_code));
                        // Invalid-credential failures get the same message as a short code; any
                        // other failure gets a generic message.
                        if(task.getException() instanceof FirebaseAuthInvalidCredentialsException){
                            // The verification code entered was invalid
                            Toast.makeText(requireActivity(), getString(R.string.enter_valid_code),Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(requireActivity(), "Something went wrong. Please try again later.",Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }

    /**
     * Shows a dialog titled with the app name and a single OK button that dismisses it.
     */
    public void openSimpleAlert(String msg) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name)).setMessage(msg)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                });

        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
        // Button colours are set after show(), because AlertDialog creates its buttons only once
        // the dialog is shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
    }

    // Asks the server whether this Firebase user already has an account
    private void checkUserExistOrNot(String uid, String fromWith, String phoneNumber) {
        // The progress dialog opened here is dismissed on each path of the callbacks below before
        // any navigation or toast.
        DialogUtils.showProgressDialog(getActivity());
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        // If the token request fails, the failure is logged, the dialog is closed
                        // and the exception message is shown, and the server is never called.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            DialogUtils.dismissProgressDialog();
                            Toast.makeText(getActivity(),
                                    "" + task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        // The request sends the Firebase uid, the platform literal "android", the
                        // instance id token, the device time zone and the phone number.
                        Call<SignUpResponse> call = mApiInterface.checkUserExistOrNot(uid, "android", token, AppUtils.getTimeZone(), phoneNumber);
                        call.enqueue(new Callback<SignUpResponse>() {
                            @Override
                            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                                DialogUtils.dismissProgressDialog();
                                // Retrofit leaves body() null for a non-2xx reply, which falls
                                // through to the else branch and toasts the HTTP status message.
                                if (response.body() != null) {
                                    SignUpResponse mResponse = response.body();
                                    if (mResponse != null) {
                                        // Code 0 means no account yet. The phone number, sign-in
                                        // kind "mobile" and Firebase uid are saved for profile
                                        // setup, which is opened, and the host activity is
                                        // finished so back cannot return to login. A code other
                                        // than 0 or 1 only closes the dialog.
                                        if (mResponse.getCode() == 0) {
                                            Intent intent = new Intent(getActivity(), SetUpProfileActivity1.class);
                                            intent.putExtra("fromWith", fromWith);
                                            mAppPreferences.putString("phone_number",((LogInActivity)requireActivity()).mPhoneNumber);
                                            mAppPreferences.putString("social_site_name","mobile");
                                            mAppPreferences.putString("firebase_uid", Objects.requireNonNull(mAuth.getCurrentUser()).getUid());
                                            startActivity(intent);
                                            getActivity().finish();
                                        } else if (mResponse.getCode() == 1) {
                                            // Code 1 means an existing account. The access token
                                            // is stored, and the account's single distance filter
                                            // and age group are copied into several key pairs so
                                            // that each screen's filter starts from the same
                                            // values.
                                            mAppPreferences.putString("access_token", mResponse.getData().getAccessToken());
                                            mAppPreferences.putFloat("distance_filter", mResponse.getData().getUserDetail().getDistanceFilter());
                                            mAppPreferences.putString("age_group", mResponse.getData().getUserDetail().getAgeGroup());

                                            mAppPreferences.putFloat("distance_filter_fordrink", mResponse.getData().getUserDetail().getDistanceFilter());
                                            mAppPreferences.putString("age_groupfordrink", mResponse.getData().getUserDetail().getAgeGroup());
                                            mAppPreferences.putFloat("distance_filter_forDrinkTom", mResponse.getData().getUserDetail().getDistanceFilter());
                                            mAppPreferences.putString("age_groupforDrinkTom", mResponse.getData().getUserDetail().getAgeGroup());
                                            mAppPreferences.putFloat("distance_filter_forGroup", mResponse.getData().getUserDetail().getDistanceFilter());
                                            mAppPreferences.putString("age_groupforGroup", mResponse.getData().getUserDetail().getAgeGroup());
                                            mAppPreferences.putFloat("distance_filter_forDrinkLanding", mResponse.getData().getUserDetail().getDistanceFilter());
                                            mAppPreferences.putString("age_groupforDrinkLanding", mResponse.getData().getUserDetail().getAgeGroup());
                                            mAppPreferences.putString("dob",mResponse.getData().getUserDetail().getDateOfBirth());

                                            // These mode and group filters are fixed values, 1 for
                                            // the meet keys and 0 for the drink landing keys,
                                            // whatever the server returned.
                                            mAppPreferences.putInt("modefilterformeet", 1);
                                            mAppPreferences.putInt("modefilterformeetfFood", 1);
                                            mAppPreferences.putInt("groupfilterformeet", 1);

                                            mAppPreferences.putInt("modefilterforDrinkLanding", 0);
                                            mAppPreferences.putInt("groupfilterforDrinkLanding", 0);

                                            // The first image path is saved as the profile image
                                            // only when the list exists and has at least one
                                            // entry; otherwise any earlier value is left as it
                                            // was.
                                            if(mResponse.getData().getUserDetail().getImgPath() != null && mResponse.getData().getUserDetail().getImgPath().size() > 0) {
                                                mAppPreferences.putString("profileImage",mResponse.getData().getUserDetail().getImgPath().get(0));
                                            }
                                            //store current mode
                                            mAppPreferences.putString("currentMode","WINK");
                                            // store Product value
                                            mAppPreferences.putInt("descreteMode", mResponse.getData().getUserDetail().getProductValidity());
                                            Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                                            // The numeric user id is stored as a string.
                                            mAppPreferences.putString("userID", String.valueOf(mResponse.getData().getUserDetail().getId()));
                                            // NEW_TASK with CLEAR_TASK removes the login task, so
                                            // the dashboard becomes the only screen and back
                                            // cannot return to the code entry.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }
                                    }
                                } else {
                                    DialogUtils.dismissProgressDialog();
                                    Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onFailure(Call<SignUpResponse> call, Throwable t) {

                                // Closing the dialog and showing the toast are wrapped separately
                                // so that a failure in one does not skip the other, for example
                                // after the fragment is detached.
                                try {
                                    DialogUtils.dismissProgressDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    // The toast shows the network or conversion error message from
                                    // Retrofit.
                                    Toast.makeText(getActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });

                    }
                });


    }
}
