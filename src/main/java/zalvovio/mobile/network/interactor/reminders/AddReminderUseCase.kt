/*
 * Adds a reminder by pairing a session id with an AddReminderRequest and handing both to the
 * reminder repository, returning its ReminderResponse.Add Single. This use case and the other
 * reminder use cases share one repository type but no state.
 */
package zalvovio.mobile.network.interactor.reminders

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.post.AddReminderRequest
import zalvovio.mobile.network.models.response.ReminderResponse
import zalvovio.mobile.network.net.ReminderRepository
import javax.inject.Inject

class AddReminderUseCase @Inject constructor(
    private val reminderRepository: ReminderRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<ReminderResponse.Add, AddReminderUseCase.Params>(threadExecutor, postExecutionThread) {


    /**
     * sid goes first and the request second; either one can arrive as null, and both do when
     * params is null.
     */
    public override fun buildUseCaseSingle(params: Params?): Single<ReminderResponse.Add> {
        return reminderRepository.addReminder(params?.sid, params?.addReminderRequest)
    }

    /**
     * Both fields are nullable vals, so a Params instance cannot change once it is constructed.
     */
    class Params(
        val sid: String?,
        val addReminderRequest: AddReminderRequest?
    )
}
