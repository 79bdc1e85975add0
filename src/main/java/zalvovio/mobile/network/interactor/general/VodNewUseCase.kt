/*
 * Fetches a VodNewResponse from GeneralRepository.vodNew as an RxJava Single, sending the
 * BaseGetRequest carried in Params. The thread executor and post-execution thread are not used
 * here; they go straight to the SingleUseCase base constructor.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.BaseGetRequest
import zalvovio.mobile.network.models.response.VodNewResponse
import zalvovio.mobile.network.net.GeneralRepository

import javax.inject.Inject

class VodNewUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<VodNewResponse, VodNewUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * If Params is null, data?.baseGetRequest yields null instead of throwing, so vodNew is still
     * called, with a null request.
     */
    override fun buildUseCaseSingle(data: Params?): Single<VodNewResponse> {
        return generalRepository.vodNew(data?.baseGetRequest)
    }

    /**
     * baseGetRequest is a var, so the request sent is whatever the field holds when
     * buildUseCaseSingle reads it.
     */
    class Params constructor(var baseGetRequest: BaseGetRequest?)

}
