/*
 * Shows the user's offline movies as cards, each reflecting its download state and letting the
 * user start, cancel or play that download. onBindViewHolder sizes each card, fills its text and
 * image, looks up the download by movies_id and passes a status code to updateOfflineStatus, which
 * decides which views show. The click handler looks the download up again at click time, so it
 * acts on the current state rather than the state seen at bind. While a download runs, one
 * adapter-wide repeatJob copies progress into the card, and the owner must call onDestroy to stop
 * it.
 */
package zalvovio.mobile.ui.adaptes.offline

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.px
import zalvovio.mobile.databinding.MovieItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.toFileSize
import zalvovio.mobile.extensions.safeAction
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.enums.MoviePlayerTypes
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.tools.download.DownloadTracker
import zalvovio.mobile.tools.download.DownloadUtil
import zalvovio.mobile.tools.download.HeadersChecker
import zalvovio.mobile.tools.download.VideoDownloadService
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.dialogs.DialogHelper
import zalvovio.mobile.ui.fragments.offline.OfflineVideoFragment
import zalvovio.mobile.ui.fragments.players.MoviePlayerFragment
import kotlinx.coroutines.Job

/**
 * horizontal is read once, in init, to compute itemSize, so changing it later alters the margins
 * used in binding but not the computed size.
 */
