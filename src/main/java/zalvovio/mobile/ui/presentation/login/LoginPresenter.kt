/*
 * Runs the login and device-list requests for a LoginView, and wraps each one in progress display
 * and error handling. login sends the email, password, dName and a fixed Android string, then
 * hands the LoginResponse to updateLogin. getDevices fetches devices for a given sid and passes
 * them to checkDevices together with the LoginResponse that the caller supplies, so the login
 * result travels through unchanged. Both use cases are disposed when the view is unbound.
 */
package zalvovio.mobile.ui.presentation.login

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.interactor.login.GetDevicesUseCase
import zalvovio.mobile.network.interactor.login.LoginUseCase
import zalvovio.mobile.network.models.request.LoginRequest
import zalvovio.mobile.network.models.response.DevicesResponse
import zalvovio.mobile.network.models.response.LoginResponse

import javax.inject.Inject

class LoginPresenter @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val getDevicesUseCase: GetDevicesUseCase
): BasePresenter<LoginView>(), BaseContract.Presenter<LoginView> {

    fun login(email: String, password: String, dName: String?) {
        view?.showProgress()
        loginUseCase.execute(object : DisposableSingleObserver<LoginResponse>() {
            override fun onSuccess(t: LoginResponse) {
                view?.hideProgress()
                view?.updateLogin(t)
            }

            override fun onError(exception: Throwable) {
                view?.hideProgress()
                // If the view's checkErrorForNextApi accepts this path, the login is sent again
                // with the same arguments. Otherwise the error goes to onErrorListener, whose
                // retry repeats the login and whose cancel does nothing.
                if (view?.checkErrorForNextApi("slogin.php") == true) login(email, password, dName)
                else {
                    view?.onErrorListener(exception, object : BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            login(email, password, dName)
                        }
                    }, object: BaseContract.OnErrorCancel {
                        override fun onErrorCancel() {}
                    })
                }
            }

        }, LoginUseCase.Params(LoginRequest(email, password, dName, "Android")))
    }
    
    fun getDevices(sid: String?, model: LoginResponse) {
        view?.showProgress()
        getDevicesUseCase.execute(object : DisposableSingleObserver<DevicesResponse>() {
            override fun onSuccess(t: DevicesResponse) {
                view?.hideProgress()
                view?.checkDevices(t, model)
            }

            override fun onError(exception: Throwable) {
                view?.hideProgress()
                // This follows the same repeat rule as login, keyed to this request's path, and
                // reuses the given sid and model.
                if (view?.checkErrorForNextApi("auth/api/user/rdevice") == true) getDevices(sid, model)
                else {
                    view?.onErrorListener(exception, object: BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {}
                    }, object: BaseContract.OnErrorCancel {
                        override fun onErrorCancel() {}
                    })
                }
            }

        }, GetDevicesUseCase.Params(sid))
    }

    /**
     * Calls dispose on both use cases after the base unbinding.
     */
    override fun unbindView() {
        super.unbindView()
        getDevicesUseCase.dispose()
        loginUseCase.dispose()
    }
}
