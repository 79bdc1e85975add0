/*
 * Holds the Gson-mapped reply to a movie play request: a top-level object with error fields, link
 * and playlist lists, a path list and one VodInfo block with the movie's details. Each JSON key is
 * bound through @SerializedName, so Kotlin property names such as endTime or errorMsg can differ
 * from the wire keys, and a key missing from the JSON leaves its property null. Every class here
 * is Serializable, so a parsed reply can be passed whole between components, which works only if
 * PictureObject is Serializable too. PathInfo and VodInfo add getters that choose between the
 * e-prefixed text and the plain text according to SettingManager.isHeb.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import zalvovio.mobile.extensions.textHtml
import zalvovio.mobile.network.models.PictureObject
import zalvovio.mobile.tools.SettingManager
import java.io.Serializable

class PlayMovieResponse : Serializable {
    @SerializedName("endtime")
    var endTime: String? = null

    @SerializedName("error")
    var error: String? = null

    @SerializedName("errormsg")
    var errorMsg: String? = null

    /**
     * Nested lists of plain strings, which callers index at two levels, and either level may be
     * null or empty; the TV-show reply binds the same key to lists of Fulllink objects, so the two
     * response classes are not interchangeable here.
     */
    @SerializedName("fulllinks")
    var fulllinks: List<List<String>>? = null

    /**
     * Flags like this arrive as text rather than booleans, so callers compare string values.
     */
    @SerializedName("istvshow")
    var istvshow: String? = null

    @SerializedName("pathinfo")
    var pathinfo: List<PathInfo>? = null

    @SerializedName("playlist")
    var playlist: List<Playlist>? = null

    @SerializedName("results")
    var results: List<Result>? = null

    @SerializedName("vodinfo")
    var vodinfo: VodInfo? = null

    class PathInfo : Serializable {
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

        /**
         * Picks the display name: when isHeb is false and ename holds real text, ename is used;
         * otherwise name is used, and both pass through textHtml. The literal text "null" counts
         * as absent, so with isHeb false, ename "null" and name "X", the result is "X".textHtml.
         * When isHeb is true, ename is never read, and a null name yields null.
         */
        fun name(settingManager: SettingManager): String? {
            if (!settingManager.isHeb) {
                if (ename != null && ename != "" && ename != "null" && ename!!.isNotEmpty()) {
                    return ename?.textHtml
                }
            }
            return name?.textHtml
        }
    }

    class Playlist : Serializable {
        @SerializedName("duration")
        var duration: String? = null

        @SerializedName("file")
        var file: String? = null

        @SerializedName("start")
        var start: String? = null

        @SerializedName("urlport")
        var urlport: String? = null
    }

    /**
     * Has the same four fields as Playlist, so both keys parse into the same shape.
     */
    class Result : Serializable {
        @SerializedName("duration")
        var duration: String? = null

        @SerializedName("file")
        var file: String? = null

        @SerializedName("start")
        var start: String? = null

        @SerializedName("urlport")
        var urlport: String? = null
    }

    /**
     * Single detail block for the movie; numeric-looking values such as duration, stars, views and
     * year stay as String, and callers parse them.
     */
    class VodInfo : Serializable {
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
        var isInFav: String? = null

        @SerializedName("length")
        var length: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("picture")
        var picture: List<PictureObject>? = null

        @SerializedName("position")
        var position: String? = null

        @SerializedName("showpic")
        var showPic: String? = null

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

        @SerializedName("year")
        var year: String? = null

        /**
         * Same choice rule as name(): with isHeb false and egenre "", the check fails and
         * genre.textHtml is returned.
         */
        fun genre(settingManager: SettingManager): String? {
            if (!settingManager.isHeb) {
                if (egenre != null && egenre != "" && egenre != "null" && egenre!!.isNotEmpty()) {
                    return egenre?.textHtml
                }
            }
            return genre?.textHtml
        }

        fun name(settingManager: SettingManager): String? {
            if (!settingManager.isHeb) {
                if (ename != null && ename != "" && ename != "null" && ename!!.isNotEmpty()) {
                    return ename?.textHtml
                }
            }
            return name?.textHtml
        }

        /**
         * Follows the same rule for descriptions; if edescription is rejected and description is
         * null, the result is null.
         */
        fun description(settingManager: SettingManager): String? {
            if (!settingManager.isHeb) {
                if (edescription != null && edescription != "" && edescription != "null" && edescription!!.isNotEmpty()) {
                    return edescription?.textHtml
                }
            }
            return description?.textHtml
        }
    }
}
