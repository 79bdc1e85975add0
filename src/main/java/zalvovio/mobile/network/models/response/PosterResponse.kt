/*
 * Holds a Gson-parsed reply made of an optional error string and an optional list of entries, each
 * with nullable id, poster and type strings.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

class PosterResponse {

    @SerializedName("error")
    var error: String? = null

    @SerializedName("result")
    var result: List<PosterObj>? = null

    class PosterObj {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("poster")
        var poster: String? = null

        @SerializedName("type")
        var type: String? = null
    }
}
