// Replaces firebase-auth's FirebaseAuth: a local stand-in of the sign-in service (it logs the SMS code instead of texting it).
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final SharedPreferences prefs;
    private final Map<String, String[]> sentCodes = new HashMap<>(); // verification id -> {phone number, code}
    private final SecureRandom random = new SecureRandom();

    private final FirebaseApp app;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
        prefs = app.getApplicationContext().getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    }

    /** One instance per FirebaseApp, as in the library. */
    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseAuth(app);
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        String uid = prefs.getString("uid", null);
        return uid == null ? null : new FirebaseUser(this, uid, prefs.getString("email/" + uid, null));
    }

    public void signOut() {
        prefs.edit().remove("uid").apply();
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String subject = credential.subject;
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String[] sent = sentCodes.get(phone.verificationId);
            if (sent == null || !sent[1].equals(phone.getSmsCode())) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "The sms verification code used to create the phone auth credential is invalid."));
            }
            sentCodes.remove(phone.verificationId);
            subject = sent[0];
        }
        if (subject == null || subject.isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The supplied auth credential is malformed."));
        }
        // The same account (provider and subject) always gets the same uid.
        String uid = UUID.nameUUIDFromBytes((credential.provider + ":" + subject).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        SharedPreferences.Editor editor = prefs.edit().putString("uid", uid);
        if (credential.email != null) editor.putString("email/" + uid, credential.email);
        editor.apply();
        FirebaseUser user = getCurrentUser();
        return Tasks.forResult(() -> user);
    }

    void updateProfile(String uid, UserProfileChangeRequest request) {
        SharedPreferences.Editor editor = prefs.edit();
        if (request.displayName != null) editor.putString("name/" + uid, request.displayName);
        if (request.photoUri != null) editor.putString("photo/" + uid, request.photoUri.toString());
        editor.apply();
    }

    /** "Sends" a fresh code for the number: it is written to the log, then onCodeSent fires. */
    void sendCode(String phoneNumber, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
        Handler main = new Handler(Looper.getMainLooper());
        String number = phoneNumber == null ? "" : phoneNumber.replaceAll("[\\s()-]", "");
        if (!number.matches("\\+[1-9][0-9]{6,14}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "The format of the phone number provided is incorrect.")));
            return;
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        sentCodes.put(verificationId, new String[]{number, code});
        // The code only goes to the log, unlike Firebase, which texts it, and sent codes are kept
        // in memory, so a new instance forgets them.
        Log.i("FirebaseAuth", "SMS to " + number + ": verification code " + code);
        main.post(() -> callbacks.onCodeSent(verificationId, new PhoneAuthProvider.ForceResendingToken()));
    }
}
