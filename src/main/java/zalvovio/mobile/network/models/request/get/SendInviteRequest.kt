/*
 * Request model adding a recipient address, a name and uniquekey to the inherited fields.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

class SendInviteRequest :  BaseGetRequest(){
    /**
     * emailTo is written under the lowercase key emailto.
     */
    @SerializedName("emailto")
    var emailTo: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("uniquekey")
    var uniquekey: String? = null
}
