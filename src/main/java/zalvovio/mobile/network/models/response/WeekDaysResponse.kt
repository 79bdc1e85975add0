/*
 * Maps a Gson reply holding a list of weekdays and one channel, and builds display labels for the
 * days. Unlike the VOD models, these classes are not Serializable.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

class WeekDaysResponse {
    @SerializedName("weekday")
    var weekday: List<Weekday>? = null
    @SerializedName("channel")
    var channel: Channel? = null

    class Weekday {

        class Week {
            @SerializedName("he")
            var he: String? = null
            @SerializedName("en")
            var en: String? = null

            /**
             * Returns a fixed Hebrew prefix, a space and he when isHeb is true, otherwise en.
             * String templates print a null value as the text null, so with en null the result is
             * "null".
             */
            fun getDayName(isHeb: Boolean): String = if(isHeb) "יום $he" else "$en"
        }

        @SerializedName("week")
        var week: Week? = null
        @SerializedName("date")
        var date: String? = null
        @SerializedName("year")
        var year: String? = null
    }

    class Channel {

        /**
         * Id and flag fields here are Int?, so Gson reads them as JSON numbers; chid and
         * tohdchannel stay String?.
         */
        @SerializedName("id")
        var id: Int? = null
        @SerializedName("gid")
        var gid: Int? = null
        @SerializedName("odid")
        var odid: Int? = null
        @SerializedName("chid")
        var chid: String? = null
        @SerializedName("tohdchannel")
        var tohdchannel: String? = null
        @SerializedName("image")
        var image: String? = null
        @SerializedName("name")
        var name: String? = null
        @SerializedName("ishd")
        var ishd: Int? = null
        @SerializedName("ename")
        var ename: String? = null
        @SerializedName("isradio")
        var isradio: Int? = null
        @SerializedName("extra")
        var extra: Int? = null
        @SerializedName("isinfav")
        var isinfav: Int? = null
        @SerializedName("ifshow")
        var ifshow: Int? = null
    }
}
