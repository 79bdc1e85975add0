/*
 * Broadcast reply that extends BaseResponse, so an errorcode sits beside the schedule list and
 * recording-date list read from the scheds and recorddate keys.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import zalvovio.mobile.network.models.BroadcastScheduleObject

class BroadcastResponse: BaseResponse() {

    @SerializedName("scheds")
    var scheds: List<BroadcastScheduleObject>? = null

    @SerializedName("recorddate")
    var recorddate: List<RecordDate>? = null

    /**
     * Each recording date holds date, he and en strings, and each stays null when not set.
     */
    class RecordDate {
        @SerializedName("he")
        var he: String? = null

        @SerializedName("en")
        var en: String? = null

        @SerializedName("date")
        var date: String? = null
    }
}
