/*
 * Asks for an email to be resent by passing the address to the repository and exposing its
 * ResendEmailResponse as a Single. Thread handling is left to the SingleUseCase base it extends.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.ResendEmailResponse
import zalvovio.mobile.network.net.AuthRepository
import javax.inject.Inject

class ResendEmailUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<ResendEmailResponse, ResendEmailUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {


    /**
     * No validation happens here: a null params or a null email is passed on as null.
     */
    public override fun buildUseCaseSingle(params: Params?): Single<ResendEmailResponse> {
        return authRepository.resendEmail(params?.email)
    }

    class Params(
        val email: String?
    )
}
