/*
 * Turns incoming Firebase Cloud Messaging notification payloads into a local system notification
 * that opens the Splash activity when tapped. onMessageReceived passes the notification body to
 * createNotification. createNotification gets the NotificationManager, makes sure a
 * high-importance channel exists on Android 8.0 and later, then builds and posts the notification.
 */
package zalvovio.mobile.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import zalvovio.mobile.R;
import zalvovio.mobile.tools.NetworkTools;
import zalvovio.mobile.ui.activities.Splash;

public class FirebaseMsgService extends FirebaseMessagingService {
    /**
     * Fetched from the system on the first createNotification call and reused after that.
     */
    private NotificationManager notifManager;


    @Override
    public void onNewToken(String s) {


    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if (remoteMessage.getData().size() > 0) {

        }

        // Only the notification part is used, so a message that carries just a data payload posts
        // nothing.
        if (remoteMessage.getNotification() != null) {
            String message = remoteMessage.getNotification().getBody();
            createNotification(message, this);
        }
    }

    public void createNotification(String aMessage, Context context) {
        // Every notification is posted under this same ID, so a new message replaces the one still
        // shown instead of appearing beside it.
        final int NOTIFY_ID = 0; // ID of notification
        String id = context.getString(R.string.default_notification_channel_id);
        String title = context.getString(R.string.default_notification_channel_id);
        PendingIntent pendingIntent;
        NotificationCompat.Builder builder;
        if (notifManager == null) {
            notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // getNotificationChannel returns null until the channel is created. Once the channel
            // exists, the system keeps its importance and vibration pattern, and they are not set
            // again here.
            NotificationChannel mChannel = notifManager.getNotificationChannel(id);
            if (mChannel == null) {
                mChannel = new NotificationChannel(id, title, importance);
                mChannel.enableVibration(true);
                // The values alternate off and on durations in milliseconds: a 100 ms pause, then
                // 200 ms of vibration, then a 300 ms pause, and so on.
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notifManager.createNotificationChannel(mChannel);

            }
            builder = new NotificationCompat.Builder(context, id);
            Intent intent = new Intent(this, Splash.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            pendingIntent = PendingIntent.getActivity(context, 0, intent, NetworkTools.Companion.getPendingIntentFlags(true));

            // On Android 8.0 and later the channel's importance, sound and vibration take
            // precedence, so the defaults and vibrate pattern on the builder only matter on older
            // versions.
            builder.setContentTitle(context.getString(R.string.app_name))
                    .setSmallIcon(R.drawable.israel_notification_logo)
                    .setContentText(aMessage)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(aMessage)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            builder = new NotificationCompat.Builder(context, id);
            Intent intent = new Intent(this, Splash.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            pendingIntent = PendingIntent.getActivity(context, 0, intent, NetworkTools.Companion.getPendingIntentFlags(true));
            // Below Android 8.0 there are no channels, so the builder's high priority is what
            // makes the notification prominent there.
            builder.setContentTitle(context.getString(R.string.app_name))

                    .setSmallIcon(R.drawable.israel_notification_logo)
                    .setContentText(aMessage)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(aMessage)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_HIGH);
        }
        Notification notification = builder.build();
        notifManager.notify(NOTIFY_ID, notification);
    }
}
