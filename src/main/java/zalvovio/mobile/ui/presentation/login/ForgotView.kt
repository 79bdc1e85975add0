/*
 * Adds one callback that receives a ForgotResponse, or null when the request fails.
 */
package zalvovio.mobile.ui.presentation.login

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.ForgotResponse

interface ForgotView: BaseContract.View {
    fun updateForgot(model: ForgotResponse?)
}
