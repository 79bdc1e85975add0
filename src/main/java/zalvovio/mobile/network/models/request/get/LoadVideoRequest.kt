/*
 * Player request adding cid and cookiekey strings, each serialized under a key equal to its own
 * name.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

import zalvovio.mobile.network.models.request.PlayerRequest

class LoadVideoRequest : PlayerRequest(){
    @SerializedName("cid")
    var cid: String? = null
    @SerializedName("cookiekey")
    var cookiekey: String? = null
}
