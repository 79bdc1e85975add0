/*
 * Fetches invoices by forwarding the request in Params to GeneralRepository.getInvoices, while the
 * thread executor and post-execution thread go unchanged to the SingleUseCase base.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.InvoiceRequest
import zalvovio.mobile.network.models.response.InvoiceResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class InvoiceUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<InvoiceResponse, InvoiceUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * A missing Params or a null request reaches getInvoices as null, because nothing here checks
     * it.
     */
    override fun buildUseCaseSingle(params: Params?): Single<InvoiceResponse> {
        return generalRepository.getInvoices(params?.request)
    }

    /**
     * request is a var, so the value sent is whatever it holds when buildUseCaseSingle runs.
     */
    class Params(var request: InvoiceRequest?)
}
