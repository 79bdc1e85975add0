package zalvovio.mobile.ui.activities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Writes the app log to a file, waits, then shares it from the main thread
suspend fun shareAppLog(activity: IsraelMainActivity) {
    val fileName = "appLogs.txt"
    activity.captureLog(activity, fileName)
    // Waits a fixed 10 seconds after starting the capture before sharing the file.
    delay(10000)

    // Hiding progress and sharing touch UI, so they run on the main thread.
    withContext(Dispatchers.Main) {
        activity.hideProgress()
        activity.shareLogFile(activity, fileName)
    }
}
