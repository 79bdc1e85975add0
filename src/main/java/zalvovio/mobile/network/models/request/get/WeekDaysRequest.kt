/*
 * Request model adding one channel string to the inherited base fields.
 */
package zalvovio.mobile.network.models.request.get

import com.google.gson.annotations.SerializedName

class WeekDaysRequest :  BaseGetRequest(){
    @SerializedName("channel")
    var channel: String? = null
}
