/*
 * Loads subcategories for a TvShopSubCatView through VodSubCategoriesUseCase, after the request is
 * stamped with the current language name from SettingManager.
 */
package zalvovio.mobile.ui.presentation.content

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.interactor.general.VodSubCategoriesUseCase
import zalvovio.mobile.network.models.request.get.VodSubCatRequest
import zalvovio.mobile.network.models.response.VodSubCatResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class TvShopSubCatPresenter @Inject constructor(
    private val vodSubCategoriesUseCase: VodSubCategoriesUseCase,
    private val settingManager: SettingManager
) :
    BasePresenter<TvShopSubCatView>(),
    BaseContract.Presenter<TvShopSubCatView> {

    fun getSubCategories(vodSubCatRequest: VodSubCatRequest) {
        view?.showProgress()
        // The locale is written into the caller's own request object, so the caller sees the
        // change, and each retry reads langName again.
        vodSubCatRequest.locale = settingManager.langName
        vodSubCategoriesUseCase.execute(object :
            DisposableSingleObserver<VodSubCatResponse>() {
            override fun onSuccess(t: VodSubCatResponse) {
                view?.updateSubCat(t)
                view?.hideProgress()
            }

            // Only the checkErrorForNextApi case is handled here; any other error just hides
            // progress, with no error callback or retry.
            override fun onError(e: Throwable) {
                view?.hideProgress()
                if (view?.checkErrorForNextApi("vodcatesubs.php") == true){
                    getSubCategories(vodSubCatRequest)
                }
            }
        }, VodSubCategoriesUseCase.Params(vodSubCatRequest))
    }
}
