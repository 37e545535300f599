// Stand-in for the chat SDK's AppBackgroundMonitor: tells whether any activity of the app is started.
package co.weldania.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppBackgroundMonitor implements Application.ActivityLifecycleCallbacks {
    private static final AppBackgroundMonitor instance = new AppBackgroundMonitor();
    private int started;

    public static AppBackgroundMonitor shared() {
        return instance;
    }

    /** Counts the activities of this application (a new process starts with none). */
    public void watch(Application app) {
        started = 0;
        app.registerActivityLifecycleCallbacks(this);
    }

    public boolean inBackground() {
        return started == 0;
    }

    @Override public void onActivityStarted(Activity activity) { started++; }
    @Override public void onActivityStopped(Activity activity) { started = Math.max(0, started - 1); }
    @Override public void onActivityCreated(Activity activity, Bundle bundle) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
