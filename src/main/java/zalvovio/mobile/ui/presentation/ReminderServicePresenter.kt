/*
 * Fetches channel info and deletes reminders without a bound view, sending each result to a
 * listener passed with the call. On error, TvApp.app?.checkErrorForNextApi decides whether to
 * retry. When it returns true, the same method runs again with the same arguments. Otherwise, the
 * listener gets no callback.
 */
package zalvovio.mobile.ui.presentation

import io.reactivex.rxjava3.observers.DisposableSingleObserver
import zalvovio.mobile.TvApp
import zalvovio.mobile.network.interactor.general.GetChannelsInfoUseCase
import zalvovio.mobile.network.interactor.reminders.DeleteReminderUseCase
import zalvovio.mobile.network.models.request.get.BaseGetRequest
import zalvovio.mobile.network.models.response.ChannelResponse
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.presentation.general.OnReminderDeletedAction
import javax.inject.Inject

class ReminderServicePresenter @Inject constructor(
    private val getChannelsInfoUseCase: GetChannelsInfoUseCase,
    private val deleteReminderUseCase: DeleteReminderUseCase,
    private val settingManager: SettingManager
) {

    fun getChannels(channels: List<String>, fragment: OnReminderDownloaded) {
        getChannelsInfoUseCase.execute(object : DisposableSingleObserver<List<ChannelResponse>>() {
            override fun onSuccess(list: List<ChannelResponse>) {
                fragment.onReminderDownloaded(list)
            }

            override fun onError(error: Throwable) {
                // A null TvApp.app counts as false, so no retry happens.
                if (TvApp.app?.checkErrorForNextApi("channel") == true)
                    getChannels(channels, fragment)
            }

        }, GetChannelsInfoUseCase.Params(BaseGetRequest().apply { sid = settingManager.sid }, channels))
    }

    fun deleteReminder(channel: String, rdatetime: String, fragment: OnReminderDeletedAction) {
        deleteReminderUseCase.execute(object : DisposableSingleObserver<String>() {
            override fun onSuccess(list: String) {
                fragment.onReminderDeleted(list)
            }

            override fun onError(error: Throwable) {
                if (TvApp.app?.checkErrorForNextApi("user/reminders") == true)
                    deleteReminder(channel, rdatetime, fragment)
            }

        }, DeleteReminderUseCase.Params(settingManager.sid, channel, rdatetime))

    }

    /**
     * Both getters return the same injected SettingManager instance.
     */
    fun getSettingManager(): SettingManager {
        return settingManager
    }

    fun getSettings(): SettingManager {
        return settingManager
    }
}
