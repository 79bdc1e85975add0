package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

// Nested holders for popular items and poster details.
class HomeResponse : Serializable {
    data class Popular(
        @SerializedName("episodes") var episodes : ArrayList<Episodes> = arrayListOf(),
        @SerializedName("movies") var movies : ArrayList<Movies> = arrayListOf(),
        @SerializedName("records") var records : ArrayList<Records> = arrayListOf()
    )

    /**
     * Several wire keys differ from the Kotlin names: parentId reads "parent_id", catId reads
     * "cat_id" and _v reads "__v". Keep these annotation strings unchanged when renaming. A scalar
     * whose key is absent stays null, and a list whose key is absent stays empty. If a non-numeric
     * string arrives in an Int? field, Gson throws JsonSyntaxException and the whole response
     * fails to parse. The data-class equals and hashCode cover all of these properties, including
     * the mutable lists. Mutating an instance already stored in a hash-based collection therefore
     * changes its hash.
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
    )
}
