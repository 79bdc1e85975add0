/*
 * Sends a VodTimeRequest to the reminder repository and returns its String reply as a Single. It
 * is built like SetRecordTimeUseCase except that its request field is a val.
 */
package zalvovio.mobile.network.interactor.reminders

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.VodTimeRequest
import zalvovio.mobile.network.net.ReminderRepository
import javax.inject.Inject

class SetVodTimeUseCase @Inject constructor(
    private val reminderRepository: ReminderRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<String, SetVodTimeUseCase.Params>(threadExecutor, postExecutionThread) {


    /**
     * A null params or a null request reaches setVodTime as null, and no session id is passed with
     * it.
     */
    public override fun buildUseCaseSingle(params: Params?): Single<String> {
        return reminderRepository.setVodTime(params?.vodTimeRequest)
    }

    class Params(
        val vodTimeRequest: VodTimeRequest?
    )
}
