/*
 * Forwards a FavoriteRequest to GeneralRepository.favorite and returns the FavoriteResponse Single
 * it yields. The repository is kept as a field, while both executors are only handed to
 * SingleUseCase.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.FavoriteRequest
import zalvovio.mobile.network.models.response.FavoriteResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class FavoriteUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<FavoriteResponse, FavoriteUseCase.Params?>(threadExecutor, postExecutionThread) {

    /**
     * favoriteRequest is a var, so the request can be swapped after construction. A null params
     * and a null field both reach favorite as null.
     */
    class Params(var favoriteRequest: FavoriteRequest?)

    override fun buildUseCaseSingle(params: Params?): Single<FavoriteResponse> {
        return generalRepository.favorite(params?.favoriteRequest)
    }
}
