/*
 * Holds the parsed body of a search request as Gson-bound classes, and the classes carry no logic.
 * Gson fills the fields by reflection from the JSON, matching keys named in the @SerializedName
 * annotations. The top level splits into an error code and a SearchResult, which groups the
 * matches into channels, VOD entries and records. Channels carry their own Schedule lists, and VOD
 * splits into category maps, movies and TV shows. Any key missing from the JSON leaves its
 * property at the null default, so every reader must null-check each level before going deeper.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin gives this class a no-argument constructor, and Gson
 * uses it before writing fields. Absent keys therefore stay null rather than being left unset.
 */
class SearchResponse {

    /**
     * Null when the "results" key is missing or JSON null. A JSON array or string here makes Gson
     * throw, because it expects an object.
     */
    @SerializedName("results")
    var results: SearchResult? = null

    /**
     * Kept apart from results, and nothing here ties the two together. A response can carry both,
     * either one or neither, so callers decide which to check first.
     */
    @SerializedName("errorcode")
    var errorcode: String? = null

    /**
     * Declared without "inner", so it keeps no reference to a SearchResponse. Gson can therefore
     * construct it on its own through its no-argument constructor.
     */
    class SearchResult {

        /**
         * Gson builds this list from a JSON array of channel objects, in array order. An empty
         * array gives an empty list, while a missing key gives null, and callers must handle both.
         */
        @SerializedName("channel")
        var channel: List<Channel>? = null

        /**
         * Holds the VOD part of the results as one object, not a list, so the JSON value must be
         * an object.
         */
        @SerializedName("vod")
        var vod: VodObj? = null

        /**
         * Two levels of string keys lead to a list of records: {"a":{"b":[{...}]}} is read as
         * record["a"]["b"][0]. Gson keeps each map's keys in JSON order and throws if one object
         * repeats a key.
         */
        @SerializedName("record")
        var record: Map<String, Map<String, List<RecordObj>>>? = null
            /**
             * The private setter stops code outside SearchResult from assigning the map. Gson
             * writes the backing field by reflection, so parsing still fills it.
             */
            private set


        /**
         * Each part of the VOD block can be absent on its own, so each field may be null while the
         * others are set.
         */
        class VodObj {
            /**
             * Maps each string key to a mutable list of Cate objects, the same type VodNewResponse
             * uses. Cate objects from either response can therefore pass through the same code.
             */
            @SerializedName("cates")
            var cates: Map<String, MutableList<VodNewResponse.Results.Cate>>? = null
                /**
                 * As with record, only Gson's reflective write and this class can set the map.
                 * Callers can still change the lists inside it, because they are MutableList.
                 */
                private set

            /**
             * The JSON key is "movie" in the singular, while the property is plural. Renaming the
             * property is safe because of the annotation, but changing the annotation's string
             * breaks parsing.
             */
            @SerializedName("movie")
            var movies: List<Movie>? = null

            /**
             * Read-only for Gson's purposes, but declared MutableList, so code outside can add or
             * remove shows after parsing.
             */
            @SerializedName("tvshow")
            var tvShowList: MutableList<TvShow>? = null


            /**
             * Almost every field is a String, and Gson's String adapter also accepts JSON numbers
             * and booleans and turns them into text. An object or array under one of these keys
             * makes parsing fail.
             */
            class TvShow {
                @SerializedName("allshowenable")
                var allshowenable: String? = null

                @SerializedName("allshowseqtype")
                var allshowseqtype: String? = null

                @SerializedName("allshowswidth")
                var allshowswidth: String? = null

                /**
                 * A JSON array of strings, kept in order. Any non-string element is converted or
                 * rejected the same way as the single String fields.
                 */
                @SerializedName("ancestor")
                var ancestor: MutableList<String>? = null

                @SerializedName("blueword")
                var blueword: String? = null

                @SerializedName("bywho")
                var bywho: String? = null

                /**
                 * The JSON key is "cat_id" here, while Movie reads "cateid". Code that handles
                 * both types must read each through its own property.
                 */
                @SerializedName("cat_id")
                var catId: String? = null

                @SerializedName("created")
                var created: String? = null

