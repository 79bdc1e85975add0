/*
 * Hosts a draggable player screen for one of three things: a live channel, a recording opened from
 * a search result, or an offline recording. A list below the player is driven by LiveMainAdapter.
 * onCreate builds that adapter from the fragment arguments and wires its callbacks back to the
 * Load methods here, and init then picks one start path. Each Load method fills a request and
 * hands it to LivePlayerPresenter. The answers come back through the LivePlayerView overrides
 * (updateLive, updateSchedule, updateList, weekDayUpdate), which write into the adapter and
 * refresh it. Playback state is mirrored into static IsraelMainActivity flags during lifecycle and
 * load calls, and EventBus carries payment results in and teardown events out.
 */
package zalvovio.mobile.ui.fragments.players

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.LivePlayerFragmentBinding
import zalvovio.mobile.extensions.addSeconds
import zalvovio.mobile.extensions.addTimeStr
import zalvovio.mobile.extensions.doOnGlobalLayout
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.models.content.AllChannelsObject
import zalvovio.mobile.models.content.PlaylistObject
import zalvovio.mobile.models.content.SetgetLoadScheduleRecord
import zalvovio.mobile.models.content.SetgetSearchRecordDatesDetails
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.models.events.BackStackEvent
import zalvovio.mobile.models.events.PaymentEvent
import zalvovio.mobile.models.events.PlayerEvent
import zalvovio.mobile.network.models.BroadcastScheduleObject
import zalvovio.mobile.network.models.ReminderObject
import zalvovio.mobile.network.models.request.get.FavoriteRequest
import zalvovio.mobile.network.models.request.get.LoadRecordRequest
import zalvovio.mobile.network.models.request.get.LoadVideoRequest
import zalvovio.mobile.network.models.request.get.SchRequest
import zalvovio.mobile.network.models.response.BroadcastResponse
import zalvovio.mobile.network.models.response.GetChannelsResponse
import zalvovio.mobile.network.models.response.LoadLiveResponse
import zalvovio.mobile.network.models.response.LoadRecordResponse
import zalvovio.mobile.network.models.response.WeekDaysResponse
import zalvovio.mobile.tools.CustomCacheDataSourceFactory
import zalvovio.mobile.tools.NetworkTools
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.DateRecordAdapter
import zalvovio.mobile.ui.adaptes.content.live.player.LiveMainAdapter
import zalvovio.mobile.ui.dialogs.ReconnectDialog
import zalvovio.mobile.ui.presentation.general.GeneralReminderPresenter
import zalvovio.mobile.ui.presentation.players.LivePlayerPresenter
import zalvovio.mobile.ui.presentation.players.LivePlayerView
import zalvovio.mobile.ui.views.CustomToast
import zalvovio.mobile.ui.views.mini.PlayerDraggingView
import zalvovio.mobile.ui.views.players.OnPlayerErrorListener
import zalvovio.mobile.ui.views.players.PlayerType
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalvovio.mobile.base.IsfmBaseFragment

/**
 * Hilt injects presenter and generalReminderPresenter before onCreate runs, and onCreate needs
 * them to build the adapter.
 */
@AndroidEntryPoint(IsfmBaseFragment::class)
class LivePlayerFragment : Hilt_LivePlayerFragment<LivePlayerFragmentBinding>(), LivePlayerView {

    private val DOWNLOAD_TAG = "RecordPlayerDownloading"

    @Inject
    lateinit var presenter: LivePlayerPresenter

    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> = presenter.toBase()

    @Inject
    lateinit var generalReminderPresenter: GeneralReminderPresenter

    private var oldRdt: String? = ""
    private var currentPlayingRdatetime: String = ""
    /**
     * Flat list of every subchannel from the last getChannels answer, rebuilt from scratch on each
     * updateList.
     */
    private var allChannels = mutableListOf<SetgetSubchannels>()
    /**
     * Reset to 0 whenever a live playlist starts playing.
     */
    private var liveVideoIndex = 0
    private var isSearch = false
    private var allChannelsObjectArrayList = mutableListOf<AllChannelsObject>()

