/*
 * Reply listing recordings to continue: an error string and a list of Result entries mapped from
 * JSON keys. Every Result field is a nullable String, including ishd, isradio, isinfav, weekno and
 * position, so callers must parse values and handle null themselves. Because every field is a
 * String, Java serialization of both Serializable classes needs nothing more.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContinueRecordResponse : Serializable {
    @SerializedName("error")
    var error: String? = null

    @SerializedName("results")
    var results: List<Result>? = null

    class Result : Serializable {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("chid")
        var chid: String? = null

        @SerializedName("ishd")
        var ishd: String? = null

        @SerializedName("isradio")
        var isradio: String? = null

        @SerializedName("isinfav")
        var isinfav: String? = null

        @SerializedName("showpic")
        var showpic: String? = null

        @SerializedName("wday")
        var wday: String? = null

        /**
         * customerdate and customertime are stored apart from rdate, time and rdatetime, and
         * nothing here links or checks them against each other.
         */
        @SerializedName("customerdate")
        var customerdate: String? = null

        @SerializedName("customertime")
        var customertime: String? = null

        @SerializedName("odid")
        var odid: String? = null

        @SerializedName("weekno")
        var weekno: String? = null

        @SerializedName("rdatetime")
        var rdatetime: String? = null

        @SerializedName("year")
        var year: String? = null

        @SerializedName("logo")
        var logo: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("channel")
        var channel: String? = null

        @SerializedName("channelname")
        var channelname: String? = null

        @SerializedName("time")
        var time: String? = null

        @SerializedName("rdate")
        var rdate: String? = null

        @SerializedName("genre")
        var genre: String? = null

        @SerializedName("lengthtime")
        var lengthtime: String? = null

        /**
         * position is a String as well, so any numeric use needs parsing and a fallback for null
         * or bad text.
         */
        @SerializedName("position")
        var position: String? = null
    }
}
