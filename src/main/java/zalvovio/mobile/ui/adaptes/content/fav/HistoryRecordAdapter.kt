package zalvovio.mobile.ui.adaptes.content.fav

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.getPx
import zalvovio.mobile.databinding.HistoryRecordItemBinding
import zalvovio.mobile.extensions.dayByGivenDate
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.secondsToShortFormat
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.SetgetSearchRecordDatesDetails
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import java.util.ArrayList

/**
 * Lists recorded programmes with a channel logo, a name, a show picture and a line giving the day
 * and time. Sizing, editMode and the forwarding of clicks follow the same rules as the episode
 * history list. The order of text pieces depends on settings.isHeb, which decides which side the
 * separator " - " and the day label sit on. All taps are reported through OnRecordsClickListener.
 */
class HistoryRecordAdapter(private val context: Context) :
    RecyclerView.Adapter<HistoryRecordAdapter.ViewHolder>() {
    private val settings: SettingManager =
        SettingManager(context)
    private var itemSize = 0
    var list: List<SetgetSearchRecordDatesDetails> =
        ArrayList<SetgetSearchRecordDatesDetails>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * This listener receives the tapped row's item. onRecordRemove is called while editMode is
     * true, and onRecordClick otherwise.
     */
    var clickListener: OnRecordsClickListener? = null
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var horizontal: Boolean = false
        set(value) {
            field = value
            val displayWidthSmaller = getDisplayWidthSmaller(context)
            itemSize = if (value) (displayWidthSmaller / settings.getTvShowsPerPage())
            else (displayWidthSmaller - 16.getPx()) / settings.getTvShowsPerPage()
            notifyDataSetChanged()
        }
    interface OnRecordsClickListener {
        fun onRecordClick(item: SetgetSearchRecordDatesDetails?)
        fun onRecordRemove(item: SetgetSearchRecordDatesDetails?)
    }

    init {
        val displayWidthSmaller = getDisplayWidthSmaller(context)
        // horizontal is always false during construction, so the grid formula applies until the
        // setter recomputes itemSize.
        itemSize = if (horizontal) (displayWidthSmaller / settings.getTvShowsPerPage())
        else (displayWidthSmaller - 16.getPx()) / settings.getTvShowsPerPage()
    }

inner class ViewHolder(var binding: HistoryRecordItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = HistoryRecordItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = list[position]
        if (!horizontal) {
            holder.itemView.size(itemSize)
            holder.itemView.marginDp(8f, 8f, 8f, 8f)
        } else {
            // In a horizontal row the tile is 32.getPx() smaller than itemSize and gets only top
            // and bottom margins.
            holder.itemView.size((itemSize - 32.getPx()))
            holder.itemView.marginDp(null, 8f, null, 8f)
        }
        holder.binding.squareImage.root.setVisible(true)
        ImageCacheUtil.with(context)
            .load(item.getLogo())
            .into(holder.binding.squareImage.squareImage, 4)
        // recordTime is a nullable binding field, so the view is absent in some layout variants
        // and this assignment is then skipped. With isHeb, a time of 20:00 becomes "20:00 - ", and
        // otherwise " - 20:00".
        if (settings.isHeb) holder.binding.recordTime?.text = item.getTime() + " - "
        else holder.binding.recordTime?.text = " - " + item.getTime()
        // The outer container delegates to mainLiveContainer so that a single listener decides
        // between opening and removing.
        holder.binding.mainContainer.setOnClickListener { holder.binding.mainLiveContainer.callOnClick() }
        holder.binding.mainLiveContainer.setOnClickListener {
            if (editMode) clickListener?.onRecordRemove(item) else clickListener?.onRecordClick(item)
        }
        holder.binding.tvShowName.text = item.getName()
        // With isHeb the text starts with a fixed prefix and the day name, followed by the
        // formatted time; otherwise the time comes first and the day last. If getRdatetime()
        // returns null, the ?.let yields null and string concatenation inserts the text "null" in
        // that slot.
        val timeWithDay = (if (settings.isHeb) "יום " + dayByGivenDate(
            context,
            item.getWday()
        ) + " - " + item.getRdatetime()?.let { secondsToShortFormat(it) }
        else (item.getRdatetime()?.let { secondsToShortFormat(it) } + " - " + dayByGivenDate(
            context,
            item.getWday()
        )))
        // Visibility, gravity and alignment are set on every bind, so a recycled row always shows
        // this line centred.
        holder.binding.secondLineInfo.visibility = View.VISIBLE
        holder.binding.secondLineInfo.text = timeWithDay
        holder.binding.secondLineInfo.gravity = Gravity.CENTER_HORIZONTAL
        holder.binding.secondLineInfo.textAlignment = View.TEXT_ALIGNMENT_CENTER
        holder.binding.tvShowName.isSelected = true
        ImageCacheUtil.with(context)
            .load("https:" + item.getShowpic())
            .into(holder.binding.tvShowImage, 1)
        // The delete overlay follows editMode, and a tap in that mode calls onRecordRemove instead
        // of onRecordClick.
        holder.binding.deleteContainer.setVisible(editMode)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
