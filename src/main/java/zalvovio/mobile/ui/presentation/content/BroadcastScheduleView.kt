/*
 * View contract for the schedule screen: a nullable channel list, and schedule lists grouped under
 * string keys.
 */
package zalvovio.mobile.ui.presentation.content

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.BroadcastScheduleObject
import zalvovio.mobile.network.models.response.GetChannelsResponse

interface BroadcastScheduleView : BaseContract.View {
    fun updateList(response: GetChannelsResponse?)
    fun updateSchedule(scheduleResponse: Map<String, List<BroadcastScheduleObject>>)
}
