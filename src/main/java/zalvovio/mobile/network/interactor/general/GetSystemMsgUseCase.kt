/*
 * Fetches system messages as a Single list of GetSystemMsgResponse through
 * GeneralRepository.getSystemMsg, taking no request data.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.GetSystemMsgResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class GetSystemMsgUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<List<GetSystemMsgResponse>, GetSystemMsgUseCase.Params?>(threadExecutor, postExecutionThread) {
    /**
     * Params carries no data and only fills the SingleUseCase type parameter.
     */
    class Params

    /**
     * params is ignored, so a null argument and any Params instance produce the same repository
     * call.
     */
    override fun buildUseCaseSingle(params: Params?): Single<List<GetSystemMsgResponse>> {
        return generalRepository.getSystemMsg()
    }
}
