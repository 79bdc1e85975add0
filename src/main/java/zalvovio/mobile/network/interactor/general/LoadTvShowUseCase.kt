/*
 * Loads a TV show by passing the LoadVodRequest from Params to GeneralRepository.loadTvShow, which
 * yields a PlayTvShowResponse. Threading goes to the SingleUseCase base.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.LoadVodRequest
import zalvovio.mobile.network.models.response.PlayTvShowResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class LoadTvShowUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PlayTvShowResponse, LoadTvShowUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * This has the same shape as LoadMovieUseCase, but it calls loadTvShow. If Params is null,
     * loadTvShow receives null.
     */
    override fun buildUseCaseSingle(params: Params?): Single<PlayTvShowResponse> {
        return generalRepository.loadTvShow(params?.loadVodRequest)
    }

    /**
     * This is the same request type as LoadMovieUseCase.Params. The class chosen is what decides
     * between a movie response and a TV show response.
     */
    class Params(val loadVodRequest: LoadVodRequest?)
}
