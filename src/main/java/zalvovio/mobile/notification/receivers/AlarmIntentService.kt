/*
 * Handles reminder alarms on JobIntentService's background worker rather than in the broadcast
 * receiver. Each piece of work is an intent carrying alarm parameters. They are read back with
 * AlarmScheduler.getAlarmParams and handed to the shared AlarmScheduler instance.
 */
package zalvovio.mobile.notification.receivers

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.notification.AlarmScheduler

/**
 * JobIntentService that handles the reminder alarms passed on by [AlarmReceiver].
 */
class AlarmIntentService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        Logs.i("Service started")

        val alarmParams = AlarmScheduler.getAlarmParams(intent)

        Logs.i("Alarm received: $alarmParams")

        // The application context is passed on because it outlives this service, which may stop
        // once onHandleWork returns.
        AlarmScheduler.instance().onAlarmReceived(applicationContext, alarmParams)
    }

    companion object {
        private val TAG = "DevoloPushAlarmIntentService"
        /**
         * JobIntentService requires the same job ID for every enqueue of one service class.
         */
        private val JOB_ID = 1

        /**
         * Convenience method for enqueuing work to this service.
         */
        @JvmStatic
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, AlarmIntentService::class.java, JOB_ID, work)
        }
    }
}
