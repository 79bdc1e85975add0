/*
 * Runs Media3 downloads as a foreground service using the shared DownloadManager from
 * DownloadUtil. It shows a progress notification while downloads run, and registers a listener
 * that posts a separate notification whenever a download completes or fails. Restarting work when
 * requirements become met is left to a JobScheduler-based PlatformScheduler.
 */
package zalvovio.mobile.tools.download

import android.app.Notification
import android.content.Context
import androidx.media3.common.util.NotificationUtil
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Scheduler
import zalvovio.mobile.R

/**
 * Foreground id 2345 and the "download_channel" id match the constants used by DownloadUtil and
 * the terminal notifications.
 */
class VideoDownloadService :
 DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    "download_channel",
    R.string.channel_name_download,
    0) {

    /**
     * Registers the terminal-state listener only when the notification helper exists, that is when
     * TvApp.app is set.
     */
    override fun getDownloadManager(): DownloadManager {
        val downloadManager = DownloadUtil.getDownloadManager(this)

        val downloadNotificationHelper =
               DownloadUtil.getDownloadNotificationHelper()
           downloadNotificationHelper?. let {
               downloadManager.addListener(
                   TerminalStateNotificationHelper(
                       this,
                     it,
                       FOREGROUND_NOTIFICATION_ID + 1))
           }


        return downloadManager
    }

    override fun getScheduler() : Scheduler {
        // JOB_ID 1 identifies the job that restarts the service once download requirements are
        // met.
        return PlatformScheduler(this, JOB_ID)
    }


    override fun getForegroundNotification(
        downloads: List<Download>,
        notMetRequirements: Int
    ): Notification {
        // The !! throws NullPointerException when the helper is null because TvApp.app is unset.
        return   DownloadUtil.getDownloadNotificationHelper()
            ?.buildProgressNotification(
            this,
            R.drawable.icon_download,
            null,
            null,
            downloads,
            notMetRequirements
        )!!
    }



    /**
     * Creates and displays notifications for downloads when they complete or fail.
     *
     *
     * It is static to avoid leaking the first [VideoDownloadService] instance.
     */
    private class TerminalStateNotificationHelper(
        context: Context,
        private val notificationHelper: DownloadNotificationHelper,
        firstNotificationId: Int
    ) :
        DownloadManager.Listener {
        /**
         * Holds the application context, so the listener never keeps the service alive.
         */
        private val context: Context
        private var nextNotificationId: Int

        init {
            this.context = context.applicationContext
            nextNotificationId = firstNotificationId
        }

        /**
         * Decodes request.data as UTF-8 and uses it as the notification message.
         */
        override fun onDownloadChanged(
            downloadManager: DownloadManager, download: Download, finalException: Exception?
        ) {
            val notification: Notification
            if (download.state == Download.STATE_COMPLETED) {
                notification =
                    notificationHelper.buildDownloadCompletedNotification(
                        context,
                        R.drawable.icon_download,
                        null,
                        Util.fromUtf8Bytes(download.request.data)
                    )
            } else if (download.state == Download.STATE_FAILED) {
                notification =
                    notificationHelper.buildDownloadFailedNotification(
                        context,
                        R.drawable.icon_download,
                        null,
                        Util.fromUtf8Bytes(download.request.data)
                    )
            } else {
                // States other than completed or failed post nothing.
                return
            }
            // Post-increment gives every terminal notification its own id: first 2346, then 2347,
            // so earlier ones remain visible.
            NotificationUtil.setNotification(context, nextNotificationId++, notification)
        }
    }

    companion object {
        private const val JOB_ID = 1
        private const val FOREGROUND_NOTIFICATION_ID = 2345
    }
}
