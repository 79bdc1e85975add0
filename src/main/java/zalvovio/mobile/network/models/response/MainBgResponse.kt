package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The login screen's background: path is the image's address.
 */
class MainBgResponse : Serializable {
    @SerializedName("path")
    var path: String? = null
}
