/*
 * Callbacks a VodMainPresenter uses to deliver the category list and then the full VOD response to
 * the screen.
 */
package zalvovio.mobile.ui.presentation.content

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.VodMainCatResponse
import zalvovio.mobile.network.models.response.VodResponse

interface VodMainView : BaseContract.View {
    fun updateMainCat(model: VodMainCatResponse)
    fun updateFullResponse(model: VodResponse)
}
