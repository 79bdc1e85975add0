/*
 * Gets an invite code from GeneralRepository.getInviteCode using a BaseGetRequest and returns the
 * GetInviteCodeResponse as a Single, with no transformation in between.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.BaseGetRequest
import zalvovio.mobile.network.models.response.GetInviteCodeResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class GetInviteCodeUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<GetInviteCodeResponse, GetInviteCodeUseCase.Params?>(threadExecutor, postExecutionThread) {

    /**
     * baseGetRequest is a var, so a caller may keep one Params and replace the request before the
     * Single is built.
     */
    class Params(var baseGetRequest: BaseGetRequest?)

    /**
     * A null params forwards a null request.
     */
    override fun buildUseCaseSingle(params: Params?): Single<GetInviteCodeResponse> {
        return generalRepository.getInviteCode(params?.baseGetRequest)
    }
}
