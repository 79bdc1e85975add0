/*
 * Sends a QR login code to AuthRepository.checkLoginQr and returns a Single of
 * CheckLoginQrResponse. The code sits in Params, and the executors are forwarded to SingleUseCase.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.CheckLoginQrResponse
import zalvovio.mobile.network.net.AuthRepository

import javax.inject.Inject

class CheckQrLoginUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CheckLoginQrResponse, CheckQrLoginUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * data?.code hands checkLoginQr a null code when no Params is given.
     */
    override fun buildUseCaseSingle(data: Params?): Single<CheckLoginQrResponse> {
        return authRepository.checkLoginQr(data?.code)
    }

    /**
     * code is a var, so the value sent is the one held when buildUseCaseSingle runs.
     */
    class Params constructor(var code: String?)

}
