/*
 * Shows recorded-show search results as fixed-size cards and reports a tap on a card's image
 * through the optional onItemClick callback. The card size is computed once in init from the
 * records per page. Each bind fills the picture, a weekday-plus-date line, the duration, channel,
 * time and the name with the search keyword highlighted.
 */
package zalvovio.mobile.ui.adaptes.content.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.px
import zalvovio.mobile.databinding.SearchChildRecordBinding
import zalvovio.mobile.extensions.dayByGivenDate
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.size
import zalvovio.mobile.extensions.spannableSearchText
import zalvovio.mobile.extensions.valueToHours
import zalvovio.mobile.models.content.SetgetSearchRecordDatesDetails
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.fragments.content.NewSearchFragment
import java.text.ParseException
import java.text.SimpleDateFormat

class SearchRecordChildRecyclerViewAdapter(
    private val list: ArrayList<SetgetSearchRecordDatesDetails>,
    private val context: Context,
    private val onItemClick: ((SetgetSearchRecordDatesDetails) -> Unit)? = null
) :
    RecyclerView.Adapter<SearchRecordChildRecyclerViewAdapter.ViewHolder>() {

    private var settings: SettingManager
    private var itemSize: Int


    init {
        settings = SettingManager(context)
        // Division happens before the 32.px subtraction, so with 1080 over 3 records and a 32.px
        // of 96, each card is 360 minus 96, or 264.
        itemSize =  getDisplayWidthSmaller(context) / settings.recordsPerPage - 32.px
    }

    //inflate the layout of a single item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SearchChildRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.size(itemSize)

        val item = list[position]

        // Only the scheme and colon are prepended, so showpic is used as a scheme-relative
        // address.
        ImageCacheUtil.with(context)
            .load("https:${item.showpic}")
            .into(
                holder.binding.imageEpisode,
                1
            )

        holder.binding.imageEpisode.setOnClickListener {
            onItemClick?.invoke(item)
        }

        // With Hebrew settings a fixed word goes before the weekday; otherwise the line is the
        // weekday, a space, and the reformatted date.
        val fullDate: String = if (settings.isHeb) "יום "+ dayByGivenDate(context, item.wday) + " " + changeDateformat(item.date) else dayByGivenDate(context, item.wday) + " " + changeDateformat(item.date)

        // A lengthtime that is null or not a whole number leaves the duration text null instead of
        // throwing.
        holder.binding.durationTime.text = item?.lengthtime?.toLongOrNull()?.let { valueToHours(it) }
        holder.binding.channelName.text = item.channelname
        holder.binding.fullDate.text = fullDate
        holder.binding.showName.text = spannableSearchText(context, NewSearchFragment.searchKeyword, item.name)
        holder.binding.showName.isSelected = true
        holder.binding.timeRecord.text = item.time
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: SearchChildRecordBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Reads a year-month-day string and writes it back as day-month-year; a string that fails to
     * parse is logged and gives an empty result.
     */
    fun changeDateformat(date: String?): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

        try {
            val date = simpleDateFormat.parse(date)
            val dateAsString = SimpleDateFormat("dd-MM-yyyy").format(date)
            return dateAsString
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }
}
