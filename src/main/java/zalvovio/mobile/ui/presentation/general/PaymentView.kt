/*
 * Receives the two payment results that PaymentPresenter delivers, one for each request, after
 * progress has been hidden.
 */
package zalvovio.mobile.ui.presentation.general

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.CheckPaymentResponse
import zalvovio.mobile.network.models.response.PaymentResponse

interface PaymentView: BaseContract.View {
    fun getPaymentInfoResult(result: PaymentResponse)
    fun checkPaymentInfoResult(result: CheckPaymentResponse)
}
