/*
 * Fetches a broadcast schedule from GeneralRepository.getBroadcastSchedule as a raw String Single,
 * leaving any parsing to the caller. The SchRequest travels in Params.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.SchRequest
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class GetBroadcastScheduleUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<String, GetBroadcastScheduleUseCase.Params?>(threadExecutor, postExecutionThread) {
    class Params(val schRequest: SchRequest?)

    /**
     * The result is not mapped here, so subscribers get exactly the string the repository emits. A
     * null params sends a null SchRequest.
     */
    override fun buildUseCaseSingle(params: Params?): Single<String> {
        return generalRepository.getBroadcastSchedule(params?.schRequest)
    }
}
