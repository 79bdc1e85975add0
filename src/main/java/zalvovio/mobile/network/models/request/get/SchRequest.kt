/*
 * Request model adding cid, date, page and three further string options to the inherited base
 * fields.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

class SchRequest :  BaseGetRequest(){
    @SerializedName("cid")
    var cid: String? = null
    @SerializedName("date")
    var date: String? = null
    @SerializedName("page")
    var page: String? = null
    @SerializedName("record")
    var record: String? = null
    /**
     * recordwithdate and withdescription are plain strings, so whatever value the server expects
     * must be passed as text by the caller.
     */
    @SerializedName("recordwithdate")
    var recordwithdate: String? = null
    @SerializedName("withdescription")
    var withdescription: String? = null
}
