/*
 * Describes one server entry from a servers reply. Every value is nullable and mapped from a JSON
 * key by SerializedName, so a field left null means its key was absent.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServersResponse {

    /**
     * The JSON key is _id, so renaming this property leaves the mapping unchanged.
     */
    @SerializedName("_id")
    var id: String? = null
    @SerializedName("sname")
    var name: String? = null
    @SerializedName("smallfile")
    var smallfile: String? = null
    @SerializedName("latency")
    var latency: String? = null
    @SerializedName("bigfile")
    var bigfile: String? = null
    /**
     * Expose marks this field and every later one. With a Gson built by
     * excludeFieldsWithoutExposeAnnotation, only these are read or written, and id through bigfile
     * are skipped.
     */
    @Expose
    @SerializedName("sip")
    var sip: String? = null
    @Expose
    @SerializedName("isjoin")
    var isjoin: Boolean? = null
    @Expose
    @SerializedName("hmac")
    var hmac: Boolean? = null
    @Expose
    @SerializedName("hmacVersion")
    var hmacVersion: Int? = null
    @Expose
    @SerializedName("nimble")
    var nimble: Boolean? = null
    @Expose
    @SerializedName("wowza")
    var wowza: Boolean? = null
    @Expose
    @SerializedName("portspeed")
    var portspeed: String? = null
    @Expose
    @SerializedName("highwindthunder")
    var highwindthunder: Boolean? = null
    @Expose
    @SerializedName("highwind")
    var highwind: Boolean? = null
    @Expose
    @SerializedName("rvst")
    var rvst: Int? = null
    @Expose
    @SerializedName("mp4hls")
    var mp4hls: Boolean? = null
    @Expose
    @SerializedName("mssl")
    var mssl: Boolean? = null

}
