/*
 * Holds the parsed reply of a JSON call as plain mutable holders for Gson: the top level carries
 * an error string and a Results block, which splits into a list of Upper entries, a single Cate
 * and a Subetcs group of Son entries plus Hf pairs. No logic runs here, and every field starts
 * null, so a key missing from the JSON stays null and each reader must null-check. All classes,
 * nested ones included, implement Serializable so a whole tree can go through Java serialization.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Silences unused-member warnings, since Gson fills these properties by reflection and some may
 * never be read in Kotlin.
 */
@Suppress("unused")
class VodSubCatResponse: Serializable{
    /**
     * Sits beside results, so a reply can carry either block, both, or neither; both stay null
     * when the JSON omits them.
     */
    @SerializedName("error")
    var error: String? = null
    @SerializedName("results")
    var results: Results? = null



    /**
     * Results is also Serializable, because Java serialization of the outer object needs every
     * non-transient field's type to be serializable as well.
     */
    class Results: Serializable{
        /**
         * Each array element becomes one Upper; an absent key leaves the list null rather than
         * empty.
         */
        @SerializedName("upper")
        var upper: List<Upper>? = null
        @SerializedName("cate")
        var cate: Cate? = null
        /**
         * Only the JSON key subetcs maps here; renaming the property is safe, but changing the
         * annotation breaks parsing.
         */
        @SerializedName("subetcs")
        var subetcs: Subetcs? = null

        /**
         * Cate keeps every value as String?, including ones that look numeric such as stars,
         * views, sorder and year, so callers must parse them and handle text that is not a number.
         */
        class Cate: Serializable{
            @SerializedName("id")
            var id: String? = null
            @SerializedName("picture")
            var picture: String? = null
            @SerializedName("cat_id")
            var catId: String? = null
            @SerializedName("name")
            var name: String? = null
            @SerializedName("ename")
            var ename: String? = null
            @SerializedName("path")
            var path: String? = null
            @SerializedName("description")
            var description: String? = null
            @SerializedName("edescription")
            var edescription: String? = null
            @SerializedName("topath")
            var topath: String ? = null
            @SerializedName("gotoact")
            var gotoact: String? = null
            @SerializedName("showpic")
            var showpic: String? = null
            @SerializedName("isepisode")
            var isepisode: String? = null
            @SerializedName("moenable")
            var moenable: String? = null
            @SerializedName("stars")
            var stars: String? = null
            @SerializedName("startotal")
            var startotal: String? = null
            @SerializedName("views")
            var views: String? = null
            @SerializedName("sorder")
            var sorder: String? = null
            @SerializedName("hidefixby")
            var hidefixby: String? = null
            @SerializedName("year")
            var year: String? = null
        }

        /**
         * Subetcs groups two independent lists; either may be null on its own.
         */
        class Subetcs: Serializable{
            @SerializedName("sons")
            var sons: List<Son>? = null
            @SerializedName("hfs")
            var hfs: List<Hf>? = null

            /**
             * Son has the same fields as Cate and Upper plus genre, so code that treats all three
             * alike cannot read genre from the other two.
             */
            class Son: Serializable{
                @SerializedName("id")
                var id: String? = null
                @SerializedName("picture")
                var picture: String? = null
                @SerializedName("cat_id")
                var catId: String? = null
                @SerializedName("name")
                var name: String? = null
                @SerializedName("ename")
                var ename: String? = null
                @SerializedName("path")
                var path: String? = null
                @SerializedName("description")
                var description: String? = null
                @SerializedName("edescription")
                var edescription: String? = null
                @SerializedName("topath")
                var topath: String ? = null
                @SerializedName("gotoact")
                var gotoact: String? = null
                @SerializedName("showpic")
                var showpic: String? = null
                @SerializedName("isepisode")
                var isepisode: String? = null
                @SerializedName("moenable")
                var moenable: String? = null
                @SerializedName("stars")
                var stars: String? = null
                @SerializedName("startotal")
                var startotal: String? = null
                @SerializedName("views")
                var views: String? = null
                @SerializedName("sorder")
                var sorder: String? = null
                @SerializedName("hidefixby")
                var hidefixby: String? = null
                @SerializedName("genre")
                var genre: String? = null
                @SerializedName("year")
                var year: String? = null
            }

            /**
             * Hf pairs one hf string with a list of cids strings; the code does not tie the cids
             * to any other list here.
             */
            class Hf: Serializable{
                @SerializedName("hf")
                var hf: String? = null
                /**
                 * The cids are kept as strings, so comparing them with the String catId fields
                 * needs no conversion.
                 */
                @SerializedName("cids")
                var cids: List<String>? = null
            }
        }

        /**
         * Upper mirrors Cate field for field, and neither has genre.
         */
        class Upper: Serializable{
            @SerializedName("id")
            var id: String? = null
            @SerializedName("picture")
            var picture: String? = null
            @SerializedName("cat_id")
            var catId: String? = null
            @SerializedName("name")
            var name: String? = null
            @SerializedName("ename")
            var ename: String? = null
            @SerializedName("path")
            var path: String? = null
            @SerializedName("description")
            var description: String? = null
            @SerializedName("edescription")
            var edescription: String? = null
            @SerializedName("topath")
            var topath: String ? = null
            @SerializedName("gotoact")
            var gotoact: String? = null
            @SerializedName("showpic")
            var showpic: String? = null
            @SerializedName("isepisode")
            var isepisode: String? = null
            @SerializedName("moenable")
            var moenable: String? = null
            @SerializedName("stars")
            var stars: String? = null
            @SerializedName("startotal")
            var startotal: String? = null
            @SerializedName("views")
            var views: String? = null
            @SerializedName("sorder")
            var sorder: String? = null
            @SerializedName("hidefixby")
            var hidefixby: String? = null
            @SerializedName("year")
            var year: String? = null
        }
    }
}
