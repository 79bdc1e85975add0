/*
 * Models the JSON body of a home-screen response as a tree of Gson-mapped classes, with each
 * property bound to its JSON key by @SerializedName so that Kotlin names may differ from the keys.
 * The root carries an error code, a message, a Result and some root-level lists. Result groups
 * poster entries with Popular, Continue and New sections, and each section holds lists of
 * Episodes, Movies and, in two of them, Records. Every class except Catlayers gives all its
 * properties defaults, so a JSON key that is absent keeps its default, while an explicit null in
 * the JSON replaces it. The root and the nested classes it reaches implement java.io.Serializable,
 * so the tree can be written with Java serialization.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * HomeResponse is a plain class rather than a data class, so two responses are equal only when
 * they are the same instance. The nested data classes, by contrast, compare by value over their
 * constructor properties. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and changing fields alters it for any stored serialized copy.
 */
class HomeResponse : Serializable {
    /**
     * Stays null when the body has no error key, so callers can tell a missing code from a zero.
     */
    @SerializedName("error")
    var error: Int? = null

    /**
     * Starts as an empty Result, so a response built in code, or parsed without a result key,
     * exposes empty lists rather than null. Only a literal null in the JSON leaves it null, which
     * is why the type stays nullable.
     */
    @SerializedName("result")
    var result: Result? = Result()

    /**
     * Reached through Result.continueModel, because continue is a hard keyword in Kotlin and
     * cannot be the property name. The three item kinds sit in separate lists, so no order across
     * kinds is kept.
     */
    data class Continue(
        @SerializedName("records")
        var records: ArrayList<Records> = arrayListOf(),
        @SerializedName("episodes")
        var episodes: ArrayList<Episodes> = arrayListOf(),
        @SerializedName("movies")
        var movies: ArrayList<Movies> = arrayListOf()
    ) : Serializable

    /**
     * Used by Continue, Popular and Newvodms. It has every key Movies has plus episodeno and
     * isinfav, but the two types are unrelated, so code handling both must read each one
     * separately. Numbers and flags are boxed, nullable types, so a missing key reads as null
     * rather than zero or false.
     */
    data class Episodes(
        @SerializedName("genre")
        var genre: String? = null,
        @SerializedName("episodeno")
        var episodeno: Int? = null,
        @SerializedName("stars")
        var stars: Int? = null,
        @SerializedName("startotal")
        var startotal: Int? = null,
        @SerializedName("starttime")
        var starttime: Int? = null,
        @SerializedName("endtime")
        var endtime: Int? = null,
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("cateid")
        var cateid: Int? = null,
        @SerializedName("created")
        var created: Int? = null,
        @SerializedName("updated")
        var updated: Int? = null,
        @SerializedName("ifonline")
        var ifonline: Int? = null,
        @SerializedName("year")
        var year: Int? = null,
        @SerializedName("length")
        var length: Int? = null,
        @SerializedName("ename")
        var ename: String? = null,
        @SerializedName("egenre")
        var egenre: String? = null,
        @SerializedName("edescription")
        var edescription: String? = null,
        @SerializedName("approve")
        var approve: Boolean? = null,
        @SerializedName("ehf")
        var ehf: String? = null,
        @SerializedName("ehfall")
        var ehfall: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("hfall")
        var hfall: String? = null,
        @SerializedName("hf")
        var hf: String? = null,
        @SerializedName("picture")
        var picture: ArrayList<Picture> = arrayListOf(),
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("vodlist")
        var vodlist: String? = null,
        @SerializedName("showpic")
        var showpic: String? = null,
        @SerializedName("pic")
        var pic: String? = null,
        @SerializedName("useuploadimagenew")
        var useuploadimagenew: Int? = null,
        @SerializedName("useuploadimage")
        var useuploadimage: Int? = null,
        @SerializedName("rhint")
        var rhint: Int? = null,
        @SerializedName("rgenre")
        var rgenre: Int? = null,
        @SerializedName("skip")
        var skip: Int? = null,
        @SerializedName("rimage")
        var rimage: Int? = null,
        @SerializedName("ishd")
        var ishd: Int? = null,
        @SerializedName("credit")
        var credit: Int? = null,
        @SerializedName("pllimit")
        var pllimit: Int? = null,
        @SerializedName("lastchange")
        var lastchange: Int? = null,
        @SerializedName("director")
        var director: String? = null,
        @SerializedName("produceby")
        var produceby: String? = null,
        @SerializedName("iscut")
        var iscut: Int? = null,
        @SerializedName("duration")
        var duration: Int? = null,
        @SerializedName("views")
        var views: Int? = null,
        @SerializedName("position")
        var position: Int? = null,
        @SerializedName("isAlreadySeen")
        var isAlreadySeen: Boolean? = null,
        @SerializedName("isinfav")
        var isinfav: Int? = null
    ) : Serializable

