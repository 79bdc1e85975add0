/*
 * Gson target whose two fields each accept two JSON key spellings: "results" or "result", and
 * "error" or "errorcode".
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ForgotResponse : Serializable {

    @SerializedName(value = "results", alternate = ["result"])
    var result:String? = null

    @SerializedName(value = "error", alternate = ["errorcode"])
    var error:String? = null
}
