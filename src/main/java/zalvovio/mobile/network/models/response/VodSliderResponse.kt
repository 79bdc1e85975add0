/*
 * Holds a Gson-parsed slider reply: an optional error string and a list of VodItem records.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VodSliderResponse : Serializable {
    @SerializedName("error")
    var error: String? = null

    /**
     * This field has no annotation, so Gson matches the JSON key by the field name "results".
     */
    var results: List<VodItem>? = null

    data class VodItem(
        val _id: String,
        val category_id: Int,
        val source_subcategory_id: Int? = null,
        val source_vod_id: Int? = null,
        val name: String,
        val picture: String,
        val year: Int,
        val genre: String,
        val description: String,
        val showpic: String,
        val length: String?
    )
}
