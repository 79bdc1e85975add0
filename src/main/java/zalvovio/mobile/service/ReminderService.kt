/*
 * Keeps an in-memory list of TV show reminders in a companion object and runs them through a
 * foreground service. A countdown timer in that service looks at the list every minute and posts
 * the reminders that are about to start on the EventBus. The companion's static methods add, look
 * up and remove reminders, and use AlarmScheduler to schedule or cancel their alarms through the
 * last created service instance. For that scheduling to happen, the service must have been created
 * before items are added or removed. onStartCommand promotes the service to the foreground only
 * when notifications are enabled and the app's process is in the foreground.
 */
package zalvovio.mobile.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.CountDownTimer
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget

import dagger.hilt.android.AndroidEntryPoint

import zalvovio.mobile.R
import zalvovio.mobile.extensions.addSeconds
import zalvovio.mobile.extensions.getLiveImage
import zalvovio.mobile.extensions.secondsToHoursFormat
import zalvovio.mobile.network.models.ReminderObject
import zalvovio.mobile.tools.NetworkTools
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.notification.AlarmScheduler
import zalvovio.mobile.tools.notification.v1.vectorToBitmap
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.ReminderFragment
import zalvovio.mobile.ui.presentation.ReminderServicePresenter
import zalvovio.mobile.ui.presentation.general.OnReminderDeletedAction

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject
import android.app.Service

@AndroidEntryPoint(Service::class)
class ReminderService : Hilt_ReminderService() {
    companion object {
        var TAG = "SampleLogoutService"
        @JvmStatic
        var reminderService : ReminderService? = null
            private set;
        /**
         * Shared across instances; onCreate builds it only when it is null, and onDestroy sets it
         * back to null.
         */
        var timer: CountDownTimer? = null;
        private var reminderObjects: MutableList<ReminderObject>? = null;
        private var lastPostedItems: MutableList<ReminderObject>? = null;

        /**
         * Restarts an existing timer from its full duration; does nothing when no timer has been
         * built yet.
         */
        fun start(){
            if(timer != null){
                timer?.cancel();
                timer?.start();
            }
        }

        fun cancel(){
            if(timer != null){
                timer?.cancel();
            }
        }

        @JvmStatic
        fun addItem(result: ReminderObject?) {
            if(reminderObjects == null){
                reminderObjects = mutableListOf<ReminderObject>();
            }

            if(result!= null)  {
                reminderObjects?.add(result);
            }

            if(result?.hashCode() != null){
                reminderService?.let {
                    AlarmScheduler.instance().onCreateOrUpdateReminderObject(it, result);
                }
            }
        }

        /**
         * Alarms are cancelled for every stored item before the list is cleared, so no alarm stays
         * scheduled for an item that has been dropped.
         */
        fun deleteItems() {
            reminderObjects?.let { list ->
                reminderService?.let {
                    AlarmScheduler.instance().cancelAlarms(it, list);
                }
            }

            if(reminderObjects != null) {
                reminderObjects?.clear();
            }
        }

        fun getItems(): MutableList<ReminderObject> {
            // An empty or null store yields a fresh list, so adding to that returned list does not
            // change the stored reminders.
            return if (reminderObjects != null && reminderObjects!!.isNotEmpty()) reminderObjects!! else mutableListOf();
        }

        fun setItems(result: MutableList<ReminderObject>?) {
            reminderObjects = result;
        }

        @JvmStatic
        fun exist(channelId: String, rDateTime: Long): Boolean {
            if(reminderObjects != null){
                reminderObjects?.forEach { item ->
                    if ("${item.channel}" == channelId && item.rdatetime != null && item.rdatetime  == rDateTime) {
                        return true;
                    }
                }
            }else{
                return false;
            }
            return false;
        }

        @JvmStatic
        fun deleteItem(channelId: String, rDateTime: Long) {
            if(reminderObjects != null){
                var reminderObjectToDelete : ReminderObject? = null;
                reminderObjects?.forEach { item ->
                    if ("${item.channel}" == channelId && item.rdatetime != null && item.rdatetime == rDateTime) {
                        reminderObjectToDelete = item;
                    }
                }
                reminderObjectToDelete?.let {
                    reminderObjects?.remove(it)
                }
                reminderObjectToDelete?.let {
                    reminderService?.let {
                        AlarmScheduler.instance().cancelAlarm(reminderObjectToDelete!!, it);
                    }
                }
            }
        }

        @JvmStatic
        fun getLastPostedItems(): List<ReminderObject> {
            if(lastPostedItems == null){
                lastPostedItems = mutableListOf();
            }
            // The list is created lazily on the first call, so callers always get a non-null list,
            // empty until the timer posts something.
            return lastPostedItems ?: emptyList();
        }
    }

