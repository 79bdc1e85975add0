/*
 * Shows live-channel and radio search results as fixed-size cards and opens the live player when
 * one is tapped. Settings and card size are read once at construction, so a change to
 * channelsPerPage only applies to a new adapter. Each bind picks the image and text layout from
 * isRadio, highlights the search keyword in the programme name, and marks the card matching the
 * channel the main activity reports as playing.
 */
package zalvovio.mobile.ui.adaptes.content.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.px
import zalvovio.mobile.databinding.LiveItemBinding
import zalvovio.mobile.extensions.addTimeStr
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.click
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.visible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.extensions.spannableSearchText
import zalvovio.mobile.extensions.toSafeInt
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.content.NewSearchFragment
import zalvovio.mobile.ui.fragments.players.LivePlayerFragment

class SearchLiveRecyclerViewAdapter(private val list: ArrayList<SetgetSubchannels>, val context: Context) : RecyclerView.Adapter<SearchLiveRecyclerViewAdapter.ViewHolder>() {

    private var mLastClickTime = System.currentTimeMillis()
    private var settings: SettingManager = SettingManager(context)
    /**
     * Integer division of the remaining width among the channels per page; for example, 1080 minus
     * a 16.px of 48, split over 4 channels, gives 258, and any remainder is dropped.
     */
    private var itemSize =  (getDisplayWidthSmaller(context) - 16.px) / settings.channelsPerPage

    //inflate the layout of a single item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subchannels = list[position]


        holder.itemView.size(itemSize)

        // Both image views are toggled in each branch because holders are recycled, and a view
        // left visible by an earlier item would show the wrong kind of image.
        if (!subchannels.isRadio) {
            ImageCacheUtil.with(context)
                .load(subchannels.getLiveImage())
                .into(
                    holder.binding.liveImage,
                    5
                )
            holder.binding.liveImage.visible = true
            holder.binding.radioImage.visible = false
        } else {
            ImageCacheUtil.with(context)
                .load(subchannels.getRadioImage())
                .into(
                    holder.binding.radioImage,
                    4
                )
            holder.binding.radioImage.visible = true
            holder.binding.liveImage.visible = false
        }

        holder.itemView.click {
            val fragment: LivePlayerFragment = LivePlayerFragment.newInstance(subchannels, false)
            // If the context does not lead back to an IsraelMainActivity, the as? cast yields null
            // and the tap does nothing.
            val mainActivity = context.baseContext() as? IsraelMainActivity
            mainActivity?.addPlayerFragment(fragment, LivePlayerFragment.TAG_NAME)
        }

        if (!subchannels.isRadio) {
            // Selected so the name can scroll as a marquee if its layout asks for one, since
            // TextView only scrolls selected views.
            holder.binding.showName.isSelected = true
            // An empty programme name hides the show name and time and leaves only the channel
            // text, whose name is set below for both cases.
            if (subchannels.epg_name.equals("", ignoreCase = true)) {
                holder.binding.showName.visible = false
                holder.binding.showTime.visible = false
                holder.binding.textChannel.visible = true
            } else {
                holder.binding.showName.visible = true
                holder.binding.showTime.visible = true
                val time = subchannels.time?.trim()
                val endTime = addTimeStr(subchannels.duration.toSafeInt(), time)
                holder.binding.textChannel.visible = true
                holder.binding.channelName.text = subchannels.name
                holder.binding.showName.text = spannableSearchText(context, NewSearchFragment.searchKeyword, subchannels.epg_name)
                holder.binding.showTime.text = "${time} - $endTime"
            }
            holder.binding.channelName.text =
                subchannels.name
        } else {
            // Radio cards hide the whole text block, so texts left from an earlier item stay
            // hidden rather than cleared.
            holder.binding.textChannel.visible = false
        }

        // Reads the main activity's shared playing state at bind time, so the marker only moves
        // when the item is bound again.
        holder.binding.activeImg.visible = (IsraelMainActivity.livePlaying && IsraelMainActivity.liveId == subchannels.subChannelId)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: LiveItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
