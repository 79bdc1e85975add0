/*
 * Gson target whose "result" object carries an id, a download url, app and package names, an Int
 * version and a versionName.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

class GetUpdateResponse {

    @SerializedName("result")
    var result: Result? = null

    /**
     * Declared inner, so each Result keeps a reference to an outer GetUpdateResponse, unlike the
     * nested classes of the other responses.
     */
    inner class Result {
        @SerializedName("_id")
        var id: String? = null

        @SerializedName("url")
        var url: String? = null

        @SerializedName("appName")
        var appName: String? = null

        @SerializedName("packageName")
        var packageName: String? = null

        @SerializedName("version")
        var version: Int? = null

        @SerializedName("versionName")
        var versionName: String? = null
    }
}
