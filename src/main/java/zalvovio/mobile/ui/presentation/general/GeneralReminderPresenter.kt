/*
 * Adds and deletes reminders for a channel and time, reporting results through callbacks the
 * caller supplies rather than through a view. Each method builds its request from the stored
 * session id and runs its use case once. On failure it asks the application instance whether to
 * re-issue the identical call. There is no progress handling and no error callback.
 */
package zalvovio.mobile.ui.presentation.general

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import zalvovio.mobile.TvApp
import zalvovio.mobile.network.interactor.reminders.AddReminderUseCase
import zalvovio.mobile.network.interactor.reminders.DeleteReminderUseCase
import zalvovio.mobile.network.models.request.post.AddReminderRequest
import zalvovio.mobile.network.models.response.ReminderResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class GeneralReminderPresenter @Inject constructor(
    private val addReminderUseCase: AddReminderUseCase,
    private val deleteReminderUseCase: DeleteReminderUseCase,
    private val settingManager: SettingManager
) {

    fun addReminder(channel: String, rdatetime: String, added: OnReminderAddedAction) {

        addReminderUseCase.execute(
            object : DisposableSingleObserver<ReminderResponse.Add>() {
                override fun onSuccess(t: ReminderResponse.Add) {
                    added.onReminderAdded(t)
                }

                override fun onError(e: Throwable) {
                    // If TvApp.app is null or the check returns false, the failure ends here and
                    // the added callback is never invoked, so callers only hear about success.
                    if (TvApp.app?.checkErrorForNextApi("user/reminders") == true) {
                        addReminder(channel, rdatetime, added)
                    }
                }
            },
            AddReminderUseCase.Params(settingManager.sid, AddReminderRequest().apply {
                this?.channel = channel
                this?.rdatetime = rdatetime
            })
        )
    }

    fun deleteReminder(channel: String, rdatetime: String, deleted: OnReminderDeletedAction) {

        deleteReminderUseCase.execute(
            object : DisposableSingleObserver<String>() {
                override fun onSuccess(t: String) {
                    deleted.onReminderDeleted(t)
                }

                override fun onError(e: Throwable) {
                    if (TvApp.app?.checkErrorForNextApi("user/reminders") == true) {
                        deleteReminder(channel, rdatetime, deleted)
                    }
                }
            },
            DeleteReminderUseCase.Params(settingManager.sid, channel, rdatetime)
        )
    }
}
