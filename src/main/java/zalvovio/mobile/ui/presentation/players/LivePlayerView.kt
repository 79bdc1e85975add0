/*
 * Screen contract for the live player: channel lists, recordings, live streams, schedules, week
 * days, favourite changes and back navigation arrive through these callbacks.
 */
package zalvovio.mobile.ui.presentation.players

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.BroadcastScheduleObject
import zalvovio.mobile.network.models.response.BroadcastResponse
import zalvovio.mobile.network.models.response.GetChannelsResponse
import zalvovio.mobile.network.models.response.LoadLiveResponse
import zalvovio.mobile.network.models.response.LoadRecordResponse
import zalvovio.mobile.network.models.response.WeekDaysResponse

interface LivePlayerView : BaseContract.View {
    /**
     * The channel response is nullable, unlike the other payloads.
     */
    fun updateList(response: GetChannelsResponse?)
    fun loadRecord(t: LoadRecordResponse)
    fun favoriteAdded()
    fun favoriteDeleted()
    fun updateRecordSchedule(broadcast: BroadcastResponse)
    fun updateSchedule(scheduleResponse: List<BroadcastScheduleObject>)
    /**
     * playWithPause is passed through so the view decides how playback starts.
     */
    fun updateLive(t: LoadLiveResponse, playWithPause: Boolean)
    fun weekDayUpdate(t: WeekDaysResponse)
    fun onBackPressed()
}
