/*
 * Describes a JSON reply for Gson: an error string beside a result array whose elements each fill
 * one Result. All properties are nullable with null defaults, so missing keys leave null and do
 * not break the parse. Most values stay raw strings and a few are Boolean or lists; none are
 * checked after parsing. This Result shares many key names with RecommendedMoviesResponse.Result
 * but is a separate class, so edits to one do not reach the other.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

class RecommendedTvShowResponse {

    @SerializedName("error")
    var error: String? = null

    /**
     * Parsed independently of error, so a caller can see both set or both null and must null-check
     * each.
     */
    @SerializedName("result")
    var result: List<Result>? = null

    class Result {

        @SerializedName("allshowenable")
        var allshowenable: String? = null

        @SerializedName("allshowseqtype")
        var allshowseqtype: String? = null

        @SerializedName("allshowswidth")
        var allshowswidth: String? = null

        /**
         * Each array element must be a JSON string or a primitive Gson can read as text; a nested
         * object here makes the parse throw.
         */
        @SerializedName("ancestor")
        var ancestor: List<String>? = null

        @SerializedName("blueword")
        var blueword: String? = null

        @SerializedName("bywho")
        var bywho: String? = null

        /**
         * Maps cat_id to catId through the annotation alone, as parent_id below is mapped to
         * parentId; the annotation must keep matching the JSON key.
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
         * Boolean, unlike its String neighbour mo, so a JSON number under this key makes the Gson
         * parse throw.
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
         * Declared as List<Any>, so Gson builds each element from the JSON itself: objects become
         * LinkedTreeMap, numbers become Double and strings stay String, and readers must cast.
         */
        @SerializedName("picture")
        var picture: List<Any>? = null

        @SerializedName("picw")
        var picw: String? = null

        @SerializedName("redword")
        var redword: String? = null

        /**
         * Same untyped handling as picture; an empty JSON array gives an empty list, while a
         * missing key leaves null.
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

        /**
         * Maps the JSON key "__v" to v; the annotation, not the property name, must keep matching
         * the reply.
         */
        @SerializedName("__v")
        var v: String? = null

        @SerializedName("views")
        var views: String? = null

        /**
         * A JSON number here arrives as its text, so sorting these values compares characters and
         * "900" sorts after "1000".
         */
        @SerializedName("year")
        var year: String? = null
    }
}
