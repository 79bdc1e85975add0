/*
 * View contract that receives a channel response, or null after a failed load.
 */
package zalvovio.mobile.ui.presentation.content

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.GetChannelsResponse

interface ChannelView : BaseContract.View {
    fun updateList(model: GetChannelsResponse?)
}
