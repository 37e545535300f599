/*
 * Phone-number sign-in screen built on Firebase phone authentication. onCreate can show a message
 * passed in the intent, then places EnterNumberFragment in layContainer. sendVerificationCode
 * starts verification, and the shared mCallbacks handle the outcome. onCodeSent stores the
 * verification id and resend token, then swaps in VerifyOtpFragment. When Firebase completes
 * verification by itself, onVerificationCompleted hands a six-digit code to that fragment.
 * resendVerificationCode depends on the number and token stored by an earlier send.
 */
package com.evrilor.winkndrink.ui.signup.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityLogInBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.signup.fragment.EnterNumberFragment;
import com.evrilor.winkndrink.ui.signup.fragment.VerifyOtpFragment;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.DialogUtils;

import java.util.concurrent.TimeUnit;

public class LogInActivity extends MyBaseActivity{

    ActivityLogInBinding mBinding;
    /**
     * Set in onCodeSent and passed, together with the code, to the OTP fragment's
     * verifyVerificationCode.
     */
    public String mVerificationId;
    public final String TAG = LogInActivity.class.getSimpleName();
    public String mPhoneNumber;
    /**
     * Null until the first onCodeSent, which is why onVerificationCompleted checks it before use.
     */
    VerifyOtpFragment verifyOtpFragment;
    /**
     * Null until onCodeSent supplies it; resendVerificationCode passes whatever is stored here.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;

    private ApiInterface mApiInterface;
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAuth = FirebaseAuth.getInstance();
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_log_in);
        mApiInterface = ApiClient.getClient(LogInActivity.this).create(ApiInterface.class);
        String mobileNum = "";
        // Only a launch carrying "mobileNumber" prefills the number and shows the "message" extra;
        // otherwise mobileNum stays an empty string.
        if (getIntent().getExtras() != null && getIntent().hasExtra("mobileNumber")){
            mobileNum = getIntent().getStringExtra("mobileNumber");
            String massage = getIntent().getStringExtra("message");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.app_name))
                    .setMessage(massage)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // Dialog buttons are only available after show() has built the dialog, so their
            // colours are set here.
            alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
            alertDialog.getButton(alertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
        }
        EnterNumberFragment fragment = new EnterNumberFragment();
        Bundle bundle = new Bundle();
        // The fragment always receives "mobile", as an empty string when no number came in the
        // intent.
        bundle.putString("mobile",mobileNum);
        fragment.setArguments(bundle);
        setAddFrament(fragment);
    }

    private void setAddFrament(Fragment fragment) {
        // add rather than replace; onCodeSent later uses replace on the same container so the OTP
        // fragment takes over.
        getSupportFragmentManager().beginTransaction().add(R.id.layContainer, fragment).commit();
    }

    /**
     * Null or empty input is rejected first. Otherwise the whole string must match Patterns.PHONE,
     * so "12345" passes and "12a45" fails.
     */
    public boolean isValidPhone(CharSequence phone) {
        if(TextUtils.isEmpty(phone)) {
            return false;
        } else {
            return Patterns.PHONE.matcher(phone).matches();
        }
    }

    /**
     * Shows a progress dialog that every branch of mCallbacks dismisses except
     * onVerificationCompleted without a six-digit code, and stores the number for later resends.
     */
    public void sendVerificationCode(String mobile) {
        DialogUtils.showProgressDialog(LogInActivity.this);
        Log.e(TAG, "sendVerificationCode: " + mobile);
        mPhoneNumber = mobile;
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(mobile)       // Phone number to verify
                        .setTimeout(120L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();
        // Returns at once; the outcome arrives later through mCallbacks, which is bound to this
        // activity.
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Uses mPhoneNumber and mResendToken from the earlier send and onCodeSent, and shows no
     * progress dialog of its own.
     */
    public void resendVerificationCode() {
        Log.e(TAG, "resendVerificationCode: " + mPhoneNumber);
        PhoneAuthProvider.verifyPhoneNumber(
                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setActivity(LogInActivity.this)            // Activity (for callback binding)
                        .setPhoneNumber(mPhoneNumber)       // Phone number to verify
                        .setTimeout(120L, TimeUnit.SECONDS) // Timeout and unit
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(mResendToken)
                        .build());
    }

    public PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(@NonNull PhoneAuthCredential phoneAuthCredential) {
            DialogUtils.dismissProgressDialog();
            // The credential may carry no SMS code, so only a non-null six-digit code is
            // forwarded.
            String code = phoneAuthCredential.getSmsCode();
            Log.e(TAG,"onVerificationCompleted");
            if(code != null && code.length() == 6){
                // Forwarding also needs the OTP fragment to exist and still be attached; otherwise
                // the completed credential is ignored.
                if (verifyOtpFragment != null && verifyOtpFragment.getActivity() != null) {
                    verifyOtpFragment.verifyVerificationCode(code, mVerificationId);
                }
            }
        }

        @Override
        public void onVerificationFailed(@NonNull FirebaseException e) {
            e.printStackTrace();
            Log.e(TAG,"onVerificationFailed: " + e.getLocalizedMessage());
            Log.e(TAG,"onVerificationFailed: " + e.getMessage());
            // Failures whose message mentions "have blocked" are shown verbatim; every other
            // failure gets the generic verification string.
            if (e.getLocalizedMessage().contains("have blocked")){
                showAlertDialog(e.getMessage());
            }else {
                showAlertDialog(getString(R.string.mobile_verification));
            }
            DialogUtils.dismissProgressDialog();
        }
        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            super.onCodeSent(verificationId, token);
            DialogUtils.dismissProgressDialog();
            Toast.makeText(LogInActivity.this, "Code sent.", Toast.LENGTH_SHORT).show();

            // Both are kept for the OTP fragment's verification call and for
            // resendVerificationCode.
            mVerificationId = verificationId;
            mResendToken = token;

            Log.e(TAG,"onCodeSent:mVerificationId received");
            Log.e(TAG,"onCodeSent:mResendToken " + mResendToken);
            // Each send or resend creates a fresh fragment and updates the field, so
            // auto-completion targets the newest one. commitAllowingStateLoss avoids an exception
            // when this callback arrives after the activity's state was saved.
            verifyOtpFragment = new VerifyOtpFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.layContainer, verifyOtpFragment).commitAllowingStateLoss();
        }

    };
    private int count=0;
}
