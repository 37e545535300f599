// Stand-in for the chat SDK's ChatSDK entry point: holds the context, the config and the two adapters.
package co.weldania.core.session;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import co.weldania.core.dao.User;
import co.weldania.core.handlers.LocationMessageHandler;
import co.weldania.core.utils.AppBackgroundMonitor;
import co.weldania.firebase.FirebaseNetworkAdapter;
import co.weldania.ui.manager.BaseInterfaceAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;

public class ChatSDK {
    private static ChatSDK instance;

    private Context context;
    private Configuration config;
    private FirebaseNetworkAdapter network;
    private BaseInterfaceAdapter ui;

    /** Safe to call again: the adapters (and so the signed-in chat user) are kept. */
    public static void initialize(Context context, Configuration config,
                                  Class<? extends FirebaseNetworkAdapter> networkAdapter,
                                  Class<? extends BaseInterfaceAdapter> interfaceAdapter) throws Exception {
        Context appContext = context.getApplicationContext();
        if (instance == null) {
            instance = new ChatSDK();
        }
        if (instance.context != appContext) {
            AppBackgroundMonitor.shared().watch((Application) appContext);
        }
        instance.context = appContext;
        instance.config = config;
        if (instance.network == null || instance.network.getClass() != networkAdapter) {
            instance.network = networkAdapter.newInstance();
        }
        if (instance.ui == null || instance.ui.getClass() != interfaceAdapter) {
            instance.ui = interfaceAdapter.newInstance();
        }
        // The chat screens use SimpleDraweeView, which needs Fresco.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(appContext, null, null, false);
        }
    }

    public static void initializeReferesh(Context context, Configuration config,
                                          Class<? extends FirebaseNetworkAdapter> networkAdapter,
                                          Class<? extends BaseInterfaceAdapter> interfaceAdapter) throws Exception {
        initialize(context, config, networkAdapter, interfaceAdapter);
    }

    public static ChatSDK shared() {
        return instance;
    }

    public Context context() {
        return context;
    }

    public static Configuration config() {
        return instance == null ? null : instance.config;
    }

    public static FirebaseNetworkAdapter auth() {
        return instance == null ? null : instance.network;
    }

    public static FirebaseNetworkAdapter core() {
        return auth();
    }

    public static FirebaseNetworkAdapter db() {
        return auth();
    }

    public static FirebaseNetworkAdapter thread() {
        return auth();
    }

    public static LocationMessageHandler locationMessage() {
        return auth();
    }

    public static BaseInterfaceAdapter ui() {
        return instance == null ? null : instance.ui;
    }

    public static User currentUser() {
        return instance == null ? null : instance.network.currentUser();
    }

    public static void logError(Throwable throwable) {
        Log.e("ChatSDK", String.valueOf(throwable.getMessage()), throwable);
    }
}
