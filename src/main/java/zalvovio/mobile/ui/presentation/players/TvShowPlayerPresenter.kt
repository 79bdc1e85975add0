/*
 * Connects a TV-show player screen to its network use cases. Each public method adjusts or builds
 * a request, starts a use case with an anonymous single-result observer, and reports the outcome
 * to the attached TvShowPlayerView. Progress is shown and hidden with the method name as the tag.
 * On failure, each method asks checkErrorForNextApi about its endpoint name and, when that returns
 * true, reruns itself with the same arguments.
 */
package zalvovio.mobile.ui.presentation.players

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.TvApp
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.extensions.secondsToUnixDate
import zalvovio.mobile.network.interactor.general.FavoriteUseCase
import zalvovio.mobile.network.interactor.general.GetVodSubUseCase
import zalvovio.mobile.network.interactor.general.LoadTvShowUseCase
import zalvovio.mobile.network.interactor.general.RatingUseCase
import zalvovio.mobile.network.interactor.reminders.SetVodTimeUseCase
import zalvovio.mobile.network.models.request.VodTimeRequest
import zalvovio.mobile.network.models.request.get.CatListRequest
import zalvovio.mobile.network.models.request.get.FavoriteRequest
import zalvovio.mobile.network.models.request.get.LoadVodRequest
import zalvovio.mobile.network.models.request.get.RatingRequest
import zalvovio.mobile.network.models.response.FavoriteResponse
import zalvovio.mobile.network.models.response.PlayTvShowResponse
import zalvovio.mobile.network.models.response.VodCatListResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

/**
 * settingManager supplies the locale and sid put into outgoing requests. Calls on the nullable
 * view from BasePresenter are skipped while no view is attached.
 */
class TvShowPlayerPresenter @Inject constructor(
    private val favoriteUseCase: FavoriteUseCase,
    private val ratingUseCase: RatingUseCase,
    private val loadTvShowUseCase: LoadTvShowUseCase,
    private val getVodSubUseCase: GetVodSubUseCase,
    private val setVodTimeUseCase: SetVodTimeUseCase,
    private val settingManager: SettingManager
)
    : BasePresenter<TvShowPlayerView>(), BaseContract.Presenter<TvShowPlayerView> {

    /**
     * Progress is shown and hidden only when progressOff is true, so passing false runs the load
     * with no indicator.
     */
    fun getTvShows(catListRequest: CatListRequest?, progressOff: Boolean) {
        if(progressOff) view?.showProgress("getTvShows")
        // A null request stays null: no locale is set, and null is passed on in the Params.
        catListRequest?.locale = settingManager.langName
        getVodSubUseCase.execute(object: DisposableSingleObserver<VodCatListResponse>(){
            override fun onSuccess(t: VodCatListResponse) {
                // The list reaches the view only when checkCustomErrors accepts both the response
                // error and its endTime converted from seconds.
                if(view?.checkCustomErrors(t.error, secondsToUnixDate(t.endTime)) == true) {
                    view?.updateTvShowList(t)
                }
                if(progressOff) view?.hideProgress("getTvShows")
            }

            override fun onError(e: Throwable) {
                if(progressOff) view?.hideProgress("getTvShows")
                if(view?.checkErrorForNextApi("vodcatelist.php") == true){
                    getTvShows(catListRequest, progressOff)
                }
                else{
                    // The view receives a null list before the error dialog. Retry reruns
                    // getTvShows with the original arguments, and Cancel calls onBackPressed.
                    view?.updateTvShowList(null)
                    view?.onErrorListener(e,
                        object:BaseContract.OnErrorRetry{
                            override fun onErrorRetry() {
                                getTvShows(catListRequest, progressOff)
                            }
                        },
                        object:BaseContract.OnErrorCancel{
                            override fun onErrorCancel() {
                                view?.onBackPressed()
                            }
                        })
                }
            }

        },
            GetVodSubUseCase.Params(catListRequest))
    }

    /**
     * Follows the same flow as getTvShows, except that progress is always shown and no null update
     * is sent on final failure.
     */
    fun loadTvShow(request: LoadVodRequest?){
        view?.showProgress("loadTvShow")

        request?.locale = settingManager.langName
        loadTvShowUseCase.execute(object : DisposableSingleObserver<PlayTvShowResponse>(){
            override fun onSuccess(t: PlayTvShowResponse) {
                if(view?.checkCustomErrors(t.error, secondsToUnixDate(t.endTime)) == true) {
                    view?.updateTvShow(t)
                }
                view?.hideProgress("loadTvShow")
               }

            override fun onError(e: Throwable) {
                view?.hideProgress("loadTvShow")
                if(view?.checkErrorForNextApi("loadvod2.php") == true){
                    loadTvShow(request)
                }
                else {
                    view?.onErrorListener(e,
                        object:BaseContract.OnErrorRetry{
                            override fun onErrorRetry() {
                                loadTvShow(request)
                            }
                        },
                        object:BaseContract.OnErrorCancel{
                            override fun onErrorCancel() {
                                view?.onBackPressed()
                            }
                        })
                }
            }

        }, LoadTvShowUseCase.Params(request))
    }

    /**
     * isAdd only selects which view callback fires on success. The request goes out unchanged,
     * with no locale added. A failure that checkErrorForNextApi rejects ends after the progress is
     * hidden.
     */
    fun favoriteCall(favoriteRequest: FavoriteRequest?, isAdd:Boolean){
        view?.showProgress("favoriteCall")
        favoriteUseCase.execute(object : DisposableSingleObserver<FavoriteResponse>(){
            override fun onSuccess(t: FavoriteResponse) {
                if(isAdd) view?.favoriteAdded()
                else{
                    view?.favoriteDeleted()
                }
                view?.hideProgress("favoriteCall")
            }
            override fun onError(e: Throwable) {
                view?.hideProgress("favoriteCall")
                if(view?.checkErrorForNextApi("myfav.php") == true){
                    favoriteCall(favoriteRequest, isAdd)
                }
            }
        }, FavoriteUseCase.Params(favoriteRequest))
    }

    /**
     * Sends a playback position without progress or view updates, and ignores the result. Each
     * call, retries included, builds a new request from vodId, position and the current sid.
     */
    fun setVodTime(vodId: String?, position: String?) {
        setVodTimeUseCase.execute(object : DisposableSingleObserver<String>(){
            override fun onSuccess(t: String) {

            }

            override fun onError(e: Throwable) {
                // The check goes through the application object, not the view, and the endpoint
                // name includes the id, so vodId "42" gives "user/position/vod/42".
                if(TvApp.app?.checkErrorForNextApi("user/position/vod/$vodId") == true)
                    setVodTime(vodId, position)
            }

        }, SetVodTimeUseCase.Params(VodTimeRequest().apply {
            this.vodId = vodId
            sid = settingManager.sid
            this.position = Position().apply{
                this.position = position
            }
        }))
    }

    /**
     * On success the progress is hidden and the returned string goes to rating.
     */
    fun setRating(request: RatingRequest?) {
        view?.showProgress("setRating")
        ratingUseCase.execute(object : DisposableSingleObserver<String>(){
            override fun onSuccess(t: String) {
                view?.hideProgress("setRating")
                view?.rating(t)
            }

            override fun onError(e: Throwable) {
                view?.hideProgress("setRating")
                if(view?.checkErrorForNextApi("star.php") == true){
                    setRating(request)
                }
            }
        }, RatingUseCase.Params(request))
    }
}
