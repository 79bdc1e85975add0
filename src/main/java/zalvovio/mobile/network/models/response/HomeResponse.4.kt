/*
 * Models a JSON reply that Gson maps onto public mutable fields by their @SerializedName keys.
 * HomeResponse holds a list of Categorygenres, each with its Genres, and a New wrapper whose
 * Newvodms holds the episodes and movies lists, while message is a plain string. Field
 * initializers supply empty lists and wrapper objects, so a reply missing those keys still yields
 * empty structures that can be walked, and any keys that are present replace the defaults. Movies
 * is a plain class with a hand-written hashCode and toString over its many fields. Most of the
 * types shown are Serializable, so the graph can go through Java serialization as long as each
 * nested element type is Serializable too.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeResponse : Serializable {

    /**
     * Defaults to an empty list, so callers can iterate without a null check when the key is
     * absent, but an explicit JSON null still leaves the field null.
     */
    @SerializedName("categorygenre")
    var categorygenre: ArrayList<Categorygenres>? = ArrayList()

    /**
     * The default New() builds a Newvodms() with two empty lists, so newvod?.newvodms?.movies is
     * empty rather than null when "newvod" is missing.
     */
    @SerializedName("newvod")
    var newvod: New? = New()

    /**
     * Has no other default, so it stays null whenever the reply carries no "message" key.
     */
    @SerializedName("message")
    var message: String? = null

    /**
     * As a data class, its equals and hashCode come from cateid, categoryName and genres, and
     * since these are vars, changing one after storing the object in a hash-based set or map
     * changes its hash.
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
     * Declared without Serializable, unlike the other nested types shown here, so it cannot be
     * written by Java serialization as part of a Serializable graph.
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
     * genre and eGenre are non-null Strings that default to empty, yet Gson's reflection can still
     * store a JSON null in them, so the empty default holds only when the key is absent.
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
     * Its default is a fresh Newvodms, so each New gets its own empty lists rather than sharing
     * one instance.
     */
    data class New(
        @SerializedName("newvodms")
        var newvodms: Newvodms? = Newvodms()
    ) : Serializable

    /**
     * Both lists are non-null with empty defaults, and because every parameter has a default,
     * Kotlin generates a no-arg constructor, so a Gson-built instance keeps those defaults for any
     * missing keys.
     */
    data class Newvodms(
        @SerializedName("episodes")
        var episodes: ArrayList<Episodes> = ArrayList(),
        @SerializedName("movies")
        var movies: ArrayList<Movies> = ArrayList()
    ) : Serializable

    data class Picture(
        @SerializedName("small")
        var small: String? = null,
        @SerializedName("smallwhite")
        var smallwhite: String? = null,
        @SerializedName("big")
        var big: String? = null
    ) : Serializable


    /**
     * Not a data class, so equals is the inherited identity comparison while the hashCode below is
     * computed from field values, which means two Movies with identical fields still compare
     * unequal.
     */
    class Movies() : Serializable {
        @SerializedName("genre")
        var genre: String? = ""

        @SerializedName("stars")
        var stars: Int? = null

        @SerializedName("startotal")
        var startotal: Int? = null

        @SerializedName("id")
        var id: Int? = null

        @SerializedName("cateid")
        var cateid: Int? = null

        @SerializedName("created")
        var created: Int? = null

        @SerializedName("updated")
        var updated: Int? = null

        @SerializedName("ifonline")
        var ifonline: Int? = null

        @SerializedName("year")
        var year: Int? = null

        @SerializedName("length")
        var length: Int? = null

        @SerializedName("ename")
        var ename: String? = null

        @SerializedName("egenre")
        var egenre: String? = null

        @SerializedName("edescription")
        var edescription: String? = null

        /**
         * Nullable, so an absent key stays null, which is distinct from false.
         */
        @SerializedName("approve")
        var approve: Boolean? = null

        @SerializedName("ehf")
        var ehf: String? = null

        @SerializedName("ehfall")
        var ehfall: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("hfall")
        var hfall: String? = null

        @SerializedName("hf")
        var hf: String? = null

        /**
         * lateinit with no default. Gson assigns it only when "picture" is present in the JSON. If
         * the key is absent, any read of picture throws UninitializedPropertyAccessException,
         * including the read in toString; hashCode checks it first.
         */
        @SerializedName("picture")
        lateinit var picture: ArrayList<Picture>

        @SerializedName("description")
        var description: String? = null

        @SerializedName("vodlist")
        var vodlist: String? = null

        @SerializedName("showpic")
        var showpic: String? = null

        @SerializedName("pic")
        var pic: String? = null

        @SerializedName("useuploadimagenew")
        var useuploadimagenew: Int? = null

        @SerializedName("useuploadimage")
        var useuploadimage: Int? = null

        @SerializedName("rhint")
        var rhint: Int? = null

        @SerializedName("rgenre")
        var rgenre: Int? = null

        @SerializedName("skip")
        var skip: Int? = null

        @SerializedName("rimage")
        var rimage: Int? = null

        @SerializedName("ishd")
        var ishd: Int? = null

        @SerializedName("credit")
        var credit: Int? = null

        @SerializedName("pllimit")
        var pllimit: Int? = null

        @SerializedName("lastchange")
        var lastchange: Int? = null

        @SerializedName("director")
        var director: String? = null

        @SerializedName("produceby")
        var produceby: String? = null

        @SerializedName("iscut")
        var iscut: Int? = null

        @SerializedName("duration")
        var duration: Int? = null

        @SerializedName("starttime")
        var starttime: Int? = null

        @SerializedName("endtime")
        var endtime: Int? = null

        @SerializedName("views")
        var views: Int? = null

        @SerializedName("position")
        var position: Int? = null

        @SerializedName("isAlreadySeen")
        var isAlreadySeen: Boolean? = null

        override fun hashCode(): Int {
            // Starts from genre, with null counted as 0, and each following line multiplies by 31
            // and adds the next field's hash in declaration order, so reordering or dropping a
            // line changes every resulting hash.
            var result = genre?.hashCode() ?: 0
            // Example: a null genre and stars of 5 give 31 * 0 + 5 = 5, then a null startotal
            // gives 31 * 5 + 0 = 155, because Int.hashCode is the value itself.
            result = 31 * result + (stars?.hashCode() ?: 0)
            result = 31 * result + (startotal?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (cateid?.hashCode() ?: 0)
            result = 31 * result + (created?.hashCode() ?: 0)
            result = 31 * result + (updated?.hashCode() ?: 0)
            result = 31 * result + (ifonline?.hashCode() ?: 0)
            result = 31 * result + (year?.hashCode() ?: 0)
            result = 31 * result + (length?.hashCode() ?: 0)
            result = 31 * result + (ename?.hashCode() ?: 0)
            result = 31 * result + (egenre?.hashCode() ?: 0)
            result = 31 * result + (edescription?.hashCode() ?: 0)
            // Boolean hashes follow java.lang.Boolean, 1231 for true and 1237 for false, with null
            // counted as 0.
            result = 31 * result + (approve?.hashCode() ?: 0)
            result = 31 * result + (ehf?.hashCode() ?: 0)
            result = 31 * result + (ehfall?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (hfall?.hashCode() ?: 0)
            result = 31 * result + (hf?.hashCode() ?: 0)
            // picture is lateinit, so an unset or null value counts as 0 like its neighbours.
            result = 31 * result + (if (this::picture.isInitialized) picture.hashCode() else 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (vodlist?.hashCode() ?: 0)
            result = 31 * result + (showpic?.hashCode() ?: 0)
            result = 31 * result + (pic?.hashCode() ?: 0)
            result = 31 * result + (useuploadimagenew?.hashCode() ?: 0)
            result = 31 * result + (useuploadimage?.hashCode() ?: 0)
            result = 31 * result + (rhint?.hashCode() ?: 0)
            result = 31 * result + (rgenre?.hashCode() ?: 0)
            result = 31 * result + (skip?.hashCode() ?: 0)
            result = 31 * result + (rimage?.hashCode() ?: 0)
            result = 31 * result + (ishd?.hashCode() ?: 0)
            result = 31 * result + (credit?.hashCode() ?: 0)
            result = 31 * result + (pllimit?.hashCode() ?: 0)
            result = 31 * result + (lastchange?.hashCode() ?: 0)
            result = 31 * result + (director?.hashCode() ?: 0)
            result = 31 * result + (produceby?.hashCode() ?: 0)
            result = 31 * result + (iscut?.hashCode() ?: 0)
            result = 31 * result + (duration?.hashCode() ?: 0)
            result = 31 * result + (starttime?.hashCode() ?: 0)
            result = 31 * result + (endtime?.hashCode() ?: 0)
            result = 31 * result + (views?.hashCode() ?: 0)
            result = 31 * result + (position?.hashCode() ?: 0)
            result = 31 * result + (isAlreadySeen?.hashCode() ?: 0)
            // Int multiplication wraps on overflow, so after the first few fields the result can
            // be any Int, including a negative one.
            return result
        }

        /**
         * Every field is read here, picture included, so printing a Movies parsed without
         * "picture" throws.
         */
        override fun toString(): String {
            // Fields appear in declaration order, matching hashCode, so a new field has to be
            // added to both methods to show up in either.
            return "Movies(genre=$genre, stars=$stars, startotal=$startotal, id=$id, cateid=$cateid, created=$created, updated=$updated, ifonline=$ifonline, year=$year, length=$length, ename=$ename, egenre=$egenre, edescription=$edescription, approve=$approve, ehf=$ehf, ehfall=$ehfall, name=$name, hfall=$hfall, hf=$hf, picture=$picture, description=$description, vodlist=$vodlist, showpic=$showpic, pic=$pic, useuploadimagenew=$useuploadimagenew, useuploadimage=$useuploadimage, rhint=$rhint, rgenre=$rgenre, skip=$skip, rimage=$rimage, ishd=$ishd, credit=$credit, pllimit=$pllimit, lastchange=$lastchange, director=$director, produceby=$produceby, iscut=$iscut, duration=$duration, starttime=$starttime, endtime=$endtime, views=$views, position=$position, isAlreadySeen=$isAlreadySeen)"
        }


    }
}
