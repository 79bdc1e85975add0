/*
 * Fetches user information for a session id from AuthRepository.loadUserInfo and returns a
 * LoadUserResponse as a Single. Params carries the sid, and the thread executor and post-execution
 * thread are forwarded to SingleUseCase.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.LoadUserResponse
import zalvovio.mobile.network.net.AuthRepository

import javax.inject.Inject

class LoadUserInfoUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<LoadUserResponse, LoadUserInfoUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Without Params, loadUserInfo is called with a null sid instead of failing here.
     */
    override fun buildUseCaseSingle(data: Params?): Single<LoadUserResponse> {
        return authRepository.loadUserInfo(data?.sid)
    }

    class Params constructor(val sid: String?)

}
