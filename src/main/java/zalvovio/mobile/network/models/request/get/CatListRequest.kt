/*
 * Request model adding id, mo, gs, page, pagesize and sort to the inherited base fields.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

class CatListRequest : BaseGetRequest(){
    @SerializedName("gs")
    var gs: String? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("mo")
    var mo: String? = null
    /**
     * Paging and sort values are typed as String, so callers must turn numbers into text before
     * setting them.
     */
    @SerializedName("page")
    var page: String? = null
    @SerializedName("pagesize")
    var pagesize: String? = null
    @SerializedName("sort")
    var sort: String? = null
}
