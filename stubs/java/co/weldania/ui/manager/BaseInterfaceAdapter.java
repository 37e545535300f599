// Stand-in for the chat SDK's interface adapter: opens the chat screen, names the app's screens and posts chat notifications.
package co.weldania.ui.manager;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import co.weldania.core.session.ChatSDK;
import co.weldania.ui.chat.ChatActivity;

public class BaseInterfaceAdapter {
    private static final String CHANNEL = "chat_messages";

    public void startChatActivityForID(Context context, String threadEntityID) {
        Intent intent = new Intent(context, getChatActivity());
        intent.putExtra(ChatActivity.THREAD_ENTITY_ID, threadEntityID);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public Class<? extends Activity> getChatActivity() {
        return ChatActivity.class;
    }

    /** The app's launcher activity. */
    public Class<? extends Activity> getSplashScreenActivity() {
        Context context = ChatSDK.shared().context();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            return Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public BaseInterfaceAdapter notificationDisplayHandler() {
        return this;
    }

    public void createMessageNotification(Context context, Intent intent, String entityID, String title, String body) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Chat", NotificationManager.IMPORTANCE_HIGH));
        }
        int id = String.valueOf(entityID).hashCode();
        PendingIntent tap = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(body)
                .setColor(ChatSDK.config().pushNotificationColor)
                .setAutoCancel(true)
                .setContentIntent(tap);
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