    fun isInBackground(): Boolean {
        // getMyMemoryState fills the passed object with this process's state; any importance other
        // than foreground counts as background.
        var appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        return appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    private var formatter: SimpleDateFormat? = null;

    init {
        // Publishes the instance as soon as it is constructed, before onCreate, so the companion's
        // alarm calls can use it.
        reminderService = this;
    }

    @Inject
    lateinit var  reminderServicePresenter: ReminderServicePresenter
    var reminderAdapter: ReminderFragment.ReminderAdapter? = null

    /**
     * START_NOT_STICKY on every path means the system does not recreate the service after killing
     * it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val notificationManager = NotificationManagerCompat.from(this.applicationContext)
        if (!notificationManager.areNotificationsEnabled()) {
            // No permission granted
            Log.e(TAG, "Missing permissions. Stopping service.")
            stopSelf()
            return START_NOT_STICKY // Stop service if it shouldn't run
        }

        if (isInBackground()) {
            Log.e(TAG, "App is in background. Stopping service.")
            stopSelf()
            return START_NOT_STICKY
        }

        val notificationIntent = packageManager.getLaunchIntentForPackage(packageName)
            ?.setPackage(null)
            ?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        // The launch intent reopens the app's launcher activity from the foreground notification.
        val pendingIntent = PendingIntent.getActivity(
            this, /* request code */ 0, /* intent */ notificationIntent, NetworkTools.getPendingIntentFlags(true)
        )

        val notification: Notification = NotificationCompat.Builder(this, "reminder_new_1")
            .setContentTitle(getString(R.string.app_name))
            .setSmallIcon(R.drawable.israel_notification_logo)
            .setContentIntent(pendingIntent)
            .build()

