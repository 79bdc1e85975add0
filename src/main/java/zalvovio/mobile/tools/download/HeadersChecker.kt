package zalvovio.mobile.tools.download

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Checks that a video can be fetched before its download starts.
 */
object HeadersChecker {
    private val client = OkHttpClient()

    /**
     * Sends a HEAD request for the url and reports on the main thread whether it answered with a
     * success status. A malformed url or a failed call reports false.
     */
    fun checkHeaderStatus(url: String, result: (Boolean) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        val request = try {
            Request.Builder().url(url).head().build()
        } catch (e: IllegalArgumentException) {
            main.post { result(false) }
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { result(false) }
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.use { it.isSuccessful }
                main.post { result(ok) }
            }
        })
    }
}
