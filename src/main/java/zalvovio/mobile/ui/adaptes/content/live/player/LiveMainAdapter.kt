/*
 * Shows a live channel screen as one vertical list. Three fixed rows come first: position 0 is a
 * header for the current live channel, 1 is a horizontal channel strip and 2 is a tab row. From
 * position 3 onward the rows are either broadcast schedule entries (when liveTab is true) or
 * recorded shows (when it is false), so getItemCount, getItemViewType and onBindViewHolder all
 * apply the same offset of 3. User actions leave through nullable callback fields that the owner
 * assigns, and the owner refreshes single parts through updateMainInfo, updateChannelList,
 * updateTab and updateContent. The fixed holders are saved into fields when bound so that later
 * click handlers can restyle them without a rebind.
 */
package zalvovio.mobile.ui.adaptes.content.live.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import israel.tv.network.extensions.getPx

import zalvovio.mobile.R
import zalvovio.mobile.databinding.LiveChannelsListBinding
import zalvovio.mobile.databinding.LivePlayerHeaderBinding
import zalvovio.mobile.databinding.LivePlayerTabItemBinding
import zalvovio.mobile.databinding.LiveRecordListItemBinding
import zalvovio.mobile.databinding.ScheduleItemBinding
import zalvovio.mobile.extensions.addSeconds
import zalvovio.mobile.extensions.addTimeStr
import zalvovio.mobile.extensions.asActivityOrNull
import zalvovio.mobile.extensions.dayByGivenDate
import zalvovio.mobile.extensions.diffForCurrentTime
import zalvovio.mobile.extensions.durationShow
import zalvovio.mobile.extensions.israelDate
import zalvovio.mobile.extensions.secondsToHoursFormat
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toAnyRtl_LTP
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.extensions.toSafeLong
import zalvovio.mobile.extensions.valueToHours
import zalvovio.mobile.models.content.SetgetLoadScheduleRecord
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.service.ReminderService
import zalvovio.mobile.tools.AttrsHelper
import zalvovio.mobile.tools.HorizontalItemDecoration
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.DateRecordAdapter
import zalvovio.mobile.ui.fragments.content.BroadcastScheduleFragment
import zalvovio.mobile.ui.presentation.general.GeneralReminderPresenter
import zalvovio.mobile.ui.views.CustomToast

import java.util.Calendar
import java.util.Date

/**
 * One adapter drives every row type. The content rows are indexed as adapter position minus 3 into
 * scheduleList or recordListCurrent, chosen by liveTab.
 */
