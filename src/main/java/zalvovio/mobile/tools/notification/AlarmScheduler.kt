/*
 * Schedules, cancels and handles exact alarms for reminders. Each ReminderObject maps to a
 * broadcast PendingIntent for AlarmReceiver that carries the reminder in a nested Bundle and uses
 * the reminder's hashCode as request code. setFirstAlarm arms that intent two minutes before the
 * reminder time, and the cancel paths rebuild it and pass it to AlarmManager.cancel. When the
 * alarm fires, onAlarmReceived posts a ReminderNotification that opens IsraelMainActivity. The
 * class is used through the singleton returned by instance().
 */
package zalvovio.mobile.tools.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import zalvovio.mobile.extensions.toMillis
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.network.models.ReminderObject
import zalvovio.mobile.notification.receivers.AlarmReceiver
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.v2.notification.ReminderNotification
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class AlarmScheduler private constructor() {

    /**
     * Posts the reminder notification only when the reminder is non-null and no EventBus
     * subscriber is registered for the ArrayList event type.
     */
    fun onAlarmReceived(ctx: Context?, reminderObject: ReminderObject?) {
        val items: List<Any?> = ArrayList<Any?>()
        if (!EventBus.getDefault().hasSubscriberForEvent(items.javaClass) && reminderObject != null) {
            onReminderObjectTime(ctx, reminderObject)
        }
    }





    fun isWithinDefaultMargins(r: ReminderObject, date: LocalDate): Boolean {
        // rdatetime is scaled by 1000 and read as a time of day, e.g. 30600 becomes 30,600,000 ms,
        // which is 08:30 on the given date; a null rdatetime throws on !!.
        return isWithinDefaultMargins(date.toDateTime(LocalTime.fromMillisOfDay(r.rdatetime!! * 1000)))
    }


    /**
     * Handles a cancelled intake by running the completed path, which clears the notification and
     * the alarm.
     */
    fun onIntakeCancelled(r: ReminderObject, date: LocalDate, ctx: Context) {
        cancelIntake(r, date)
        onIntakeCompleted(r, ctx)
    }

    /**
     * Removes the shown notification, using the id derived from dbId, and cancels the reminder's
     * pending alarm.
     */
    fun onIntakeCompleted(r: ReminderObject, ctx: Context) {
        ReminderNotification.cancel(ctx,ReminderNotification.reminderNotificationId(r.dbId))
        cancelDelayedAlarm(r, ctx)
        this.cancelDelayedAlarm(r, ctx)
    }

    private fun cancelIntake(r: ReminderObject, date: LocalDate) {
    }
    private fun cancelDelayedAlarm(routine: ReminderObject, ctx: Context) {
        val pendingIntent = pendingIntent(ctx, routine)
        val alarmManager =
            (ctx.getSystemService(Context.ALARM_SERVICE)) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Creating or updating a reminder re-arms its alarm, and FLAG_CANCEL_CURRENT in pendingIntent
     * replaces any previous one.
     */
    fun onCreateOrUpdateReminderObject(
        ctx: Context,
        r: ReminderObject
    ) {
        setFirstAlarm(ctx, r)
    }


    fun onDeleteReminderObject(
        r: ReminderObject,
        ctx: Context
    ) {
        cancelAlarm(r, ctx)
    }


    private fun getAlarmRepeatFreq(): Long {
        return "15".toLong()
    }

    private fun setFirstAlarm(ctx: Context, reminderObject: ReminderObject) {
        // Fires two minutes before the reminder time, e.g. a reminder at 09:00 rings at 08:58.
        setExactAlarm(
            ctx,
            DateTime(reminderObject.rdatetime.toSafe().toMillis()).minusMinutes(2).millis,
            pendingIntent(ctx, reminderObject)
        )
    }

    private fun setExactAlarm(
        ctx: Context,
        millis: Long,
        pendingIntent: PendingIntent
    ) {
        val alarmManager =
            (ctx.getSystemService(Context.ALARM_SERVICE)) as AlarmManager
        // setExactAndAllowWhileIdle lets the alarm fire at the exact time even while the device is
        // in Doze.
        alarmManager.setExactAndAllowWhileIdle(0, millis, pendingIntent)
    }

    fun cancelAlarms(
        ctx: Context,
        reminderObjects: List<ReminderObject>
    ) {
        // Each reminder's PendingIntent is rebuilt from its own hashCode, so every listed alarm is
        // cancelled separately.
        for (`object` in reminderObjects) {
            val pendingIntent = pendingIntent(ctx, `object`)
            val alarmManager =
                ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }
    }


    fun cancelAlarm(
        routine: ReminderObject,
        ctx: Context
    ) {
        val pendingIntent = pendingIntent(ctx, routine)
        val alarmManager =
            ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }




    fun updateAllAlarms(ctx: Context) {
    }

    private fun setAlarmsIfNeeded(reminderObject: ReminderObject?, ctx: Context) {
        // Arms the alarm only if the reminder time plus 60 minutes is still in the future and the
        // reminder is non-null.
        if (canBeScheduled(DateTime(reminderObject?.rdatetime.toSafe().toMillis()))) {
            if (reminderObject != null) {
                setFirstAlarm(ctx, reminderObject)
            }
        }
    }

    private fun onReminderObjectLost(routine: ReminderObject, ctx: Context) {
    }

    fun onReminderObjectTime(ctx: Context?, reminderObject: ReminderObject) {
        val notificationIntent = Intent(ctx, IsraelMainActivity::class.java)
        // These flags clear the existing task, so tapping the notification starts
        // IsraelMainActivity fresh with the reminder under "item".
        notificationIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        notificationIntent.putExtra("item", reminderObject as Serializable)
        // A null context skips the notification but still builds the intent.
        if (ctx != null) {
            ReminderNotification.notify( ctx,reminderObject,
            notificationIntent, false)
        }
    }


    companion object {
        const val EXTRA_PARAMS = "alarm_params"
        /**
         * Created eagerly with the private constructor; instance() always returns this object.
         */
        private val instance: AlarmScheduler = AlarmScheduler()
        private const val TAG = "DevoloPushAlarmScheduler"

        @JvmStatic
        fun instance(): AlarmScheduler {
            return instance;
        }

        fun isWithinDefaultMargins(t: DateTime): Boolean {
            val now: DateTime = DateTime.now()
            // True only for a time in the past by less than 60 minutes: at 10:00, 09:30 gives
            // true, while 08:50 gives false because 09:50 is not after now.
            return t.isBefore(now) && t.plusMillis((60 * DateUtils.MINUTE_IN_MILLIS).toInt()).isAfter(now)
        }

        fun canBeScheduled(t: DateTime): Boolean {
            // True when the time is in the future or at most an hour past: at 10:00, 09:10 passes
            // and 08:55 fails.
            return t.plusMinutes("60".toLong().toInt()).isAfterNow
        }

        fun setAlarmParams(intent: Intent, reminderObject: ReminderObject) {
            val extras = Bundle()
            // The reminder is wrapped in a Bundle stored under EXTRA_PARAMS, and getAlarmParams
            // reads it back from there.
            extras.putSerializable(EXTRA_PARAMS, reminderObject)
            intent.putExtra(EXTRA_PARAMS, extras)
        }

        /**
         * Prefers the nested Bundle and falls back to a direct serializable extra; if neither
         * holds a ReminderObject, the cast throws.
         */
        fun getAlarmParams(intent: Intent): ReminderObject {
            val extras1: Bundle? = intent.getBundleExtra(EXTRA_PARAMS)
            return if (extras1 != null) {
               extras1.getSerializable(EXTRA_PARAMS) as ReminderObject
            } else {
                intent.getSerializableExtra(EXTRA_PARAMS) as ReminderObject
            }
        }

        private fun pendingIntent(
            ctx: Context,
            reminderObject: ReminderObject
        ): PendingIntent {
            val notificationIntent = Intent(ctx, AlarmReceiver::class.java)
            setAlarmParams(notificationIntent, reminderObject)
            // The request code comes from hashCode, so reminders with equal hash codes share one
            // PendingIntent slot and the latest one replaces the other.
            val i: Int = reminderObject.hashCode()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return PendingIntent.getBroadcast(
                    ctx,
                    i,
                    notificationIntent,
                    PendingIntent.FLAG_MUTABLE
                            or PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            return PendingIntent.getBroadcast(
                ctx,
                i,
                notificationIntent,
                PendingIntent.FLAG_MUTABLE
                        or PendingIntent.FLAG_CANCEL_CURRENT
            )
        }

    }

}
