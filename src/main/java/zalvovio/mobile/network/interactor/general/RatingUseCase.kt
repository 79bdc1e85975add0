/*
 * Submits a rating by passing the RatingRequest from Params to GeneralRepository.rating.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.RatingRequest
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class RatingUseCase @Inject constructor(
        private val generalRepository: GeneralRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<String, RatingUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The result is a plain String rather than a response model, so callers get it without any
     * parsing here. A null Params sends a null request.
     */
    override fun buildUseCaseSingle(params: Params?): Single<String> {
        return generalRepository.rating(params?.request)
    }

    /**
     * request is a var that can be reassigned before the call is built.
     */
    class Params(var request: RatingRequest?)
}
