/*
 * Fetches several ChannelResponse objects in one call to GeneralRepository.getChannelsInfo,
 * combining a shared BaseGetRequest with a list of ids.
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

class GetChannelsInfoUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    SingleUseCase<List<ChannelResponse>, GetChannelsInfoUseCase.Params?>(threadExecutor, postExecutionThread) {
    /**
     * ids is non-null here but may be empty, and an empty list is passed on unchanged.
     */
    class Params(val baseGetRequest: BaseGetRequest?, val ids: List<String>)

    /**
     * A null params still reaches the repository, as two nulls. The getChannelsInfo signature
     * therefore takes a nullable ids even though the field is non-null.
     */
    override fun buildUseCaseSingle(params: Params?): Single<List<ChannelResponse>> {
        return generalRepository.getChannelsInfo(params?.baseGetRequest, params?.ids)
    }
}
