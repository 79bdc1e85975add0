/*
 * Shows one group's subchannels as fixed-size cards, each with a cached image, a channel name and,
 * for non-radio items, program time and progress values. Tapping a card either brings back the
 * player already showing that record, matched through IsraelMainActivity's static recordPlaying
 * and recordId, or adds a new RecordPlayerFragment built from the item, the full group list and
 * its radio flag. The same static state decides which card shows activeImg. The horizontal flag
 * only changes the card margins.
 */
package zalvovio.mobile.ui.adaptes.content.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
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
import zalvovio.mobile.ui.fragments.players.RecordPlayerFragment

class RecordRecyclerViewAdapter(val list: ArrayList<SetgetSubchannels>,val context: Context,val horizontal: Boolean = true,var baseList: ArrayList<AllChannelsObject>)
    : RecyclerView.Adapter<RecordRecyclerViewAdapter.ViewHolder>() {

    private val settings = SettingManager(context)
    /**
     * Card width is the smaller screen side minus 16.px, divided by channelsPerPage. For example,
     * with a side of 1080, 16.px giving 48 and 4 per page, (1080 − 48) / 4 gives 258. A
     * channelsPerPage of 0 makes this integer division throw.
     */
    private var itemSize: Int = (context.displayWidthSmaller - 16.px) / settings.channelsPerPage

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiveItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder is only reused
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.itemView.size(itemSize)
        // These three views are hidden on every bind; later steps set their values but leave them
        // hidden.
        holder.binding.liveProgress.visibility = View.GONE
        holder.binding.showTime.visibility = View.GONE
        holder.binding.showName.visibility = View.GONE

        if(horizontal) {
            holder.binding.baseCardView.marginDp(0f,8f,0f,6f)
        }else{
            holder.binding.baseCardView.marginDp(8f,8f,8f,8f)
        }

        ImageCacheUtil.with(context).load(item.getLiveImage()).into(holder.binding.liveImage,5)
        holder.binding.baseCardView.click {
                // When this record is already playing, the existing player is reopened instead of
                // adding another fragment.
                if(IsraelMainActivity.recordPlaying&&IsraelMainActivity.recordId==item.subChannelId){
                    (context.baseContext() as? IsraelMainActivity)?.openPlayer()
                } else {
                    (context.baseContext() as? IsraelMainActivity)?.addPlayerFragment(RecordPlayerFragment.newInstance(list[position],baseList,item.isRadio),LivePlayerFragment.TAG_NAME)
                }
        }
        if(!item.isRadio){
            val start = item.epg_time?.trim()
            // The end time is epg_time moved forward by epg_length through addShowLength; both
            // start and end are null when epg_time is null.
            val end = item.epg_time?.addShowLength(item.epg_length.toSafeInt())?.trim()
            val startTime = item.epg_rdatetime.toSafeLong()
            // The start time cancels out, so maxtime equals epg_length; a length of 3600 gives the
            // bar a max of 3600.
            val maxtime = item.epg_rdatetime.toSafeLong()+item.epg_length.toSafeLong() - startTime
            val progress = startTime.diffForCurrentTime()
            holder.binding.liveProgress.max = maxtime.toInt()
            holder.binding.liveProgress.progress = progress.toInt()
            holder.binding.channelName.text = item.name
            holder.binding.showName.text = item.running_epg_name
            // With no start time the text is empty, so a null end is never printed.
            holder.binding.showTime.text = if (start != null) "$start - $end" else ""
        }else{
            holder.binding.textChannel.setVisibleStay(false)
        }
        // This check runs on every bind, so a recycled card never keeps the active marker of
        // another item.
        holder.binding.activeImg.setVisible(IsraelMainActivity.recordPlaying&&IsraelMainActivity.recordId==item.subChannelId)
        if(!item.isRadio) holder.binding.textChannel.setVisible(true)
    }

    override fun getItemCount(): Int {
       return list.size
    }

    inner class ViewHolder(var binding: LiveItemBinding) :
            RecyclerView.ViewHolder(binding.root)
}
