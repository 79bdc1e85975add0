/*
 * Callback that ReminderServicePresenter.getChannels calls with the fetched channel list.
 */
package zalvovio.mobile.ui.presentation

import zalvovio.mobile.network.models.response.ChannelResponse

interface OnReminderDownloaded {

    fun onReminderDownloaded(list: List<ChannelResponse>)
}
