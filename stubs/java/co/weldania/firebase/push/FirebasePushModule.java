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
    private static Context registeredIn;

    /** Registers once per application, after ChatSDK.initialize. */
    public static void activate() {
        if (ChatSDK.shared() == null || ChatSDK.shared().context() == registeredIn) return;
        final BroadcastHandler handler = new BaseBroadcastHandler();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handler.onReceive(context, intent);
            }
        };
        IntentFilter filter = new IntentFilter("com.google.android.c2dm.intent.RECEIVE");
        Context context = registeredIn = ChatSDK.shared().context();
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
