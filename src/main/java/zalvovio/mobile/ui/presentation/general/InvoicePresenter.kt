/*
 * Loads the user's invoices through InvoiceUseCase and hands the response to an attached
 * InvoiceView. The request carries only the session id, and progress is hidden on either outcome.
 * A failure is re-issued while checkErrorForNextApi approves it; otherwise the view's
 * onErrorListener gets a hook that restarts getInvoices.
 */
package zalvovio.mobile.ui.presentation.general

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.interactor.general.InvoiceUseCase
import zalvovio.mobile.network.models.request.get.InvoiceRequest
import zalvovio.mobile.network.models.response.InvoiceResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class InvoicePresenter @Inject constructor(
    private val invoiceUseCase: InvoiceUseCase, private val settingManager: SettingManager
) : BasePresenter<InvoiceView>(), BaseContract.Presenter<InvoiceView> {

    fun getInvoices() {
        view?.showProgress()
        invoiceUseCase.execute(
            object : DisposableSingleObserver<InvoiceResponse>() {
                override fun onSuccess(t: InvoiceResponse) {
                    view?.hideProgress()
                    view?.updateInvoice(t)
                }

                override fun onError(e: Throwable) {
                    view?.hideProgress()
                    if (view?.checkErrorForNextApi("paymenthistory.php") == true) {
                        getInvoices()
                    } else {
                        // With no view attached both branches do nothing: the check yields null,
                        // not true, and the safe call to onErrorListener is skipped.
                        view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                            override fun onErrorRetry() {
                                getInvoices()
                            }
                        })
                    }
                }
            }, InvoiceUseCase.Params(InvoiceRequest().apply {
                sid = settingManager.sid
            })
        )
    }
}
