/*
 * Payment check reply; paid is a nullable Boolean, so null stays distinct from false.
 */
package zalvovio.mobile.network.models.response

class CheckPaymentResponse {
    var errorcode: String? = null
        private set
    var paid: Boolean? = null
        private set
}
