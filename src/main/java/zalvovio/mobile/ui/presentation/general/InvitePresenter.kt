/*
 * Drives the invite screen: fetching the user's invite code, listing invites and sending a new
 * invite by email, each through its own use case. Every call shows progress and builds a request
 * from SettingManager's language and session id. It hides progress on either outcome and retries
 * via the view's checkErrorForNextApi, keyed by an endpoint name. Only the list request validates
 * its response with checkCustomErrors. Only that request also falls back to the view's
 * onErrorListener with a retry hook when the automatic retry is declined.
 */
package zalvovio.mobile.ui.presentation.general

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.extensions.secondsToDateFormat
import zalvovio.mobile.network.interactor.general.GetInviteCodeUseCase
import zalvovio.mobile.network.interactor.general.GetInvitesListUseCase
import zalvovio.mobile.network.interactor.general.SendInviteUseCase
import zalvovio.mobile.network.models.request.get.BaseGetRequest
import zalvovio.mobile.network.models.request.get.SendInviteRequest
import zalvovio.mobile.network.models.response.GetInviteCodeResponse
import zalvovio.mobile.network.models.response.InviteResponse
import zalvovio.mobile.network.models.response.SendInviteResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class InvitePresenter @Inject constructor(
    private val getInfCodeUseCase: GetInviteCodeUseCase,
    private val getInvitesListUseCase: GetInvitesListUseCase,
    private val sendInviteUseCase: SendInviteUseCase,
    private val settingManager: SettingManager,
) : BasePresenter<InviteView>(), BaseContract.Presenter<InviteView> {

    fun getInviteCode(
    ) {
        view?.showProgress()
        getInfCodeUseCase.execute(
            object : DisposableSingleObserver<GetInviteCodeResponse>() {
                override fun onSuccess(t: GetInviteCodeResponse) {
                    view?.hideProgress()
                    view?.updateInvite(t)
                }

                override fun onError(e: Throwable) {
                    view?.hideProgress()
                    // A retry re-runs getInviteCode from the start, so progress is shown again and
                    // a fresh request picks up the current sid and language.
                    if (view?.checkErrorForNextApi("getinvitecode.php") == true) {
                        getInviteCode()
                    }
                }
            }, GetInviteCodeUseCase.Params(BaseGetRequest().apply {
                locale = settingManager.language
                sid = settingManager.sid
            })
        )
    }

    fun getInvitesList(
    ) {
        view?.showProgress()
        getInvitesListUseCase.execute(
            object : DisposableSingleObserver<InviteResponse>() {
                override fun onSuccess(t: InviteResponse) {
                    // endTime is formatted from seconds before it is checked. The list is shown
                    // only when checkCustomErrors returns true; progress is hidden either way.
                    view?.hideProgress()
                    if (view?.checkCustomErrors(t.errorcode, t.endTime.secondsToDateFormat().toString()) == true) {
                        view?.updateInvitesList(t)
                    }
                }

                override fun onError(e: Throwable) {
                    view?.hideProgress()
                    if (view?.checkErrorForNextApi("listinvitecode.php") == true) {
                        getInvitesList()
                    } else {
                        // When the automatic retry is declined, the view receives the throwable
                        // plus an OnErrorRetry, and a later call to onErrorRetry restarts the
                        // whole list request with fresh settings.
                        view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                            override fun onErrorRetry() {
                                getInvitesList()
                            }
                        })
                    }
                }
            }, GetInvitesListUseCase.Params(BaseGetRequest().apply {
                locale = settingManager.language
                sid = settingManager.sid
            })
        )
    }


    /**
     * All three fields may be null and go into the request unchanged, and a retry reuses the same
     * values.
     */
    fun sendInvite(
        uniquekey: String?,
        name: String?,
        emailTo: String?
    ) {
        view?.showProgress()
        sendInviteUseCase.execute(
            object : DisposableSingleObserver<SendInviteResponse>() {
                override fun onSuccess(t: SendInviteResponse) {
                    view?.hideProgress()
                    view?.sentInviteResult(t)
                }

                override fun onError(e: Throwable) {
                    view?.hideProgress()
                    if (view?.checkErrorForNextApi("sendinvite.php") == true) {
                        sendInvite(uniquekey, name, emailTo)
                    }
                }
            }, SendInviteUseCase.Params(SendInviteRequest().apply {
                sid = settingManager.sid
                locale = settingManager.language
                // The explicit this receiver makes these assignments hit the request's properties,
                // since the bare names would resolve to the method's parameters.
                this?.uniquekey = uniquekey
                this?.name = name
                this?.emailTo = emailTo
            })
        )
    }
}
