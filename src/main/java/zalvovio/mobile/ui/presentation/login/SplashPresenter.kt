/*
 * Declares the presenter for a SplashView with a domain-check use case and an ApiConfig. It
 * defines no methods of its own, so all of its behaviour comes from BasePresenter.
 */
package zalvovio.mobile.ui.presentation.login

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.cache.ApiConfig
import zalvovio.mobile.network.interactor.login.CheckDomainUseCase

import javax.inject.Inject

class SplashPresenter @Inject constructor(private val checkDomainUseCase: CheckDomainUseCase, val apiConfig: ApiConfig)
    : BasePresenter<SplashView>(), BaseContract.Presenter<SplashView> {

}
