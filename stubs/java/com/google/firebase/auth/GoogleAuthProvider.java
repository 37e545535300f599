// Replaces firebase-auth's GoogleAuthProvider: turns a Google ID token into a credential (the token is not checked with Google).
package com.google.firebase.auth;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        String subject = idToken;
        String email = null;
        try {
            // An ID token is a JWT: its middle part holds the account id ("sub") and the email.
            JSONObject claims = new JSONObject(new String(Base64.decode(idToken.split("\\.")[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            subject = claims.optString("sub", idToken);
            email = claims.optString("email", null);
        } catch (Exception e) {
            // Not a JWT: the token itself names the account.
        }
        return new AuthCredential("google.com", subject, email);
    }
}
