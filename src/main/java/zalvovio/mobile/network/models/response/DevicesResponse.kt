/*
 * Gson target for a reply carrying a "devices" list and an "error" string; absent keys stay null.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

import zalvovio.mobile.network.models.DeviceItem

class DevicesResponse {

    @SerializedName("devices")
    var devices: List<DeviceItem>? = null

    @SerializedName("error")
    var error: String? = null

}
