/*
 * Queries AuthRepository.checkUserPayments with a session id and a fromTime string, and returns a
 * CheckPaymentResponse as a Single. Both arguments come from Params, and the executors are
 * forwarded to SingleUseCase.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.CheckPaymentResponse
import zalvovio.mobile.network.net.AuthRepository

import javax.inject.Inject

class CheckUserPaymentUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CheckPaymentResponse, CheckUserPaymentUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * sid and fromTime are passed in that order. A null Params makes both arguments null.
     */
    override fun buildUseCaseSingle(data: Params?): Single<CheckPaymentResponse> {
        return authRepository.checkUserPayments(data?.sid, data?.fromTime)
    }

    class Params constructor(val sid: String?, val fromTime: String?)

}