    /**
     * Declared among the nested types but still a property of the root; its place in the source
     * has no effect on JSON mapping. Its type is the read-only List interface, unlike the
     * ArrayList used elsewhere, so Kotlin callers cannot add to it through this property.
     */
    @SerializedName("groups")
    var groups: List<GroupHF> = ArrayList()

    /**
     * Same keys and types as Episodes minus episodeno and isinfav, with starttime and endtime
     * listed near the end. Declaration order does not matter to Gson, which matches JSON keys to
     * fields by name. As a data class, its equals and hashCode cover all forty-three properties,
     * including the mutable picture list.
     */
    data class Movies(
        @SerializedName("genre") var genre: String? = null,
        @SerializedName("stars") var stars: Int? = null,
        @SerializedName("startotal") var startotal: Int? = null,
        @SerializedName("id") var id: Int? = null,
        @SerializedName("cateid") var cateid: Int? = null,
        @SerializedName("created") var created: Int? = null,
        @SerializedName("updated") var updated: Int? = null,
        @SerializedName("ifonline") var ifonline: Int? = null,
        @SerializedName("year") var year: Int? = null,
        @SerializedName("length") var length: Int? = null,
        @SerializedName("ename") var ename: String? = null,
        @SerializedName("egenre") var egenre: String? = null,
        @SerializedName("edescription") var edescription: String? = null,
        @SerializedName("approve") var approve: Boolean? = null,
        @SerializedName("ehf") var ehf: String? = null,
        @SerializedName("ehfall") var ehfall: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("hfall") var hfall: String? = null,
        @SerializedName("hf") var hf: String? = null,
        @SerializedName("picture") var picture: ArrayList<Picture> = arrayListOf(),
        @SerializedName("description") var description: String? = null,
        @SerializedName("vodlist") var vodlist: String? = null,
        @SerializedName("showpic") var showpic: String? = null,
        @SerializedName("pic") var pic: String? = null,
        @SerializedName("useuploadimagenew") var useuploadimagenew: Int? = null,
        @SerializedName("useuploadimage") var useuploadimage: Int? = null,
        @SerializedName("rhint") var rhint: Int? = null,
        @SerializedName("rgenre") var rgenre: Int? = null,
        @SerializedName("skip") var skip: Int? = null,
        @SerializedName("rimage") var rimage: Int? = null,
        @SerializedName("ishd") var ishd: Int? = null,
        @SerializedName("credit") var credit: Int? = null,
        @SerializedName("pllimit") var pllimit: Int? = null,
        @SerializedName("lastchange") var lastchange: Int? = null,
        @SerializedName("director") var director: String? = null,
        @SerializedName("produceby") var produceby: String? = null,
        @SerializedName("iscut") var iscut: Int? = null,
        @SerializedName("duration") var duration: Int? = null,
        @SerializedName("starttime") var starttime: Int? = null,
        @SerializedName("endtime") var endtime: Int? = null,
        @SerializedName("views") var views: Int? = null,
        @SerializedName("position") var position: Int? = null,
        @SerializedName("isAlreadySeen") var isAlreadySeen: Boolean? = null
    ) : Serializable

    /**
     * Nullable and initialised to an empty list. It sits on the root, not inside Result, so it is
     * read as response.categorygenre.
     */
    @SerializedName("categorygenre")
    var categorygenre: ArrayList<Categorygenres>? = ArrayList()

    /**
     * Uses the same New type as Result.new but is bound to the root-level key newvod. The two are
     * filled independently from different parts of the JSON and may hold different items.
     */
    @SerializedName("newvod")
    var newvod: New? = New()

