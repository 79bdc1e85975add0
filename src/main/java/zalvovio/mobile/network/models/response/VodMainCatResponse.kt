/*
 * Maps a JSON reply listing VOD categories onto plain objects for Gson: an error string plus a
 * list of Result entries, each carrying category names, descriptions, pictures and display
 * counters. Every field is nullable and defaults to null, so any key missing from the JSON leaves
 * its property null.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import zalvovio.mobile.network.models.PictureObject
import java.io.Serializable

class VodMainCatResponse : Serializable {

    @SerializedName("error")
    var error: String? = null

    @SerializedName("results")
    var results: List<Result>? = null

    /**
     * Java serialization of the outer object also serializes each Result and its picture list, so
     * those element types need to be serializable too.
     */
    class Result : Serializable {

        @SerializedName("cat_id")
        var catId: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("edescription")
        var edescription: String? = null

        @SerializedName("ename")
        var ename: String? = null

        @SerializedName("gotoact")
        var gotoact: String? = null

        @SerializedName("hidefixby")
        var hidefixby: String? = null

        @SerializedName("id")
        var id: String? = null

        @SerializedName("isepisode")
        var isepisode: String? = null

        /**
         * This is the only scalar typed Boolean here; the others stay String even when numeric.
         */
        @SerializedName("moenable")
        var moenable: Boolean? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("picture")
        var picture: List<PictureObject>? = null

        @SerializedName("showpic")
        var showpic: String? = null

        @SerializedName("sorder")
        var sorder: String? = null

        @SerializedName("stars")
        var stars: String? = null

        @SerializedName("startotal")
        var startotal: String? = null

        @SerializedName("topath")
        var topath: String? = null

        @SerializedName("views")
        var views: String? = null

        @SerializedName("year")
        var year: String? = null
    }
}
