/*
 * Wraps the repository's payment lookup as a use case that yields a PaymentResponse for a session
 * id. The threading dependencies go only to the SingleUseCase base, and this class only builds the
 * Single.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.PaymentResponse
import zalvovio.mobile.network.net.AuthRepository
import javax.inject.Inject

class LoadUserPaymentUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PaymentResponse, LoadUserPaymentUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {


    /**
     * A null params object passes a null sid through to loadUserPayments rather than failing here.
     */
    public override fun buildUseCaseSingle(params: Params?): Single<PaymentResponse> {
        return authRepository.loadUserPayments(params?.sid)
    }

    class Params(
        val sid: String?
    )
}