class OfflineMovieAdapter(
    private val list: List<MovieObject>,
    val context: Context,
    private val clickListener: OfflineVideoFragment.OnOfflineClickItem?,
    var horizontal: Boolean = true
) :
    RecyclerView.Adapter<OfflineMovieAdapter.ViewHolder>() {
    /**
     * Log tag for the per-tick progress messages written while a download runs.
     */
    val DOWNLOAD_TAG = "DOWNLOAD_MOVIE_ADAPTER"
    /**
     * Toggling edit mode rebinds every row, and updateOfflineStatus then shows favDeleteContainer
     * in place of the download controls whatever the download state is.
     */
    var isEdit: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * There is one job for the whole adapter, not one per row. Binding another downloading row
     * cancels the previous job, so only the most recently bound downloading row gets progress
     * ticks.
     */
    var repeatJob: Job? = null
    /**
     * Registered with the tracker when a download is started from a click. Any change redraws all
     * rows, and each rebind reads its state from the tracker again.
     */
    private val downloadsListener = object : DownloadTracker.Listener {
        override fun onDownloadsChanged() {
            notifyDataSetChanged()
        }
    }
    private val settings = SettingManager(context)
    private var itemSize: Int

    /**
     * Integer division of the smaller display dimension. For example, 1080 with tvShowsPerPage 3
     * gives 360 when horizontal; when vertical, 16.px is subtracted first, giving (1080 - 16.px) /
     * 3.
     */
    init {
        val display = context.getDisplayWidthSmaller()
        itemSize = if (horizontal) {
            display / settings.tvShowsPerPage
        } else {
            (display - 16.px) / settings.tvShowsPerPage
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (horizontal) {
            // Horizontal cards shrink by 32.px and get only top and bottom margins. Vertical cards
            // keep the full itemSize with 8dp on every side.
            holder.itemView.size(itemSize - 32.px)
            holder.itemView.marginDp(top = 8f, bottom = 8f)
        } else {
            holder.itemView.size(itemSize)
            holder.itemView.marginDp(8f, 8f, 8f, 8f)
        }

        val currentItem = list[position]
        holder.binding.apply {
            titleText.text = currentItem.movies_name
            descriptionText.text = currentItem.movies_genre + " | " + currentItem.movies_year
            // Only "https:" is prepended, so movies_pic must already begin with the host part, for
            // example "//host/pic.jpg".
            ImageCacheUtil.with(context).load("https:" + currentItem.movies_pic)
                .into(movieImage, 2)
            // The seen marker needs both the seen flag and a saved position above zero, so a movie
            // marked seen at position 0 shows no eye.
            eyeImage.setVisible(currentItem.isAlreadySeen && currentItem.seenPos > 0)

            val downloadTracker = DownloadUtil.getDownloadTracker(context)
            // With no tracker, download is null, its state is null and the row falls to the
            // not-downloaded status 0.
            val download = if (downloadTracker == null) null else downloadTracker.getDownload(currentItem.movies_id)
            // Downloading maps to status 1, completed maps to status 2 with the downloaded size,
            // and any other state or no download maps to status 0.
            when (download?.state) {
                Download.STATE_DOWNLOADING -> {
                    updateOfflineStatus(holder, 1)
                    repeatJob?.cancel()
                    // On each tick, with 1000 passed as the interval, the percent is logged and
                    // written to the progress bar. On reaching exactly 100 the job cancels itself
                    // and switches the card to downloaded.
                    repeatJob = RepeatManager.createRepeatingJob(1000) {
                        Logs.i(
                            "download: ${download.percentDownloaded}",
                            tag = DOWNLOAD_TAG
                        )
                        offlineProgress.progress = download.percentDownloaded.toInt()
                        if (download.percentDownloaded == 100f) {
                            repeatJob?.cancel()
                            updateOfflineStatus(holder, 2, download.bytesDownloaded.toFileSize())
                        }
                    }
                }

                Download.STATE_COMPLETED -> {
                    updateOfflineStatus(holder, 2, download.bytesDownloaded.toFileSize())
                }

                else -> {
                    updateOfflineStatus(holder, 0)
                }
            }

            // Edit mode hands the item to the fragment's listener; otherwise the action depends on
            // the download state read at click time.
            movieMainContainer.setOnClickListener {
                if (isEdit) {
                    clickListener?.onMovieClick(currentItem)
                } else {
                    val download = if (downloadTracker == null) null else downloadTracker.getDownload(currentItem.movies_id)
                    when (download?.state) {
                        Download.STATE_DOWNLOADING -> {
                            // On confirm, progress ticks stop and a MediaItem is rebuilt the same
                            // way as when the download was started (URI from videoPath, title
                            // movies_id, the movie under "item"), so the tracker can match and
                            // stop it.
                            DialogHelper.showCancelDownloadDialog(context, object :
                                DialogHelper.OnDownloadDialogListener {
                                override fun onDownloadClick() {
                                    repeatJob?.cancel()
                                    repeatJob = null
                                    val mediaItem = MediaItem.fromUri(Uri.parse(currentItem.videoPath))
                                    val newMediaItem = mediaItem
                                        .buildUpon()
                                        .setMediaMetadata(
                                            androidx.media3.common.MediaMetadata.Builder()
                                                .setTitle(currentItem.movies_id)
                                                .setExtras(Bundle().apply { putSerializable("item", currentItem) })
                                                .build()
                                        )
                                        .build()
                                    downloadTracker?.stopDownload(newMediaItem)
                                    updateOfflineStatus(holder, 0)
                                }
                            })
                        }

                        // Playback happens only when the base context is IsraelMainActivity;
                        // otherwise the cast yields null and the click does nothing. The player
                        // receives the OFFLINE type and the movie under "movieDb".
                        Download.STATE_COMPLETED -> {
                            safeAction {
                                val fragment = MoviePlayerFragment()
                                val bundle = Bundle().apply {
                                    putString("type", MoviePlayerTypes.OFFLINE.getName())
                                    putSerializable("movieDb", currentItem)
                                }
                                fragment.arguments = bundle
                                (context.baseContext() as? IsraelMainActivity)?.addPlayerFragment(
                                    fragment, MoviePlayerFragment.TAG_NAME)
                            }

                        }

                        else -> {
                            // The headers of videoPath are checked before anything is queued. A
                            // true result marks the card as downloading and starts the service; a
                            // false result shows the wrong-link state (status 3).
                            HeadersChecker.checkHeaderStatus(currentItem.videoPath.toString()) {
                                if (it) {
                                    updateOfflineStatus(holder, 1)
                                    try {
                                        // DownloadService.start can throw IllegalStateException
                                        // when the app may not start a background service; the
                                        // fallback starts it as a foreground service instead.
                                        DownloadService.start(context, VideoDownloadService::class.java)
                                    } catch (ex: IllegalStateException) {
                                        DownloadService.startForeground(context, VideoDownloadService::class.java)
                                    }
                                    val mediaItem = MediaItem.fromUri(Uri.parse(currentItem.videoPath))
                                    val newMediaItem = mediaItem
                                        .buildUpon()
                                        .setMediaMetadata(
                                            androidx.media3.common.MediaMetadata.Builder()
                                                .setTitle(currentItem.movies_id)
                                                .setExtras(Bundle().apply { putSerializable("item", currentItem) })
                                                .build()
                                        )
                                        .build()
                                    // The download is toggled with the same MediaItem shape used
                                    // for cancelling, and the listener is then attached so later
                                    // state changes redraw the list.
                                    downloadTracker?.toggleDownload(newMediaItem)
                                    downloadTracker?.addListener(downloadsListener)
                                } else {
                                    updateOfflineStatus(holder, 3)
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    // status: 0 = not downloaded, 1 = downloading, 2 = downloaded, 3 = wrong link
    fun updateOfflineStatus(viewHolder: ViewHolder, status: Int, desc: String? = "") {
        viewHolder.apply {
            // Edit mode wins in every branch. A status code other than 0–3 changes nothing.
            when (status) {
                // Downloading: progress is shown, while the cancel icon, downloaded icon and size
                // are hidden.
                1 -> {
                    if (isEdit) {
                        binding.favDeleteContainer.setVisible(true)
                        binding.offlineContainer.setVisible(false)
                    } else {
                        binding.donwloadedIcon.setVisible(false)
                        binding.fileSize.setVisible(false)
                        binding.offlineContainer.setVisible(true)
                        binding.progressContainer.setVisible(true)
                        binding.favDeleteContainer.setVisible(false)
                        binding.offlineCancel.setVisible(false)
                    }
                }

                // Not downloaded: the download container shows its cancel icon without progress.
                0 -> {
                    if (isEdit) {
                        binding.favDeleteContainer.setVisible(true)
                        binding.offlineContainer.setVisible(false)
                    } else {
                        binding.donwloadedIcon.setVisible(false)
                        binding.fileSize.setVisible(false)
                        binding.offlineContainer.setVisible(true)
                        binding.progressContainer.setVisible(false)
                        binding.favDeleteContainer.setVisible(false)
                        binding.offlineCancel.setVisible(true)
                    }
                }

                // Downloaded: the download container is hidden and the icon and size are shown.
                // progressContainer and offlineCancel are left as they were.
                2 -> {
                    if (isEdit) {
                        binding.favDeleteContainer.setVisible(true)
                        binding.offlineContainer.setVisible(false)
                    } else {
                        binding.donwloadedIcon.setVisible(true)
                        binding.fileSize.setVisible(true)
                        binding.offlineContainer.setVisible(false)
                        binding.favDeleteContainer.setVisible(false)
                        // A null or empty desc, the default, keeps whatever size text the recycled
                        // view already had.
                        if (desc != null && desc.isNotEmpty()) {
                            binding.fileSize.text = desc
                        }
                    }
                }

                // The downloaded icon and size field are reused to show the wrong-link text in
                // place of a size.
                3 -> {
                    if (isEdit) {
                        binding.favDeleteContainer.setVisible(true)
                        binding.offlineContainer.setVisible(false)
                    } else {
                        binding.donwloadedIcon.setVisible(true)
                        binding.fileSize.setVisible(true)
                        binding.offlineContainer.setVisible(false)
                        binding.fileSize.text = "WRONG LINK"
                        binding.favDeleteContainer.setVisible(false)
                    }
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Holds the generated binding so the adapter and updateOfflineStatus can reach the card's
     * views.
     */
    inner class ViewHolder(var binding: MovieItemBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * The owner calls this when the list goes away, so the progress job stops writing into views
     * that no longer exist.
     */
    fun onDestroy() {
        repeatJob?.cancel()
        repeatJob = null
    }
}
