/*
 * Gson target whose "errorcode" key fills error and whose "results" key fills result.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

class FreezeResponse {

    @SerializedName("errorcode")
    var error: String? = null

    @SerializedName("results")
    var result: String? = null

}
