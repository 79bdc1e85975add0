/*
 * Drives a PaymentView through two remote payment requests: checkPaymentInfo sends the stored sid
 * with paymentCreated as a string, and getPaymentInfo sends only the sid. Each request shows
 * progress and runs its use case with an anonymous single observer. It hides progress before it
 * reports either the response or the error to the view. Every view call goes through the nullable
 * view reference from BasePresenter, so it is skipped when no view is bound.
 */
package zalvovio.mobile.ui.presentation.general

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.exception.NoNetworkException
import zalvovio.mobile.network.exception.ServerUnreachableException
import zalvovio.mobile.network.interactor.login.CheckUserPaymentUseCase
import zalvovio.mobile.network.interactor.login.LoadUserPaymentUseCase
import zalvovio.mobile.network.models.response.CheckPaymentResponse
import zalvovio.mobile.network.models.response.PaymentResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class PaymentPresenter @Inject constructor(
    private val settingManager: SettingManager,
    private val loadUserPaymentUseCase: LoadUserPaymentUseCase,
    private val checkUserPaymentUseCase: CheckUserPaymentUseCase) :
    BasePresenter<PaymentView>(), BaseContract.Presenter<PaymentView> {

    fun checkPaymentInfo() {
        view?.showProgress()
        checkUserPaymentUseCase.execute(object :
            DisposableSingleObserver<CheckPaymentResponse>() {
            override fun onSuccess(t: CheckPaymentResponse) {
                view?.hideProgress()
                view?.checkPaymentInfoResult(t)
            }

            override fun onError(e: Throwable) {
                view?.hideProgress()
                // If the view's checkErrorForNextApi accepts this path, the whole request is sent
                // again and sid and paymentCreated are read anew. A null view makes the comparison
                // false, so the when branch runs instead.
                if(view?.checkErrorForNextApi("user/payment/status") == true) checkPaymentInfo()
                else when(e) {
                    // Connectivity problems are not reported from here
                    is NoNetworkException, is ServerUnreachableException -> return
                    else -> view?.onErrorListener(e, object: BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            checkPaymentInfo()
                        }
                    })
                }
            }
        }, CheckUserPaymentUseCase.Params(settingManager.sid, settingManager.paymentCreated.toString()))
    }

    fun getPaymentInfo() {
        view?.showProgress()
        loadUserPaymentUseCase.execute(object :
            DisposableSingleObserver<PaymentResponse>() {
            override fun onSuccess(t: PaymentResponse) {
                view?.hideProgress()
                view?.getPaymentInfoResult(t)
            }

            override fun onError(e: Throwable) {
                view?.hideProgress()
                // This uses the same fallback as checkPaymentInfo, but it is keyed to the path of
                // this request and repeats getPaymentInfo.
                if(view?.checkErrorForNextApi("user/auth/code/payment") == true) getPaymentInfo()
                else when(e) {
                    // Connectivity problems are not reported from here
                    is NoNetworkException, is ServerUnreachableException -> return
                    else -> view?.onErrorListener(e, object: BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            getPaymentInfo()
                        }
                    })
                }
            }
        }, LoadUserPaymentUseCase.Params(settingManager.sid))
    }
}
