/*
 * Runs the TV-show player screen: onCreate copies the launch arguments into
 * MainTvShowPlayerAdapter, and every other method reads and updates that shared state (show id,
 * episode id, season and page positions, episode list, current video). init wires the player view
 * callbacks and asks the presenter for a page of episodes. updateTvShowList fills the adapter and
 * may call setVideo, which marks the playing row and calls PlayTvShow; the updateTvShow view
 * callback then builds HLS playlists and starts playback. Downloads go through the media3
 * DownloadService and the app's tracker, and updateAsync reflects the tracker state in the adapter
 * header. Paging relies on currentPageValue, topPageValue, pagePosition and the preloaded list,
 * which have to be reset together whenever the season or page changes.
 */
package zalvovio.mobile.ui.fragments.players

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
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
import israel.tv.network.extensions.getPx
import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.PlayNextDialogBinding
import zalvovio.mobile.databinding.TvShowPlayerFragmentBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.customAlert
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toFileSize
import zalvovio.mobile.extensions.toMillis
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.extensions.toSafeInt
import zalvovio.mobile.extensions.toSeconds
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.PlaylistObject
import zalvovio.mobile.models.content.SetgetTvShowSeason
import zalvovio.mobile.models.content.SetgetVodSubcategory
import zalvovio.mobile.models.content.SetgetVodTvShowVideoPlay
import zalvovio.mobile.models.events.PaymentEvent
import zalvovio.mobile.models.events.PlayerEvent
import zalvovio.mobile.network.models.request.get.CatListRequest
import zalvovio.mobile.network.models.request.get.FavoriteRequest
import zalvovio.mobile.network.models.request.get.LoadVodRequest
import zalvovio.mobile.network.models.request.get.RatingRequest
import zalvovio.mobile.network.models.response.PlayTvShowResponse
import zalvovio.mobile.network.models.response.VodCatListResponse
import zalvovio.mobile.tools.CustomCacheDataSourceFactory
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.NetworkTools
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.download.DownloadTracker
import zalvovio.mobile.tools.download.DownloadUtil
import zalvovio.mobile.tools.download.VideoDownloadService
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.vod.MainTvShowPlayerAdapter
import zalvovio.mobile.ui.dialogs.DialogHelper
import zalvovio.mobile.ui.dialogs.ReconnectDialog
import zalvovio.mobile.ui.dialogs.TimeDialog
import zalvovio.mobile.ui.presentation.players.TvShowPlayerPresenter
import zalvovio.mobile.ui.presentation.players.TvShowPlayerView
import zalvovio.mobile.ui.views.CustomToast
import zalvovio.mobile.ui.views.mini.PlayerDraggingView
import zalvovio.mobile.ui.views.players.OnPlayerErrorListener
import zalvovio.mobile.ui.views.players.PlayerType
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject
import zalvovio.mobile.base.IsfmBaseFragment

/**
 * Hilt generates Hilt_TvShowPlayFragment extending IsfmBaseFragment, so field injection happens in
 * the generated base; the class serves both as the presenter's TvShowPlayerView and as the
 * adapter's season-select listener.
 */