        // Notification id 1 is fixed, so repeated start commands replace the same ongoing
        // notification.
        startForeground(1, notification);


        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // Replaces the companion list, so reminders added before this service was created are
        // discarded here.
        reminderObjects = mutableListOf();
        formatter = SimpleDateFormat("dd-MM-yyyy hh:mm");
        // The timer lives in the companion and is built once per service instance; onDestroy
        // cancels and clears it. Its callbacks stay bound to the instance that created it.
        if(timer == null) {
            // The timer runs for 216,000,000 ms, which is 60 hours, and ticks every 60,000 ms,
            // giving at most 3,600 one-minute checks before onFinish stops the service.
            timer = object : CountDownTimer(216000000, 60000) {
                override fun onTick(l: Long) {
                    // collect reminders starting within the next three minutes
                    val them : MutableList<ReminderObject> = java.util.ArrayList();
                    reminderObjects?.forEach {  reminderObject ->
                        if(java.util.Date().getTime() > (java.util.Date((reminderObject.rdatetime?:0) * 1000).getTime()-(3*60*1000))) {
                            them.add(reminderObject);
                        }
                    }

                    if(them.size > 0) {
                        // Posts only when something subscribes to the list's runtime class;
                        // lastPostedItems is updated only in that case.
                        if(org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(them.javaClass)) {
                            lastPostedItems = them;
                            org.greenrobot.eventbus.EventBus.getDefault().post(them);
                        }
                    }
                }

                override fun onFinish() {
                    stopSelf();
                }
            }
            start();
        }
    }


    private fun sendNotification(item: ReminderObject) {
        // The reminder is deleted on the server first, and the callback then removes it locally
        // and cancels its alarm through deleteItem.
        reminderServicePresenter.deleteReminder("${item.channel}", "${item.rdatetime}", object :
            OnReminderDeletedAction {
            override fun onReminderDeleted(t: String) {
                deleteItem("${item.channel}", item.rdatetime?:0);
            }

        })
        val time = item.show?.time?.trim();
        // The end time is rdatetime plus the show length in seconds; with the start text, it forms
        // a range such as "20:00-21:00".
        val t = item.rdatetime.addSeconds(item.show?.lengthtime?.toInt());
        val timeRange : String = time +"-"+ t.secondsToHoursFormat().trim();

        val toParse = item.channelObject?.getName(reminderServicePresenter.getSettings());
        val channel_id = item.channel;
        val channel_name = item.show?.name;
        val channelImg = item.getLiveImage(applicationContext, true);

        val notificationIntent = Intent(applicationContext, IsraelMainActivity::class.java);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The whole reminder travels as a Serializable extra to the activity that opens when the
        // notification is tapped.
        notificationIntent.putExtra("item", item as Serializable)
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
        var title = "$channel_name $timeRange";
        var lastResID = R.drawable.israel_notification_logo;
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, /* request code */ 0, /* intent */ notificationIntent, NetworkTools.getPendingIntentFlags(true)
        );

        // The channel-derived name becomes the title, and the show name plus time range become the
        // text.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, "appName_channel_01_new")
            .setSmallIcon(lastResID)
            .setContentTitle("$toParse")
            .setContentText(title).setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true);
        // make it max so it will alert us
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

        // Channels exist only from Android O. After a channel has been created, its sound, lights
        // and vibration stay as first set.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //Setup notification
            notificationBuilder.setChannelId("appName_channel_01_new")
            val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val attributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            // then you can create an Channel with this attribute
            val channel = NotificationChannel("appName_channel_01_new",
                "israel_tv_new",
                NotificationManager.IMPORTANCE_HIGH).apply {
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
                vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                this.setSound(sound, attributes)
            };
            notificationManager.createNotificationChannel(channel)
        }

        if(channelImg != null){
            // Glide's future.get() blocks, so the image is loaded and the notification posted
            // inside RepeatManager.async.
            val result = RepeatManager.async{
                val futureTarget: FutureTarget<Bitmap> = Glide.with(this.applicationContext).asBitmap().load(channelImg).submit();

                val bitmap = futureTarget.get();
                notificationBuilder.setLargeIcon(bitmap);
                // Using the current time in milliseconds, cut to an Int, as the id gives each
                // notification its own id, so earlier reminders are not replaced.
                notificationManager.notify(Calendar.getInstance().timeInMillis.toInt(), notificationBuilder.build());
            };
            // When RepeatManager.async returns null, the notification is posted with the bundled
            // logo converted from a vector to a bitmap.
            if(result == null){
                notificationBuilder.setLargeIcon(vectorToBitmap(applicationContext, R.drawable.israel_notification_logo));
                notificationManager.notify(Calendar.getInstance().timeInMillis.toInt(), notificationBuilder.build());
            }
        }else{
            notificationBuilder.setLargeIcon(vectorToBitmap(applicationContext, R.drawable.israel_notification_logo));
            notificationManager.notify(Calendar.getInstance().timeInMillis.toInt(), notificationBuilder.build());
        }
    }

    override fun onDestroy() {
        // Clearing the timer lets the next onCreate build a fresh one whose callbacks belong to
        // the new instance.
        timer?.cancel();
        timer = null;
        super.onDestroy()
    }

    /**
     * Returning null means the service is only started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
