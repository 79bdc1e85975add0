/*
 * Shows a list of reminders as swipeable pages in a ViewPager and closes them automatically after
 * 30 seconds without interaction. The list arrives as the "list" argument in onCreate. init wires
 * the pager, tabs and arrows and then hands the list to ViewPagerAdapter, which builds one
 * ReminderDialogInsideFragment per reminder. Every page change, arrow click or focus, and callback
 * from a page restarts a single main-thread timer. When the timer fires, cancelDialog removes the
 * reminder through mainMenuActivity and deletes every stored entry through ReminderService and the
 * presenter.
 */
package zalvovio.mobile.ui.views.reminders

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.databinding.ReminderMainViewBinding
import zalvovio.mobile.network.models.ReminderObject
import zalvovio.mobile.service.ReminderService
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.presentation.general.GeneralReminderPresenter
import zalvovio.mobile.ui.presentation.general.OnReminderDeletedAction
import java.io.Serializable
import javax.inject.Inject
import zalvovio.mobile.base.IsfmBaseFragment

/**
 * Hilt generates the Hilt_ReminderDialogFragment superclass from the given base class, and that
 * superclass injects generalReminderPresenter.
 */
@AndroidEntryPoint(IsfmBaseFragment::class)
class ReminderDialogFragment : Hilt_ReminderDialogFragment<ReminderMainViewBinding>() {

    /**
     * Stays null until init runs, so an earlier setData only stores its fields.
     */
    private var adapter: ViewPagerAdapter? = null
    /**
     * deleteRem reads this list, and it is emptied after a clear or a delete.
     */
    var reminderObjectList: List<ReminderObject>? = null
    var currentPlayerRecordValue: String = ""
    private var settings: SettingManager? = null
    /**
     * Replaced by a new Handler each time the inactivity timer restarts.
     */
    private var handler: Handler? = null
    /**
     * Copied into each page's arguments and updated by refresh.
     */
    private var isPort = true

    @Inject
    lateinit var generalReminderPresenter: GeneralReminderPresenter

    companion object {
        /**
         * 30,000 ms, so the dialog closes after 30 seconds without interaction.
         */
        private const val TIME_TO_CANCEL = 30000L
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logs.i("onConfigurationChanged")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when there are no arguments or no "list" key, and the adapter then shows
        // zero pages.
        reminderObjectList = arguments?.getSerializable("list") as List<ReminderObject>?
        retainInstance = true
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReminderMainViewBinding {
        return ReminderMainViewBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // With autoRefresh set to true, the tabs rebuild whenever the adapter's data changes.
        binding?.tabReminder?.setupWithViewPager(
            binding?.viewPager,
            true
        )
        val childFragmentManager = childFragmentManager
        // The child manager makes the pages belong to this fragment.
        adapter = ViewPagerAdapter(childFragmentManager)
        binding?.viewPager?.adapter = adapter
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(i: Int) {
                closeDialogIfInactive()
            }

            override fun onPageScrollStateChanged(i: Int) {

            }

        })
        // Pressing D-pad down from either arrow moves focus to switch_channel.
        binding?.leftArrow?.nextFocusDownId = R.id.switch_channel
        binding?.rightArrow?.nextFocusDownId = R.id.switch_channel

