/*
 * Sends a contact request through GeneralRepository.sendContactUs and returns its
 * SendContactUsResponse as a Single. The injected executors go straight to SingleUseCase, and the
 * request travels in Params.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.SendContactRequest
import zalvovio.mobile.network.models.response.SendContactUsResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class ContactUsUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<SendContactUsResponse, ContactUsUseCase.Params?>(threadExecutor, postExecutionThread) {

    class Params(var favoriteRequest: SendContactRequest?)

    /**
     * When params is null, the safe call passes null on, so sendContactUs receives null instead of
     * this method failing.
     */
    override fun buildUseCaseSingle(params: Params?): Single<SendContactUsResponse> {
        return generalRepository.sendContactUs(params?.favoriteRequest)
    }
}
