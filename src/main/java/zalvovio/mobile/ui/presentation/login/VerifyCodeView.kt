/*
 * Callbacks VerifyCodePresenter uses to deliver results; both accept nullable responses.
 */
package zalvovio.mobile.ui.presentation.login

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.LoginResponse
import zalvovio.mobile.network.models.response.ResendEmailResponse

interface VerifyCodeView : BaseContract.View {
    fun verifyCodeResult(result: LoginResponse?)
    fun resendEmailResult(result: ResendEmailResponse?)
}
