/*
 * Shows a streamed or downloaded movie in a draggable player, with its details below and a
 * horizontal list of other movies from the same category, and handles offline download of the
 * current movie. The opening arguments pick a movie and a mode. updateViewInfo fills the details
 * and the download state, and PlayMovie asks the presenter for stream links. The answer arrives in
 * updateMovie, which builds HLS sources and may offer a resume dialog. The related list is fetched
 * page by page into updateMovieList, with newPageLoading and loadToEnd gating further pages, and
 * static flags on IsraelMainActivity are set while playing and cleared in onDestroyBeforeClearing.
 */
package zalvovio.mobile.ui.fragments.players

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.MoviePlayerFragmentBinding
import zalvovio.mobile.extensions.click
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toFileSize
import zalvovio.mobile.extensions.toMillis
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.extensions.toSafeInt
import zalvovio.mobile.extensions.toSeconds
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.PlaylistObject
import zalvovio.mobile.models.enums.MoviePlayerTypes
import zalvovio.mobile.models.events.PaymentEvent
import zalvovio.mobile.network.models.request.get.CatListRequest
import zalvovio.mobile.network.models.request.get.FavoriteRequest
import zalvovio.mobile.network.models.request.get.LoadVodRequest
import zalvovio.mobile.network.models.request.get.RatingRequest
import zalvovio.mobile.network.models.response.PlayMovieResponse
import zalvovio.mobile.network.models.response.VodCatListResponse
import zalvovio.mobile.tools.CustomCacheDataSourceFactory
import zalvovio.mobile.tools.HorizontalItemDecoration
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.NetworkTools
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.download.DownloadTracker
import zalvovio.mobile.tools.download.DownloadUtil
import zalvovio.mobile.tools.download.VideoDownloadService
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.vod.VodMoviePlayAdapter
import zalvovio.mobile.ui.dialogs.DialogHelper
import zalvovio.mobile.ui.dialogs.ReconnectDialog
import zalvovio.mobile.ui.dialogs.TimeDialog
import zalvovio.mobile.ui.presentation.players.MoviePlayerPresenter
import zalvovio.mobile.ui.presentation.players.MoviePlayerView
import zalvovio.mobile.ui.views.CustomToast
import zalvovio.mobile.ui.views.mini.PlayerDraggingView
import zalvovio.mobile.ui.views.players.OnPlayerErrorListener
import zalvovio.mobile.ui.views.players.PlayerType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class MoviePlayerFragment : Hilt_MoviePlayerFragment<MoviePlayerFragmentBinding>(), MoviePlayerView {

    /**
     * Log tag shared by the download logging in updateAsync and by its repeating progress job.
     */
    private val DOWNLOAD_TAG = "DOWNLOAD_TAG"

    /**
     * Movie whose details are on screen. In this class it is assigned only by updateViewInfo,
     * while its isFav flag is changed in place by the favorite and play callbacks.
     */
    var currentMovie: MovieObject? = null
    /**
     * Id sent with play, favorite, rating and resume-time requests. updateViewInfo resets it to an
     * empty string when given no movie.
     */
    var movieId: String = ""
    /**
     * Stored watch position from the last play response, read only by the delayed resume check in
     * updateMovie.
     */
    private var seenPos: Int = 0
    /**
     * Page count reported by the server through totp, compared with currentPage to decide
     * loadToEnd.
     */
    var totalPage: Int = 0
    /**
     * Last requested page of the related list. It starts at 1 and the scroll listener raises it
     * before each extra page request.
     */
    var currentPage: Int = 1
    var movies: MutableList<MovieObject> = ArrayList()
    var movieCategoryName: String = ""
    /**
     * True while an extra page request is in flight. The scroll listener sets it and
     * updateMovieList clears it, so only one extra page is requested at a time.
     */
    private var newPageLoading: Boolean = false
    /**
     * Becomes true once currentPage has reached totalPage, which stops the scroll listener from
     * asking for more.
     */
    private var loadToEnd: Boolean = false
    /**
     * Set only in the OFFLINE branch of init. It hides the favorite controls and shows the
     * cast-not-available view.
     */
    private var isOffline = false
    private var isAlreadySeen = false
    /**
     * Updated by onScrollStateChanged: true while the list is being dragged or is settling, false
     * when idle.
     */
    var isScrolling: Boolean = false
    /**
     * Progress ticker started by updateAsync while a download runs. It is cancelled before a new
     * one starts and again on destroy.
     */
    var repeatJob: Job? = null
    /**
     * Re-runs updateAsync on each tracker change. The same instance is added in downloadMovie and
     * removed in onDestroyBeforeClearing, so removal only works because it is one stored value.
     */
    private val downloadListener = DownloadTracker.Listener { updateAsync() }

    @Inject
    lateinit var presenter: MoviePlayerPresenter

    val viewModel: MovieViewModel by viewModels()
    val previewViewModel: PreviewViewModel by viewModels()

    var vodMoviePlayAdapter: VodMoviePlayAdapter? = null

    /**
     * Only logs the position saved under "SEKK" by onSaveInstanceState; nothing here seeks to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("PlayerIssueTag", "MoviePlayerFragment.onCreate")
        Log.i("PlayerIssueTag", "MoviePlayerFragment.onCreate: ${savedInstanceState?.getLong("SEKK")}")
    }

    override fun getPresenter(): BaseContract.Presenter<BaseContract.View>? {
        return presenter.toBase()
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): MoviePlayerFragmentBinding {
        return MoviePlayerFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {

        Log.i("PlayerIssueTag", "MoviePlayerFragment.init")

        // Keeps the screen awake while this player screen is active.
        mainMenuActivity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // When the draggable player is hidden, closePlayer is set on the activity and the screen
        // is left through onBackPressed.
        binding?.youtubeView?.setCallback(object : PlayerDraggingView.Callback {
            override fun onVideoViewHide() {
                IsraelMainActivity.closePlayer = true
                onBackPressed()
            }
            override fun videoSize(width: Int, height: Int) {

            }

            override fun status(status: Int) {
            }
        })

        // Shows the player view after a 100 ms delay, launched in the view model's coroutine
        // scope.
        viewModel.viewModelScope.launch {
            delay(100)
            binding?.youtubeView?.show()
        }

        // Preview times loaded by previewViewModel, which is requested in updateMovie, are passed
        // to the player as they arrive, for as long as the view lifecycle lasts.
        previewViewModel.isPreviewReady().observe(viewLifecycleOwner) { previewTimes ->
            binding?.youtubeView?.setPlayerPreview(previewTimes)
        }

        // Mirrors the player's play state into the adapter.
        binding?.youtubeView?.setPlayingListener { isPlaying ->
            vodMoviePlayAdapter?.playing = isPlaying
        }

        // tryAgain opens a reconnect dialog, while fullReset re-requests the current movieId from
        // scratch through PlayMovie.
        binding?.youtubeView?.setErrorListenerListner(object : OnPlayerErrorListener {
            override fun watchAgainClicked() {
                IsraelMainActivity.moviePlaying = true
            }

            override fun tryAgain() {
                ReconnectDialog(requireContext(), MoviePlayerRetryListener(this@MoviePlayerFragment)).show()
            }

            override fun fullReset() {
                PlayMovie(movieId)
            }

            override fun endVideo() {
                IsraelMainActivity.moviePlaying = false
            }

            override fun nextRecord(playlist: PlaylistObject<Any>) {

            }
        })

        // Horizontal related-movies list with a 16 spacing decoration between items.
        val layoutManager = LinearLayoutManager(mainMenuActivity, LinearLayoutManager.HORIZONTAL, false)
        binding?.movieList?.layoutManager = layoutManager
        binding?.movieList?.addItemDecoration(
            HorizontalItemDecoration(requireContext(), 16)
        )

        // Without a type argument, no branch runs and no movie is loaded, but the adapter and
        // listener setup below still happens.
        if (arguments?.containsKey(MOVIE_OPEN_TYPE) == true) {
            // The four online modes share the same order of steps. updateViewInfo comes first so
            // that movieId and currentMovie exist, PlayMovie uses movieId, and GetMoviesList reads
            // currentMovie's cateid for the first page.
            when (MoviePlayerTypes.getByName(arguments?.getString(MOVIE_OPEN_TYPE))) {
                MoviePlayerTypes.MAIN_PAGE -> {
                    updateViewInfo(arguments?.let {
                        // Uses the typed getSerializable overload on API 33 and above and a safe
                        // cast below it; a missing or mismatched value becomes null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(MOVIE_OBJ, MovieObject::class.java)
                        else it.getSerializable(MOVIE_OBJ) as? MovieObject
                    })

                    PlayMovie(movieId)

                    movies.clear()
                    GetMoviesList(currentPage.toString())

                }

                MoviePlayerTypes.SEARCH -> {
                    updateViewInfo(arguments?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(MOVIE_OBJ, MovieObject::class.java)
                        else it.getSerializable(MOVIE_OBJ) as? MovieObject
                    })
                    PlayMovie(movieId)

                    movies.clear()
                    GetMoviesList(currentPage.toString())
                }

                MoviePlayerTypes.SUB_CAT -> {
                    updateViewInfo(arguments?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(MOVIE_OBJ, MovieObject::class.java)
                        else it.getSerializable(MOVIE_OBJ) as? MovieObject
                    })

                    PlayMovie(movieId)

                    movies.clear()
                    GetMoviesList(currentPage.toString())
                }

                MoviePlayerTypes.OFFLINE -> {

                    // The offline movie is read under "movieDb", not under MOVIE_OBJ, the key that
                    // newInstance writes.
                    val item = arguments?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("movieDb", MovieObject::class.java)
                        else it.getSerializable("movieDb") as? MovieObject
                    }

                    // isOffline must be set before updateViewInfo, which hides the favorite
                    // container only when offline. No stream request or related-list request is
                    // made in this mode.
                    isOffline = true
                    updateViewInfo(item)
                    binding?.youtubeView?.playOfflineVideo(item?.videoPath)
                }

                MoviePlayerTypes.FAVORITE -> {
                    updateViewInfo(arguments?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(MOVIE_OBJ, MovieObject::class.java)
                        else it.getSerializable(MOVIE_OBJ) as? MovieObject
                    })

                    PlayMovie(movieId)

                    movies.clear()
                    GetMoviesList(currentPage.toString())
                }

                // A type name that maps to no enum value closes the screen and returns early,
                // skipping the adapter and listener setup below.
                null -> {
                    mainMenuActivity?.onBackPressed()
                    return
                }

                else -> {}
            }
        }

        // Favorites are only offered online; the cast notice only appears offline.
        binding?.favoriteIcon?.setVisible(!isOffline)
        binding?.castNotAvailable?.setVisible(isOffline)

        vodMoviePlayAdapter = VodMoviePlayAdapter(requireContext())
        binding?.movieList?.adapter = vodMoviePlayAdapter
        vodMoviePlayAdapter?.apply {

            // Before switching movies, the old movie's position is sent in seconds through
            // setVodTime if a player exists. Then the backup count is reset, the clicked movie is
            // shown and requested, the selection flags move to it by id, the description collapses
            // to three lines and the remote player is shown.
            onItemClick = {
                if(binding?.youtubeView?.hasPlayer() == true) presenter.setVodTime(movieId, (binding?.youtubeView?.currentPlayerPosition()?:0L).toSeconds().toString())

                binding?.youtubeView?.resetBackupCount()

                updateViewInfo(it)

                movieId = it?.movies_id.toString()
                PlayMovie(movieId)

                for (item in movies) {
                    // An item with a null id is never selected, because the safe call gives null
                    // and null == true is false.
                    item.isSelected = item.movies_id?.equals(it?.movies_id) == true
                }

                binding?.descriptionVodMovieVideoplay?.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )

                binding?.descriptionVodMovieVideoplay?.maxLines = 3
                binding?.youtubeView?.showRemotePlayer()

                System.gc()
            }
        }
        // Only an explicit false isFav adds the movie to favorites. A true value, or no current
        // movie, takes the remove path.
        binding?.favoriteContainer?.setOnClickListener {
            if (currentMovie?.isFav == false) AddFavorites()
            else RemoveFavorites()
        }
        // Toggles the description between 3 and 30 lines. The layout params are set to match/wrap
        // again each time so that the height follows the new line limit.
        binding?.descriptionVodMovieVideoplay?.setOnClickListener {

            if (binding?.descriptionVodMovieVideoplay?.maxLines == 3) {
                binding?.descriptionVodMovieVideoplay?.maxLines = 30

                binding?.descriptionVodMovieVideoplay?.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )

            } else {
                binding?.descriptionVodMovieVideoplay?.maxLines = 3

                binding?.descriptionVodMovieVideoplay?.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }

        binding?.downloadVideo?.click {
            downloadMovie()
        }

        // Tapping the progress area during a download offers to cancel it. Confirming calls
        // toggleDownload on the current media item, the same call downloadMovie uses to start a
        // download.
        binding?.progressContainer?.setOnClickListener {
            DialogHelper.showCancelDownloadDialog(requireContext(), object : DialogHelper.OnDownloadDialogListener {
                override fun onDownloadClick() {
                    binding?.youtubeView?.getCurrentMediaItem()?.let {
                        DownloadUtil.getDownloadTracker(requireContext())?.toggleDownload(it)
                    }
                }
            })
        }

        // Pages the related list as the user scrolls.
        binding?.movieList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val lManager = recyclerView.layoutManager as LinearLayoutManager?
                val max = lManager?.itemCount ?: 0
                val last = lManager?.findLastVisibleItemPosition() ?: 0

                // For example, with 20 items and the last visible position at 17, 20 <= 20 holds
                // and page currentPage+1 is requested, unless a request is already running or the
                // last page was reached.
                if (max <= last + 3 && !newPageLoading && !loadToEnd) {

                    newPageLoading = true
                    currentPage++
                    GetMoviesListPage(currentPage.toString())
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }
        }
        )

    }

    /**
     * Shows a download confirmation with the current item's URI. On confirm, it starts the
     * download service, rebuilds the media item with the movie id as its title and the whole movie
     * serialized under "item" in the extras, registers downloadListener and toggles the download.
     */
    private fun downloadMovie() {
        var mediaItem = binding?.youtubeView?.getCurrentMediaItem()
        DialogHelper.showDownloadDialog(requireContext(), object : DialogHelper.OnDownloadDialogListener {
            override fun onDownloadClick() {
                try {
                    // If a plain start throws IllegalStateException, the service is started as a
                    // foreground service instead.
                    DownloadService.start(requireContext(), VideoDownloadService::class.java)
                } catch (e: IllegalStateException) {
                    DownloadService.startForeground(
                        requireContext(), VideoDownloadService::class.java
                    )
                }

                val downloadUtil = DownloadUtil.getDownloadTracker(requireContext())
                mediaItem = mediaItem?.buildUpon()?.setMediaMetadata(
                    MediaMetadata.Builder().setTitle(currentMovie?.movies_id).setExtras(Bundle().apply {
                        putSerializable("item", currentMovie)
                    }).build()
                )?.build()
                downloadUtil?.addListener(downloadListener)
                mediaItem?.let { downloadUtil?.toggleDownload(it) }
            }
        }, mediaItem?.localConfiguration?.uri.toString())
    }

    /**
     * Sets the download button, size label and progress bar from the tracker's state for
     * currentMovie's id. It runs on every tracker change and after each updateViewInfo.
     */
    internal fun updateAsync() {

        val downloadTracker = DownloadUtil.getDownloadTracker(requireContext())
        // No tracker, no current movie or no matching download yields null, which falls through to
        // the else branch and shows the plain download button.
        val download: Download? = downloadTracker?.getDownload(currentMovie?.movies_id)

        Logs.i("----bytesDownloaded: ${download?.bytesDownloaded?.toFileSize()}", tag = DOWNLOAD_TAG)
        Logs.i("---             uri: ${download?.request?.uri}", tag = DOWNLOAD_TAG)
        Logs.i("----          state: ${download?.state}", tag = DOWNLOAD_TAG)
        when (download?.state) {
            // Completed: hides the progress, shows the downloaded size and the complete icon, and
            // removes the tint.
            Download.STATE_COMPLETED -> {

                binding?.progressContainer?.setVisible(false)
                binding?.downloadVideo?.setVisible(true)
                binding?.fileSize?.setVisible(true)

                binding?.fileSize?.text = download.bytesDownloaded.toFileSize()

                binding?.downloadVideo?.setImageResource(R.drawable.icon_downloading_complete)
                // The scale type is only changed when isHeb is false: FIT_START here and FIT_END
                // in the else branch.
                if (!settingManager.isHeb) binding?.downloadVideo?.scaleType = ImageView.ScaleType.FIT_START
                binding?.downloadVideo?.let { ImageViewCompat.setImageTintList(it, null) }
            }

            // Downloading: shows the progress bar in place of the button and size label.
            Download.STATE_DOWNLOADING -> {

                binding?.progressContainer?.setVisible(true)
                binding?.downloadVideo?.setVisible(false)
                binding?.fileSize?.setVisible(false)

                repeatJob?.cancel()
                // Any earlier ticker is cancelled first so only one runs. This one updates the bar
                // from the captured download with 1000 as its interval.
                repeatJob = RepeatManager.createRepeatingJob(1000) {
                    Log.i(DOWNLOAD_TAG, "download: ${download.percentDownloaded}")
                    binding?.offlineProgress?.progress = download.percentDownloaded.toInt()
                    // On exactly 100 it stops itself and runs updateAsync again, so the completed
                    // branch can replace the progress view.
                    if (download.percentDownloaded == 100f){
                        repeatJob?.cancel()
                        updateAsync()
                    }
                }
            }

            else -> {
                Log.i(DOWNLOAD_TAG, "----download?.else----")
                binding?.progressContainer?.setVisible(false)
                binding?.downloadVideo?.setVisible(true)
                binding?.fileSize?.setVisible(false)
                binding?.downloadVideo?.setImageResource(R.drawable.icon_download)
                if (!settingManager.isHeb) binding?.downloadVideo?.scaleType = ImageView.ScaleType.FIT_END
                binding?.downloadVideo?.let {
                    ImageViewCompat.setImageTintList(
                        it,
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primaryColor))
                    )
                }
            }
        }
    }

    /**
     * Pushes the name, year and category name to the mini player; does nothing until a movie is
     * set.
     */
    private fun updatingSmallPlayer(){
        if (currentMovie == null) return
        binding?.youtubeView?.setMiniplayerInfo(
            currentMovie?.movies_name,
            currentMovie?.movies_year,
            movieCategoryName
        )
    }

    /**
     * Makes the given movie current, fills the detail views and the background image, then
     * refreshes the download state and the mini player. It is called on open, on an item click and
     * from updateMovieList.
     */
    fun updateViewInfo(movies: MovieObject?) {

        movieId = movies?.movies_id ?: ""
        currentMovie = movies
        binding?.channelnameVodMovieVideoplay?.text = currentMovie?.movies_name
        // If the year is missing, toString on the null value shows the text "null".
        binding?.yearVodMovieVideoplay?.text = currentMovie?.movies_year.toString()

        binding?.descriptionVodMovieVideoplay?.text = currentMovie?.movies_description

        binding?.genreVodMovieVideoplay?.text = currentMovie?.movies_genre
        // Length is divided by 60 as a whole number. For example, "5400" gives "(90 " followed by
        // the minutes string and ")". A null or empty length hides the view instead.
        currentMovie?.movies_length?.takeIf { it.isNotEmpty() }?.let { length ->
            binding?.durationVodMovieVideoplay?.let {
                it.text = buildString {
                    append("(")
                    append((currentMovie?.movies_length?.toLong().toSafe() / 60).toInt())

                    append(" ")
                    append(getString(R.string.minutes))
                    append(")")
                }
            }

            binding?.durationVodMovieVideoplay?.isVisible = true
        } ?: let { binding?.durationVodMovieVideoplay?.isVisible = false }

        with(ImageCacheUtil.with(mainMenuActivity)) {
            // Prefixes "https:", so a picture path starting with "//" becomes a full https
            // address.
            load("https:${currentMovie?.movies_pic}")
                .into(binding?.photoBg, 2)
        }

        // Offline movies keep the favorite container hidden even after later refreshes.
        if (isOffline) binding?.favoriteContainer?.setVisible(false)

        // Both calls read currentMovie, so they must run after it is assigned above.
        updateAsync()
        updatingSmallPlayer()
    }

    /**
     * Marks the activity flags as playing before super.onResume and then resumes the player view.
     */
    override fun onResume() {
        Log.i("PlayerIssueTag", "MoviePlayer.onResume")
        IsraelMainActivity.playing = true
        IsraelMainActivity.moviePlaying = true
        super.onResume()
        binding?.youtubeView?.onResume()
    }

    /**
     * Sends the last position in seconds before pausing the player; a result of "0" is not sent.
     */
    override fun onPause() {
        Log.i("PlayerIssueTag", "MoviePlayer.onPause")
        val seekTo = binding?.youtubeView?.lastCurrentPosition()?.toSafe()?.toSeconds().toString()
        if (seekTo != "0") presenter.setVodTime(movieId, seekTo)
        binding?.youtubeView?.onPause()
        super.onPause()
    }

    /**
     * Rating result callback; it does nothing.
     */
    override fun rating(result: String) {
    }

    /**
     * Sends a rating value for the current movieId with the session id.
     */
    fun Rate(rating: String) {
        presenter.setRating(RatingRequest().apply {
            sid = settingManager.sid
            tostar = rating
            vodid = movieId })
    }

    /**
     * AddFavorites and RemoveFavorites build the same request except for act. favoriteCall also
     * receives true here and false there.
     */
    fun AddFavorites() {
        presenter.favoriteCall(FavoriteRequest().apply {
        sid = settingManager.sid
        stfor = "2"
        act = "1"
        ch = ""
        dateTime = ""
        vodid = movieId }, true)
    }

    fun RemoveFavorites() {
        presenter.favoriteCall(FavoriteRequest().apply {
        sid = settingManager.sid
        stfor = "2"
        act = "11"
        ch = ""
        dateTime = ""
        vodid = movieId }, false)
    }

    /**
     * Marks a movie as playing and requests its stream with device, app and session fields. The
     * result is handled by the view callback updateMovie.
     */
    fun PlayMovie(id: String) {
        IsraelMainActivity.moviePlaying = true
        LoadVodRequest().apply {
        deviceId = settingManager.deviceId
        os = NetworkTools.os
        dName = NetworkTools.deviceName
        appName = NetworkTools.getAppName(requireContext())
        sid = settingManager.sid
        vodId = id }.let { presenter.loadMovie(it) }
    }

    /**
     * Resume dialog: playFromBegin plays from position 0, continuePlay resumes without a position,
     * and exit leaves the screen.
     */
    private fun showDialogTimer(duration: Long, seekTo: Long, moviesPic: String?, moviesName: String?) {

        TimeDialog(requireContext(), moviesPic, moviesName, object : TimeDialog.OnTimeDialog {
            override fun playFromBegin() {
                binding?.youtubeView?.playPlayer(0)
            }

            override fun continuePlay() {
                binding?.youtubeView?.playPlayer()
            }

            override fun exitFromPlayer() {
                mainMenuActivity?.onBackPressed()
            }
        }, duration, seekTo, 1).show()
    }

    /**
     * Starts a fresh related list by replacing movies with a new empty list before requesting the
     * page for the current movie's category.
     */
    fun GetMoviesList(page: String) {
        movies = ArrayList()
        CatListRequest().apply {
        sid = settingManager.sid
        id = currentMovie?.cateid
        gs = "1"
        this.page = page }.let {
            presenter.getMovies(it)
        }
    }

    /**
     * Requests a further page without clearing movies, so updateMovieList appends to the existing
     * list.
     */
    fun GetMoviesListPage(page: String) {
        CatListRequest().apply {
        sid = settingManager.sid
        id = currentMovie?.cateid
        gs = "1"
        this.page = page }.let {
            presenter.getMovies(it)
        }
    }

    /**
     * Receives a page of related movies: it records the category name and page count, appends the
     * items, updates the paging flags and selection, and submits the list.
     */
    override fun updateMovieList(response: VodCatListResponse?) {
        // If results or cate is missing the chain gives null, and toString turns that into the
        // text "null".
        movieCategoryName = response?.takeIf {
            it.results != null
                    && it.results?.cate != null
        }?.let {
            response.results?.cate?.getName(requireContext())
        }.toString()

        totalPage = response?.results?.subshows?.totp.toSafeInt()

        // Each returned entry becomes a MovieObject appended to movies, marked selected when its
        // id equals the current movie's id.
        response?.results?.subshows?.vodms?.forEach {
            MovieObject(it).apply {
                if (this.movies_id == currentMovie?.movies_id) isSelected = true
            }.also { movies.add(it) }
        }
        // For example, with totp 3, loading page 3 sets loadToEnd and ends paging; on page 2
        // paging continues.
        loadToEnd = totalPage <= currentPage
        newPageLoading = false

        binding?.whatsnextVodMovieVideoplay?.text =
            getString(R.string.more_in, movieCategoryName)

        // In FAVORITE mode, details are always refreshed after the selection pass. In other modes
        // they are refreshed only when the pass marks some item.
        when (arguments?.getString(MOVIE_OPEN_TYPE) ?: "") {
            MoviePlayerTypes.FAVORITE.getName() -> {
                movies.forEach { item -> item.isSelected = item.equals(movieId) }
                updateViewInfo(currentMovie)
            }

            else -> {
                var isFound = false
                movies.forEach { item ->
                    if (item.equals(movieId)) {
                        item.isSelected = true
                        isFound = true
                    } else item.isSelected = false
                }
                if (isFound) updateViewInfo(currentMovie)
            }
        }

        // Hands the list to the adapter and refreshes the mini player, which now has the category
        // name.
        vodMoviePlayAdapter?.submitList(movies)
        updatingSmallPlayer()
    }

    /**
     * favoriteAdded and favoriteDeleted switch the star icon and keep currentMovie's isFav in
     * line, which decides the next tap in the favorite click handler.
     */
    override fun favoriteAdded() {
        CustomToast.toast(mainMenuActivity, getString(R.string.added_to_favorite))
        binding?.favoriteIcon?.setImageResource(R.drawable.start_yellow)
        currentMovie?.isFav = true
    }

    override fun favoriteDeleted() {
        CustomToast.toast(mainMenuActivity, getString(R.string.remove_from_favorite))
        binding?.favoriteIcon?.setImageResource(R.drawable.start_white)
        currentMovie?.isFav = false
    }

    /**
     * Registered in onStart and unregistered in onStop, so onPayment is only delivered while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * A finished payment requests the stream again; any other result leaves the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayment(event: PaymentEvent) {
        Log.i("PlayerIssueTag", "MoviePlayer.onPayment")
        if (event.done) PlayMovie(movieId)
        else onBackPressed()
    }

    /**
     * Turns the play response into a playlist for the player, loads previews, restores the
     * favorite state and may offer to resume from the stored position.
     */
    override fun updateMovie(t: PlayMovieResponse) {
        IsraelMainActivity.playingMovieId = currentMovie?.movies_id ?: ""

        val playList = PlaylistObject<Any>()

        val playlist: ArrayList<androidx.media3.exoplayer.source.MediaSource> = ArrayList()

        // Each non-empty link entry contributes an HLS source built from its first element, with
        // at least 1 retry per load. A failure is printed and only drops that entry.
        t.fulllinks?.forEach {
            if (it.toTypedArray().size > 0) {
                try {
                    playlist.add(
                        HlsMediaSource.Factory(
                            CustomCacheDataSourceFactory(mainMenuActivity)
                        ).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(1))
                            .createMediaSource(
                                androidx.media3.common.MediaItem.fromUri(
                                    Uri.parse(it.firstOrNull())
                                )
                            )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The second element of the first link entry, when present, is what the preview loader
        // receives.
        t.fulllinks?.firstOrNull()?.getOrNull(1)?.let {
            previewViewModel.loadPreview(it)
        }

        playList.index = "0"
        playList.playlist = playlist

        isAlreadySeen = t.vodinfo?.isAlreadySeen.toBoolean()
        seenPos = t.vodinfo?.position?.toIntOrNull() ?: 0
        // isInFav 1 means favorite; the flag and the star icon are set from the same value.
        currentMovie?.isFav = t.vodinfo?.isInFav.toSafeInt() == 1

        if (t.vodinfo?.isInFav.toSafeInt() == 1) {
            binding?.favoriteIcon?.setImageResource(R.drawable.start_yellow)
        } else {
            binding?.favoriteIcon?.setImageResource(R.drawable.start_white)
        }
        // The player is only started when at least one source was built; otherwise it is left as
        // it was.
        if (!playList.playlist.isNullOrEmpty()) {

            binding?.youtubeView?.playVideo(
                mutableListOf(playList),
                PlayerType.MOVIES,
                currentMovie?.movies_name,
                "https:${currentMovie?.movies_pic}"
            )
            updatingSmallPlayer()
        }

        // Checked 1500 ms later on the main looper, because the stored position is compared with
        // the player's duration. A zero position, or one not below the duration, shows no dialog;
        // otherwise the player pauses there and the resume dialog opens.
        if (isAlreadySeen) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (binding?.youtubeView?.hasPlayer() == true) {
                    val currentTime = seenPos.toMillis()
                    if (currentTime != 0L &&
                        currentTime < (binding?.youtubeView?.playerDuration()?: 0L) ) {
                        binding?.youtubeView?.pausePlayer(currentTime)
                        showDialogTimer(binding?.youtubeView?.playerDuration()?: 0L,currentTime,currentMovie?.movies_pic,currentMovie?.movies_name)
                    }
                }
            }, 1500L)
        }

    }

    /**
     * Undoes what the fragment set up: the download listener, the progress ticker, the static
     * playing flags and the player. It also restores the orientation when getOrientation gives
     * one.
     */
    override fun onDestroyBeforeClearing() {
        DownloadUtil.getDownloadTracker(requireContext())?.removeListener(downloadListener)
        vodMoviePlayAdapter = null
        Logs.i("onDestroy:$TAG_NAME", tag = IsraelMainActivity.BACK_FLOW_TAG)
        repeatJob?.cancel()
        repeatJob = null
        IsraelMainActivity.playing = false
        IsraelMainActivity.moviePlaying = false
        IsraelMainActivity.playingMovieId = ""
        binding?.youtubeView?.onDestroy()
        requireContext().getOrientation()?.let { mainMenuActivity?.requestedOrientation = it }
        Logs.i("onDestroyView:$TAG_NAME", tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

    /**
     * Saves the current position under "SEKK", the key onCreate logs.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.i("PlayerIssueTag" ,"MoviePlayer.onSaveInstanceState: ${binding?.youtubeView?.currentPlayerPosition()}")
        outState.putLong("SEKK", binding?.youtubeView?.currentPlayerPosition().toSafe())
    }

    /**
     * Back handling is delegated to the hosting activity.
     */
    override fun onBackPressed() {
        mainMenuActivity?.onBackPressed()
    }

    /**
     * Keeps only the host of url and puts it in front of the path vthumb/<vodlist>/140p/. URL
     * throws MalformedURLException when url cannot be parsed.
     */
    @Throws(MalformedURLException::class)
    private fun generatePreviewUrl(url: String, vodlist: String): String {
        return "https://${URL(url).host}/vthumb/$vodlist/140p/"
    }

    companion object {
        /**
         * Name used in the back-flow log lines in onDestroyBeforeClearing.
         */
        var TAG_NAME: String = MoviePlayerFragment::class.java.name

        /**
         * Argument keys: the open type name, and the movie read by the online branches of init.
         */
        private const val MOVIE_OPEN_TYPE = "type"
        private const val MOVIE_OBJ = "movie"

        /**
         * Builds the fragment with the mode name and the movie for init. The OFFLINE branch reads
         * its movie under a different key than the one written here.
         */
        fun newInstance(type: String, item: MovieObject): MoviePlayerFragment {
            return MoviePlayerFragment().apply {
                arguments = Bundle().apply {
                    putString(MOVIE_OPEN_TYPE, type)
                    putSerializable(MOVIE_OBJ, item)
                }
            }
        }

    }
}
