/*
 * Gson target for an error reply with an "error" string and an "endtime" string, each null when
 * missing.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ErrorResponse : Serializable {
    @SerializedName("error")
    var error:String? = null

    @SerializedName("endtime")
    var endTime:String? = null
}
