/*
 * Fetches channels, week days, live and recorded streams, schedules and favorite changes for a
 * LivePlayerView, and sends back the current playback position. Each public method starts one
 * request through an injected use case, which reports to an anonymous DisposableSingleObserver. On
 * success the data goes to a view method. On failure the code first asks checkErrorForNextApi and,
 * if it answers true, reissues the same call with the same arguments. Some methods then fall back
 * to a retry/cancel dialog, where cancel calls onBackPressed. All view access uses the nullable
 * view property, so a callback with no view attached neither updates nor retries.
 */
package zalvovio.mobile.ui.presentation.players

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.TvApp
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.extensions.secondsToUnixDate
import zalvovio.mobile.network.interactor.general.FavoriteUseCase
import zalvovio.mobile.network.interactor.general.GetBroadcastScheduleUseCase
import zalvovio.mobile.network.interactor.general.GetChannelUseCase
import zalvovio.mobile.network.interactor.general.LoadLiveUseCase
import zalvovio.mobile.network.interactor.general.LoadRecordUseCase
import zalvovio.mobile.network.interactor.general.WeekDayUseCase
import zalvovio.mobile.network.interactor.reminders.SetRecordTimeUseCase
import zalvovio.mobile.network.models.BroadcastScheduleObject
import zalvovio.mobile.network.models.request.RecordTimeRequest
import zalvovio.mobile.network.models.request.get.ChannelsRequest
import zalvovio.mobile.network.models.request.get.FavoriteRequest
import zalvovio.mobile.network.models.request.get.LoadRecordRequest
import zalvovio.mobile.network.models.request.get.LoadVideoRequest
import zalvovio.mobile.network.models.request.get.SchRequest
import zalvovio.mobile.network.models.request.get.WeekDaysRequest
import zalvovio.mobile.network.models.response.BroadcastResponse
import zalvovio.mobile.network.models.response.FavoriteResponse
import zalvovio.mobile.network.models.response.GetChannelsResponse
import zalvovio.mobile.network.models.response.LoadLiveResponse
import zalvovio.mobile.network.models.response.LoadRecordResponse
import zalvovio.mobile.network.models.response.WeekDaysResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected use cases and SettingManager, so every method can
 * be called again, including from inside its own callbacks.
 */
