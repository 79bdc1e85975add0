/*
 * Shows the reminders held by ReminderService as a single-choice list sorted by rdatetime, and
 * lets the user delete one after confirming in a dialog. init builds a ReminderAdapter over a
 * sorted copy of the service's items and hands it to ReminderService.reminderService; onPause
 * clears that reference again. The adapter fills each row from the reminder's show and channel,
 * and switches the empty-state container each time its count is read or it is notified. A deletion
 * is first sent to GeneralReminderPresenter; only in its callback is the item removed from the
 * service and the adapter's list, and the list selection moved.
 */
package zalvovio.mobile.ui.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import dagger.hilt.android.AndroidEntryPoint

import zalvovio.mobile.R
import zalvovio.mobile.databinding.ReminderFragmetBinding
import zalvovio.mobile.databinding.ReminderItemBinding
import zalvovio.mobile.extensions.addSeconds
import zalvovio.mobile.extensions.getLiveImage
import zalvovio.mobile.extensions.secondsToHoursFormat
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.extensions.valueToHours
import zalvovio.mobile.network.models.ReminderObject
import zalvovio.mobile.service.ReminderService
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.ui.dialogs.DialogHelper
import zalvovio.mobile.ui.fragments.content.NewSearchFragment
import zalvovio.mobile.ui.presentation.general.GeneralReminderPresenter
import zalvovio.mobile.ui.presentation.general.OnReminderDeletedAction

import java.text.SimpleDateFormat
import java.util.TimeZone

import javax.inject.Inject

