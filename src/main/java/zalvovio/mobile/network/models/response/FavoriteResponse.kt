/*
 * Maps a JSON body onto objects using Gson: top-level endtime and error strings plus a results
 * object with three optional lists, live, tvshow and vod, each with its own item type and nested
 * channel, category, show, upper and picture types. Gson fills each property from the JSON key in
 * its @SerializedName annotation (the single unannotated property uses its own name), keeps the
 * initializer value for absent keys and drops keys no property names. Every class implements
 * Serializable, so a whole parsed tree can go through Java object serialization. There is no logic
 * or shared state, so readers must null-check each level in turn: favoriteResult, then the list,
 * the item, and its nested object.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No class here declares a serialVersionUID, so the JVM derives one from each class's structure.
 * Adding, removing or retyping a property changes it, and bytes written before the change then
 * fail to read with InvalidClassException. Every property has an initializer, so a no-arg
 * constructor exists and Gson runs the initializers before it sets the JSON values.
 */
class FavoriteResponse : Serializable {
    /**
     * Gson's String adapter also accepts JSON numbers and booleans as text. A value of 42 arrives
     * as "42" and true arrives as "true", while an object or array here makes fromJson throw
     * JsonSyntaxException.
     */
    @SerializedName("endtime")
    var endTime: String? = null


    /**
     * The Kotlin name differs from the key "results". Renaming the property leaves parsing
     * unchanged, but editing the annotation string stops it from matching. This is null when the
     * key is absent or JSON null, for example in a body that carries only "error".
     */
    @SerializedName("results")
    var favoriteResult: FavoriteResult? = null

    /**
     * A Kotlin nested class without inner is static, so Gson can create it with no enclosing
     * FavoriteResponse. The three lists are independent and any of them can be null while the
     * others are set. An empty JSON array gives an empty list rather than null, so the two cases
     * can be told apart.
     */
    class FavoriteResult : Serializable {

        /**
         * For a property declared as List, Gson builds an ArrayList in the order of the JSON array
         * and reads each element as LiveItems from the generic signature.
         */
        @SerializedName("live")
        var live: List<LiveItems>? = null

        /**
         * TvShowItems and VodItems each declare their own Category, Upper and Picture classes, so
         * the same JSON keys parse into different Kotlin types depending on which list they sit
         * in.
         */
        @SerializedName("tvshow")
        var tvshow: List<TvShowItems>? = null

        /**
         * Elements are VodItems, which carry a Show as well as a category and upper list, unlike
         * the tvshow entries.
         */
        @SerializedName("vod")
        var vod: List<VodItems>? = null

        /**
         * One element of the live array: six plain string keys plus a nested channel object. It
         * has no category or upper data, unlike the other two item types.
         */
        class LiveItems : Serializable {
            @SerializedName("channel")
            var channel: Channel? = null

            @SerializedName("chvod")
            var chvod: String? = null

            @SerializedName("created")
            var created: String? = null

            /**
             * This reads the key "_id", so it stays separate from Channel.id, which reads "id".
             * The two can hold different values for the same entry.
             */
            @SerializedName("_id")
            var id: String? = null

            @SerializedName("movietype")
            var movietype: String? = null

            /**
             * This is text, so sorting by it directly compares characters: "10" sorts before "9".
             * Numeric ordering needs a conversion such as toIntOrNull, which yields null for "" or
             * "abc".
             */
            @SerializedName("order")
            var order: String? = null

            @SerializedName("uid")
            var uid: String? = null

            /**
             * Every flag-like key in this class, such as ishd, isradio or ifshow, is a String. A
             * JSON true arrives as "true" and a JSON 1 as "1", so a check written against one form
             * misses the other.
             */
            class Channel : Serializable {
                /**
                 * With no annotation, Gson uses the field name "allLogos" as the key under its
                 * default naming policy. Renaming this property therefore changes the JSON key,
                 * unlike the annotated ones. Java serialization of a Channel also needs whatever
                 * object this holds to be Serializable.
                 */
                var allLogos: AllLogos? = null

                /**
                 * ChannelGroup repeats several Channel keys (id, gname, egname, isradio, odid) as
                 * separate properties. They are parsed independently and nothing here checks that
                 * they agree.
                 */
                @SerializedName("channelGroup")
                var channelGroup: ChannelGroup? = null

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

