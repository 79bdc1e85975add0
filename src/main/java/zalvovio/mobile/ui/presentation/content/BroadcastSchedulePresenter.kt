/*
 * Loads a channel list and a broadcast schedule for a BroadcastScheduleView. Each public method
 * shows progress, hands an observer and request params to a use case, and sends the single result
 * back to the view. Responses are checked with the view's checkCustomErrors. A failure repeats the
 * same call when checkErrorForNextApi returns true; otherwise it is reported through
 * onErrorListener with a retry callback that repeats it. The schedule arrives as raw text and is
 * parsed here, first as an error payload and then as a map of schedule lists.
 */
package zalvovio.mobile.ui.presentation.content

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import israel14.androidradio.base.presenter.BasePresenter
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.extensions.secondsToUnixDate
import zalvovio.mobile.network.interactor.general.GetBroadcastScheduleUseCase
import zalvovio.mobile.network.interactor.general.GetChannelUseCase
import zalvovio.mobile.network.models.BroadcastScheduleObject
import zalvovio.mobile.network.models.request.get.ChannelsRequest
import zalvovio.mobile.network.models.request.get.SchRequest
import zalvovio.mobile.network.models.response.ErrorResponse
import zalvovio.mobile.network.models.response.GetChannelsResponse
import zalvovio.mobile.tools.SettingManager
import javax.inject.Inject

class BroadcastSchedulePresenter @Inject constructor(
    private val getChannelUseCase: GetChannelUseCase,
    private val getBroadcastScheduleUseCase: GetBroadcastScheduleUseCase,
    private val settingManager: SettingManager
) : BasePresenter<BroadcastScheduleView>(), BaseContract.Presenter<BroadcastScheduleView> {

    /**
     * Only the radio flag is set on the ChannelsRequest here; no locale is added, unlike
     * GeneralPresenter.
     */
    fun getChannels(isRadio: String) {
        getView()?.showProgress()
        getChannelUseCase.execute(object : DisposableSingleObserver<GetChannelsResponse>() {
            override fun onSuccess(t: GetChannelsResponse) {
                getView()?.run {
                    // The list is updated only when checkCustomErrors returns true; progress is
                    // hidden either way.
                    getView()?.hideProgress()
                    if(checkCustomErrors(t.error, t.endTime.secondsToUnixDate())) {
                        getView()?.updateList(t)
                    }
                }
            }
            override fun onError(e: Throwable) {
                getView()?.hideProgress()
                getView()?.run {
                    // True makes the same call again with the same flag; false gives the view a
                    // null list and shows the error with a retry that repeats the call.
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
        }, GetChannelUseCase.Params(ChannelsRequest().apply { radio = isRadio }))
    }

    /**
     * The use case yields the body as a String, so this method itself tells an error payload apart
     * from a schedule map.
     */
    fun getBroadcastSchedule(schRequest: SchRequest) {
        getView()?.showProgress()
        getBroadcastScheduleUseCase.execute(object : DisposableSingleObserver<String>() {
            override fun onSuccess(t: String) {
                try {
                    // Gson ignores fields it does not know, so a JSON object usually parses as
                    // ErrorResponse and takes this branch. The fallback further down runs only
                    // when this parse throws or yields null.
                    Gson().fromJson<ErrorResponse>(t, object : TypeToken<ErrorResponse>() {}.type)
                } catch (e: Exception) {
                    null
                }?.let { errorResponse ->
                    if (getView()?.checkCustomErrors(errorResponse.error, errorResponse.endTime.secondsToUnixDate()) == true) {
                        try {
                            // The same text is parsed a second time, now as a map from key to
                            // schedule list; a parse failure leaves the view untouched.
                            Gson().fromJson<Map<String, List<BroadcastScheduleObject>>>(t, object : TypeToken<Map<String, List<BroadcastScheduleObject>>>() {}.type)
                        } catch (e: Exception) {
                            null
                        }?.let { scheduleResponse ->
                            getView()?.updateSchedule(scheduleResponse)
                        }
                    }
                } ?: run {
                    // Reached only when the text could not be read as an ErrorResponse. The
                    // schedule map is tried directly, and if that also fails, checkErrorForNextApi
                    // decides whether to request again with the same SchRequest.
                    try {
                        Gson().fromJson<Map<String, List<BroadcastScheduleObject>>>(t, object : TypeToken<Map<String, List<BroadcastScheduleObject>>>() {}.type)
                    } catch (e: Exception) {
                        null
                    }?.let { scheduleResponse ->
                        getView()?.updateSchedule(scheduleResponse)
                    } ?: run {
                        getView()?.run {
                            if (checkErrorForNextApi("schbydate.php")) {
                                getBroadcastSchedule(schRequest)
                            }
                        }
                    }
                }
                // Runs after whichever success branch was taken.
                getView()?.hideProgress()
            }

            override fun onError(e: Throwable) {
                getView()?.hideProgress()
                getView()?.run {
                    if(checkErrorForNextApi("schbydate.php")) {
                        getBroadcastSchedule(schRequest)
                    }else {
                        // Unlike getChannels, no updateSchedule call is made before the error is
                        // shown, so the view keeps its last schedule.
                        onErrorListener(e, object : BaseContract.OnErrorRetry {
                            override fun onErrorRetry() {
                                getBroadcastSchedule(schRequest)
                            }
                        })
                    }
                }
            }
        }, GetBroadcastScheduleUseCase.Params(schRequest))
    }
}
