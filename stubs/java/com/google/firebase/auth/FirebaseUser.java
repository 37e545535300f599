// Replaces firebase-auth's FirebaseUser: the signed-in account of the local sign-in stand-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String email;

    FirebaseUser(FirebaseAuth auth, String uid, String email) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        // Stored only in local preferences, while Firebase stores profiles on its servers.
        auth.updateProfile(uid, request);
        return Tasks.forResult(null);
    }
}