import kotlin.math.max
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class ReminderFragment : Hilt_ReminderFragment<ReminderFragmetBinding>() {

    @Inject
    lateinit  var generalReminderPresenter: GeneralReminderPresenter

    companion object {   var TAG_NAME: String = ReminderFragment::class.java.name }

    /**
     * Assigned in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var reminderAdapter: ReminderAdapter


    private fun initToolbar() {
        // Both toolbar actions go through mainMenuActivity, so while it is null the taps do
        // nothing.
        binding?.israelToolbar?.arrowOrMenuListener(true) {
            mainMenuActivity?.onBackPressed()
        }
        binding?.israelToolbar?.openSearchListener {
            val fragment = NewSearchFragment()
            mainMenuActivity?.addFragment(fragment, NewSearchFragment.TAG_NAME)
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): ReminderFragmetBinding {
        return ReminderFragmetBinding.inflate(inflater, container, false)
    }
    override fun init() {
        initToolbar()
        // A null list from the service becomes empty, and toMutableList makes a new list, so
        // removals from the adapter do not change the collection the service returned.
        val list = (ReminderService.getItems() ?: emptyList()).toMutableList()
        list.sortBy {
            it.rdatetime
        }
        binding?.reminderList?.choiceMode = ListView.CHOICE_MODE_SINGLE
        reminderAdapter = ReminderAdapter(mainMenuActivity, list, R.layout.reminder_item)
        // The service instance, if there is one, keeps this adapter until onPause sets it back to
        // null.
        ReminderService.reminderService?.reminderAdapter = reminderAdapter
        binding?.reminderList?.adapter = reminderAdapter
    }

    override fun onPause() {
        super.onPause()
        ReminderService.reminderService?.reminderAdapter = null
    }

    override fun onResume() {
        super.onResume()
        binding?.reminderList?.requestFocus()
    }
    inner class ReminderAdapter(
            private val context: Context?,
            val reminderObjects: MutableList<ReminderObject>,
            private val childLayoutId: Int
    ) : BaseAdapter() {
        private val formatter: SimpleDateFormat = SimpleDateFormat("HH:mm")

        init {
            formatter.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
        }
        /**
         * ListView reads the count whenever it lays out, so the empty-state container follows the
         * list size even without a notify call: at 0 items it is shown, otherwise hidden.
         */
        override fun getCount(): Int {
            if(reminderObjects.size == 0){
                binding?.noItemContainer?.visibility = View.VISIBLE
            }else{
                binding?.noItemContainer?.visibility = View.GONE
            }
            return reminderObjects.size
        }

        override fun getItem(i: Int): Any {
            return reminderObjects[i]
        }

        /**
         * Ids are positions, so the rows after a removed one get new ids.
         */
        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * The empty state is updated before observers are told; count calls getCount, which sets
         * the same visibility again.
         */
        override fun notifyDataSetChanged() {
            if(count == 0){
                binding?.noItemContainer?.visibility = View.VISIBLE
            }else{
                binding?.noItemContainer?.visibility = View.GONE
            }
            super.notifyDataSetChanged()
        }
        override fun getView(i: Int, inView: View?, parent: ViewGroup): View {
            var view = inView
            val holder: ViewHolder

            // The first inflation stores a ViewHolder in the view's tag and recycled views reuse
            // it, so every field below is written on each call to keep out text from an earlier
            // row.
            if (view == null) {
                val binding = ReminderItemBinding.inflate(LayoutInflater.from(mainMenuActivity),parent, false)
                holder = ViewHolder(binding)
                view = binding.root
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }
            val item = reminderObjects[i]
            // The end time comes from addSeconds with rdatetime and the show's lengthtime, so both
            // labels are built from the same start value.
            val startDate = toSafe(item.rdatetime).secondsToHoursFormat()
            item.show?.apply {
                holder.itemBinding.showName.text = name
                holder.itemBinding.showDescription.text = description
                holder.itemBinding.guideTime.text =
                    "$startDate - ${addSeconds(item.rdatetime, lengthtime?.toInt()).secondsToHoursFormat()}"
                holder.itemBinding.durationText.text =
                    "${getString(R.string.duration_double_doc, lengthtime.valueToHours())}"
            }?: kotlin.run {
                holder.itemBinding.showName.text = mainMenuActivity?.getString(R.string.no_info)
                holder.itemBinding.showDescription.text =  mainMenuActivity?.getString(R.string.no_info)
                holder.itemBinding.guideTime.text = "$startDate"
                holder.itemBinding.durationText.text = ""
            }

            item.channelObject?.let {
                holder.itemBinding.channelName.text = it.getName(settingManager)
                ImageCacheUtil
                        .with(mainMenuActivity)
                        .load(item.getLiveImage(holder.itemBinding.squareImage.squareImage.context, true))
                        .into(holder.itemBinding.squareImage.squareImage,4)
            }?:kotlin.run {
                holder.itemBinding.channelName.text = ""
                holder.itemBinding.squareImage.squareImage.setImageResource(R.drawable.channel_placeholder)
            }

            // Disables the card and all views under it, so the close icon is the row's only click
            // target.
            holder.itemBinding.squareImage.baseCardView.disableEnableControls(false)
            holder.itemBinding.closeIcon.setOnClickListener {
                // Refreshes the list and the empty state before the check, so this also happens
                // when the tap is ignored.
                notifyDataSetChanged()
                // The tap is dropped when the service has no items or has i or fewer, e.g.
                // position 3 with 3 service items returns here.
                if (ReminderService.getItems() == null || (ReminderService.getItems()
                                ?: emptyList()).size <= i
                ) {
                    return@setOnClickListener
                }
                // The callback works on this captured object, not on position i, which may point
                // at another row by the time the dialog is confirmed.
                val target = item
                DialogHelper.showDeleteReminderDialog(requireContext()) {
                    generalReminderPresenter.deleteReminder(
                            target?.channel.toString(),
                            target?.rdatetime.toString(), object : OnReminderDeletedAction {
                        override fun onReminderDeleted(reminder: String) {
                            // Runs only when the presenter reports success; a null rdatetime is
                            // passed as 0, and the adapter's copy is then removed by equality.
                            ReminderService.deleteItem(
                                    target?.channel.toString(),
                                    target?.rdatetime ?: 0L.toLong()
                            )
                            reminderObjects.remove(item)
                            notifyDataSetChanged()
                            binding?.reminderList?.requestFocus()
                            // Move the selection to a neighbouring row after removal
                            val currentSelection = binding?.reminderList?.selectedItemPosition ?: 0
                            // Row 0 moves down to 1 and any other row n moves up to n-1, e.g. 3
                            // becomes 2; with no selection (-1) the else branch gives max(-2, 0) =
                            // 0.
                            if (currentSelection == 0) {
                                binding?.reminderList?.setSelection(max(currentSelection + 1, 0))
                            } else {
                                binding?.reminderList?.setSelection(max(currentSelection - 1, 0))
                            }
                        }
                    }
                    )
                }
            }




            return view
        }

        // Recursively sets the enabled and clickable state of all child views
        private fun ViewGroup.disableEnableControls(enable: Boolean) {
            // The group itself only gets isEnabled; its own clickable state is left unchanged.
            isEnabled = enable
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.isEnabled = enable
                child.isClickable = enable
                if (child is ViewGroup) {
                    child.disableEnableControls(enable)
                }
            }
        }
        /**
         * Holds the row binding, so a recycled view needs no new inflation or view lookups.
         */
        inner class ViewHolder(var itemBinding : ReminderItemBinding)
    }
}
