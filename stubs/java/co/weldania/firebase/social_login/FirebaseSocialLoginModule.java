// Stand-in for the chat SDK's Firebase social-login module: the app signs in itself, so there is nothing to register.
package co.weldania.firebase.social_login;

import android.content.Context;

public class FirebaseSocialLoginModule {
    public static void activate(Context context) {
    }
}
