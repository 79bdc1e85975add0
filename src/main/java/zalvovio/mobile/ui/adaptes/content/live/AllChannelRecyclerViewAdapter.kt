package zalvovio.mobile.ui.adaptes.content.live

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.px
import zalvovio.mobile.databinding.LiveItemBinding
import zalvovio.mobile.extensions.addShowLength
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.click
import zalvovio.mobile.extensions.diffForCurrentTime
import zalvovio.mobile.extensions.displayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.setVisibleStay
import zalvovio.mobile.extensions.size
import zalvovio.mobile.extensions.toSafeInt
import zalvovio.mobile.extensions.toSafeLong
import zalvovio.mobile.models.content.AllChannelsObject
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.players.LivePlayerFragment

/**
 * Adapter for displaying list of channels.
 * Items get different margins depending on the horizontal mode.
 * Handles channel display, playback triggering, and EPG information.
 *
 * @param list List of channels to display
 * @param context Android context for accessing resources and system services
 * @param horizontal Whether the items use the horizontal-mode margins
 * @param baseList Complete list of all channel categories
 */
class AllChannelRecyclerViewAdapter(
    private val list: List<SetgetSubchannels>,
    private val context: Context,
    val horizontal: Boolean = true,
    var baseList: ArrayList<AllChannelsObject>
) : RecyclerView.Adapter<AllChannelRecyclerViewAdapter.ViewHolder>() {

    /**
     * Settings are read once, and itemSize below stays fixed for this adapter's lifetime, so a
     * changed channelsPerPage needs a new adapter.
     */
    private val settings = SettingManager(context)

    // Calculate item size from the smaller display side minus 16dp,
    // divided by the number of channels per page
    private var itemSize = ((context.displayWidthSmaller - 16.px) / settings.channelsPerPage)

    inner class ViewHolder(var binding: LiveItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllChannelRecyclerViewAdapter.ViewHolder {
        val binding = LiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AllChannelRecyclerViewAdapter.ViewHolder, position: Int) {
        // The item is read once here and captured by the click listener below.
        val item = list[position]

        // Set item dimensions
        holder.itemView.size(itemSize)

        // Apply margins based on layout mode
        if (horizontal) {
            // Horizontal mode
            holder.binding.baseCardView.marginDp(0f, 8f, 0f, 6f)
        } else {
            // Otherwise: equal margins on all sides
            holder.binding.baseCardView.marginDp(8f, 8f, 8f, 8f)
        }

        // Load channel logo image with caching
        ImageCacheUtil.with(context)
            .load(item.getLiveImage())
            .into(holder.binding.liveImage, 5)

        // Set click behavior - either open player or add player fragment
        holder.binding.baseCardView.click {
            // The check uses the item captured at bind time. The already-live channel just reopens
            // the player, and any other channel opens a new LivePlayerFragment with its isRadio
            // flag.
            if (IsraelMainActivity.livePlaying && IsraelMainActivity.liveId == item.subChannelId) {
                // If this channel is already playing, just open the player
                ((context.baseContext() as? IsraelMainActivity))?.openPlayer()
            } else {
                // Otherwise, create and show new player for this channel
                ((context.baseContext() as? IsraelMainActivity))?.addPlayerFragment(
                    LivePlayerFragment.newInstance(list[position], item.isRadio),
                    LivePlayerFragment.TAG_NAME
                )
            }
        }

        // Display program information and progress if not a radio channel
        if (!item.isRadio) {
            // Format start and end times for current program
            val start = item.epg_time?.trim()
            // The end time is epg_time shifted by epg_length. If epg_time is null, both start and
            // end are null, and the time text below is left empty.
            val end = item.epg_time?.addShowLength(item.epg_length.toSafeInt())?.trim()

            // Calculate progress of current program
            val d = item.epg_rdatetime.toSafeLong()
            val duration = item.epg_rdatetime.toSafeLong() + item.epg_length.toSafeLong()
            // This equals epg_length. Example: rdatetime 1000 and length 3600 give duration 4600
            // and max 3600. The elapsed value from diffForCurrentTime must use the same unit as
            // epg_length for the bar to fill correctly.
            val progress = duration - d
            val currentProgress = d.diffForCurrentTime()

            // Set progress bar values
            holder.binding.liveProgress.max = progress.toInt()
            // ProgressBar clamps progress to the range 0..max, so a program that has not started
            // or has already ended shows as empty or full.
            holder.binding.liveProgress.progress = currentProgress.toInt()

            // Display channel name and program info
            holder.binding.channelName.text = item.name
            holder.binding.showName.text = item.running_epg_name
            holder.binding.showTime.text = if (start != null) "$start - $end" else ""
        } else {
            holder.binding.textChannel.setVisibleStay(false)
        }

        // Show "active" indicator if this channel is currently playing
        holder.binding.activeImg.setVisible(IsraelMainActivity.livePlaying && IsraelMainActivity.liveId == item.subChannelId)
        if (!item.isRadio) holder.binding.textChannel.setVisible(true)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are never shared between rows. That keeps
        // per-row margins and visibility from leaking across items.
        return position
    }
}
