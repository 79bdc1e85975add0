/*
 * Tests three rules against Robolectric's shadow system services. Reminder alarms are set two
 * minutes before each start. A fired alarm queues one job, and its work posts a notification only
 * while no reminder-list subscriber is registered. The last-search table keeps one row per value,
 * newest last. A download tracker built anew lists stored downloads by the data they carry. Each
 * test first clears a process-wide singleton (the default EventBus, DownloadUtil's fields) that
 * earlier tests in the same sandbox may have filled.
 */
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
import zalvovio.mobile.tools.download.DownloadUtil
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest

/** The rules under jobs 22-27: reminder times and their alarms, the last-search list and the stored downloads. */
@RunWith(RobolectricTestRunner::class)
class FindingAndKeepingRulesTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use wraps the current system service in a new shadow.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * rdatetime is in epoch seconds, and dbId differs per offset. For example, reminder(30) starts
     * 30 minutes from now.
     */
    private fun reminder(startsInMinutes: Int) = ReminderObject().apply {
        channel = "12"
        dbId = "r$startsInMinutes"
        rdatetime = DateTime.now().plusMinutes(startsInMinutes).millis / 1000
        channelObject = ReminderObject.ReminderChannel().apply { name = "ערוץ"; ename = "News One" }
    }

    /**
     * Registering this subscriber for ArrayList<ReminderObject> events is what the test uses to
     * check that the service skips the notification.
     */
    class ReminderOverlay {
        @Subscribe
        fun onReminders(list: ArrayList<ReminderObject>) {}
    }

    /**
     * Reflection calls onHandleWork directly, so the work runs at once on the test thread rather
     * than waiting in the job queue.
     */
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
        // Each alarm fires 120000 ms before its start: soon at now+30 min gives now+28 min.
        // Sorting makes the check independent of the order the two reminders were scheduled in.
        assertEquals(listOf(soon, later).map { it.rdatetime!! * 1000 - 120000 }, alarms.scheduledAlarms.map { it.triggerAtTime }.sorted())
        // A start up to an hour in the past can still be scheduled: 59 minutes passes, 61 fails.
        assertTrue(AlarmScheduler.canBeScheduled(DateTime.now().minusMinutes(59)))
        assertFalse(AlarmScheduler.canBeScheduled(DateTime.now().minusMinutes(61)))

        // The alarm reaches AlarmReceiver, which queues the work for AlarmIntentService
        val fired = alarms.scheduledAlarms.minByOrNull { it.triggerAtTime }!!.operation!!
        // This sends the earliest alarm, the one for soon. Idling the main looper then delivers
        // the broadcast, which must leave exactly one pending job.
        fired.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs.size)

        val overlay = ReminderOverlay()
        EventBus.getDefault().register(overlay)
        // Passes the intent the PendingIntent holds. With the overlay registered, no notification
        // appears; after unregistering, the same intent yields exactly one.
        handleAlarm(shadowOf(fired).savedIntent)
        assertTrue(notifications.allNotifications.isEmpty())
        EventBus.getDefault().unregister(overlay)
        handleAlarm(shadowOf(fired).savedIntent)
        val shown = shadowOf(notifications.allNotifications.single())
        // The title is the channel's name, not its ename.
        assertEquals("ערוץ", shown.contentTitle)

        // One reminder is removed by deletion and the other by cancelling a list. Both paths must
        // leave no alarm scheduled.
        AlarmScheduler.instance().onDeleteReminderObject(soon, app)
        AlarmScheduler.instance().cancelAlarms(app, listOf(later))
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun theLastSearchesKeepEachValueOnceNewestLastAndClearAll() = runBlocking {
        val dao = DatabaseModule().run { provideChannelDao(provideAppDatabase(app)) }
        // The second "news" replaces the first rather than adding a row, so it ends up after
        // "drama".
        listOf("news", "drama", "news").forEach { dao.insert(LastSearchDbObject().apply { value = it }) }
        assertEquals(listOf("drama", "news"), dao.getAll().map { it.value })
        dao.clearTable()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun storedDownloadsAreListedByWhatTheyHoldAndOneIsRemovedByItsKey() {
        // Clearing the singletons makes getDownloadTracker build them anew and read the rows this
        // test writes.
        AppHost.resetDownloads()
        val index = DefaultDownloadIndex(StandaloneDatabaseProvider(app))
        // Five data payloads: a movie id, an episode id, a recording's time and channel, a
        // recording with empty fields, and no data at all. Only the first three yield keys, and
        // the recording's key joins time and channel with "_".
        listOf("""{"movies_id":"5007"}""", """{"episode_id":"7001"}""", """{"rdatetime":"1789736167","channel":"12"}""",
            """{"rdatetime":"","channel":""}""", "").forEachIndexed { i, item ->
            val request = DownloadRequest.Builder("d$i", Uri.parse("http://127.0.0.1:9/$i.mp4")).setData(item.toByteArray()).build()
            index.putDownload(Download(request, Download.STATE_COMPLETED, 0, 0, 100, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE))
        }
        // a new process lists them from the index: a recording by its time and channel; no item, no entry
        val tracker = DownloadUtil.getDownloadTracker(app)!!
        assertEquals(setOf("5007", "7001", "1789736167_12"), tracker.downloads.keys)

        // stopping an item that has no download stops none of the others
        tracker.stopDownload(MediaItem.Builder().setMediaMetadata(MediaMetadata.Builder().setTitle("9999").build()).build())
        // Items are matched to downloads by their metadata title.
        tracker.removeDownload(MediaItem.Builder().setMediaMetadata(MediaMetadata.Builder().setTitle("7001").build()).build())
        val end = System.currentTimeMillis() + 10000
        // Removal finishes asynchronously, so this polls for up to 10 s, idling the main looper so
        // the tracker's callbacks run.
        while (tracker.downloads.size == 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertEquals(setOf("5007", "1789736167_12"), tracker.downloads.keys)
        // The unmatched stop of "9999" left d0's stored stop reason unchanged.
        assertEquals(Download.STOP_REASON_NONE, index.getDownload("d0")!!.stopReason)
    }
}
