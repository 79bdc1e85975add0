package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills this class by reflection and ignores Kotlin nullability, so any property here may be
 * null after parsing, whatever its declared type.
 */
class HomeResponse : Serializable {
    /**
     * Null when the response has no "error" key.
     */
    @SerializedName("error")
    var error: Int? = null

    /**
     * A missing "result" key keeps this default Result; an explicit JSON null replaces it with
     * null.
     */
    @SerializedName("result")
    var result: Result? = Result()

    /**
     * Each list starts empty, so a missing key yields an empty list. An explicit JSON null still
     * leaves the property null.
     */
    data class Continue(
        @SerializedName("records")
        var records: ArrayList<Records> = arrayListOf(),
        @SerializedName("episodes")
        var episodes: ArrayList<Episodes> = arrayListOf(),
        @SerializedName("movies")
        var movies: ArrayList<Movies> = arrayListOf()
    )

    /**
     * Every parameter has a default, so Kotlin generates the no-argument constructor Gson uses and
     * absent keys keep these defaults. Numeric fields are Int: a JSON number outside the Int range
     * or with a fraction makes Gson fail the whole parse.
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
    )

}
