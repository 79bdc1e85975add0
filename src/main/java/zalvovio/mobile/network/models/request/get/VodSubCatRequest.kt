/*
 * Request model with id, mo, page and pagesize strings, the same keys CatListRequest uses but
 * without gs and sort.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

class VodSubCatRequest : BaseGetRequest(){
    @SerializedName("id")
    var id: String? = null
    @SerializedName("mo")
    var mo: String? = null
    @SerializedName("page")
    var page: String? = null
    @SerializedName("pagesize")
    var pagesize: String? = null
}