                /**
                 * This reads "id" inside the channel object. Gson matches keys per JSON object, so
                 * it never collides with LiveItems.id, which reads "_id" one level up.
                 */
                @SerializedName("id")
                var id: String? = null

                @SerializedName("ifshow")
                var ifshow: String? = null

                @SerializedName("image")
                var image: String? = null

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
                 * Inside Channel the simple name Show resolves to Channel.Show, not VodItems.Show.
                 * The two classes have different key sets and types, for example id is Any? here
                 * and String? there.
                 */
                @SerializedName("show")
                var show: Show? = null

                @SerializedName("temp")
                var temp: String? = null

                /**
                 * Declared as Any?, so with default Gson settings a JSON string becomes String, a
                 * number becomes Double, an object a LinkedTreeMap and an array an ArrayList. Code
                 * reading it has to check the runtime type first.
                 */
                @SerializedName("tochannel")
                var tochannel: Any? = null

                @SerializedName("tohdchannel")
                var tohdchannel: String? = null

                @SerializedName("txticon")
                var txticon: String? = null

                /**
                 * A flat group record of six string keys. It has no nested objects, so it is
                 * always fully populated from a single JSON object or left null.
                 */
                class ChannelGroup : Serializable {
                    @SerializedName("egname")
                    var egname: String? = null

                    @SerializedName("gname")
                    var gname: String? = null

                    @SerializedName("id")
                    var id: String? = null

                    @SerializedName("isradio")
                    var isradio: String? = null

                    @SerializedName("logo")
                    var logo: String? = null

                    @SerializedName("odid")
                    var odid: String? = null
                }

                /**
                 * Program data nested in a live channel. Keys with _he and _en suffixes are mapped
                 * to camel-case properties, such as descriptionHe, genreHe, nameEn and nameHe,
                 * while the plain keys keep their names.
                 */
                class Show : Serializable {
                    @SerializedName("channel")
                    var channel: String? = null

                    @SerializedName("description")
                    var description: String? = null

                    @SerializedName("description_he")
                    var descriptionHe: String? = null

                    @SerializedName("genre")
                    var genre: String? = null

                    @SerializedName("genre_he")
                    var genreHe: String? = null

                    /**
                     * With default Gson settings a JSON number here becomes a Double: "id": 1234
                     * reads as 1234.0, and toString() gives "1234.0", not "1234". A quoted "1234"
                     * stays a String.
                     */
                    @SerializedName("id")
                    var id: Any? = null

                    @SerializedName("lengthtime")
                    var lengthtime: String? = null

                    @SerializedName("name")
                    var name: String? = null

                    @SerializedName("name_en")
                    var nameEn: String? = null

                    @SerializedName("name_he")
                    var nameHe: String? = null

                    @SerializedName("rdate")
                    var rdate: String? = null

                    @SerializedName("rdatetime")
                    var rdatetime: String? = null

                    @SerializedName("showpic")
                    var showpic: String? = null

                    @SerializedName("time")
                    var time: String? = null

                    /**
                     * The key is exactly "__v" and Gson matches keys case-sensitively, so "_v" or
                     * "__V" in the JSON leaves this null.
                     */
                    @SerializedName("__v")
                    var v: String? = null

                    @SerializedName("wday")
                    var wday: String? = null

                    @SerializedName("weekno")
                    var weekno: String? = null

                    @SerializedName("year")
                    var year: String? = null
                }
            }
        }

        /**
         * One element of the tvshow array. It shares chvod, created, _id, order and uid with
         * LiveItems, adds updated and __v, and replaces the channel object with a category object
         * and an upper list.
         */
        class TvShowItems : Serializable {
            @SerializedName("category")
            var category: Category? = null

            @SerializedName("chvod")
            var chvod: String? = null

            @SerializedName("created")
            var created: String? = null

            /**
             * Reads "_id", which is distinct from Category.id and Upper.id, both of which read
             * "id" in their own nested objects.
             */
            @SerializedName("_id")
            var id: String? = null

            @SerializedName("order")
            var order: String? = null

            @SerializedName("uid")
            var uid: String? = null

            @SerializedName("updated")
            var updated: String? = null

