/*
 * Loads the device list for a session from AuthRepository.getDevices as a Single of
 * DevicesResponse. Params holds the session id, and the executors are forwarded to SingleUseCase.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.DevicesResponse
import zalvovio.mobile.network.net.AuthRepository

import javax.inject.Inject

class GetDevicesUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<DevicesResponse, GetDevicesUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * With no Params, getDevices receives a null sid.
     */
    override fun buildUseCaseSingle(data: Params?): Single<DevicesResponse> {
        return authRepository.getDevices(data?.sid)
    }

    class Params constructor(val sid: String?)

}
