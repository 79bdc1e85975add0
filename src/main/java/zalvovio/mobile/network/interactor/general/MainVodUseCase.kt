/*
 * Fetches a VodResponse through GeneralRepository.mainVod, using an sid and a list of
 * VodSubCatRequest from Params. Threading goes to the SingleUseCase base.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.VodSubCatRequest
import zalvovio.mobile.network.models.response.VodResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class MainVodUseCase @Inject constructor(
        private val generalRepository: GeneralRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<VodResponse, MainVodUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * This mirrors MainTvVodUseCase but calls mainVod. A null Params sends null for both sid and
     * the list.
     */
    override fun buildUseCaseSingle(params: Params?): Single<VodResponse> {
        return generalRepository.mainVod(params?.sid, params?.vodSubCatRequest)
    }

    /**
     * Both fields are read-only and nullable. The list can hold any number of sub-category
     * requests, including none.
     */
    class Params(val sid: String?, val vodSubCatRequest: List<VodSubCatRequest>?)
}