            /**
             * Upper here resolves to TvShowItems.Upper, because a simple name inside this class
             * finds its own nested types first. Elements follow the JSON array order.
             */
            @SerializedName("upper")
            var upper: List<Upper>? = null

            @SerializedName("__v")
            var v: String? = null

            /**
             * Gson throws IllegalArgumentException when building the adapter if two fields of one
             * class, including inherited ones, map to the same serialized name. Adding a second
             * property keyed "id" here would fail parsing of the whole response, not just this
             * object.
             */
            class Category : Serializable {
                @SerializedName("allshowenable")
                var allshowenable: String? = null

                @SerializedName("allshowseqtype")
                var allshowseqtype: String? = null

                @SerializedName("allshowswidth")
                var allshowswidth: String? = null

                /**
                 * Elements are read as Strings, so a JSON array of numbers like [3, 7] becomes
                 * ["3", "7"].
                 */
                @SerializedName("ancestor")
                var ancestor: List<String>? = null

                @SerializedName("blueword")
                var blueword: String? = null

                @SerializedName("bywho")
                var bywho: String? = null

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
                 * Gson's Boolean adapter takes JSON true or false, and also a string passed
                 * through Boolean.parseBoolean: "true" and "TRUE" give true, while "1" or "yes"
                 * give false. A JSON number here makes parsing throw.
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
                 * Unlike the typed picture lists in Upper, elements here are left generic. An
                 * object element comes back as a map keyed by its JSON names, read as map["big"],
                 * not as a Picture instance.
                 */
                @SerializedName("picture")
                var picture: List<Any>? = null

                @SerializedName("picw")
                var picw: String? = null

                @SerializedName("redword")
                var redword: String? = null

                /**
                 * Each element takes whatever default Gson type fits its JSON value, as with the
                 * other Any properties. Numbers become Doubles, so [5] reads as [5.0].
                 */
                @SerializedName("relative")
                var relative: List<Any>? = null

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

                @SerializedName("__v")
                var v: String? = null

                @SerializedName("views")
                var views: String? = null

                @SerializedName("year")
                var year: String? = null
            }

            /**
             * Used only by TvShowItems.Upper.picture. It reads allshowpic and has no _id key,
             * which is the opposite of VodItems.Picture.
             */
            class Picture : Serializable {
                @SerializedName("allshowpic")
                var allshowpic: String? = null

                @SerializedName("big")
                var big: String? = null

                @SerializedName("small")
                var small: String? = null

                @SerializedName("smallwhite")
                var smallwhite: String? = null
            }

            /**
             * Reads every key Category reads plus others such as allshowname, left_value,
             * right_value, selected and the temp keys. Its picture list is typed as Picture rather
             * than Any. One instance is built for each element of the upper array.
             */
            class Upper : Serializable {
                @SerializedName("allshowdescription")
                var allshowdescription: String? = null

                @SerializedName("allshowenable")
                var allshowenable: String? = null

                @SerializedName("allshowname")
                var allshowname: String? = null

                @SerializedName("allshowseqtype")
                var allshowseqtype: String? = null

                @SerializedName("allshowswidth")
                var allshowswidth: String? = null

                @SerializedName("ancestor")
                var ancestor: List<String>? = null

                @SerializedName("blueword")
                var blueword: String? = null

                @SerializedName("bywho")
                var bywho: String? = null

                @SerializedName("cat_id")
                var catId: String? = null

                @SerializedName("created")
                var created: String? = null

                @SerializedName("description")
                var description: String? = null

                @SerializedName("eallshowdescription")
                var eallshowdescription: String? = null

                @SerializedName("eallshowname")
                var eallshowname: String? = null

                @SerializedName("edescription")
                var edescription: String? = null

                @SerializedName("ehf")
                var ehf: String? = null

                @SerializedName("ehfall")
                var ehfall: String? = null

                @SerializedName("ename")
                var ename: String? = null

                @SerializedName("etempshowname")
                var etempshowname: String? = null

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

                /**
                 * Any-typed like the other hname properties. With default Gson a null, a string, a
                 * number (as Double) or an object (as map) can all land here.
                 */
                @SerializedName("hname")
                var hname: Any? = null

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

