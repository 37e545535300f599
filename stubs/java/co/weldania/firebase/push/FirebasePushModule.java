// Stand-in for the chat SDK's Firebase push module: hands each incoming push (an FCM RECEIVE broadcast) to the module's BaseBroadcastHandler.
package co.weldania.firebase.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import co.weldania.core.interfaces.BroadcastHandler;
import co.weldania.core.push.BaseBroadcastHandler;
import co.weldania.core.session.ChatSDK;

public class FirebasePushModule {
    private static BroadcastReceiver receiver;

    /** Registers once, after ChatSDK.initialize. */
    public static void activate() {
        if (receiver != null || ChatSDK.shared() == null) return;
        final BroadcastHandler handler = new BaseBroadcastHandler();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handler.onReceive(context, intent);
            }
        };
        IntentFilter filter = new IntentFilter("com.google.android.c2dm.intent.RECEIVE");
        Context context = ChatSDK.shared().context();
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
