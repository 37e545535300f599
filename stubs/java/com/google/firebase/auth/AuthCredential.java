// Replaces firebase-auth's AuthCredential: which provider vouches for which account.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String subject;
    final String email;

    AuthCredential(String provider, String subject, String email) {
        this.provider = provider;
        this.subject = subject;
        this.email = email;
    }
}
