// Replaces firebase-auth's FacebookAuthProvider: turns a Facebook access token into a credential (the token is not checked with Facebook).
package com.google.firebase.auth;

import com.facebook.AccessToken;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        // The account is the Facebook user the token was issued to (as the Facebook SDK on this
        // device knows it), so a later login with a fresh token is the same account.
        AccessToken current = AccessToken.getCurrentAccessToken();
        String subject = current != null && current.getToken().equals(accessToken) ? current.getUserId() : accessToken;
        return new AuthCredential("facebook.com", subject, null);
    }
}
