/*
 * Holds the errorcode and result strings returned after sending a contact-us message.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

class SendContactUsResponse {
    @SerializedName("errorcode")
    var errorcode: String? = null

    @SerializedName("result")
    var result: String? = null
}
