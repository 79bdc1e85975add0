/*
 * Deletes a reminder identified by channel and rdatetime for a session, returning the repository's
 * String result as a Single.
 */
package zalvovio.mobile.network.interactor.reminders

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.net.ReminderRepository
import javax.inject.Inject

class DeleteReminderUseCase @Inject constructor(
    private val reminderRepository: ReminderRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<String, DeleteReminderUseCase.Params>(threadExecutor, postExecutionThread) {


    public override fun buildUseCaseSingle(params: Params?): Single<String> {
        // The repository takes channel, rdatetime, sid, which differs from the Params field order;
        // because all three are String?, a swapped argument would still compile.
        return reminderRepository.deleteReminder(params?.channel, params?.rdatetime, params?.sid)
    }

    /**
     * The field order here is sid, channel, rdatetime, not the order used in the call above.
     */
    class Params(
        val sid: String?,
        val channel: String?,
        val rdatetime: String?
    )
}
