/*
 * Starts movie playback data retrieval by passing the LoadVodRequest from Params to
 * GeneralRepository.loadMovie, which yields a PlayMovieResponse. Threading is delegated to the
 * SingleUseCase base.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.LoadVodRequest
import zalvovio.mobile.network.models.response.PlayMovieResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class LoadMovieUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PlayMovieResponse, LoadMovieUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The request passes through unchanged, so a null Params or null loadVodRequest arrives at
     * loadMovie as null.
     */
    override fun buildUseCaseSingle(params: Params?): Single<PlayMovieResponse> {
        return generalRepository.loadMovie(params?.loadVodRequest)
    }

    /**
     * This is the same LoadVodRequest type that LoadTvShowUseCase takes. Only the repository
     * method and the response type differ.
     */
    class Params(val loadVodRequest: LoadVodRequest?)
}
