/*
 * Shows a list of recorded channels fetched through the injected presenter, with a horizontal
 * category strip that filters the main list. Each resume or pull-to-refresh calls getChannelList,
 * and the presenter answers through updateList. updateList rebuilds and sorts
 * channelsObjectArrayList, then calls setListStyle, which rebuilds both adapters through
 * initGridList and, in list mode, fills the category strip through bothLogic and initCategories.
 * The toolbar toggle, tablet orientation and player events from EventBus feed back into the same
 * adapter rebuild or refresh.
 */
package zalvovio.mobile.ui.fragments.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import israel.tv.network.extensions.getPx
import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.AllChannelFragmentBinding
import zalvovio.mobile.extensions.getBlurAlgorithm
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.extensions.getTextHtml
import zalvovio.mobile.extensions.isTablet
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.models.content.AllChannelsObject
import zalvovio.mobile.models.events.PlayerEvent
import zalvovio.mobile.network.models.response.GetChannelsResponse
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.SortingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.live.LiveCategoryAdapter
import zalvovio.mobile.ui.adaptes.content.live.RecordMainRecyclerViewAdapter
import zalvovio.mobile.ui.presentation.content.ChannelView
import zalvovio.mobile.ui.presentation.content.GeneralPresenter
import java.util.Collections
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class RecordsFragment : Hilt_RecordsFragment<AllChannelFragmentBinding>(), ChannelView {
    @Inject
    lateinit var presenter: GeneralPresenter
    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> {
        return presenter.toBase()
    }


    /**
     * Replaced by a new instance on each updateList. The adapters receive copies or sublists of
     * it, so later changes show only after setListStyle or setData runs again.
     */
    var channelsObjectArrayList: MutableList<AllChannelsObject> = ArrayList()
    private var adapter: RecordMainRecyclerViewAdapter? = null
    private var categoryAdapter: LiveCategoryAdapter? = null
    /**
     * False means list mode with the category strip shown, and true means grid mode with the strip
     * hidden. It is flipped by the toolbar toggle.
     */
    private var isGridList: Boolean = false

    /**
     * Read once in onCreate. When false, the toolbar gets a logout action and the search is
     * hidden. The value is also passed to the record adapter.
     */
    private var fullVersion = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fullVersion = settingManager.isFullVersion()
    }

    /**
     * Sets the bottom blur view to blur the fragment root, using the window background as the
     * clear drawable for each frame.
     */
    private fun setupBlurView() {
        val windowBackground = requireActivity().window.decorView.background

        val algorithm = requireContext().getBlurAlgorithm()

        // Blur the fragment's root content behind the bottom bar.
        binding?.root?.let {
            binding?.bottomBlurView?.setupWith(it, algorithm)
                ?.setFrameClearDrawable(windowBackground)
                ?.setBlurRadius(18f)
        }
    }

    private fun initTabsView() {
        binding?.swipeRefreshLayout?.setDistanceToTriggerSync(300) // sync after 300 px pulled

        // A pull re-requests the channel list; updateList clears the spinner when the response
        // arrives.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            getChannelList()
        }
    }

    private fun initToolbar() {
        binding?.israelToolbar?.hideSchedule()

        binding?.israelToolbar?.setTitle(getString(R.string.records))
        binding?.livetvContainer?.marginDp(8f, right = 8F)
        // Shared by every onScrolled call. It makes each fade start only once per change of scroll
        // direction, not on every scroll frame.
        var isCategoryShowed = true
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means the content moves up. The strip fades out in 100 ms and
                // becomes GONE only when the fade ends, so it stops taking layout space.
                if (dy > 0) {
                    if (isCategoryShowed) {
                        isCategoryShowed = false
                        binding?.categoryList?.animate()?.alpha(0f)?.setDuration(100)
                            ?.setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    binding?.categoryList?.visibility = View.GONE
                                }
                            })
                    }
                }

                if (dy < 0) {
                    if (!isCategoryShowed) {
                        isCategoryShowed = true
                        // Made visible before fading in. The setListener(null) call drops the
                        // earlier end listener, so a finished fade-in does not set the strip back
                        // to GONE.
                        binding?.categoryList?.visibility = View.VISIBLE
                        binding?.categoryList?.animate()?.alpha(1f)?.setDuration(100)
                            ?.setListener(null)
                    }
                }
            }
        })
        binding?.israelToolbar?.arrowOrMenuListener(false) {
            mainMenuActivity?.openMenu()
        }
        binding?.israelToolbar?.setChange2or4(true)
        // Sorts the shared list before the layout is rebuilt, because initGridList copies the list
        // into the new adapter. The callback value is inverted to get the grid flag.
        binding?.israelToolbar?.setChange2or4() {
            Collections.sort(
                this@RecordsFragment.channelsObjectArrayList,
                SortingManager.ChannelCategoryDateComparator()
            )
            isGridList = !it
            setListStyle(isGridList)
        }
        binding?.israelToolbar?.openSearchListener {
            mainMenuActivity?.addFragment(
                NewSearchFragment.newInstance(),
                NewSearchFragment.TAG_NAME
            )
        }


        binding?.israelToolbar?.setScheduleClickListener {
            mainMenuActivity?.addFragment(
                BroadcastScheduleFragment(),
                BroadcastScheduleFragment.TAG_NAME
            )
        }
        if (!fullVersion) {
            binding?.israelToolbar?.arrowOrMenuListener(false) {
                mainMenuActivity?.logout()
            }
            binding?.israelToolbar?.showLogoutMenu()
            binding?.israelToolbar?.hideSearch()
        }

    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): AllChannelFragmentBinding {
        return AllChannelFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // Keeps the screen on while this fragment's window is shown.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        initTabsView()
        initToolbar()
        setupBlurView()
        // Posted so the blur bar has been measured. If the bar is 150 px and the conversions give
        // 72 and 300 px, the list's top padding is 222, and the refresh spinner moves from 222 to
        // 450.
        binding?.bottomBlurView?.post {
            binding?.recyclerView?.setPadding(
                0,
                binding?.bottomBlurView?.height.toSafe() + 24.getPx(),
                0,
                56.getPx()
            )
            binding?.swipeRefreshLayout?.setProgressViewOffset(
                false, binding?.bottomBlurView?.height.toSafe() + 24.getPx(),
                binding?.bottomBlurView?.height.toSafe() + 100.getPx()
            )
        }
    }

    /**
     * Rebuilds the record adapter and the empty category adapter on every call. The layout manager
     * always has a single column, so the adapter's style flag and the container margin (0 for
     * grid, 8 for list) set the look.
     */
    fun initGridList(mStyle: Boolean) {
        if (mStyle)
            binding?.livetvContainer?.marginDp(0f, right = 0F)
        else {
            binding?.livetvContainer?.marginDp(8f, right = 8F)
        }

        val mStaggeredGridLayoutManager = StaggeredGridLayoutManager(
            1,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding?.recyclerView?.layoutManager = mStaggeredGridLayoutManager
        /** Init categories */
        categoryAdapter = LiveCategoryAdapter(ArrayList())
        /** Init recycler */
        adapter = RecordMainRecyclerViewAdapter(
            mStyle,
            channelsObjectArrayList.toMutableList(),
            requireContext(), fullVersion
        )
        binding?.recyclerView?.adapter = adapter

        bothLogic()

    }

    /**
     * Hides the category strip in grid mode. Otherwise it shows the strip and fills it from the
     * current list.
     */
    private fun bothLogic() {
        onOpenFloatingWindow()
        /** Set categories attr */
        val categories = binding?.categoryList
        if (isGridList) categories?.setVisible(false)
        else {
            categories?.setVisible(true)
            initCategories()
        }
    }


    /**
     * Grid mode only rebuilds the adapters. List mode also resets the margin and shows the
     * categories again.
     */
    fun setListStyle(mStyle: Boolean) {
        if (mStyle) {
            initGridList(mStyle)
        } else {
            binding?.livetvContainer?.marginDp(8f, right = 8F)
            initGridList(mStyle)
            bothLogic()
        }
    }

    /*
    Init categories and set click listener
     */
    private fun initCategories() {
        /** Init categories */

        val categories: MutableList<AllChannelsObject> = mutableListOf()
        // A blank placeholder at index 0 acts as the "all" entry, so a strip position p maps to
        // channelsObjectArrayList[p - 1].
        categories.add(0, AllChannelsObject())
        categories.addAll(channelsObjectArrayList)


        categoryAdapter?.let { it1 -> it1.setData(categories) }
        binding?.categoryList?.adapter = categoryAdapter
        categoryAdapter?.setActive(0)

        // Snaps only when neither end of the strip is fully visible, so the strip can rest at its
        // first or last item. With 10 items and item 0 fully visible, findSnapView returns null.
        val snapHelper: LinearSnapHelper = object : LinearSnapHelper() {
            override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
                if (layoutManager is LinearLayoutManager
                    && !needToDoSnap(
                        layoutManager
                    )
                ) {
                    return null
                }

                val snapView = super.findSnapView(layoutManager)
                if (snapView != null) {
                    val pos = layoutManager.getPosition(snapView)
                }
                return snapView
            }

            fun needToDoSnap(linearLayoutManager: LinearLayoutManager): Boolean {
                val firstVisibleItem: Int =
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                if (firstVisibleItem != 0
                    && linearLayoutManager.findLastCompletelyVisibleItemPosition() != linearLayoutManager.getItemCount() - 1
                ) {
                    return true
                }
                return false
            }
        }
        val manager =
            LinearLayoutManager(
                mainMenuActivity,
                RecyclerView.HORIZONTAL,
                false
            )

        if (settingManager.isHeb())
            binding?.categoryList?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        binding?.categoryList?.layoutManager = manager
        // Cleared first because attachToRecyclerView throws if a fling listener is already set,
        // and initCategories can run many times on the same view.
        binding?.categoryList?.onFlingListener = null
        snapHelper.attachToRecyclerView(binding?.categoryList)

        // Position 0 restores the whole list, and any other position shows one record. getOrNull
        // with listOfNotNull turns a position outside the range into an empty list, so it cannot
        // throw.
        categoryAdapter?.onItemClick = { position, item ->

            if (isGridList)
                if (position == 0)
                    adapter?.setData(channelsObjectArrayList)
                else adapter?.setData(listOfNotNull(channelsObjectArrayList.getOrNull(position - 1)))
            else
                if (position == 0)
                    adapter?.setData(channelsObjectArrayList)
                else adapter?.setData(listOfNotNull(channelsObjectArrayList.getOrNull(position - 1)))

            categoryAdapter?.setActive(position)
            binding?.categoryList?.post {
                scrollToSnapPosition(manager, position, snapHelper)
            }
        }
    }

    /**
     * Smoothly scrolls the category list so that the item at [position] is snapped.
     */
    private fun scrollToSnapPosition(
        layoutManager: LinearLayoutManager,
        position: Int,
        snapHelper: LinearSnapHelper,
    ) {
        // Does nothing if the item is not laid out, such as when it is off screen.
        val selectedView = layoutManager.findViewByPosition(position) ?: return
        val snapDistance =
            snapHelper.calculateDistanceToFinalSnap(layoutManager, selectedView)
        // Scrolls only by a non-zero distance, so an item that is already snapped does not start
        // an empty scroll.
        if (snapDistance != null && (snapDistance[0] != 0 || snapDistance[1] != 0)) {
            binding?.categoryList?.run {
                smoothScrollBy(snapDistance[0], snapDistance[1])
            }
        }
    }

    /**
     * Delivered on the main thread. After 500 ms the whole record list is rebound, so item state
     * that depends on playback is redrawn.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerEvent(event: PlayerEvent) {
        Log.i("DevolOTest", "onPlayerEvent: " + event.message.name)
        RepeatManager.createDelay(500) {
            adapter?.notifyDataSetChanged()
            onOpenFloatingWindow()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so player events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this)

    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        // The orientation is applied only when the extension returns one, and the list is reloaded
        // on every resume.
        val mOrientation = requireContext().getOrientation()
        if (mOrientation != null)
            mainMenuActivity?.requestedOrientation = mOrientation
        mainMenuActivity?.setTitle(getString(R.string.records))
        getChannelList()
        super.onResume()

        // The update icon follows the activity flag each time the fragment resumes.
        if (mainMenuActivity?.showUpdate == true) {
            binding?.israelToolbar?.showUpdateIcon {
            }
        } else {
            binding?.israelToolbar?.hideUpdateIcon()
        }

        showSystemMsg(
            mainMenuActivity?.systemMsgTitle,
            mainMenuActivity?.systemMsgText?.getTextHtml()
        )
    }

    fun onOpenFloatingWindow() {
    }


    private fun getChannelList() {
        // The list comes back asynchronously through updateList, not as a return value.
        presenter.getChannels("0")
    }

    /**
     * Each result item is wrapped and the whole list is sorted before the layout is chosen.
     * Tablets in landscape force grid style and turn off the toolbar toggle, while other devices
     * keep the current style.
     */
    override fun updateList(model: GetChannelsResponse?) {
        channelsObjectArrayList = ArrayList()
        try {
            model?.let {
                it.results?.forEach { resultsItem ->
                    val allChannelsObject = AllChannelsObject(resultsItem)
                    channelsObjectArrayList.add(allChannelsObject)
                }



                Collections.sort(channelsObjectArrayList, SortingManager.ChannelCategoryDateComparator())
                if (requireContext().isTablet()) {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        binding?.israelToolbar?.setChange2or4(false)
                        setListStyle(true)
                    } else {
                        setListStyle(isGridList)
                    }
                } else setListStyle(isGridList)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding?.swipeRefreshLayout?.isRefreshing = false
    }


    /**
     * Does nothing when both texts are null or empty. Otherwise it shows the container with the
     * main text and sets it selected.
     */
    fun showSystemMsg(titleMsg: String?, mainText: String?) {
        if (titleMsg.isNullOrEmpty() && mainText.isNullOrEmpty()) {
            return
        }
        binding?.systemContainer?.setVisible(true)
        binding?.systemMain?.text = mainText
        binding?.systemMain?.isSelected = true
    }

    fun hideSystemMsg() {
        binding?.systemContainer?.setVisible(false)
    }

    /**
     * Drops the click lambda and both adapters once the view is gone, so they no longer refer to
     * this fragment or its views.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        categoryAdapter?.onItemClick = null
        categoryAdapter = null

        adapter = null
        binding?.categoryList?.adapter = null
        binding?.recyclerView?.adapter = null

        Logs.i("onDestroyView:$TAG_NAME",
            tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logs.i("onDestroy:$TAG_NAME",
            tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

    companion object {
        /**
         * Used as the back-stack tag and in lifecycle log lines.
         */
        var TAG_NAME = RecordsFragment::class.java.name

        /**
         * A second tag made from the class name with an "r" suffix.
         */
        var TAG_RADIO_NAME = RecordsFragment::class.java.name + "r"
    }
}
