/*
 * Drives the main screen's background requests: checking for an app update, fetching reminders,
 * system messages and user info, and deleting a reminder. Each public method passes an RxJava
 * single observer to its use case. On success, the observer sends the payload to the bound view;
 * for deletion it goes to a callback the caller supplies. On error, each method asks the view's
 * checkErrorForNextApi with an endpoint key and calls itself again when that returns true.
 * Otherwise the error is dropped. unbindView disposes every use case the presenter holds.
 */
package zalvovio.mobile.ui.presentation.general

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.interactor.general.GetSystemMsgUseCase
import zalvovio.mobile.network.interactor.login.GetUpdateUseCase
import zalvovio.mobile.network.interactor.login.LoadUserInfoUseCase
import zalvovio.mobile.network.interactor.reminders.DeleteReminderUseCase
import zalvovio.mobile.network.interactor.reminders.GetRemindersUseCase
import zalvovio.mobile.network.models.response.GetSystemMsgResponse
import zalvovio.mobile.network.models.response.GetUpdateResponse
import zalvovio.mobile.network.models.response.LoadUserResponse
import zalvovio.mobile.network.models.response.ReminderResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

/**
 * Any use case added to this constructor also needs a dispose call in unbindView. settingManager
 * supplies the sid sent with the reminder and user-info requests.
 */
class IsraelMainPresenter @Inject constructor(
    private val checkUpdateUseCase: GetUpdateUseCase,
    private val getRemindersUseCase: GetRemindersUseCase,
    private val deleteReminderUseCase: DeleteReminderUseCase,
    private val getSystemMsgUseCase: GetSystemMsgUseCase,
    private val loadUserInfoUseCase: LoadUserInfoUseCase,
    private val settingManager: SettingManager
) : BasePresenter<IsraelMainView>(), BaseContract.Presenter<IsraelMainView> {


    fun checkUpdate() {
        checkUpdateUseCase.execute(object : DisposableSingleObserver<GetUpdateResponse>() {
            override fun onSuccess(t: GetUpdateResponse) {
                view?.newVersionUpdate(t)
            }

            override fun onError(e: Throwable) {
                // With no bound view this comparison is false, so nothing retries and the failure
                // is ignored.
                if (view?.checkErrorForNextApi("apps/latest/android_mobile") == true) {
                    // Each retry builds a new observer, and there is no retry count, so repeats
                    // continue for as long as the view keeps answering true.
                    checkUpdate()
                }
            }
        }, GetUpdateUseCase.Params())
    }

    fun getReminders() {
        getRemindersUseCase.execute(object : DisposableSingleObserver<ReminderResponse.Get>() {
            override fun onSuccess(t: ReminderResponse.Get) {
                view?.updateReminders(t)
            }

            override fun onError(e: Throwable) {
                if (view?.checkErrorForNextApi("user/reminders") == true) {
                    getReminders()
                }
            }
        }, GetRemindersUseCase.Params(settingManager.getSid()))
    }

    fun getSystemMsg() {
        getSystemMsgUseCase.execute(object : DisposableSingleObserver<List<GetSystemMsgResponse>>() {
            override fun onSuccess(t: List<GetSystemMsgResponse>) {
                view?.updateSystemMsg(t)
            }

            override fun onError(e: Throwable) {
                if (view?.checkErrorForNextApi("notice.php") == true) {
                    getSystemMsg()
                }
            }
        })
    }

    fun loadUserInfo() {
        loadUserInfoUseCase.execute(object : DisposableSingleObserver<LoadUserResponse>() {
            override fun onSuccess(t: LoadUserResponse) {
                view?.updateUserInfo(t)
            }

            override fun onError(e: Throwable) {
                if (view?.checkErrorForNextApi("loaduser.php") == true) {
                    loadUserInfo()
                }
            }
        }, LoadUserInfoUseCase.Params(settingManager.getSid()))

    }

    /**
     * channel and rdatetime are sent unchanged on every retry, together with a freshly read sid.
     */
    fun deleteReminder(
        channel: String,
        rdatetime: String,
        deleted: OnReminderDeletedAction
    ) {
        deleteReminderUseCase.execute(object : DisposableSingleObserver<String>() {
            override fun onSuccess(t: String) {
                // The result goes to the caller's callback rather than the view, so success is
                // delivered even when no view is bound.
                deleted.onReminderDeleted(t)
            }

            override fun onError(e: Throwable) {
                // Uses the same "user/reminders" key as getReminders.
                if (view?.checkErrorForNextApi("user/reminders") == true) {
                    deleteReminder(channel, rdatetime, deleted)
                }
            }
        }, DeleteReminderUseCase.Params(settingManager.getSid(), channel, rdatetime))
    }

    override fun unbindView() {
        // The base class unbinds first, and only then are the five use cases disposed.
        super.unbindView()
        checkUpdateUseCase.dispose()
        getRemindersUseCase.dispose()
        getSystemMsgUseCase.dispose()
        loadUserInfoUseCase.dispose()
        deleteReminderUseCase.dispose()
    }
}
