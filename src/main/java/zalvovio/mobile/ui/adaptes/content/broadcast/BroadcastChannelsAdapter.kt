/*
 * Binds channel entries to fixed-size live cards that show an image, the channel name, the running
 * show, its time range and a progress bar. Positions run over the list twice and wrap back into it
 * by modulo. Setting `selected` rebinds every card so that only the matching one gets the
 * highlighted stroke. Clicks go to `onItemClick` with the item and the adapter position.
 */
package zalvovio.mobile.ui.adaptes.content.broadcast

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import israel.tv.network.extensions.getPx

import zalvovio.mobile.R
import zalvovio.mobile.databinding.LiveItemBinding
import zalvovio.mobile.extensions.addShowLength
import zalvovio.mobile.extensions.diffForCurrentTime
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.extensions.toSafeInt
import zalvovio.mobile.extensions.toSafeLong
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.tools.AttrsHelper
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager

class BroadcastChannelsAdapter(context: Context, list1: MutableList<SetgetSubchannels>) : RecyclerView.Adapter<BroadcastChannelsAdapter.ViewHolder>() {

    var selected : SetgetSubchannels? = null
        set(value) {
            // The field is stored before the rebind, so each card compares itself against the new
            // value.
            field = value
            // Every card is rebound so the old highlight clears and the new one is drawn.
            notifyDataSetChanged()
        }
    var onItemClick: ((SetgetSubchannels, Int) -> Unit)? = null
    var context : Context = context
    private val settings = SettingManager(context)
    /**
     * Computed once from the smaller display side minus getPx(16), then split into four. If that
     * side is 1080 and getPx(16) is 48, each card gets 258.
     */
    private var itemSize = (this.context.getDisplayWidthSmaller() - getPx(16)) / 4
    var list = list1

    inner class ViewHolder(var binding: LiveItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With 5 channels, position 7 maps to index 2. An empty list gives a count of zero, so
        // this is never reached with size 0.
        val index = position % list.size
        val item = list[index]
        holder.itemView.size(itemSize)
        holder.binding.baseCardView.marginDp(0f, 8f, 0f, 6f)

        ImageCacheUtil.with(context)
            .load(item.getLiveImage())
            .into(holder.binding.liveImage, 5)

        holder.binding.root.setOnClickListener {
            // The raw position is passed, not the wrapped index, so clicks in the second pass give
            // values of list.size or more.
            this.onItemClick?.invoke(item, position)
        }

        val showTime = item.epg_time?.trim()
        val showLength = item.epg_time?.addShowLength(item.epg_length.toSafeInt())?.trim()
        val start = item.epg_rdatetime.toSafeLong()
        val end = item.epg_rdatetime.toSafeLong() + item.epg_length.toSafeLong()
        // Start cancels out, so this is just epg_length.
        val diff = end - start
        val current = diffForCurrentTime(start)
        holder.binding.liveProgress.max = diff.toInt()
        // Long values are cut to Int to fit the progress bar.
        holder.binding.liveProgress.progress = current.toInt()
        holder.binding.channelName.text = item.name
        holder.binding.showName.text = item.running_epg_name
        holder.binding.showTime.text = if (showTime != null) "$showTime - $showLength" else ""
        holder.binding.textChannel.setVisible(true)

        // The match uses SetgetSubchannels equality, so both copies of a channel are highlighted.
        if(selected == item)
            holder.binding.baseCardView.setStrokeColor(ContextCompat.getColor(context, R.color.sky_blue))
        else
            holder.binding.baseCardView.setStrokeColor(AttrsHelper.getColorFromAttr(context, R.attr.live_card_view_bg))

    }

    // The channel list is shown twice in a row; positions wrap around the list.
    override fun getItemCount(): Int {
        return list.size * 2
    }
}
