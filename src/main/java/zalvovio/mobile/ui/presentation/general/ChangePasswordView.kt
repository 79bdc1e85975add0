/*
 * Callbacks through which ChangePasswordPresenter delivers the login result and the
 * password-change result to the screen.
 */
package zalvovio.mobile.ui.presentation.general

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.ChangePasswordResponse
import zalvovio.mobile.network.models.response.LoginResponse

interface ChangePasswordView : BaseContract.View {
    fun loginResult(model: LoginResponse)
    fun changePasswordResponse(model: ChangePasswordResponse)
}
