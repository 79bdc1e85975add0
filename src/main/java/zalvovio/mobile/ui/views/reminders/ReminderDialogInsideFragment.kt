/*
 * Shows a reminder popup for an upcoming broadcast and counts down to its start. onCreate reads
 * the reminder, the current player record and the orientation from the fragment arguments. init
 * either renders the reminder at once or, when it has no channel object, asks the presenter for
 * the channel and renders again from updateChannel. Both buttons delete every reminder the service
 * last posted and then run the host's clear listener. The switch button also opens a live player.
 * The countdown timer is cancelled on view destruction and before each restart.
 */
package zalvovio.mobile.ui.views.reminders

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.ReminderPopupBinding
import zalvovio.mobile.extensions.getLiveImage
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toSafeLong
import zalvovio.mobile.extensions.valueToHours
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.network.models.ReminderObject
import zalvovio.mobile.network.models.response.ChannelResponse
import zalvovio.mobile.service.ReminderService
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.ui.fragments.players.LivePlayerFragment
import zalvovio.mobile.ui.presentation.ReminderInsidePresenter
import zalvovio.mobile.ui.presentation.ReminderInsideView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class ReminderDialogInsideFragment :
    Hilt_ReminderDialogInsideFragment<ReminderPopupBinding>(),
    ReminderInsideView {

    @Inject
    lateinit var reminderPresenter: ReminderInsidePresenter

    override fun getPresenter(): BaseContract.Presenter<BaseContract.View>? = reminderPresenter.toBase()

    private var clearListener: View.OnClickListener? = null
    /**
     * Built in onCreate with an "HH:mm" pattern and a fixed Asia/Jerusalem zone, so start times
     * show in that zone whatever the device zone is.
     */
    private var formatter: SimpleDateFormat? = null
    private var item: ReminderObject? = null
    private var currentPlayerRecord: String? = null
    private var sid: String? = null
    private var timer: CountDownTimer? = null
    private var closeInf: View.OnClickListener? = null
    var isPort = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        formatter = SimpleDateFormat("HH:mm").apply {
            timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
        }

        // Falls back to true when the arguments or the key are missing.
        isPort = arguments?.getBoolean("isPort", true) ?: true
        // The "item" argument is required, because the non-null cast throws if it is absent.
        item = arguments?.getSerializable("item") as ReminderObject
        currentPlayerRecord = arguments?.getString("currentPlayerRecord")
        sid = settingManager.sid
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ReminderPopupBinding.inflate(inflater, container, false)

    override fun init() {
        binding?.run {

            // Focus is requested before the focus listeners below are attached, so any focus
            // gained here does not invoke closeInf.
            switchChannel.requestFocus()

            closeIcon.setOnClickListener { mainMenuActivity?.removeReminder() }

            // Moving focus onto either button calls closeInf with a null view, so the host's
            // listener must accept null.
            switchChannel.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        closeInf?.onClick(null)
                    }
                }

            cancelBtn.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        closeInf?.onClick(null)
                    }
                }
        }

        // When the reminder has no channel object, the presenter fetches it and the result comes
        // back through updateChannel.
        if (item?.channelObject == null) {
            reminderPresenter.channelInfo(item)
        } else {
            updateUI(item)
        }

        binding?.run {
            switchChannel.setOnClickListener {
                // Clears every last-posted reminder, not only this one. Each is removed from the
                // service list, the adapter is refreshed, and the presenter receives the channel
                // and rdatetime as strings. A null rdatetime becomes 0 only for the local delete.
                for (it in ReminderService.getLastPostedItems()) {
                    ReminderService.deleteItem("${it.channel}", it.rdatetime ?: 0L)
                    ReminderService.reminderService?.reminderAdapter?.notifyDataSetChanged()
                    reminderPresenter.deleteReminder("${it.channel}", "${it.rdatetime}")
                }

                clearListener?.onClick(null)
                // An empty record means nothing is playing, so the reminder's channel opens.
                // Otherwise it opens only if it differs: with record "12", channel 12 does nothing
                // and channel 15 opens. A null record also takes this first branch.
                if (currentPlayerRecord != "") {
                    if (item?.channelObject != null) {
                        if (currentPlayerRecord != "${item?.channelObject?.id}") {
                            item?.channelObject?.let { channel ->
                                LivePlayerFragment.newInstance(SetgetSubchannels(channel))?.let {
                                    mainMenuActivity?.addPlayerFragment(it, LivePlayerFragment.TAG_NAME)
                                }
                            }

                        }
                    }
                } else {
                    item?.channelObject?.let { channel ->
                        LivePlayerFragment.newInstance(SetgetSubchannels(channel))?.let {
                            mainMenuActivity?.addPlayerFragment(it, LivePlayerFragment.TAG_NAME)
                        }
                    }

                }
            }
            // Same cleanup as the switch button, but no player is opened.
            cancelBtn.setOnClickListener {
                for (it in ReminderService.getLastPostedItems()) {
                    ReminderService.deleteItem("${it.channel}", it.rdatetime ?: 0L)
                    ReminderService.reminderService?.reminderAdapter?.notifyDataSetChanged()
                    reminderPresenter.deleteReminder("${it.channel}", "${it.rdatetime}")
                }
                clearListener?.onClick(null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks, so no further text updates run after the view is gone.
        timer?.cancel()
        timer = null
    }

    private fun cancelFragment(tag: String) {
        // Calls onDestroy directly on the fragment found by tag, without a fragment transaction.
        // Nothing happens when no fragment has that tag.
        val fragment = mainMenuActivity?.supportFragmentManager?.findFragmentByTag(tag)
        fragment?.onDestroy()
    }

    /**
     * Re-renders the fragment's own item, not the channel argument. A null result leaves the popup
     * as it was.
     */
    override fun updateChannel(t: ChannelResponse, channel: ReminderObject?) {
        if (t.result != null) {
            updateUI(item)
        }
    }

    private fun updateUI(reminderObject: ReminderObject?) {
        val url = context?.let { reminderObject?.getLiveImage(it, true) }

        ImageCacheUtil.with(context)
                .load(url)
                .into(binding?.squareImage?.squareImage, 4)

        binding?.channelName?.text = reminderObject?.channelObject?.getName(settingManager)
        // rdatetime is in seconds and is scaled to milliseconds, so 1,000 becomes 1,000,000. A
        // null value uses the current time, which makes the countdown zero.
        val duration = Date((reminderObject?.rdatetime?.times(1000)) ?: Date().time).time
        val show = reminderObject?.show
        // Without show details only the start time is shown. With them, the length is appended and
        // the name and description are filled.
        if (show == null) {
            val strDate: String? = formatter?.format(duration)
            binding?.durationTime?.text = strDate
        } else {
            binding?.durationLongTime?.text = getString(R.string.duration) + " - " + valueToHours(show.lengthtime.toSafeLong())
            binding?.durationTime?.text = formatter?.format(duration) + " - " + valueToHours(show.lengthtime.toSafeLong())
            binding?.recordName?.text = show.name
            binding?.descriptionText?.text = show.description
            // Restart the marquee scrolling of the description after a short delay
            binding?.descriptionText?.isSelected = false
            // Selecting the view again after 1600 ms starts the marquee from the beginning.
            binding?.descriptionText?.postDelayed({
                binding?.descriptionText?.isSelected = true
            }, 1600L)
        }
        // Cancels any running timer, so repeated renders never leave two countdowns writing to the
        // same view.
        timer?.cancel()
        timer = null

        val currentTime = Calendar.getInstance().timeInMillis
        var diffInMillis = duration - currentTime

        // A start time already in the past clamps to zero, so the timer finishes immediately with
        // the "already started" text.
        if (diffInMillis < 0) {
            diffInMillis = 0
        }
        timer = object : CountDownTimer(diffInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining milliseconds are split into hours, minutes and seconds. For
                // example, 3,725,000 ms gives 1 h, 62−60 = 2 min and 3725−3720 = 5 s, shown as
                // "01:02:05". Hours are not capped at 24.
                binding?.timeText?.text = String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                binding?.timeText?.setTextColor(Color.RED)
            }

            // Runs when the countdown reaches zero and replaces the red countdown with green text.
            override fun onFinish() {
                binding?.timeText?.text = getString(R.string.already_started)
                binding?.timeText?.setTextColor(Color.GREEN)
            }
        }.start()
    }

    /**
     * The host supplies this listener. Both buttons call it with a null view after deleting
     * reminders.
     */
    fun setClearListner(onClickListener: View.OnClickListener?) {
        clearListener = onClickListener
    }

    fun setCloseInf(onClickListener: View.OnClickListener?) {
        closeInf = onClickListener
    }

    /**
     * Replaces the injected presenter, so later channelInfo and deleteReminder calls go to the one
     * given here.
     */
    fun setPresenter(reminderPresenter: ReminderInsidePresenter) {
        this.reminderPresenter = reminderPresenter
    }
}