                /**
                 * Both leftValue and rightValue are strings, so range checks on them compare text
                 * ("12" < "9") unless converted to numbers first.
                 */
                @SerializedName("left_value")
                var leftValue: String? = null

                @SerializedName("linkto")
                var linkto: String? = null

                @SerializedName("linkwithoutsub")
                var linkwithoutsub: String? = null

                @SerializedName("maxid")
                var maxid: String? = null

                @SerializedName("mo")
                var mo: String? = null

                @SerializedName("moenable")
                var moenable: Boolean? = null

                @SerializedName("name")
                var name: String? = null

                @SerializedName("noskip")
                var noskip: String? = null

                @SerializedName("orderabc")
                var orderabc: String? = null

                @SerializedName("orgid")
                var orgid: String? = null

                @SerializedName("parent_id")
                var parentId: String? = null

                @SerializedName("path")
                var path: String? = null

                @SerializedName("pathid")
                var pathid: String? = null

                @SerializedName("pich")
                var pich: String? = null

                /**
                 * Resolves to TvShowItems.Picture. Keys in the picture objects that it does not
                 * declare, such as "_id", are dropped during parsing.
                 */
                @SerializedName("picture")
                var picture: List<Picture>? = null

                @SerializedName("picw")
                var picw: String? = null

                @SerializedName("redword")
                var redword: String? = null

                @SerializedName("relative")
                var relative: List<Any>? = null

                @SerializedName("rgenre")
                var rgenre: String? = null

                @SerializedName("rhint")
                var rhint: String? = null

                @SerializedName("right_value")
                var rightValue: String? = null

                @SerializedName("rimage")
                var rimage: String? = null

                /**
                 * Null means the key was absent or JSON null, which Kotlin keeps distinct from
                 * false. Use a test like selected == true when absence should count as false.
                 */
                @SerializedName("selected")
                var selected: Boolean? = null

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

                @SerializedName("tempallsubs")
                var tempallsubs: String? = null

                /**
                 * Like selected, these nullable Booleans stay null when the key is missing. A
                 * string value is parsed as described for moenable.
                 */
                @SerializedName("tempcheck")
                var tempcheck: Boolean? = null

                @SerializedName("temphassub")
                var temphassub: Boolean? = null

                @SerializedName("tempshowname")
                var tempshowname: String? = null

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

                @SerializedName("__v")
                var v: String? = null

                @SerializedName("views")
                var views: String? = null

                @SerializedName("year")
                var year: String? = null
            }
        }

        /**
         * One element of the vod array. Its Category, Picture, Show and Upper are separate classes
         * from the TvShowItems ones with the same simple names, so outside code must qualify them,
         * e.g. FavoriteResponse.FavoriteResult.VodItems.Category, or the imports clash.
         */
        class VodItems : Serializable {
            @SerializedName("category")
            var category: Category? = null

            @SerializedName("chvod")
            var chvod: String? = null

            @SerializedName("created")
            var created: String? = null

            @SerializedName("_id")
            var id: String? = null

            @SerializedName("order")
            var order: String? = null

            /**
             * Resolves to VodItems.Show, the only class here with non-null properties and non-null
             * defaults.
             */
            @SerializedName("show")
            var show: Show? = null

            @SerializedName("uid")
            var uid: String? = null

            @SerializedName("updated")
            var updated: String? = null

            /**
             * Resolves to VodItems.Upper. Elements keep the JSON array order.
             */
            @SerializedName("upper")
            var upper: List<Upper>? = null

            @SerializedName("__v")
            var v: String? = null

            /**
             * Compared with TvShowItems.Category, it adds keys such as egenre, orgid, hname,
             * left_value, right_value and the sum keys, and types picture as a Picture list.
             */
            class Category : Serializable {
                @SerializedName("allshowdescription")
                var allshowdescription: String? = null

                @SerializedName("allshowenable")
                var allshowenable: String? = null

                @SerializedName("allshowname")
                var allshowname: String? = null

                @SerializedName("allshowseqtype")
                var allshowseqtype: String? = null

                @SerializedName("allshowswidth")
                var allshowswidth: String? = null

                @SerializedName("ancestor")
                var ancestor: List<String>? = null

                @SerializedName("blueword")
                var blueword: String? = null

                @SerializedName("bywho")
                var bywho: String? = null

