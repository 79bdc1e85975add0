/*
 * Pings a URL via GeneralRepository.getPing and returns the raw okhttp3 ResponseBody as a Single.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.FULL_LINK_TEXT
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject
import okhttp3.ResponseBody

class GetPingUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<ResponseBody, GetPingUseCase.Params?>(threadExecutor, postExecutionThread) {

    class Params(var url: String)

    override fun buildUseCaseSingle(params: Params?): Single<ResponseBody> =
        generalRepository.getPing(params?.url.plus("&tt=${System.currentTimeMillis()}").plus(FULL_LINK_TEXT))

}