    /**
     * Null when the body has no message key; the class keeps no link between this text and the
     * error code.
     */
    @SerializedName("message")
    var message: String? = null

    /**
     * Pairs a category id and name with its genres. The JSON key categoryname is all lowercase
     * while the property is categoryName, so the annotation string, not the Kotlin name, must
     * match the server key.
     */
    data class Categorygenres(
        @SerializedName("cateid")
        var cateid: Int? = null,
        @SerializedName("categoryname")
        var categoryName: String? = null,
        @SerializedName("genres")
        var genres: ArrayList<Genres>? = ArrayList()
    ) : Serializable

    /**
     * Unlike the other nested models, it does not implement Serializable, so placing it in a field
     * of a Serializable class would make Java serialization of that object throw
     * NotSerializableException. Its strings default to empty text, yet their type still allows
     * null.
     */
    data class Countries(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("code")
        var code: String? = "",
        @SerializedName("img")
        var img: String? = ""
    )

    /**
     * genre and eGenre are non-null Strings that default to empty text, so Kotlin code reads them
     * without null checks when the keys are absent; id stays nullable.
     */
    data class Genres(
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("genre")
        var genre: String = "",
        @SerializedName("egenre")
        var eGenre: String = ""
    ) : Serializable

    /**
     * Adds one level of nesting, so episodes and movies are reached as new?.newvodms?.episodes.
     * Each step is null only when the JSON holds a literal null there.
     */
    data class New(
        @SerializedName("newvodms")
        var newvodms: Newvodms? = Newvodms()
    ) : Serializable

    /**
     * Both lists are non-null types that start empty. Unlike Popular and Continue, it has no
     * Records list, so only episodes and movies can appear under the new sections.
     */
    data class Newvodms(
        @SerializedName("episodes")
        var episodes: ArrayList<Episodes> = ArrayList(),
        @SerializedName("movies")
        var movies: ArrayList<Movies> = ArrayList()
    ) : Serializable

    /**
     * Three image variants for one item, each nullable on its own. Episodes, Movies and Posters
     * each hold a list of these, so one item can carry several Picture entries.
     */
    data class Picture(
        @SerializedName("small")
        var small: String? = null,
        @SerializedName("smallwhite")
        var smallwhite: String? = null,
        @SerializedName("big")
        var big: String? = null
    ) : Serializable

    // Nested holders for popular items and poster details.
    data class Popular(
        @SerializedName("episodes") var episodes : ArrayList<Episodes> = arrayListOf(),
        @SerializedName("movies") var movies : ArrayList<Movies> = arrayListOf(),
        @SerializedName("records") var records : ArrayList<Records> = arrayListOf()
    ) : Serializable

