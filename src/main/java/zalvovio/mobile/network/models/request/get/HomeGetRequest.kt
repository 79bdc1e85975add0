/*
 * Request model adding one nullable sections string to the inherited base fields.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

class HomeGetRequest :  BaseGetRequest(){
    @SerializedName("sections")
    var sections: String? = null
}
