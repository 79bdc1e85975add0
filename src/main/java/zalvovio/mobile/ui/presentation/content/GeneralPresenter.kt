/*
 * Fetches the channel list for a ChannelView, sending the radio flag together with the language
 * held by SettingManager as the request locale. A successful response reaches updateList only
 * after checkCustomErrors passes. A failure repeats the call when checkErrorForNextApi returns
 * true for this endpoint. Otherwise the view gets a null list and the error is shown with a retry
 * that calls getChannels again.
 */
package zalvovio.mobile.ui.presentation.content

import io.reactivex.rxjava3.observers.DisposableSingleObserver
import israel14.androidradio.base.presenter.BasePresenter
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.extensions.secondsToUnixDate
import zalvovio.mobile.network.interactor.general.GetChannelUseCase
import zalvovio.mobile.network.models.request.get.ChannelsRequest
import zalvovio.mobile.network.models.response.GetChannelsResponse
import zalvovio.mobile.tools.SettingManager
import javax.inject.Inject

class GeneralPresenter @Inject constructor(
    private val getChannelUseCase: GetChannelUseCase,
    private val settingManager: SettingManager
) : BasePresenter<ChannelView>(), BaseContract.Presenter<ChannelView> {

    /**
     * isRadio is sent as a string and reused unchanged on every repeat or retry.
     */
    fun getChannels(isRadio: String) {
        getView()?.showProgress()
        getChannelUseCase.execute(object : DisposableSingleObserver<GetChannelsResponse>() {
            override fun onSuccess(t: GetChannelsResponse) {
                getView()?.run {
                    // Progress is hidden whatever checkCustomErrors returns.
                    getView()?.hideProgress()
                    if(checkCustomErrors(t.error, t.endTime.secondsToUnixDate())) {
                        getView()?.updateList(t)
                    }
                }
            }
            override fun onError(e: Throwable) {
                getView()?.hideProgress()
                getView()?.run {
                    if(checkErrorForNextApi("channels.php")) {
                        getChannels(isRadio)
                    }else {
                        updateList(null)
                        onErrorListener(e, object : BaseContract.OnErrorRetry {
                            override fun onErrorRetry() {
                                getChannels(isRadio)
                            }
                        })
                    }
                }
            }
        }, GetChannelUseCase.Params(ChannelsRequest().apply { locale = settingManager.language; radio = isRadio }))
    }
}
