/*
 * View contract that receives the fetched channel together with the reminder it was requested for.
 */
package zalvovio.mobile.ui.presentation

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.ReminderObject
import zalvovio.mobile.network.models.response.ChannelResponse

interface ReminderInsideView: BaseContract.View {

    fun updateChannel(channel: ChannelResponse, reminder: ReminderObject?)
}