    /**
     * The poster entry with the widest field set in this model. Several properties are renamed
     * from their keys: parent_id to parentId, __v to _v, category_type to categoryType,
     * translation_quality to translationQuality and cat_id to catId. A search for a JSON key
     * should therefore look at the annotation strings. ancestor and relative default to empty
     * lists, while every scalar defaults to null.
     */
    data class Posters(
        @SerializedName("views") var views : Int? = null,
        @SerializedName("stars") var stars : Int? = null,
        @SerializedName("ancestor") var ancestor : ArrayList<Int> = arrayListOf(),
        @SerializedName("lastMovieDate") var lastMovieDate : Int? = null,
        @SerializedName("id") var id : Int? = null,
        @SerializedName("ifonline") var ifonline : Int? = null,
        @SerializedName("blueword") var blueword : Int? = null,
        @SerializedName("redword") var redword : Int? = null,
        @SerializedName("shudar") var shudar : Int? = null,
        @SerializedName("uela") var uela : Int? = null,
        @SerializedName("moenable") var moenable : Boolean? = null,
        @SerializedName("created") var created : Int? = null,
        @SerializedName("updated") var updated : Int? = null,
        @SerializedName("bywho") var bywho : Int? = null,
        @SerializedName("linkto") var linkto : Int? = null,
        @SerializedName("orderabc") var orderabc : Int? = null,
        @SerializedName("noskip") var noskip : Int? = null,
        @SerializedName("allshowenable") var allshowenable : Int? = null,
        @SerializedName("swidth") var swidth : Int? = null,
        @SerializedName("allshowswidth") var allshowswidth : Int? = null,
        @SerializedName("genpic") var genpic : Int? = null,
        @SerializedName("skipgenpic") var skipgenpic : Int? = null,
        @SerializedName("seqtype") var seqtype : Int? = null,
        @SerializedName("allshowseqtype") var allshowseqtype : Int? = null,
        @SerializedName("linkwithoutsub") var linkwithoutsub : Int? = null,
        @SerializedName("setblue") var setblue : Int? = null,
        @SerializedName("picw") var picw : Int? = null,
        @SerializedName("pich") var pich : Int? = null,
        @SerializedName("isepisode") var isepisode : Int? = null,
        @SerializedName("islistx") var islistx : Int? = null,
        @SerializedName("islistp") var islistp : Int? = null,
        @SerializedName("startotal") var startotal : Int? = null,
        @SerializedName("hidefixby") var hidefixby : Int? = null,
        @SerializedName("sorder") var sorder : Int? = null,
        @SerializedName("parent_id") var parentId : Int? = null,
        @SerializedName("topath") var topath : String? = null,
        @SerializedName("relative") var relative : ArrayList<String> = arrayListOf(),
        @SerializedName("name") var name : String? = null,
        @SerializedName("hf") var hf : String? = null,
        @SerializedName("hfall") var hfall : String? = null,
        @SerializedName("mo") var mo : String? = null,
        @SerializedName("ename") var ename : String? = null,
        @SerializedName("ehf") var ehf : String? = null,
        @SerializedName("ehfall") var ehfall : String? = null,
        @SerializedName("description") var description : String? = null,
        @SerializedName("gotoact") var gotoact : Int? = null,
        @SerializedName("maxid") var maxid : Int? = null,
        @SerializedName("picture") var picture : ArrayList<Picture> = arrayListOf(),
        @SerializedName("year") var year : Int? = null,
        @SerializedName("__v") var _v : Int? = null,
        @SerializedName("poster") var poster : String? = null,
        @SerializedName("category_type") var categoryType : String? = null,
        @SerializedName("translation_quality") var translationQuality : Int? = null,
        @SerializedName("edescription") var edescription : String? = null,
        @SerializedName("tempshowname") var tempshowname : String? = null,
        @SerializedName("lastSeasonId") var lastSeasonId : Int? = null,
        @SerializedName("cat_id") var catId : Int? = null,
        @SerializedName("pathid") var pathid : String? = null,
        @SerializedName("path") var path : String? = null,
        @SerializedName("useuploadimagenew") var useuploadimagenew : Int? = null,
        @SerializedName("useuploadimage") var useuploadimage : Int? = null,
        @SerializedName("rhint") var rhint : Int? = null,
        @SerializedName("rgenre") var rgenre : Int? = null,
        @SerializedName("skip") var skip : Int? = null,
        @SerializedName("rimage") var rimage : Int? = null,
        @SerializedName("ishd") var ishd : Int? = null,
        @SerializedName("showpic") var showpic : String? = null,
        @SerializedName("genre") var genre : String? = null,
        @SerializedName("type") var type : String? = null
    ) : Serializable

    /**
     * Every property is a val with no default, so Kotlin code creating one must pass all six
     * values and cannot change them afterwards. It does not implement Serializable.
     */
    data class Catlayers(@SerializedName("id")
                         val id: Int?,
                         @SerializedName("moenable")
                         val moenable: Boolean?,
                         @SerializedName("orderby")
                         val orderby: String?,
                         @SerializedName("view")
                         val view: String?,
                         @SerializedName("title")
                         val title: String?,
                         @SerializedName("sqlWhereadd")
                         val sqlWhereadd: String?)

    /**
     * Defaults build an empty Popular, Continue and New, so a default HomeResponse offers a full
     * chain of empty lists down to Newvodms. posters is non-null, while the three sections are
     * nullable and need safe calls.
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
     * Unlike Episodes and Movies, year is a String here, and chid is a String beside the Int
     * channel. Values shared across these types cannot be compared without converting them first.
     * It has no picture list; its only image fields are the logo and showpic strings.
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
