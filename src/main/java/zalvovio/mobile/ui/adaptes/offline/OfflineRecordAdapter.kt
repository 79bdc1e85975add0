/*
 * Shows a list of recorded shows as cards, each with its download state, and lets a tap play,
 * cancel or start that recording's offline download. Each bind looks up a Download in the
 * DownloadTracker by the key rdatetime + "_" + channel and maps its state to a status code that
 * updateOfflineStatus turns into visible views. Rows that are still downloading are polled once a
 * second through one repeatJob shared by the whole adapter. Callers should call onDestroy when the
 * screen goes away so that polling stops.
 */
package zalvovio.mobile.ui.adaptes.offline

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import androidx.recyclerview.widget.RecyclerView

import israel.tv.network.extensions.getPx

import zalvovio.mobile.databinding.OfflineRecordItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.dayByGivenDate
import zalvovio.mobile.extensions.displayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.safeAction
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.extensions.toFileSize
import zalvovio.mobile.extensions.toSafeLong
import zalvovio.mobile.extensions.valueToHours
import zalvovio.mobile.models.content.SetgetLoadScheduleRecord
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
import zalvovio.mobile.ui.fragments.players.RecordPlayerFragment
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Job

/**
 * Card size comes from the smaller display side and settings.recordsPerPage, and it is worked out
 * only once in init. Changing horizontal later only changes the size offset and margins that
 * onBindViewHolder applies.
 */
