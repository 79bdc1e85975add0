/*
 * Retrieves home items through GeneralRepository.getHomeItems and returns its HomeResponse Single
 * unchanged. The HomeGetRequest rides in Params, and the executors go to SingleUseCase.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.HomeGetRequest
import zalvovio.mobile.network.models.response.HomeResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class GetHomeItemsUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<HomeResponse, GetHomeItemsUseCase.Params?>(threadExecutor, postExecutionThread) {

    /**
     * request is a val, so it is fixed once Params is built.
     */
    class Params(val request: HomeGetRequest?)

    /**
     * A null params gives a null request, because the safe call does not throw.
     */
    override fun buildUseCaseSingle(params: Params?): Single<HomeResponse> {
        return generalRepository.getHomeItems(params?.request)
    }
}
