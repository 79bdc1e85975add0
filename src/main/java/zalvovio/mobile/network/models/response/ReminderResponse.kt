/*
 * Wraps reminder replies: Add carries one ReminderObject and Get carries a list. Both read the
 * JSON keys error and result, and both are Serializable.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

import zalvovio.mobile.network.models.ReminderObject

import java.io.Serializable

class ReminderResponse {

    class Add : Serializable {
        @SerializedName("error")
        var error: String? = null
        @SerializedName("result")
        var result: ReminderObject? = null
    }

    class Get : Serializable {

        @SerializedName("error")
        var error: String? = null
        @SerializedName("result")
        var result: List<ReminderObject>? = null
    }
}
