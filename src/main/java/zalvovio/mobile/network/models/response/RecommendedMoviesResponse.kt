/*
 * Describes a JSON reply for Gson: the outer object carries an error string and a result array,
 * and each array element fills one Result. Every property is nullable and starts as null, so a key
 * missing from the reply leaves its property null rather than failing the parse. The
 * @SerializedName keys, not the Kotlin names, decide where each value lands, and nothing here
 * checks or converts values afterwards.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

class RecommendedMoviesResponse {

    /**
     * Parsed independently of result, so both can be set or both null; nothing here chooses which
     * one a caller should act on.
     */
    @SerializedName("error")
    var error: String? = null

    @SerializedName("result")
    var result: List<Result>? = null

    /**
     * Gson creates each element through this class's no-argument constructor, so the null
     * initializers run before any JSON values are applied.
     */
    class Result {

        /**
         * Unlike its String neighbours this is Boolean, so a JSON number under this key makes the
         * Gson parse throw instead of being read as text.
         */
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

        @SerializedName("ehf")
        var ehf: String? = null

        @SerializedName("ehfall")
        var ehfall: String? = null

        @SerializedName("ename")
        var ename: String? = null

        @SerializedName("endtime")
        var endtime: String? = null

        @SerializedName("episodeno")
        var episodeno: String? = null

        @SerializedName("filename")
        var filename: String? = null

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

        /**
         * Reuses the picture element type from VodNewResponse, so any change to that class also
         * changes how these entries are parsed.
         */
        @SerializedName("picture")
        var picture: List<VodNewResponse.Results.Picture>? = null

        @SerializedName("pllimit")
        var pllimit: String? = null

        @SerializedName("position")
        var position: String? = null

        @SerializedName("produceby")
        var produceby: String? = null

        @SerializedName("rgenre")
        var rgenre: String? = null

        @SerializedName("rhint")
        var rhint: String? = null

        @SerializedName("rimage")
        var rimage: String? = null

        @SerializedName("skip")
        var skip: String? = null

        @SerializedName("stars")
        var stars: String? = null

        @SerializedName("startotal")
        var startotal: String? = null

        @SerializedName("starttime")
        var starttime: String? = null

        @SerializedName("translatede")
        var translatede: String? = null

        @SerializedName("updated")
        var updated: String? = null

        @SerializedName("useuploadimage")
        var useuploadimage: String? = null

        @SerializedName("useuploadimagenew")
        var useuploadimagenew: String? = null

        /**
         * Held as String, so Gson turns a JSON number or boolean here into its text: 42 arrives as
         * "42", and arithmetic needs an explicit parse.
         */
        @SerializedName("views")
        var views: String? = null

        @SerializedName("vodlist")
        var vodlist: String? = null

        @SerializedName("year")
        var year: String? = null
    }
}