                @SerializedName("cat_id")
                var catId: String? = null

                @SerializedName("created")
                var created: String? = null

                @SerializedName("description")
                var description: String? = null

                @SerializedName("eallshowdescription")
                var eallshowdescription: String? = null

                @SerializedName("eallshowname")
                var eallshowname: String? = null

                @SerializedName("edescription")
                var edescription: String? = null

                @SerializedName("egenre")
                var egenre: String? = null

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

                /**
                 * Same Any handling as the other hname properties: callers see String, Double,
                 * map, list or null depending on the JSON.
                 */
                @SerializedName("hname")
                var hname: Any? = null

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

                @SerializedName("left_value")
                var leftValue: String? = null

                @SerializedName("linkto")
                var linkto: String? = null

                @SerializedName("linkwithoutsub")
                var linkwithoutsub: String? = null

                @SerializedName("maxid")
                var maxid: String? = null

                @SerializedName("mo")
                var mo: String? = null

                @SerializedName("moenable")
                var moenable: Boolean? = null

                @SerializedName("name")
                var name: String? = null

                @SerializedName("noskip")
                var noskip: String? = null

                @SerializedName("orderabc")
                var orderabc: String? = null

                @SerializedName("orgid")
                var orgid: String? = null

                @SerializedName("parent_id")
                var parentId: String? = null

                @SerializedName("path")
                var path: String? = null

                @SerializedName("pathid")
                var pathid: String? = null

                @SerializedName("pich")
                var pich: String? = null

                /**
                 * Resolves to VodItems.Picture, so each object's "_id" is kept but an "allshowpic"
                 * key is dropped.
                 */
                @SerializedName("picture")
                var picture: List<Picture>? = null

                @SerializedName("picw")
                var picw: String? = null

                @SerializedName("redword")
                var redword: String? = null

                @SerializedName("relative")
                var relative: List<Any>? = null

                @SerializedName("rgenre")
                var rgenre: String? = null

                @SerializedName("rhint")
                var rhint: String? = null

                @SerializedName("right_value")
                var rightValue: String? = null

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

                @SerializedName("sumstars")
                var sumstars: String? = null

                @SerializedName("sumstartotal")
                var sumstartotal: String? = null

                @SerializedName("sumviews")
                var sumviews: String? = null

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

                @SerializedName("__v")
                var v: String? = null

                @SerializedName("views")
                var views: String? = null

                @SerializedName("year")
                var year: String? = null
            }

            /**
             * Reads "_id" and no allshowpic, unlike TvShowItems.Picture. It is referenced by both
             * Category.picture and Upper.picture in VodItems.
             */
            class Picture : Serializable {
                @SerializedName("big")
                var big: String? = null

                @SerializedName("_id")
                var id: String? = null

                @SerializedName("small")
                var small: String? = null

                @SerializedName("smallwhite")
                var smallwhite: String? = null
            }

            /**
             * The only class in this file with non-null properties that have defaults,
             * isAlreadySeen and position. Because Gson uses the no-arg constructor, these defaults
             * remain whenever the JSON omits the key.
             */
            class Show : Serializable {
                @SerializedName("approve")
                var approve: Boolean? = null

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

                /**
                 * Same key as FavoriteResponse.endTime, but Gson matches keys within each JSON
                 * object, so the top-level value and this one are filled independently.
                 */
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

                /**
                 * String here, so a numeric JSON id 1234 reads as "1234", unlike Channel.Show.id,
                 * where the same JSON reads as 1234.0.
                 */
                @SerializedName("id")
                var id: String? = null

                @SerializedName("ifonline")
                var ifonline: String? = null

                /**
                 * A non-null Kotlin Boolean compiles to a primitive boolean field. Gson skips JSON
                 * null for primitive fields, so both an absent key and null leave it false, while
                 * "true" as a string parses to true. Being a var, it can be changed after parsing
                 * and is written back by Java serialization or Gson.
                 */
                @SerializedName("isAlreadySeen")
                var isAlreadySeen: Boolean = false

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

                @SerializedName("showpic")
                var showpic: String? = null

                @SerializedName("skip")
                var skip: String? = null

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

                /**
                 * When the key is absent the initializer keeps "0", so toInt() gives 0. A JSON
                 * number such as 125 is stored as "125".
                 */
                @SerializedName("position")
                var position: String = "0"
            }