@AndroidEntryPoint(IsfmBaseFragment::class)
class TvShowPlayFragment : TvShowPlayerView,
    Hilt_TvShowPlayFragment<TvShowPlayerFragmentBinding>(), MainTvShowPlayerAdapter.OnVodSeasonSelectListener {


    /**
     * Created in onCreate, so nothing may touch it earlier; it holds almost all of the screen's
     * state and is shared by the list, the header and the player callbacks.
     */
    lateinit var mainAdapter: MainTvShowPlayerAdapter
    /**
     * Hands the injected presenter to the base class through toBase.
     */
    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> = tvShowPresenter.toBase()

    @Inject
    lateinit var tvShowPresenter: TvShowPlayerPresenter
    /**
     * The one-second polling job that runs while a download is in progress; it is cancelled before
     * a new one starts and again on destroy, so only one poller updates the progress bar.
     */
    var repeatJob: Job?= null

    var position_rating = 0
    /**
     * Page count from the last list response, 0 until the first response arrives.
     */
    var totalPage = 0
    /**
     * Stops swipe-refresh from starting a second page request while one is still pending;
     * updateTvShowList clears it.
     */
    private var pageLoading = false
    private var pageTopLoading = false
    /**
     * True once the current page has reached totalPage; it blocks further swipe loads and disables
     * the swipe layout.
     */
    private var loadToEnd = false
    /**
     * Only filled from the "episode" argument; its season_id drives the one-time season jump in
     * updateTvShowList.
     */
    private var episodeObj: EpisodesObject? = null
    /**
     * Makes that season jump happen at most once, so the reload it triggers cannot loop back into
     * another jump.
     */
    private var seasonChecked = false
    private val DOWNLOAD_TAG = "DOWNLOAD_TAG_MOVIE"
    /**
     * Registered on the download tracker in downloadVideo and removed in onDestroyBeforeClearing;
     * every tracker change re-runs updateAsync to redraw the header.
     */
    private val downloadListener = object : DownloadTracker.Listener {
        override fun onDownloadsChanged() {
            updateAsync()
        }
    }

    /**
     * Reads one of three mutually exclusive sources ("episodeDb" offline, "episode", "vodSub"),
     * then applies the keys that override them ("pagePosition", "tvShowId", "p",
     * "currentPageValue").
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than in init, so the adapter and its state exist once per fragment
        // instance before init attaches it to the list.
        mainAdapter = MainTvShowPlayerAdapter(requireContext())
        // These lambdas are how header and row actions in the adapter reach back into the
        // fragment.
        mainAdapter.updateSmallPlayer = {
            updateSmallPlayer()
        }
        mainAdapter.updateDownloads = {
            updateAsync()
        }
        mainAdapter.downloadVideo = {
            downloadVideo()
        }
        // Asks for confirmation first. The download id removed is the current video's tvshow_id,
        // the same key updateAsync looks up in the tracker.
        mainAdapter.cancelDownload = {
            DialogHelper.showCancelDownloadDialog(requireContext(), object : DialogHelper.OnDownloadDialogListener {
                override fun onDownloadClick() {
                    mainAdapter.currentVideo?.tvshow_id?.let {
                        DownloadService.sendRemoveDownload(
                            requireContext(),
                            VideoDownloadService::class.java,
                            it,
                            false
                        )
                    }
                    // Redraws the header right away instead of waiting for a tracker callback.
                    updateAsync()
                }
            })
        }
        mainAdapter.onPageSelect = { onPageSelect(it) }
        mainAdapter.onSeasonSelect = { onSeasonSelect(it) }
        mainAdapter.favoriteClick = { onFavoriteSelect() }
        mainAdapter.loadTvShowList = { GetTvShowList(it) }
        mainAdapter.onRating = { onRatingChange(it) }
        mainMenuActivity?.updateBottomMenu(-1)

        // Page numbers already fetched. Swipe paging skips these, and season or page changes reset
        // it.
        mainAdapter.preloaded = ArrayList()
        // An offline episode sets isOffline, which makes init skip the network list and play the
        // stored videoPath instead.
        if (arguments?.containsKey("episodeDb") == true) {
            mainAdapter.offlineEpisode = arguments?.getSerializable("episodeDb") as EpisodesObject?
            mainAdapter.isOffline = true
            mainAdapter.tvShowId = mainAdapter.offlineEpisode?.tvshow_id
            mainAdapter.tvName = mainAdapter.offlineEpisode?.tvshow_name
            mainAdapter.tvEpisodeName = mainAdapter.offlineEpisode?.episode_name.toString()
            mainAdapter.tvImage = mainAdapter.offlineEpisode?.episodes_pic
            mainAdapter.tvGenre = mainAdapter.offlineEpisode?.episode_genre
            mainAdapter.tvFavorite = mainAdapter.offlineEpisode?.episode_isinfav
            mainAdapter.episodeId = mainAdapter.offlineEpisode?.episode_id.orEmpty()
            IsraelMainActivity.setPlayingTvShowId(mainAdapter.offlineEpisode?.tvshow_id.toString())
        } else if (arguments?.containsKey("episode") == true) {
            episodeObj = arguments?.getSerializable("episode") as EpisodesObject?
            mainAdapter.tvShowId = episodeObj?.episode_id
            // An empty or missing show name falls back to the episode name.
            mainAdapter.tvName = episodeObj?.tvshow_name?.takeIf { it.isNotEmpty() }
                ?: episodeObj?.episode_name
            mainAdapter.tvImage = episodeObj?.episodes_pic
            mainAdapter.tvGenre = episodeObj?.episode_genre
            mainAdapter.year = episodeObj?.episode_year
            mainAdapter.tvFavorite = episodeObj?.episode_isinfav
            // Only the key's presence is checked, so newInstance(doPlay = false) also takes this
            // path. Writing "p" here makes the later "p" check select this episode and leave
            // preview mode off.
            if (arguments?.containsKey("doPlay") == true) {
                mainAdapter.tvShowId = episodeObj?.tvshow_id
                mainAdapter.episodeId = episodeObj?.episode_id.toString()
                val args = arguments
                args?.putString("p", mainAdapter.episodeId)
                arguments = args
            }
        } else if (arguments?.containsKey("vodSub") == true) {
            // A category entry gives a show without an episode, so unless "p" is also present the
            // screen opens in preview mode.
            val vodCat = arguments?.getSerializable("vodSub") as SetgetVodSubcategory
            mainAdapter.tvShowId = vodCat.getSubcat_id()
            mainAdapter.tvName = vodCat.getName()
            mainAdapter.tvImage = vodCat.getShowpic()
            mainAdapter.tvGenre = vodCat.getGenre()
            mainAdapter.year = vodCat.getYear()
            mainAdapter.tvFavorite = vodCat.getIsinfav()
        }

        // These keys are written by onPlayVideo when it relaunches the player, so the relaunched
        // screen reopens on the same season and page.
        if (arguments?.containsKey("pagePosition") == true) {
            mainAdapter.seasonPosition = arguments?.getInt("seasonPosition") ?: 0
            mainAdapter.pagePosition = arguments?.getInt("pagePosition") ?: 0
        }

        // Captured before the "tvShowId" override, so favorite calls keep using the id from the
        // episode or category argument even after a relaunch or a season change.
        season_id_addtofav = mainAdapter.tvShowId

        if (arguments?.containsKey("tvShowId") == true) {
            mainAdapter.tvShowId = arguments?.getString("tvShowId")
        }

        // "p" is the episode id to play. When it is missing the screen only shows a preview, and
        // tapping an episode goes through the relaunch path in onPlayVideo.
        if (arguments?.containsKey("p") == true) {
            mainAdapter.episodeId = arguments?.getString("p").orEmpty()
        } else {
            mainAdapter.preview = true
        }
        if (arguments?.containsKey("currentPageValue") == true) {
            mainAdapter.currentPageValue = arguments?.getInt("currentPageValue") ?: 0
            mainAdapter.topPageValue = arguments?.getInt("topPageValue") ?: 0
        }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TvShowPlayerFragmentBinding =
        TvShowPlayerFragmentBinding.inflate(inflater, container, false)

    override fun init() {
        // Closes any mini player that is showing, through a back press, before this player builds
        // its own view.
        if (IsraelMainActivity.isMiniPlayer()) {
            IsraelMainActivity.setClosePlayer(true)
            mainMenuActivity?.onBackPressed()
        }
        // Turning off the item animator stops the frequent updateContent and notifyDataSetChanged
        // calls from animating rows.
        binding?.tvShowList?.setItemAnimator(null)

        val mLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding?.tvShowList?.setLayoutManager(mLayoutManager)
        binding?.tvShowList?.setAdapter(mainAdapter)

        val window = mainMenuActivity?.getWindow()
        // The flag goes on the activity window, so the screen stays on for as long as this player
        // is shown.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Dragging the player view away counts as closing the player.
        binding?.youtubeView?.setCallback(object : PlayerDraggingView.Callback {
            override fun status(status: Int) {}
            override fun onVideoViewHide() {
                IsraelMainActivity.setClosePlayer(true)
                onBackPressed()
            }

            override fun videoSize(width: Int, height: Int) {}

        })
        RepeatManager.createDelay(100){binding?.youtubeView?.show()}

        // Thumbnail previews loaded by loadPreview in updateTvShow reach the player through this
        // observer, tied to the view lifecycle.
        previewViewModel.isPreviewReady().observe(viewLifecycleOwner){binding?.youtubeView?.setPlayerPreview(it)}
        binding?.youtubeView?.setPlayingListener { status ->
            if (status != mainAdapter.playing) {
                mainAdapter.playing = status
                mainAdapter.updateContent()
            }
        }


        binding?.youtubeView?.setErrorListenerListner(object : OnPlayerErrorListener {
            override fun tryAgain() {
                // tryAgain lets the user retry through a dialog, while fullReset below reloads the
                // links for the current vodid without asking.
                ReconnectDialog(requireContext(), TvShowPlayFragmentRetryListener(this@TvShowPlayFragment)).show()
            }

            override fun fullReset() {
                PlayTvShow(vodid)
            }

            // When an episode ends, the adapter's next item is offered in a dialog. dialogShowing
            // stops a second endVideo from stacking another dialog on top.
            override fun endVideo() {
                IsraelMainActivity.setTvShowPlaying(false)
                mainAdapter.updateContent()
                mainAdapter.nextTvShowItem?.let { tvItem ->
                    if (!dialogShowing) {
                        dialogShowing = true
                        val bindingPlayNextDialog = PlayNextDialogBinding.inflate(layoutInflater)
                        val alertDialogNext = requireContext().customAlert(bindingPlayNextDialog.root).show()
                            bindingPlayNextDialog.playNextEpisode.requestFocus()
                            bindingPlayNextDialog.episodeName.text = tvItem.getName()

                            // The picture path is appended to "https:", so show pictures are
                            // expected to come without a scheme; tvImage in init is handled the
                            // same way.
                            ImageCacheUtil.with(requireContext())
                                ?.load("https:" + tvItem.getShowpic())
                                ?.into(bindingPlayNextDialog.mainImage)

                            // Dismissing by back or outside tap clears the flag, so the next
                            // episode end can show the dialog again.
                            alertDialogNext.setOnCancelListener { dialogShowing = false }

                            bindingPlayNextDialog.cancelBtn.setOnClickListener {
                                dialogShowing = false
                                alertDialogNext.dismiss()
                            }

                            bindingPlayNextDialog.playNextEpisode.setOnClickListener {
                                dialogShowing = false
                                alertDialogNext.dismiss()
                                // Setting episodeId first keeps the header in line with what
                                // setVideo is about to load.
                                mainAdapter.episodeId = tvItem.getTvshow_id().toString()
                                tvItem.getTvshow_id()?.let {
                                    setVideo(it)
                                }
                            }

                    }
                }
            }

            override fun nextRecord(fileList: PlaylistObject<Any>) {}
            override fun watchAgainClicked() {
                // Marks the show as playing again so the adapter redraws its playing state.
                IsraelMainActivity.setTvShowPlaying(true)
                mainAdapter.updateContent()
            }
        })

        // Shows the show image as a preview; tapping it plays the first listed episode, but only
        // once the list has loaded.
        binding?.youtubeView?.showTvShowPreview("https:${mainAdapter.tvImage}"){
            if(mainAdapter.list.size>0){
                onPlayVideo(0)
            }
        }

            mainAdapter.setOnSeasonSelect(this)
        // Online screens load the current page and show the favorite icon. Offline ones hide it
        // and play the stored file after a one-second delay.
        if (!mainAdapter.isOffline) {
            mainAdapter.updateMainContent()
            GetTvShowList(mainAdapter.currentPageValue.toString())
            mainAdapter.header?.binding?.favoriteIcon?.setVisible(true)
        } else {
            mainAdapter.header?.binding?.favoriteIcon?.setVisible(false)
            binding?.youtubeView?.hideLogo()
            RepeatManager.createDelay(1000) { binding?.youtubeView?.playOfflineVideo(mainAdapter.offlineEpisode?.videoPath) }
            mainAdapter.updateMainContent()
        }
        // Marks the starting page as fetched so swipe paging skips it.
        mainAdapter.preloaded.add(mainAdapter.currentPageValue)
        // Loads the next page not yet fetched: with currentPageValue 2 and preloaded [2, 3],
        // containItemDown(3) moves to 4 and page 4 is requested and recorded.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            if (!pageLoading && !loadToEnd) {
                pageLoading = true
                containItemDown(mainAdapter.currentPageValue + 1)
                mainAdapter.preloaded.add(mainAdapter.currentPageValue)
                mainAdapter.pagePosition = mainAdapter.pagePosition + 1
                // With localMove false, the response for the appended page does not call setVideo
                // again, and the lazy request keeps the existing items rather than clearing them.
                mainAdapter.localMove = false
                GetTvShowLazyListPage(mainAdapter.currentPageValue.toString())
            }
        }
        mainAdapter.header?.binding?.seasonTitle?.setTag(false)
        mainAdapter.header?.binding?.pageTitle?.setTag(false)
        onOpenFloatingWindow()
        // Draws the download state for whatever video is current when the view is built.
        updateAsync()
    }


    /**
     * Scoped to the fragment, so the preview state survives view recreation while the fragment
     * exists.
     */
    val previewViewModel: PreviewViewModel by viewModels()


    private fun downloadVideo() {
        // Captured before the dialog opens, so the media item downloaded is the one playing when
        // the user tapped download.
        var mediaItem: MediaItem? = binding?.youtubeView?.getCurrentMediaItem()
        DialogHelper.showDownloadDialog(requireContext(),object: DialogHelper.OnDownloadDialogListener{
            override fun onDownloadClick() {
                // Starting a service from the background can throw IllegalStateException on newer
                // Android versions, so a foreground start is tried instead.
                try {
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
                val downloadTracker = DownloadUtil.getDownloadTracker(requireContext())
                // Wraps the playing item with a title set to its tvshow_id and an "item" extra
                // holding an EpisodesObject built from the current video plus the show and season
                // names shown on this screen.
                mediaItem = mediaItem?.buildUpon()?.setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(mainAdapter.currentVideo?.tvshow_id)
                        .setExtras(Bundle().also {
                            it.putSerializable(
                                "item",
                                mainAdapter.currentVideo?.let {
                                    EpisodesObject(it).apply {
                                        tvshow_ename = episodeObj?.tvshow_ename
                                        tvshow_name = mainAdapter.tvName
                                        season_name = mainAdapter.tvShowSeasonsList
                                            .getOrNull(mainAdapter.seasonPosition)?.name
                                    }
                                }
                            )
                        })
                        .build()
                )?.build()
                // Lets the header follow this download's progress through updateAsync.
                downloadTracker?.addListener(downloadListener)
                mediaItem?.let {
                    downloadTracker?.toggleDownload(
                        it
                    )
                }

            }

        },mediaItem?.localConfiguration?.uri.toString())
    }

    /**
     * Does nothing until a current video exists. Otherwise it looks up that video's tvshow_id in
     * the tracker and switches the header between three looks: in progress, completed, and
     * anything else.
     */
    fun updateAsync() {
        mainAdapter.currentVideo?.let {
            Logs.i("---------updateAsync------------", tag = DOWNLOAD_TAG)
            val downloadTracker =
                DownloadUtil.getDownloadTracker(requireContext())
            downloadTracker?.downloads
            val download = downloadTracker?.getDownload(it.tvshow_id)
            Logs.i("----bytesDownloaded: ${download?.bytesDownloaded?.toFileSize()}", tag = DOWNLOAD_TAG)
            Logs.i("---             uri: ${download?.request?.uri}", tag = DOWNLOAD_TAG)
            Logs.i("----          state: ${download?.state}", tag = DOWNLOAD_TAG)
            when (download?.state) {
                Download.STATE_DOWNLOADING -> {
                    mainAdapter.header?.binding?.progressContainer?.setVisible(true)
                    mainAdapter.header?.binding?.downloadVideo?.setVisible(false)
                    mainAdapter.header?.binding?.fileSize?.setVisible(false)
                    repeatJob?.cancel()
                    // Polls once a second to move the progress bar; at exactly 100 percent it
                    // stops and re-runs updateAsync so the completed branch can take over.
                    repeatJob = RepeatManager.createRepeatingJob(1_000){

                        Log.i(DOWNLOAD_TAG,"download: ${download.percentDownloaded}")

                        mainAdapter.header?.binding?.offlineProgress?.progress = download.percentDownloaded.toInt()
                        if (download.percentDownloaded == 100f) {
                            repeatJob?.cancel()
                            updateAsync()
                        }
                    }
                }
                // A finished download shows its size, while the button stays visible but disabled
                // with the completion icon and no tint.
                Download.STATE_COMPLETED -> {

                    mainAdapter.header?.binding?.progressContainer?.setVisible(false)
                    mainAdapter.header?.binding?.progressContainer?.isEnabled = false
                    mainAdapter.header?.binding?.downloadVideo?.isEnabled = false
                    mainAdapter.header?.binding?.downloadVideo?.setVisible(true)

                    mainAdapter.header?.binding?.fileSize?.setVisible(true)
                    mainAdapter.header?.binding?.fileSize?.text = download.bytesDownloaded.toFileSize()

                    mainAdapter.header?.binding?.downloadVideo?.setImageResource(R.drawable.icon_downloading_complete)

                    // Alignment is only changed when the Hebrew setting is off.
                    if (!settingManager.isHeb) {
                        mainAdapter.header?.binding?.downloadVideo?.scaleType =
                            ImageView.ScaleType.FIT_START
                    }
                    mainAdapter.header?.binding?.downloadVideo?.let {
                        ImageViewCompat.setImageTintList(it, null)
                    }
                }
                else -> {

                    Log.i(DOWNLOAD_TAG,"----download?.else----")
                    mainAdapter.header?.binding?.progressContainer?.setVisible(false)
                    mainAdapter.header?.binding?.downloadVideo?.setVisible(true)
                    mainAdapter.header?.binding?.fileSize?.setVisible(false)
                    mainAdapter.header?.binding?.downloadVideo?.setImageResource(R.drawable.icon_download)

                    if (!settingManager.isHeb) {
                        mainAdapter.header?.binding?.downloadVideo?.scaleType =
                            ImageView.ScaleType.FIT_END
                    }
                    mainAdapter.header?.binding?.downloadVideo?.let {
                        ImageViewCompat.setImageTintList(
                            it,
                            ColorStateList.valueOf(
                                ContextCompat.getColor(requireContext(), R.color.primaryColor))
                        )
                    }
                }
            }
        }
    }

    private fun containItem(page: Int) {
        if (mainAdapter.preloaded.none { page == it }) {
            return
        } else {
            mainAdapter.topPageValue = page - 1
            containItem(mainAdapter.topPageValue - 1)
        }
    }

    // Moves the current page forward past pages that are already loaded
    private fun containItemDown(page: Int) {
        // Example: with preloaded [3, 4], calling it with 3 finds 3, sets 4 and recurses; 4 is
        // found, so it recurses with 5, which is missing and becomes currentPageValue.
        if (mainAdapter.preloaded.none { page == it }) {
            mainAdapter.currentPageValue = page
            return
        } else {
            mainAdapter.currentPageValue = page + 1
            containItemDown(mainAdapter.currentPageValue)
        }
    }


    /**
     * Guards the next-episode dialog in endVideo against being shown twice.
     */
    private var dialogShowing = false
    /**
     * Offers to resume an episode already seen: playPlayer(0) restarts from the start,
     * playPlayer() continues from where updateTvShow paused, and exit leaves the player.
     */
    private fun showDialogTimer(duration: Long, seenPos: Long) {
        mainAdapter.currentVideo?.let {
            TimeDialog(requireContext(), it.getShowpic(), it.getName(), object : TimeDialog.OnTimeDialog {

                override fun playFromBegin() {
                    binding?.youtubeView?.playPlayer(0)
                }

                override fun continuePlay() {
                    binding?.youtubeView?.playPlayer()
                }

                override fun exitFromPlayer() {
                    mainMenuActivity?.onBackPressed()
                }
            }, duration, seenPos).show()
        }
    }



    /**
     * The last episode id passed to setVideo.
     */
    var running_position: String = ""
    var isEpisodePlaying = false
    var server_backup_count = 0
    var current_playlist_item = 0

        /**
         * Switching season resets all paging state to page 1 and reloads with the season id as the
         * list id. localMove is true for the automatic jump from updateTvShowList, so the episode
         * is played once the new season's list arrives.
         */
        override fun onSeasonSelect(position: Int, localMove: Boolean) {
            mainAdapter.localMove = localMove
            mainAdapter.seasonPosition = position
            mainAdapter.currentPageValue = 1
            mainAdapter.pagePosition = 0
            mainAdapter.topPageValue = 1
            mainAdapter.preloaded = ArrayList()
            mainAdapter.preloaded.add(mainAdapter.currentPageValue)
            // An out-of-range position gives a null season id, and that null is sent as the list
            // id.
            val season = mainAdapter.tvShowSeasonsList.getOrNull(position)
            mainAdapter.tvShowId = season?.season_id
            GetTvShowList(mainAdapter.currentPageValue.toString())
            position_rating = position
            mainAdapter.currentPageValue = 1
            loadToEnd = false
        }

    /**
     * position is zero-based while pages are one-based: position 2 requests page 3, resets
     * preloaded to [3], and sets loadToEnd when 3 is at least the totalPage of the previous
     * response.
     */
    override fun onPageSelect(position: Int) {
        mainAdapter.localMove = false
        mainAdapter.pagePosition = position
        mainAdapter.preloaded = ArrayList()
        mainAdapter.preloaded.add(position + 1)
        GetTvShowList((position + 1).toString())
        mainAdapter.currentPageValue = position + 1
        mainAdapter.topPageValue = position + 1
        loadToEnd = mainAdapter.currentPageValue >= totalPage


    }


    override fun onFavoriteSelect() {
        // Only the value "0" counts as not a favorite; "1", null or anything else leads to a
        // removal.
        if (mainAdapter.tvFavorite.equals("0", ignoreCase = true)) {
            AddFavorites()
        } else {
            RemoveFavorites()
        }
    }

    override fun onRatingChange(ratingValue: String) {
        Rate(ratingValue)
    }



    /**
     * Screens opened with "p" are already a full player, so the episode plays in place. Preview
     * screens back out and open a new player fragment that carries the show id, episode id and
     * paging state in its arguments.
     */
    override fun onPlayVideo(position: Int) {
        mainAdapter.currentVideo = mainAdapter.list[position]
        mainAdapter.currentVideo?.let { video ->
            video.setSeason(mainAdapter.tvShowSeasonsList.getOrNull(mainAdapter.seasonPosition))
        }
        if (arguments?.containsKey("p") == true) {
            mainMenuActivity?.closeFloating()
            val args = arguments
            args?.putString("p", mainAdapter.currentVideo?.tvshow_id)
            arguments = args
            // page is the string set in updateTvShowList: "3" gives currentPageValue 3,
            // topPageValue 3 and pagePosition 2.
            mainAdapter.currentPageValue = mainAdapter.currentVideo?.page.toString().toInt()
            mainAdapter.topPageValue = mainAdapter.currentVideo?.page.toString().toInt()
            mainAdapter.pagePosition = mainAdapter.currentVideo?.page.toString().toInt() - 1
            mainAdapter.currentVideo?.tvshow_id?.let { setVideo(it) }
            mainAdapter.updateMainContent()
            mainAdapter.updateContent()
        } else {
            // Relaunch path: the arguments written here are read back by the new fragment's
            // onCreate, restoring season, page and episode.
            mainMenuActivity?.setAllowClick(true)
            mainMenuActivity?.onBackPressed()
            val frag = TvShowPlayFragment()
            val movieInfo = arguments
            movieInfo?.putString("tvShowId", mainAdapter.tvShowId)
            movieInfo?.putString("p", mainAdapter.currentVideo?.tvshow_id)
            mainAdapter.currentPageValue = mainAdapter.currentVideo?.page.toString().toInt()
            mainAdapter.topPageValue = mainAdapter.currentVideo?.page.toString().toInt()
            mainAdapter.pagePosition = mainAdapter.currentVideo?.page.toString().toInt() - 1
            movieInfo?.putInt("currentPageValue", mainAdapter.currentPageValue)
            movieInfo?.putInt("topPageValue", mainAdapter.topPageValue)
            movieInfo?.putInt("seasonPosition", mainAdapter.seasonPosition)
            movieInfo?.putInt("pagePosition", mainAdapter.pagePosition)
            frag.arguments = movieInfo
            val activity = context?.baseContext()
            // The new fragment is only added when the context resolves to IsraelMainActivity.
            if (activity is IsraelMainActivity) {
                activity.addPlayerFragment(frag, TAG_NAME_DEFAULT)
            }
        }
    }


    override fun onResume() {
        Log.i("devoloPlayer", "TvShowPlayer.onResume")
        // The global playing flags are set on every resume, so other screens know a TV show player
        // is active.
        IsraelMainActivity.setPlaying(true)
        IsraelMainActivity.setTvShowPlaying(true)
        super.onResume()
        binding?.youtubeView?.onResume()
    }

    override fun onPause() {
        Log.i("devoloPlayer", "TvShowPlayer.onPause")
        // A position of 0 is not saved, which avoids overwriting a stored watch time when nothing
        // has played.
        binding?.youtubeView?.lastCurrentPosition().toSafe().takeIf { it != 0L }?.let {
            tvShowPresenter.setVodTime(vodid, it.toSeconds().toString())
        }
        binding?.youtubeView?.onPause()
        super.onPause()
    }

    /**
     * Undoes what the screen started: the tracker listener, the polling job, the global playing
     * flags and the player; it also restores the screen orientation.
     */
    override fun onDestroyBeforeClearing() {
        Log.i("devoloPlayer", "TvShowPlayer.onDestroyView")
        DownloadUtil.getDownloadTracker(requireContext())?.removeListener(downloadListener)
        repeatJob?.cancel()
        repeatJob  = null
        IsraelMainActivity.setPlaying(false)
        IsraelMainActivity.setTvShowPlaying(false)
        IsraelMainActivity.setPlayingTvShowId("")
        binding?.youtubeView?.onDestroy()
        mainAdapter.clearLastClicked()
        requireContext().getOrientation()?.let {    mainMenuActivity?.setRequestedOrientation(it) }
    }


    fun setVideo(vodId: String) {
        // Saves the outgoing episode's position under the old vodid before vodid is reassigned
        // further down; with 90 500 ms played the value sent is "90" through integer division.
        if (binding?.youtubeView?.hasPlayer() == true) {
            tvShowPresenter.setVodTime(vodid,"${binding?.youtubeView?.currentPlayerPosition().toSafe()/1000}")
        }
        mainMenuActivity?.setAllowClick(false)
        isEpisodePlaying = true
        binding?.youtubeView?.hideLogo()
        binding?.youtubeView?.showCastIcon()
        server_backup_count = 0
        // Exactly the rows whose tvshow_id equals vodId are marked playing, and the last of them
        // becomes currentVideo with the selected season attached; every other row is cleared.
        for (i in 0 until mainAdapter.list.size) {
            if (vodId == mainAdapter.list[i].tvshow_id) {
                mainAdapter.list[i].isplaying = "true"
                mainAdapter.currentVideo = mainAdapter.list[i]
                mainAdapter.currentVideo?.let { video ->
                    video.setSeason(mainAdapter.tvShowSeasonsList.getOrNull(mainAdapter.seasonPosition))
                }
            } else {
                mainAdapter.list[i].isplaying = "false"
            }
        }
        running_position = vodId
        // Redraws every row so the playing marks match the loop above.
        mainAdapter.notifyDataSetChanged()

        // vodid has to be set before PlayTvShow, because onPause, Rate and fullReset all read it.
        vodid = vodId
        IsraelMainActivity.setPlayingTvShowId(vodid)
        PlayTvShow(vodid)
        System.gc()
    }

    /**
     * The id favorites are sent for, fixed in onCreate from the launch argument.
     */
    var season_id_addtofav: String? = ""
    fun Rate(rating: String) {
        val request = RatingRequest()
        request.sid = settingManager.sid
        request.tostar = rating
        request.tvshowid = mainAdapter.tvShowId
        // The rating is sent for the episode currently loaded, together with the current list id.
        request.vodid = vodid
        tvShowPresenter.setRating(request)
    }

    /**
     * Apart from the act value, the only difference from RemoveFavorites is the boolean passed to
     * favoriteCall, which tells the presenter whether this is an add or a removal.
     */
    private  fun AddFavorites() {
        val requestFavorites = FavoriteRequest()
        requestFavorites.sid = settingManager.sid
        requestFavorites.stfor = "3"
        requestFavorites.act = "1"
        requestFavorites.ch = ""
        requestFavorites.dateTime = ""
        requestFavorites.vodid = season_id_addtofav
        tvShowPresenter.favoriteCall(requestFavorites,true)
    }

    private fun RemoveFavorites() {
        val requestfavorites = FavoriteRequest()
        requestfavorites.sid = settingManager.sid
        requestfavorites.stfor = "3"
        requestfavorites.act = "11"
        requestfavorites.ch = ""
        requestfavorites.dateTime = ""
        requestfavorites.vodid = season_id_addtofav
        tvShowPresenter.favoriteCall(requestfavorites,false)
    }

    /**
     * Id of the episode whose links were last requested.
     */
    var vodid = ""
    /**
     * One playlist per group in fulllinks, rebuilt by each updateTvShow.
     */
    var playerLinks = mutableListOf<PlaylistObject<SetgetVodTvShowVideoPlay>>()
    var seasonId : String?= null

    /**
     * Requests the play links for one episode with the device details; the answer comes back
     * through updateTvShow.
     */
    fun PlayTvShow(id: String) {
        IsraelMainActivity.setTvShowPlaying(true)
        val request = LoadVodRequest()
        request.deviceId = settingManager.deviceId
        request.os = NetworkTools.os
        request.dName = NetworkTools.getDeviceName()
        request.appName = NetworkTools.getAppName(requireContext())
        request.sid = settingManager.sid
        request.vodId = id
        tvShowPresenter.loadTvShow( request)
    }


    /**
     * Clears the list, seasons and page labels and sets firstTime, so the response rebuilds the
     * whole header; GetTvShowLazyListPage below sends the same request without clearing, so its
     * results are appended.
     */
    fun GetTvShowList(page: String) {
        mainAdapter.pagelist = ArrayList()
        mainAdapter.tvShowSeasonsList = ArrayList()
        mainAdapter.list = ArrayList()
        firstTime = true
        val request = CatListRequest()
        request.sid = settingManager.sid
        request.id = mainAdapter.tvShowId
        request.locale = settingManager.langName
        // sort and gs always change together: newToOld sends "0" and "1", otherwise "1" and "0".
        if (mainAdapter.newToOld) {
            request.sort = "0"
            request.gs = "1"
        } else {
            request.sort = "1"
            request.gs = "0"
        }
        request.page = page
        tvShowPresenter.getTvShows( request,false)
    }

    fun GetTvShowLazyListPage(page: String) {
        val request = CatListRequest()
        request.sid = settingManager.sid
        request.id = mainAdapter.tvShowId
        request.locale = settingManager.langName
        if (mainAdapter.newToOld) {
            request.sort = "0"
            request.gs = "1"
        } else {
            request.sort = "1"
            request.gs = "0"
        }
        request.page = page
        tvShowPresenter.getTvShows( request,false)
    }


    /**
     * Set by GetTvShowList so only the first response after a full reload calls updateMainContent.
     */
    var firstTime = true

    /**
     * Example: with currentPageValue 3 and totp "3", loadToEnd becomes true and swipe-refresh is
     * disabled until a season or page change resets it.
     */
    override fun updateTvShowList(result: VodCatListResponse?) {
        binding?.swipeRefreshLayout?.isRefreshing = false
        pageLoading = false
        totalPage = result?.results?.subshows?.totp.toSafeInt()
        loadToEnd = mainAdapter.currentPageValue >= totalPage
        binding?.swipeRefreshLayout?.isEnabled = !loadToEnd
        // Each item records the page it came from, which onPlayVideo uses later, and whether it is
        // the episode now loaded.
        for (vod in result?.results?.subshows?.vodms ?: listOf()) {
            val item = SetgetVodTvShowVideoPlay(vod)
            item.setPage("" + result?.results?.subshows?.page)
            if (item.tvshow_id == vodid) {
                item.setIsplaying("true")
            } else {
                item.setIsplaying("false")
            }
            mainAdapter.list.add(item)
        }
        mainAdapter.tvShowSeasonsList = ArrayList()
        mainAdapter.tvShowSeasonsList = ArrayList()
        // The season list is rebuilt from the checksea part of every response.
        if (mainAdapter.tvShowSeasonsList.size == 0) {
            for (son in result?.results?.checksea?.sons ?: listOf()) {
                mainAdapter.tvShowSeasonsList.add(SetgetTvShowSeason(son))
            }
        }
        // On the first response, jump to the season of the opened episode when another season is
        // selected
        if (!seasonChecked && mainAdapter.tvShowSeasonsList.getOrNull(mainAdapter.seasonPosition)?.season_id?.isNotEmpty() == true && mainAdapter.tvShowSeasonsList
                .getOrNull(mainAdapter.seasonPosition)?.season_id != episodeObj?.season_id) {
                // indexOfLast returns -1 when no season matches, and the jump is then skipped.
                val episodeSeason = mainAdapter.tvShowSeasonsList.indexOfLast { episodeObj?.season_id.equals(it.season_id) }
                if (episodeObj?.season_id?.isNotEmpty() == true && episodeSeason >= 0) {
                    seasonChecked = true
                    // Returning here leaves playback to the reload started by onSeasonSelect,
                    // whose response arrives with localMove true and calls setVideo.
                    onSeasonSelect(episodeSeason,true)
                    return
                }
        }
        seasonChecked = true
        // The requested episode only plays when localMove is set; swipe and page loads clear it so
        // appended pages do not restart playback. It is set again right after.
        if (mainAdapter.episodeId != "" && mainAdapter.localMove) {
            setVideo(mainAdapter.episodeId)
        }
        mainAdapter.localMove = true


        // Labels are built from the numbers parsed from s and e: s "1" and e "20" give "1 - 20",
        // and a value that doesn't parse shows as "null".
        if (mainAdapter.pagelist.size == 0) {
            for (i in 0 until (result?.results?.subshows?.epipages ?: listOf()).size) {
                mainAdapter.pagelist.add(
                    "${result?.results?.subshows?.epipages?.get(i)?.s?.toIntOrNull()} - " +
                            "${result?.results?.subshows?.epipages?.get(i)?.e?.toIntOrNull()}"
                )
            }
        }

        if (firstTime) {
            firstTime = false
            mainAdapter.updateMainContent()
        }

        mainAdapter.updateContent()
    }

    override fun rating(result: String) {
    }

    /**
     * Storing "1" means the next tap in onFavoriteSelect removes the favorite.
     */
    override fun favoriteAdded() {
        CustomToast.toast(activity, activity?.getString(R.string.added_to_favorite).toString())
        mainAdapter.tvFavorite = "1"
        mainAdapter.header?.binding?.favoriteIcon?.setImageResource(R.drawable.start_yellow)
    }

    override fun favoriteDeleted() {
        CustomToast.toast(activity, activity?.getString(R.string.remove_from_favorite).toString())
        // Storing "0" means the next tap adds the favorite again.
        mainAdapter.tvFavorite = "0"
        mainAdapter.header?.binding?.favoriteIcon?.setImageResource(R.drawable.start_white)
    }

    var isAlreadySeen = false
    var seenPos = 0
    /**
     * Each group in fulllinks becomes a playlist of HLS sources read through the custom cache data
     * source, with one retry for failed loads. A link that throws before either add is left out of
     * both lists, so items and sources stay aligned.
     */
    override fun updateTvShow(result: PlayTvShowResponse) {
        playerLinks = mutableListOf()
        try {
            val fulllinks = result.fulllinks ?: listOf()
            for (i in fulllinks.indices) {
                val playList = PlaylistObject<SetgetVodTvShowVideoPlay>()
                val itemList = mutableListOf<androidx.media3.exoplayer.source.MediaSource>()
                val data = mutableListOf<SetgetVodTvShowVideoPlay>()
                playList.index = i.toString()
                for (link in fulllinks[i]) {
                    try {
                        itemList.add(
                            HlsMediaSource.Factory(CustomCacheDataSourceFactory(mainMenuActivity!!)).apply {
                                setLoadErrorHandlingPolicy(
                                    DefaultLoadErrorHandlingPolicy(1))
                            }.createMediaSource(MediaItem.fromUri(Uri.parse(link.playurl)))
                        )
                        data.add(SetgetVodTvShowVideoPlay(link))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                playList.setItems(data)
                playList.setPlaylist(itemList)
                playerLinks.add(playList)
            }
        }catch (e : Exception){
            e.printStackTrace()
        }

            // Thumbnail previews come from the first link of the first group.
            result.fulllinks?.firstOrNull()?.getOrNull(0)?.vtturl?.let {
                previewViewModel.loadPreview(it)
            }

        // When no link produced a playlist, the player is left untouched.
        if (playerLinks.size > 0) {
            @Suppress("UNCHECKED_CAST")
            binding?.youtubeView?.playVideo(
                playerLinks as MutableList<PlaylistObject<Any>>, PlayerType.SERIES,
                "${mainAdapter.tvName} | ${mainAdapter.currentVideo?.getName()}",
                "https:${mainAdapter.tvImage}"
            )
            // Resume information is taken from the first item of the first group only.
            isAlreadySeen = playerLinks.firstOrNull()?.getItems()?.firstOrNull()?.isAlreadySeen() == true
            seenPos = playerLinks.firstOrNull()?.getItems()?.firstOrNull()?.seenPos.toSafe()
            updateSmallPlayer()
            arguments?.containsKey("seasonPosition")
            if (mainAdapter.episodeId != "") {
                mainAdapter.setViews(mainAdapter.episodeId)
                mainAdapter.notifyDataSetChanged()
            }
        }


        current_playlist_item = 0
        // After 1.5 seconds, and only if the player exists and the saved position is non-zero and
        // before the end, playback pauses at that position and the resume dialog appears.
        if (isAlreadySeen) {
            RepeatManager.createDelay(1_500) {
                if (binding?.youtubeView?.hasPlayer() == true && seenPos.toMillis() != 0L && seenPos.toMillis() < (binding?.youtubeView?.playerDuration() ?: 0L)) {
                    binding?.youtubeView?.pausePlayer(seenPos.toMillis())
                    showDialogTimer(binding?.youtubeView?.playerDuration() ?: 0L, seenPos.toMillis())
                }
            }
        }
    }

    /**
     * Offline episodes take their labels from the stored episode; online ones combine the show
     * name, the selected season name and the current video's name.
     */
    private fun updateSmallPlayer() {
        if (mainAdapter.isOffline) binding?.youtubeView?.setMiniplayerInfo(
            mainAdapter.offlineEpisode?.tvshow_name,
            mainAdapter.offlineEpisode?.season_name,
            mainAdapter.offlineEpisode?.episode_name.toString()
        ) else binding?.youtubeView?.setMiniplayerInfo(
            mainAdapter.tvName,
            mainAdapter.tvShowSeasonsList.getOrNull(mainAdapter.seasonPosition)?.name,
            mainAdapter.currentVideo?.getName().toString()
        )
    }

    override fun onBackPressed() {
        mainMenuActivity?.onBackPressed()
    }

    /**
     * A completed payment plays the first listed episode when the list has loaded; a failed one
     * leaves the player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayment(event: PaymentEvent) {
        if (event.done) {
            if(mainAdapter.list.size>0) {
                onPlayVideo(0)
            }
        } else onBackPressed()
    }

    fun onOpenFloatingWindow() {
        // Runs after a half-second delay and adds extra bottom padding when the mini player is
        // showing, so it does not cover the last rows.
        RepeatManager.createDelay(500) {
            if(IsraelMainActivity.isMiniPlayer()){
                binding?.tvShowList?.setPadding(0, getPx(10), 0, BOTTOM_PLAYER_PADDING)
            }else{
                binding?.tvShowList?.setPadding(0, getPx(10), 0, getPx(10))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerEvent(event: PlayerEvent) {
    }

    /**
     * Registration lasts from onStart to onStop, so payment and player events only arrive while
     * the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    companion object {
        /**
         * Tag used when onPlayVideo adds a relaunched player fragment.
         */
        var TAG_NAME_DEFAULT: String = TvShowPlayFragment::class.java.name + ".default"
        var TAG_NAME: String? = TvShowPlayFragment::class.java.name


        /**
         * Only non-null parameters are put into the bundle; onCreate checks doPlay by key
         * presence, so passing false still takes the doPlay path.
         */
        fun newInstance(item: EpisodesObject? = null, doPlay: Boolean? = null, vodCat: SetgetVodSubcategory? = null): TvShowPlayFragment {
            val fragment = TvShowPlayFragment()
            val arguments = Bundle()
            item?.let { arguments.putSerializable("episode", item) }
            doPlay?.let { arguments.putBoolean("doPlay", doPlay) }
            vodCat?.let { arguments.putSerializable("vodSub", vodCat) }
            fragment.arguments = arguments
            return fragment
        }
    }
}
