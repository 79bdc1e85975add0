/*
 * Callbacks MoviePlayerPresenter uses to show movies, lists, favourite changes and ratings.
 */
package zalvovio.mobile.ui.presentation.players

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.PlayMovieResponse
import zalvovio.mobile.network.models.response.VodCatListResponse

interface MoviePlayerView : BaseContract.View {
    fun updateMovie(t: PlayMovieResponse)
    /**
     * Receives null when loading the list fails.
     */
    fun updateMovieList(response: VodCatListResponse?)
    fun favoriteAdded()
    fun favoriteDeleted()
    fun onBackPressed()
    fun rating(result: String)
}