class LiveMainAdapter(
    var context: Context,
    var presenter: GeneralReminderPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The displayed records are a copy of the assigned list, reversed when the new-to-old setting
     * is on, so the incoming order is treated as old-to-new. The setting is read only at
     * assignment time, which is why revert reassigns the list after the sort order flips. The
     * initializer writes the backing field directly without the setter, so settingManager,
     * declared below, is not touched during construction.
     */
    var recordListCurrent: List<SetgetLoadScheduleRecord> = ArrayList()
        set(value) {
            field = if(!settingManager.isNewToOld()) ArrayList(value)
            else ArrayList(value.reversed())
        }
    /**
     * Supplies the sort order, the Hebrew-language flag and the full-version flag, all read on
     * each bind.
     */
    private val settingManager = SettingManager(context)
    /**
     * Chooses which list feeds rows 3 onward and which view type they get: true means schedule
     * rows, false means record rows.
     */
    var liveTab = true
    /**
     * Captured on attach and used to post scrolls; those scrolls cast its layout manager to
     * StaggeredGridLayoutManager.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Last bound header holder; its bindings are reused by later header updates.
     */
    var header: HeaderHolder? = null
    /**
     * Last bound tab holder, which the date and channel click handlers reach through this field
     * rather than through a captured holder.
     */
    var tabHolder: TabHolder? = null
    var channelsHolder: ChannelsHolder? = null
    /**
     * Index into both dateListWithDays and datesList; it must stay below their size because it is
     * read without bounds checks. Channel clicks reset it to 0.
     */
    var recordLastSelectedDate = 0
    /**
     * Channel whose live stream the header shows. It is updated from selectedLive only when the
     * user returns to the live tab.
     */
    var currentLive: SetgetSubchannels? = null
    var allChannels: List<SetgetSubchannels> = ArrayList()
    /**
     * Channel highlighted in the strip. On the records tab it can differ from currentLive until
     * the live tab is reopened.
     */
    var selectedLive : SetgetSubchannels? = null
    /**
     * Schedule rows. Entry 0 is treated as the show on air now, both in the header and in the
     * first content row.
     */
    var scheduleList: MutableList<SetgetLoadScheduleRecord> = ArrayList()
    /**
     * Source list for records; recordListCurrent is rebuilt from it whenever the sort order
     * changes.
     */
    var recordsList: MutableList<SetgetLoadScheduleRecord> = ArrayList()
    /**
     * Date labels shown in the picker. They run parallel by index to datesList, whose values go to
     * loadRecords.
     */
    var dateListWithDays: MutableList<String> = ArrayList()
    var datesList: MutableList<String> = ArrayList()
    /**
     * When true, the next initDateList call rebuilds the date list's layout manager, adapter and
     * snap helper.
     */
    var initDateAgain: Boolean = true
    /**
     * Adapter position of the expanded schedule row, counting the 3 fixed rows, or -1 when no row
     * is open.
     */
    var mExpandedPosition = -1
    /**
     * True when the chosen date is the first one in datesList. It decides whether swiping is
     * enabled.
     */
    var firstDateRecord: Boolean = true
    inner class HeaderHolder constructor(binding: LivePlayerHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: LivePlayerHeaderBinding = binding
    }

    /**
     * Holds the tab row. The date layout manager is kept here so that later snap calculations can
     * find child views.
     */
    inner class TabHolder constructor(binding: LivePlayerTabItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: LivePlayerTabItemBinding = binding
        var dateLayoutManager: LinearLayoutManager? = null
    }


    inner class BroadcastHolder constructor(binding: ScheduleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ScheduleItemBinding = binding
        var opened = false
    }

    inner class RecordHolder constructor(binding: LiveRecordListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: LiveRecordListItemBinding = binding
    }

    /**
     * Holds the channel strip. The decoration lives in the holder so that updateChannelList can
     * remove this same instance before adding it again, which keeps spacing from stacking on each
     * rebind.
     */
    inner class ChannelsHolder constructor(binding: LiveChannelsListBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: LiveChannelsListBinding = binding
        var channelsListManager : LinearLayoutManager? = null
        var lastPos = -1
        /**
         * Each holder gets its own snap helper, so attaching it again only rebinds it to the same
         * strip.
         */
        val channelsSnapHelper: LinearSnapHelper = object : LinearSnapHelper() {}
        var decore = HorizontalItemDecoration(context, 16, false)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so that tab and channel clicks can post scrolls on the main list.
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View types come from getItemViewType. Any type not matched here, which means
        // TYPE_RECORD, builds a record row.
        return when (viewType) {
            TYPE_IMAGE -> HeaderHolder(LivePlayerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_TAB -> TabHolder(LivePlayerTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_CHANNELS -> ChannelsHolder(LiveChannelsListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_BROADCAST -> BroadcastHolder(ScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> RecordHolder(LiveRecordListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * The three fixed rows save their holder and delegate to the update methods. Every other row
     * is a content row at pos - 3; for example, adapter position 5 shows scheduleList[2] or
     * recordListCurrent[2].
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        pos: Int
    ) {
        if (holder is HeaderHolder) {
            header = holder
            headerUpdate(holder)
        } else if (holder is ChannelsHolder){
            channelsHolder = holder
            updateChannelList(holder)
        } else if (holder is TabHolder){
            tabHolder = holder
            updateTabs(holder)
        } else {
            val position = pos - 3
            if (holder is BroadcastHolder) {
                val record = scheduleList[position]
                holder.binding.nameValue.text = record.name
                holder.binding.descriptionValue.text = record.description
                holder.binding.genreValue.text = record.genre
                holder.binding.durationValue.text = record.lengthtime?.toLongOrNull()?.valueToHours()
                // Only the first schedule entry, the show on air, gets a from-to range and a
                // progress bar. The bar's maximum is durationShow divided by 1000 and its progress
                // is diffForCurrentTime from the start, both marked as seconds. Later entries show
                // only their start time.
                if (position == 0) {
                    val fromValue = record.time?.trim()
                    // The end time is the start rdatetime plus lengthtime seconds, passed through
                    // addSeconds and then formatted.
                    val toValue = addSeconds(record.rdatetime?.toLong(), record.lengthtime?.toInt()).secondsToHoursFormat()
                    holder.binding.fromToValue.text = "$fromValue-$toValue"
                    holder.binding.progressContainer.setVisible(true)
                    val duration = durationShow((record.rdatetime?.toLong()), (record.lengthtime?.toInt())) / 1000 //seconds
                    holder.binding.progressBar.max = duration.toInt() //seconds
                    val current = diffForCurrentTime(record.rdatetime?.toLong())
                    holder.binding.progressBar.progress = current.toInt() //seconds
                    holder.binding.currTimeValue.text = current.valueToHours()
                    holder.binding.fullValue.text = record.lengthtime?.toLongOrNull()?.valueToHours()
                } else {
                    holder.binding.fromToValue.text = record.time
                    holder.binding.progressContainer.setVisible(false)
                }
                // The stored position is absolute, as layoutPosition is, so it is compared with
                // pos rather than with the offset index.
                val isExpanded = pos == mExpandedPosition
                holder.binding.fullContainer.visibility = if (isExpanded) View.VISIBLE else View.GONE
                holder.binding.fullContainer.setVisible(false)
                // Tapping the open row closes it. Tapping another row first refreshes the
                // previously open one and then opens the new one. For example, with row 4 open, a
                // tap on row 6 notifies 4, sets 6 and notifies 6, and both rebinds apply the
                // visibility block further down.
                holder.binding.openContainer.setOnClickListener {
                    if (mExpandedPosition == holder.layoutPosition) {
                        mExpandedPosition = -1
                        notifyItemChanged(holder.layoutPosition)
                    } else {
                        val currI = mExpandedPosition
                        if (currI >= 0) notifyItemChanged(currI)
                        mExpandedPosition = holder.layoutPosition
                        notifyItemChanged(mExpandedPosition)
                    }
                }

                // The channel is turned into a String key shared by ReminderService and the
                // presenter calls.
                val channelId: String = record.channel + ""
                val date = record.rdatetime?.toSafeLong()
                // The bell is drawn filled when a reminder is already stored for this channel and
                // start time.
                val exist = ReminderService.exist(channelId, date.toSafe())
                if (exist) holder.binding.bellImg.setImageResource(R.drawable.icon_bell_schedule_filled)
                else holder.binding.bellImg.setImageResource(R.drawable.icon_bell_schedule)
                val px8 = 8.getPx() // 8dp
                val px9 = 9.getPx() // 9dp
                // Passed with the other two paddings to the added action, which can reapply
                // padding to the bell.
                val px2 = 0.getPx() // 0dp
                holder.binding.bellImg.setPadding(px8, 0, px9, 0)
                holder.binding.bellImg.setOnClickListener {
                    // rdatetime is in seconds, so it is scaled to milliseconds. A reminder is
                    // refused when the start minus 180000 ms (3 minutes) is already past. For
                    // example, for a show starting at 20:00, a tap at 19:58 compares 19:57 with
                    // 19:58 and shows the toast.
                    val timeInMili = Date().time
                    val dateWithMili = (date.toSafe() * 1000)
                    if ((Date(dateWithMili).time) - (2 * 60 * 1000 + 60000) < timeInMili) {
                        CustomToast.toast(context.asActivityOrNull(), context.getString(R.string.show_already_started))
                        return@setOnClickListener
                    }
                    // Existence is checked again at tap time, not taken from the bind-time value,
                    // so a reminder added since the bind is deleted rather than added twice.
                    if (ReminderService.exist(channelId, date.toSafe())) {
                        // The action objects get the holder and adapter, which lets the
                        // presenter's result update this row's bell.
                        presenter.deleteReminder(
                            channelId,
                            date.toString(),
                            LiveMainReminderDeletedAction(holder, channelId, date, this@LiveMainAdapter)
                        )
                    } else {
                        presenter.addReminder(
                            channelId,
                            date.toString(),
                            LiveMainReminderAddedAction(this@LiveMainAdapter, holder, px2, px8, px9)
                        )
                    }
                }
                // An expanded row shows a down arrow. A collapsed row points right, or left when
                // Hebrew is on, to match reading direction.
                if (mExpandedPosition == pos) {
                    holder.binding.fullContainer.setVisible(true)
                    holder.binding.openFullBtn.setImageResource(R.drawable.icon_arrow_down)
                } else{
                    holder.binding.fullContainer.setVisible(false)
                    if(!settingManager.isHeb())
                        holder.binding.openFullBtn.setImageResource(R.drawable.icon_arrow_right)
                    else
                        holder.binding.openFullBtn.setImageResource(R.drawable.icon_arrow_left)
                }
            } else if (holder is RecordHolder) {
                // Record rows read the sorted copy, so their order follows the new-to-old setting.
                val record = recordListCurrent[position]
                holder.binding.tvScheduleEpgTitleChildLoadRecordlist.text = record.name

                // If lengthtime is not an integer, the end time is empty and the row shows the
                // start followed by " - ".
                var endTime: String = record.lengthtime?.toIntOrNull()?.let { addTimeStr(it, record.time?.trim()) } ?: ""
                holder.binding.tvScheduleEpgTimeChildLoadRecordlist.text = toAnyRtl_LTP(record.time?.trim() + " - " + endTime.trim())
                holder.binding.tvScheduleEpgDurationChildLoadRecordlist.text = record.lengthtime?.toLongOrNull()?.valueToHours()
                holder.binding.tvScheduleEpgDescriptionChildLoadRecordlist.text = record.description
                // The URL is built by putting "https:" in front of showpic, so showpic is expected
                // to start with the host part.
                ImageCacheUtil.with(context).load("https:" + record.showpic).into(holder.binding.thumbnailImageChildLoadRecordlist, 1)
                // Tapping the thumbnail hands this record to the owner to play.
                holder.binding.thumbnailImageChildLoadRecordlist.setOnClickListener { onRecordPlay?.onRecordPlay(record) }
                // The seen mark needs both the seen flag and a saved position above zero.
                holder.binding.eyeImage.setVisible(record.isAlreadySeen && record.seenPos > 0)
                // A record counts as playing when the activity's static flags match its rdatetime
                // and channel. The playing field then picks between the active image and a
                // sky-blue stroke. Every other row shows the play icon.
                if (IsraelMainActivity.recordPlaying && IsraelMainActivity.recordId == record.rdatetime && IsraelMainActivity.recordChannel == record.channel) {
                    if (playing){
                        holder.binding.activeImg.setVisible(true)
                        holder.binding.playIcon.setVisible(false)
                        holder.binding.baseCardView.setStrokeColor(AttrsHelper.getColorFromAttr(context, R.attr.live_card_view_bg))
                    } else {
                        holder.binding.activeImg.setVisible(false)
                        holder.binding.playIcon.setVisible(false)
                        holder.binding.baseCardView.setStrokeColor(ContextCompat.getColor(context, R.color.sky_blue))
                    }
                } else {
                    holder.binding.activeImg.setVisible(false)
                    holder.binding.playIcon.setVisible(true)
                    holder.binding.baseCardView.setStrokeColor(AttrsHelper.getColorFromAttr(context, R.attr.live_card_view_bg))
                }
            }
        }
    }

    /**
     * playing is read by record rows to style the current record. The two finished flags are reset
     * to false on every channel click.
     */
    var recordPlayed: SetgetLoadScheduleRecord? = null
    var playing = false
    var liveFinished:Boolean = false
    var recordFinished:Boolean = false
    /**
     * Wires the header's clicks to owner callbacks, then fills in favorite state, channel name,
     * logo and the current show. Show data is taken from scheduleList[0] only when that entry
     * belongs to currentLive. An empty schedule fills every field with the not-available text and
     * today's weekday. A non-empty schedule for another channel leaves the show fields as they
     * were.
     */
    private fun headerUpdate(header: HeaderHolder?) {
        var binding = header?.binding
        header?.binding?.progressContainer?.setOnClickListener {
            cancelDownloadRecord?.invoke()
        }
        header?.binding?.downloadVideo?.setOnClickListener {
            downloadRecord?.invoke()
        }
        header?.binding?.descriptionFragmentLivechannels?.setOnClickListener {
            // The description toggles between 3 and 30 lines. The layout params are set again so
            // that the new height is measured.
            if (binding?.descriptionFragmentLivechannels?.maxLines == 3) {
                binding?.descriptionFragmentLivechannels?.maxLines = 30
                binding?.descriptionFragmentLivechannels?.setLayoutParams(LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            } else {
                binding?.descriptionFragmentLivechannels?.maxLines = 3
                binding?.descriptionFragmentLivechannels?.setLayoutParams(LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            }
        }
        // isinfav is compared with "1" ignoring case. A match gives the yellow star and anything
        // else, including null, gives the white one.
        if (currentLive?.isinfav.equals("1", true))
            header?.binding?.favoriteIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.start_yellow))
        else
            header?.binding?.favoriteIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.start_white))

        // The favorite control is shown only for the full version.
        header?.binding?.favoriteIcon?.setVisible(settingManager.isFullVersion())

        // Hebrew puts the channel name before the live label; other languages put the label first.
        if(settingManager.isHeb())
            header?.binding?.nameFragmentLivechannels?.text = currentLive?.name + " | " + context.getString(R.string.live_broadcast)
        else
            header?.binding?.nameFragmentLivechannels?.text = context.getString(R.string.live_broadcast) + " | " + currentLive?.name

        ImageCacheUtil.with(context).load(currentLive?.getAutoImage(isRadio, true))
            .into(header?.binding?.channelItem?.squareImage, 4)
        if (scheduleList.size > 0) {
            // Guards against schedule data that still belongs to a channel other than currentLive.
            if (scheduleList.getOrNull(0)?.channel == currentLive?.subChannelId) {
                header?.binding?.dateFragmentLivechannels?.text = israelDate
                val recordd = scheduleList[0]
                var endTime: String = recordd.lengthtime?.toIntOrNull()?.let { addTimeStr(it, recordd.time?.trim()) } ?: ""
                header?.binding?.titleFragmentLivechannels?.text = recordd.name
                header?.binding?.timeFragmentLivechannels?.text = toAnyRtl_LTP(recordd.time?.trim() + " - " + endTime.trim())
                header?.binding?.showtimeFragmentLivechannels?.text = recordd.lengthtime?.toLongOrNull()?.valueToHours()
                header?.binding?.descriptionFragmentLivechannels?.text = recordd.description
                header?.binding?.genreFragmentLivechannels?.text = recordd.genre
            }
        } else {
            header?.binding?.dateFragmentLivechannels?.text = israelDate
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(Date())
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 and is passed as text to dayByGivenDate to get
            // the day name.
            val day = calendar.get(Calendar.DAY_OF_WEEK)
            if (settingManager.isHeb())
                header?.binding?.dayFragmentLivechannels?.text = "${context.getString(R.string.day)} ${context.dayByGivenDate("$day")}"
            else
                header?.binding?.dayFragmentLivechannels?.text = context.dayByGivenDate("$day")
            header?.binding?.titleFragmentLivechannels?.text = context.getString(R.string.info_not_available)
            header?.binding?.showtimeFragmentLivechannels?.text = context.getString(R.string.info_not_available)
            header?.binding?.titleFragmentLivechannels?.text = context.getString(R.string.info_not_available)
            header?.binding?.descriptionFragmentLivechannels?.text = context.getString(R.string.info_not_available)
            header?.binding?.genreFragmentLivechannels?.text = context.getString(R.string.info_not_available)
        }

        binding?.favoriteContainer?.setOnClickListener { addToFav?.invoke() }
        // Each header bind asks the owner to show the small player.
        updateSmallPlayer?.invoke(true)
        binding?.downContainer?.setVisible(false)
        binding?.durationContainer?.setVisible(false)
    }

    //Tabs =========================================================================================================================================================
    private fun updateTabs(tabHolder: TabHolder?){
        // The tab card is hidden in offline mode. On the live tab the row is styled as the
        // selected schedule tab with a 3dp line, and the date and sort controls are hidden.
        // Otherwise the tab reads back-to-live with a 1dp line, the sort and date controls appear,
        // and liveTab is set to false.
        tabHolder?.binding?.tabCardViewContainer?.setVisible(!isOffline)
        tabHolder?.binding?.root?.setVisible(true)
        if (liveTab){
            //back to broadcast schedule
            tabHolder?.binding?.broadcastTab?.text = context.getString(R.string.broadcast_shedule)
            tabHolder?.binding?.broadcastTab?.setTextColor(ContextCompat.getColor(context, R.color.primaryColor))
            tabHolder?.binding?.broadcastLine?.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryColor))
            val layoutParams: ViewGroup.LayoutParams? = tabHolder?.binding?.broadcastLine?.getLayoutParams()
            layoutParams?.height = 3.getPx()
            tabHolder?.binding?.broadcastLine?.setLayoutParams(layoutParams)
            liveTab = true
            tabHolder?.binding?.openYearContainer?.setVisible(false)
        } else {
            tabHolder?.binding?.broadcastTab?.text = context.getString(R.string.back_to_live)
            tabHolder?.binding?.broadcastTab?.setTextColor(ContextCompat.getColor(context, R.color.logout_close_icon))
            tabHolder?.binding?.broadcastLine?.setBackgroundColor(AttrsHelper.getColorFromAttr(context, R.attr.settings_line))
            val layoutParams: ViewGroup.LayoutParams? = tabHolder?.binding?.broadcastLine?.getLayoutParams()
            layoutParams?.height = 1.getPx()
            tabHolder?.binding?.broadcastLine?.setLayoutParams(layoutParams)
            tabHolder?.binding?.openYearContainer?.setVisible(true)

            // The sort arrow points down for new-to-old and up for old-to-new. It goes in the
            // right drawable slot for Hebrew and in the left slot otherwise.
            if(settingManager.isNewToOld()){
                if (settingManager.isHeb()){
                    tabHolder?.binding?.sortingTxt?.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_arrow_down_white,0)
                } else {
                    tabHolder?.binding?.sortingTxt?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_white,0,0,0)
                }
                tabHolder?.binding?.sortingTxt?.text = context.getString(R.string.new_to_old)
            } else {
                if (settingManager.isHeb()){
                    tabHolder?.binding?.sortingTxt?.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_arrow_up_white,0)
                } else {
                    tabHolder?.binding?.sortingTxt?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_white,0,0,0)
                }
                tabHolder?.binding?.sortingTxt?.text = context.getString(R.string.old_to_new)
            }

            // Flips the stored order and updates the label. revert then reassigns the records so
            // that the setter applies the new order, and the content rows are refreshed.
            tabHolder?.binding?.sortingBtn?.setOnClickListener {
                if(settingManager.isNewToOld()){
                    settingManager.setNewToOld(false)
                    if (settingManager.isHeb()){
                        tabHolder.binding.sortingTxt.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_arrow_up_white,0)

                    } else {
                        tabHolder.binding.sortingTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_white,0,0,0)
                    }
                    tabHolder.binding.sortingTxt.text = context.getString(R.string.old_to_new)
                    revert(false)
                } else {
                    settingManager.setNewToOld(true)
                    if (settingManager.isHeb()){
                        tabHolder.binding.sortingTxt.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_arrow_down_white,0)
                    } else {
                        tabHolder.binding.sortingTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_white,0,0,0)
                    }
                    tabHolder.binding.sortingTxt.text = context.getString(R.string.new_to_old)
                    revert(true)
                }
            }

            // The date picker is built only when dates exist. yearTitle's tag holds whether the
            // list is open, and each bind opens it.
            if (dateListWithDays.size > 0){
                tabHolder?.binding?.yearTitle?.tag = true
                tabHolder?.binding?.dateList?.setVisible(true)
                if(!settingManager.isHeb()){
                    tabHolder?.binding?.yearTitle?.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_down,0)
                } else {
                    tabHolder?.binding?.yearTitle?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_down,0,0,0)
                }
                initDateList(tabHolder)
                tabHolder?.binding?.yearTitle?.text = dateListWithDays[recordLastSelectedDate]
                // Closing hides the list. Reopening sets initDateAgain so that initDateList
                // rebuilds the adapter and scrolls back to the selected date.
                tabHolder?.binding?.yearTitle?.setOnClickListener {
                    if (tabHolder.binding.yearTitle.tag == true) {
                        tabHolder.binding.yearTitle.tag = false
                        tabHolder.binding.dateList.setVisible(false)
                        if(!settingManager.isHeb()){
                            tabHolder.binding.yearTitle.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_right,0)
                        } else {
                            tabHolder.binding.yearTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_left,0, 0,0)
                        }
                    } else {
                        tabHolder.binding.yearTitle.tag = true
                        tabHolder.binding.dateList.setVisible(true)
                        if(!settingManager.isHeb()){
                            tabHolder.binding.yearTitle.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_down,0)
                        } else {
                            tabHolder.binding.yearTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_down,0, 0,0)
                        }
                        initDateAgain = true
                        initDateList(tabHolder, true)
                    }
                }
            }
            liveTab = false
            // Going back to live reloads the stream only when nothing live is playing or a
            // different channel was picked in the strip. It then restyles the tab, swaps the
            // content rows to the schedule and scrolls the main list to the top after layout.
            tabHolder?.binding?.broadcastTab?.setOnClickListener {
                liveTab = true
                channelsListAdapter.defaultType = false
                if (!IsraelMainActivity.livePlaying || selectedLive != currentLive) {
                    currentLive = selectedLive
                    channelsListAdapter.played = currentLive
                    loadLive?.invoke()
                    updateMainInfo()
                }
                updateTabs(tabHolder)
                updateContent()
                recyclerView?.post{
                    // Throws if the main list's layout manager is missing or is not a
                    // StaggeredGridLayoutManager.
                    val layoutManager = recyclerView?.layoutManager as StaggeredGridLayoutManager
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
            }
        }
    }

    private fun revert(b: Boolean) {
        // Copying recordsList through the setter re-sorts the displayed records by the current
        // setting.
        recordListCurrent = ArrayList(recordsList)
        updateContent()
    }

    /**
     * Builds the horizontal date list at most once per initDateAgain flag. With scrollTo it also
     * scrolls to the selected date after layout.
     */
    private fun initDateList(tabHolder: TabHolder?, scrollTo: Boolean = false){
        if (initDateAgain) {
            initDateAgain = false
            tabHolder?.dateLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            tabHolder?.binding?.dateList?.layoutManager = tabHolder?.dateLayoutManager
            dateRecordAdapter.setData(dateListWithDays)
            tabHolder?.binding?.dateList?.adapter = dateRecordAdapter
            val helper: LinearSnapHelper = object : LinearSnapHelper() {}
            // The existing fling listener is cleared first because a snap helper refuses to attach
            // to a RecyclerView that already has one.
            tabHolder?.binding?.dateList?.onFlingListener = null
            helper.attachToRecyclerView(tabHolder?.binding?.dateList)
            // A tapped date becomes selected and updates the title. Page 1 of records for that
            // date is requested, and swiping is enabled only for the first date.
            dateRecordAdapter.onItemClick = { itemId ->
                dateRecordAdapter.selected = itemId
                recordLastSelectedDate = itemId
                this@LiveMainAdapter.tabHolder?.binding?.yearTitle?.text = dateListWithDays[recordLastSelectedDate]
                val date = datesList[itemId]
                loadRecords?.invoke(date, 1)
                for (position in datesList.indices){
                    // Finds the first entry equal to the tapped date, ignoring case, and checks
                    // whether it matches entry 0. For example, with datesList [d0, d1], tapping 1
                    // sets firstDateRecord to false.
                    if (datesList[position].equals(date, true)){
                        firstDateRecord = datesList[0] == datesList[position]
                        break
                    }
                }
                if (firstDateRecord)
                    enableSwipe?.invoke(true)
                else
                    enableSwipe?.invoke(false)
                // Smooth-scroll the tapped date to its snap position
                this@LiveMainAdapter.tabHolder?.binding?.dateList?.post(Runnable {
                    // Runs after layout. If the tapped date has no laid-out view yet, the snap is
                    // skipped.
                    val view: View = tabHolder?.dateLayoutManager?.findViewByPosition(itemId) ?: return@Runnable
                    val snapDistances = tabHolder.dateLayoutManager?.let {
                        helper.calculateDistanceToFinalSnap(it, view)
                    }
                    if (snapDistances != null && ((snapDistances[0] != 0) || (snapDistances[1] != 0))) {
                        this@LiveMainAdapter.tabHolder?.binding?.dateList?.smoothScrollBy(snapDistances[0], snapDistances[1]);
                    }
                })
            }
        }
        // Reads selected before posting, so the scroll targets the date chosen at call time.
        if(scrollTo){
            var position = dateRecordAdapter.selected
            tabHolder?.binding?.dateList?.post {
                tabHolder.binding.dateList.scrollToPosition(position)
            }
        }
    }

    /**
     * Owner-supplied callbacks. Each is invoked through ?. so an unset one does nothing.
     */
    var addToFav : (() -> Unit)? = null
    var cancelDownloadRecord : (() -> Unit)? = null
    var downloadRecord : (() -> Unit)? = null
    var updateDownloads : (() -> Unit)? = null
    var loadRecords : ((date:String, pageNumber:Int) -> Unit)? = null
    var loadLive : (() -> Unit)? = null
    var enableSwipe : ((enabled:Boolean) -> Unit)? = null
    var updateSmallPlayer : ((show: Boolean) -> Unit)? = null
    var onRecordPlay: LiveRecordAdapter.OnRecordPlay? = null
    var channelClick: ((updateTabs:Boolean) -> Unit)? = null
    /**
     * One date adapter is kept across rebinds, so its selected index survives a rebuild of the
     * date list.
     */
    var dateRecordAdapter = DateRecordAdapter(context, ArrayList())
    /**
     * One channel adapter is kept across rebinds. Its selected, played and defaultType fields
     * carry the highlight state.
     */
    var channelsListAdapter = LiveChannelsAdapter(context, ArrayList())
    var isOffline = false
    var isRadio = false
    /**
     * Sets the strip's direction from the language and does nothing more when there are no
     * channels. Otherwise it installs a new layout manager, the decoration, the adapter, a snap
     * helper, a click handler and a wraparound scroll listener, then centers the selected channel.
     */
    fun updateChannelList(holder: ChannelsHolder) {
        if(settingManager.isHeb())
            holder.binding.channelList.layoutDirection = RecyclerView.LAYOUT_DIRECTION_RTL
        else
            holder.binding.channelList.layoutDirection = RecyclerView.LAYOUT_DIRECTION_LTR
        if(allChannels.size > 0){
            val layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            holder.channelsListManager = layoutManager
            // Removing before adding keeps a single copy of the decoration on the strip.
            holder.binding.channelList.removeItemDecoration(holder.decore)
            holder.binding.channelList.addItemDecoration(holder.decore)
            holder.binding.channelList.layoutManager = layoutManager

            channelsListAdapter.setData(allChannels)
            holder.binding.channelList.adapter = channelsListAdapter
            channelsListAdapter.selected = selectedLive
            // Cleared for the same reason as in initDateList: the snap helper cannot attach while
            // a fling listener is set.
            holder.binding.channelList.onFlingListener = null
            holder.channelsSnapHelper.attachToRecyclerView(holder.binding.channelList)
            // A channel click resets the date selection and the finished flags and reopens the
            // date list. On the live tab it asks the owner to switch channel and tab, then marks
            // currentLive as played. On the records tab it scrolls the main list so the strip row
            // is at the top and asks the owner to load records without a tab change. Finally it
            // snaps the tapped item into place.
            channelsListAdapter.onItemClick = { item, itemId ->
                recordLastSelectedDate = 0
                initDateAgain = true
                selectedLive = item
                channelsListAdapter.selected = selectedLive
                dateRecordAdapter.selected = 0
                tabHolder?.binding?.yearTitle?.tag = true
                tabHolder?.binding?.dateList?.setVisible(true)
                if(!settingManager.isHeb()){
                    tabHolder?.binding?.yearTitle?.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_down,0)
                } else {
                    tabHolder?.binding?.yearTitle?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_down,0, 0,0)
                }

                liveFinished = false
                recordFinished = false
                if(liveTab){
                    channelClick?.invoke(true)
                    channelsListAdapter.played = currentLive
                }else{
                    recyclerView?.post{
                        val layoutManager = recyclerView?.layoutManager as StaggeredGridLayoutManager
                        layoutManager.scrollToPositionWithOffset(1, 0)
                    }
                    channelClick?.invoke(false)
                }
                holder.binding.channelList.post(Runnable {
                    val view: View = holder.channelsListManager?.findViewByPosition(itemId) ?: return@Runnable
                    val snapDistances = holder.channelsListManager?.let {
                        holder.channelsSnapHelper.calculateDistanceToFinalSnap(
                            it, view
                        )
                    }
                    if (snapDistances != null && ((snapDistances[0] != 0) || (snapDistances[1] != 0))) {
                        holder.binding.channelList.smoothScrollBy(snapDistances[0], snapDistances[1])
                    }
                })

            }

            // Positions are counted from one list length in. For example, with 10 channels and the
            // selected one at index 3 the start is 13; at index 9 it is 19, which reaches the
            // limit of 18 and becomes 9. A channel that is not found gives index -1, so the start
            // is 9.
            var position = (allChannels.size) + allChannels.indexOf(selectedLive)
            val checkInv = (allChannels.size * 2) - 2
            if(position >= checkInv)
                position -= allChannels.size
            var invisible = 5
            channelsListAdapter.itemCount
            holder.channelsListManager?.let {
                // Near either end the listener jumps back toward the middle. When position 0 is
                // visible it jumps to list size plus 5, and when the last item is visible it jumps
                // to list size minus 5, so the strip behaves as a loop.
                holder.binding.channelList.addOnScrollListener(
                    BroadcastScheduleFragment.OnScrollListener(
                        channelsListAdapter.itemCount,
                        it
                    ) { firstVisible, lastVisible ->
                        if (firstVisible == 0) {
                            var position = channelsListAdapter.list.size + invisible
                            holder.binding.channelList.scrollToPosition(position)
                        }

                        if (lastVisible == channelsListAdapter.itemCount - 1) {
                            var position = channelsListAdapter.list.size - invisible
                            holder.binding.channelList.scrollToPosition(position)
                        }
                    })
            }
            // Jumps straight to the start position. After layout it corrects any remaining snap
            // offset with an instant scrollBy, so the first centering is not animated.
            holder.binding.channelList.scrollToPosition(position)
            holder.binding.channelList.post {
                holder.channelsListManager?.findViewByPosition(position)?.let { view ->
                    holder.channelsListManager?.let {
                        val snapDistances =
                            holder.channelsSnapHelper.calculateDistanceToFinalSnap(
                                it,
                                view
                            )
                        if (snapDistances != null && (snapDistances[0] != 0 || snapDistances[1] != 0)) {
                            holder.binding.channelList.scrollBy(snapDistances[0], snapDistances[1])
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The three fixed rows plus the rows of whichever list is active. For example, on the
        // records tab with 12 records the count is 15.
        val size = if(liveTab) scheduleList.size else recordListCurrent.size
        return size + 3
    }

    /**
     * Rebinds only the header row.
     */
    fun updateMainInfo(){
        notifyItemChanged(0)
    }

    /**
     * Rebinds only the channel strip row.
     */
    fun updateChannelList(){
        notifyItemChanged(1)
    }

    /**
     * Rebinds only the tab row.
     */
    fun updateTab(){
        notifyItemChanged(2)
    }

    // The content rows that the list was last told of, so that a new count is told as rows
    // added or removed.
    private var contentRows = 0

    /**
     * Reports the rows both lists have in common as changed, then the difference as inserted or
     * removed. For example, going from 5 rows to 8 marks 3 to 7 as changed and inserts 3 rows at
     * 8. Going from 5 rows to 2 marks 3 and 4 as changed and removes 3 rows at 5. contentRows must
     * match what the list last saw for these ranges to be valid.
     */
    fun updateContent(){
        val rows = itemCount - 3
        notifyItemRangeChanged(3, minOf(rows, contentRows))
        if (rows > contentRows) notifyItemRangeInserted(3 + contentRows, rows - contentRows)
        else notifyItemRangeRemoved(3 + rows, contentRows - rows)
        contentRows = rows
    }

    /**
     * Positions 0 to 2 are fixed. Every later position takes its type from liveTab, so flipping
     * the tab changes the type of all content rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position){
            0 -> TYPE_IMAGE
            1 -> TYPE_CHANNELS
            2 -> TYPE_TAB
            else -> if (liveTab){
                TYPE_BROADCAST
            }else {
                TYPE_RECORD
            }
        }
    }

    /**
     * The fixed rows use negative types and the content rows positive ones. onCreateViewHolder
     * sends TYPE_RECORD through its else branch.
     */
    companion object {
        private const val TYPE_IMAGE = -1
        private const val TYPE_CHANNELS = -2
        private const val TYPE_TAB = -3
        private const val TYPE_RECORD = 2
        private const val TYPE_BROADCAST = 1
    }
}
