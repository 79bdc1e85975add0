/*
 * Request model adding nothing; it carries only the inherited sid and locale.
 */
package zalvovio.mobile.network.models.request.get

class InvoiceRequest : BaseGetRequest(){
}
