// Replaces firebase-auth's PhoneAuthProvider: phone sign-in through the local stand-in in FirebaseAuth.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Passes verification to the FirebaseAuth's sendCode; unlike firebase-auth, the callbacks lack
 * onCodeAutoRetrievalTimeOut.
 */
public class PhoneAuthProvider {
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        options.auth.sendCode(options.phoneNumber, options.callbacks);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
