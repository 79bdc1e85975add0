/*
 * Binds favorite live channels into cards for a RecyclerView, showing the channel name, the
 * current programme, its time range and a progress bar. Tile size is computed once from the
 * screen's smaller dimension and channelsPerPage. Setting list or editMode rebinds every row;
 * editMode decides whether the delete container shows and whether a tap calls onLiveRemove or
 * onLiveClick. The playing marker reads static state on IsraelMainActivity, so it changes only
 * when rows are rebound.
 */
package zalvovio.mobile.ui.adaptes.content.fav

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import israel.tv.network.extensions.getPx

import zalvovio.mobile.databinding.LiveItemBinding
import zalvovio.mobile.extensions.addShowLength
import zalvovio.mobile.extensions.diffForCurrentTime
import zalvovio.mobile.extensions.displayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.extensions.toSafeInt
import zalvovio.mobile.extensions.toSafeLong
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity

class FavoritesLiveChannelAdapter(private val context: Context): RecyclerView.Adapter<FavoritesLiveChannelAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: LiveItemBinding): RecyclerView.ViewHolder(binding.root)
    var clickListener : OnLiveClickListener?=null
    private var settings = SettingManager(context)

    var list: List<SetgetSubchannels> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var itemSize: Int = 0
    var horizontal: Boolean = false
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Computed once at construction, while horizontal is still false, so the formula that
     * subtracts padding applies; changing horizontal afterwards leaves itemSize as it is. A
     * channelsPerPage of zero throws.
     */
    init {
        itemSize = if (horizontal){
            context.displayWidthSmaller / settings.channelsPerPage
        }else {
            (context.displayWidthSmaller - 16.getPx) / settings.channelsPerPage
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // The full itemSize is used in both orientations; only the card margins differ between
        // them.
        holder.itemView.size(itemSize)

        if (horizontal) {
            holder.binding.baseCardView.marginDp(0.0F, 8.0F, 0.0F, 6.0F)
        } else if (!horizontal) {
            holder.binding.baseCardView.marginDp(8.0F, 8.0F, 8.0F, 8.0F)
        }

        holder.binding.favDeleteContainer.setVisible(editMode)

        holder.binding.mainLiveContainer.setOnClickListener {
            if (editMode){
                clickListener?.onLiveRemove(item)
            }else{
                clickListener?.onLiveClick(item)
            }
        }

        val startTime = item.epg_time?.trim()
        // endTime is epg_time shifted by epg_length. When epg_time is null both times are null,
        // and the label below is left empty.
        val endTime = item.epg_time?.addShowLength(item.epg_length.toSafeInt())?.trim()
        val startTimeStamp = item.epg_rdatetime.toSafeLong()
        // The start timestamp cancels out, so maxTime equals epg_length as a Long: rdatetime 1000
        // and length 3600 give 1000 + 3600 - 1000 = 3600.
        val maxTime: Long = item.epg_rdatetime.toSafeLong() + item.epg_length.toSafeLong() - startTimeStamp
        val diff = startTimeStamp.diffForCurrentTime()
        // Both values are narrowed with toInt(); progress is diffForCurrentTime of the start
        // timestamp, drawn against maxTime.
        holder.binding.liveProgress.max = maxTime.toInt()
        holder.binding.liveProgress.progress = diff.toInt()

        holder.binding.textChannel.setVisible(true)
        holder.binding.channelName.text = item.name
        holder.binding.showName.text = item.running_epg_name
        holder.binding.showTime.text = if (startTime == null) "" else "$startTime - $endTime"

        ImageCacheUtil.with(context)
            .load(item.getLiveImage())
            .into(holder.binding.liveImage, 5)
        holder.binding.liveImage.setVisible(true)
        // In this adapter the live image is always shown and the radio image always hidden.
        holder.binding.radioImage.setVisible(false)

        // The marker shows only while livePlaying is true and liveId matches this channel's
        // subChannelId, as of the last bind.
        holder.binding.activeImg.setVisible(IsraelMainActivity.livePlaying && IsraelMainActivity.liveId == item.subChannelId)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface OnLiveClickListener{
        fun onLiveClick(item: SetgetSubchannels)
        fun onLiveRemove(item: SetgetSubchannels)
    }
}
