/*
 * Sends an email address to AuthRepository.forgotPassword and returns the ForgotResponse as a
 * Single. Params wraps just the email, and the thread executor and post-execution thread are
 * passed on to SingleUseCase.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.ForgotResponse
import zalvovio.mobile.network.net.AuthRepository

import javax.inject.Inject

class ForgotPassUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<ForgotResponse, ForgotPassUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * A missing Params leads to forgotPassword being called with a null email.
     */
    override fun buildUseCaseSingle(data: Params?): Single<ForgotResponse> {
        return authRepository.forgotPassword(data?.email)
    }

    class Params constructor(val email: String?)

}