            /**
             * Reads every key VodItems.Category reads plus etempshowname, selected, tempallsubs,
             * tempcheck, temphassub and tempshowname. Keep the two classes in step by hand when
             * keys are added, since nothing shares the declarations.
             */
            class Upper : Serializable {
                @SerializedName("allshowdescription")
                var allshowdescription: String? = null

                @SerializedName("allshowenable")
                var allshowenable: String? = null

                @SerializedName("allshowname")
                var allshowname: String? = null

                @SerializedName("allshowseqtype")
                var allshowseqtype: String? = null

                @SerializedName("allshowswidth")
                var allshowswidth: String? = null

                @SerializedName("ancestor")
                var ancestor: List<String>? = null

                @SerializedName("blueword")
                var blueword: String? = null

                @SerializedName("bywho")
                var bywho: String? = null

                @SerializedName("cat_id")
                var catId: String? = null

                @SerializedName("created")
                var created: String? = null

                @SerializedName("description")
                var description: String? = null

                @SerializedName("eallshowdescription")
                var eallshowdescription: String? = null

                @SerializedName("eallshowname")
                var eallshowname: String? = null

                @SerializedName("edescription")
                var edescription: String? = null

                @SerializedName("egenre")
                var egenre: String? = null

                @SerializedName("ehf")
                var ehf: String? = null

                @SerializedName("ehfall")
                var ehfall: String? = null

                @SerializedName("ename")
                var ename: String? = null

                @SerializedName("etempshowname")
                var etempshowname: String? = null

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

                @SerializedName("hname")
                var hname: Any? = null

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

                @SerializedName("left_value")
                var leftValue: String? = null

                @SerializedName("linkto")
                var linkto: String? = null

                @SerializedName("linkwithoutsub")
                var linkwithoutsub: String? = null

                @SerializedName("maxid")
                var maxid: String? = null

                @SerializedName("mo")
                var mo: String? = null

                @SerializedName("moenable")
                var moenable: Boolean? = null

                @SerializedName("name")
                var name: String? = null

                @SerializedName("noskip")
                var noskip: String? = null

                @SerializedName("orderabc")
                var orderabc: String? = null

                @SerializedName("orgid")
                var orgid: String? = null

                @SerializedName("parent_id")
                var parentId: String? = null

                @SerializedName("path")
                var path: String? = null

                @SerializedName("pathid")
                var pathid: String? = null

                @SerializedName("pich")
                var pich: String? = null

                /**
                 * Resolves to VodItems.Picture, the same type Category.picture uses in this class.
                 */
                @SerializedName("picture")
                var picture: List<Picture>? = null

                @SerializedName("picw")
                var picw: String? = null

                @SerializedName("redword")
                var redword: String? = null

                @SerializedName("relative")
                var relative: List<Any>? = null

                @SerializedName("rgenre")
                var rgenre: String? = null

                @SerializedName("rhint")
                var rhint: String? = null

                @SerializedName("right_value")
                var rightValue: String? = null

                @SerializedName("rimage")
                var rimage: String? = null

                /**
                 * Nullable, so absent and false stay distinct, as with TvShowItems.Upper.selected.
                 */
                @SerializedName("selected")
                var selected: Boolean? = null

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

                @SerializedName("sumstars")
                var sumstars: String? = null

                @SerializedName("sumstartotal")
                var sumstartotal: String? = null

                @SerializedName("sumviews")
                var sumviews: String? = null

                @SerializedName("swidth")
                var swidth: String? = null

                @SerializedName("tempallsubs")
                var tempallsubs: String? = null

                @SerializedName("tempcheck")
                var tempcheck: Boolean? = null

                @SerializedName("temphassub")
                var temphassub: Boolean? = null

                @SerializedName("tempshowname")
                var tempshowname: String? = null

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

                @SerializedName("__v")
                var v: String? = null

                @SerializedName("views")
                var views: String? = null

                @SerializedName("year")
                var year: String? = null
            }
        }
    }

    /**
     * Declared after the nested class, but Gson matches by key rather than declaration order.
     * Nothing here ties error to results, so a body can set either, both or neither.
     */
    @SerializedName("error")
    var error: String? = null

}
