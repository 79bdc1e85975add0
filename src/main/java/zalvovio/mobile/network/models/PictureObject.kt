/*
 * Gson-mapped group of four picture strings keyed by JSON name; a key absent from the payload
 * leaves its property null.
 */
package zalvovio.mobile.network.models

import com.google.gson.annotations.SerializedName

class PictureObject {
    @SerializedName("big")
    var big: String? = null

    @SerializedName("small")
    var small: String? = null

    @SerializedName("allshowpic")
    var allshowpic: String? = null

    @SerializedName("smallwhite")
    var smallWhite: String? = null
}
