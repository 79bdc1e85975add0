package zalvovio.mobile.tools

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import zalvovio.mobile.R

/**
 * Device and app details that requests carry, and small intent helpers.
 */
class NetworkTools {
    companion object {
        val os: String = "Android"

        val deviceName: String
            get() = "${Build.MANUFACTURER} ${Build.MODEL}"

        @JvmName("osName")
        fun getOs() = os

        @JvmName("deviceNameValue")
        fun getDeviceName() = deviceName

        fun getAppName(context: Context): String = context.getString(R.string.app_name)

        fun userAgent(): String = System.getProperty("http.agent") ?: "$os ${Build.VERSION.RELEASE}"

        /**
         * From Android 12 on a PendingIntent must state its mutability; an installer session or a
         * notification that fills in extras needs a mutable one.
         */
        fun getPendingIntentFlags(mutable: Boolean): Int = PendingIntent.FLAG_UPDATE_CURRENT or when {
            !mutable -> PendingIntent.FLAG_IMMUTABLE
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_MUTABLE
            else -> 0
        }

        /**
         * Opens the url in the browser, in a new task.
         */
        fun openNewTabWindow(url: String, context: Context) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
