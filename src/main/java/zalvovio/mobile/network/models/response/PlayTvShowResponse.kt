/*
 * Holds the Gson-mapped reply to a TV-show play request, shaped like PlayMovieResponse but with no
 * vodinfo block and no getters that choose text by language. Episode details instead come as
 * Fulllink objects nested in fulllinks, each carrying playurl and vtturl next to the same metadata
 * a movie's VodInfo holds. Fields whose JSON shape is left open are typed Any, so Gson picks their
 * runtime type and callers must check it. Every class is Serializable, so the parsed tree can be
 * passed between components.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import zalvovio.mobile.network.models.PictureObject
import java.io.Serializable

class PlayTvShowResponse : Serializable {
    @SerializedName("endtime")
    var endTime: String? = null

    @SerializedName("error")
    var error: String? = null

    @SerializedName("errormsg")
    var errorMsg: String? = null

    /**
     * Two levels of lists, each holding Fulllink entries at the inner level; either level can be
     * null or empty, so check both before indexing.
     */
    @SerializedName("fulllinks")
    var fulllinks: List<List<Fulllink>>? = null

    @SerializedName("istvshow")
    var istvshow: String? = null

    @SerializedName("pathinfo")
    var pathinfo: List<Pathinfo>? = null

    @SerializedName("playlist")
    var playlist: List<Playlist>? = null

    /**
     * Elements are untyped, so Gson builds its generic forms: a map for a JSON object, String,
     * Boolean, a List, or Double for any number, so that 5 comes back as 5.0. Callers must cast
     * each element.
     */
    @SerializedName("results")
    var results: List<Any>? = null

    /**
     * Carries the same metadata fields as the movie's VodInfo plus playurl and vtturl, but it has
     * no name, genre or description getters, so choosing between ename and name is left to
     * callers.
     */
    class Fulllink : Serializable {
        @SerializedName("approve")
        var approve: String? = null

        @SerializedName("cateid")
        var cateid: String? = null

        @SerializedName("created")
        var created: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("duration")
        var duration: String? = null

        @SerializedName("edescription")
        var edescription: String? = null

        @SerializedName("egenre")
        var egenre: String? = null

        @SerializedName("ename")
        var ename: String? = null

        @SerializedName("episodeno")
        var episodeno: String? = null

        @SerializedName("genre")
        var genre: String? = null

        @SerializedName("id")
        var id: String? = null

        @SerializedName("isAlreadySeen")
        var isAlreadySeen: String? = null

        @SerializedName("isinfav")
        var isinfav: String? = null

        @SerializedName("length")
        var length: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("picture")
        var picture: List<PictureObject>? = null

        @SerializedName("playurl")
        var playurl: String? = null

        @SerializedName("position")
        var position: String? = null

        @SerializedName("showpic")
        var showpic: String? = null

        @SerializedName("stars")
        var stars: String? = null

        @SerializedName("startotal")
        var startotal: String? = null

        @SerializedName("updated")
        var updated: String? = null

        @SerializedName("views")
        var views: String? = null

        @SerializedName("vodlist")
        var vodlist: String? = null

        @SerializedName("vtturl")
        var vtturl: String? = null

        @SerializedName("year")
        var year: String? = null
    }

    /**
     * Has the same fields as PlayMovieResponse.PathInfo but is a separate type with no
     * name(SettingManager) getter, so one cannot be passed where the other is expected.
     */
    class Pathinfo : Serializable {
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

        @SerializedName("moenable")
        var moenable: String? = null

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

    class Playlist : Serializable {
        @SerializedName("duration")
        var duration: String? = null

        /**
         * Unlike the movie Playlist's String file, this is Any: a JSON string arrives as String,
         * but an object or array arrives as a map or list, so check the type before use.
         */
        @SerializedName("file")
        var file: Any? = null

        @SerializedName("start")
        var start: String? = null

        @SerializedName("urlport")
        var urlport: String? = null
    }
}