    /**
     * Single owner of the screen state (currentLive, selectedLive, recordPlayed, scheduleList,
     * flags); nearly every method here reads or writes it.
     */
    var mainAdapter: LiveMainAdapter? = null

    /**
     * Must be set before onCreate, because the adapter copies it once at creation. newInstance
     * does this inside apply, before the fragment is attached.
     */
    var isRadio = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built in onCreate rather than init so its state exists before the view is
        // bound; init later attaches it to mainList.
        mainAdapter = LiveMainAdapter(requireContext(), generalReminderPresenter).apply {
            this.isRadio = this@LivePlayerFragment.isRadio
            // A true flag means a new channel should start playing, so the stream, radio artwork,
            // schedule and week days all reload. A false flag only refreshes the schedule and week
            // days for the selected channel.
            channelClick = { isloadLive ->
                if (isloadLive) {
                    LoadLive(false)
                    if (mainAdapter != null && mainAdapter!!.isRadio) {
                        mainAdapter?.currentLive?.let { setRadio ->
                            val image = setRadio.getAutoImage(mainAdapter?.isRadio!!)
                            if (image != null) {
                                binding?.youtubeView?.showRadioPreview(image)
                            }
                        }
                    }
                    LoadLiveSchedule()
                    LoadWeekDayByChannel()
                } else {
                    LoadLiveSchedule()
                    LoadWeekDayByChannel()
                }
            }
            // The same as the playing branch of channelClick, minus the schedule and week-day
            // reloads.
            loadLive = {
                LoadLive(false)
                if (mainAdapter != null && mainAdapter!!.isRadio) {
                    mainAdapter?.currentLive?.let {
                        val image = it.getAutoImage(this@LivePlayerFragment.mainAdapter?.isRadio!!)
                        if (image != null) {
                            binding?.youtubeView?.showRadioPreview(image)
                        }
                    }
                }

            }
            loadRecords = { date, pagenumber ->
                LoadScheduleRecord(date, pagenumber)
            }
            enableSwipe = { enable ->
                binding?.swipeRefreshLayout?.isEnabled = enable
            }
            // Toggles on the cached isinfav value. favoriteAdded and favoriteDeleted flip it after
            // the server answers, so the next tap takes the other branch.
            addToFav = {
                if (mainAdapter?.currentLive?.isinfav.equals("1", true)) {
                    removeFavorites()
                } else {
                    addFavorites()
                }
            }
            updateSmallPlayer = { showMore ->
                if (showMore)
                    updateSmallLivePlayer()
            }
            scheduleList = mutableListOf()
            // Exactly one argument key chooses the mode, checked in order: live, recordDb, search.
            // With none of them, the screen backs out.
            if (arguments != null && requireArguments().containsKey("live")) {
                when (val live = arguments?.getSerializable("live")) {
                    is ReminderObject.ReminderChannel -> {
                    }
                    is SetgetSubchannels -> {
                        currentLive = live
                    }
                    else -> {
                        // handle error
                        mainMenuActivity?.onBackPressed()
                    }
                }
            } else if (arguments != null && requireArguments().containsKey("recordDb")) {

                // Offline mode plays a stored file; init reads this flag to skip every network
                // load.
                isOffline = true
                // The as cast throws if the stored value is not a SetgetLoadScheduleRecord.
                val recordObj = arguments?.getSerializable("recordDb") as SetgetLoadScheduleRecord

                currentLive = recordObj.channelObject
                recordPlayed = recordObj
            } else if (arguments != null && requireArguments().containsKey("search")) {
                // Read later by init to choose the search start path.
                this@LivePlayerFragment.isSearch = true
                val search =
                    (arguments?.getSerializable("search") as SetgetSearchRecordDatesDetails)
                recordPlayed = SetgetLoadScheduleRecord(search)
                currentLive = SetgetSubchannels(search)
                // The channel id comes from the record built just above, so
                // LoadScheduleRecordSingleVideo and the schedule calls target the record's
                // channel.
                currentLive?.subChannelId = recordPlayed?.channel
            } else {
                mainMenuActivity?.onBackPressed()
            }

            // selectedLive is the channel the user picked, while currentLive is the one playing.
            // LoadLive copies the first into the second.
            selectedLive = currentLive
            dateRecordAdapter = DateRecordAdapter(requireContext(), mutableListOf())

        }

    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): LivePlayerFragmentBinding {
        return LivePlayerFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // Touches over mainList are excluded from the player's own touch handling.
        binding?.youtubeView?.setIgnoreTouchList(binding?.mainList)
        binding?.youtubeView?.setCallback(object : PlayerDraggingView.Callback {
            // Dragging the player away sets the global close flag before popping this fragment.
            override fun onVideoViewHide() {
                IsraelMainActivity.setClosePlayer(true)
                onBackPressed()
            }

            override fun status(status: Int) {
            }

            override fun videoSize(width: Int, height: Int) {
            }
        })

        // The player is shown only after a short delay rather than immediately during init.
        RepeatManager.createDelay(100) {
            binding?.youtubeView?.show()
        }
        // With item animations off, the frequent notifyDataSetChanged calls below do not animate.
        binding?.mainList?.itemAnimator = null
        binding?.mainList?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding?.mainList?.adapter = mainAdapter
        mainMenuActivity?.overridePendingTransition(0, 0)
        // The screen stays on while this fragment's view is alive.
        mainMenuActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initTabsView()

        // Pushes playing state into both adapters only when it changes, avoiding a full list
        // rebind on repeated callbacks.
        binding?.youtubeView?.setPlayingListener { b ->
            if (mainAdapter == null || b != mainAdapter!!.playing) {
                mainAdapter?.playing = b
                mainAdapter?.channelsListAdapter?.playing = b
                mainAdapter?.channelsListAdapter?.notifyDataSetChanged()
                mainAdapter?.updateContent()
            }
        }

        binding?.youtubeView?.setErrorListenerListner(object : OnPlayerErrorListener {

            // Holds the channel that was marked as played when a video ended, so watchAgainClicked
            // can restore it.
            var tempPlayer: SetgetSubchannels? = null

            override fun watchAgainClicked() {
                IsraelMainActivity.setRecordPlaying(true)
                mainAdapter?.channelsListAdapter?.played = tempPlayer
                mainAdapter?.channelsListAdapter?.notifyDataSetChanged()
                mainAdapter?.updateContent()
            }


            override fun tryAgain() {
                // LivePlayerTryAgainListener gets this fragment and handles the dialog's answer.
                ReconnectDialog(requireContext(), LivePlayerTryAgainListener(this@LivePlayerFragment)).show()
            }

            override fun fullReset() {
                // The global record flag decides the reload. A record is refetched by its
                // rdatetime and channel; anything else reloads the live stream without a paused
                // start.
                if (IsraelMainActivity.getRecordPlaying()) {
                    LoadScheduleRecordSingleVideo(
                        mainAdapter?.recordPlayed?.rdatetime.toString(),
                        mainAdapter?.recordPlayed?.channel
                    )
                } else {
                    LoadLive(false)
                }
            }

            override fun endVideo() {
                IsraelMainActivity.setRecordPlaying(false)
                // Keeps the played marker before clearing it, so the list stops highlighting the
                // channel until watchAgainClicked puts it back.
                tempPlayer = mainAdapter?.channelsListAdapter?.played
                mainAdapter?.channelsListAdapter?.played = null
                mainAdapter?.channelsListAdapter?.notifyDataSetChanged()
                mainAdapter?.updateContent()
            }

            override fun nextRecord(playlist: PlaylistObject<Any>) {

            }

        })

        binding?.rootLayout?.doOnGlobalLayout {
        }

        // Radio shows the channel artwork in the player before any stream is loaded.
        if (mainAdapter != null && mainAdapter!!.isRadio) {
            mainAdapter?.currentLive?.let { setRadio ->
                val image = setRadio.getAutoImage(mainAdapter != null && mainAdapter!!.isRadio)
                if (image != null) {
                    binding?.youtubeView?.showRadioPreview(image)
                }
            }
        }

        // Offline path: hides the live-only controls, plays the local file from videoPath, and
        // marks a record as playing. No network call is made.
        if (mainAdapter != null && mainAdapter!!.isOffline) {

            mainAdapter?.header?.binding?.castNotAvailable?.setVisible(true)

            mainAdapter?.header?.binding?.downContainer?.setVisible(false)
            mainAdapter?.channelsHolder?.binding?.channelList?.setVisible(false)
            mainAdapter?.tabHolder?.binding?.tabCardViewContainer?.setVisible(false)
            mainAdapter?.header?.binding?.favoriteContainer?.setVisible(false)
            mainAdapter?.header?.binding?.curTimeContainer?.setVisible(false)

            binding?.youtubeView?.playOfflineVideo(mainAdapter?.recordPlayed?.videoPath)
            IsraelMainActivity.setLivePlaying(false)
            IsraelMainActivity.setRecordPlaying(true)
            IsraelMainActivity.setRecordId(mainAdapter?.recordPlayed?.rdatetime.toString())
            IsraelMainActivity.setRecordChannel(mainAdapter?.recordPlayed?.channel.toString())
            updateMainInfo()
        } else {

            // Search path: marks a record as playing at once, but loads the record and hides the
            // channel list and tabs only after a delay.
            if (isSearch) {
                IsraelMainActivity.setLivePlaying(false)
                IsraelMainActivity.setRecordPlaying(true)
                IsraelMainActivity.setRecordId(mainAdapter?.recordPlayed?.rdatetime.toString())
                IsraelMainActivity.setRecordChannel(mainAdapter?.recordPlayed?.channel.toString())
                RepeatManager.createDelay(1500) {
                    LoadScheduleRecordSingleVideo(
                        time = mainAdapter?.recordPlayed?.rdatetime.toString(),
                        mainAdapter?.recordPlayed?.channel
                    )

                    mainAdapter?.header?.binding?.castNotAvailable?.setVisible(false)
                    mainAdapter?.channelsHolder?.binding?.channelList?.setVisible(false)
                    mainAdapter?.tabHolder?.binding?.tabCardViewContainer?.setVisible(false)
                }

            } else {

                // Only radio asks for a start that plays at once (see updateLive); TV passes
                // false.
                if (isRadio) {
                    LoadLive(true)
                } else {
                    LoadLive(false)
                }

                mainAdapter?.tabHolder?.binding?.tabCardViewContainer?.setVisible(true)
                mainAdapter?.header?.binding?.castNotAvailable?.setVisible(false)

                if (settingManager.isHeb()) {
                    val titleLive =
                        mainAdapter?.currentLive?.name + " | " + getString(R.string.live_broadcast)
                } else {
                    getString(R.string.live_broadcast) + " | " + mainAdapter?.currentLive?.name
                }
                // Marks the chosen channel as playing in the channel strip before the live answer
                // arrives.
                mainAdapter?.channelsListAdapter?.played = mainAdapter?.selectedLive
                updateMainInfo()
                // These four requests are independent; each answer refreshes its own part of the
                // adapter.
                LoadLiveSchedule()
                LoadWeekDayByChannel()
                getAllChannels()
            }
        }
        // Runs on all three paths, so the strip highlights selectedLive even offline.
        mainAdapter?.channelsListAdapter?.selected = mainAdapter?.selectedLive
    }

    fun getAllChannels() {
        // Asks for the radio catalogue with "1" and the TV catalogue with "0"; the answer arrives
        // in updateList.
        presenter.getChannels(if (mainAdapter != null && mainAdapter!!.isRadio) "1" else "0")
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so PaymentEvent is delivered only while the
        // fragment is started. The pair must stay balanced, or EventBus throws on double
        // registration.
        EventBus.getDefault().register(this)
    }


    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayment(event: PaymentEvent) {
        // A finished payment reloads the live stream only if the adapter's loadLive callback is
        // set, which onCreate always does. A failed or cancelled payment leaves the screen.
        if (event.done)
            mainAdapter?.loadLive?.let {
                LoadLive(false)
            }
        else {
            onBackPressed()
        }
    }

    private fun initTabsView() {
        // On the live tab, pull-to-refresh only stops the spinner. On other tabs it also scrolls
        // the list and reloads the week days, which in turn request the first day's records.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            if (mainAdapter != null && mainAdapter!!.liveTab) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            } else {
                binding?.swipeRefreshLayout?.isRefreshing = false
                binding?.mainList?.post {
                    binding?.mainList?.scrollToPosition(2)
                }
                LoadWeekDayByChannel()
            }
        }
        // Starts disabled; the adapter's enableSwipe callback turns it on when it allows
        // refreshing.
        binding?.swipeRefreshLayout?.isEnabled = false
    }

    private fun updateMainInfo() {
        mainAdapter?.updateMainInfo()
    }

    private fun addFavorites() {
        val req = FavoriteRequest()
        req.sid = settingManager.sid
        req.stfor = "0"
        // Action "1" adds and "11" removes; the boolean passed to favoriteCall matches, true for
        // add.
        req.act = "1"
        req.ch = mainAdapter?.currentLive?.subChannelId
        req.dateTime = ""
        req.vodid = ""
        presenter.favoriteCall(req, true)
    }

    private fun removeFavorites() {
        val req = FavoriteRequest()
        req.sid = settingManager.sid
        req.stfor = "0"
        req.act = "11"
        req.ch = mainAdapter?.currentLive?.subChannelId
        req.dateTime = ""
        req.vodid = ""
        presenter.favoriteCall(req, false)
    }

    private fun updateSmallLivePlayer() {
        // Word order follows the language: with Hebrew set, the channel name comes first.
        val title = if (settingManager.isHeb())
            mainAdapter?.currentLive?.name + " | " + getString(R.string.live_broadcast)
        else
            getString(R.string.live_broadcast) + " | " + mainAdapter?.currentLive?.name

        var currentTitle: String
        var upcomingTitle: String

        currentTitle = getString(R.string.no_info)
        upcomingTitle = getString(R.string.no_info)

        // With an empty schedule, both mini-player lines keep the no_info text. Otherwise the
        // first entry gives the current programme name and a "start - end" range, with the end
        // left blank if lengthtime is not a number.
        if ((mainAdapter?.scheduleList?.size ?: 0).toSafe() > 0) {
            // end time of the first schedule item, or empty when its length is unknown
            val upcomingTime =
                mainAdapter?.scheduleList?.getOrNull(0)?.lengthtime?.toIntOrNull()
                    ?.addTimeStr(mainAdapter?.scheduleList?.getOrNull(0)?.time?.trim()) ?: ""

            currentTitle = mainAdapter?.scheduleList?.getOrNull(0)?.name.toString()
            upcomingTitle = mainAdapter?.scheduleList?.get(0)?.time.toString()
            upcomingTitle = "$upcomingTitle - $upcomingTime"
        }
        binding?.youtubeView?.setMiniplayerInfo(title, upcomingTitle, currentTitle)
    }

    override fun onResume() {
        // Flags are set before super.onResume. A non-null recordPlayed means a record is showing,
        // so the live and record flags are set as opposites.
        IsraelMainActivity.setPlaying(true)
        val isRecord = mainAdapter?.recordPlayed != null
        IsraelMainActivity.setLivePlaying(!isRecord)
        IsraelMainActivity.setRecordPlaying(isRecord)
        super.onResume()
        binding?.youtubeView?.onResume()

    }

    override fun onPause() {
        // All three global flags are cleared while paused; onResume restores them from
        // recordPlayed.
        binding?.youtubeView?.onPause()
        IsraelMainActivity.setPlaying(false)
        IsraelMainActivity.setLivePlaying(false)
        IsraelMainActivity.setRecordPlaying(false)
        super.onPause()
    }

    override fun onDestroyBeforeClearing() {
        IsraelMainActivity.setLivePlaying(false)
        IsraelMainActivity.setPlaying(false)
        // Posts a back-navigation event and a player-destroy event before the player view is
        // destroyed.
        EventBus.getDefault().post(BackStackEvent(BackStackEvent.BackStack.onBack))
        EventBus.getDefault().post(PlayerEvent(PlayerEvent.PlayerEvents.DESTROY_PLAYER))
        // Restores the activity orientation from the context when getOrientation returns one.
        requireContext().getOrientation()
            ?.let { mainMenuActivity?.requestedOrientation = it }
        binding?.youtubeView?.onDestroy()
    }

    override fun onBackPressed() {
        mainMenuActivity?.onBackPressed()
    }

    private fun LoadLiveSchedule() {
        val req = SchRequest()
        // Always uses selectedLive, so the schedule follows the picked channel even while a record
        // plays.
        req.cid = mainAdapter?.selectedLive?.subChannelId
        req.withdescription = "1"
        req.locale = settingManager.getLangName()
        presenter.getBroadcastSchedule(req)
    }

    /**
     * Parses both values as "HH:mm dd-MM-yyyy" in the Asia/Jerusalem zone and returns true only
     * when the first is strictly earlier. A null or unparsable input is caught and yields false.
     */
    private fun checkTimings(current_time: String?, endtime: String?): Boolean {
        var Time_compare = false
        val format = SimpleDateFormat("HH:mm dd-MM-yyyy") // HH for 24-hr format
        format.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
        try {
            Time_compare = format.parse(current_time)
                .before(format.parse(endtime)) // true if current_time is before endtime
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Time_compare
    }

    fun LoadLive(playLoadedVideo: Boolean = false) {
        // Clearing recordPlayed makes onResume treat the screen as live from now on.
        mainAdapter?.recordPlayed = null
        mainAdapter?.currentLive = mainAdapter?.selectedLive
        IsraelMainActivity.setLivePlaying(true)
        IsraelMainActivity.setRecordPlaying(false)
        IsraelMainActivity.setLiveId(mainAdapter?.currentLive?.subChannelId.toString())
        val req = LoadVideoRequest()
        req.deviceId = settingManager.deviceId
        req.os = NetworkTools.getOs()
        req.dName = NetworkTools.getDeviceName()
        req.appName = NetworkTools.getAppName(requireContext())
        req.sid = settingManager.getSid()
        req.cid = mainAdapter?.currentLive?.subChannelId
        // The flag travels with the request and returns unchanged in updateLive, which uses it to
        // decide whether to start playback.
        presenter.loadLive(req, playLoadedVideo)
    }


    fun LoadScheduleRecord(date: String, pagenumber: Int) {
    }

    /**
     * channel is only stored in the global record flags. The request itself uses currentLive's
     * subChannelId, and the answer arrives in loadRecord.
     */
    fun LoadScheduleRecordSingleVideo(time: String, channel: String? = "") {
        IsraelMainActivity.setLivePlaying(false)
        IsraelMainActivity.setRecordPlaying(true)
        IsraelMainActivity.setRecordId(time)
        IsraelMainActivity.setRecordChannel(channel.toString())
        val req = LoadRecordRequest()
        req.sid = settingManager.getSid()
        req.channel = mainAdapter?.currentLive?.subChannelId
        req.day = ""
        req.time = time
        presenter.loadRecord(req)
    }

    private fun LoadWeekDayByChannel() {
        // The answer arrives in weekDayUpdate.
        presenter.getWeekDay(mainAdapter?.selectedLive?.subChannelId)
    }

    /**
     * Rebuilds allChannels by flattening each channel's subchannels, then swaps currentLive and
     * selectedLive for the fresh object with the same subChannelId. If several share the id, the
     * last one wins. If none matches, the old objects stay.
     */
    override fun updateList(allChannelsResponse: GetChannelsResponse?) {
        allChannelsObjectArrayList = mutableListOf()
        for (channel in (allChannelsResponse?.results ?: listOf())) {
            val obj = AllChannelsObject(channel)
            allChannelsObjectArrayList.add(
                obj
            )
        }
        allChannels = mutableListOf()
        for (channel in allChannelsObjectArrayList) {
            allChannels.addAll(channel.subchannelsList)
        }

        for (channel in allChannels) {
            if (mainAdapter?.currentLive?.subChannelId == channel.subChannelId) {
                mainAdapter?.currentLive = channel
                mainAdapter?.selectedLive = channel
                mainAdapter?.channelsListAdapter?.selected = mainAdapter?.selectedLive
            }
        }
        mainAdapter?.allChannels = allChannels
        mainAdapter?.updateChannelList()
    }

    override fun updateSchedule(scheduleResponse: List<BroadcastScheduleObject>) {
        try {
            // The cut-off is the current epoch time in seconds, compared with each item's
            // rdatetime plus lengthtime.
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
            val timestamp: Long = calendar.getTime().getTime() / 1000
            mainAdapter?.scheduleList = mutableListOf()
            for (obj in scheduleResponse) {
                val scheduleObj = SetgetLoadScheduleRecord(obj)
                // toLong and toInt throw on non-numeric text. The catch then stops the loop with
                // the list only partly filled and skips every refresh below.
                val rdatetimeLong = scheduleObj.rdatetime?.toLong()
                val lengthtime = scheduleObj.lengthtime?.toInt()
                // For example, rdatetime 1000 and lengthtime 600 give 1600. The item stays if the
                // current time is 1600 or earlier.
                val scheduleTimestamp: Long = rdatetimeLong.addSeconds(lengthtime)

                // keep only items that have not ended yet
                if (scheduleTimestamp >= timestamp) {
                    mainAdapter?.scheduleList?.let { list -> list.add(scheduleObj) }
                }
            }

            // Once the list is filled, the adapter is marked and every dependent view is
            // refreshed, ending with the mini-player text through updateSmallPlayer.
            mainAdapter?.liveFinished = true
            updateMainInfo()
            mainAdapter?.updateTab()
            mainAdapter?.updateContent()
            mainAdapter?.updateSmallPlayer?.invoke(true)
            Log.i("TAG", "updateSchedule:size ${mainAdapter?.scheduleList?.size}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateRecordSchedule(it: BroadcastResponse) {

        // The list is refilled in place, and recordListCurrent then points to that same list
        // object.
        mainAdapter?.recordsList?.clear()
        for (obj in (it.scheds ?: listOf())) {
            val scheduleObj = SetgetLoadScheduleRecord(obj)
            mainAdapter?.recordsList?.add(scheduleObj)
        }

        mainAdapter?.recordsList?.let {
            mainAdapter?.recordListCurrent = it
        }

        // The UI is refreshed only while attached, but the spinner is stopped either way.
        if (isAdded) {
            updateMainInfo()
            mainAdapter?.updateTab()
            mainAdapter?.updateContent()
        }
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun weekDayUpdate(t: WeekDaysResponse) {
        // Builds two parallel lists: datesList holds "date/year", and dateListWithDays holds "day
        // - date/year" with a Hebrew or English weekday.
        mainAdapter?.dateListWithDays = mutableListOf()
        mainAdapter?.datesList = mutableListOf()
        for (dateObj in (t.weekday ?: listOf())) {
            val date = dateObj.date.toString() + "/" + dateObj.year
            val day: String = if (settingManager.isHeb()) {
                "יום " + dateObj.week?.he
            } else {
                dateObj.week?.en.toString()
            }
            mainAdapter?.dateListWithDays?.add("$day - $date")
            mainAdapter?.datesList?.add(date)
        }
        val calendarDaysList = mutableListOf<String?>()
        calendarDaysList.add(getString(R.string.this_week))
        // Inserts the this_week header first and the last_week header just before the eighth
        // entry. For example, 10 dates give this_week, d0 to d6, last_week, d7, d8, d9: 12 items.
        for (i in 0 until (mainAdapter?.datesList ?: listOf()).size) {
            try {
                if (i < 7) {
                    mainAdapter?.dateListWithDays?.let {
                        calendarDaysList.add(it[i])
                    }
                } else if (i == 7) {
                    calendarDaysList.add(getString(R.string.last_week))
                    mainAdapter?.dateListWithDays?.get(i)?.let { calendarDaysList.add(it) }
                } else
                    mainAdapter?.dateListWithDays?.get(i)?.let { calendarDaysList.add(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Requests the first page of records for the first date, if any date came back.
        mainAdapter?.datesList?.getOrNull(0)?.let { LoadScheduleRecord(it, 1) }
    }

    override fun favoriteAdded() {
        CustomToast.toast(mainMenuActivity, getString(R.string.added_to_favorite))
        mainAdapter?.header?.binding?.favoriteIcon?.setImageDrawable(resources.getDrawable(R.drawable.start_yellow))
        // Keeps the cached flag in step with the server, so the addToFav toggle and updateFav
        // agree.
        mainAdapter?.currentLive?.isinfav = "1"
    }

    override fun favoriteDeleted() {
        CustomToast.toast(mainMenuActivity, getString(R.string.remove_from_favorite))
        mainAdapter?.header?.binding?.favoriteIcon?.setImageDrawable(resources.getDrawable(R.drawable.start_white))
        mainAdapter?.currentLive?.isinfav = "0"
    }

    override fun updateLive(it: LoadLiveResponse, playLoadedVideo: Boolean) {
        // The favourite state comes from the live answer, so the star is correct even when
        // playback does not start.
        mainAdapter?.currentLive?.isinfav = it.results?.isinfav
        val playlist = PlaylistObject<Any>()
        val videos: MutableList<androidx.media3.exoplayer.source.MediaSource> = ArrayList()
        // One HLS source is built per link. A link that fails to build is logged and skipped, so
        // the playlist can hold fewer sources than links.
        for (videoLink in it.results?.fulllinks ?: listOf()) {
            try {

                val httpDataSourceFactory = CustomCacheDataSourceFactory(mainMenuActivity)

                val videoSource =
                    HlsMediaSource.Factory(httpDataSourceFactory)
                        .setLoadErrorHandlingPolicy(
                            DefaultLoadErrorHandlingPolicy(1)
                        )
                        .createMediaSource(
                            MediaItem.fromUri(
                                Uri.parse(videoLink)
                            )
                        )
                videos.add(videoSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        playlist.index = "0"
        playlist.setPlaylist(videos)

        // a paused start only plays right away for radio
        if (playLoadedVideo && (mainAdapter == null || !mainAdapter!!.isRadio)) {
            // Only the star is refreshed; the built playlist is dropped without playing.
            updateFav()
            return
        }
        binding?.youtubeView?.hideLogo()
        // With no usable source, nothing plays and the player only loses its logo.
        if ((playlist.getPlaylist()?.size ?: 0) > 0) {
            liveVideoIndex = 0
            mainAdapter?.channelsListAdapter?.played = mainAdapter?.selectedLive
            binding?.youtubeView?.playVideo(
                mutableListOf(playlist), PlayerType.LIVE,
                mainAdapter?.currentLive?.name,
                mainAdapter?.currentLive?.getAutoImage()
            )
            updateMainInfo()
        }
        updateFav()
    }

    private fun updateFav() {
        if (mainAdapter?.currentLive?.isinfav.equals("1", true)) {
            mainAdapter?.header?.binding?.favoriteIcon?.setImageDrawable(resources.getDrawable(R.drawable.start_yellow))
        } else {
            mainAdapter?.header?.binding?.favoriteIcon?.setImageDrawable(resources.getDrawable(R.drawable.start_white))
        }
    }

    override fun loadRecord(recordRes: LoadRecordResponse) {
    }

    companion object {
        var TAG_NAME: String? = LivePlayerFragment::class.java.name

        /**
         * Puts each non-null value into the arguments under the keys onCreate reads. With neither
         * live nor search, onCreate backs out. A null isRadio leaves it false.
         */
        fun newInstance(
            live: SetgetSubchannels? = null,
            search: SetgetSearchRecordDatesDetails? = null,
            isRadio: Boolean? = false
        ): LivePlayerFragment {
            return LivePlayerFragment().apply {
                if (isRadio != null)
                    this.isRadio = isRadio
                val args = Bundle()
                search?.let {
                    args.putSerializable("search", it)
                }
                live?.let {
                    args.putSerializable("live", it)
                }
                arguments = args
            }
        }

        /**
         * The same as the overload above without the search argument.
         */
        fun newInstance(
            live: SetgetSubchannels? = null,
            isRadio: Boolean? = false
        ): LivePlayerFragment {
            return LivePlayerFragment().apply {
                if (isRadio != null)
                    this.isRadio = isRadio
                val args = Bundle()
                live?.let {
                    args.putSerializable("live", it)
                }
                arguments = args
            }
        }
    }
}
