/*
 * Runs a search by passing the SearchRequest from Params to GeneralRepository.search and returning
 * its Single of SearchResponse. Threading goes to the SingleUseCase base.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.SearchRequest
import zalvovio.mobile.network.models.response.SearchResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class SearchUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<SearchResponse, SearchUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The SearchRequest is read from the field named favoriteRequest. It is null when Params is
     * missing.
     */
    override fun buildUseCaseSingle(params: Params?): Single<SearchResponse> {
        return generalRepository.search(params?.favoriteRequest)
    }

    /**
     * favoriteRequest holds a SearchRequest despite its name, and it is a var that may be null.
     */
    class Params(var favoriteRequest: SearchRequest?)
}
