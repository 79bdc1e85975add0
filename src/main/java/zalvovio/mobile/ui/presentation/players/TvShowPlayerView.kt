/*
 * Callbacks the TV-show presenter drives: list and show results, favorite outcome, rating string,
 * and leaving after a cancelled error.
 */
package zalvovio.mobile.ui.presentation.players

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.PlayTvShowResponse
import zalvovio.mobile.network.models.response.VodCatListResponse

interface TvShowPlayerView: BaseContract.View{
    fun updateTvShowList(response: VodCatListResponse?)
    fun updateTvShow(t: PlayTvShowResponse)
    fun onBackPressed()
    fun favoriteAdded()
    fun favoriteDeleted()
    fun rating(result: String)
}
