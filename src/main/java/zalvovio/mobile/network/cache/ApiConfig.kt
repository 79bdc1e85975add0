/*
 * Holds a list of base URLs and, for each request tag, an index into that list, along with mutable
 * session and device settings. getBaseApi reduces a request path to a tag, registers an unseen tag
 * at index 0 and returns the URL at that tag's index. upBaseForTag moves the index forward, so the
 * next getBaseApi call for the same tag picks another URL. Both methods read and write the shared
 * apiCounterMap.
 */
package zalvovio.mobile.network.cache

import android.util.Log

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiConfig @Inject constructor() {
    private val BASE_URL: String = "backend.example"

    var siteUrl: String? = null
    var invoiceUrl: String? = null
    var charUrl: String? = null
    var speedtestDomain: String? = null
    var sid: String? = null
    var avoid: Boolean = false
    var TAG_API: String = "ApiConfig"
    var deviceUUID: String = ""
    var deviceInfo: String = ""
    var baseUrls: List<String> = ArrayList()
    var apiCounterMap = mutableMapOf<String, Int>()

    // Switches the tag to the next base URL; returns false once it wraps back to the first one.
    fun upBaseForTag(tag: String): Boolean {
        // An unseen tag is only registered at index 0 and returns true without moving forward.
        // With three URLs, index 1 becomes 2 and returns true, while index 2 computes 3, resets to
        // 0 and returns false.
        return if (apiCounterMap.containsKey(tag)) {
            val i = (apiCounterMap[tag] ?: 0) + 1
            if (i < baseUrls.size) {
                Log.i(TAG_API,"<<<----${i}-----upBaseLink<.value: $tag")
                apiCounterMap[tag] = i
                true
            } else {
                Log.i(TAG_API,"<<<----${i}-----upBaseLink-else.value: $tag")
                apiCounterMap[tag] = 0
                false
            }
        } else {
            Log.i(TAG_API,"<<<----0-----upBaseLink.value: $tag")
            apiCounterMap[tag] = 0
            true
        }
    }

    fun getBaseApi(tagParam: String): String {
        // Paths with variable parts share one counter key.
        var tag = tagParam
        if(tagParam.contains("auth/api/user/rdevice")) {
            tag = "auth/api/user/rdevice"
        } else if(tagParam.contains("/channel/")) {
            tag = "channel"
        } else if(tagParam.contains("user/reminders/")) {
            tag = "user/reminders"
        }
        val i : Int
        if (apiCounterMap.containsKey(tag)) {
            i = apiCounterMap[tag] ?: 0
        } else {
            apiCounterMap[tag] = 0
            i = 0
        }
        // An empty list falls back to the fixed host, whatever the tag's index.
        return if (baseUrls.size == 0) BASE_URL else baseUrls[i]
    }
}
