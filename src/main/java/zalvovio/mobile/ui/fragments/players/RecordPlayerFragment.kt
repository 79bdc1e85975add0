package zalvovio.mobile.ui.fragments.players

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.databinding.LivePlayerFragmentBinding
import zalvovio.mobile.extensions.addSeconds
import zalvovio.mobile.extensions.addTimeStr
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.extensions.isTablet
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toFileSize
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
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.NetworkTools
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.download.DownloadTracker
import zalvovio.mobile.tools.download.DownloadUtil
import zalvovio.mobile.tools.download.VideoDownloadService
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.DateRecordAdapter
import zalvovio.mobile.ui.adaptes.content.live.player.LiveRecordAdapter
import zalvovio.mobile.ui.adaptes.content.live.player.RecordMainAdapter
import zalvovio.mobile.ui.dialogs.DialogHelper
import zalvovio.mobile.ui.dialogs.ReconnectDialog
import zalvovio.mobile.ui.dialogs.TimeDialog
import zalvovio.mobile.ui.presentation.general.GeneralReminderPresenter
import zalvovio.mobile.ui.presentation.players.LivePlayerPresenter
import zalvovio.mobile.ui.presentation.players.LivePlayerView
import zalvovio.mobile.ui.views.CustomToast
import zalvovio.mobile.ui.views.mini.PlayerDraggingView
import zalvovio.mobile.ui.views.players.OnPlayerErrorListener
import zalvovio.mobile.ui.views.players.PlayerType
import zalvovio.mobile.base.activities.OnRetryDialogClicked
import zalvovio.mobile.base.presenter.BaseContract
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class RecordPlayerFragment : Hilt_RecordPlayerFragment<LivePlayerFragmentBinding>(), LivePlayerView {

    companion object {

        /**
         * Fully qualified class name, kept in a var.
         */
        var TAG_NAME: String = RecordPlayerFragment::class.java.name

        /**
         * Builds the fragment for a channel ("live") or for a search hit ("search"); onCreate
         * reads these keys. isRadio is written straight to the instance field rather than to the
         * bundle, and a null isRadio keeps the default false.
         */
        fun newInstance(live: SetgetSubchannels? = null,search : SetgetSearchRecordDatesDetails? = null, isRadio: Boolean? = false): RecordPlayerFragment {
            val fragment = RecordPlayerFragment()
            if(isRadio!=null){
                fragment.isRadio = isRadio
            }
            val args = Bundle()
            search?.let {
                args.putSerializable("search", it)
            }

            live?.let {
                args.putSerializable("live", it)
            }
            fragment.arguments = args
            return fragment
        }
        /**
         * Same as the other factory, but passes the already loaded channel groups under "lives",
         * so init can fill the channel list from them instead of calling getAllChannels.
         */
        fun newInstance(live: SetgetSubchannels? = null,lives : ArrayList<AllChannelsObject>?, isRadio: Boolean? = false): RecordPlayerFragment {
            val fragment = RecordPlayerFragment()
            if(isRadio!=null){
                fragment.isRadio = isRadio
            }
            val args = Bundle()
            lives?.let {
                args.putSerializable("lives", it)
            }

            live?.let {
                args.putSerializable("live", it)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreate when the arguments carry "search"; init then takes the search path, which
     * loads the record after a delay and hides the channel list and tabs.
     */
    private var isSearch = false
    private var isOffline: Boolean = false

    @Inject
    lateinit var presenter: LivePlayerPresenter

    /**
     * Hands the injected presenter to the base fragment through toBase.
     */
    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> {
        return presenter.toBase()
    }

    private var liveVideoIndex: Int = 0

    /**
     * Copied into mainAdapter in onCreate. It picks the radio or TV images, the channel request
     * type in getAllChannels, and whether init starts the live stream at once.
     */
    var isRadio: Boolean = false
    /**
     * Created once per fragment instance in onCreate; most screen state (currentLive,
     * selectedLive, recordPlayed, playing, isOffline, the loaded lists) is kept on it.
     */
    var mainAdapter : RecordMainAdapter? = null

    /**
     * Timer that polls download progress while a download is running; each STATE_DOWNLOADING pass
     * in updateAsync replaces it, and onDestroyBeforeClearing cancels it.
     */
    var repeatJob: Job? = null
    private val DOWNLOAD_TAG = "RecordPlayerDownloading"
    /**
     * Registered on the DownloadTracker when a download is confirmed and removed in
     * onDestroyBeforeClearing; every change re-renders the header's download controls through
     * updateAsync.
     */
    private val downloadListener = object : DownloadTracker.Listener {
        override fun onDownloadsChanged() {
            updateAsync()
        }
    }
    /**
     * Loads the preview resource from a playlist item's vtturl; init observes isPreviewReady to
     * turn the player's preview on or off.
     */
    val previewViewModel: PreviewViewModel by viewModels()

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LivePlayerFragmentBinding {
        return LivePlayerFragmentBinding.inflate(inflater, container, false)
    }



    /**
     * rdatetime under which saveRecordTime stores the position. It is taken from
     * currentPlayingRdatetime when still empty or when forced, and otherwise only through
     * sameCurrentRdtime.
     */
    private var oldRdt = ""
    /**
     * Rebuilt in weekDayUpdate from section headers and day labels.
     */
    private var spinnerDatesList: MutableList<String> = mutableListOf()


    /**
     * recordId of the record whose playlist was last handed to the player; while it is empty, no
     * position is saved.
     */
    private var currentPlayingRdatetime = ""


    /**
     * Channel groups from the server or the "lives" argument; allChannels below holds their
     * subchannels flattened in group order.
     */
    private var allChannelsObjectArrayList: MutableList<AllChannelsObject> = mutableListOf()
    private var allChannels: MutableList<SetgetSubchannels> = mutableListOf()


    /**
     * Date of the last record schedule request, with dashes; while empty, pull-to-refresh just
     * stops its spinner.
     */
    private var currentDateRecord = ""
    /**
     * One PlaylistObject per distinct rdatetime in the last loadRecord response, in the order the
     * groups first appeared.
     */
    var playerLinks: MutableList<PlaylistObject<LoadRecordResponse.Results.Fulllink>> =
        mutableListOf()

    @Inject
    lateinit var generalReminderPresenter: GeneralReminderPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("PlayerIssueTag","RecordPlayerFragment onCreate")

        // The adapter and all its callbacks are set up here, before a view exists, so init only
        // has to attach it to the lists.
        mainAdapter = RecordMainAdapter(requireContext(),generalReminderPresenter)
        mainAdapter?.isRadio = isRadio
        // Channel tap in the list. If no record is playing and no record id or channel is set, it
        // shows the chosen channel's live preview, and tapping that preview starts the live
        // stream. In every case it then reloads the live schedule and the week days for
        // selectedLive.
        mainAdapter?.channelClick = { isBottom ->
            if (!IsraelMainActivity.recordPlaying) {
                if (IsraelMainActivity.recordId == "" && IsraelMainActivity.recordChannel == "") {
                    // Title order follows the language: with Hebrew it is "channel | records",
                    // otherwise "records | channel".
                    val title = if(settingManager.isHeb()) "${mainAdapter?.channelsListAdapter?.selected?.name} | ${getString(R.string.records_simple)}" else "${getString(R.string.records_simple)} | ${mainAdapter?.channelsListAdapter?.selected?.name}"
                    binding?.youtubeView?.showLivePreview(mainAdapter?.channelsListAdapter?.selected?.getAutoImageDark(mainAdapter?.isRadio ?: false, false) ?: "",{
                        LoadLive(false)
                        mainAdapter?.channelsListAdapter?.played = mainAdapter?.selectedLive
                    },title,false)
                    updateMainInfo()
                }
            }
            LoadLiveSchedule()
            LoadWeekDayByChannel()
        }
        mainAdapter?.loadLive = {
        }
        // The adapter asks for one page of the record schedule for a date; the answer arrives in
        // updateRecordSchedule.
        mainAdapter?.loadRecords = { date, page ->
            LoadScheduleRecord(date, page)
        }
        mainAdapter?.enableSwipe = { enable ->
            binding?.swipeRefreshLayout?.setEnabled(enable)
        }

        // Toggles on the cached isinfav flag: "1" (any case) removes the favorite, and any other
        // value, null included, adds it.
        mainAdapter?.addToFav = {
            if (mainAdapter?.currentLive?.isinfav.equals("1", true)) {
                removeFavorites()
            } else {
                addFavorites()
            }
        }
        mainAdapter?.downloadRecord = {
            downloadRecord()
        }
        mainAdapter?.updateDownloads = {
            updateAsync()
        }
        // After the user confirms, the download is looked up by "rdatetime_channel" of the played
        // record, for example "1000_5" for rdatetime 1000 and channel 5, the same string
        // downloadRecord puts in the media title. It is removed if found, and the header is
        // refreshed either way.
        mainAdapter?.cancelDownloadRecord = {
            DialogHelper.showCancelDownloadDialog(requireContext(), object: DialogHelper.OnDownloadDialogListener {
                override fun onDownloadClick() {
                    Logs.i("---------setCancelDownloadRecord------------", tag = DOWNLOAD_TAG)
                    val downloadTracker: DownloadTracker? =
                        DownloadUtil.getDownloadTracker(requireContext())
                    val download = downloadTracker?.getDownload("${mainAdapter?.recordPlayed?.rdatetime}_${mainAdapter?.recordPlayed?.channel}")
                    download?.let{
                        downloadTracker?.getRemoveDownloadHelper(it)?.removeDownload()
                    }
                    updateAsync()

                }

            })
        }
        mainAdapter?.onRecordPlay = object :
            LiveRecordAdapter.OnRecordPlay {
            override fun onLoadMore() {

            }
            // Acts only when the tapped item differs from recordPlayed under !=, so tapping the
            // record already playing does nothing.
            override fun onRecordPlay(item: SetgetLoadScheduleRecord?) {
                if (mainAdapter?.recordPlayed == null || mainAdapter?.recordPlayed != item) {
                    // When the user browsed to another channel than the one marked as played, that
                    // browsed channel becomes the current one, so the request below uses its id.
                    if (mainAdapter?.selectedLive != mainAdapter?.channelsListAdapter?.played) {
                        mainAdapter?.currentLive = mainAdapter?.selectedLive
                        mainAdapter?.channelsListAdapter?.played = mainAdapter?.currentLive
                    }
                    mainAdapter?.channelsListAdapter?.defaultType = true
                    // Copies the rdatetime now playing into oldRdt before the new load, so the
                    // saveRecordTime(false) at the start of setPlayerVideoList files the old
                    // position under the old record.
                    sameCurrentRdtime()
                    // Asks the server for the record. recordPlayed is updated right after the
                    // call, but playback starts only when the response reaches loadRecord.
                    LoadScheduleRecordSingleVideo(item?.rdatetime.toString(),item?.channel)
                    mainAdapter?.recordPlayed = item
                    updateSmallRecordPlayer()
                    mainAdapter?.updateContent()

                }

            }

        }
        // The mini player text is refreshed only when the player is not being hidden.
        mainAdapter?.updateSmallPlayer = { hide ->
            if(!hide){
                updateSmallRecordPlayer()
            }
        }
        mainAdapter?.scheduleList = mutableListOf()
        
        // Argument dispatch. A ReminderChannel under "live" leaves currentLive unset without
        // leaving the screen; a null or other non-SetgetSubchannels value goes back; no known key
        // goes back as well.
        if(arguments != null && requireArguments().containsKey("live")){
            val subChannelObj: Serializable? = requireArguments().getSerializable("live")
            if (subChannelObj !is ReminderObject.ReminderChannel) {
                if (subChannelObj is SetgetSubchannels) {
                    mainAdapter?.currentLive = subChannelObj
                }else{
                    mainMenuActivity?.onBackPressed()
                }
            }
        }else if(arguments != null && requireArguments().containsKey("recordDb")) {
            // A downloaded record: its channel comes from the channelObject that downloadRecord
            // attached before saving, and the subchannel id is taken from the record's channel.
            mainAdapter?.isOffline = true
            val subChannelObj: Serializable? = requireArguments().getSerializable("recordDb")
            val itemRecord = subChannelObj as SetgetLoadScheduleRecord
            mainAdapter?.currentLive = itemRecord.channelObject
            mainAdapter?.recordPlayed = itemRecord
            mainAdapter?.currentLive?.subChannelId = mainAdapter?.recordPlayed?.channel
        }
        else if(arguments != null && requireArguments().containsKey("search")){
            // A search hit: both the record and its channel are built from the same
            // SetgetSearchRecordDatesDetails.
            isSearch = true
            val subChannelObj: Serializable? = requireArguments().getSerializable("search")
            val itemRecord = subChannelObj as SetgetSearchRecordDatesDetails
            mainAdapter?.recordPlayed = SetgetLoadScheduleRecord(itemRecord)

            mainAdapter?.currentLive = SetgetSubchannels(itemRecord)
            mainAdapter?.currentLive?.subChannelId = mainAdapter?.recordPlayed?.channel
        }
        else{
            mainMenuActivity?.onBackPressed()
        }
        // selectedLive is the channel being browsed and the target of schedule requests;
        // currentLive is the channel being played. They start out equal.
        mainAdapter?.selectedLive = mainAdapter?.currentLive
        mainAdapter?.dateRecordAdapter =  DateRecordAdapter(requireContext(),
            mutableListOf()
        )

    }

    /**
     * On tablets the side container is shown in any orientation except portrait; phones keep their
     * layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(requireContext().isTablet()) {
            val orientation = resources.configuration.orientation
            binding?.tabletContainer?.isVisible = orientation != Configuration.ORIENTATION_PORTRAIT
        }
    }

    override fun init() {
        Log.i("PlayerIssueTag","RecordPlayerFragment init")
        binding?.youtubeView?.setIgnoreTouchList(binding?.mainList)
        binding?.youtubeView?.setCallback(object : PlayerDraggingView.Callback {
            override fun onVideoViewHide() {
                // Dismissing the dragged player sets the static closePlayer flag and then leaves
                // the screen.
                IsraelMainActivity.closePlayer = true
                onBackPressed()
            }

            override fun videoSize(width: Int, height: Int) {
            }

            override fun status(status: Int) {
            }
        })
        // The player view is shown after a 100 ms delay rather than at once.
        RepeatManager.createDelay (100) {
            binding?.youtubeView?.show()
        }
        previewViewModel.isPreviewReady().observe(viewLifecycleOwner) { isReady ->
            binding?.youtubeView?.setPlayerPreview(isReady)
        }

        // Without an item animator, the frequent updateContent and notifyDataSetChanged calls
        // redraw rows without change animations.
        binding?.mainList?.itemAnimator = null

        // A one-span StaggeredGridLayoutManager lays the rows out as a plain vertical list.
        binding?.mainList?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding?.mainList?.adapter = mainAdapter

        if(requireContext().isTablet()) {
            val orientation = resources.configuration.orientation
            binding?.tabletContainer?.isVisible = orientation != Configuration.ORIENTATION_PORTRAIT
            binding?.tabletList?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            // The tablet list shares the same adapter instance as mainList. It starts hidden, and
            // the arrow toggles it and turns 180 degrees while it is open.
            binding?.tabletList?.adapter = mainAdapter
            binding?.tabletList?.isVisible = false
            binding?.tabletArrow?.setOnClickListener {
                binding?.tabletList?.isVisible = !binding?.tabletList?.isVisible!!
                binding?.tabletArrow?.setRotation(if (binding?.tabletList?.isVisible == true) 180f else 0f)
            }
        }

        mainMenuActivity?.overridePendingTransition(0, 0)
        // Keeps the screen on while the player screen is up.
        mainMenuActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initTabsView()

        // Passes the playing state to the adapters only when it changes, so a repeated report does
        // not redraw the whole list.
        binding?.youtubeView?.setPlayingListener { playing ->
            if (mainAdapter == null || playing != mainAdapter?.playing) {
                mainAdapter?.playing = playing
                mainAdapter?.channelsListAdapter?.playing = playing
                mainAdapter?.channelsListAdapter?.notifyDataSetChanged()
                mainAdapter?.updateContent()
            }
        }
        binding?.youtubeView?.setErrorListenerListner(object: OnPlayerErrorListener{
            // Channel cleared by endVideo, kept so that watchAgainClicked can mark it as played
            // again.
            var tempPlayer : SetgetSubchannels? = null

            // Error retry reloads whatever the static flags say was playing: the current record
            // when recordPlaying, the live stream when livePlaying. It then refreshes downloads,
            // favorite and header, and posts RESTART_PLAYER.
            override fun tryAgain() {
                ReconnectDialog(requireContext(),object : OnRetryDialogClicked{
                    override fun onRetryClick() {
                        if(IsraelMainActivity.recordPlaying) {
                            LoadScheduleRecordSingleVideo(mainAdapter?.recordPlayed?.rdatetime.toString(),mainAdapter?.recordPlayed?.channel )
                        }else if (IsraelMainActivity.livePlaying) {
                            LoadLive(true)
                        }
                        updateAsync()
                        updateFav()
                        updateMainInfo()
                        EventBus.getDefault().post(PlayerEvent(PlayerEvent.PlayerEvents.RESTART_PLAYER))
                    }

                    override fun onOfflineModeClick() {
                        IsraelMainActivity.startOffline(requireContext())
                    }
                }).show()
            }

            // When the player moves to the next playlist, the preview is loaded from that
            // playlist's first item, if it has a vtturl.
            override fun nextRecord(playlist: PlaylistObject<Any>) {
                val item = playlist.items?.firstOrNull() as LoadRecordResponse.Results.Fulllink?
                item?.vtturl?.let {
                    previewViewModel.loadPreview(it)
                }
            }

            // A full reset reloads the current record only in record mode; live playback is left
            // alone.
            override fun fullReset() {
                if(IsraelMainActivity.recordPlaying) {
                    LoadScheduleRecordSingleVideo(mainAdapter?.recordPlayed?.rdatetime.toString(),mainAdapter?.recordPlayed?.channel )
                }
            }

            // At the end of a video, record mode is switched off and the played-channel highlight
            // is cleared, then restored by watchAgainClicked.
            override fun endVideo() {
                IsraelMainActivity.recordPlaying = false
                tempPlayer = mainAdapter?.channelsListAdapter?.played
                mainAdapter?.channelsListAdapter?.played = null
                mainAdapter?.channelsListAdapter?.notifyDataSetChanged()
                mainAdapter?.updateContent()
            }

            override fun watchAgainClicked() {
                IsraelMainActivity.recordPlaying = true
                mainAdapter?.channelsListAdapter?.played = tempPlayer
                mainAdapter?.channelsListAdapter?.notifyDataSetChanged()
                mainAdapter?.updateContent()

            }
        })

        // Runs once after the first layout pass of the root view
        binding?.rootLayout?.apply {
            // The observer is captured at registration. If it is no longer alive when the callback
            // fires, removing from it would throw, so the listener is removed from the view's
            // current observer instead.
            val observer = viewTreeObserver
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (observer.isAlive) {
                        observer.removeOnGlobalLayoutListener(this)
                    } else {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                    // Repeats the offline setup from init after the first layout, when the
                    // adapter's header and holder bindings, all reached through safe calls, can be
                    // in place.
                    updateOfflineFields()
                }
            })
        }
        // For radio, the player shows the channel image as its preview.
        if(mainAdapter?.isRadio == true){
            mainAdapter?.currentLive?.getAutoImage(mainAdapter?.isRadio == true)?.let {
                binding?.youtubeView?.showRadioPreview(it)
            }
        }
        // Offline: local playback of the downloaded file; casting is marked unavailable and the
        // download, channel, tab, favorite and time controls are hidden. The static flags are set
        // so pause and save handling treat it as a record.
        if(mainAdapter?.isOffline == true){
            mainAdapter?.header?.binding?.castNotAvailable?.setVisible(true)
            mainAdapter?.header?.binding?.downContainer?.setVisible(false)
            mainAdapter?.channelsHolder?.binding?.channelList?.setVisible(false)
            mainAdapter?.tabHolder?.binding?.tabCardViewContainer?.setVisible(false)
            mainAdapter?.header?.binding?.favoriteContainer?.setVisible(false)
            mainAdapter?.header?.binding?.curTimeContainer?.setVisible(false)

            binding?.youtubeView?.playOfflineVideo(mainAdapter?.recordPlayed?.getVideoPath())
            IsraelMainActivity.livePlaying = false
            IsraelMainActivity.recordPlaying = true
            IsraelMainActivity.recordId = mainAdapter?.recordPlayed?.rdatetime.toString()
            IsraelMainActivity.recordChannel = mainAdapter?.recordPlayed?.channel.toString()
            updateMainInfo()
        }else if(isSearch){
            IsraelMainActivity.livePlaying = false
            IsraelMainActivity.recordPlaying = true
            IsraelMainActivity.recordId = mainAdapter?.recordPlayed?.rdatetime.toString()
            IsraelMainActivity.recordChannel = mainAdapter?.recordPlayed?.channel.toString()
            // Search mode sets the record flags at once, but loads the record and hides the
            // channel list and tabs only after a 1500 ms delay.
            RepeatManager.createDelay(1500) {
               LoadScheduleRecordSingleVideo(mainAdapter?.recordPlayed?.rdatetime.toString(),mainAdapter?.recordPlayed?.channel )
                mainAdapter?.header?.binding?.castNotAvailable?.setVisible(false)
                mainAdapter?.channelsHolder?.binding?.channelList?.setVisible(false)
                mainAdapter?.tabHolder?.binding?.tabCardViewContainer?.setVisible(false)
            }
        }else {
            // Radio starts the live stream immediately; TV only shows a preview, and the stream
            // starts when the preview is tapped.
            if(isRadio){
                LoadLive(true)
            }
            mainAdapter?.tabHolder?.binding?.tabCardViewContainer?.setVisible(true)
            mainAdapter?.header?.binding?.castNotAvailable?.setVisible(false)

            val title = if(settingManager.isHeb()) "${mainAdapter?.currentLive?.name} | ${getString(R.string.records_simple)}" else "${getString(R.string.records_simple)} | ${mainAdapter?.currentLive?.name}"
            binding?.youtubeView?.showLivePreview(mainAdapter?.currentLive?.getAutoImageDark(mainAdapter?.isRadio == true, false) ?: "",{
                LoadLive(false)
                mainAdapter?.channelsListAdapter?.played = mainAdapter?.selectedLive
            },title,false)
            updateMainInfo()
            LoadLiveSchedule()
            LoadWeekDayByChannel()

            // Uses the passed channel groups when present; otherwise the presenter fetches them,
            // and the answer arrives in updateList.
            if(arguments != null && requireArguments().containsKey("lives")){
                val liveObj: ArrayList<AllChannelsObject> = requireArguments().getSerializable("lives") as ArrayList<AllChannelsObject>
                updateLiveList(liveObj)
            }else{
                getAllChannels()
            }
        }
        // Highlights the browsed channel in the channel list.
        mainAdapter?.channelsListAdapter?.selected = mainAdapter?.selectedLive
    }

    fun updateOfflineFields(){
        if(mainAdapter?.isOffline == true){
            mainAdapter?.header?.binding?.castNotAvailable?.setVisible(true)
            mainAdapter?.header?.binding?.downContainer?.setVisible(false)
            mainAdapter?.channelsHolder?.binding?.channelList?.setVisible(false)
            mainAdapter?.tabHolder?.binding?.tabCardViewContainer?.setVisible(false)
            mainAdapter?.header?.binding?.favoriteContainer?.setVisible(false)
            mainAdapter?.header?.binding?.curTimeContainer?.setVisible(false)

            binding?.youtubeView?.playOfflineVideo(mainAdapter?.recordPlayed?.getVideoPath())
            IsraelMainActivity.livePlaying = false
            IsraelMainActivity.recordPlaying = true
            IsraelMainActivity.recordId = mainAdapter?.recordPlayed?.rdatetime.toString()
            IsraelMainActivity.recordChannel = mainAdapter?.recordPlayed?.channel.toString()
            updateMainInfo()
        }
    }
    /**
     * Flattens the groups' subchannels into allChannels. Unlike updateList, it does not swap
     * currentLive for a matching instance from the list.
     */
    fun updateLiveList(lives : ArrayList<AllChannelsObject>){
        allChannelsObjectArrayList = lives
        allChannels = mutableListOf()
        for (it in allChannelsObjectArrayList) {
            allChannels.addAll(it.subchannelsList)
        }
        mainAdapter?.allChannels = allChannels
        mainAdapter?.updateChannelList()
    }
    /**
     * EventBus registration runs from onStart to onStop, so onPayment is only delivered while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        Log.i("PlayerIssueTag","RecordPlayerFragment onStart")
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        Log.i("PlayerIssueTag","RecordPlayerFragment onStop")
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * A finished payment replays recordPlayed the way onRecordPlay does, without its equality
     * check, and does nothing if no record is set. A payment that did not finish leaves the
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayment(event: PaymentEvent) {
        if (event.done) {
                mainAdapter?.recordPlayed?.let { item ->
                    if (mainAdapter?.selectedLive != mainAdapter?.channelsListAdapter?.played) {
                        mainAdapter?.currentLive = mainAdapter?.selectedLive
                        mainAdapter?.channelsListAdapter?.played = mainAdapter?.currentLive
                    }
                    mainAdapter?.channelsListAdapter?.defaultType = true
                    sameCurrentRdtime()
                    LoadScheduleRecordSingleVideo(item.rdatetime.toString(),item.channel)
                    mainAdapter?.recordPlayed = item
                    updateSmallRecordPlayer()
                    mainAdapter?.updateContent()
                }

        }else {
            onBackPressed()
        }
    }

    /**
     * Refresh starts disabled; the adapter turns it on through enableSwipe. On the live tab, or
     * before any record date has been loaded, the spinner just stops. Otherwise the week days are
     * reloaded, which chains to the first date's schedule, and updateRecordSchedule stops the
     * spinner.
     */
    private fun initTabsView() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            if(mainAdapter?.liveTab == true){
                binding?.swipeRefreshLayout?.isRefreshing = false
            }else{
                if(currentDateRecord == ""){
                    binding?.swipeRefreshLayout?.isRefreshing = false
                }else{
                    // The scroll is posted so that it runs after the list's pending layout.
                    binding?.mainList?.post {
                        binding?.mainList?.scrollToPosition(2)
                    }
                    LoadWeekDayByChannel()
                }
            }

        }
        binding?.swipeRefreshLayout?.isEnabled = false
    }
    private fun updateMainInfo() {
        mainAdapter?.updateMainInfo()

    }

    private fun downloadRecord() {
        // The current media item is captured before the dialog opens; its URI string is passed to
        // the dialog.
        var mediaItem = binding?.youtubeView?.getCurrentMediaItem()

        DialogHelper.showDownloadDialog(requireContext(), object: DialogHelper.OnDownloadDialogListener {
            override fun onDownloadClick() {
                //init download service if needed
                try {
                    // DownloadService.start throws IllegalStateException when the platform refuses
                    // a background service start; the foreground start is tried then.
                    DownloadService.start(
                        requireContext(),
                        VideoDownloadService::class.java
                    )
                } catch (e: IllegalStateException) {
                    DownloadService.startForeground(
                        requireContext(),
                        VideoDownloadService::class.java
                    )
                }

                val downloadTracker: DownloadTracker? =
                    DownloadUtil.getDownloadTracker(requireContext())

                // The channel is attached to the record so that a later offline open through
                // "recordDb" can restore currentLive from channelObject.
                mainAdapter?.recordPlayed?.setChannelObject(mainAdapter?.currentLive)
                // The title is set to "rdatetime_channel", the same string updateAsync and the
                // cancel dialog pass to getDownload, and the extras carry the serialized record.
                mediaItem = mediaItem?.buildUpon()?.setMediaMetadata(MediaMetadata.Builder().setTitle(
                    "${mainAdapter?.recordPlayed?.rdatetime}_${mainAdapter?.recordPlayed?.channel}"
                ).setExtras(Bundle().apply {
                    putSerializable("item",mainAdapter?.recordPlayed)
                }).build())?.build()
                downloadTracker?.addListener(downloadListener)
                mediaItem?.let {
                    downloadTracker?.toggleDownload(it)
                }

            }

        },mediaItem?.localConfiguration?.uri.toString())

    }


    /**
     * Renders the header's download controls from the tracker state of the played record; it does
     * nothing while no record is set. COMPLETED shows the size and the done icon, DOWNLOADING
     * shows the progress bar, and any other state, a missing download included, shows the tinted
     * download icon.
     */
    fun updateAsync() {
        if(mainAdapter != null && mainAdapter?.recordPlayed != null) {
            Logs.i("---------updateAsync------------", tag = DOWNLOAD_TAG)
            val downloadTracker: DownloadTracker? =
                DownloadUtil.getDownloadTracker(requireContext())
            val download = downloadTracker?.getDownload("${mainAdapter?.recordPlayed?.rdatetime}_${mainAdapter?.recordPlayed?.channel}")
            Logs.i("----bytesDownloaded: ${download?.bytesDownloaded?.toFileSize()}", tag = DOWNLOAD_TAG)
            Logs.i("---             uri: ${download?.request?.uri}", tag = DOWNLOAD_TAG)
            Logs.i("----          state: ${download?.state}", tag = DOWNLOAD_TAG)

            when (download?.state) {
                Download.STATE_COMPLETED -> {
                    mainAdapter?.header?.binding?.progressContainer?.setVisible(false)
                    mainAdapter?.header?.binding?.downloadVideo?.setVisible(true)
                    mainAdapter?.header?.binding?.fileSize?.setVisible(true)
                    mainAdapter?.header?.binding?.fileSize?.setText(download.bytesDownloaded.toFileSize())
                    mainAdapter?.header?.binding?.downloadVideo?.setImageResource(R.drawable.icon_downloading_complete)
                    // The icon alignment changes only for non-Hebrew layouts: FIT_START here and
                    // FIT_END in the idle state. Hebrew keeps the layout's scale type.
                    if(!settingManager.isHeb()){
                        mainAdapter?.header?.binding?.downloadVideo?.scaleType = ImageView.ScaleType.FIT_START
                    }
                    mainAdapter?.header?.binding?.downloadVideo?.let {
                        ImageViewCompat.setImageTintList(it,null)
                    }
                }

                Download.STATE_DOWNLOADING -> {
                    mainAdapter?.header?.binding?.progressContainer?.setVisible(true)
                    mainAdapter?.header?.binding?.downloadVideo?.setVisible(false)
                    mainAdapter?.header?.binding?.fileSize?.setVisible(false)
                    // Any earlier poller is cancelled first, so only one 1 s timer updates the
                    // bar. percentDownloaded is truncated by toInt, so 42.7 shows as 42.
                    repeatJob?.cancel()
                    repeatJob = RepeatManager.createRepeatingJob(1000) {
                        Log.i(DOWNLOAD_TAG, "download: ${download.percentDownloaded}")
                        mainAdapter?.header?.binding?.offlineProgress?.progress = download.percentDownloaded.toInt()
                        // At exactly 100 the timer stops and updateAsync runs again to move to the
                        // COMPLETED rendering.
                        if(download.percentDownloaded == 100f){
                            repeatJob?.cancel()
                            updateAsync()
                        }
                    }
                }
                else -> {
                    Log.i(DOWNLOAD_TAG, "----download?.else----")
                    mainAdapter?.header?.binding?.progressContainer?.setVisible(false)
                    mainAdapter?.header?.binding?.downloadVideo?.setVisible(true)
                    mainAdapter?.header?.binding?.fileSize?.setVisible(false)
                    mainAdapter?.header?.binding?.downloadVideo?.setImageResource(R.drawable.icon_download)
                    if(!settingManager.isHeb()){
                        mainAdapter?.header?.binding?.downloadVideo?.scaleType = ImageView.ScaleType.FIT_END
                    }
                    mainAdapter?.header?.binding?.downloadVideo?.let {
                        ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primaryColor)))
                    }
                }
            }
        }
    }

    /**
     * Adding sends act "1" and removing sends "11" for the current channel, with empty date and
     * vod fields. The presenter's favoriteCall gets true here and false in removeFavorites.
     */
    private fun addFavorites() {
        val request = FavoriteRequest()
        request.sid = settingManager.sid
        request.stfor = "0"
        request.act = "1"
        request.ch = mainAdapter?.currentLive?.getSubChannelId()
        request.dateTime = ""
        request.vodid = ""
        presenter.favoriteCall(request, true)
    }
    private fun removeFavorites() {
        val request = FavoriteRequest()
        request.sid = settingManager.sid
        request.stfor = "0"
        request.act = "11"
        request.ch = mainAdapter?.currentLive?.getSubChannelId()
        request.dateTime = ""
        request.vodid = ""
        presenter.favoriteCall(request, false)
    }


    /**
     * Fills the mini player: the title in language order, then a subtitle "start - end". The end
     * comes from addTimeStr applied to a numeric lengthtime and the trimmed time. If lengthtime is
     * not numeric, the subtitle becomes "20:00 - " for time "20:00". With no record set, the
     * subtitle and description stay empty.
     */
    private fun updateSmallRecordPlayer() {
        val title = if(settingManager.isHeb()) "${mainAdapter?.currentLive?.name} | ${getString(R.string.recording)}" else "${getString(R.string.recording)} | ${mainAdapter?.currentLive?.name}"
        var subTitle = ""
        val description = if (mainAdapter?.recordPlayed != null) {
            mainAdapter?.recordPlayed?.getLengthtime()?.toIntOrNull()?.addTimeStr(
                mainAdapter?.recordPlayed?.time?.trim())?.let { subTitle = it }
            subTitle = "${mainAdapter?.recordPlayed?.time} - $subTitle"
            mainAdapter?.recordPlayed?.name.toString()
        } else {
            ""
        }

        binding?.youtubeView?.setMiniplayerInfo(title, subTitle, description)
    }

    private fun showDialogTimer(totalDuration: Long, position: Long){

        // Resume prompt: starting from the beginning seeks to 0, continuing plays from the
        // position the player was paused at, and exiting leaves the screen.
        TimeDialog(requireContext(), "", "", object : TimeDialog.OnTimeDialog {
            override fun playFromBegin() {
                binding?.youtubeView?.playPlayer(0)
            }
            override fun continuePlay() {
                binding?.youtubeView?.playPlayer()
            }
            override fun exitFromPlayer() {
                mainMenuActivity?.onBackPressed()
            }
        }, totalDuration, position).show()
    }

    /**
     * Saves only while the fragment is added, the player exists, record mode is on and a record
     * rdatetime is known. The position goes in whole seconds, so 125900 ms is sent as "125".
     */
    private fun saveRecordTime(force: Boolean) {
        if(!isAdded) return
        if(binding?.youtubeView?.hasPlayer() == true) {
            if (IsraelMainActivity.recordPlaying && currentPlayingRdatetime != "") {
                val currentPos = binding?.youtubeView?.currentPlayerPosition() ?: 0L
                val curT = (currentPos / 1000).toString()
                // Without force, a value set earlier through sameCurrentRdtime is kept, so the
                // position of the record being left is stored under that record and not under the
                // one being loaded.
                if (oldRdt == "" || force) {
                    oldRdt = currentPlayingRdatetime
                }
                presenter.setRecordTime(mainAdapter?.currentLive?.subChannelId, oldRdt, curT)
            }
        }
    }

    override fun onResume() {
        Log.i("PlayerIssueTag","RecordPlayerFragment onResume")
        // On resume the playing flag is set and both mode flags are cleared; record mode is set
        // again when a record loads.
        IsraelMainActivity.playing = true
        IsraelMainActivity.livePlaying = false
        IsraelMainActivity.recordPlaying = false
        super.onResume()
        binding?.youtubeView?.onResume()
    }
    override fun onPause() {
        Log.i("PlayerIssueTag","RecordPlayerFragment onPause")
        // Saves the position under currentPlayingRdatetime itself, not under oldRdt, before the
        // player view is paused.
        if(binding?.youtubeView?.hasPlayer() == true) {
            if (IsraelMainActivity.recordPlaying && currentPlayingRdatetime != "") {
                val currentPos = binding?.youtubeView?.currentPlayerPosition() ?: 0L
                val curT = (currentPos / 1000).toString()
                presenter.setRecordTime(mainAdapter?.currentLive?.subChannelId, currentPlayingRdatetime, curT)
            }
        }
        binding?.youtubeView?.onPause()
        IsraelMainActivity.playing = false
        IsraelMainActivity.livePlaying = false
        IsraelMainActivity.recordPlaying = false
        // Clearing recordId and recordChannel lets the channelClick preview logic run again after
        // the screen returns.
        IsraelMainActivity.recordId = ""
        IsraelMainActivity.recordChannel = ""
        super.onPause()
    }

    /**
     * Teardown order: stop download updates and the poller, clear the flags, post the back and
     * player-destroy events, restore the orientation, save the record time, and only then destroy
     * the player view, since saveRecordTime reads the player's position.
     */
    override fun  onDestroyBeforeClearing() {
        Log.i("PlayerIssueTag","RecordPlayerFragment onDestroyBeforeClearing")
        DownloadUtil.getDownloadTracker(requireContext())?.removeListener(downloadListener)
        repeatJob?.cancel()
        repeatJob = null
        IsraelMainActivity.livePlaying = false
        IsraelMainActivity.playing = false
        EventBus.getDefault().post(BackStackEvent(BackStackEvent.BackStack.onBack))
        EventBus.getDefault().post(PlayerEvent(PlayerEvent.PlayerEvents.DESTROY_PLAYER))
        requireContext().getOrientation()?.let { it1 -> mainMenuActivity?.setRequestedOrientation(it1) }
        saveRecordTime(true)
        binding?.youtubeView?.onDestroy()
    }

    override fun onBackPressed() {
        mainMenuActivity?.onBackPressed()
    }

    fun getAllChannels() {
        // Channel type "1" for radio and "0" otherwise; the answer arrives in updateList.
        presenter.getChannels(if (mainAdapter?.isRadio == true) "1" else "0")
    }

    /**
     * Requests the broadcast schedule with descriptions for the browsed channel, in the configured
     * language; the answer arrives in updateSchedule.
     */
    private fun LoadLiveSchedule() {
        val reqSchedule = SchRequest()
        reqSchedule.cid = mainAdapter?.selectedLive?.getSubChannelId()
        reqSchedule.withdescription = "1"
        reqSchedule.locale = settingManager.langName
        presenter.getBroadcastSchedule(reqSchedule)
    }
    private fun checkTimings(current_time: String, endtime: String): Boolean {
        val sdf = SimpleDateFormat("HH:mm dd-MM-yyyy")
        sdf.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
        try {
            val currTime = sdf.parse(current_time)
            val endTime = sdf.parse(endtime)
            if (currTime.before(endTime)) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Switches to live playback: clears recordPlayed, makes the browsed channel the current one,
     * sets the static live flags and liveId, and requests the stream. playWithPause is passed
     * through to updateLive.
     */
    fun LoadLive(playWithPause: Boolean = false) {
        mainAdapter?.recordPlayed = null
       
        mainAdapter?.currentLive = mainAdapter?.selectedLive
        IsraelMainActivity.livePlaying = true
        IsraelMainActivity.recordPlaying = false
        IsraelMainActivity.liveId = mainAdapter?.currentLive?.getSubChannelId().toString()

        val reqVideo = LoadVideoRequest()
        reqVideo.sid = settingManager.sid
        reqVideo.cid = mainAdapter?.currentLive?.getSubChannelId()
        presenter.loadLive(reqVideo, playWithPause)
    }

    /**
     * The static flags are set before the request, so the recordId read in setPlayerVideoList and
     * by the retry handlers names this record. The channel parameter only fills recordChannel; the
     * request takes its channel from currentLive.
     */
    fun LoadScheduleRecordSingleVideo(time: String, channel: String?="") {
        IsraelMainActivity.livePlaying = false
        IsraelMainActivity.recordPlaying = true
        IsraelMainActivity.recordId = time
        IsraelMainActivity.recordChannel = channel.toString()
        val reqRecord = LoadRecordRequest()
        reqRecord.deviceId = settingManager.deviceId
        reqRecord.os = NetworkTools.os
        reqRecord.dName = NetworkTools.getDeviceName()
        reqRecord.appName = NetworkTools.getAppName(requireContext())
        reqRecord.sid = settingManager.sid
        reqRecord.channel = mainAdapter?.currentLive?.getSubChannelId()
        reqRecord.day = ""
        reqRecord.time = time
        presenter.loadRecord(reqRecord)
    }

    /**
     * The answer arrives in weekDayUpdate, which then loads the first date's records.
     */
    private fun LoadWeekDayByChannel() {
        presenter.getWeekDay(mainAdapter?.selectedLive?.getSubChannelId())
    }

    fun LoadScheduleRecord(date: String,pagenumber : Int) {
        var curDate = date
        // Every slash becomes a dash, so "x/y" is sent as "x-y"; weekDayUpdate builds dates with a
        // slash.
        curDate = curDate.replace("/".toRegex(), "-")
        currentDateRecord = curDate
        val reqSchedule = SchRequest()
        reqSchedule.sid = settingManager.sid
        reqSchedule.cid = mainAdapter?.selectedLive?.getSubChannelId()
        reqSchedule.withdescription = "1"
        reqSchedule.date = curDate
        reqSchedule.recordwithdate = "1"
        reqSchedule.page = pagenumber.toString()
        reqSchedule.locale = settingManager.langName
        presenter.loadRecordSchedule(reqSchedule)
    }

    /**
     * Rebuilds the groups and the flattened channels from the response; a null response gives
     * empty lists. currentLive and selectedLive are then swapped for the list's own instance with
     * the same subchannel id: the last match wins, and with no match they stay as they were.
     */
    override fun updateList(response: GetChannelsResponse?) {
        allChannelsObjectArrayList = mutableListOf()
        for(it in response?.results ?: listOf()) {
            val objectChannel = AllChannelsObject(it)
            allChannelsObjectArrayList.add(objectChannel)
        }
        allChannels = mutableListOf()
        for (it in allChannelsObjectArrayList) {
            allChannels.addAll(it.subchannelsList)
        }
        for (playerModel in allChannels) {
            if (mainAdapter?.currentLive?.getSubChannelId() == playerModel.getSubChannelId()) {
                mainAdapter?.currentLive = playerModel
                mainAdapter?.selectedLive = playerModel
                mainAdapter?.channelsListAdapter?.selected = mainAdapter?.selectedLive
            }

        }
        mainAdapter?.allChannels = allChannels
        mainAdapter?.updateChannelList()
    }

    override fun updateLive(result: LoadLiveResponse, playWithPause: Boolean) {
        
    }

    /**
     * Keeps the schedule entries that have not yet ended. "Now" is taken once as epoch seconds;
     * setting a time zone on the Calendar does not change that instant.
     */
    override fun updateSchedule(scheduleResponse: List<BroadcastScheduleObject>) {
        try {
            val newCal = Calendar.getInstance()
            newCal.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
            mainAdapter?.scheduleList = mutableListOf()
            for (it in scheduleResponse) {
                val newTime = newCal.time.time / 1000
                val obj = SetgetLoadScheduleRecord(it)
                // End value from rdatetime and lengthtime through addSeconds. Together with the
                // two conditions below, an entry is dropped exactly when its end is before now: an
                // end of 1600 is kept when now is 1500 and dropped when now is 1700.
                val time = obj.rdatetime?.toLong().addSeconds(obj.lengthtime?.toInt())
                if ((time < newTime)) {
                    if (time < newTime || newTime <= obj.rdatetime?.toLong() ?: 0L) {
                        continue
                    }
                }
                mainAdapter?.scheduleList?.add(obj)
            }
            // Both the live schedule and the record schedule must have arrived before the adapter
            // redraws; whichever callback finishes second does the redraw. A parse exception stops
            // the loop before liveFinished is set.
            mainAdapter?.liveFinished = true
            if (mainAdapter?.recordFinished == true) {
                updateMainInfo()
                mainAdapter?.updateTab()
                mainAdapter?.updateContent()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the record list and makes recordListCurrent the same list reference. It marks the
     * records as loaded, redraws if the live schedule is done too, and always stops the refresh
     * spinner.
     */
    override fun updateRecordSchedule(it: BroadcastResponse) {
        
        mainAdapter?.recordsList?.clear()
        for (recordSch in (it.scheds ?: listOf())) {
            val record = SetgetLoadScheduleRecord(recordSch)
            mainAdapter?.recordsList?.add(record)
        }
        mainAdapter?.recordsList?.let {
            mainAdapter?.recordListCurrent = it
        }
        mainAdapter?.recordFinished = true
         if (mainAdapter?.liveFinished == true && isAdded) {

            updateMainInfo()
            mainAdapter?.updateTab()
            mainAdapter?.updateContent()
        }
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Builds two matching lists: "weekday - date/year" labels (with a Hebrew prefix word before
     * week.he, or week.en in other languages) and the plain "date/year" values used for requests.
     */
    override fun weekDayUpdate(t: WeekDaysResponse) {
        mainAdapter?.dateListWithDays = mutableListOf()
        mainAdapter?.datesList = mutableListOf()
        t.weekday?.forEach{

            val date ="${it.date}/${it.year}"
            val dateWithDay =
                if (settingManager.isHeb()) "יום ${it.week?.he}" else "${it.week?.en}"
            mainAdapter?.dateListWithDays?.add("${dateWithDay} - $date")
            mainAdapter?.datesList?.add(date)

        }

        spinnerDatesList = mutableListOf()
        spinnerDatesList.add(getString(R.string.this_week))

        // The spinner gets a this_week header, then entries 0 to 6, then a last_week header before
        // entry 7 and the rest. With 10 days that gives 12 entries: header, 7 days, header, 3
        // days.
        for (i in 0 until (mainAdapter?.datesList?: listOf()).size) {
            try {
                if (i < 7) {
                    mainAdapter?.dateListWithDays?.get(i)?.let {
                        spinnerDatesList.add(it)
                    }
                } else {
                    if (i == 7) {
                        spinnerDatesList.add(getString(R.string.last_week))
                    }
                    mainAdapter?.dateListWithDays?.get(i)?.let {spinnerDatesList.add(it)}
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Loads page 1 of the first date, if there is one; updateRecordSchedule takes the answer.
        mainAdapter?.datesList?.getOrNull(0)?.let { LoadScheduleRecord(it,1) }

    }

    /**
     * Builds player playlists from the record response: alreadySeen and the position drive the
     * resume prompt.
     */
    override fun loadRecord(result: LoadRecordResponse) {
        var playlistIndex = 0
        val isAlreadySeen = result.results?.show?.alreadySeen() ?: false
        val Position = result.results?.show?.getPosition() ?: 0
        
        val links = result.results?.fulllinks ?: listOf()
        val count = links.size
        playerLinks = mutableListOf()

        val groupedItems = mutableMapOf<String, List<LoadRecordResponse.Results.Fulllink>>()

        // Grouping the items
        for (it in links) {
            for (obj in it) {
                val rdatetime = obj.rdatetime

                if (rdatetime != null) {
                    if (groupedItems.containsKey(rdatetime)) {
                        groupedItems[rdatetime]?.let { list ->
                            groupedItems[rdatetime] = list.plus(obj)
                        }
                    } else {
                        groupedItems[rdatetime] = listOf(obj)
                    }
                }
            }
        }
        // Each group becomes a playlist indexed "0", "1" and so on, with one HLS source per item
        // read through CustomCacheDataSourceFactory.
        for(it in groupedItems){
            val arr = it.value
            val obj = PlaylistObject<LoadRecordResponse.Results.Fulllink>()
            val playlist = mutableListOf<HlsMediaSource>()
            obj.index = playlistIndex.toString()
            for(a in arr) {
                // DefaultLoadErrorHandlingPolicy(1) sets the minimum number of load retries to 1
                // for each HLS source.
                val hlsMediaSource = HlsMediaSource.Factory(CustomCacheDataSourceFactory(mainMenuActivity)).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(1)).createMediaSource(MediaItem.fromUri(Uri.parse(a.playurl)))
                playlist.add(hlsMediaSource)
            }
            obj.items = arr.toMutableList()
            obj.playlist = playlist
            playerLinks.add(obj)
            playlistIndex++
        }

        playerLinks.firstOrNull()?.let {
            val item = it.items?.firstOrNull()
            item?.vtturl?.let {
                previewViewModel.loadPreview(it)
            }
        }
        // Playback starts only when at least one playlist was built; the header is refreshed in
        // every case.
        if (playerLinks.size.toSafe() > 0) {
            setPlayerVideoList(isAlreadySeen,Position)
        }
        updateMainInfo()
    }


    /**
     * Saves the outgoing record's position while the player still holds it, then records the new
     * recordId as the rdatetime now playing, and hands all playlists to the player with the
     * browsed channel's name and image.
     */
    fun setPlayerVideoList(isAlreadySeen: Boolean, seenPos: Int) {

        saveRecordTime(false)
        currentPlayingRdatetime = IsraelMainActivity.recordId

        binding?.youtubeView?.playVideo(
            playerLinks as MutableList<PlaylistObject<Any>>, PlayerType.RECORD,mainAdapter?.selectedLive?.name,mainAdapter?.selectedLive?.getAutoImage())

        updateSmallRecordPlayer()

        // After 1500 ms, the resume prompt appears only if the player exists and the saved
        // position is non-zero and shorter than the duration. seenPos 300 becomes 300000 ms, which
        // against an 1800000 ms duration pauses there and opens the dialog; seenPos 0 gives no
        // prompt.
        if (isAlreadySeen) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (binding?.youtubeView?.hasPlayer() == true && (seenPos * 1000L != 0L) && ((seenPos * 1000L) < binding?.youtubeView?.playerDuration().toSafe())) {
                    binding?.youtubeView?.pausePlayer(seenPos * 1000L)
                    showDialogTimer(binding?.youtubeView?.playerDuration().toSafe(),seenPos * 1000L)
                }
            }, 1500)
        }
    }


    /**
     * Server confirmation of the favorite change: updates the star icon and the cached isinfav
     * that the addToFav toggle reads.
     */
    override fun favoriteAdded() {
        CustomToast.toast(mainMenuActivity, getString(R.string.added_to_favorite))
        mainAdapter?.header?.binding?.favoriteIcon?.setImageDrawable(resources.getDrawable(R.drawable.start_yellow))
        mainAdapter?.currentLive?.isinfav = "1"

    }
    override fun favoriteDeleted() {
        CustomToast.toast(mainMenuActivity, getString(R.string.remove_from_favorite))
        mainAdapter?.header?.binding?.favoriteIcon?.setImageDrawable(resources.getDrawable(R.drawable.start_white))
        mainAdapter?.currentLive?.isinfav = "0"
    }

    /**
     * Redraws the star from the cached isinfav flag; the reconnect retry calls it.
     */
    private fun updateFav() {
        val isFav = mainAdapter?.currentLive?.isinfav
        if (isFav.equals("1", ignoreCase = true)) {
            mainAdapter?.header?.binding?.favoriteIcon?.setImageDrawable(resources.getDrawable(R.drawable.start_yellow))
        } else {
            mainAdapter?.header?.binding?.favoriteIcon?.setImageDrawable(resources.getDrawable(R.drawable.start_white))
        }
    }

    /**
     * Marks the record now playing as the one the next saveRecordTime(false) stores the position
     * for.
     */
    fun sameCurrentRdtime() {
        oldRdt = currentPlayingRdatetime
    }


}
