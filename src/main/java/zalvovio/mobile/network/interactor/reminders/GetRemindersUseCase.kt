/*
 * Fetches the reminders for a session id and exposes the repository's ReminderResponse.Get Single.
 * It is built like AddReminderUseCase but needs only the sid.
 */
package zalvovio.mobile.network.interactor.reminders

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.ReminderResponse
import zalvovio.mobile.network.net.ReminderRepository
import javax.inject.Inject

class GetRemindersUseCase @Inject constructor(
    private val reminderRepository: ReminderRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<ReminderResponse.Get, GetRemindersUseCase.Params>(threadExecutor, postExecutionThread) {


    /**
     * When params is null, getReminders receives a null sid.
     */
    public override fun buildUseCaseSingle(params: Params?): Single<ReminderResponse.Get> {
        return reminderRepository.getReminders(params?.sid)
    }

    class Params(
        val sid: String?
    )
}
