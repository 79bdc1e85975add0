/*
 * Describes the JSON body of a recorded-show load request for Gson to map: a top-level end time
 * and error code, plus a Results block holding channel details, nested groups of show links,
 * playlist segments and the selected show. Gson fills the fields by their serialized names. Show
 * adds small accessors that turn its nullable raw values into plain defaults. Every class is
 * Serializable, so a parsed response can be passed along whole.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and starts as null, so a key missing from the JSON leaves its field
 * null. Callers must check before use.
 */
class LoadRecordResponse : Serializable {
    @SerializedName("endtime")
    var endTime: String? = null

    @JvmField
    @SerializedName("errorcode")
    var errorcode: String? = null

    @SerializedName("results")
    var results: Results? = null

    inner class Results : Serializable {
        @SerializedName("channel")
        var channel: Channel? = null

        /**
         * A JSON array of arrays: each outer entry is a group, and each inner list holds that
         * group's Fulllink items in the order they appear in the response.
         */
        @SerializedName("fulllinks")
        var fulllinks: List<List<Fulllink>>? = null

        @SerializedName("playlist")
        var playlist: List<Playlist>? = null

        @SerializedName("show")
        var show: Show? = null

        inner class Channel : Serializable {
            @SerializedName("chid")
            var chid: String? = null

            @SerializedName("ename")
            var ename: String? = null

            @SerializedName("extra")
            var extra: String? = null

            @SerializedName("gid")
            var gid: String? = null

            @SerializedName("id")
            var id: String? = null

            @SerializedName("ifshow")
            var ifshow: String? = null

            @SerializedName("image")
            var image: String? = null

            @SerializedName("ishd")
            var ishd: String? = null

            @SerializedName("isradio")
            var isradio: String? = null

            @SerializedName("name")
            var name: String? = null

            @SerializedName("odid")
            var odid: String? = null

            @SerializedName("tohdchannel")
            var tohdchannel: String? = null
        }

        /**
         * One entry inside a fulllinks group. Its fields largely match Show, but it adds playurl
         * and vtturl, and it types star as a Double instead of a String.
         */
        inner class Fulllink : Serializable {
            @JvmField
            @SerializedName("channel")
            var channel: String? = null

            @SerializedName("channelname")
            var channelname: String? = null

            @SerializedName("chid")
            var chid: String? = null

            @SerializedName("chtime")
            var chtime: String? = null

            @JvmField
            @SerializedName("description")
            var description: String? = null

            @JvmField
            @SerializedName("genre")
            var genre: String? = null

            @JvmField
            @SerializedName("isinfav")
            var isinfav: String? = null

            @JvmField
            @SerializedName("lengthtime")
            var lengthtime: String? = null

            @JvmField
            @SerializedName("name")
            var name: String? = null

            @SerializedName("odid")
            var odid: String? = null

            @JvmField
            @SerializedName("playurl")
            var playurl: String? = null

            @SerializedName("position")
            var position: String? = null

            @JvmField
            @SerializedName("rdate")
            var rdate: String? = null

            @JvmField
            @SerializedName("rdatetime")
            var rdatetime: String? = null

            @JvmField
            @SerializedName("showpic")
            var showpic: String? = null

            /**
             * This is numeric here, while Show.star stays a String. Code that compares ratings
             * across the two classes must convert one side first.
             */
            @JvmField
            @SerializedName("star")
            var star: Double? = null

            @SerializedName("startotal")
            var startotal: String? = null

            @JvmField
            @SerializedName("time")
            var time: String? = null

            @JvmField
            @SerializedName("vtturl")
            var vtturl: String? = null

            @JvmField
            @SerializedName("wday")
            var wday: String? = null

            @JvmField
            @SerializedName("weekno")
            var weekno: String? = null

            @SerializedName("year")
            var year: String? = null
        }

        /**
         * One playlist segment. The file, start and urlport values are all kept exactly as text,
         * with no parsing.
         */
        inner class Playlist : Serializable {
            @SerializedName("file")
            var file: String? = null

            @SerializedName("start")
            var start: String? = null

            @SerializedName("urlport")
            var urlport: String? = null
        }

        inner class Show : Serializable {
            @SerializedName("channel")
            var channel: String? = null

            @SerializedName("channelname")
            var channelname: String? = null

            @SerializedName("chid")
            var chid: String? = null

            @SerializedName("chtime")
            var chtime: String? = null

            @SerializedName("description")
            var description: String? = null

            @SerializedName("genre")
            var genre: String? = null

            /**
             * Unlike most flags in this response, which are strings, this one is a nullable
             * Boolean. Read it through alreadySeen() to get a non-null answer.
             */
            @SerializedName("isAlreadySeen")
            var isAlreadySeen: Boolean? = null

            @SerializedName("isinfav")
            var isinfav: String? = null

            @SerializedName("lengthtime")
            var lengthtime: String? = null

            @SerializedName("name")
            var name: String? = null

            @SerializedName("odid")
            var odid: String? = null

            /**
             * This field is private, so callers use the accessor methods below. Gson still fills
             * it directly by reflection under the name "position".
             */
            @SerializedName("position")
            private var position: String? = null

            @SerializedName("rdate")
            var rdate: String? = null

            @SerializedName("rdatetime")
            var rdatetime: String? = null

            @SerializedName("showpic")
            var showpic: String? = null

            @SerializedName("star")
            var star: String? = null

            @SerializedName("startotal")
            var startotal: String? = null

            @SerializedName("time")
            var time: String? = null

            @SerializedName("wday")
            var wday: String? = null

            @SerializedName("weekno")
            var weekno: String? = null

            @SerializedName("year")
            var year: String? = null
            /**
             * Treats a missing or null flag as not seen, so an absent key yields false.
             */
            fun alreadySeen(): Boolean {
                return isAlreadySeen ?: false
            }

            // Position as a number; 0 when missing or not numeric
            fun getPosition(): Int {
                // For example, "120" gives 120, while "12.5", "abc" or null each give 0. A real
                // position of zero therefore cannot be told apart from a bad value.
                return position?.toIntOrNull() ?: 0
            }
            /**
             * Returns the raw text unchanged, including null, for callers that need to tell a
             * missing value from zero.
             */
            fun getPositionText(): String? {
                return position
            }

            /**
             * Stores the text as given, with no validation. A non-numeric value is only reduced to
             * 0 later, when getPosition() reads it.
             */
            fun setPosition(position: String?) {
                this.position = position
            }
        }
    }
}
