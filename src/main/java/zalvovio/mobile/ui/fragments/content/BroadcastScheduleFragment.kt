/*
 * Shows a horizontal strip of channels above a vertical list with the broadcast schedule of the
 * selected channel. init builds the toolbar, the date tab and an empty schedule list, then asks
 * the presenter for channels. updateList turns that response into sorted channel groups, flattens
 * their subchannels into allChannels, builds the strip and then calls LoadGuide. The schedule
 * arrives in the map overload of updateSchedule, which fills each subchannel's broadcast list and
 * shows the first channel's. That overload walks allChannelsObjectArrayList, so it only finds
 * channels after updateList has filled it.
 */
package zalvovio.mobile.ui.fragments.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import israel.tv.network.extensions.getPx
import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.ScheduleFragmentBinding
import zalvovio.mobile.extensions.addSeconds
import zalvovio.mobile.extensions.getDatesWithShortDaysName
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.models.content.AllChannelsObject
import zalvovio.mobile.models.content.SetgetLoadScheduleRecord
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.network.models.BroadcastScheduleObject
import zalvovio.mobile.network.models.request.get.SchRequest
import zalvovio.mobile.network.models.response.GetChannelsResponse
import zalvovio.mobile.service.ReminderService
import zalvovio.mobile.tools.HorizontalItemDecoration
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.SortingManager
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.broadcast.BroadcastChannelsAdapter
import zalvovio.mobile.ui.adaptes.content.broadcast.ScheduleAdapter
import zalvovio.mobile.ui.fragments.ReminderFragment
import zalvovio.mobile.ui.presentation.content.BroadcastSchedulePresenter
import zalvovio.mobile.ui.presentation.content.BroadcastScheduleView
import zalvovio.mobile.ui.presentation.general.GeneralReminderPresenter
import java.util.Collections
import java.util.Date
import javax.inject.Inject
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class BroadcastScheduleFragment: Hilt_BroadcastScheduleFragment<ScheduleFragmentBinding>(), BroadcastScheduleView {

    companion object{
        /**
         * The class name, used as this fragment's tag and as the prefix of its lifecycle log
         * lines.
         */
        var TAG_NAME = BroadcastScheduleFragment::class.java.name
    }

    /**
     * Rebuilt on every initChannelList call; its selected item is the highlighted channel.
     */
    private var broadcastChannelsAdapter: BroadcastChannelsAdapter?=null
    /**
     * Kept so the previous decoration can be removed before a new one is added; otherwise spacing
     * would stack on each rebuild.
     */
    private lateinit var decore: HorizontalItemDecoration
    /**
     * Held so that a rebuilt strip can detach the old listener instead of running two at once.
     */
    private var channelScrollListener: OnScrollListener? = null
    @Inject
    lateinit var generalReminderPresenter:GeneralReminderPresenter

    @Inject
    lateinit var presenter: BroadcastSchedulePresenter

    private var scheduleAdapter: ScheduleAdapter?=null
    /**
     * Channel groups from the last channels response, sorted by
     * SortingManager.ChannelCategoryDateComparator.
     */
    private var allChannelsObjectArrayList: MutableList<AllChannelsObject> = mutableListOf()
    /**
     * Subchannels of all groups, flattened in the sorted group order. They are the same objects
     * whose broadcast lists updateSchedule fills later.
     */
    private var allChannels:MutableList<SetgetSubchannels> = mutableListOf()


    override fun init() {
        initToolbar()
        initTab()
        initScheduleList()
        getAllChannels()
        onOpenFloatingWindow()
    }

    private fun initScheduleList(){
        val manager = LinearLayoutManager(mainMenuActivity, LinearLayoutManager.VERTICAL, false)
        // In Hebrew the list is laid out right to left.
        val heb: Boolean = settingManager.isHeb()
        if (heb) {
            binding?.scheduleList?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        binding?.scheduleList?.setLayoutManager(manager)
        scheduleAdapter = ScheduleAdapter(requireContext(), arrayListOf(),generalReminderPresenter)
        this.binding?.scheduleList?.setAdapter(scheduleAdapter)
    }

    private fun initChannelList(allChannels:MutableList<SetgetSubchannels>) {
        val manager = LinearLayoutManager(mainMenuActivity, LinearLayoutManager.HORIZONTAL, false)
        val heb: Boolean = settingManager.isHeb()
        if (heb) {
            binding?.broadcastChannelList?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        binding?.broadcastChannelList?.setLayoutManager(manager)


        // Clears the decoration left by an earlier call before adding the new one.
        if (::decore.isInitialized) binding?.broadcastChannelList?.removeItemDecoration(decore)
        decore = HorizontalItemDecoration(requireContext(),16, false)
        binding?.broadcastChannelList?.addItemDecoration(decore)



        val helper: LinearSnapHelper = object : LinearSnapHelper() {
            override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
                // Returning null cancels snapping, so the strip rests where it is at either end
                // rather than pulling the edge item to the centre.
                return if (layoutManager is LinearLayoutManager && !needToDoSnap(layoutManager)) null
                else super.findSnapView(layoutManager)?.apply{
                    layoutManager.getPosition(this)
                }
            }

            // No snapping while the first or last item is fully visible
            fun needToDoSnap(linearLayoutManager: LinearLayoutManager): Boolean {
                // True only when neither the first item nor the last adapter item is fully
                // visible.
                return linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0
                        && linearLayoutManager.findLastCompletelyVisibleItemPosition() != linearLayoutManager.getItemCount() - 1
            }
        }



        broadcastChannelsAdapter = BroadcastChannelsAdapter(requireContext(),allChannels.toMutableList())
        // A click marks the item as selected, swaps the schedule to that channel's broadcasts, and
        // then scrolls the clicked view to its snap position.
        broadcastChannelsAdapter?.onItemClick = { item, position ->
            broadcastChannelsAdapter?.selected = item
            updateSchedule(item.getBroadcast() ?: emptyList())
            binding?.broadcastChannelList?.post {
                // Posted so the measurement runs after the current layout pass, when the clicked
                // view has its final position.
                manager.findViewByPosition(position)?.let {
                    val snapDistance = helper.calculateDistanceToFinalSnap(manager, it)
                    if (snapDistance != null) {
                        if (snapDistance[0] != 0
                            || snapDistance[1] != 0) {
                            binding?.broadcastChannelList?.smoothScrollBy(
                                snapDistance[0],
                                snapDistance[1]
                            )
                        }
                    }
                }
            }

        }
        // attachToRecyclerView throws if the RecyclerView already has a fling listener, so any
        // left from an earlier attach is cleared first.
        binding?.broadcastChannelList?.onFlingListener = null
        helper.attachToRecyclerView(binding?.broadcastChannelList)
        binding?.broadcastChannelList?.setLayoutManager(manager)
        binding?.broadcastChannelList?.setAdapter(broadcastChannelsAdapter)

        // Non-null only with at least two items; a single channel gets no wrap-around listener and
        // no initial centring.
        val minCount = broadcastChannelsAdapter?.itemCount?.takeIf { it > 1 }
        channelScrollListener?.let { binding?.broadcastChannelList?.removeOnScrollListener(it) }
        channelScrollListener = null
        minCount?.let {
            // Passed to OnScrollListener, which does not read it in onScrolled.
            val lastPosition = broadcastChannelsAdapter?.itemCount?: 0
            // Jump back into the list when either end is reached, so the channel strip appears endless
            val stateChanged: (position: Int, lastVisiblePosition: Int) -> Unit = { position, lastVisiblePosition ->
                if (position == 0)
                    binding?.broadcastChannelList?.scrollToPosition((broadcastChannelsAdapter?.list?.size?:0) + 5)
                if (lastVisiblePosition == (broadcastChannelsAdapter?.itemCount?:0) - 1)
                    binding?.broadcastChannelList?.scrollToPosition((broadcastChannelsAdapter?.list?.size?:0) - 5)
            }
            val scrollListener = OnScrollListener(lastPosition,manager,stateChanged)
            binding?.broadcastChannelList?.addOnScrollListener(scrollListener)
            channelScrollListener = scrollListener
            // Starts in the middle of the strip; with 20 items it scrolls to position 10.
            binding?.broadcastChannelList?.scrollToPosition(it/2)
            // The first flattened subchannel is marked selected, matching the schedule that the
            // map overload of updateSchedule shows first.
            broadcastChannelsAdapter?.selected = this.allChannels[0]
            binding?.broadcastChannelList?.post {
                // Posted so the view at the middle position exists before its snap distance is
                // measured.
                manager.findViewByPosition(it/2)?.let {
                    val snapDistance = helper.calculateDistanceToFinalSnap(manager, it)
                    if (snapDistance != null) {
                        if (snapDistance[0] != 0
                            || snapDistance[1] != 0) {
                            binding?.broadcastChannelList?.smoothScrollBy(
                                snapDistance[0],
                                snapDistance[1]
                            )
                        }
                    }
                }
            }
        }





    }

    /**
     * Replaces the schedule adapter's rows; called from a channel click and after schedule data
     * arrives.
     */
    private fun updateSchedule(list: List<SetgetLoadScheduleRecord>) {
        scheduleAdapter?.setData(list)
    }

    private fun initTab(){
        val tab = binding?.dateTabLayout?.newTab()
        tab?.let { binding?.dateTabLayout?.addTab(it) }
        // The loop bound is the number of child views the layout holds, not the number of tabs.
        // getTabAt gives null for an index past the last tab, so those indices are skipped.
        val count: Int? = binding?.dateTabLayout?.childCount
        count?.let {
            for (i in 0 until count) {
                val tabAt = binding?.dateTabLayout?.getTabAt(i)
                tabAt?.let{
                    tabAt.setCustomView(R.layout.tab_view)
                    val tabText = tabAt.customView?.findViewById<View>(R.id.tab_text) as TextView
                    // Every tab gets the same text, built from the current time in milliseconds as
                    // a string.
                    tabText.text = mainMenuActivity?.let { getDatesWithShortDaysName(it, Date().time.toString()) }
                }
            }
        }

        // The first tab is shown selected before any listener exists, so its font is set by hand
        // here.
        binding?.dateTabLayout?.getTabAt(0)?.customView?.isSelected = true
        binding?.dateTabLayout?.getTabAt(0)?.let { updateTabFont(it) }
        binding?.dateTabLayout?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.isSelected = true
                updateTabFont(tab)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.isSelected = false
                updateTabFont(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Depends on isSelected being set before the call: bold font when selected, regular when not.
     */
    private fun updateTabFont(tab: TabLayout.Tab){
        if (tab.customView?.isSelected == true) {
            val tabText = tab.customView?.findViewById<View>(R.id.tab_text) as TextView
            tabText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.open_sans_bold))
        }else{
            val tabText = tab.customView?.findViewById<View>(R.id.tab_text) as TextView
            tabText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.open_sans))
        }
    }


    /**
     * After a 500 ms delay, the bottom padding grows by BOTTOM_PLAYER_PADDING while the mini
     * player is open, so the last rows can scroll clear of it.
     */
    fun onOpenFloatingWindow() {
        RepeatManager.createDelay(500) {
            if (IsraelMainActivity.isMiniPlayer()) {
                binding?.scheduleList?.setPadding(0, 10.getPx(),0, 56.getPx() + BOTTOM_PLAYER_PADDING )
            } else {
                binding?.scheduleList?.setPadding(0, 10.getPx(),0, 66.getPx())
            }
        }
    }

    fun getAllChannels() {
        // The response comes back through updateList.
        presenter.getChannels("0")
    }

    /**
     * Asks for every channel's schedule with descriptions in the current settings language; the
     * result comes back through the map overload of updateSchedule.
     */
    fun LoadGuide() {
        val schRequest = SchRequest()
        schRequest.cid = "all"
        schRequest.withdescription = "1"
        var locale = settingManager.getLangName()
        schRequest.locale = locale
        presenter.getBroadcastSchedule(schRequest)
    }

    override fun updateList(response: GetChannelsResponse?) {
        // Both lists are replaced rather than appended to, so a repeated response does not
        // duplicate channels.
        allChannelsObjectArrayList = arrayListOf()
        try {
            response?.results?.forEach {
                allChannelsObjectArrayList.add(AllChannelsObject(it))
            }
            Collections.sort(allChannelsObjectArrayList, SortingManager.ChannelCategoryDateComparator())
            allChannels = arrayListOf()
            allChannelsObjectArrayList.forEach { allChannelsObject ->
                allChannels.addAll(allChannelsObject.subchannelsList)
            }
            initChannelList(allChannels)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        LoadGuide()
    }

    override fun updateSchedule(scheduleResponse: Map<String,List<BroadcastScheduleObject>>) {
        allChannelsObjectArrayList.forEach { allChannelsObject ->
            allChannelsObject.subchannelsList.forEach { subChannel ->
                val tempBroadcastSchedule = scheduleResponse[subChannel.getSubChannelId()]
                tempBroadcastSchedule?.let { list ->
                    val schedulesList = mutableListOf<SetgetLoadScheduleRecord>()
                    list.forEach { broadcastScheduleObject ->
                        val time = Date().time.toLong() / 1000
                        val setgetLoadScheduleRecord = SetgetLoadScheduleRecord(broadcastScheduleObject)
                        val startActionTime = setgetLoadScheduleRecord.getRdatetime()?.toLong()
                        val duration: Int? = setgetLoadScheduleRecord.getLengthtime()?.toInt()
                        val endActionTime = addSeconds(startActionTime, duration)
                        // The whole condition reduces to endActionTime < time. With an end of 950
                        // and a time of 1000 the record is skipped; with an end of 1200 it is
                        // kept.
                        val isActionLive = endActionTime < time && (endActionTime < time || time <= setgetLoadScheduleRecord.getRdatetime()?.toLong() ?: 0L)
                        if (isActionLive) {
                        }else {
                            schedulesList.add(setgetLoadScheduleRecord)
                        }
                    }
                    subChannel.setBroadcast(schedulesList)
                }

                // Orders broadcasts by numeric chid. Collections.sort is stable, so records that
                // compare equal keep the order they arrived in.
                Collections.sort(subChannel.getBroadcast(), SubChannelComparator())
            }
        }
        // Shows the first flattened subchannel's schedule, matching the item that initChannelList
        // marks as selected.
        allChannels.getOrNull(0)?.let { updateSchedule(it.getBroadcast() ?: emptyList()) }
    }

    /**
     * Reports the first and last visible positions on every scroll. That includes scrolls started
     * by scrollToPosition, which is how the wrap-around jumps in initChannelList fire.
     */
    class OnScrollListener(val itemCount:Int, val layoutManager: LinearLayoutManager, val stateChanged:(position:Int, lastVisiblePosition:Int)->Unit):
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val position = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            stateChanged(position, lastVisiblePosition)
        }
    }

    /**
     * Compares chid as integers: "7" sorts before "12", unlike a text compare. A null, empty or
     * throwing chid on either side gives 0, and text that does not parse counts as 0.
     */
    inner class SubChannelComparator : Comparator<SetgetLoadScheduleRecord> {

        override fun compare(lhs: SetgetLoadScheduleRecord, rhs: SetgetLoadScheduleRecord): Int {
            val lhsChid = try { lhs.getChid() } catch (e: Exception) { "" }
            val rhsChid = try { rhs.getChid() } catch (e: Exception) { "" }
            var result = 0
            if (!lhsChid.isNullOrEmpty() && !rhsChid.isNullOrEmpty()) {
                val lhsChidInt = lhsChid.toIntOrNull() ?: 0
                val rhsChidInt = rhsChid.toIntOrNull() ?: 0

                if (lhsChidInt < rhsChidInt) {
                    result = -1
                } else if (lhsChidInt > rhsChidInt) {
                    result = 1
                }
            }
            return result
        }
    }

    override fun getPresenter(): BaseContract.Presenter<BaseContract.View>? {
        // Hands the injected presenter to the base fragment through toBase.
        return presenter.toBase()
    }


    private fun initToolbar() {
        mainMenuActivity?.updateBottomMenu(-1)
        // The arrow goes back, the bell opens the reminders screen, and search opens
        // NewSearchFragment.
        binding?.israelToolbar?.arrowOrMenuListener(true) { mainMenuActivity?.onBackPressed() }
        binding?.israelToolbar?.setBellClickListener {
            val fragment = ReminderFragment()
            mainMenuActivity?.addFragment(fragment, ReminderFragment.TAG_NAME)
        }
        binding?.israelToolbar?.openSearchListener { mainMenuActivity?.addFragment(NewSearchFragment.newInstance(), NewSearchFragment.TAG_NAME) }
        updateBell()
    }

    /**
     * Sets the filled bell while ReminderService holds at least one item. Nothing here switches it
     * back when the list is empty.
     */
    fun updateBell() {
        if ((ReminderService.getItems()
                ?: emptyList()).toMutableList().size > 0
        )
            binding?.israelToolbar?.bellBtn()?.setImageResource(R.drawable.ic_bell_filled)
    }


    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScheduleFragmentBinding {
        return ScheduleFragmentBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both lifecycle logs use the back-flow tag, so this screen's teardown can be followed
        // alongside the main activity's navigation.
        Logs.i("onDestroyView:${TAG_NAME}", tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logs.i("onDestroy:${TAG_NAME}", tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

}
