/*
 * Sends a password-reset request for an email and reports back to a ForgotView through
 * updateForgot. Progress is shown first and hidden in both outcomes. A failure that the view does
 * not ask to repeat is reported as a null model, not through onErrorListener.
 */
package zalvovio.mobile.ui.presentation.login

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.interactor.login.ForgotPassUseCase
import zalvovio.mobile.network.models.response.ForgotResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class ForgotPresenter @Inject constructor(private val forgotPassUseCase: ForgotPassUseCase, private val settingManager: SettingManager)
    : BasePresenter<ForgotView>(), BaseContract.Presenter<ForgotView> {

    fun forgotPassword(email: String){
        view?.showProgress()
        forgotPassUseCase.execute(object : DisposableSingleObserver<ForgotResponse>(){
            override fun onSuccess(t: ForgotResponse) {
                view?.hideProgress()
                view?.updateForgot(t)
            }

            override fun onError(e: Throwable) {
                view?.hideProgress()
                // A repeat re-enters forgotPassword with the same email, which shows progress
                // again.
                if (view?.checkErrorForNextApi("forgetpassword.php") == true) forgotPassword(email)
                else view?.updateForgot(null)
            }

        }, ForgotPassUseCase.Params(email))
    }

    /**
     * Besides the base unbinding, this disposes the forgot-password use case.
     */
    override fun unbindView() {
        super.unbindView()
        forgotPassUseCase.dispose()
    }
}