                @SerializedName("description")
                var description: String? = null

                @SerializedName("ehf")
                var ehf: String? = null

                @SerializedName("ehfall")
                var ehfall: String? = null

                @SerializedName("ename")
                var ename: String? = null

                @SerializedName("genpic")
                var genpic: String? = null

                @SerializedName("genre")
                var genre: String? = null

                @SerializedName("gotoact")
                var gotoact: String? = null

                @SerializedName("hf")
                var hf: String? = null

                @SerializedName("hfall")
                var hfall: String? = null

                @SerializedName("hidefixby")
                var hidefixby: String? = null

                @SerializedName("id")
                var id: String? = null

                @SerializedName("ifonline")
                var ifonline: String? = null

                @SerializedName("isepisode")
                var isepisode: String? = null

                @SerializedName("ishd")
                var ishd: String? = null

                @SerializedName("islistp")
                var islistp: String? = null

                @SerializedName("islistx")
                var islistx: String? = null

                @SerializedName("linkto")
                var linkto: String? = null

                @SerializedName("linkwithoutsub")
                var linkwithoutsub: String? = null

                @SerializedName("maxid")
                var maxid: String? = null

                @SerializedName("mo")
                var mo: String? = null

                /**
                 * One of the few non-String fields. Gson reads true or false, and also parses a
                 * JSON string, where only "true" (ignoring case) gives true.
                 */
                @SerializedName("moenable")
                var moenable: Boolean? = null

                @SerializedName("name")
                var name: String? = null

                @SerializedName("noskip")
                var noskip: String? = null

                @SerializedName("orderabc")
                var orderabc: String? = null

                @SerializedName("parent_id")
                var parentId: String? = null

                @SerializedName("path")
                var path: String? = null

                @SerializedName("pathid")
                var pathid: String? = null

                @SerializedName("pich")
                var pich: String? = null

                /**
                 * Typed as a list of Any?, so Gson picks the element types itself: objects become
                 * maps, numbers become Double, strings stay String. The same key in Movie is a
                 * plain String.
                 */
                @SerializedName("picture")
                var picture: List<Any?>? = null

                @SerializedName("picw")
                var picw: String? = null

                @SerializedName("redword")
                var redword: String? = null

                /**
                 * Read with the same untyped rules as picture, so callers must cast each element
                 * after checking its runtime type.
                 */
                @SerializedName("relative")
                var relative: List<Any?>? = null

                @SerializedName("rgenre")
                var rgenre: String? = null

                @SerializedName("rhint")
                var rhint: String? = null

                @SerializedName("rimage")
                var rimage: String? = null

                @SerializedName("seqtype")
                var seqtype: String? = null

                @SerializedName("setblue")
                var setblue: String? = null

                @SerializedName("showpic")
                var showpic: String? = null

                @SerializedName("shudar")
                var shudar: String? = null

                @SerializedName("skip")
                var skip: String? = null

                @SerializedName("skipgenpic")
                var skipgenpic: String? = null

                @SerializedName("sorder")
                var sorder: String? = null

                @SerializedName("stars")
                var stars: String? = null

                @SerializedName("startotal")
                var startotal: String? = null

                @SerializedName("swidth")
                var swidth: String? = null

                @SerializedName("topath")
                var topath: String? = null

                @SerializedName("translatede")
                var translatede: String? = null

                @SerializedName("uela")
                var uela: String? = null

                @SerializedName("updated")
                var updated: String? = null

                @SerializedName("useuploadimage")
                var useuploadimage: String? = null

                @SerializedName("useuploadimagenew")
                var useuploadimagenew: String? = null

                /**
                 * Reads the JSON key "__v", which is not a legal-looking Kotlin name, into v.
                 */
                @SerializedName("__v")
                var v: String? = null

                @SerializedName("views")
                var views: String? = null

                @SerializedName("year")
                var year: String? = null
            }

            /**
             * Shares many key names with TvShow, but the types are not always the same, for
             * example picture is a String here. The two classes cannot be swapped or read through
             * one shared mapping.
             */
            class Movie {
                @SerializedName("approve")
                var approve: Boolean? = null

