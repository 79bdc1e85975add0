/*
 * Gson-annotated model for an invoice list reply: an error string plus a map from string keys to
 * lists of invoice entries. Each entry keeps its JSON values as nullable strings, except the
 * boolean upback, and getPriceStr picks which of its two price strings to show based on the
 * SettingManager language check, rendering the chosen one through getTextHtml.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import zalvovio.mobile.extensions.getTextHtml
import zalvovio.mobile.extensions.isNullOrEmptyValue
import zalvovio.mobile.tools.SettingManager

class InvoiceResponse {
    @SerializedName("error")
    var error: String? = null

    /**
     * Read-only after parsing; each string key maps to its own list of invoice entries.
     */
    @SerializedName("results")
    val result: Map<String, List<InvoiceObject>>? = null

    inner class InvoiceObject {
        @SerializedName("package")
        var _package: String? = null

        @SerializedName("amount")
        var amount: String? = null

        @SerializedName("card")
        var card: String? = null

        @SerializedName("created")
        var created: String? = null

        @SerializedName("currency")
        var currency: String? = null

        @SerializedName("email")
        var email: String? = null

        @SerializedName("epricestr")
        var epricestr: String? = null

        @SerializedName("extra")
        var extra: String? = null

        @SerializedName("firstname")
        var firstname: String? = null

        @SerializedName("lastname")
        var lastname: String? = null

        @SerializedName("length")
        var length: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("paymentid")
        var paymentid: String? = null

        @SerializedName("pptype")
        var pptype: String? = null

        @SerializedName("price")
        var price: String? = null

        @SerializedName("pricestr")
        var pricestr: String? = null

        @SerializedName("stripeId")
        var stripeId: String? = null

        @SerializedName("tkey")
        var tkey: String? = null

        @SerializedName("txid")
        var txid: String? = null

        @SerializedName("uid")
        var uid: String? = null

        @SerializedName("upback")
        var upback: Boolean? = null

        /**
         * The JSON key "__v" is mapped onto the property named v.
         */
        @SerializedName("__v")
        var v: String? = null

        /**
         * Starts as an empty string rather than null, and without an annotation its JSON name is
         * the property name itself.
         */
        var key: String? = ""

        // English price text is used only when not in Hebrew and it is present
        fun getPriceStr(settingManager: SettingManager): String? {
            // Trace: isHeb false and epricestr null gives not(false or true), which is false, so
            // pricestr is used; isHeb true always selects pricestr.
            return if (
                    (settingManager.isHeb() || isNullOrEmptyValue(epricestr)).not()
            ) {
                epricestr?.getTextHtml()
            } else {
                // There is no fallback between the two fields, so a null pricestr in this branch
                // makes the whole result null.
                pricestr?.getTextHtml()
            }
        }
    }
}
