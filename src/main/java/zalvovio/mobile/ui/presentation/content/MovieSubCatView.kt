/*
 * Receives the movie list once the response passes the view's custom error check.
 */
package zalvovio.mobile.ui.presentation.content

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.VodCatListResponse

interface MovieSubCatView : BaseContract.View {
    fun updateMovieList(model: VodCatListResponse)
}
