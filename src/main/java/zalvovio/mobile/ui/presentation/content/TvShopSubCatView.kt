/*
 * Receives the subcategory response on success; it is not called when the request fails.
 */
package zalvovio.mobile.ui.presentation.content

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.VodSubCatResponse

interface TvShopSubCatView : BaseContract.View {
    fun updateSubCat(category: VodSubCatResponse)
}
