/*
 * Request model adding act, key and page strings; page is text, so callers convert page numbers.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

class SearchRequest :  BaseGetRequest(){
    @SerializedName("act")
    var act: String? = null
    @SerializedName("key")
    var key: String? = null
    @SerializedName("page")
    var page: String? = null
}
