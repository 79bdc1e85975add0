/*
 * Maps a VOD JSON reply through Gson annotations into a tree of mutable, nullable holders. The top
 * level carries an end time, an error string and a Results object. Results holds new movies and
 * episodes, plus category lists keyed by string. Picture is shared by Cate, Movie and Episode.
 * Every class implements Serializable so the whole parsed graph can be written out with Java
 * serialization, and no class has behaviour beyond its fields.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing key leaves its property null, so callers must check error and results before reading
 * further.
 */
class VodNewResponse : Serializable {
    /**
     * The JSON key is lowercase "endtime" and the Kotlin name differs only in case, so the
     * annotation is needed for Gson to fill it.
     */
    @SerializedName("endtime")
    var endTime: String? = null

    @SerializedName("error")
    var error: String? = null

    @SerializedName("results")
    var results: Results? = null

    /**
     * Both children are optional, so a reply can carry new titles, categories, both or neither.
     */
    class Results : Serializable {
        @SerializedName("newvodms")
        var newvodms: Newvodms? = null

        /**
         * Each key maps to a list of Cate entries. An absent key gives null rather than an empty
         * map, so guard before iterating.
         */
        @SerializedName("cates")
        var cates: Map<String, List<Cate>>? = null
            /**
             * The setter is private, so only this class and Gson, which writes the backing field
             * by reflection, can assign the map; other code can only read it.
             */
            private set

        /**
         * Three image references for one picture, each independently nullable; a list of these is
         * attached to categories, movies and episodes.
         */
        class Picture : Serializable {
            @SerializedName("smallwhite")
            var smallwhite: String? = null

            @SerializedName("small")
            var small: String? = null

            @SerializedName("big")
            var big: String? = null
        }

        /**
         * Numeric-looking values such as year, stars, views and sorder arrive as strings and must
         * be parsed by the caller. Apart from the picture list, only moenable is not a String,
         * being a nullable Boolean.
         */
        class Cate : Serializable {
            @SerializedName("description")
            var description: String? = null

            @SerializedName("edescription")
            var edescription: String? = null

            @SerializedName("year")
            var year: String? = null

            @SerializedName("stars")
            var stars: String? = null

            @SerializedName("showpic")
            var showpic: String? = null

            @SerializedName("views")
            var views: String? = null

            @SerializedName("ename")
            var ename: String? = null

            @SerializedName("picture")
            var picture: List<Picture>? = null

            @SerializedName("hidefixby")
            var hidefixby: String? = null

            @SerializedName("gotoact")
            var gotoact: String? = null

            @SerializedName("sorder")
            var sorder: String? = null

            @SerializedName("moenable")
            var moenable: Boolean? = null

            @SerializedName("startotal")
            var startotal: String? = null

            @SerializedName("isepisode")
            var isepisode: String? = null

            @SerializedName("name")
            var name: String? = null

            @SerializedName("id")
            var id: String? = null

            @SerializedName("topath")
            var topath: String? = null
        }

        /**
         * Splits new titles into separate movie and episode lists, and each list can be null
         * independently.
         */
        class Newvodms : Serializable {
            @SerializedName("movies")
            var movies: List<Movie>? = null

            @SerializedName("episodes")
            var episodes: List<Episode>? = null

            /**
             * The fields match Episode except that Episode adds episodeno. There is no shared
             * supertype, so code handling both must copy each field by hand.
             */
            class Movie : Serializable {
                @SerializedName("startotal")
                var startotal: String? = null

                @SerializedName("description")
                var description: String? = null

                @SerializedName("cateid")
                var cateid: String? = null

                @SerializedName("approve")
                var approve: Boolean? = null

                @SerializedName("egenre")
                var egenre: String? = null

                @SerializedName("genre")
                var genre: String? = null

                @SerializedName("edescription")
                var edescription: String? = null

                @SerializedName("showpic")
                var showpic: String? = null

                @SerializedName("vodlist")
                var vodlist: String? = null

                @SerializedName("duration")
                var duration: String? = null

                @SerializedName("length")
                var length: String? = null

                @SerializedName("ename")
                var ename: String? = null

                @SerializedName("picture")
                var picture: List<Picture>? = null

                @SerializedName("name")
                var name: String? = null

                @SerializedName("created")
                var created: String? = null

                @SerializedName("views")
                var views: String? = null

                @SerializedName("year")
                var year: String? = null

                @SerializedName("updated")
                var updated: String? = null

                @SerializedName("id")
                var id: String? = null

                @SerializedName("isinfav")
                var isinfav: String? = null

                @SerializedName("stars")
                var stars: String? = null

                @SerializedName("pic")
                var pic: String? = null

                /**
                 * Unlike the other fields this is non-null with a default. When the key is missing
                 * it stays 0, because the class has a no-argument constructor that Gson can use,
                 * so the initializer runs.
                 */
                @SerializedName("position")
                var position: Int = 0

                /**
                 * Same default rule as position: if the JSON omits the key, it stays false.
                 */
                @SerializedName("isAlreadySeen")
                var isAlreadySeen: Boolean = false
            }

            class Episode : Serializable {

                @SerializedName("length")
                var length: String? = null

                @SerializedName("startotal")
                var startotal: String? = null

                @SerializedName("description")
                var description: String? = null

                @SerializedName("cateid")
                var cateid: String? = null

                @SerializedName("approve")
                var approve: Boolean? = null

                @SerializedName("egenre")
                var egenre: String? = null

                @SerializedName("genre")
                var genre: String? = null

                @SerializedName("edescription")
                var edescription: String? = null

                @SerializedName("showpic")
                var showpic: String? = null

                @SerializedName("vodlist")
                var vodlist: String? = null

                @SerializedName("duration")
                var duration: String? = null

                @SerializedName("ename")
                var ename: String? = null

                @SerializedName("picture")
                var picture: List<Picture>? = null

                @SerializedName("name")
                var name: String? = null

                @SerializedName("created")
                var created: String? = null

                @SerializedName("views")
                var views: String? = null

                @SerializedName("year")
                var year: String? = null

                @SerializedName("updated")
                var updated: String? = null

                @SerializedName("id")
                var id: String? = null

                @SerializedName("isinfav")
                var isinfav: String? = null

                @SerializedName("stars")
                var stars: String? = null

                @SerializedName("pic")
                var pic: String? = null

                @SerializedName("position")
                var position: Int = 0

                @SerializedName("isAlreadySeen")
                var isAlreadySeen: Boolean = false

                /**
                 * This is the only field that Movie lacks, and it is null when the reply gives no
                 * episode number.
                 */
                @SerializedName("episodeno")
                var episodeno: String? = null
            }
        }
    }
}
