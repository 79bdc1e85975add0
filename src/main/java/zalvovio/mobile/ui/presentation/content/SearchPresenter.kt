/*
 * Runs a search through SearchUseCase and reports the result to a SearchView. A successful
 * response is shown only when the view's checkCustomErrors accepts its errorcode. A failure either
 * reissues the same request or passes null to the view and then reports the error with a retry.
 */
package zalvovio.mobile.ui.presentation.content

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.interactor.general.SearchUseCase
import zalvovio.mobile.network.models.request.get.SearchRequest
import zalvovio.mobile.network.models.response.SearchResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class SearchPresenter @Inject constructor(
    private val searchUseCase: SearchUseCase,
    private val settingManager: SettingManager
) :
    BasePresenter<SearchView>(),
    BaseContract.Presenter<SearchView> {

    fun search(request: SearchRequest) {
        view?.showProgress()
        searchUseCase.execute(object : DisposableSingleObserver<SearchResponse>() {
            override fun onSuccess(t: SearchResponse) {
                view?.hideProgress()
                if (view?.checkCustomErrors(t.errorcode, "") == true
                ) {
                    view?.updateSearch(t)
                }
            }

            override fun onError(e: Throwable) {
                view?.hideProgress()
                if (view?.checkErrorForNextApi("search.php") == true) search(request)
                else {
                    // The view gets null before the error callback, so updateSearch must accept a
                    // missing result. This is the only path that sends null.
                    view?.updateSearch(null)
                    view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            search(request)
                        }
                    })
                }
            }
        }, SearchUseCase.Params(request))
    }
}
