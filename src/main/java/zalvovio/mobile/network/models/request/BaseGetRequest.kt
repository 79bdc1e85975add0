/*
 * Open base for requests that adds locale and sid fields, which subclasses inherit under those
 * JSON keys.
 */
package zalvovio.mobile.network.models.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseGetRequest : Serializable {
    @SerializedName("locale")
    var locale: String? = null

    @SerializedName("sid")
    var sid: String? = null
}
