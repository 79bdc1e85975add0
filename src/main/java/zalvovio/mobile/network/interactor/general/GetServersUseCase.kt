/*
 * Loads server entries from GeneralRepository.getServers and returns them as a Single list of
 * ServersResponse. It builds a BaseGetRequest from the given sid and serializes it to a map before
 * the call.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.extensions.serializeToMap
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.BaseGetRequest
import zalvovio.mobile.network.models.response.ServersResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class GetServersUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    SingleUseCase<List<ServersResponse>, GetServersUseCase.Params?>(threadExecutor, postExecutionThread) {
    class Params(val sid: String)

    override fun buildUseCaseSingle(params: Params?): Single<List<ServersResponse>> {
        /**
         * Only sid is set on a fresh BaseGetRequest, so its other fields keep their defaults. A
         * null params leaves sid null.
         */
        return generalRepository.getServers(BaseGetRequest().apply {
            sid = params?.sid
        }.serializeToMap())
    }
}
