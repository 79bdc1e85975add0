/*
 * Shows one card per group of recorded search results, labelled with how many records the group
 * holds, and hands the tapped group to the optional onClick callback. Cards reuse the live card
 * layout and the same width split as the live search results.
 */
package zalvovio.mobile.ui.adaptes.content.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.px
import zalvovio.mobile.R
import zalvovio.mobile.databinding.LiveItemBinding
import zalvovio.mobile.extensions.click
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.visible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.SetgetSearchRecordDates
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager

class SearchRecordRecyclerViewAdapter(
    private val list: ArrayList<SetgetSearchRecordDates>,
    private val context: Context,
    private val onClick: ((SetgetSearchRecordDates) -> Unit)? = null
) : RecyclerView.Adapter<SearchRecordRecyclerViewAdapter.ViewHolder>() {

    private var mLastClickTime = System.currentTimeMillis()
    private var settings: SettingManager = SettingManager(context)

    /**
     * Integer division of the width minus 16.px among channelsPerPage, matching the live search
     * cards.
     */
    private var itemSize =  (getDisplayWidthSmaller(context) - 16.px) / settings.channelsPerPage

    //inflate the layout of a single item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dates = list[position]

        holder.itemView.size(itemSize)

        ImageCacheUtil.with(context).load(dates.getLiveImage())
            .into(holder.binding.liveImage,
                5)
        // Record groups always show the live image and hide the radio one, since a recycled holder
        // may have either visible.
        holder.binding.liveImage.visible = true
        holder.binding.radioImage.visible = false

        holder.itemView.click {
            onClick?.invoke(dates)
        }

        holder.binding.showName.isSelected = true
        // Show name and time are hidden, leaving only the label with the count of detail entries
        // in this group.
        holder.binding.showName.visible = false
        holder.binding.showTime.visible = false
        holder.binding.channelName.text =
            context.getString(R.string.records) + " " + dates.setgetSearchRecordDatesDetailsArrayList.size
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: LiveItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
