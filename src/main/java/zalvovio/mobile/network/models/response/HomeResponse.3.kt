package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class HomeResponse : Serializable {
    /**
     * The no-arg constructor runs before Gson reads the JSON, so a missing "groups" key leaves
     * this as an empty list. Gson does not check Kotlin nullability, so an explicit JSON null is
     * stored as null.
     */
    @SerializedName("groups")
    var groups: List<GroupHF> = ArrayList()

    /**
     * Every parameter has a default, so Kotlin adds a no-arg constructor. Absent keys then stay
     * null, and "picture" stays empty. equals and hashCode cover all the mutable fields, so
     * changing one changes the hash.
     */
    data class Movies(
        @SerializedName("genre") var genre: String? = null,
        @SerializedName("stars") var stars: Int? = null,
        @SerializedName("startotal") var startotal: Int? = null,
        @SerializedName("id") var id: Int? = null,
        @SerializedName("cateid") var cateid: Int? = null,
        @SerializedName("created") var created: Int? = null,
        @SerializedName("updated") var updated: Int? = null,
        @SerializedName("ifonline") var ifonline: Int? = null,
        @SerializedName("year") var year: Int? = null,
        @SerializedName("length") var length: Int? = null,
        @SerializedName("ename") var ename: String? = null,
        @SerializedName("egenre") var egenre: String? = null,
        @SerializedName("edescription") var edescription: String? = null,
        @SerializedName("approve") var approve: Boolean? = null,
        @SerializedName("ehf") var ehf: String? = null,
        @SerializedName("ehfall") var ehfall: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("hfall") var hfall: String? = null,
        @SerializedName("hf") var hf: String? = null,
        @SerializedName("picture") var picture: ArrayList<Picture> = arrayListOf(),
        @SerializedName("description") var description: String? = null,
        @SerializedName("vodlist") var vodlist: String? = null,
        @SerializedName("showpic") var showpic: String? = null,
        @SerializedName("pic") var pic: String? = null,
        @SerializedName("useuploadimagenew") var useuploadimagenew: Int? = null,
        @SerializedName("useuploadimage") var useuploadimage: Int? = null,
        @SerializedName("rhint") var rhint: Int? = null,
        @SerializedName("rgenre") var rgenre: Int? = null,
        @SerializedName("skip") var skip: Int? = null,
        @SerializedName("rimage") var rimage: Int? = null,
        @SerializedName("ishd") var ishd: Int? = null,
        @SerializedName("credit") var credit: Int? = null,
        @SerializedName("pllimit") var pllimit: Int? = null,
        @SerializedName("lastchange") var lastchange: Int? = null,
        @SerializedName("director") var director: String? = null,
        @SerializedName("produceby") var produceby: String? = null,
        @SerializedName("iscut") var iscut: Int? = null,
        @SerializedName("duration") var duration: Int? = null,
        @SerializedName("starttime") var starttime: Int? = null,
        @SerializedName("endtime") var endtime: Int? = null,
        @SerializedName("views") var views: Int? = null,
        @SerializedName("position") var position: Int? = null,
        @SerializedName("isAlreadySeen") var isAlreadySeen: Boolean? = null
    )
}
