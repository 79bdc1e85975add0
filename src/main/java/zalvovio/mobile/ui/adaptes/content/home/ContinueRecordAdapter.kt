/*
 * Shows recorded broadcasts as fixed-width cards and passes the tapped record back to the caller.
 * Each card has a picture, duration, channel name, start time with weekday and date, and title.
 * The width comes once from the display width divided by recordsPerPage. The same SettingManager's
 * isHeb flag decides whether the day text gets a fixed prefix. changeDateFormat is the helper
 * onBindViewHolder uses to turn the record's stored date into the shown form.
 */
package zalvovio.mobile.ui.adaptes.content.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.databinding.SearchChildRecordBinding
import zalvovio.mobile.extensions.dayByGivenDate
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.size
import zalvovio.mobile.extensions.spannableSearchText
import zalvovio.mobile.extensions.valueToHours
import zalvovio.mobile.models.content.SetgetSearchRecordDatesDetails
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ContinueRecordAdapter(private val context: Context, private val list: List<SetgetSearchRecordDatesDetails>,
                            private val onClick: (SetgetSearchRecordDatesDetails) -> Unit) :
    RecyclerView.Adapter<ContinueRecordAdapter.ViewHolder>() {

    private var settings: SettingManager = SettingManager(context)
    /**
     * Fixed for the adapter's lifetime; unlike the movie and episode rows, no margin is applied to
     * these cards.
     */
    private var itemSize = getDisplayWidthSmaller(context) / settings.recordsPerPage

    inner class ViewHolder(var binding: SearchChildRecordBinding)
        : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SearchChildRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val recordDetails = list[position]

        holder.itemView.size(itemSize)
        holder.itemView.setOnClickListener { onClick(recordDetails) }

        // Only "https:" is put in front of showpic, so the stored value has to begin with "//" to
        // form a full address.
        ImageCacheUtil.with(context).load("https:" + recordDetails.showpic).into(holder.binding.imageEpisode, 3)

        var dayName = ""
        // With isHeb set the day text starts with a fixed prefix. Either way it holds the weekday
        // name and then the date from changeDateFormat, which is empty when the date can't be
        // parsed.
        if(settings.isHeb) {
            dayName = "\u05d9\u05d5\u05dd ${context.dayByGivenDate(recordDetails.wday)} ${changeDateFormat(recordDetails.date)}"
        } else {
            dayName = "${context.dayByGivenDate(recordDetails.wday)} ${changeDateFormat(recordDetails.date)}"
        }
        holder.binding.durationTime.text = recordDetails.lengthtime.valueToHours()
        holder.binding.channelName.text = recordDetails.channelname
        // Start time comes first, then the day text, separated by a single space.
        holder.binding.fullDate.text = "${recordDetails.time} $dayName"
        holder.binding.showName.text = context.spannableSearchText("", recordDetails.name)

        // A TextView only runs marquee scrolling while selected, so this lets a long title scroll
        // if the layout enables it.
        holder.binding.showName.isSelected = true
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Parses a year-month-day string and rewrites it as day-month-year, so "yyyy-MM-dd" ordering
     * becomes "dd-MM-yyyy". A string that doesn't match makes parse throw ParseException. That
     * exception is printed and the result stays empty. Both formatters are created per call with
     * the default locale, so no formatter instance is shared.
     */
    fun changeDateFormat(date: String?): String {
        var changedDate = ""
        val originalFormat = SimpleDateFormat("yyyy-MM-dd")
        val targetFormat = SimpleDateFormat("dd-MM-yyyy")
        val date_obj: Date
        try {
            date_obj = originalFormat.parse(date)
            changedDate = targetFormat.format(date_obj)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return changedDate
    }
}
