/*
 * Gson-annotated model of a live-load reply carrying an end time, an error code and message, and a
 * Results block with a channel name, link lists and connection values. Every level implements
 * Serializable so the object can be written whole.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LoadLiveResponse : Serializable {
    @SerializedName("endtime")
    var endTime: String? = null

    @SerializedName("error")
    var error: String? = null

    @SerializedName("errormsg")
    var errorMsg: String? = null

    @SerializedName("results")
    var results: Results? = null

    /**
     * As an inner class, each Results holds a reference to its enclosing LoadLiveResponse, so
     * serializing it writes the outer object as well.
     */
    inner class Results : Serializable {
        @SerializedName("chname")
        var chname: String? = null

        @SerializedName("fulllinks")
        var fulllinks: List<String>? = null

        @SerializedName("isinfav")
        var isinfav: String? = null

        @SerializedName("isradio")
        var isradio: String? = null

        @SerializedName("isssl")
        var isssl: String? = null

        /**
         * Each entry carries only a single name value.
         */
        @SerializedName("othersip")
        var othersip: List<Othersip>? = null

        @SerializedName("path")
        var path: String? = null

        @SerializedName("port")
        var port: String? = null

        @SerializedName("sip")
        var sip: String? = null

        @SerializedName("topass")
        var topass: String? = null

        @SerializedName("uid")
        var uid: String? = null

        inner class Othersip : Serializable {

            @SerializedName("sname")
            var sname : String? = null

        }
    }
}
