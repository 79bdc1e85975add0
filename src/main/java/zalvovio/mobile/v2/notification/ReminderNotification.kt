/*
 * Posts the notification of a due reminder and cancels it by id. The id is the hash code of the
 * reminder's dbId and serves as both notification id and PendingIntent request code. A reminder
 * posted again replaces its earlier notification, and distinct request codes keep the tap intents
 * of different reminders apart. cancel expects that same hashed id, not the dbId.
 */
package zalvovio.mobile.v2.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import zalvovio.mobile.R
import zalvovio.mobile.extensions.addSeconds
import zalvovio.mobile.extensions.secondsToHoursFormat
import zalvovio.mobile.network.models.ReminderObject
import zalvovio.mobile.tools.NetworkTools
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.tools.notification.v1.vectorToBitmap

/**
 * The notification of a reminder that is due, on the reminders channel. Each reminder posts under
 * its own id, so it can be cancelled on its own.
 */
object ReminderNotification {
    private const val CHANNEL_ID = "appName_channel_01_new"
    private const val CHANNEL_NAME = "israel_tv_new"

    fun reminderNotificationId(dbId: String): Int = dbId.hashCode()

    /**
     * Title: the channel; text: the show and its "start-end" time. A tap opens the given intent.
     */
    fun notify(context: Context, reminder: ReminderObject, intent: Intent, silent: Boolean) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; creating one that already exists leaves its
            // importance as it was, so doing it on every post changes nothing.
            nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH))
        }
        val id = reminderNotificationId(reminder.dbId)
        // The end time is rdatetime plus the show's lengthtime read as whole seconds; a missing or
        // non-numeric length hands null to addSeconds.
        val end = reminder.rdatetime.addSeconds(reminder.show?.lengthtime?.toIntOrNull()).secondsToHoursFormat()
        // The text joins the name and trimmed time with the end after a dash, e.g. "News
        // 20:00-21:00"; with no show it is just " -" and the end.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.israel_notification_logo)
            .setLargeIcon(vectorToBitmap(context, R.drawable.israel_notification_logo))
            .setContentTitle(reminder.channelObject?.getName(SettingManager(context)) ?: "")
            .setContentText("${reminder.show?.name ?: ""} ${reminder.show?.time?.trim() ?: ""}-$end")
            .setContentIntent(PendingIntent.getActivity(context, id, intent, NetworkTools.getPendingIntentFlags(true)))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSilent(silent)
            .setAutoCancel(true)
            .build()
        nm.notify(id, notification)
    }

    fun cancel(context: Context, id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }
}
