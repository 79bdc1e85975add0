/*
 * Builds the Single that logs a device out through the repository using a session id and yields
 * the base response type; the executors are forwarded to the SingleUseCase base.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.BaseResponse
import zalvovio.mobile.network.net.AuthRepository
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, LogoutUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {


    /**
     * sid is declared non-null in Params, so logoutDevice sees null only when params itself is
     * null.
     */
    public override fun buildUseCaseSingle(params: Params?): Single<BaseResponse> {
        return authRepository.logoutDevice(params?.sid)
    }

    class Params(
        val sid: String
    )
}
