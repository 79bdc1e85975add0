/*
 * Request model whose radio property is serialized under the key isradio.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

class ChannelsRequest : BaseGetRequest(){
    @SerializedName("isradio")
    var radio: String? = null
}
