/*
 * Forwards every broadcast it receives to LocationTrackerService as a new empty work intent, so
 * none of the incoming intent's extras are passed on.
 */
package com.evrilor.winkndrink.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocationReceiverBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LocationTrackerService.enqueueWork(context, new Intent());
    }
}
