/*
 * Maps a player exception to a user-facing string resource. Only SSLHandshakeException gets its
 * own message, and every other exception, or null, gets the generic failure text.
 */
package zalvovio.mobile.extensions

import android.content.Context
import zalvovio.mobile.R
import javax.net.ssl.SSLHandshakeException

fun Context.getTextForPlayerException(exception: Exception?) = if (exception != null) {
    when (exception) {
        is SSLHandshakeException -> {
            getString(R.string.ssl_issue_check_date)
        }
        else -> {
            getString(R.string.something_failed)
        }
    }
} else {
    getString(R.string.something_failed)
}
