/*
 * Shows schedule records as expandable rows and lets each row's bell add or remove a reminder
 * through the presenter. The first row is treated as the show now on air and gets a progress bar;
 * the other rows show only their start time. The expanded row is held in selected and
 * selectedHolder, and tapping a row's open area re-binds the affected rows so that
 * onBindViewHolder shows or hides the detail container. Reminder state is read from
 * ReminderService on every bind and written back to it from the presenter callbacks.
 */
package zalvovio.mobile.ui.adaptes.content.broadcast

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import israel.tv.network.extensions.getPx

import zalvovio.mobile.R
import zalvovio.mobile.databinding.ScheduleItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.addSeconds
import zalvovio.mobile.extensions.diffForCurrentTime
import zalvovio.mobile.extensions.durationShow
import zalvovio.mobile.extensions.secondsToHoursFormat
import zalvovio.mobile.extensions.valueToHours
import zalvovio.mobile.extensions.toSafeInt
import zalvovio.mobile.extensions.toSafeLong
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.models.content.SetgetLoadScheduleRecord
import zalvovio.mobile.network.models.response.ReminderResponse
import zalvovio.mobile.service.ReminderService
import zalvovio.mobile.tools.AttrsHelper
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.presentation.general.GeneralReminderPresenter
import zalvovio.mobile.ui.presentation.general.OnReminderAddedAction
import zalvovio.mobile.ui.presentation.general.OnReminderDeletedAction
import zalvovio.mobile.ui.views.CustomToast

import java.util.Date

