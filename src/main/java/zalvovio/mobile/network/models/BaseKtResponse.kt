/*
 * Generic holder for a success flag, optional error text and result.
 */
package zalvovio.mobile.network.models

class BaseKtResponse<T> {
    var isSuccessful: Boolean = false
    var error:String? = null
    var result: T? = null
}
