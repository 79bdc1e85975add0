/*
 * Request model carrying act, ch, stfor and vodid as nullable strings beside the inherited base
 * fields.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

class FavoriteRequest :  BaseGetRequest(){
    @SerializedName("act")
    var act: String? = null
    @SerializedName("ch")
    var ch: String? = null
    /**
     * The Kotlin name dateTime differs in case from its JSON key, datetime.
     */
    @SerializedName("datetime")
    var dateTime: String? = null
    @SerializedName("stfor")
    var stfor: String? = null
    @SerializedName("vodid")
    var vodid: String? = null
}
