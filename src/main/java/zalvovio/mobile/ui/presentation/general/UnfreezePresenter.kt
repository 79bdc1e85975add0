/*
 * Sends an unfreeze request for a user and password with the stored sid, and passes the outcome to
 * an optional callback instead of a bound view. On success the response is forwarded unchanged. On
 * failure, unless the app-level checkErrorForNextApi asks for a repeat, the callback receives a
 * new FreezeResponse whose error is -1.
 */
package zalvovio.mobile.ui.presentation.general

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import zalvovio.mobile.TvApp
import zalvovio.mobile.network.interactor.login.UnfreezeUseCase
import zalvovio.mobile.network.models.response.FreezeResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class UnfreezePresenter @Inject constructor (private val unfreezeUseCase: UnfreezeUseCase, private val settingManager: SettingManager) {

    fun unfreeze(user: String?, password: String?, result: ((FreezeResponse)->Unit)?) {
        unfreezeUseCase.execute(object : DisposableSingleObserver<FreezeResponse>() {
            override fun onSuccess(t: FreezeResponse) {
                result?.invoke(t)
            }

            override fun onError(e: Throwable) {
                if(TvApp.app?.checkErrorForNextApi("dismissdelay.php") == true) unfreeze(user, password, result)
                else {
                    if(result!=null) {
                        val temp = FreezeResponse()
                        temp.error = "-1"
                        result(temp)
                    }
                }
            }

        }, UnfreezeUseCase.Params(settingManager.sid, user, password))
    }

}
