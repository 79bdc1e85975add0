/*
 * Fetches a VodResponse through GeneralRepository.mainVodTv, using an sid and a list of
 * VodSubCatRequest taken from Params. Threading goes to the SingleUseCase base.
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

class MainTvVodUseCase @Inject constructor(
        private val generalRepository: GeneralRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<VodResponse, MainTvVodUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * sid and the list are forwarded as two separate arguments. A null Params makes both of them
     * null, and an empty list is passed on as it is.
     */
    override fun buildUseCaseSingle(params: Params?): Single<VodResponse> {
        return generalRepository.mainVodTv(params?.sid, params?.vodSubCatRequest)
    }

    /**
     * This has the same fields as MainVodUseCase.Params. The class chosen is what selects
     * mainVodTv over mainVod.
     */
    class Params(val sid: String?, val vodSubCatRequest: List<VodSubCatRequest>?)
}
