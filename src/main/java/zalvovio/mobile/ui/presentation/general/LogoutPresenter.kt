/*
 * Logs the user out through LogoutUseCase and calls done once the request ends, whether it
 * succeeded or failed without a retry. Errors are checked through the application object rather
 * than through a view.
 */
package zalvovio.mobile.ui.presentation.general

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import zalvovio.mobile.TvApp
import zalvovio.mobile.network.interactor.login.LogoutUseCase
import zalvovio.mobile.network.models.response.BaseResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class LogoutPresenter @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val settingManager: SettingManager
) {
    fun logout(done: () -> Unit) {
        logoutUseCase.execute(object : DisposableSingleObserver<BaseResponse>() {
            override fun onSuccess(t: BaseResponse) {
                done()
            }

            override fun onError(e: Throwable) {
                // If TvApp.app is null, the comparison is false and done still runs.
                if (TvApp.app?.checkErrorForNextApi(
                        "auth/api/user/logout"
                    ) == true
                ) {
                    logout(done)
                } else {
                    done()
                }
            }
        }, LogoutUseCase.Params(settingManager.getSid().toString()))
    }
}
