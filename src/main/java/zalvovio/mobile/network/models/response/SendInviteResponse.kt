/*
 * Holds an invite reply's error and results strings.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

class SendInviteResponse {

    /**
     * Gson fills this from either errorcode or error, whichever key appears, and writes errorcode
     * when serializing.
     */
    @SerializedName(value = "errorcode", alternate = arrayOf("error"))
    var error: String? = null

    @SerializedName("results")
    var results: String? = null
}
