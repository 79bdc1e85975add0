/*
 * Sends a RecordTimeRequest to the reminder repository and returns its String reply as a Single.
 * Unlike the sid-based reminder use cases, it passes no separate session id.
 */
package zalvovio.mobile.network.interactor.reminders

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.RecordTimeRequest
import zalvovio.mobile.network.net.ReminderRepository
import javax.inject.Inject

class SetRecordTimeUseCase @Inject constructor(
    private val reminderRepository: ReminderRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<String, SetRecordTimeUseCase.Params>(threadExecutor, postExecutionThread) {


    /**
     * The request is forwarded as is, and it is null when params or its field is null.
     */
    public override fun buildUseCaseSingle(params: Params?): Single<String> {
        return reminderRepository.setRecordTime(params?.recordTimeRequest)
    }

    /**
     * recordTimeRequest is a var, so it can be replaced on the same Params before the use case
     * reads it.
     */
    class Params(
        var recordTimeRequest: RecordTimeRequest?
    )
}
