/*
 * Turns each alarm broadcast into queued work for AlarmIntentService. It reads the alarm
 * parameters, copies them into a new explicit intent, and enqueues that intent, so the processing
 * runs after onReceive has returned.
 */
package zalvovio.mobile.notification.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.notification.AlarmScheduler

/**
 * BroadcastReceiver for alarm. Starts the [AlarmIntentService].
 */
class AlarmReceiver : BroadcastReceiver() {
    public override fun onReceive(context: Context, intent: Intent) {
        val params = AlarmScheduler.getAlarmParams(intent)

        Logs.i("Received alarm: " + params.id)

        // This is a new intent aimed at the service, so it carries only what setAlarmParams writes
        // into it, not the other extras of the broadcast.
        val work = Intent(context, AlarmIntentService::class.java)
        AlarmScheduler.setAlarmParams(work, params)
        AlarmIntentService.enqueueWork(context, work)
    }

    companion object {
        private val TAG = "DevoloPushAlarmReceiver"
    }
}
