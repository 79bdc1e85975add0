/*
 * Builds the scrollable body of a live/recording player screen as a single RecyclerView: three
 * fixed rows (a header describing what is playing, a horizontal channel strip and a tab/sorting
 * bar) followed by either live schedule rows or recording rows. The `liveTab` flag picks which
 * list fills the content rows and which view type they get. Callers set the lists and flags, then
 * call `updateMainInfo`, `updateChannelList`, `updateTab` or `updateContent` to rebind the parts
 * they changed. User actions go back out through the nullable callback properties. The adapter
 * also keeps references to the last bound fixed-row holders, so that one row's update can hide
 * views in another.
 */
package zalvovio.mobile.ui.adaptes.content.live.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import israel.tv.network.extensions.getPx
import zalvovio.mobile.R
import zalvovio.mobile.databinding.LiveChannelsListBinding
import zalvovio.mobile.databinding.LivePlayerHeaderBinding
import zalvovio.mobile.databinding.LiveRecordListItemBinding
import zalvovio.mobile.databinding.RecordPlayerTabItemBinding
import zalvovio.mobile.databinding.ScheduleItemBinding
import zalvovio.mobile.extensions.addSeconds
import zalvovio.mobile.extensions.addTimeStr
import zalvovio.mobile.extensions.asActivityOrNull
import zalvovio.mobile.extensions.dayByGivenDate
import zalvovio.mobile.extensions.diffForCurrentTime
import zalvovio.mobile.extensions.durationShow
import zalvovio.mobile.extensions.getIsraelDate
import zalvovio.mobile.extensions.secondsToHoursFormat
import zalvovio.mobile.extensions.secondsToUnixDate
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
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Adapter for the player screen's rows, using `presenter` to add or delete show reminders from the
 * schedule rows.
 */
