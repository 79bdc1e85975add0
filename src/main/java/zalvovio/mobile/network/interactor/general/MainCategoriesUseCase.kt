/*
 * Fetches the main VOD categories by passing the BaseGetRequest from Params to
 * GeneralRepository.vodMainCat and returning its Single of VodMainCatResponse. Threading goes to
 * the SingleUseCase base.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.BaseGetRequest
import zalvovio.mobile.network.models.response.VodMainCatResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class MainCategoriesUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<VodMainCatResponse, MainCategoriesUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * params?.baseGetRequest yields null both when Params is missing and when the request is
     * unset. vodMainCat sees the two cases the same way.
     */
    override fun buildUseCaseSingle(params: Params?): Single<VodMainCatResponse> {
        return generalRepository.vodMainCat(params?.baseGetRequest)
    }

    /**
     * baseGetRequest is a var, so the value read is whatever it holds when buildUseCaseSingle
     * runs.
     */
    class Params(var baseGetRequest: BaseGetRequest?)
}
