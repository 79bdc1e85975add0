/*
 * Maps a JSON response onto these classes by their SerializedName keys: a top-level result holds a
 * poster list and three nested sections, beside a flat Records type. All of them are Java
 * Serializable.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeResponse : Serializable {
    /**
     * Starts as an empty Result, so a response lacking the result key still has one; an explicit
     * JSON null sets it to null.
     */
    @SerializedName("result")
    var result: Result? = Result()

    /**
     * Defaults on every parameter give a no-argument constructor, so keys missing from the JSON
     * keep their defaults. The continue key maps to continueModel because continue is a Kotlin
     * keyword.
     */
    data class Result(
        @SerializedName("posters")
        var posters: ArrayList<Posters> = ArrayList(),
        @SerializedName("popular")
        var popular: Popular? = Popular(),
        @SerializedName("continue")
        var continueModel: Continue? = Continue(),
        @SerializedName("new")
        var new: New? = New()
    ) : Serializable

    /**
     * Every field starts as null, so absent keys stay null; flags and dates are kept as the raw
     * Int or String values sent.
     */
    data class Records(
        @SerializedName("channel")
        var channel: Int? = null,
        @SerializedName("channelname")
        var channelname: String? = null,
        @SerializedName("gname")
        var gname: String? = null,
        @SerializedName("rdatetime")
        var rdatetime: Int? = null,
        @SerializedName("time")
        var time: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("ename")
        var ename: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("wday")
        var wday: Int? = null,
        @SerializedName("genre")
        var genre: String? = null,
        @SerializedName("rdate")
        var rdate: Int? = null,
        @SerializedName("lengthtime")
        var lengthtime: Int? = null,
        @SerializedName("weekno")
        var weekno: Int? = null,
        @SerializedName("isinfav")
        var isinfav: Int? = null,
        @SerializedName("year")
        var year: String? = null,
        @SerializedName("isradio")
        var isradio: Int? = null,
        @SerializedName("ishd")
        var ishd: Int? = null,
        @SerializedName("logo")
        var logo: String? = null,
        @SerializedName("customerdate")
        var customerdate: String? = null,
        @SerializedName("customertime")
        var customertime: String? = null,
        @SerializedName("showpic")
        var showpic: String? = null,
        @SerializedName("odid")
        var odid: Int? = null,
        @SerializedName("chid")
        var chid: String? = null
    ) : Serializable
}
