/*
 * Change-password reply with the inherited errorcode and a results string.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

class ChangePasswordResponse : BaseResponse() {
    @SerializedName("results")
    var results: String? = null
}
