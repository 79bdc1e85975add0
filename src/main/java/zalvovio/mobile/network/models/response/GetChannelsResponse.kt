/*
 * Gson maps a channel-listing reply onto three nested levels. The top object carries error,
 * endtime and a results list, each Result holds its own names, logo and channels list, and each
 * Channel may hold a nested Show object. All fields start null and stay null for absent keys, so
 * callers must null-check at every level. Every class here implements Serializable, so a parsed
 * tree can be written whole with Java serialization, which also needs every field value it reaches
 * to be serializable.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetChannelsResponse : Serializable {
    @SerializedName("error")
    var error: String? = null

    @SerializedName("endtime")
    var endTime: String? = null

    @SerializedName("results")
    var results: List<Result>? = null


    /**
     * One element of the results array. Its channels come from the JSON array nested inside this
     * same object, so each Channel belongs to the Result that contains it.
     */
    class Result : Serializable {
        @SerializedName("egname")
        var egname: String? = null

        @SerializedName("logo")
        var logo: String? = null

        @SerializedName("channels")
        var channels: List<Channel>? = null

        @SerializedName("isradio")
        var isradio: String? = null

        @SerializedName("gname")
        var gname: String? = null

        /**
         * Channel has an "odid" key too. Each is read from its own JSON object, so the two values
         * are not tied to each other.
         */
        @SerializedName("odid")
        var odid: String? = null

        @SerializedName("id")
        var id: String? = null


        class Channel : Serializable {
            @SerializedName("recordbefore")
            var recordbefore: String? = null

            @SerializedName("recordaftersecond")
            var recordaftersecond: String? = null

            @SerializedName("description")
            var description: String? = null

            /**
             * Typed as Any, so Gson builds whatever matches the JSON value: a String, a Double for
             * a number, a Boolean, a map for an object or a list for an array. Callers must check
             * the runtime type before using it.
             */
            @SerializedName("tochannel")
            var tochannel: Any? = null

            @SerializedName("temp")
            var temp: String? = null

            @SerializedName("import_url")
            var importUrl: String? = null

            @SerializedName("recordbeforesecond")
            var recordbeforesecond: String? = null

            @SerializedName("year")
            var year: String? = null

            @SerializedName("isinfav")
            var isinfav: String? = null

            @SerializedName("order")
            var order: String? = null

            @SerializedName("isradio")
            var isradio: String? = null

            @SerializedName("od")
            var od: String? = null

            @SerializedName("showid")
            var showid: String? = null

            @SerializedName("odid")
            var odid: String? = null

            @SerializedName("ishd")
            var ishd: String? = null

            @SerializedName("ename")
            var ename: String? = null

            @SerializedName("gid")
            var gid: String? = null

            @SerializedName("txticon")
            var txticon: String? = null

            @SerializedName("tohdchannel")
            var tohdchannel: String? = null

            @SerializedName("name")
            var name: String? = null

            @SerializedName("image")
            var image: String? = null

            /**
             * With no annotation, Gson's default naming matches this field to the JSON key
             * "allLogos". Writing a Channel through Java serialization while this is set needs
             * AllLogos to be Serializable.
             */
            var allLogos: AllLogos? = null

            @SerializedName("show")
            var show: Show? = null

            @SerializedName("recordafter")
            var recordafter: String? = null

            @SerializedName("id")
            var id: String? = null

            @SerializedName("extra")
            var extra: String? = null

            @SerializedName("ifshow")
            var ifshow: String? = null

            @SerializedName("chid")
            var chid: String? = null

            /**
             * Filled only when the channel's JSON has a "show" object. Its ids, dates, times and
             * lengths are all kept as strings, so any date or number arithmetic needs parsing
             * first.
             */
            class Show : Serializable {
                /**
                 * Pairs such as genre_he and genre, name_he and name_en, and description_he and
                 * description are independent strings, and either one of a pair can be null.
                 */
                @SerializedName("genre_he")
                var genreHe: String? = null

                @SerializedName("showpic")
                var showpic: String? = null

                @SerializedName("name_he")
                var nameHe: String? = null

                @SerializedName("weekno")
                var weekno: String? = null

                @SerializedName("channel")
                var channel: String? = null

                @SerializedName("rdatetime")
                var rdatetime: String? = null

                @SerializedName("description")
                var description: String? = null

                @SerializedName("year")
                var year: String? = null

                @SerializedName("__v")
                var v: String? = null

                @SerializedName("name_en")
                var nameEn: String? = null

                @SerializedName("rdate")
                var rdate: String? = null

                @SerializedName("genre")
                var genre: String? = null

                @SerializedName("lengthtime")
                var lengthtime: String? = null

                @SerializedName("time")
                var time: String? = null

                @SerializedName("wday")
                var wday: String? = null

                @SerializedName("name")
                var name: String? = null

                @SerializedName("_id")
                var id: String? = null

                @SerializedName("description_he")
                var descriptionHe: String? = null
            }
        }
    }
}
