/*
 * Presenter for the account-verification screen: it sends a verification code or asks for the
 * email to be resent, and reports each outcome to the bound VerifyCodeView. Both requests follow
 * the same path: show progress, run the use case with a DisposableSingleObserver, hide progress,
 * then hand over the result or handle the error. The view is read as view? at callback time, so a
 * callback that arrives after unbinding changes nothing on screen. unbindView disposes both use
 * cases.
 */
package zalvovio.mobile.ui.presentation.login

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.interactor.login.ResendEmailUseCase
import zalvovio.mobile.network.interactor.login.VerifyAccountUseCase
import zalvovio.mobile.network.models.response.LoginResponse
import zalvovio.mobile.network.models.response.ResendEmailResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class VerifyCodePresenter @Inject constructor(private val verifyAccountUseCase: VerifyAccountUseCase,
                                              private val resendEmailUseCase: ResendEmailUseCase,
                                              private val settingManager: SettingManager) : BasePresenter<VerifyCodeView>(), BaseContract.Presenter<VerifyCodeView> {

    fun verifyCode(code: String) {
        view?.showProgress()
        verifyAccountUseCase.execute(object : DisposableSingleObserver<LoginResponse>() {
            override fun onSuccess(t: LoginResponse) {
                view?.hideProgress()
                view?.verifyCodeResult(t)
            }

            override fun onError(e: Throwable) {
                view?.hideProgress()
                // If the view's checkErrorForNextApi returns true for this endpoint name, the same
                // code is sent again at once; there is no counter, so each further true result
                // starts another attempt.
                if (view?.checkErrorForNextApi("active.php") == true) {
                    verifyCode(code)
                } else {
                    // Otherwise the view shows the error, and its retry callback re-runs
                    // verifyCode with the original code.
                    view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            verifyCode(code)
                        }
                    })
                }
            }
        }, VerifyAccountUseCase.Params(code))
    }

    fun resendEmail(email: String) {
        view?.showProgress()
        resendEmailUseCase.execute(object : DisposableSingleObserver<ResendEmailResponse>() {
            override fun onSuccess(t: ResendEmailResponse) {
                view?.hideProgress()
                view?.resendEmailResult(t)
            }

            override fun onError(e: Throwable) {
                view?.hideProgress()
                // Same retry rule as verifyCode, keyed by this endpoint name and re-sending the
                // same email.
                if (view?.checkErrorForNextApi("reactivemail.php") == true) {
                    resendEmail(email)
                } else {
                    view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            resendEmail(email)
                        }
                    })
                }
            }
        }, ResendEmailUseCase.Params(email))
    }

    /**
     * After the base class unbinds the view, the two use cases this presenter drives are disposed.
     */
    override fun unbindView() {
        super.unbindView()
        resendEmailUseCase.dispose()
        verifyAccountUseCase.dispose()
    }
}
