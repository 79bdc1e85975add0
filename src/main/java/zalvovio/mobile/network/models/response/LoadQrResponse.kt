/*
 * Holds a QR login reply whose results block stores links, a code, a type and a creation value.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LoadQrResponse : BaseResponse() {
    @SerializedName("results")
    var results: Results? = null

    class Results : Serializable {
        var authLink: String? = null
        var code: String? = null
        /**
         * Defaults to 0 and is never null, unlike the string fields.
         */
        var created: Long = 0
        var loginLink: String? = null
        var qrCode: String? = null
        var type: String? = null
    }
}
