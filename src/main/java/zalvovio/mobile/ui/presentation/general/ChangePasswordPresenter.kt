/*
 * Backs a change-password screen. login sends user, password, device name and the fixed platform
 * "Android", and passes the result to loginResult. changePassword sends the old and new passwords
 * with the stored sid, and passes the result to changePasswordResponse. On a thrown error, each
 * method asks checkErrorForNextApi with an endpoint name and repeats itself on true.
 */
package zalvovio.mobile.ui.presentation.general

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.interactor.login.ChangePasswordUseCase
import zalvovio.mobile.network.interactor.login.LoginUseCase
import zalvovio.mobile.network.models.request.ChangePasswordRequest
import zalvovio.mobile.network.models.request.LoginRequest
import zalvovio.mobile.network.models.response.ChangePasswordResponse
import zalvovio.mobile.network.models.response.LoginResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class ChangePasswordPresenter @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val loginUseCase: LoginUseCase,
    private val settingManager: SettingManager
) : BasePresenter<ChangePasswordView>(), BaseContract.Presenter<ChangePasswordView> {

    /**
     * Kotlin's toString on a null userSid or password gives the text "null", which is then sent.
     * dName may stay null.
     */
    fun login(userSid: String?, password: String?, dName: String?) {
        view?.showProgress()
        loginUseCase.execute(object : DisposableSingleObserver<LoginResponse>() {
            override fun onSuccess(t: LoginResponse) {
                view?.hideProgress()
                view?.loginResult(t)
            }

            override fun onError(e: Throwable) {
                view?.hideProgress()
                // When the answer is not true, login reports nothing further to the view.
                if (view?.checkErrorForNextApi("slogin.php") == true) {
                    login(userSid, password, dName)
                }
            }
        }, LoginUseCase.Params(LoginRequest(userSid.toString(), password.toString(), dName, "Android")))
    }

    fun changePassword(oldPass: String, newPass: String) {
        view?.showProgress()
        changePasswordUseCase.execute(object : DisposableSingleObserver<ChangePasswordResponse>() {
            override fun onSuccess(t: ChangePasswordResponse) {
                // Progress is hidden here only for an errorcode other than "0". The response is
                // delivered in both cases.
                if (!t.errorcode.equals("0"))
                    view?.hideProgress()
                view?.changePasswordResponse(t)
            }

            override fun onError(e: Throwable) {
                view?.hideProgress()
                // Only a true answer leads to a retry; otherwise the call ends with progress
                // hidden and no view callback.
                if (view?.checkErrorForNextApi("sendemail.php") == true) {
                    changePassword(oldPass, newPass)
                }
            }
        }, ChangePasswordUseCase.Params(ChangePasswordRequest().also {
            // Each call, retries included, reads the sid from settingManager afresh.
            it.sid = settingManager.getSid()
            it.oldPassword = oldPass
            it.newPassword = newPass
        }))
    }
}
