// Replaces firebase-auth's FirebaseAuthInvalidCredentialsException: a wrong code, a malformed credential or number.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
