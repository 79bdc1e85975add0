/*
 * Adds a removeone field to the inherited locale and sid.
 */
package zalvovio.mobile.network.models.request

import com.google.gson.annotations.SerializedName

class RemoveHistoryRequest : BaseGetRequest() {
    @SerializedName("removeone")
    var removeone: String? = null
}
