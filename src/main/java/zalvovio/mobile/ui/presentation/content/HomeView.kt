/*
 * These are the callbacks HomePresenter drives: the two data updates and the no-network screen.
 */
package zalvovio.mobile.ui.presentation.content

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.HomeResponse
import zalvovio.mobile.network.models.response.VodNewResponse

interface HomeView : BaseContract.View {
    fun updateHomeItems(t: HomeResponse)
    fun updateVodNew(t: VodNewResponse)
    fun showNoNetwork()
}
