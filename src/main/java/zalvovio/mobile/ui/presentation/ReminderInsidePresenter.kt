/*
 * Deletes a reminder and loads channel info for a reminder through use cases, reporting to the
 * attached ReminderInsideView. Errors go to the view's checkErrorForNextApi; when that returns
 * true, the same method runs again with the same arguments, with no retry limit here. When no view
 * is attached, getView() gives null and view calls are skipped, which also means no retry.
 */
package zalvovio.mobile.ui.presentation

import io.reactivex.rxjava3.observers.DisposableSingleObserver
import israel14.androidradio.base.presenter.BasePresenter
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.interactor.general.GetChannelInfoUseCase
import zalvovio.mobile.network.interactor.reminders.DeleteReminderUseCase
import zalvovio.mobile.network.models.ReminderObject
import zalvovio.mobile.network.models.response.ChannelResponse
import zalvovio.mobile.tools.SettingManager
import javax.inject.Inject

class ReminderInsidePresenter @Inject constructor(
    private val deleteReminderUseCase: DeleteReminderUseCase,
    private val channelInfoUseCase: GetChannelInfoUseCase,
    private val settingManager: SettingManager
) : BasePresenter<ReminderInsideView>(), BaseContract.Presenter<ReminderInsideView>{

    fun deleteReminder(channel: String, rdatetime: String) {
        // The delete result is ignored on success; nothing is reported to the view.
        deleteReminderUseCase.execute(object : DisposableSingleObserver<String>() {
            override fun onSuccess(list: String) {
            }

            override fun onError(error: Throwable) {
                if (getView()?.checkErrorForNextApi("user/reminders") == true)
                    deleteReminder(channel, rdatetime)
            }

        }, DeleteReminderUseCase.Params(settingManager.sid, channel, rdatetime))

    }

    fun channelInfo(reminder: ReminderObject?) {
        // Progress is hidden in both callbacks, before any retry shows it again.
        getView()?.showProgress()
        channelInfoUseCase.execute(object : DisposableSingleObserver<ChannelResponse>() {
            override fun onSuccess(data: ChannelResponse) {
                getView()?.hideProgress()
                getView()?.updateChannel(data, reminder)
            }

            override fun onError(error: Throwable) {
                getView()?.hideProgress()
                if (getView()?.checkErrorForNextApi("channel") == true)
                    channelInfo(reminder)
            }

        }, GetChannelInfoUseCase.Params(reminder?.channel.toString(), null))
    }
}
