/*
 * Submits a ChangePasswordRequest to AuthRepository.changePassword and returns its
 * ChangePasswordResponse as a Single. The request rides in Params, and the thread executor and
 * post-execution thread go untouched to the SingleUseCase base.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.ChangePasswordRequest
import zalvovio.mobile.network.models.response.ChangePasswordResponse
import zalvovio.mobile.network.net.AuthRepository

import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<ChangePasswordResponse, ChangePasswordUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * With no Params, the call is not skipped; changePassword is invoked with a null request.
     */
    override fun buildUseCaseSingle(data: Params?): Single<ChangePasswordResponse> {
        return authRepository.changePassword(data?.request)
    }

    class Params constructor(val request: ChangePasswordRequest?)

}
