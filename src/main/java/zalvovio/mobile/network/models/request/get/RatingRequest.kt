/*
 * Request model adding rdatetime, tostar, tvshowid and vodid strings, each null until the caller
 * sets it.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

class RatingRequest :  BaseGetRequest(){
    @SerializedName("rdatetime")
    var rdatetime: String? = null
    @SerializedName("tostar")
    var tostar: String? = null
    @SerializedName("tvshowid")
    var tvshowid: String? = null
    @SerializedName("vodid")
    var vodid: String? = null
}
