/*
 * Carries the errorcode and result strings of a resend-email reply, mapped from JSON keys of the
 * same names.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ResendEmailResponse : Serializable {
    @SerializedName("errorcode")
    var errorcode: String? = null
    @SerializedName("result")
    var result: String? = null
}
