/*
 * Lists invites via GeneralRepository.getInvitesList, sending a BaseGetRequest and returning one
 * InviteResponse Single. It has the same shape as the invite code use case but calls a different
 * repository method.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.BaseGetRequest
import zalvovio.mobile.network.models.response.InviteResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class GetInvitesListUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<InviteResponse, GetInvitesListUseCase.Params?>(threadExecutor, postExecutionThread) {

    /**
     * Params is a mutable holder, so replacing baseGetRequest changes what the next built Single
     * sends.
     */
    class Params(var baseGetRequest: BaseGetRequest?)

    /**
     * A null params yields a null request.
     */
    override fun buildUseCaseSingle(params: Params?): Single<InviteResponse> {
        return generalRepository.getInvitesList(params?.baseGetRequest)
    }
}
