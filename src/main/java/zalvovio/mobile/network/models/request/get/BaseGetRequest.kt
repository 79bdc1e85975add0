/*
 * Common base whose sid and locale strings stay null until set and are inherited by subclasses.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class BaseGetRequest : Serializable{
    @SerializedName("sid")
    var sid: String? = null
    @SerializedName("locale")
    var locale: String? = null

}
