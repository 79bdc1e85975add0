/*
 * Player request adding cookiekey and a vodId property serialized under the lowercase key vodid.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

import zalvovio.mobile.network.models.request.PlayerRequest

class LoadVodRequest : PlayerRequest(){
    @SerializedName("cookiekey")
    var cookiekey: String? = null
    @SerializedName("vodid")
    var vodId: String? = null
}
