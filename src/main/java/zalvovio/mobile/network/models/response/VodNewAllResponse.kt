/*
 * Maps a JSON reply of newly added VOD items onto Gson objects. Results holds two maps keyed by
 * string: cates, which reuses the Cate type from VodNewResponse, and newvodms, whose Newvodms
 * groups each hold a list of Vods items. All of these types are Serializable, so a parsed reply
 * can be serialized as a whole.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VodNewAllResponse : Serializable {

    @SerializedName("error")
    var error: String? = null

    @SerializedName("results")
    var results: Results? = null

    class Results : Serializable {

        /**
         * The private setter hides the property from other Kotlin code; Gson still fills it
         * through reflection, which writes the backing field directly.
         */
        @SerializedName("cates")
        var cates: Map<String, List<VodNewResponse.Results.Cate>>? = null
            private set

        /**
         * Each key maps to one group with its own id, names and list of items.
         */
        @SerializedName("newvodms")
        var newvodms: Map<String, Newvodms>? = null
            private set

        class Newvodms : Serializable {

            @SerializedName("ename")
            var ename: String? = null

            @SerializedName("id")
            var id: Int? = null

            @SerializedName("name")
            var name: String? = null

            /**
             * Newvodms has a no-arg constructor, so Gson runs this initializer and the list stays
             * empty, not null, when the key is absent.
             */
            @SerializedName("vods")
            var vods: ArrayList<Vods> = ArrayList()

            /**
             * Every constructor parameter has a default, so Kotlin emits a no-arg constructor that
             * Gson can use, and picture starts as an empty list when the JSON omits it. As a data
             * class, equals, hashCode and copy cover all 21 properties. Unlike the category reply,
             * the numeric fields here are typed Int, so Gson reads them as JSON numbers.
             */
            data class Vods(
                    @SerializedName("genre")
                    var genre: String? = null,

                    @SerializedName("episodeno")
                    var episodeno: Int? = null,

                    @SerializedName("stars")
                    var stars: Int? = null,

                    @SerializedName("startotal")
                    var startotal: Int? = null,

                    @SerializedName("id")
                    var id: Int? = null,

                    @SerializedName("cateid")
                    var cateid: Int? = null,

                    @SerializedName("created")
                    var created: Int? = null,

                    @SerializedName("updated")
                    var updated: Int? = null,

                    @SerializedName("year")
                    var year: Int? = null,

                    @SerializedName("length")
                    var length: Int? = null,

                    @SerializedName("approve")
                    var approve: Boolean? = null,

                    @SerializedName("name")
                    var name: String? = null,

                    @SerializedName("picture")
                    var picture: ArrayList<VodNewResponse.Results.Picture> = ArrayList(),

                    @SerializedName("description")
                    var description: String? = null,

                    @SerializedName("vodlist")
                    var vodlist: String? = null,

                    @SerializedName("showpic")
                    var showpic: String? = null,

                    @SerializedName("pic")
                    var pic: String? = null,

                    @SerializedName("duration")
                    var duration: Int? = null,

                    @SerializedName("views")
                    var views: Int? = null,

                    @SerializedName("isinfav")
                    var isinfav: Int? = null,

                    @SerializedName("thumbnailUrl")
                    var thumbnailUrl : String? = null
            ) : Serializable
        }
    }
}
