/*
 * Callbacks for a view that shows download progress and speed, ping results with their URL, the
 * average values and a server list, all given as preformatted strings.
 */
package zalvovio.mobile.ui.presentation.general

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.ServersResponse

interface SpeedTestView: BaseContract.View {
    fun updateDownload(progress: Int, speed: String)
    fun finishDownload(id: Int)
    fun goNextIteration()
    fun setAverageSpeed(speed: String)
    fun updateServers(data: List<ServersResponse>)
    fun updatePing(ping: String, url: String)
    fun setAveragePing(ping: String)
}
