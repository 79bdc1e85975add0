/*
 * Callbacks DevicePresenter uses to deliver the device list and the deletion response.
 */
package zalvovio.mobile.ui.presentation.general

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.DevicesResponse

interface DeviceView : BaseContract.View {
    fun updateDevices(result: DevicesResponse?)
    fun deletedDevice(t: DevicesResponse)
}
