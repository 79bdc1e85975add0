/*
 * Loads a live video by passing the LoadVideoRequest from Params to
 * GeneralRepository.loadLiveVideo, whose Single of LoadLiveResponse is returned as is. Threading
 * goes to the SingleUseCase base.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.LoadVideoRequest
import zalvovio.mobile.network.models.response.LoadLiveResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class LoadLiveUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<LoadLiveResponse, LoadLiveUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The safe call params?.loadVideoRequest turns a missing Params into a null request instead of
     * throwing. The repository receives that null.
     */
    override fun buildUseCaseSingle(params: Params?): Single<LoadLiveResponse> {
        return generalRepository.loadLiveVideo(params?.loadVideoRequest)
    }

    /**
     * Holds the single, read-only and nullable request for this call.
     */
    class Params(val loadVideoRequest: LoadVideoRequest?)
}
