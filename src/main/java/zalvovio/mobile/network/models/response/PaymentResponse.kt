/*
 * Payment reply model whose property names must match the JSON keys exactly, because there are no
 * @SerializedName annotations.
 */
package zalvovio.mobile.network.models.response

class PaymentResponse {
  val errorcode: String? = null
  val results: PaymentModel? = null

  class PaymentModel {

    val type: String? = null
    val code: String? = null
    val authLink: String? = null
    val loginLink: String? = null
    val qrCode: String? = null
    /**
     * Stays 0 when the key is absent.
     */
    val created: Long = 0
  }
}
