/*
 * Asks GeneralRepository.getChannelInfo for a single ChannelResponse, passing a channel string and
 * a BaseGetRequest as separate arguments rather than merging them.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.BaseGetRequest
import zalvovio.mobile.network.models.response.ChannelResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class GetChannelInfoUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    SingleUseCase<ChannelResponse, GetChannelInfoUseCase.Params?>(threadExecutor, postExecutionThread) {
    /**
     * Both fields are nullable and independent, so either one may be null while the other is set.
     */
    class Params(val channel: String?, val request: BaseGetRequest?)

    /**
     * If params itself is null, the safe calls turn both arguments into null.
     */
    override fun buildUseCaseSingle(params: Params?): Single<ChannelResponse> {
        return generalRepository.getChannelInfo(params?.channel, params?.request)
    }
}
