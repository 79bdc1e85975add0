/*
 * Deletes a device through AuthRepository.deleteDevice using a device id and a session id, and
 * returns the DevicesResponse from that call as a Single. The executors go to SingleUseCase
 * unchanged.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.DevicesResponse
import zalvovio.mobile.network.net.AuthRepository

import javax.inject.Inject

class DeleteDevicesUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<DevicesResponse, DeleteDevicesUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The Params fields are non-null, so the ?. operator only matters when Params itself is null;
     * in that case both arguments are null.
     */
    override fun buildUseCaseSingle(data: Params?): Single<DevicesResponse> {
        return authRepository.deleteDevice(data?.deviceId, data?.sid)
    }

    class Params constructor(val deviceId: String, val sid: String)

}