class ScheduleAdapter(val context: Context, list: java.util.ArrayList<SetgetLoadScheduleRecord>, private val presenter: GeneralReminderPresenter) :
    RecyclerView.Adapter<ScheduleAdapter.ViewHolder>() {

    /**
     * Holds the records shown; the constructor list is assigned in init and setData replaces it.
     */
    private var list: List<SetgetLoadScheduleRecord> = mutableListOf()
    var selectedHolder: ViewHolder? = null
    /**
     * Adapter position of the expanded row, or -1 when no row is expanded.
     */
    var selected = -1
    private var settings = SettingManager(context)
    init {
        this.list = list
    }
    /**
     * Set in onAttachedToRecyclerView and used by the open-area click to scroll; a tap before the
     * adapter is attached would fail on this lateinit.
     */
    private lateinit var recyclerView: RecyclerView


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused at the
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        holder.itemView.tag = item.channel
        holder.binding.nameValue.text = item.name
        holder.binding.descriptionValue.text = item.description
        holder.binding.genreValue.text = item.genre
        holder.binding.durationValue.text = item.lengthtime.toSafeLong().valueToHours()
        // Position 0 gets a start–end range, a progress bar whose max is durationShow's result
        // divided by 1000, and elapsed progress from diffForCurrentTime on rdatetime.
        if(position == 0) {
            // The end time is rdatetime plus lengthtime seconds via addSeconds, formatted with
            // secondsToHoursFormat; a missing or non-numeric value reaches these extensions as
            // null.
            holder.binding.fromToValue.text = "${item.time?.trim().toString()}-${item.rdatetime?.toLongOrNull().addSeconds(item.lengthtime?.toIntOrNull()).secondsToHoursFormat()}"
            holder.binding.progressContainer.setVisible(true)
            holder.binding.progressBar.max = (item.rdatetime?.toLongOrNull().durationShow(item.lengthtime?.toIntOrNull()) / 1000).toInt()
            holder.binding.progressBar.progress = item.rdatetime?.toLongOrNull().diffForCurrentTime().toInt()
            holder.binding.currTimeValue.text = item.rdatetime?.toLongOrNull().diffForCurrentTime().valueToHours()
            holder.binding.fullValue.text = item.lengthtime?.toLongOrNull()?.valueToHours()
        } else {
            holder.binding.fromToValue.text = item.time
            holder.binding.progressContainer.setVisible(false)
        }

        // Hidden first; the selection check at the end of this method shows it again for the
        // expanded row.
        holder.binding.fullContainer.setVisible(false)



        // Tapping the expanded row collapses it. Tapping another row re-binds the previously
        // selected one, records this row, scrolls to it and re-binds it, and that re-bind shows
        // the detail.
        holder.binding.openContainer.setOnClickListener {
            if(selected == holder.absoluteAdapterPosition) {
                selectedHolder = null
                selected = -1
                notifyItemChanged(position)
                holder.binding.fullContainer.setVisible(false)
            } else {
                notifyItemChanged(selected)
                selected = holder.absoluteAdapterPosition
                selectedHolder = holder

                recyclerView.scrollToPosition(position)
                notifyItemChanged(position)
            }
        }
        // rdatetime doubles as the reminder's time key; an empty or unparsable value leaves it at
        // 0.
        val time = item.rdatetime ?: ""
        val channel = item.channel.toString()

        var timeOutId = 0L
        if(time.isNotEmpty()) {
            try {
                timeOutId = time.toLong()
            } catch (_ : Exception) {}
        }


        // A filled bell and the primary text color mark a channel and time pair that
        // ReminderService already holds.
        if(ReminderService.exist(channel, timeOutId)) {
            holder.binding.fromToValue.setTextColor(ContextCompat.getColor(context, R.color.primaryColor))
            holder.binding.bellImg.setImageResource(R.drawable.icon_bell_schedule_filled)
        } else {
            holder.binding.fromToValue.setTextColor(
                AttrsHelper.getColorFromAttr(
                    context,
                    R.attr.default_item_text))
            holder.binding.bellImg.setImageResource(R.drawable.icon_bell_schedule)
        }


        // Pixel sizes from getPx; the normal bell padding is set here and restored after the add
        // animation.
        val pTopBottom = 8.getPx()
        val pStartEnd = 9.getPx()
        val pNull = 0.getPx()

        holder.binding.bellImg.setPadding(pTopBottom, 0, pStartEnd, 0)


        holder.binding.alarmContainer.setOnClickListener {
            // timeOutId is scaled by 1000 to compare with Date().time, and 180000 is three minutes
            // in those units. For example, with timeOutId 1,000,000 the limit is 1,000,000,000 −
            // 180,000 = 999,820,000, so taps after that time are refused.
            val now = Date().time

            // Reminders are refused from three minutes before the show starts
            if( now > (Date(timeOutId * 1000).time - 180000)  ) {
                CustomToast.toast(context.baseContext() as Activity, context.getString(R.string.show_already_started))
            } else {
                // An existing reminder is deleted. Only once the presenter reports deletion are
                // the row's look and ReminderService reset.
                if (ReminderService.exist(channel, timeOutId)) {
                    presenter.deleteReminder(channel, timeOutId.toString(), object : OnReminderDeletedAction {
                        override fun onReminderDeleted(responseString: String) {
                            holder.binding.fromToValue.setTextColor(
                                AttrsHelper.getColorFromAttr(
                                    context,
                                    R.attr.default_item_text
                                )
                            )
                            holder.binding.bellImg.setImageResource(R.drawable.icon_bell_schedule)

                            ReminderService.deleteItem(channel, timeOutId)

                            CustomToast.toastWithX(context.baseContext() as Activity, context.getString(R.string.deleted_reminder))
                        }
                    })
                } else {
                    // Otherwise a reminder is added, and the callback counts it as a success only
                    // when the response error parses to 0.
                    presenter.addReminder(channel, timeOutId.toString(), object : OnReminderAddedAction {
                        override fun onReminderAdded(responseObj: ReminderResponse.Add) {
                            if(responseObj.error.toSafeInt() == 0) {
                                CustomToast.addedReminder(context)

                                // Storing the result makes ReminderService.exist true for later
                                // binds and taps.
                                ReminderService.addItem(responseObj.result)

                                // The padding is cleared so the bell animation drawable fills the
                                // whole image view.
                                holder.binding.bellImg.setPadding(pNull, pNull, pNull, pNull)
                                holder.binding.bellImg.setImageResource(R.drawable.bell_animation)

                                // After 2000 ms the filled bell is restored only if the holder's
                                // tag, which is set to the bound item's channel, still equals the
                                // reminder's channel.
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed({
                                    val pos = holder.itemView.tag.toString()
                                    responseObj.result?.channel?.let { channel ->
                                        if( channel == pos ) {
                                            holder.binding.fromToValue.setTextColor(ContextCompat.getColor(context, R.color.primaryColor))
                                            holder.binding.bellImg.setImageResource(R.drawable.icon_bell_schedule_filled)
                                            holder.binding.bellImg.setPadding(pTopBottom, 0, pStartEnd, 0)
                                        }
                                    }
                                    }, 2000)
                            }
                        }

                    })
                }
            }
        }

        // The expanded row shows a down arrow and its detail. Collapsed rows point right, or left
        // when settings.isHeb() is true.
        if(holder.absoluteAdapterPosition == selected) {
            holder.binding.openFullBtn.setImageResource(R.drawable.icon_arrow_down)
            holder.binding.fullContainer.setVisible(true)
        } else {
            holder.binding.fullContainer.setVisible(false)
            if(!settings.isHeb()) {
                holder.binding.openFullBtn.setImageResource(R.drawable.icon_arrow_right)
            } else {
                holder.binding.openFullBtn.setImageResource(R.drawable.icon_arrow_left)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    /**
     * Replaces the whole list and redraws every row; selected and selectedHolder keep their
     * values.
     */
    fun setData(allChannelsArrayList: List<SetgetLoadScheduleRecord>) {
        this.list = allChannelsArrayList
        notifyDataSetChanged()
    }

    /**
     * Exposes the inflated binding so onBindViewHolder and the click callbacks can update the
     * row's views.
     */
    inner class ViewHolder(var binding: ScheduleItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
