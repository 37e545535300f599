// Replaces the Twitter SDK's TwitterAuthClient: the app starts no Twitter login, so no result is ever its own.
package com.twitter.sdk.android.core.identity;

import android.content.Intent;

public class TwitterAuthClient {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a login started by this client would be completed here, and none is started.
    }
}
