package zalvovio.mobile

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zalvovio.mobile.db.DatabaseModule
import zalvovio.mobile.models.LastSearchDbObject
import zalvovio.mobile.network.models.ReminderObject
import zalvovio.mobile.notification.receivers.AlarmIntentService
import zalvovio.mobile.tools.notification.AlarmScheduler

/** The rules under jobs 22-27: reminder times and their alarms, and the last-search list. */
@RunWith(RobolectricTestRunner::class)
class FindingAndKeepingRulesTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun reminder(startsInMinutes: Int) = ReminderObject().apply {
        channel = "12"
        dbId = "r$startsInMinutes"
        rdatetime = DateTime.now().plusMinutes(startsInMinutes).millis / 1000
        channelObject = ReminderObject.ReminderChannel().apply { name = "ערוץ"; ename = "News One" }
    }

    class ReminderOverlay {
        @Subscribe
        fun onReminders(list: ArrayList<ReminderObject>) {}
    }

    private fun handleAlarm(intent: Intent) {
        val service = Robolectric.buildService(AlarmIntentService::class.java).create().get()
        AlarmIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, intent)
    }

    @Test
    fun aReminderAlarmIsSetTwoMinutesEarlyFiresItsNotificationOnlyWithoutTheOverlayAndIsCancelled() {
        // Main screens of earlier tests in this sandbox stay registered on the default bus
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        val soon = reminder(30)
        val later = reminder(90)
        AlarmScheduler.instance().onCreateOrUpdateReminderObject(app, later)
        AlarmScheduler.instance().onCreateOrUpdateReminderObject(app, soon)
        assertEquals(listOf(soon, later).map { it.rdatetime!! * 1000 - 120000 }, alarms.scheduledAlarms.map { it.triggerAtTime }.sorted())
        assertTrue(AlarmScheduler.canBeScheduled(DateTime.now().minusMinutes(59)))
        assertFalse(AlarmScheduler.canBeScheduled(DateTime.now().minusMinutes(61)))

        // The alarm reaches AlarmReceiver, which queues the work for AlarmIntentService
        val fired = alarms.scheduledAlarms.minByOrNull { it.triggerAtTime }!!.operation!!
        fired.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs.size)

        val overlay = ReminderOverlay()
        EventBus.getDefault().register(overlay)
        handleAlarm(shadowOf(fired).savedIntent)
        assertTrue(notifications.allNotifications.isEmpty())
        EventBus.getDefault().unregister(overlay)
        handleAlarm(shadowOf(fired).savedIntent)
        val shown = shadowOf(notifications.allNotifications.single())
        assertEquals("ערוץ", shown.contentTitle)

        AlarmScheduler.instance().onDeleteReminderObject(soon, app)
        AlarmScheduler.instance().cancelAlarms(app, listOf(later))
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun theLastSearchesKeepEachValueOnceNewestLastAndClearAll() = runBlocking {
        val dao = DatabaseModule().run { provideChannelDao(provideAppDatabase(app)) }
        listOf("news", "drama", "news").forEach { dao.insert(LastSearchDbObject().apply { value = it }) }
        assertEquals(listOf("drama", "news"), dao.getAll().map { it.value })
        dao.clearTable()
        assertTrue(dao.getAll().isEmpty())
    }
}
