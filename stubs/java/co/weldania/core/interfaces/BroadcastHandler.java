// Stand-in for the chat SDK's BroadcastHandler: receives an inbound push.
package co.weldania.core.interfaces;

import android.content.Context;
import android.content.Intent;

public interface BroadcastHandler {
    void onReceive(Context context, Intent intent);
}
