/*
 * Submits a LoginRequest to AuthRepository.loadQrLogin and returns the LoadQrResponse as a Single.
 * The request is held in Params, and the executors go unchanged to SingleUseCase.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.LoginRequest
import zalvovio.mobile.network.models.response.LoadQrResponse
import zalvovio.mobile.network.net.AuthRepository

import javax.inject.Inject

class LoadQrLoginUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<LoadQrResponse, LoadQrLoginUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * A null Params results in a null request being sent to loadQrLogin.
     */
    override fun buildUseCaseSingle(data: Params?): Single<LoadQrResponse> {
        return authRepository.loadQrLogin(data?.request)
    }

    /**
     * request is a var, so it can be replaced on an existing Params before the Single is built.
     */
    class Params constructor(var request: LoginRequest?)

}
