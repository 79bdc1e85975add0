/*
 * Loads the home screen data for a HomeView through two independent requests, one to the
 * home-items use case and one to the new-VOD use case. Each method shows progress, runs its use
 * case with an RxJava single observer, and on a result hides progress and hands the response to
 * the view. A failure is sent first to the view's checkErrorForNextApi, then to the no-network
 * screen, and otherwise to an error callback that offers a retry.
 */
package zalvovio.mobile.ui.presentation.content

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.exception.NoNetworkException
import zalvovio.mobile.network.exception.ServerUnreachableException
import zalvovio.mobile.network.interactor.general.GetHomeItemsUseCase
import zalvovio.mobile.network.interactor.general.VodNewUseCase
import zalvovio.mobile.network.models.request.get.BaseGetRequest
import zalvovio.mobile.network.models.request.get.HomeGetRequest
import zalvovio.mobile.network.models.response.HomeResponse
import zalvovio.mobile.network.models.response.VodNewResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

/**
 * settingManager supplies the session id for the home request; getVodNew does not read it.
 */
class HomePresenter @Inject constructor(
    private val settingManager: SettingManager,
    private val getHomeItemsUseCase: GetHomeItemsUseCase,
    private val getVodNewUseCase: VodNewUseCase
) :
    BasePresenter<HomeView>(),
    BaseContract.Presenter<HomeView> {

    /**
     * On failure, if the view's checkErrorForNextApi returns true for "apps/homepage", the whole
     * request is issued again. Otherwise NoNetworkException and ServerUnreachableException switch
     * to the no-network view, and any other error goes to onErrorListener with a retry that calls
     * this method again.
     */
    fun getHomeItems() {
        view?.showProgress()
        getHomeItemsUseCase.execute(
            object : DisposableSingleObserver<HomeResponse>() {
                override fun onSuccess(t: HomeResponse) {
                    view?.hideProgress()
                    view?.updateHomeItems(t)
                }

                override fun onError(e: Throwable) {
                    view?.hideProgress()
                    when {
                        // Comparing with true makes a detached (null) view count as false.
                        view?.checkErrorForNextApi("apps/homepage") == true -> getHomeItems()
                        e is NoNetworkException || e is ServerUnreachableException -> view?.showNoNetwork()
                        else -> view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                            override fun onErrorRetry() {
                                getHomeItems()
                            }
                        })
                    }
                }
            }, GetHomeItemsUseCase.Params(
                HomeGetRequest().apply {
                    // The sections are sent as one comma-separated string, exactly as written
                    // here, so edit this list to change which sections are requested.
                    sections =
                        "posters,continue:episodes,continue:movies,continue:records,popular:records:10,popular:episodes:10,popular:movies:10,new"
                    // A new request is built on each call, so a retry reads the current
                    // settingManager.sid.
                    sid = settingManager.sid
                }
            )
        )
    }

    /**
     * This follows the same flow as getHomeItems, keyed on "vodnew.php", with a fresh
     * BaseGetRequest.
     */
    fun getVodNew() {
        view?.showProgress()
        getVodNewUseCase.execute(object : DisposableSingleObserver<VodNewResponse>() {
            override fun onSuccess(t: VodNewResponse) {
                view?.hideProgress()
                view?.updateVodNew(t)
            }

            override fun onError(e: Throwable) {
                view?.hideProgress()
                when {
                    view?.checkErrorForNextApi("vodnew.php") == true -> getVodNew()
                    e is NoNetworkException || e is ServerUnreachableException -> view?.showNoNetwork()
                    else -> view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            getVodNew()
                        }
                    })
                }
            }
        }, VodNewUseCase.Params(BaseGetRequest()))
    }
}
