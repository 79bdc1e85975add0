/*
 * Request body for adding a reminder; Gson writes channel and rdatetime under those keys.
 */
package zalvovio.mobile.network.models.request.post

import com.google.gson.annotations.SerializedName

class AddReminderRequest {
    @SerializedName("channel")
    var channel: String? = null

    @SerializedName("rdatetime")
    var rdatetime: String? = null
}