                @SerializedName("bywho")
                var bywho: String? = null

                /**
                 * Reads "cateid" without an underscore, unlike TvShow.catId.
                 */
                @SerializedName("cateid")
                var cateid: String? = null

                @SerializedName("created")
                var created: String? = null

                @SerializedName("credit")
                var credit: String? = null

                @SerializedName("description")
                var description: String? = null

                @SerializedName("director")
                var director: String? = null

                @SerializedName("duration")
                var duration: String? = null

                @SerializedName("edescription")
                var edescription: String? = null

                @SerializedName("egenre")
                var egenre: String? = null

                @SerializedName("ename")
                var ename: String? = null

                @SerializedName("endtime")
                var endtime: String? = null

                @SerializedName("episodeno")
                var episodeno: String? = null

                @SerializedName("genre")
                var genre: String? = null

                @SerializedName("hf")
                var hf: String? = null

                @SerializedName("hfall")
                var hfall: String? = null

                @SerializedName("id")
                var id: String? = null

                @SerializedName("ifonline")
                var ifonline: String? = null

                @SerializedName("iscut")
                var iscut: String? = null

                @SerializedName("ishd")
                var ishd: String? = null

                @SerializedName("lastchange")
                var lastchange: String? = null

                @SerializedName("length")
                var length: String? = null

                @SerializedName("name")
                var name: String? = null

                @SerializedName("pic")
                var pic: String? = null

                /**
                 * A single String here, while TvShow.picture is a list. A JSON array under
                 * "picture" in a movie object would make Gson throw.
                 */
                @SerializedName("picture")
                var picture: String? = null

                @SerializedName("pllimit")
                var pllimit: String? = null

                @SerializedName("produceby")
                var produceby: String? = null

                @SerializedName("rgenre")
                var rgenre: String? = null

                @SerializedName("rhint")
                var rhint: String? = null

                @SerializedName("rimage")
                var rimage: String? = null

                @SerializedName("settime")
                var settime: String? = null

                @SerializedName("showpic")
                var showpic: String? = null

                @SerializedName("skip")
                var skip: String? = null

                @SerializedName("sor")
                var sor: String? = null

                @SerializedName("sorder")
                var sorder: String? = null

                @SerializedName("stars")
                var stars: String? = null

                @SerializedName("startotal")
                var startotal: String? = null

                @SerializedName("starttime")
                var starttime: String? = null

                @SerializedName("updated")
                var updated: String? = null

                @SerializedName("useuploadimage")
                var useuploadimage: String? = null

                @SerializedName("useuploadimagenew")
                var useuploadimagenew: String? = null

                @SerializedName("views")
                var views: String? = null

                @SerializedName("vodlist")
                var vodlist: String? = null

                @SerializedName("year")
                var year: String? = null
            }
        }

        /**
         * One entry of SearchResult.channel. Its schedule nests program entries that have the same
         * 23 keys as RecordObj.
         */
        class Channel {
            @SerializedName("chid")
            var chid: String? = null
            @SerializedName("description")
            var description: String? = null
            @SerializedName("egname")
            var egname: String? = null
            @SerializedName("ename")
            var ename: String? = null
            @SerializedName("extra")
            var extra: String? = null
            @SerializedName("gid")
            var gid: String? = null
            @SerializedName("gname")
            var gname: String? = null
            @SerializedName("id")
            var id: String? = null
            @SerializedName("ifshow")
            var ifshow: String? = null
            @SerializedName("image")
            var image: String? = null
            /**
             * Reads the snake_case key "import_url" into the camelCase property. The other renamed
             * keys follow the same pattern.
             */
            @SerializedName("import_url")
            var importUrl: String? = null
            @SerializedName("ishd")
            var ishd: String? = null
            @SerializedName("isinfav")
            var isinfav: String? = null
            @SerializedName("isradio")
            var isradio: String? = null
            @SerializedName("name")
            var name: String? = null
            @SerializedName("od")
            var od: String? = null
            @SerializedName("odid")
            var odid: String? = null
            @SerializedName("order")
            var order: String? = null
            @SerializedName("recordafter")
            var recordafter: String? = null
            @SerializedName("recordaftersecond")
            var recordaftersecond: String? = null
            @SerializedName("recordbefore")
            var recordbefore: String? = null
            @SerializedName("recordbeforesecond")
            var recordbeforesecond: String? = null
            /**
             * Null when the key is absent. When present it keeps the JSON array order, and callers
             * may change it afterward since it is a MutableList.
             */
            @SerializedName("schedule")
            var schedule: MutableList<Schedule>? = null
            @SerializedName("temp")
            var temp: String? = null
            /**
             * Typed Any?, so Gson returns whatever shape the JSON holds: String, Double, Boolean,
             * a map or a list. Readers must check the runtime type before casting.
             */
            @SerializedName("tochannel")
            var tochannel: Any? = null
            @SerializedName("tohdchannel")
            var tohdchannel: String? = null
            @SerializedName("txticon")
            var txticon: String? = null

