/*
 * Loads and changes favorites through a single FavoriteUseCase. Both calls write the session id
 * from SettingManager into the caller's request before running it, so a retry sends the same
 * object again with the sid refreshed. getFavorites passes results to the view's list after
 * checkCustomErrors. favorite reports its outcome through an OnFavoriteAction callback instead of
 * the view.
 */
package zalvovio.mobile.ui.presentation.content

import io.reactivex.rxjava3.observers.DisposableSingleObserver
import israel14.androidradio.base.presenter.BasePresenter
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.extensions.secondsToUnixDate
import zalvovio.mobile.network.interactor.general.FavoriteUseCase
import zalvovio.mobile.network.models.request.get.FavoriteRequest
import zalvovio.mobile.network.models.response.FavoriteResponse
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.fragments.content.FavoriteView
import javax.inject.Inject

class FavoritePresenter @Inject constructor(
    private val favoriteUseCase: FavoriteUseCase,
    private val settingManager: SettingManager
) : BasePresenter<FavoriteView>(), BaseContract.Presenter<FavoriteView> {

    fun getFavorites(request: FavoriteRequest) {
        // This mutates the request object the caller passed in, and it happens again on each
        // retry.
        request.sid = settingManager.sid
        getView()?.showProgress()
        favoriteUseCase.execute(object : DisposableSingleObserver<FavoriteResponse>() {
            override fun onSuccess(t: FavoriteResponse) {
                getView()?.run {
                    // The list is updated only when checkCustomErrors returns true; progress is
                    // hidden afterwards in either case.
                    if(checkCustomErrors(t.error, t.endTime.secondsToUnixDate())) {
                        getView()?.updateList(t)
                    }
                }
                getView()?.hideProgress()
            }
            override fun onError(e: Throwable) {
                getView()?.hideProgress()
                getView()?.run {
                    // True repeats the load with the same request; false gives the view a null
                    // list and shows the error with a retry.
                    if(checkErrorForNextApi("myfav.php")) {
                        getFavorites(request)
                    }else {
                        updateList(null)
                        onErrorListener(e, object : BaseContract.OnErrorRetry {
                            override fun onErrorRetry() {
                                getFavorites(request)
                            }
                        })
                    }
                }
            }
        }, FavoriteUseCase.Params(request))
    }

    /**
     * The delete flag only chooses which callback fires on success; this method does not put it
     * into the request.
     */
    fun favorite(request: FavoriteRequest, delete: Boolean, onFavoriteAction: OnFavoriteAction) {
        request.sid = settingManager.sid
        getView()?.showProgress()
        favoriteUseCase.execute(object : DisposableSingleObserver<FavoriteResponse>() {
            override fun onSuccess(t: FavoriteResponse) {
                getView()?.hideProgress()
                // The response is not passed through checkCustomErrors here, so any successful
                // reply counts as done.
                delete.let {
                    if(it) onFavoriteAction.favoriteDeleted() else onFavoriteAction.favoriteAdded()
                }
            }
            // On failure no OnFavoriteAction callback fires and no error is shown; the call is
            // repeated with the same arguments only when checkErrorForNextApi returns true.
            override fun onError(e: Throwable) {
                getView()?.run {
                    if(checkErrorForNextApi("myfav.php")) {
                        favorite(request,delete, onFavoriteAction)
                    }
                }
                getView()?.hideProgress()
            }
        }, FavoriteUseCase.Params(request))
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the outcome it
     * needs.
     */
    interface OnFavoriteAction {
        fun favoriteAdded() {}
        fun favoriteDeleted() {}
    }
}
