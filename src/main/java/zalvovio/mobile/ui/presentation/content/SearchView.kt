/*
 * This is the single callback for search results; it receives null when the request failed.
 */
package zalvovio.mobile.ui.presentation.content

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.SearchResponse

interface SearchView : BaseContract.View {

    fun updateSearch(model: SearchResponse?)

}
