/*
 * View contract that receives a favorites response, possibly null, to display.
 */
package zalvovio.mobile.ui.fragments.content

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.FavoriteResponse

interface FavoriteView : BaseContract.View {
    fun updateList(model: FavoriteResponse?)
}
