/*
 * Callbacks through which IsraelMainPresenter delivers each successful load: update info,
 * reminders, the list of system messages and user info, alongside the base view's error check.
 */
package zalvovio.mobile.ui.presentation.general

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.GetSystemMsgResponse
import zalvovio.mobile.network.models.response.GetUpdateResponse
import zalvovio.mobile.network.models.response.LoadUserResponse
import zalvovio.mobile.network.models.response.ReminderResponse

interface IsraelMainView : BaseContract.View {
    fun newVersionUpdate(response: GetUpdateResponse)
    fun updateReminders(response: ReminderResponse.Get)
    fun updateSystemMsg(response: List<GetSystemMsgResponse>)
    fun updateUserInfo(response: LoadUserResponse)
}
