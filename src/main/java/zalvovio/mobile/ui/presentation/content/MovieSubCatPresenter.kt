/*
 * Loads one movie category list for a MovieSubCatView through GetVodSubUseCase. On success the
 * view checks the response's error and end time before the list is shown. On failure the view may
 * ask for the same request to be resent; otherwise it gets the error together with a retry.
 */
package zalvovio.mobile.ui.presentation.content

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.extensions.secondsToUnixDate
import zalvovio.mobile.network.interactor.general.GetVodSubUseCase
import zalvovio.mobile.network.models.request.get.CatListRequest
import zalvovio.mobile.network.models.response.VodCatListResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class MovieSubCatPresenter @Inject constructor(
    private val getVodSubUseCase: GetVodSubUseCase,
    private val settingManager: SettingManager
) :
    BasePresenter<MovieSubCatView>(),
    BaseContract.Presenter<MovieSubCatView> {

    /**
     * Every retry resends the same CatListRequest instance the caller passed in. On success,
     * progress is hidden only after the view has been updated.
     */
    fun getMovieList(catListRequest: CatListRequest) {
        view?.showProgress()
        getVodSubUseCase.execute(object : DisposableSingleObserver<VodCatListResponse>() {
            override fun onSuccess(t: VodCatListResponse) {
                // endTime is converted with secondsToUnixDate before the view checks it, and the
                // list is shown only when checkCustomErrors returns true.
                if (view?.checkCustomErrors(t.error, t.endTime.secondsToUnixDate()) == true) {
                    view?.updateMovieList(t)
                }
                view?.hideProgress()
            }

            override fun onError(e: Throwable) {
                view?.hideProgress()
                if (view?.checkErrorForNextApi("vodcatelist.php") == true) {
                    getMovieList(catListRequest)
                } else {
                    view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            getMovieList(catListRequest)
                        }
                    })
                }
            }
        }, GetVodSubUseCase.Params(catListRequest))
    }
}
