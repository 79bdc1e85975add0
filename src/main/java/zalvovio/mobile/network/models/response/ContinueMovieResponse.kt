/*
 * Reply listing movies to continue watching: an error string plus a list of Result entries, each a
 * flat set of nullable fields read from matching JSON keys. The outer class and Result both
 * implement Serializable, so an instance can be passed as a serialized value. The picture list
 * reuses VodNewResponse.Results.Picture, so Java serialization succeeds only if that type is
 * Serializable too.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContinueMovieResponse : Serializable {
    @SerializedName("error")
    var error: String? = null

    @SerializedName("results")
    var results: List<Result>? = null

    class Result : Serializable {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("year")
        var year: String? = null

        @SerializedName("description")
        var description: String? = null

        /**
         * egenre, edescription and ename are kept as separate fields beside genre, description and
         * name.
         */
        @SerializedName("egenre")
        var egenre: String? = null

        @SerializedName("edescription")
        var edescription: String? = null

        @SerializedName("subtitle")
        var subtitle: String? = null

        @SerializedName("ename")
        var ename: String? = null

        @SerializedName("cateid")
        var cateid: String? = null

        /**
         * approve is the only Boolean here; null means it was not set and is distinct from false.
         */
        @SerializedName("approve")
        var approve: Boolean? = null

        @SerializedName("created")
        var created: String? = null

        @SerializedName("id")
        var id: String? = null

        @SerializedName("updated")
        var updated: String? = null

        @SerializedName("duration")
        var duration: String? = null

        @SerializedName("genre")
        var genre: String? = null

        @SerializedName("stars")
        var stars: String? = null

        @SerializedName("startotal")
        var startotal: String? = null

        @SerializedName("views")
        var views: String? = null

        @SerializedName("length")
        var length: String? = null

        @SerializedName("vodlist")
        var vodlist: String? = null

        @SerializedName("picture")
        var picture: List<VodNewResponse.Results.Picture>? = null
    }
}
