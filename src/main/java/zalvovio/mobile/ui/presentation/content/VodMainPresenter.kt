/*
 * Loads the VOD screen for a VodMainView in two calls. getMainCategories hands the category list
 * to updateMainCat. getSubCategories sends a list of sub-category requests and hands the combined
 * VodResponse to updateFullResponse. Each call shows progress under a string key and hides it
 * under the same key. A failure, thrown by the use case or marked by an error field of "1" in the
 * payload, goes to checkErrorForNextApi with an endpoint name. On true the call is repeated;
 * otherwise onErrorListener gets a callback that repeats it.
 */
package zalvovio.mobile.ui.presentation.content

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.interactor.general.MainCategoriesUseCase
import zalvovio.mobile.network.interactor.general.MainVodUseCase
import zalvovio.mobile.network.interactor.general.VodNewUseCase
import zalvovio.mobile.network.models.request.get.BaseGetRequest
import zalvovio.mobile.network.models.request.get.VodSubCatRequest
import zalvovio.mobile.network.models.response.VodMainCatResponse
import zalvovio.mobile.network.models.response.VodResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class VodMainPresenter @Inject constructor(
    private val vodNewUseCase: VodNewUseCase,
    private val mainCategoriesUseCase: MainCategoriesUseCase,
    private val mainVodUseCase: MainVodUseCase,
    private val settingManager: SettingManager
) : BasePresenter<VodMainView>(), BaseContract.Presenter<VodMainView> {

    /**
     * Each retry is a fresh call, so progress is shown again and a new observer subscribes. How
     * often this repeats depends only on what the view returns.
     */
    fun getMainCategories() {
        view?.showProgress("getMainCategories")
        mainCategoriesUseCase.execute(object :
            DisposableSingleObserver<VodMainCatResponse>() {
            override fun onSuccess(t: VodMainCatResponse) {
                view?.updateMainCat(t)
                view?.hideProgress("getMainCategories")
            }

            override fun onError(e: Throwable) {
                view?.hideProgress("getMainCategories")
                // Comparing with true treats a detached (null) view the same as false.
                if (view?.checkErrorForNextApi("vodcatemain.php") == true) {
                    getMainCategories()
                } else {
                    view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            getMainCategories()
                        }

                    })
                }
            }
        }, MainCategoriesUseCase.Params(BaseGetRequest()))
    }

    /**
     * The request list is captured in each observer, so every retry path resends the same list.
     */
    fun getSubCategories(vodSubCatRequest: List<VodSubCatRequest>) {
        view?.showProgress("getSubCategories")
        mainVodUseCase.execute(object : DisposableSingleObserver<VodResponse>() {
            override fun onSuccess(t: VodResponse) {

                view?.hideProgress("getSubCategories")

                // The loop checks every entry even after a match. For three entries where only the
                // second has error "1", hasError still ends true and the whole payload counts as
                // failed.
                t.subCategories?.let {
                    var hasError = false
                    for (response in it) {
                        if (response.error != null && response.error == "1") {
                            hasError = true
                        }
                    }
                    if (hasError) {
                        if (view?.checkErrorForNextApi("vodcatesubs.php") == true) {
                            getSubCategories(vodSubCatRequest)
                        } else {
                            // An Exception with an empty message is passed because this failure
                            // comes from the payload, not from a throw.
                            view?.onErrorListener(
                                Exception(""),
                                object : BaseContract.OnErrorRetry {
                                    override fun onErrorRetry() {
                                        getSubCategories(vodSubCatRequest)
                                    }
                                })
                        }
                        // Because let is inline, this return leaves onSuccess. vodNewResponse is
                        // then not checked and updateFullResponse is not called.
                        return
                    }
                }

                // This is checked only after the sub-categories pass. A null vodNewResponse or a
                // null subCategories skips its check.
                t.vodNewResponse?.let {
                    if (it.error != null && it.error == "1") {
                        if (view?.checkErrorForNextApi("vodnew.php") == true) {
                            getSubCategories(vodSubCatRequest)
                        } else {
                            view?.onErrorListener(
                                Exception(""),
                                object : BaseContract.OnErrorRetry {
                                    override fun onErrorRetry() {
                                        getSubCategories(vodSubCatRequest)
                                    }
                                })
                        }
                        return
                    }
                }
                // Reached only when neither part carries error "1". Progress was already hidden
                // before the checks.
                view?.updateFullResponse(t)
            }

            override fun onError(e: Throwable) {
                view?.hideProgress("getSubCategories")
                if (view?.checkErrorForNextApi("vodcatemain.php") == true) {
                    getSubCategories(vodSubCatRequest)
                } else {
                    view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            getSubCategories(vodSubCatRequest)
                        }

                    })
                }
            }
        }, MainVodUseCase.Params(null, vodSubCatRequest))
    }
}
