/*
 * Shows schedule records a page at a time. The full schedule is kept in its given order and in
 * reverse, and only a growing window, subList, is bound to rows. revert chooses the order and
 * resets the window to the first page, and nextPage appends the next pageSize items. Each row
 * shows the name, time range, description and thumbnail. A tap on the thumbnail is reported
 * through onRecordPlay, and the row of the record now playing in IsraelMainActivity is marked.
 */
package zalvovio.mobile.ui.adaptes.content.live.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.databinding.LiveRecordListItemBinding
import zalvovio.mobile.extensions.addTimeStr
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toAnyRtl_LTP
import zalvovio.mobile.models.content.SetgetLoadScheduleRecord
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.ui.activities.IsraelMainActivity
import kotlin.math.min

/**
 * Record list like Epg List
 */
class LiveRecordAdapter(
    private val context: Context,
    schedule: List<SetgetLoadScheduleRecord>?,
    recordDateList: List<String>?
) :
    RecyclerView.Adapter<LiveRecordAdapter.ViewHolder>() {
    var onRecordPlay: OnRecordPlay? = null
    /**
     * firstPos and secondPos bound the half-open slice last appended, and secondPos also equals
     * the number of rows shown. With pageSize 10 and 25 items, the pages are 0-10, 10-20 and
     * 20-25.
     */
    var firstPos = 0
    var secondPos = 10
    var pageSize = 10
    private var subList: MutableList<SetgetLoadScheduleRecord> =
        java.util.ArrayList<SetgetLoadScheduleRecord>()
    private var loadedToEnd = false
    /**
     * list is the order being paged; baseList and reverted are the two orders that revert picks
     * between.
     */
    private var list: List<SetgetLoadScheduleRecord> = schedule ?: emptyList()
    private var reverted: List<SetgetLoadScheduleRecord> = schedule ?: emptyList()
    private var baseList: List<SetgetLoadScheduleRecord> = schedule ?: emptyList()

    init {
        list = schedule ?: emptyList()
        // The first page is schedule[0, min(10, size)), so a null or empty schedule gives no rows.
        subList =
            (schedule?.subList(firstPos, min(secondPos, list.size))?.toMutableList() ?: mutableListOf())
        baseList = (schedule ?: emptyList())
        reverted = (schedule ?: emptyList()).reversed()
    }

    inner class ViewHolder(var binding: LiveRecordListItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LiveRecordListItemBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return subList.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val model: SetgetLoadScheduleRecord = subList.get(position)
        holder.binding.tvScheduleEpgTitleChildLoadRecordlist.setText(model.name)

        model.lengthtime?.toIntOrNull()?.let {
            // The text is the trimmed start time, a dash, and addTimeStr of the length and start.
            // If lengthtime is missing or not an integer, the view keeps its earlier text.
            holder.binding.tvScheduleEpgTimeChildLoadRecordlist.text = toAnyRtl_LTP(model.time?.trim() + " - " + addTimeStr(it, model.time?.trim()).trim())
        }

        holder.binding.tvScheduleEpgDescriptionChildLoadRecordlist.setText(model.description)

        // Only the scheme is prefixed, so showpic must already begin with the host part, as in
        // //host/path.
        ImageCacheUtil.with(context).load("https:" + model.showpic).into(
            holder.binding.thumbnailImageChildLoadRecordlist,
            1
        )
        holder.binding.thumbnailImageChildLoadRecordlist
            .setOnClickListener { if (onRecordPlay != null) onRecordPlay!!.onRecordPlay(model) }
        // The eye icon shows only for records marked seen that have a saved position above zero.
        setVisible(holder.binding.eyeImage, model!!.isAlreadySeen && model!!.seenPos > 0)
        // A row counts as playing when a record is playing and both its rdatetime and channel
        // match those stored on IsraelMainActivity. Each branch sets both icons, so a reused row
        // never keeps the other state.
        if (IsraelMainActivity.recordPlaying && IsraelMainActivity.recordId == model.rdatetime && IsraelMainActivity.recordChannel == model.channel) {
            setVisible(holder.binding.activeImg, true)
            setVisible(holder.binding.playIcon, false)
        }
        else {
            setVisible(holder.binding.activeImg, false)
            setVisible(holder.binding.playIcon, true)
        }
    }

    interface OnRecordPlay {
        fun onRecordPlay(item: SetgetLoadScheduleRecord?)
        fun onLoadMore()
    }

    /**
     * Rebuilds the window from the start in the chosen order: the schedule as given when
     * ascending, else its reverse. The whole list is then rebound.
     */
    fun revert(ascending : Boolean) {

        if (ascending) list = baseList
        else list = reverted

        loadedToEnd = false
        firstPos = 0
        secondPos = pageSize
        subList =
            (list.subList(0, min(secondPos, list.size)).toMutableList() ?: mutableListOf())
        notifyDataSetChanged()
    }


    /**
     * Appends the next slice to subList. Once secondPos passes the end, it is clamped to
     * list.size, and later calls add nothing because firstPos is no longer below secondPos.
     */
    fun nextPage() {
        firstPos = secondPos
        secondPos += pageSize
        if(secondPos > list.size){
            loadedToEnd = true
            secondPos = list.size
        }
        if (firstPos < secondPos) {
            subList.addAll(
                list?.subList(firstPos, min(secondPos, list.size))?.toMutableList()
                    ?: mutableListOf()
            )
        }
        notifyDataSetChanged()
    }

}