        binding?.leftArrow?.setOnClickListener {
            closeDialogIfInactive()
            // For example, at position 2 a click moves to page 1, and at position 0 the page does
            // not change.
            var position = binding?.viewPager?.currentItem ?: 0
            if (position > 0)
                binding?.viewPager?.currentItem = --position
        }
        binding?.rightArrow?.setOnClickListener {
            closeDialogIfInactive()
            var position = binding?.viewPager?.currentItem ?: 0
            if (position < adapter?.count ?: 0)
                binding?.viewPager?.currentItem = ++position

        }
        // Focusing an arrow counts as activity, not only clicking it.
        binding?.leftArrow?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                closeDialogIfInactive()
        }
        binding?.rightArrow?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                closeDialogIfInactive()
        }
        // Starts the timer as soon as the view is set up, so an untouched dialog still closes.
        closeDialogIfInactive()

        // This resets the player record to an empty string on every init.
        setData("", reminderObjectList)
    }

    /**
     * A null list becomes an empty one, and the adapter gets a mutable copy rather than the
     * caller's list.
     */
    fun setData(currentPlayerRecord: String, reminderObjectList: List<ReminderObject>?) {
        currentPlayerRecordValue = currentPlayerRecord
        this.reminderObjectList = reminderObjectList
        adapter?.setData((reminderObjectList ?: emptyList()).toMutableList())
    }

    /**
     * Only stores the value; pages that already exist keep the old value until the next setData
     * recreates them.
     */
    fun setCurrentPlayerRecord(currentPlayerRecord: String?) {
        currentPlayerRecordValue = currentPlayerRecord ?: ""
    }

    // Removes the reminder and deletes its entries once the dialog has been left untouched
    var cancelDialog = Runnable {
        // Any failure is printed and swallowed, so the posted callback does not crash the main
        // looper.
        try {
            mainMenuActivity?.removeReminder()
            deleteRem()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Stops a pending cancel from firing after the view is gone.
        handler?.removeCallbacks(cancelDialog)
        super.onDestroyView()
    }

    /**
     * Restarts the countdown. For example, activity at 10 s moves the deadline from 30 s to 40 s.
     */
    private fun closeDialogIfInactive() {
        handler?.removeCallbacks(cancelDialog)
        handler = null
        handler = Handler(Looper.getMainLooper()).also {
            it.postDelayed(cancelDialog, TIME_TO_CANCEL)
        }
    }

    /**
     * Only the visible page reaches RESUMED, and neighbouring pages stay STARTED.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        private var list: MutableList<ReminderObject> = mutableListOf()
        private var generation = 0L

        /**
         * FragmentPagerAdapter tags fragments by item id. For example, generation 2 at position 1
         * gives 2·2³²+1 = 8589934593, so a new generation never reuses old pages.
         */
        override fun getItemId(position: Int): Long = (generation shl 32) + position

        /**
         * This makes every page be destroyed and rebuilt on notifyDataSetChanged.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun getItem(position: Int): Fragment {
            val data = list[position]
            val reminderFragment = ReminderDialogInsideFragment()
            val params = Bundle().apply {
                // Pages are recreated whenever setData is called, so these values are read again
                // for each new data set.
                putString("currentPlayerRecord", currentPlayerRecordValue)
                // ReminderObject must implement Serializable, or this cast throws.
                putSerializable("item", data as Serializable)
                putBoolean("isPort", isPort)
            }
            reminderFragment.arguments = params
            // Emptying the list first means a later deleteRem deletes nothing.
            reminderFragment.setClearListner {
                reminderObjectList = mutableListOf()
                mainMenuActivity?.removeReminder()
            }
            // Lets a page report activity so the timer restarts.
            reminderFragment.setCloseInf {
                closeDialogIfInactive()
            }
            return reminderFragment
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Stores the list by reference and bumps the generation so that all item ids change.
         */
        fun setData(reminderObjectList: MutableList<ReminderObject>) {
            list = reminderObjectList
            generation++
            notifyDataSetChanged()
        }
    }

    fun refresh(isPort: Boolean) {
        try {
            this.isPort = isPort
            // This is null when the fragment is not attached, and then nothing happens.
            val fragmentManager = fragmentManager
            var fragmentTransaction: FragmentTransaction?
            fragmentTransaction = fragmentManager?.beginTransaction()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // With reordering allowed, the detach and attach in one transaction could cancel
                // out, so the view would not be recreated.
                fragmentTransaction?.setReorderingAllowed(false)
            }
            // Recreates this fragment's view so that pages built afterwards read the new isPort.
            fragmentTransaction?.detach(this)?.attach(this)?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun deleteRem() {
        reminderObjectList?.forEach {
            // A null rdatetime is passed to the service as 0.
            ReminderService.deleteItem(it.channel.toString(), it.rdatetime ?: 0)
            generalReminderPresenter.deleteReminder(it.channel.toString(),
                it.rdatetime.toString(),
                object : OnReminderDeletedAction {
                    // The presenter's result is ignored.
                    override fun onReminderDeleted(t: String) {}
                })
        }
        reminderObjectList = mutableListOf()
    }
}
