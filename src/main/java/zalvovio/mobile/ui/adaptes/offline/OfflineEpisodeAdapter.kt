/*
 * Lists offline episodes, shows each one's download state and lets a row play the file, cancel a
 * running download or start a new one. Row size is worked out once at construction; each bind
 * looks up the episode's download by episode_id and maps its state to one of four looks through
 * updateOfflineStatus. A click reads the download state again, so the action follows the current
 * state rather than the state at bind time. One repeatJob, shared by every row, polls progress
 * once a second, and onDestroy cancels it. setData and setIsEdit both rebind every row.
 */
package zalvovio.mobile.ui.adaptes.offline

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.offline.DownloadService
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.px
import zalvovio.mobile.databinding.OfflineEpisodeItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.displayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.safeAction
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.extensions.toFileSize
import zalvovio.mobile.models.content.EpisodesObject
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
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment
import kotlinx.coroutines.Job

class OfflineEpisodeAdapter(
    recordList: List<EpisodesObject>?,
    private val context: Context,
    listener: OfflineVideoFragment.OnOfflineClickItem?,
    var horizontal: Boolean = false,
) :
    RecyclerView.Adapter<OfflineEpisodeAdapter.ViewHolder>() {
    /**
     * Tag attached to the progress log lines written by the polling job.
     */
    val DOWNLOAD_TAG = "DOWNLOAD_EPISODE_ADAPTER"
    /**
     * Read in init for tvShowsPerPage, which sets how many items share the display width.
     */
    private var settings = SettingManager(context)
    /**
     * Never null, because a null list from the constructor or from setData becomes an empty list.
     */
    private var mData: List<EpisodesObject>
    private val clickListener: OfflineVideoFragment.OnOfflineClickItem?
    private var isEdit = false
    /**
     * Pixel size of one item, fixed for the adapter's lifetime. With a width of 1080 and
     * tvShowsPerPage 3, horizontal gives 1080/3 = 360. Vertical subtracts 16.px first, so if 16.px
     * were 48 it gives 1032/3 = 344. Integer division drops any remainder.
     */
    private val itemSize: Int
    /**
     * Only one job exists per adapter, so binding a second in-progress row cancels the polling of
     * the first.
     */
    var repeatJob : Job? = null
    /**
     * Created once so the same listener instance is passed to addListener on every start.
     */
    private val downloadsListener = DownloadTracker.Listener { notifyDataSetChanged() }
    init {
        val itemWidth = context.displayWidthSmaller
        itemSize = if (horizontal) {
            (itemWidth) / settings.tvShowsPerPage
        } else {
            (itemWidth - 16.px) / settings.tvShowsPerPage
        }
        mData = if (recordList != null) recordList else ArrayList()
        clickListener = listener
    }

      /**
       * Replaces the whole list and rebinds every row; null shows an empty list.
       */
      fun setData(data:List<EpisodesObject>?){
          mData= data ?: ArrayList()
          notifyDataSetChanged()
      }
    class ViewHolder(var binding: OfflineEpisodeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            OfflineEpisodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Horizontal rows shrink by 32.px and get only top and bottom margins; vertical rows use the
     * full itemSize with 8 on all four sides.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (horizontal) {
            holder.itemView.size((itemSize) - 32.px)
            holder.itemView.marginDp(top = 8f, bottom = 8f)
        } else {
            holder.itemView.size(itemSize)
            holder.itemView.marginDp(8f, 8f, 8f, 8f)
        }
        val episode = mData[position]
        holder.binding.apply {
            tvshowName.text = "${episode.episode_name}"
            episodeName.text = "${episode.tvshow_name?.trim()} | ${episode.season_name?.trim()}"
            // episodes_pic is appended after "https:", so it must begin with "//" to form a full
            // URL.
            ImageCacheUtil.with(context).load("https:${episode.episodes_pic}")
                .into(tvShowImage)

            val downloadTracker = DownloadUtil.getDownloadTracker(context)
            // A null tracker or an unknown episode gives a null state, which falls to the else
            // branch and shows the start look.
            val download = downloadTracker?.getDownload(episode.episode_id)

            when (download?.state) {
                // State 2 is shown as ongoing, and the progress bar is then refreshed every 1000
                // ms.
                2 -> {
                    updateOfflineStatus(holder, 1)
                    // Cancelling first keeps a single polling job alive, even when the same row is
                    // bound again.
                    repeatJob?.cancel()
                    repeatJob =  RepeatManager.createRepeatingJob(timeInterval = 1000) {
                        Logs.i(
                            "download: ${download.percentDownloaded}",
                            tag = DOWNLOAD_TAG
                        )
                        // The percentage is truncated, so 57.8 shows as 57.
                        holder.binding.offlineProgress.progress = download.percentDownloaded.toInt()
                        // Polling stops only when the value equals 100f exactly, and the row then
                        // switches to the downloaded look with its size.
                        if (download.percentDownloaded == 100f) {
                            repeatJob?.cancel()
                            updateOfflineStatus(holder, 2, filePath = download.bytesDownloaded.toFileSize())
                        }

                    }
                }

                // State 3 is shown as downloaded, with bytesDownloaded formatted as the size text.
                3 -> {
                    updateOfflineStatus(holder, 2, filePath = download.bytesDownloaded.toFileSize())
                }
                else -> {
                    updateOfflineStatus(holder, 0)
                }
            }
            // isEdit is read when the click happens, so a later setIsEdit changes what an already
            // bound row does.
            root.setOnClickListener {
                if (isEdit) {
                    clickListener?.onEpisodeClick(episode)
                } else {
                    val download = downloadTracker?.getDownload(episode.episode_id)
                    when (download?.state) {
                        3 -> {
                            // The episode reaches the player under the key "episodeDb"; if the
                            // base context is not an IsraelMainActivity, the cast gives null and
                            // nothing opens.
                            safeAction {
                                val fragment = TvShowPlayFragment()
                                val bundle = Bundle()
                                bundle.putSerializable("episodeDb", episode)
                                fragment.arguments = bundle
                                (context.baseContext() as? IsraelMainActivity)?.addPlayerFragment(
                                    fragment,
                                    TvShowPlayFragment.TAG_NAME
                                )
                            }

                        }
                        2 -> {

                            // Only the dialog's onDownloadClick acts here, by stopping the running
                            // download.
                            DialogHelper.showCancelDownloadDialog(context,
                                object : DialogHelper.OnDownloadDialogListener {
                                    override fun onDownloadClick() {
                                        repeatJob?.cancel()
                                        repeatJob = null
                                        // Built the same way as in the start branch, so
                                        // stopDownload gets an item with the same URI, title and
                                        // extras.
                                        val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(episode.videoPath))
                                            .buildUpon()
                                            .setMediaMetadata(
                                                MediaMetadata.Builder()
                                                    .setTitle(episode.episode_id)
                                                    .setExtras(Bundle().apply {
                                                        putSerializable("item", episode)
                                                    }).build()
                                            )
                                            .build()

                                        downloadTracker?.stopDownload(
                                            mediaItem
                                        )
                                        // The row is reset to the start look at once, without
                                        // waiting for the tracker to report.
                                        updateOfflineStatus(holder, 0)
                                    }
                                })
                        }
                        else -> {
                            // The callback's Boolean decides the branch: true starts the download,
                            // false shows the wrong-link look.
                            HeadersChecker.checkHeaderStatus("${episode.videoPath}") {
                                if (it) {
                                    updateOfflineStatus(holder, 1)
                                    try {
                                        // On Android, starting a service while the app is in the
                                        // background throws IllegalStateException, so that case
                                        // falls back to startForeground.
                                        DownloadService.start(context, VideoDownloadService::class.java)
                                    } catch (e: IllegalStateException) {
                                        DownloadService.startForeground(context, VideoDownloadService::class.java)
                                    }
                                    val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(episode.videoPath))
                                        .buildUpon()
                                        .setMediaMetadata(
                                            MediaMetadata.Builder()
                                                .setTitle(episode.episode_id)
                                                .setExtras(Bundle().apply {
                                                    putSerializable("item", episode)
                                                }).build()
                                        )
                                        .build()
                                    // The item is handed to the tracker's toggleDownload before
                                    // the listener is added.
                                    downloadTracker?.toggleDownload(mediaItem)
                                    // The tracker holds this listener once, and any
                                    // download change then rebinds every row so the state and
                                    // progress are read again.
                                    downloadTracker?.addListener(downloadsListener)
                                }else{
                                    // Status 3 replaces the size text with "WRONG LINK".
                                    updateOfflineStatus(holder, 3)
                                }

                            }

                        }
                    }

                }
            }
        }
    }


    /**
     * Status 0 is start, 1 ongoing, 2 downloaded and 3 link not found. In edit mode every status
     * shows the delete container and hides the offline container. A status outside 0..3 only sets
     * the delete container from isEdit.
     */
    fun updateOfflineStatus(
        viewHolder: ViewHolder,
        status: Int /*0=start,1=ongoing,2=downloaded,3= not found link*/,
        filePath: String = ""
    ) {
        viewHolder.binding.favDeleteContainer.setVisible(isEdit)
        when (status) {
            0 -> {
                if (isEdit) {
                    viewHolder.binding.favDeleteContainer.setVisible(true)
                    viewHolder.binding.offlineContainer.setVisible(false)
                } else {
                    // The start look shows the offline container with the cancel view, but not the
                    // progress bar.
                    viewHolder.binding.donwloadedIcon.setVisible(false)
                    viewHolder.binding.fileSize.setVisible(false)
                    viewHolder.binding.offlineContainer.setVisible(true)
                    viewHolder.binding.progressContainer.setVisible(false)
                    viewHolder.binding.offlineCancel.setVisible(true)
                }
            }
            1 -> {
                if (isEdit) {
                    viewHolder.binding.favDeleteContainer.setVisible(true)
                    viewHolder.binding.offlineContainer.setVisible(false)
                } else {
                    // The ongoing look shows the progress bar and hides the cancel view.
                    viewHolder.binding.donwloadedIcon.setVisible(false)
                    viewHolder.binding.fileSize.setVisible(false)
                    viewHolder.binding.offlineContainer.setVisible(true)
                    viewHolder.binding.progressContainer.setVisible(true)
                    viewHolder.binding.offlineCancel.setVisible(false)
                }
            }
            2 -> {
                if (isEdit) {
                    viewHolder.binding.favDeleteContainer.setVisible(true)
                    viewHolder.binding.offlineContainer.setVisible(false)
                } else {
                    // The downloaded look hides the whole offline container and shows the icon and
                    // size.
                    viewHolder.binding.donwloadedIcon.setVisible(true)
                    viewHolder.binding.fileSize.setVisible(true)
                    viewHolder.binding.offlineContainer.setVisible(false)
                    // With an empty filePath the text is left as it was, so a recycled holder
                    // keeps the size text of its last row.
                    if (filePath.isNotEmpty()) {
                        viewHolder.binding.fileSize.setText(filePath)
                    }
                }
            }
            3 -> {
                if (isEdit) {
                    viewHolder.binding.favDeleteContainer.setVisible(true)
                    viewHolder.binding.offlineContainer.setVisible(false)
                } else {
                    // Reuses the downloaded layout but puts a fixed error text in the size field.
                    viewHolder.binding.donwloadedIcon.setVisible(true)
                    viewHolder.binding.fileSize.setVisible(true)
                    viewHolder.binding.offlineContainer.setVisible(false)
                    viewHolder.binding.fileSize.setText("WRONG LINK")
                }
            }
        }


    }

    /**
     * Counts the current list, which is empty rather than null when no data was given.
     */
    override fun getItemCount(): Int {
        return mData.size
    }
    /**
     * The id is the position, so an item's id changes whenever the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Every row's look depends on isEdit, so the whole list is rebound.
     */
    fun setIsEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        notifyDataSetChanged()
    }

    /**
     * Call when the host goes away, so the polling job stops updating views that are no longer
     * shown.
     */
    fun onDestroy() {
        repeatJob?.cancel()
        repeatJob = null
    }
}