class RecordMainAdapter(
    context: Context,
    var presenter : GeneralReminderPresenter,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context = context
    /**
     * Read only when a recording row matches the record currently playing: true shows the active
     * image, false keeps the play icon hidden and uses a sky-blue stroke.
     */
    var playing = false

    /**
     * The property initializer writes the backing field directly and does not run the setter, so
     * `settingManager` is not needed yet at construction even though it is declared below.
     */
    var recordListCurrent: List<SetgetLoadScheduleRecord> = ArrayList<SetgetLoadScheduleRecord>()
        set(value) {
            // Each assignment stores a fresh copy. When the new-to-old setting is on, the order is
            // reversed, so [A, B, C] is stored as [C, B, A]. Otherwise the order is kept as given.
            field = if (!settingManager.isNewToOld())
                (ArrayList(value) as List<SetgetLoadScheduleRecord>)
            else
                (ArrayList(value.reversed()) as List<SetgetLoadScheduleRecord>)
        }


    private val settingManager: SettingManager = SettingManager(context)

    /**
     * Channel whose name, favourite state and image fill the header. Its `subChannelId` must match
     * the first schedule entry's channel for that entry to be shown as live info.
     */
    var currentLive: SetgetSubchannels? = null
    /**
     * Channel highlighted in the channel strip and used to pick its starting scroll position. It
     * is replaced when a channel is tapped.
     */
    var selectedLive: SetgetSubchannels? = null

    var allChannels: List<SetgetSubchannels> = ArrayList<SetgetSubchannels>()

    /**
     * Fills the content rows while `liveTab` is true. Index 0 is treated as the show currently
     * airing.
     */
    var scheduleList: MutableList<SetgetLoadScheduleRecord> = ArrayList<SetgetLoadScheduleRecord>()
    /**
     * Source copy that `revert` re-applies to `recordListCurrent`, so a sort toggle reorders it
     * through that setter.
     */
    var recordsList: MutableList<SetgetLoadScheduleRecord> = ArrayList<SetgetLoadScheduleRecord>()
    /**
     * Labels shown in the date dropdown. They are matched by index to `datesList`, whose entry at
     * the same index is passed to `loadRecords`.
     */
    var dateListWithDays: MutableList<String> = ArrayList<String>()
    var datesList: MutableList<String> = ArrayList<String>()

    /**
     * Set back to true whenever a channel is tapped in the strip.
     */
    var initDateAgain = true

    /**
     * Adapter position of the expanded schedule row, or -1 when none is expanded.
     */
    var mExpandedPosition = -1

    /**
     * Index into `dateListWithDays` and `datesList` for the chosen date. It is reset to 0 when a
     * channel is tapped and must stay within both lists.
     */
    var recordLastSelectedDate = 0
    /**
     * True when the chosen date equals the first entry of `datesList`. It decides whether
     * `enableSwipe` is called with true or false.
     */
    var firstDateRecord = true

    /**
     * Holder references saved in `onBindViewHolder`. They stay null until their row has been
     * bound, so every use goes through a safe call.
     */
    var recyclerView: RecyclerView? = null
    var tabHolder : TabHolder? = null
    var header : HeaderHolder? = null
    var channelsHolder : ChannelsHolder? = null
    /**
     * Shares its `selected` index with the dropdown choice and is reset to 0 on a channel tap.
     */
    var dateRecordAdapter : DateRecordAdapter = DateRecordAdapter(context, ArrayList<String>())
    /**
     * Created once and reused across rebinds of the channel row. `updateChannelList` feeds it
     * `allChannels` and the selected channel.
     */
    var channelsListAdapter: LiveChannelsAdapter = LiveChannelsAdapter(context, ArrayList<SetgetSubchannels>())

    var liveTab = false

    /**
     * The recording described in the header. While it is null, `headerUpdate` hides the header
     * card and sets nothing else.
     */
    var recordPlayed: SetgetLoadScheduleRecord? = null

    /**
     * Offline mode hides the channel strip, the tab card, the favourite and current-time views,
     * and shows the cast-not-available view.
     */
    var isOffline: Boolean = false
    var liveFinished = false
    var recordFinished = false
    var isRadio = false


    /**
     * Outgoing hooks are all optional. Each is invoked with a safe call, so an unset hook makes
     * the matching click do nothing.
     */
    var onRecordPlay: LiveRecordAdapter.OnRecordPlay? = null
    var addToFav: (() -> Unit)? = null
    var enableSwipe: ((Boolean) -> Unit)? = null
    var updateSmallPlayer: ((Boolean) -> Unit)? = null
    var updateDownloads: (() -> Unit)? = null
    var downloadRecord: (() -> Unit)? = null
    var cancelDownloadRecord: (() -> Unit)? = null
    var channelClick: ((Boolean) -> Unit)? = null
    /**
     * Called with a date string from `datesList` and page 1 whenever a different date is chosen in
     * the dropdown.
     */
    var loadRecords: ((date : String, page : Int) -> Unit)? = null
    var loadLive: (() -> Unit)? = null

    /**
     * Three fixed rows always come first, so an empty list still yields a count of 3.
     */
    override fun getItemCount(): Int {
        return if (liveTab)
            scheduleList.size + 3
        else
            recordListCurrent.size + 3
    }

    /**
     * Positions are fixed: 0 is the header, 1 is the channel strip and 2 is the tab bar. These
     * helpers rebind just one of them.
     */
    fun updateMainInfo() {
        notifyItemChanged(0)
    }

    fun updateChannelList() {
        notifyItemChanged(1)
    }

    fun updateTab() {
        notifyItemChanged(2)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Negative types mark the fixed rows. Content rows are type 1 (schedule) on the live tab and
     * type 2 (recording) otherwise, matching `onCreateViewHolder`.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> -1
            1 -> -2
            2 -> -3

            else -> {
                if (liveTab) 1 else 2
            }
        }
    }

    // The content rows that the list was last told of, so that a new count is told as rows
    // added or removed.
    private var contentRows = 0

    /**
     * Compares the new content count with the count last reported. Overlapping rows are reported
     * as changed and the difference as inserted or removed. For example, going from 5 to 8 rows
     * changes positions 3–7 and inserts 3 rows at 8. Going from 5 to 2 changes positions 3–4 and
     * removes 3 rows at 5.
     */
    fun updateContent() {
        val rows = itemCount - 3
        notifyItemRangeChanged(3, minOf(rows, contentRows))
        if (rows > contentRows) notifyItemRangeInserted(3 + contentRows, rows - contentRows)
        else notifyItemRangeRemoved(3 + rows, contentRows - rows)
        contentRows = rows
    }

    /**
     * Inflates a binding for the requested type. Any type other than -3, -2, -1 or 1 falls through
     * to a recording row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == -3) {
            val binding = RecordPlayerTabItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            TabHolder(binding)
        } else if (viewType == -2) {
            val binding = LiveChannelsListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ChannelsHolder(binding)
        } else if (viewType == -1) {
            val binding = LivePlayerHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            HeaderHolder(binding)
        } else if (viewType == 1) {
            val binding = ScheduleItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            BroadcastHolder(binding)
        } else {
            val binding = LiveRecordListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            RecordHolder(binding)
        }

    }


    /**
     * Fixed-row holders are saved to fields before they are filled, so later calls such as
     * `headerUpdate` can reach the channel and tab rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            header = holder
            headerUpdate(holder)
        } else if (holder is ChannelsHolder) {
            channelsHolder = holder
            updateChannelList(holder)
        } else if (holder is TabHolder) {
            tabHolder = holder
            updateTabs(holder)
        } else {

            // Converts the adapter position to a list index by skipping the three fixed rows.
            val i = position - 3

            if (holder is BroadcastHolder) {

                val item = scheduleList[i]
                holder.binding.nameValue.text = item.name
                holder.binding.descriptionValue.text = item.description

                holder.binding.genreValue.text = item.genre

                // Left null, and so shown blank, when `lengthtime` is missing or not numeric.
                holder.binding.durationValue.text = item.lengthtime?.toLongOrNull()?.let {
                    it.valueToHours()
                }


                // Only the first schedule entry gets a start–end range, a progress bar and elapsed
                // and total times. The end time comes from adding `lengthtime` seconds to the
                // `rdatetime` start.
                if (i == 0) {
                    val start = item.time?.trim()

                    val end = secondsToHoursFormat(
                        addSeconds(
                            item.rdatetime?.toLong(), item.lengthtime?.toIntOrNull()
                        )
                    )

                    holder.binding.fromToValue.text = "$start-$end"

                    holder.binding.progressContainer.setVisible(true)

                    // The bar maximum is the value from `durationShow` divided by 1000. The
                    // progress is the value from `diffForCurrentTime` measured from the same
                    // start, so both come from the same start and length.
                    holder.binding.progressBar.max =
                        (durationShow(
                            item.rdatetime?.toLong(), item.lengthtime?.toIntOrNull()
                        ) / 1000L
                                ).toInt()
                    val duration = diffForCurrentTime(item.rdatetime?.toLong())
                    holder.binding.progressBar.progress = duration.toInt()


                    // current time
                    holder.binding.currTimeValue.text = duration.valueToHours()

                    holder.binding.fullValue.text =
                        item.lengthtime?.toLongOrNull()?.let {
                            it.valueToHours()
                        }

                } else {
                    // Rows after the first show only their start time, and the progress area is
                    // hidden.
                    holder.binding.fromToValue.text = item.time
                    holder.binding.progressContainer.setVisible(false)
                }


                val isExpanded = position == mExpandedPosition
                holder.binding.fullContainer.visibility = if (isExpanded) View.VISIBLE else View.GONE
                holder.binding.fullContainer.setVisible(false)

                // Refreshes the previously expanded row first so it collapses, then expands the
                // tapped one. Tapping the already-expanded row leaves it expanded.
                holder.binding.openContainer.setOnClickListener {
                    if (mExpandedPosition >= 0) {
                        notifyItemChanged(mExpandedPosition)
                    }
                    mExpandedPosition = holder.layoutPosition

                    notifyItemChanged(mExpandedPosition)
                }

                // A reminder is keyed by the channel as text plus the start time from `rdatetime`.
                // The same key drives both the bell icon and the add/delete choice.
                val showTitle = item.channel.toString()
                val showId = item.rdatetime?.toSafeLong()

                if (ReminderService.exist(showTitle, showId.toSafe())) {
                    holder.binding.bellImg.setImageResource(R.drawable.icon_bell_schedule_filled)
                } else {
                    holder.binding.bellImg.setImageResource(R.drawable.icon_bell_schedule)
                }

                val imageStartPadding = getPx(8)
                val imageEndPadding = getPx(9)
                val imageTopPadding = getPx(0)

                holder.binding.bellImg.setPadding(
                    imageStartPadding, 0, imageEndPadding, 0
                )
                // Bell taps are handled only in the full version.
                holder.binding.bellImg.setOnClickListener {
                    if (settingManager.isFullVersion())
                        // `showId` is in seconds, so it is multiplied by 1000 and compared in
                        // milliseconds, with a three-minute margin. A show starting at 20:00
                        // tapped at 19:58 counts as already started and only shows a toast.
                        if ((Date(showId.toSafe() * 1000).time - (3 * 60 * 1000)) < Date().time) {
                            CustomToast.toast(
                                context.asActivityOrNull(),
                                context.getString(R.string.show_already_started)
                            )
                        } else {
                            // Toggles the reminder: an existing one is deleted, otherwise one is
                            // added. The handlers receive the holder so the bell can be updated
                            // when the presenter answers.
                            if (ReminderService.exist(
                                    showTitle, showId.toSafe()
                                )
                            ) {
                                presenter.deleteReminder(
                                    showTitle,
                                    "$showId",
                                    ReminderDeletedHandler(holder, showTitle, showId, this@RecordMainAdapter)
                                )
                            } else {
                                presenter.addReminder(
                                    showTitle,
                                    "$showId",
                                    ReminderAddedHandler(this@RecordMainAdapter, holder, imageTopPadding, imageStartPadding, imageEndPadding)
                                )

                            }
                        }
                }

                // Sets the final expanded state. Expanded rows show the details and a down arrow.
                // Collapsed rows point the arrow right, or left in Hebrew.
                if (mExpandedPosition == position) {
                    holder.binding.fullContainer.setVisible(true)
                    holder.binding.openFullBtn.setImageResource(R.drawable.icon_arrow_down)
                } else {
                    holder.binding.fullContainer.setVisible(false)
                    if (!settingManager.isHeb()) {
                        holder.binding.openFullBtn.setImageResource(R.drawable.icon_arrow_right)
                    } else {
                        holder.binding.openFullBtn.setImageResource(R.drawable.icon_arrow_left)
                    }
                }

            } else if (holder is RecordHolder) {
                val recordHolder: RecordHolder = holder

                // Same index as `i`: the recording for this row, in the order set by the
                // `recordListCurrent` setter.
                val schedule = recordListCurrent[position - 3]

                recordHolder.binding.tvScheduleEpgTitleChildLoadRecordlist.text = schedule.name

                // The end time is the start time string plus the length. When the length is not an
                // integer, an empty end is used, so the text reads "start - ".
                val endTime = schedule.lengthtime?.toIntOrNull()?.let { length ->
                    addTimeStr(length, schedule.time?.trim())
                } ?: ""

                recordHolder.binding.tvScheduleEpgTimeChildLoadRecordlist.text =
                    (schedule.time?.trim() + " - " + endTime.trim())
                        .toAnyRtl_LTP()

                recordHolder.binding.tvScheduleEpgDurationChildLoadRecordlist.text = schedule.lengthtime?.toLongOrNull()?.let{
                    it.valueToHours()
                }


                recordHolder.binding.tvScheduleEpgDescriptionChildLoadRecordlist.text =
                    schedule.description
                // "https:" is prepended to `showpic` before loading.
                ImageCacheUtil.with(context).load("https:" + schedule.showpic).into(
                     recordHolder.binding.thumbnailImageChildLoadRecordlist,
                    1
                )

                // Only the thumbnail starts playback, by passing this recording to `onRecordPlay`.
                recordHolder.binding.thumbnailImageChildLoadRecordlist.setOnClickListener {
                    onRecordPlay?.onRecordPlay(schedule)
                }

                // The seen marker needs both the seen flag and a saved position above zero.
                recordHolder.binding.eyeImage.setVisible(schedule.isAlreadySeen && schedule.seenPos > 0)


                // A row counts as the one currently playing only when the app-wide record flag is
                // set and both the start time and the channel match this entry.
                if (IsraelMainActivity.recordPlaying && IsraelMainActivity.recordId == schedule.rdatetime && IsraelMainActivity.recordChannel == schedule.channel) {
                    if (playing) {
                        recordHolder.binding.activeImg.setVisible(true)
                        recordHolder.binding.playIcon.setVisible(false)
                        recordHolder.binding.baseCardView.strokeColor = AttrsHelper.getColorFromAttr(context, R.attr.live_card_view_bg)

                    } else {
                        recordHolder.binding.activeImg.setVisible(false)

                        recordHolder.binding.playIcon.setVisible(false)
                        recordHolder.binding.baseCardView.strokeColor = ContextCompat.getColor(context, R.color.sky_blue)

                    }

                } else {

                    recordHolder.binding.activeImg.setVisible(false)
                    recordHolder.binding.playIcon.setVisible(true)
                    recordHolder.binding.baseCardView.strokeColor = AttrsHelper.getColorFromAttr(context, R.attr.live_card_view_bg)

                }
            }
        }

    }

    /**
     * Fills the header for either live playback or a recording, depending on
     * `IsraelMainActivity.livePlaying`. Offline state is applied on top of either branch.
     */
    private fun headerUpdate(header: HeaderHolder?) {
        val binding = header?.binding
        if (recordPlayed == null) {
            binding?.materialCardView?.visibility = View.GONE
            return
        }
        binding?.materialCardView?.visibility = View.VISIBLE

        // While a download is in progress, tapping its progress area calls `cancelDownloadRecord`.
        binding?.progressContainer?.setOnClickListener {
            cancelDownloadRecord?.invoke()
        }

        binding?.downloadVideo?.setOnClickListener {
            downloadRecord?.invoke()
        }

        // Tapping the description switches between 3 lines and 30 lines. Any line limit other than
        // 3 counts as expanded and collapses back to 3.
        binding?.descriptionFragmentLivechannels?.setOnClickListener {
            if (binding.descriptionFragmentLivechannels.maxLines == 3) {
                binding.descriptionFragmentLivechannels.maxLines = 30
                binding.descriptionFragmentLivechannels.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else {
                binding.descriptionFragmentLivechannels.maxLines = 3
                binding.descriptionFragmentLivechannels.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
        // A filled star means the channel's `isinfav` value is "1", in any letter case. The star
        // is visible only in the full version.
        if (currentLive?.isinfav.equals("1", ignoreCase = true)) {
            binding?.favoriteIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.start_yellow))
        } else {
            binding?.favoriteIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.start_white))
        }

        binding?.favoriteIcon?.setVisible(settingManager.isFullVersion())

        // Live branch: the title joins the channel name and the live label, with the order flipped
        // for Hebrew.
        if (IsraelMainActivity.livePlaying) {
            if (settingManager.isHeb()) {
                binding?.nameFragmentLivechannels?.text =
                    currentLive?.name + " | " + context.getString(R.string.live_broadcast)
            } else {
                binding?.nameFragmentLivechannels?.text =
                    context.getString(R.string.live_broadcast)
                        .toString() + " | " + currentLive?.name
            }

            ImageCacheUtil.with(context).load(currentLive?.getAutoImage(isRadio, true))
                .into(binding?.channelItem?.squareImage, 4)


            // Uses the first schedule entry only if it belongs to the current channel. If it
            // doesn't, the header keeps whatever text it already had.
            if (scheduleList.size > 0) {
                if (scheduleList.getOrNull(0)?.channel == currentLive?.subChannelId) {
                    binding?.dateFragmentLivechannels?.text = getIsraelDate()
                    val schedule = scheduleList[0]
                    val endTime = schedule.lengthtime?.toIntOrNull()?.let { length ->
                        addTimeStr(length, schedule.time?.trim())
                    } ?: ""

                    binding?.timeFragmentLivechannels?.text =
                        (schedule.time?.trim() + " - " + endTime.trim())
                            .toAnyRtl_LTP()

                    binding?.showtimeFragmentLivechannels?.text = schedule.lengthtime?.toLongOrNull()?.let{
                        it.valueToHours()
                    }


                    binding?.descriptionFragmentLivechannels?.text = schedule.description
                    binding?.genreFragmentLivechannels?.text = schedule.genre

                }
            } else {
                // With no schedule at all, the day comes from the device's current date and every
                // info field shows the not-available text.
                binding?.dateFragmentLivechannels?.text = getIsraelDate()
                val calendarNow = Calendar.getInstance()
                calendarNow.time = Date()
                // `Calendar.DAY_OF_WEEK` runs from 1 (Sunday) to 7 (Saturday) and is handed to
                // `dayByGivenDate` as a string.
                val dayOfWeek = calendarNow[Calendar.DAY_OF_WEEK]

                if (settingManager.isHeb()) {
                    binding?.dayFragmentLivechannels?.text =
                        context.getString(R.string.day) + " " + dayByGivenDate(
                            context, dayOfWeek.toString()
                        )
                } else {
                    binding?.dayFragmentLivechannels?.text = dayByGivenDate(
                        context, dayOfWeek.toString()
                    )
                }
                binding?.titleFragmentLivechannels?.text =
                    context.getString(R.string.info_not_available)
                binding?.showtimeFragmentLivechannels?.text =
                    context.getString(R.string.info_not_available)
                binding?.titleFragmentLivechannels?.text =
                    context.getString(R.string.info_not_available)


                binding?.descriptionFragmentLivechannels?.text =
                    context.getString(R.string.info_not_available)
                binding?.genreFragmentLivechannels?.text =
                    context.getString(R.string.info_not_available)

            }
            binding?.favoriteContainer?.setOnClickListener {
                addToFav?.invoke()
            }
            // Tells the host that live playback is active. The recording branch below passes
            // false.
            updateSmallPlayer?.invoke(true)

            binding?.downContainer?.setVisible(false)
            binding?.durationContainer?.setVisible(false)




        } else {
            // Recording branch: the header shows the recording's duration, date, weekday and time
            // range instead of live info.
            binding?.durationContainer?.setVisible(true)

            // Offline playback also hides the channel strip and tab card through the saved
            // holders. Those holders may still be null if their rows have not been bound yet.
            if (isOffline) {
                binding?.castNotAvailable?.setVisible(true)

                channelsHolder?.binding?.channelList?.setVisible(false)
                tabHolder?.binding?.tabCardViewContainer?.setVisible(false)

                binding?.curTimeContainer?.setVisible(false)
                binding?.progressContainer?.setVisible(false)

                binding?.downContainer?.setVisible(true)

                binding?.downloadVideo?.setVisible(true)

                binding?.downloadVideo?.setImageResource(R.drawable.icon_downloading_complete)

                binding?.downloadVideo?.let { ImageViewCompat.setImageTintList(it, null) }

                if (!settingManager.isHeb())

                binding?.downloadVideo?.scaleType = ImageView.ScaleType.FIT_START

                binding?.fileSize?.setVisible(true)
                if (!settingManager.isHeb())
                binding?.downloadVideo?.scaleType = ImageView.ScaleType.FIT_START

            } else {
                // Online, the download area is shown and `updateDownloads` is asked to refresh its
                // state.
                binding?.castNotAvailable?.setVisible(false)
                binding?.downContainer?.setVisible(true)
                updateDownloads?.invoke()
            }


            ImageCacheUtil.with(context).load(currentLive?.getAutoImage(isRadio, true))
                .into(binding?.channelItem?.squareImage, 4)

            binding?.durationValue?.text =
                recordPlayed?.lengthtime?.toLongOrNull()?.let { it.valueToHours() }

            if (settingManager.isHeb()) {
                binding?.nameFragmentLivechannels?.text =
                    currentLive?.name + " | " + context.getString(R.string.recording)
            } else {
                binding?.nameFragmentLivechannels?.text =
                    context.getString(R.string.recording).toString() + " | " + currentLive?.name
            }

            binding?.scheduleImg?.let {
                Glide.with(context).load("https:" + recordPlayed?.showpic).into(it)
            }

            // The date and weekday come from the recording itself (`rdatetime` and `wday`), not
            // from the current date.
            binding?.dateFragmentLivechannels?.text =
                secondsToUnixDate(recordPlayed?.rdatetime)

            binding?.dayFragmentLivechannels?.text =
                context.getString(R.string.day) + " " + dayByGivenDate(context, recordPlayed?.wday)

            // Hebrew puts the localized day word before the weekday name, while other languages
            // show the weekday alone.
            if (settingManager.isHeb()) {
                binding?.dayFragmentLivechannels?.text =
                    context.getString(R.string.day) + " " + dayByGivenDate(context, recordPlayed?.wday)
            } else {
                binding?.dayFragmentLivechannels?.text =
                    dayByGivenDate(context, recordPlayed?.wday)
            }

            // Same end-time rule as the recording rows: an empty end is used when `lengthtime` is
            // not an integer.
            val endTime = recordPlayed?.lengthtime?.toIntOrNull()?.let { length ->

                addTimeStr(
                    length, recordPlayed?.time?.trim()
                )
            } ?: ""

            binding?.timeFragmentLivechannels?.text =
                (recordPlayed?.time?.trim() + " - " + endTime.trim())
                    .toAnyRtl_LTP()

            binding?.showtimeFragmentLivechannels?.text =
                recordPlayed?.lengthtime?.toLongOrNull()?.let{ it.valueToHours() }

            binding?.titleFragmentLivechannels?.text = recordPlayed?.name
            binding?.descriptionFragmentLivechannels?.text = recordPlayed?.description
            binding?.genreFragmentLivechannels?.text = recordPlayed?.genre

            updateSmallPlayer?.invoke(false)
        }


        // Runs after either branch, so in offline mode these views end up hidden whatever the
        // branch set, including the download container shown above.
        if (isOffline) {
            header?.binding?.castNotAvailable?.setVisible(true)
            header?.binding?.downContainer?.setVisible(false)
            channelsHolder?.binding?.channelList?.setVisible(false)
            tabHolder?.binding?.tabCardViewContainer?.setVisible(false)
            header?.binding?.favoriteContainer?.setVisible(false)
            header?.binding?.curTimeContainer?.setVisible(false)
            header?.binding?.timeIcon?.setVisible(false)
        }

    }

    /**
     * Binds the tab bar. On the live tab the date selector is hidden. Otherwise the sort control
     * and date dropdown are wired up.
     */
    private fun updateTabs(tabHolder: TabHolder?) {

        // The tab card is hidden whenever the adapter is offline.
        tabHolder?.binding?.tabCardViewContainer?.setVisible(!isOffline)

        if (liveTab) {
            liveTab = true

            tabHolder?.binding?.openYearContainer?.setVisible(false)
        } else {

            tabHolder?.binding?.openYearContainer?.setVisible(true)

            updateSortingUI()
            // Flips the stored sort setting, relabels the button, then rebuilds the recording
            // rows, whose order comes from the `recordListCurrent` setter.
            tabHolder?.binding?.sortingBtn?.setOnClickListener {
                // Toggle the current state
                settingManager.setNewToOld(!settingManager.isNewToOld())
                updateSortingUI()
                revert(settingManager.isNewToOld())
            }

            // The dropdown is filled only when date labels exist. `recordLastSelectedDate` must
            // then be a valid index into `dateListWithDays`.
            if (dateListWithDays.size > 0) {
                tabHolder?.binding?.yearTitle?.tag = true


                tabHolder?.binding?.yearTitle?.setDefault(dateListWithDays[recordLastSelectedDate].toString())
                tabHolder?.binding?.yearTitle?.selected = dateListWithDays[recordLastSelectedDate].toString()
                tabHolder?.binding?.yearTitle?.setDropdownItems(dateListWithDays, ignoreMax = true)


                tabHolder?.binding?.yearTitle?.let {
                    // Choosing the date that is already selected does nothing. Any other choice
                    // updates the shown label, the date adapter and the saved index, then loads
                    // page 1 for the matching `datesList` entry.
                    it.onItemSelected = { selectedItem ->

                        val selectedPosition = dateListWithDays.indexOfFirst { it == selectedItem }

                        if (selectedPosition != recordLastSelectedDate) {

                            tabHolder?.binding?.yearTitle?.setDefault(
                                dateListWithDays.getOrNull(
                                    selectedPosition
                                ).toString()
                            )
                            tabHolder?.binding?.yearTitle?.selected =
                                dateListWithDays.getOrNull(
                                    selectedPosition
                                ).toString()

                            dateRecordAdapter.selected = selectedPosition

                            recordLastSelectedDate = selectedPosition
                            val selected = datesList[selectedPosition]
                            loadRecords?.invoke(selected, 1)

                            // Finds the first entry equal to the chosen date, ignoring case, and
                            // records whether it is also the first date in the list. That result
                            // enables or disables swiping.
                            for (i in datesList.indices) {
                                if (datesList[i].equals(selected, true)) {
                                    firstDateRecord = datesList[0] == datesList[i]
                                    break
                                }
                            }
                            if (firstDateRecord) {
                                enableSwipe?.invoke(true)
                            } else {
                                enableSwipe?.invoke(false)
                            }
                        }
                    }
                }
            }

            liveTab = false
        }
    }

    /**
     * When the new-to-old setting is on, the button shows the `old_to_new` text and a down arrow.
     * Otherwise it shows `new_to_old` and an up arrow.
     */
    private fun updateSortingUI() {
        val isNewToOld = settingManager.isNewToOld()
        val isHebrew = settingManager.isHeb()

        val textResId = if (isNewToOld) R.string.old_to_new else R.string.new_to_old
        val drawableResId =
            if (isNewToOld) R.drawable.ic_arrow_down_white else R.drawable.ic_arrow_up_white

        // Bind the text
        tabHolder?.binding?.sortingTxt?.text = context.getString(textResId)
        setDrawableWithDirection(isHebrew, drawableResId)
    }

    /**
     * Hebrew places the arrow on the right of the text and other languages on the left, using the
     * left/top/right/bottom argument order.
     */
    private fun setDrawableWithDirection(isHebrew: Boolean, drawableResId: Int) {
        if (isHebrew) {
            tabHolder?.binding?.sortingTxt?.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, drawableResId, 0
            )
        } else {
            tabHolder?.binding?.sortingTxt?.setCompoundDrawablesWithIntrinsicBounds(
                drawableResId, 0, 0, 0
            )

        }
    }

    /**
     * Rebuilds the displayed list from `recordsList`. The order comes from the setter reading the
     * current setting, not from the argument.
     */
    private fun revert(isNewToOld: Boolean) {

        val listCopy = ArrayList(recordsList)
        recordListCurrent = listCopy

        // Refresh the record rows
        updateContent()
    }

    /**
     * Binds the horizontal channel strip, which is shown as a looping list of channels centred on
     * `selectedLive`. The strip's direction follows the app language.
     */
    fun updateChannelList(holder: ChannelsHolder) {
        if (settingManager.isHeb()) {
            holder.binding.channelList.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            holder.binding.channelList.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

            // Nothing is bound when there are no channels, so the strip keeps any earlier adapter
            // and state.
            if (allChannels.size > 0) {
                holder.channelsListManager = LinearLayoutManager(context,
                    RecyclerView.HORIZONTAL, false
                )
                // The decoration is removed before it is added again, so rebinding the row does
                // not stack extra spacing.
                holder.binding.channelList.removeItemDecoration(holder.decore)
                holder.binding.channelList.addItemDecoration(holder.decore)
                holder.binding.channelList.layoutManager = holder.channelsListManager

                channelsListAdapter.defaultType = true
                channelsListAdapter.setData(allChannels)
                holder.binding.channelList.adapter = channelsListAdapter

                channelsListAdapter.selected = selectedLive
                // `LinearSnapHelper.attachToRecyclerView` throws if the list already has a fling
                // listener from elsewhere, so the listener is cleared first.
                holder.binding.channelList.onFlingListener = null
                holder.channelsSnapHelper.attachToRecyclerView(holder.binding.channelList)

                // A tap resets the date selection and the finished flags, then asks the host to
                // load live or recorded content for the tapped channel.
                channelsListAdapter.onItemClick = { item, index ->
                    recordLastSelectedDate = 0
                    initDateAgain = true
                    selectedLive = item


                    channelsListAdapter.selected = selectedLive
                    dateRecordAdapter.selected = 0

                    tabHolder?.binding?.yearTitle?.tag = true

                    liveFinished = false
                    recordFinished = false
                    if (liveTab) {
                        channelClick?.invoke(true) // live
                        channelsListAdapter.played = currentLive
                    } else {
                        // On the recording tab, the outer list is scrolled to the channel row on
                        // the next frame. This cast requires the outer list to use a
                        // `StaggeredGridLayoutManager`.
                        recyclerView?.post {
                            val layoutManager =
                                recyclerView?.layoutManager as StaggeredGridLayoutManager
                            layoutManager.scrollToPositionWithOffset(1, 0)

                        }

                        channelClick?.invoke(false)  // record
                    }

                    holder.binding.channelList.post {

                        val view = holder.channelsListManager?.findViewByPosition(index)
                            ?: return@post

                        val snapDistance =
                            holder.channelsListManager?.let { it1 ->
                                holder.channelsSnapHelper.calculateDistanceToFinalSnap(
                                    it1, view
                                )
                            }
                        if (snapDistance != null) {
                            if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                                holder.binding.channelList.smoothScrollBy(
                                    snapDistance[0], snapDistance[1]
                                )
                            }
                        }
                    }
                }


                // Starts in the second copy of the looped list: with 10 channels and the selection
                // at index 3, the position is 13. Positions from 18 upward are moved back by one
                // copy, so 18 becomes 8. A selection not found in the list gives `indexOf` -1, so
                // the position is 9.
                var itemPos = allChannels.size + allChannels.indexOf(selectedLive)
                val init = allChannels.size * 2
                if (itemPos >= (init - 2)) {
                    itemPos -= allChannels.size
                }

                channelsListAdapter.itemCount
                holder.channelsListManager?.let {
                    // Keeps the strip looping: when the first visible item reaches 0, it jumps to
                    // list size + 5. When the last visible item is the adapter's last item, it
                    // jumps to list size − 5. With 10 channels, these jumps land on 15 and 5.
                    BroadcastScheduleFragment.OnScrollListener(channelsListAdapter.itemCount, it) { first, last ->
                        // jump back into the middle copy when reaching either end of the looped list
                        if (first == 0) {
                            val toPos = channelsListAdapter.list.size + 5
                            holder.binding.channelList.scrollToPosition(toPos)
                        }
                        if (last == channelsListAdapter.itemCount - 1) {
                            val toPos = channelsListAdapter.list.size - 5
                            holder.binding.channelList.scrollToPosition(toPos)
                        }
                    }.let {
                        // Only one listener is kept per holder: the one from an earlier bind is
                        // removed before the new one is added.
                        holder.scrollListener?.let { old ->
                            holder.binding.channelList.removeOnScrollListener(old)
                        }
                        holder.scrollListener = it
                        holder.binding.channelList.addOnScrollListener(it)
                    }
                }

                // Jumps to the start position without animation, then on the next frame shifts the
                // item by the snap helper's distance so it lands centred immediately.
                holder.binding.channelList.scrollToPosition(itemPos)

                holder.binding.channelList.post(Runnable {

                    val view = holder.channelsListManager?.findViewByPosition(itemPos)

                    if (view != null) {

                        val snapDistance =
                            holder.channelsListManager?.let { it1 ->
                                holder.channelsSnapHelper.calculateDistanceToFinalSnap(
                                    it1, view
                                )
                            }
                        if (snapDistance != null) {
                            if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                                holder.binding.channelList.scrollBy(
                                    snapDistance[0], snapDistance[1]
                                )
                            }
                        }
                    }
                })
            }

    }

    /**
     * Row for one schedule entry on the live tab.
     */
    inner class BroadcastHolder(var binding: ScheduleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var opened = false
    }

    inner class TabHolder(var binding: RecordPlayerTabItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HeaderHolder(var binding: LivePlayerHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RecordHolder(var binding: LiveRecordListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Channel-strip row. It keeps its decoration, layout manager, snap helper and scroll listener
     * across rebinds, so `updateChannelList` can replace them without stacking duplicates.
     */
    inner class ChannelsHolder(var binding: LiveChannelsListBinding) :
        RecyclerView.ViewHolder(binding.root) {
            var decore = HorizontalItemDecoration(context, 16, false)
        var channelsListManager: LinearLayoutManager? = null
        val channelsSnapHelper: LinearSnapHelper = object : LinearSnapHelper() {}
        var scrollListener: RecyclerView.OnScrollListener? = null
        var lastPos = -1
    }
}
