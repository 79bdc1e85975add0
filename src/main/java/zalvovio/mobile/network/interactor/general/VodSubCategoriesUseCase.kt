/*
 * Requests VOD sub-categories through GeneralRepository.vodSubCat and returns the
 * VodSubCatResponse as a Single, with the request wrapped in the nested Params class. The
 * executors are not used here and are passed unchanged to the SingleUseCase base constructor.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.VodSubCatRequest
import zalvovio.mobile.network.models.response.VodSubCatResponse
import zalvovio.mobile.network.net.GeneralRepository

import javax.inject.Inject

class VodSubCategoriesUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<VodSubCatResponse, VodSubCategoriesUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * A null Params and a null vodSubCatRequest both reach vodSubCat as the same null argument.
     */
    override fun buildUseCaseSingle(data: Params?): Single<VodSubCatResponse> {
        return generalRepository.vodSubCat(data?.vodSubCatRequest)
    }

    class Params constructor(val vodSubCatRequest: VodSubCatRequest?)

}
