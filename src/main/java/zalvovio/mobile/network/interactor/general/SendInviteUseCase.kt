/*
 * Sends an invite by passing the SendInviteRequest from Params to GeneralRepository.sendInvite and
 * returning its Single of SendInviteResponse. Threading goes to the SingleUseCase base.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.SendInviteRequest
import zalvovio.mobile.network.models.response.SendInviteResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class SendInviteUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<SendInviteResponse, SendInviteUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * A missing Params makes the argument null, and sendInvite receives it unchecked.
     */
    override fun buildUseCaseSingle(params: Params?): Single<SendInviteResponse> {
        return generalRepository.sendInvite(params?.baseGetRequest)
    }

    /**
     * The field is named baseGetRequest but holds a SendInviteRequest. It is a var and may be
     * null.
     */
    class Params(var baseGetRequest: SendInviteRequest?)
}
