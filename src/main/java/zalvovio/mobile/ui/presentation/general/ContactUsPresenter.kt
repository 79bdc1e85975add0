/*
 * Sends a contact-us request and reports the outcome to a ContactUsView. On success
 * resultContactUs gets the response. On a thrown error, checkErrorForNextApi returning true
 * resends the same request; otherwise resultContactUs gets null.
 */
package zalvovio.mobile.ui.presentation.general

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.interactor.general.ContactUsUseCase
import zalvovio.mobile.network.models.request.get.SendContactRequest
import zalvovio.mobile.network.models.response.SendContactUsResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class ContactUsPresenter @Inject constructor(
    private val contactUsUseCase: ContactUsUseCase,
    private val settingManager: SettingManager
) : BasePresenter<ContactUsView>(), BaseContract.Presenter<ContactUsView> {

    fun contactUs(sendContactRequest: SendContactRequest) {
        view?.showProgress()
        contactUsUseCase.execute(object : DisposableSingleObserver<SendContactUsResponse>() {
            override fun onSuccess(t: SendContactUsResponse) {
                view?.hideProgress()
                view?.resultContactUs(t)
            }

            override fun onError(e: Throwable) {
                view?.hideProgress()
                if (view?.checkErrorForNextApi("sendemail.php") == true) {
                    contactUs(sendContactRequest)
                } else {
                    // Null is how the view learns of the failure, which is why resultContactUs
                    // takes a nullable type.
                    view?.resultContactUs(null)
                }
            }

        }, ContactUsUseCase.Params(sendContactRequest))

    }

    /**
     * Runs the base unbinding first, then disposes the use case. Of the three presenters here,
     * only this one overrides unbindView.
     */
    override fun unbindView() {
        super.unbindView()
        contactUsUseCase.dispose()
    }

}
