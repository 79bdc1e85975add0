/*
 * Request model carrying email, message, name and subject as nullable strings alongside the
 * inherited base fields.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

class SendContactRequest :  BaseGetRequest(){
    @SerializedName("email")
    var email: String? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("subject")
    var subject: String? = null
}