class LivePlayerPresenter @Inject constructor (
    private val favoriteUseCase: FavoriteUseCase,
    private val getChannelUseCase: GetChannelUseCase,
    private val getBroadcastScheduleUseCase: GetBroadcastScheduleUseCase,
    private val loadLiveUseCase: LoadLiveUseCase,
    private val loadRecordUseCase: LoadRecordUseCase,
    private val weekDayUseCase: WeekDayUseCase,
    private val setRecordTimeUseCase: SetRecordTimeUseCase,
    private val settingManager: SettingManager
): BasePresenter<LivePlayerView>(), BaseContract.Presenter<LivePlayerView> {


    /**
     * The progress tag "getChannels" is shown here and hidden in both callbacks, so the view can
     * track this request apart from other tagged requests running at the same time.
     */
    fun getChannels(isRadio: String){
        view?.showProgress("getChannels")
        getChannelUseCase.execute(object: DisposableSingleObserver<GetChannelsResponse>(){
            override fun onSuccess(t: GetChannelsResponse) {
                view?.updateList(t)
                view?.hideProgress("getChannels")
            }

            // Progress is hidden before any retry, so the retry's own showProgress comes after it
            // and the indicator stays visible for the new attempt.
            override fun onError(e: Throwable) {
                view?.hideProgress("getChannels")
                // The comparison with true makes a null view count as "no retry". When a view is
                // attached and answers true, the call repeats with the same isRadio and nothing is
                // reported yet.
                if(view?.checkErrorForNextApi("channels.php") == true){
                    getChannels(isRadio)
                }else{
                    // The list gets null before the dialog opens. The view is cleared even if the
                    // user then chooses retry.
                    view?.updateList(null)
                    view?.onErrorListener(e, object: BaseContract.OnErrorRetry{
                        override fun onErrorRetry() {
                            getChannels(isRadio)
                        }
                    }, object: BaseContract.OnErrorCancel{
                        override fun onErrorCancel() {
                            view?.onBackPressed()
                        }
                    })
                }
            }

        }, GetChannelUseCase.Params(ChannelsRequest().apply { radio = isRadio }))
    }

    /**
     * Failures here are either retried through checkErrorForNextApi or dropped silently. No dialog
     * is shown and weekDayUpdate is not called.
     */
    fun getWeekDay(channelId: String?){
        view?.showProgress("getWeekDay")
        weekDayUseCase.execute(object: DisposableSingleObserver<WeekDaysResponse>(){
            override fun onSuccess(t: WeekDaysResponse) {
                view?.weekDayUpdate(t)
                view?.hideProgress("getWeekDay")
            }

            override fun onError(e: Throwable) {
                view?.hideProgress("getWeekDay")
                if(view?.checkErrorForNextApi("weekday.php") == true){
                    getWeekDay(channelId)
                }
            }

        }, WeekDayUseCase.Params(WeekDaysRequest().apply { channel = channelId }))
    }

    /**
     * The request object is reused as is by every retry, so any change the caller makes to it
     * afterwards is seen by those retries.
     */
    fun loadLive(request: LoadVideoRequest?, playWithPause : Boolean){
        this@LivePlayerPresenter.view?.showProgress("loadLive")
        loadLiveUseCase.execute(object: DisposableSingleObserver<LoadLiveResponse>(){
            override fun onSuccess(t: LoadLiveResponse) {
                // A successful reply is still checked for an embedded error and its end time,
                // converted by secondsToUnixDate. Only a true answer passes the stream to
                // updateLive. Progress is hidden in either case.
                if(view?.checkCustomErrors(t.error, t.endTime.secondsToUnixDate()) == true){
                    view?.updateLive(t, playWithPause)
                }
                view?.hideProgress("loadLive")
            }

            override fun onError(e: Throwable) {
                view?.hideProgress("loadLive")
                // "chls.php" is the key passed for this request. It differs from the
                // "channels.php" key used by getChannels.
                if(view?.checkErrorForNextApi("chls.php") == true){
                    loadLive(request, playWithPause)
                }else {
                    view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            loadLive(request, playWithPause)
                        }
                    }, object : BaseContract.OnErrorCancel {
                        override fun onErrorCancel() {
                            view?.onBackPressed()
                        }
                    })
                }
            }
        }, LoadLiveUseCase.Params(request))
    }

    /**
     * Uses the untagged showProgress/hideProgress, unlike the tagged live and schedule calls.
     */
    fun loadRecord(request: LoadRecordRequest?){
        view?.showProgress()
        loadRecordUseCase.execute(object: DisposableSingleObserver<LoadRecordResponse>(){
            override fun onSuccess(t: LoadRecordResponse) {
                // The record reply carries its error in errorcode rather than error. It goes
                // through the same checkCustomErrors gate as loadLive before loadRecord is called
                // on the view.
                if(view?.checkCustomErrors(t.errorcode, t.endTime.secondsToUnixDate()) == true){
                    view?.loadRecord(t)
                }
                view?.hideProgress()
            }

            override fun onError(e: Throwable) {
                view?.hideProgress()

                if(view?.checkErrorForNextApi("loadrecord.php") == true){
                    loadRecord(request)
                }else {
                    view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                            loadRecord(request)
                        }
                    }, object : BaseContract.OnErrorCancel {
                        override fun onErrorCancel() {
                            view?.onBackPressed()
                        }
                    })
                }
            }

        }, LoadRecordUseCase.Params(request))
    }

    /**
     * The use case delivers a raw String, which is parsed here into a list. loadRecordSchedule
     * reads the same endpoint as a BroadcastResponse object instead.
     */
    fun getBroadcastSchedule(schRequest: SchRequest?){
        view?.showProgress("getBroadcastSchedule")
        getBroadcastScheduleUseCase.execute(object: DisposableSingleObserver<String>(){
            override fun onSuccess(t: String) {
                // Unparsable responses are treated like an empty result
                val parsed = try {
                    // The anonymous TypeToken subclass keeps the generic
                    // List<BroadcastScheduleObject> type at runtime, so Gson builds schedule
                    // objects and not plain maps.
                    Gson().fromJson<List<BroadcastScheduleObject>>(t, object : TypeToken<List<BroadcastScheduleObject>>() {}.type)
                } catch (e: Exception) {
                    null
                }
                if (parsed != null) {
                    view?.updateSchedule(parsed)
                } else {
                    // A reply that fails to parse reaches the same retry check as a transport
                    // error under "schbydate.php". Without a retry, updateSchedule is skipped and
                    // only the progress is hidden.
                    if(view?.checkErrorForNextApi("schbydate.php") == true)
                        getBroadcastSchedule(schRequest)
                }
                view?.hideProgress("getBroadcastSchedule")
            }

            override fun onError(e: Throwable) {
                view?.hideProgress("getBroadcastSchedule")

                if(view?.checkErrorForNextApi("schbydate.php") == true)
                    getBroadcastSchedule(schRequest)

            }

        }, GetBroadcastScheduleUseCase.Params(schRequest))
    }

    /**
     * Same request and retry key as getBroadcastSchedule, but with a separate progress tag, so
     * both schedules can load at the same time.
     */
    fun loadRecordSchedule(schRequest: SchRequest?){
        view?.showProgress("loadRecordSchedule")
        getBroadcastScheduleUseCase.execute(object: DisposableSingleObserver<String>(){
            override fun onSuccess(t: String) {
                // Unparsable responses are treated like an empty result
                val parsed = try {
                    // Parses the whole reply as one BroadcastResponse. A JSON array here would
                    // throw and be handled like an empty result.
                    Gson().fromJson<BroadcastResponse>(t, object : TypeToken<BroadcastResponse>() {}.type)
                } catch (e: Exception) {
                    null
                }
                if (parsed != null) {
                    view?.updateRecordSchedule(parsed)
                } else {
                    if(view?.checkErrorForNextApi("schbydate.php") == true)
                        loadRecordSchedule(schRequest)
                }
                view?.hideProgress("loadRecordSchedule")
            }

            override fun onError(e: Throwable) {
                view?.hideProgress("loadRecordSchedule")

                if(view?.checkErrorForNextApi("schbydate.php") == true)
                    loadRecordSchedule(schRequest)

            }

        }, GetBroadcastScheduleUseCase.Params(schRequest))
    }

    /**
     * isAdd only chooses which view callback runs on success. The request itself decides whether
     * the server adds or removes the favorite.
     */
    fun favoriteCall(favoriteRequest: FavoriteRequest?, isAdd: Boolean){
        view?.showProgress()
        favoriteUseCase.execute(object: DisposableSingleObserver<FavoriteResponse>(){
            override fun onSuccess(t: FavoriteResponse) {
               // The FavoriteResponse body is not read. Any successful reply counts as done.
               if(isAdd)
                   view?.favoriteAdded()
                else
                   view?.favoriteDeleted()

                view?.hideProgress()
            }
            override fun onError(e: Throwable) {
                view?.hideProgress()
                if(view?.checkErrorForNextApi("myfav.php") == true){
                    favoriteCall(favoriteRequest, isAdd)
                }
            }
        }, FavoriteUseCase.Params(favoriteRequest))
    }

    /**
     * Runs without progress or view callbacks, and a successful reply is ignored. Only failures
     * are handled.
     */
    fun setRecordTime(channel: String?, rdatetime: String?, position: String?){
        setRecordTimeUseCase.execute(object: DisposableSingleObserver<String>(){
            override fun onSuccess(t: String) {}
            override fun onError(e: Throwable) {
                // Goes through TvApp.app rather than the view, so a retry can happen after the
                // screen is gone. The key is built from the arguments: channel "12" and rdatetime
                // "100" give "user/position/schedule/12/100".
                if(TvApp.app?.checkErrorForNextApi("user/position/schedule/" + channel + "/" + rdatetime) == true){
                    setRecordTime(channel, rdatetime, position)
                }
            }
        }, SetRecordTimeUseCase.Params(RecordTimeRequest().apply {
            // The session id is read when the request is built, so each retry gets a new request
            // with the current sid.
            sid = settingManager.getSid()
            // The labeled receiver is needed because the parameters share the property names. A
            // plain `channel = channel` would refer to the read-only parameter and not compile.
            this@apply.channel = channel
            this@apply.rdatetime = rdatetime
            // Position is created through the request instance. Inside its apply block,
            // `this.position` is the Position field and the bare `position` is still the String
            // parameter, since a parameter takes precedence over receiver members.
            this@apply.position = this@apply.Position().apply { this.position = position }
        }))
    }
}
