/*
 * Single callback through which InvoicePresenter delivers the invoice response.
 */
package zalvovio.mobile.ui.presentation.general

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.InvoiceResponse

interface InvoiceView : BaseContract.View {
    fun updateInvoice(t: InvoiceResponse)
}
