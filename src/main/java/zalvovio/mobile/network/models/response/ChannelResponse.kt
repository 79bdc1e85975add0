/*
 * Channel reply that has its own error string instead of BaseResponse's errorcode, plus a result
 * object.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import zalvovio.mobile.network.models.ChannelResponseObject

class ChannelResponse {
    @SerializedName("error")
    var error: String? = null

    @SerializedName("result")
    var result: ChannelResponseObject? = null
}
