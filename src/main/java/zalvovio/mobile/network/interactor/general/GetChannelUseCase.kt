/*
 * Loads channels via GeneralRepository.getChannels with a ChannelsRequest and returns a
 * GetChannelsResponse Single. The class only forwards the request and adds no mapping or caching.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.ChannelsRequest
import zalvovio.mobile.network.models.response.GetChannelsResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class GetChannelUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<GetChannelsResponse, GetChannelUseCase.Params?>(threadExecutor, postExecutionThread) {

    class Params(val request: ChannelsRequest?)

    /**
     * params?.request turns a null params into a null request, which getChannels receives as is.
     */
    override fun buildUseCaseSingle(params: Params?): Single<GetChannelsResponse> {
        return generalRepository.getChannels(params?.request)
    }
}
