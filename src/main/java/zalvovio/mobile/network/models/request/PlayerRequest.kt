/*
 * Adds device fields to BaseGetRequest. type defaults to android_tv and nd to "1" unless they are
 * overwritten.
 */
package zalvovio.mobile.network.models.request

open class PlayerRequest : BaseGetRequest() {
    var deviceId: String? = null
    var type: String? = "android_tv"
    var os: String? = null
    var nd: String = "1"
    var dName: String? = null
    var appName: String? = null
}
