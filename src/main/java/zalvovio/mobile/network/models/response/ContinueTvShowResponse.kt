/*
 * Gson maps a JSON reply holding a "results" array and an "error" string onto these classes, and
 * each array element becomes one Result. Every field starts as null and stays null when its key is
 * missing, so callers must null-check before use. Both classes implement Serializable, so a parsed
 * reply can be passed whole through Java serialization.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ContinueTvShowResponse : Serializable{

    @SerializedName("results")
    var results: List<Result>? = null

    @SerializedName("error")
    var error: String? = null


    class Result : Serializable{
        @SerializedName("stars")
        var stars: String? = null

        @SerializedName("updated")
        var updated: String? = null

        @SerializedName("startotal")
        var startotal: String? = null

        @SerializedName("genre")
        var genre: String? = null

        @SerializedName("views")
        var views: String? = null

        @SerializedName("subtitle")
        var subtitle: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("cateid")
        var cateid: String? = null

        @SerializedName("created")
        var created: String? = null

        /**
         * approve is the only Boolean here, and a value that Gson cannot read as a boolean makes
         * the parse throw; the other fields are String, so numeric JSON values for those keys
         * still arrive as text.
         */
        @SerializedName("approve")
        var approve: Boolean? = null

        @SerializedName("vodlist")
        var vodlist: String? = null

        @SerializedName("id")
        var id: String? = null

        @SerializedName("edescription")
        var edescription: String? = null

        @SerializedName("episodeno")
        var episodeno: String? = null

        @SerializedName("year")
        var year: String? = null

        @SerializedName("duration")
        var duration: String? = null

        @SerializedName("ename")
        var ename: String? = null

        @SerializedName("length")
        var length: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("egenre")
        var egenre: String? = null

        /**
         * The element type is borrowed from VodNewResponse, so each "picture" entry in this reply
         * is parsed with that class's field layout.
         */
        @SerializedName("picture")
        var picture: List<VodNewResponse.Results.Picture>? = null
    }
}
