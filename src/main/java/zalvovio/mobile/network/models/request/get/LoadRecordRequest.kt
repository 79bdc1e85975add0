/*
 * Player request whose four fields have no SerializedName, so Gson by default uses their Kotlin
 * names as keys.
 */
package zalvovio.mobile.network.models.request.get

import zalvovio.mobile.network.models.request.PlayerRequest

class LoadRecordRequest :  PlayerRequest(){

    var channel: String? = null
    var cookiekey: String? = null
    var day: String? = null
    var time: String? = null
}
