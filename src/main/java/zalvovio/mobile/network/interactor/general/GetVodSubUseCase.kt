/*
 * Retrieves a category list via GeneralRepository.getVodCatList with a CatListRequest and returns
 * the VodCatListResponse Single. The vodSubCatRequest field is the only value passed on.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.CatListRequest
import zalvovio.mobile.network.models.response.VodCatListResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class GetVodSubUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    SingleUseCase<VodCatListResponse, GetVodSubUseCase.Params?>(threadExecutor, postExecutionThread) {
    class Params(val vodSubCatRequest: CatListRequest?)

    /**
     * A null params becomes a null CatListRequest through the safe call, and nothing is mapped on
     * the way back.
     */
    override fun buildUseCaseSingle(params: Params?): Single<VodCatListResponse> {
        return generalRepository.getVodCatList(params?.vodSubCatRequest)
    }
}
