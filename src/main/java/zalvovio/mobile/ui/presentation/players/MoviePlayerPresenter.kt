/*
 * Presenter for the movie player. It loads category movie lists and single movies, adds or removes
 * favourites, stores the playback position and sends ratings, each through its own use case. Calls
 * that show progress tag it with their own method name and hide it under the same tag. Failures
 * are first passed to checkErrorForNextApi, and a true result repeats the call with the same
 * arguments. Only getMovies and loadMovie go on to offer retry and cancel. Cancel sends the view
 * back.
 */
package zalvovio.mobile.ui.presentation.players

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.TvApp
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.extensions.secondsToUnixDate
import zalvovio.mobile.network.interactor.general.FavoriteUseCase
import zalvovio.mobile.network.interactor.general.GetVodSubUseCase
import zalvovio.mobile.network.interactor.general.LoadMovieUseCase
import zalvovio.mobile.network.interactor.general.RatingUseCase
import zalvovio.mobile.network.interactor.reminders.SetVodTimeUseCase
import zalvovio.mobile.network.models.request.VodTimeRequest
import zalvovio.mobile.network.models.request.get.CatListRequest
import zalvovio.mobile.network.models.request.get.FavoriteRequest
import zalvovio.mobile.network.models.request.get.LoadVodRequest
import zalvovio.mobile.network.models.request.get.RatingRequest
import zalvovio.mobile.network.models.response.FavoriteResponse
import zalvovio.mobile.network.models.response.PlayMovieResponse
import zalvovio.mobile.network.models.response.VodCatListResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class MoviePlayerPresenter @Inject constructor(private val favoriteUseCase: FavoriteUseCase,
                                               private val ratingUseCase: RatingUseCase,
                                               private val plaMovieUseCase: LoadMovieUseCase,
                                               private val getVodSubUseCase: GetVodSubUseCase,
                                               private val setVodTimeUseCase: SetVodTimeUseCase,
                                               private val settingManager: SettingManager) : BasePresenter<MoviePlayerView>(), BaseContract.Presenter<MoviePlayerView> {

    fun getMovies(catListRequest: CatListRequest?) {
        view?.showProgress("getMovies")
        getVodSubUseCase.execute(object : DisposableSingleObserver<VodCatListResponse>() {
            override fun onSuccess(t: VodCatListResponse) {
                view?.hideProgress("getMovies")
                view?.updateMovieList(t)
            }

            override fun onError(e: Throwable) {
                view?.hideProgress("getMovies")
                if (view?.checkErrorForNextApi("vodcatelist.php") == true) {
                    getMovies(catListRequest)
                } else {
                    // The list is cleared with null before the error dialog, so the screen does
                    // not keep stale items.
                    view?.updateMovieList(null)
                    view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            getMovies(catListRequest)
                        }
                    }, object : BaseContract.OnErrorCancel {
                        // Cancelling the error dialog leaves the screen through the view's
                        // onBackPressed.
                        override fun onErrorCancel() {
                            view?.onBackPressed()
                        }
                    })
                }
            }
        }, GetVodSubUseCase.Params(catListRequest))
    }

    fun loadMovie(request: LoadVodRequest?) {
        view?.showProgress("loadMovie")
        plaMovieUseCase.execute(object : DisposableSingleObserver<PlayMovieResponse>() {
            override fun onSuccess(t: PlayMovieResponse) {
                // The response can succeed at transport level and still carry an error. endTime,
                // in seconds, is converted with secondsToUnixDate, and the movie is shown only
                // when the view's check returns true. Progress is hidden in either case.
                if (view?.checkCustomErrors(t.error, secondsToUnixDate(t.endTime)) == true) {
                    view?.updateMovie(t)
                }
                view?.hideProgress("loadMovie")
            }

            override fun onError(e: Throwable) {
                view?.hideProgress("loadMovie")
                if (view?.checkErrorForNextApi("loadvod.php") == true) {
                    loadMovie(request)
                } else {
                    view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            loadMovie(request)
                        }
                    }, object : BaseContract.OnErrorCancel {
                        override fun onErrorCancel() {
                            view?.onBackPressed()
                        }
                    })
                }
            }
        }, LoadMovieUseCase.Params(request))
    }

    fun favoriteCall(favoriteRequest: FavoriteRequest?, isAdd : Boolean) {
        view?.showProgress("favoriteCall")
        favoriteUseCase.execute(object : DisposableSingleObserver<FavoriteResponse>() {
            override fun onSuccess(t: FavoriteResponse) {
                // The response body is not read; isAdd alone decides which view callback fires.
                if (isAdd) {
                    view?.favoriteAdded()
                } else {
                    view?.favoriteDeleted()
                }
                view?.hideProgress("favoriteCall")
            }

            override fun onError(e: Throwable) {
                view?.hideProgress("favoriteCall")
                // When the next-API check is false, the failure ends here: progress is hidden and
                // no error is shown.
                if (view?.checkErrorForNextApi("myfav.php") == true) favoriteCall(favoriteRequest, isAdd)
            }
        }, FavoriteUseCase.Params(favoriteRequest))
    }

    /**
     * Runs without progress or view callbacks, and reports errors through TvApp.app rather than
     * the view, so it does not depend on a bound view. Success is ignored.
     */
    fun setVodTime(vodId: String?, position: String?) {
        setVodTimeUseCase.execute(object : DisposableSingleObserver<String>() {
            override fun onSuccess(t: String) {
            }

            override fun onError(e: Throwable) {
                // The endpoint key includes the id; for vodId "42" it is "user/position/vod/42".
                if (TvApp.app?.checkErrorForNextApi("user/position/vod/${vodId}") == true) {
                    setVodTime(vodId, position)
                }
            }
        }, SetVodTimeUseCase.Params(VodTimeRequest().apply {
            this.vodId = vodId
            sid = settingManager.getSid()
            this.position = Position().apply {
                this.position = position
            }
        }))
    }

    fun setRating(request: RatingRequest?) {
        view?.showProgress("setRating")
        ratingUseCase.execute(object : DisposableSingleObserver<String>() {
            override fun onSuccess(t: String) {
                view?.hideProgress("setRating")
                // The raw string result is passed unchanged to the view.
                view?.rating(t)
            }

            override fun onError(e: Throwable) {
                view?.hideProgress("setRating")
                // As with favourites, a failure not accepted by checkErrorForNextApi only hides
                // progress.
                if (view?.checkErrorForNextApi("star.php") == true) setRating(request)
            }
        }, RatingUseCase.Params(request))
    }
}
