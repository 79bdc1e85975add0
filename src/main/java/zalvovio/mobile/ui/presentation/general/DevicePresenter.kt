/*
 * Fetches and deletes the user's devices through two use cases and forwards each response to the
 * attached DeviceView. Both methods show progress and run their use case with the session id from
 * SettingManager. They hide progress on either outcome, and on failure re-issue the same call
 * whenever the view's checkErrorForNextApi returns true.
 */
package zalvovio.mobile.ui.presentation.general

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.interactor.login.DeleteDevicesUseCase
import zalvovio.mobile.network.interactor.login.GetDevicesUseCase
import zalvovio.mobile.network.models.response.DevicesResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class DevicePresenter @Inject constructor(
    private val getDevicesUseCase: GetDevicesUseCase,
    private val deleteDevicesUseCase: DeleteDevicesUseCase,
    private val settingManager: SettingManager
) : BasePresenter<DeviceView>(), BaseContract.Presenter<DeviceView> {

    /**
     * A null sid falls back to settingManager.sid when the params are built. The retry passes the
     * original argument on, so a retry after a null sid reads the stored id again.
     */
    fun getDevices(sid: String? = null) {
        view?.showProgress()
        getDevicesUseCase.execute(
            object : DisposableSingleObserver<DevicesResponse>() {
                override fun onSuccess(t: DevicesResponse) {
                    view?.hideProgress()
                    view?.updateDevices(t)
                }

                override fun onError(e: Throwable) {
                    view?.hideProgress()
                    // With no view attached the comparison is null == true, so no retry happens
                    // and the error is dropped.
                    if (view?.checkErrorForNextApi("auth/api/user/rdevice") == true) {
                        getDevices(sid)
                    }
                }
            }, GetDevicesUseCase.Params(sid ?: settingManager.sid)
        )
    }

    fun deleteDevice(deviceId: String) {
        view?.showProgress()
        deleteDevicesUseCase.execute(
            object : DisposableSingleObserver<DevicesResponse>() {
                override fun onSuccess(t: DevicesResponse) {
                    view?.hideProgress()
                    view?.deletedDevice(t)
                }

                override fun onError(e: Throwable) {
                    view?.hideProgress()
                    if (view?.checkErrorForNextApi("auth/api/user/rdevice") == true) {
                        deleteDevice(deviceId)
                    }
                }
            }, DeleteDevicesUseCase.Params(deviceId, settingManager.sid.toString())
        )
    }
}
