/*
 * Gson target whose results is an object with a referral string, and whose error text comes from
 * "errorcode" or "error".
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

class GetInviteCodeResponse {
    @SerializedName(value = "results", alternate = [])
    var results: Referral? = null

    @SerializedName(value = "errorcode", alternate = ["error"])
    var error: String? = null


    class Referral {

        @SerializedName("referral")
        var referral: String? = null

    }
}
