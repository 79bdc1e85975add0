/*
 * Adds two callbacks: updateLogin for a login result, and checkDevices, which pairs a device list
 * with the earlier login response.
 */
package zalvovio.mobile.ui.presentation.login

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.DevicesResponse
import zalvovio.mobile.network.models.response.LoginResponse

interface LoginView: BaseContract.View {
    fun updateLogin(model: LoginResponse)
    fun checkDevices(devices: DevicesResponse, model: LoginResponse)
}
