/*
 * Open base that gives response subclasses a shared nullable errorcode field.
 */
package zalvovio.mobile.network.models.response

open class BaseResponse {
    var errorcode: String? = null
}
