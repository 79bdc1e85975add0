/*
 * Request model adding one categoryId string, serialized under the identical camel-case key.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

class VodSliderRequest : BaseGetRequest(){
    @SerializedName("categoryId")
    var categoryId: String? = null
}