            var allLogos: AllLogos? = null

            /**
             * Has the same 23 keys as RecordObj but no allLogos property. Code that fills logos
             * for records cannot take a Schedule as it stands.
             */
            class Schedule {
                @SerializedName("channel")
                var channel: String? = null
                @SerializedName("channelname")
                var channelname: String? = null
                @SerializedName("chid")
                var chid: String? = null
                @SerializedName("customerdate")
                var customerdate: String? = null
                @SerializedName("customertime")
                var customertime: String? = null
                @SerializedName("description")
                var description: String? = null
                @SerializedName("ename")
                var ename: String? = null
                @SerializedName("genre")
                var genre: String? = null
                @SerializedName("gname")
                var gname: String? = null
                @SerializedName("ishd")
                var ishd: String? = null
                @SerializedName("isinfav")
                var isinfav: String? = null
                @SerializedName("isradio")
                var isradio: String? = null
                @SerializedName("lengthtime")
                var lengthtime: String? = null
                @SerializedName("logo")
                var logo: String? = null
                @SerializedName("name")
                var name: String? = null
                @SerializedName("odid")
                var odid: String? = null
                @SerializedName("rdate")
                var rdate: String? = null
                @SerializedName("rdatetime")
                var rdatetime: String? = null
                @SerializedName("showpic")
                var showpic: String? = null
                @SerializedName("time")
                var time: String? = null
                @SerializedName("wday")
                var wday: String? = null
                @SerializedName("weekno")
                var weekno: String? = null
                @SerializedName("year")
                var year: String? = null
            }
        }

        /**
         * Element type of the lists inside SearchResult.record, reached through two map lookups.
         * Its fields match Schedule one for one, and it adds allLogos.
         */
        class RecordObj {
            @SerializedName("channel")
            var channel: String? = null
            @SerializedName("channelname")
            var channelname: String? = null
            @SerializedName("chid")
            var chid: String? = null
            @SerializedName("customerdate")
            var customerdate: String? = null
            @SerializedName("customertime")
            var customertime: String? = null
            @SerializedName("description")
            var description: String? = null
            @SerializedName("ename")
            var ename: String? = null
            @SerializedName("genre")
            var genre: String? = null
            @SerializedName("gname")
            var gname: String? = null
            @SerializedName("ishd")
            var ishd: String? = null
            @SerializedName("isinfav")
            var isinfav: String? = null
            @SerializedName("isradio")
            var isradio: String? = null
            @SerializedName("lengthtime")
            var lengthtime: String? = null
            @SerializedName("logo")
            var logo: String? = null
            @SerializedName("name")
            var name: String? = null
            @SerializedName("odid")
            var odid: String? = null
            @SerializedName("rdate")
            var rdate: String? = null
            @SerializedName("rdatetime")
            var rdatetime: String? = null
            @SerializedName("showpic")
            var showpic: String? = null
            @SerializedName("time")
            var time: String? = null
            @SerializedName("wday")
            var wday: String? = null
            @SerializedName("weekno")
            var weekno: String? = null
            @SerializedName("year")
            var year: String? = null

            /**
             * Like Channel.allLogos, it has no annotation, so Gson matches it through the field
             * naming policy, and other code can assign it after parsing.
             */
            var allLogos: AllLogos? = null

        }

    }

}
