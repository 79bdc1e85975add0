/*
 * Writes info-level entries to Android's log under the tag "Logs", unless the caller names another
 * tag.
 */
package zalvovio.mobile.tools

import android.util.Log

object Logs {
    private const val DEFAULT_TAG = "Logs"

    fun i(message: String, throwable: Throwable? = null, tag: String = DEFAULT_TAG) {
        Log.i(tag, message, throwable)
    }
}