class OfflineRecordAdapter(
    recordList: List<SetgetLoadScheduleRecord>?,
    val context: Context,
    private val listener: OfflineVideoFragment.OnOfflineClickItem?,
    var horizontal: Boolean = false
) : RecyclerView.Adapter<OfflineRecordAdapter.ViewHolder>() {

    /**
     * Setting this rebinds every row, so each row's delete overlay and download views follow the
     * new mode.
     */
    var isEdit: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * There is one job for all rows, so binding a downloading row cancels the polling of any row
     * bound before it. Only the last bound downloading row keeps updating its progress bar.
     */
    var repeatJob : Job? = null
    val DOWNLOAD_TAG = "DOWNLOAD_RECORD_ADAPTER"
    private val settings = SettingManager(context)
    private var mData: List<SetgetLoadScheduleRecord> = mutableListOf()
    /**
     * Card width in pixels. For example, with a smaller display side of 1080 and 3 records per
     * page, horizontal mode gives 1080 / 3 = 360. Vertical mode first subtracts getPx(16) from the
     * width.
     */
    private var bestSize = 0
    private val format = SimpleDateFormat("dd-MM-yyyy")
    /**
     * Any tracker event rebinds the whole list. It is registered in the tap handler only after a
     * download has been started.
     */
    private val downloadsListener = DownloadTracker.Listener { notifyDataSetChanged() }
    init {
        if (recordList != null) {
            mData = recordList
        }
        val screenWidth = context.displayWidthSmaller
        if(horizontal){
            bestSize = (screenWidth / settings.recordsPerPage)
        }else {
            bestSize = (screenWidth - getPx(16)) / settings.recordsPerPage
        }
    }

    /**
     * A null list becomes an empty one. mData then holds the passed list itself, so later changes
     * by the caller show up after the next notify.
     */
    fun setData(data: MutableList<SetgetLoadScheduleRecord>?) {
        mData = data ?: mutableListOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = OfflineRecordItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Turns a "yyyy-MM-dd" string into "dd-MM-yyyy". If parsing throws ParseException, the stack
     * trace is printed and an empty string is returned.
     */
    fun changeDateformat(date: String?) : String{
        var newDate = ""
        val format = SimpleDateFormat("yyyy-MM-dd")
        try {
            val date = format.parse(date)
            newDate = SimpleDateFormat("dd-MM-yyyy").format(date);
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return newDate
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Vertical cards get the full bestSize and an 8dp margin on every side. Horizontal cards
        // are getPx(32) smaller and get only top and bottom margins.
        if(!horizontal) {
            holder.itemView.size(bestSize)
            holder.itemView.marginDp(8f, 8f, 8f, 8f)
        }else{
            holder.itemView.size(bestSize - getPx(32))
            holder.itemView.marginDp(null, 8f, null, 8f)
        }
        val showProgramEntity = mData[position]
        val downloadTracker = DownloadUtil.getDownloadTracker(context)
        // The download key must match the title set on the MediaItem in the tap handler. A null
        // tracker or an unknown key falls to the else branch, which shows status 0.
        val download = downloadTracker?.getDownload(showProgramEntity.rdatetime + "_" + showProgramEntity.channel)
        when (download?.state) {
            Download.STATE_COMPLETED -> updateOfflineStatus(holder,2,download.bytesDownloaded.toFileSize())
            Download.STATE_DOWNLOADING -> {
                updateOfflineStatus(holder,1)
                repeatJob?.cancel()
                repeatJob = RepeatManager.createRepeatingJob(1000) {
                    // The repeating job keeps a reference to this holder. If the holder has been
                    // recycled for another position, the tick does nothing, so progress never
                    // lands on the wrong card.
                    if (holder.adapterPosition != position) return@createRepeatingJob
                    Logs.i("download: ${download.percentDownloaded}", tag = DOWNLOAD_TAG)
                    holder.binding.offlineProgress.progress =  download.percentDownloaded.toInt()
                    // Only an exact 100f switches the card to the finished state and stops
                    // polling.
                    if(download.percentDownloaded == 100f){
                        repeatJob?.cancel()
                        updateOfflineStatus(holder,2,download.bytesDownloaded.toFileSize())
                    }
                }
            }else -> {
                updateOfflineStatus(holder,0)
        }
        }
        // rdatetime holds seconds and is multiplied by 1000 for Date, so "5" becomes Date(5000).
        // Hebrew settings add a day-word prefix before the weekday name and the dd-MM-yyyy date.
        var fullDate = ""
        fullDate = if (settings.isHeb) {
            "יום " + dayByGivenDate(context, showProgramEntity.wday) + " " + format.format(Date(showProgramEntity.rdatetime.toSafeLong() * 1000))
        } else {
            dayByGivenDate(context, showProgramEntity.wday) + " " + format.format(Date(showProgramEntity.rdatetime.toSafeLong() * 1000))
        }
        holder.binding.durationTime.text = showProgramEntity.lengthtime.valueToHours()
        holder.binding.channelName.text = showProgramEntity.getChannelObject()?.name
        holder.binding.fullDate.text = fullDate
        holder.binding.showName.text = showProgramEntity.name
        holder.binding.showName.isSelected = true
        holder.binding.timeRecord.text = showProgramEntity.time
        // Only the scheme is prepended, so showpic has to start with "//" to form a valid URL.
        val url = "https:" + showProgramEntity.showpic
        ImageCacheUtil.with(context).load(url).into(holder.binding.tvShowImage)

        // In edit mode a tap only reports the record to the listener. Otherwise the download is
        // looked up again here, because the state seen at bind time may be stale.
        holder.itemView.setOnClickListener {
            if(isEdit){
                listener?.onRecordClick(showProgramEntity)
            }else {
                val download2 = downloadTracker?.getDownload(showProgramEntity.rdatetime + "_" + showProgramEntity.channel)
                when (download2?.state) {
                    // A finished download opens the record player, with the whole record
                    // serialized under "recordDb". The host is found through baseContext, and
                    // nothing opens if that is not an IsraelMainActivity.
                    Download.STATE_COMPLETED -> safeAction {
                        val recordPlayerFragment = RecordPlayerFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("recordDb", showProgramEntity)
                        recordPlayerFragment.arguments = bundle
                        (baseContext(context) as? IsraelMainActivity)?.addPlayerFragment(
                            recordPlayerFragment, TvShowPlayFragment.TAG_NAME
                        )
                    }

                    // While downloading, a tap asks for confirmation. On confirm, polling is
                    // dropped and a MediaItem with the same id title and extras is rebuilt to pass
                    // to stopDownload. The card then goes back to status 0.
                    Download.STATE_DOWNLOADING -> {
                        DialogHelper.showCancelDownloadDialog(context, object : DialogHelper.OnDownloadDialogListener {
                            override fun onDownloadClick() {
                                repeatJob?.cancel()
                                repeatJob = null
                                val videoId = showProgramEntity.rdatetime + "_" + showProgramEntity.channel
                                val mediaItem = MediaItem.fromUri(Uri.parse(showProgramEntity.videoPath))
                                    .buildUpon().setMediaMetadata(
                                        MediaMetadata.Builder().setTitle(videoId).setExtras(Bundle().apply {
                                                    putSerializable("item", showProgramEntity)
                                                }).build()
                                    ).build()
                                downloadTracker?.stopDownload(mediaItem)
                                updateOfflineStatus(holder,0)
                            }
                        })
                    }

                    else -> HeadersChecker.checkHeaderStatus(showProgramEntity.videoPath.toString()) { result ->
                        if (result) {
                            // This branch runs only when HeadersChecker reports true for the video
                            // URL. The card moves to the downloading look before the service
                            // starts. If DownloadService.start throws IllegalStateException,
                            // startForeground is tried instead.
                            updateOfflineStatus(holder,1)
                            try {
                                DownloadService.start(context, VideoDownloadService::class.java)
                            } catch (eIllegal: IllegalStateException) {
                                DownloadService.startForeground(context, VideoDownloadService::class.java)
                            }
                            val videoId = showProgramEntity.rdatetime + "_" + showProgramEntity.channel
                            // The title is the same rdatetime_channel id used for getDownload, and
                            // the full record travels in the extras under "item".
                            val mediaItem = MediaItem.fromUri(Uri.parse(showProgramEntity.videoPath)).buildUpon()
                                    .setMediaMetadata(
                                        MediaMetadata.Builder().setTitle(videoId).setExtras(Bundle().apply {
                                            putSerializable("item", showProgramEntity)
                                        }).build()
                                    ).build()
                            downloadTracker?.toggleDownload(mediaItem)
                           // After the download is toggled, tracker events refresh the list
                           // through downloadsListener. Each such tap calls addListener again.
                           downloadTracker?.addListener(downloadsListener)
                        } else {
                            // A failed header check shows status 3, the "WRONG LINK" label.
                            updateOfflineStatus(holder,3)
                        }
                    }
                }
            }
        }
    }

    /**
     * Status codes are 0 = not downloaded, 1 = downloading, 2 = downloaded and 3 = bad link. In
     * edit mode, codes 0 to 3 all show the delete container and hide the offline controls. Any
     * other code only sets the delete container from isEdit. filePath is used only by code 2, and
     * an empty value keeps the old size text.
     */
    fun updateOfflineStatus(viewHolder: OfflineRecordAdapter.ViewHolder,status: Int, filePath: String = ""){
        viewHolder.binding.favDeleteContainer.setVisible(isEdit)
        when(status) {
            0 -> {
                if(isEdit){
                    viewHolder.binding.favDeleteContainer.setVisible(true)
                    viewHolder.binding.offlineContainer.setVisible(false)
                }else {
                    viewHolder.binding.donwloadedIcon.setVisible(false)
                    viewHolder.binding.fileSize.setVisible(false)
                    viewHolder.binding.offlineContainer.setVisible(true)
                    viewHolder.binding.progressContainer.setVisible(false)
                    viewHolder.binding.offlineCancel.setVisible(true)
                }
            }

            1 -> {
                if(isEdit){
                    viewHolder.binding.favDeleteContainer.setVisible(true)
                    viewHolder.binding.offlineContainer.setVisible(false)
                }else {
                    viewHolder.binding.donwloadedIcon.setVisible(false)
                    viewHolder.binding.fileSize.setVisible(false)
                    viewHolder.binding.offlineContainer.setVisible(true)
                    viewHolder.binding.progressContainer.setVisible(true)
                    viewHolder.binding.offlineCancel.setVisible(false)
                }
            }

            2 -> {
                if(isEdit){
                    viewHolder.binding.favDeleteContainer.setVisible(true)
                    viewHolder.binding.offlineContainer.setVisible(false)
                }else {
                    viewHolder.binding.donwloadedIcon.setVisible(true)
                    viewHolder.binding.fileSize.setVisible(true)
                    viewHolder.binding.offlineContainer.setVisible(false)
                    if (filePath.isNotEmpty()) viewHolder.binding.fileSize.text = filePath
                }
            }

            3 -> {
                if(isEdit){
                    viewHolder.binding.favDeleteContainer.setVisible(true)
                    viewHolder.binding.offlineContainer.setVisible(false)
                }else {
                    viewHolder.binding.donwloadedIcon.setVisible(true)
                    viewHolder.binding.fileSize.setVisible(true)
                    viewHolder.binding.offlineContainer.setVisible(false)
                    // This label reuses the file-size field, and it is shown together with the
                    // downloaded icon.
                    viewHolder.binding.fileSize.text = "WRONG LINK"
                }
            }
        }
    }
    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Stops the one shared polling job. Rows bound later can start a new job.
     */
    fun onDestroy() {
        repeatJob?.cancel()
        repeatJob = null
    }

    /**
     * The id is simply the row position, so it changes whenever the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holds the inflated item binding. Every view update goes through binding.
     */
    class ViewHolder(var binding: OfflineRecordItemBinding) : RecyclerView.ViewHolder(binding.root)

}
