/*
 * Runs as a WorkManager job that turns a reminder, stored as JSON in its input data, into a
 * high-priority notification. doWork reads the numeric id. Unless an EventBus subscriber exists
 * for ArrayList events, sendNotification then parses the reminder, posts a DeleteScheduleEvent,
 * builds the title and time text, loads an image and posts the notification under that id. The
 * same id is also the PendingIntent request code. On Android O and later the channel is registered
 * just before notifying. doWork returns success once sendNotification finishes or is skipped.
 */
package zalvovio.mobile.tools.notification.v1

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import zalvovio.mobile.R
import zalvovio.mobile.extensions.addSeconds
import zalvovio.mobile.extensions.getLiveImage
import zalvovio.mobile.extensions.secondsToHoursFormat
import zalvovio.mobile.models.events.DeleteScheduleEvent
import zalvovio.mobile.network.models.ReminderObject
import zalvovio.mobile.tools.NetworkTools
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.Splash
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class NotifyWork (
    var context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {

        // The id is stored as a Long; a missing key yields 0, and toInt keeps only the low 32 bits
        // of larger values.
        val token = inputData.getLong(NOTIFICATION_ID, 0).toInt()

        // Skip the notification while something is subscribed to list events
        if (!EventBus.getDefault().hasSubscriberForEvent(ArrayList<Any>().javaClass)) {
            sendNotification(token)
        }

        return Result.success()
    }


    private fun sendNotification(id: Int) {
        // A missing "item" string or any parse exception leaves item null; the code below still
        // runs, and each string template then renders the text "null".
        val item = try{
            val _item = inputData.getString("item")
            if (_item != null) Gson().fromJson<ReminderObject>(_item, object : TypeToken<ReminderObject>() {}.type)
            else null
        }catch (e : Exception){
            null
        }

        // Posted before anything is built, keyed by channel and rdatetime as strings, for
        // subscribers of DeleteScheduleEvent.
        EventBus.getDefault().post(DeleteScheduleEvent("${item?.channel}", "${item?.rdatetime}"))

        // Joins the trimmed start time with an end time computed by adding lengthtime seconds to
        // rdatetime and formatting the result as hours.
        val hour =  "${item?.show?.time?.trim()}-${item?.rdatetime.addSeconds(item?.show?.lengthtime?.toInt()).secondsToHoursFormat().trim()}"

        val showName = "${item?.channelObject?.getName(SettingManager(context))}"
        val channelObject = "${item?.channel}"
        val programName = "${item?.show?.name}"

        val imagePath = if(item!=null)item.getLiveImage(applicationContext,true) else null

        val notificationIntent = Intent(applicationContext, Splash::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Forwards the raw JSON unchanged, so Splash receives it even when parsing above failed.
        notificationIntent.putExtra("item" , inputData.getString("item"))

        val nm = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val hours = "$programName $hour"
        // The notification id is the request code, so each reminder maps to its own PendingIntent;
        // reminders sharing an id also share one.
        val contentViewIntent: PendingIntent =
            PendingIntent.getActivity(applicationContext, id, notificationIntent, NetworkTools.getPendingIntentFlags(true))
        val channelId = NOTIFICATION_CHANNEL // The id of the channel.
        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.israel_notification_logo)
            .setContentTitle(showName)
            .setContentText(hours)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setContentIntent(contentViewIntent)
            .setAutoCancel(true)
        if (imagePath != null) {
            // submit().get() blocks until the bitmap loads, which works here because Worker.doWork
            // runs off the main thread; a failed load throws out of doWork.
            val bitmap =
                Glide.with(applicationContext).asBitmap().load(imagePath).submit().get()
            if (notification.setLargeIcon(bitmap) == null) {
                notification.setLargeIcon(vectorToBitmap(applicationContext, R.drawable.israel_notification_logo))
            }
        } else {
            notification.setLargeIcon(vectorToBitmap(applicationContext, R.drawable.israel_notification_logo))
        }



        notification.priority = NotificationCompat.PRIORITY_MAX
        // Recreating an existing channel does not change its sound, lights or vibration, so these
        // settings apply only the first time this channel id is registered on the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.setChannelId(channelId)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            val importance = NotificationManager.IMPORTANCE_HIGH
            val name = NOTIFICATION_NAME
            val mChannel = NotificationChannel(channelId, name, importance)

            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            mChannel.setSound(notificationSound, audioAttributes)
            nm.createNotificationChannel(mChannel)
        }
        // Posting again with an id that is still shown replaces that notification.
        nm.notify(id, notification.build())
    }

    /**
     * NOTIFICATION_ID is the input-data key read in doWork; NOTIFICATION_CHANNEL is the id given
     * to both the builder and the channel.
     */
    companion object {
        const val NOTIFICATION_CHANNEL = "appName_channel_01_new"
        const val NOTIFICATION_CHANNEL_ID = "notification_channel_id"
        const val NOTIFICATION_CHANNEL_IMG = "notification_channel_img"
        const val NOTIFICATION_CHANNEL_NAME = "notification_channel_name"
        const val NOTIFICATION_ID = "israel_tv_notification_id_new"
        const val NOTIFICATION_NAME = "israel_tv_new"
        const val NOTIFICATION_SHOW_NAME = "notification_show_name"
        const val NOTIFICATION_SHOW_TIME = "notification_show_time"
    }

}
