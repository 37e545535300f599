// Replaces firebase-auth's FacebookAuthProvider: turns a Facebook access token into a credential (the token is not checked with Facebook).
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken, null);
    }
}
