/*
 * Gson model holding a download size estimate as text, which stays empty until it is filled.
 */
package zalvovio.mobile.network.models

import com.google.gson.annotations.SerializedName

class StreamSize {
    @SerializedName("downloadedSizeEstimation")
    var downloadedSizeEstimation = ""
}
