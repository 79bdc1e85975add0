/*
 * Shows live channels or, when the radio flag is set, radio channels, which it requests from the
 * injected GeneralPresenter and receives back through updateList. updateList rebuilds
 * channelsObjectArrayList and passes it to setListStyle, which leads to initGridList; that creates
 * a fresh channel adapter and calls bothLogic, which in non-radio list mode fills a horizontal
 * category strip whose clicks filter the channel adapter. The toolbar toggle and tablet landscape
 * switch between list and grid style, and both pull-to-refresh and every onResume fetch the data
 * again. setRadioFlag must run before onCreate, and the EventBus registration lasts only from
 * onStart to onStop.
 */
package zalvovio.mobile.ui.fragments.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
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
import zalvovio.mobile.ui.adaptes.content.live.AllChannelMainRecyclerViewAdapter
import zalvovio.mobile.ui.adaptes.content.live.LiveCategoryAdapter
import zalvovio.mobile.ui.presentation.content.ChannelView
import zalvovio.mobile.ui.presentation.content.GeneralPresenter
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class AllChannelsFragment : Hilt_AllChannelsFragment<AllChannelFragmentBinding>(), ChannelView {
    companion object {
        /**
         * Fragment tag built from the class name; addFragment calls elsewhere pass such TAG_NAME
         * values alongside the fragment.
         */
        var TAG_NAME = AllChannelsFragment::class.java.name
        /**
         * Same class name with an "r" appended, so a radio instance can use a tag distinct from
         * TAG_NAME.
         */
        var TAG_RADIO_NAME: String = AllChannelsFragment::class.java.name + "r"
    }

    /**
     * Recreated on every initGridList call, so any reference held outside that method goes stale
     * after a style change.
     */
    private var adapter: AllChannelMainRecyclerViewAdapter? = null
    private var categoryAdapter: LiveCategoryAdapter? = null
    /**
     * Read once in onCreate from settingManager; initToolbar and each new channel adapter depend
     * on it.
     */
    private var fullVersion = false
    /**
     * True when the grid style is active; the toolbar toggle sets it, and it decides whether
     * bothLogic shows and fills the category strip.
     */
    private var isGridList = false
    /**
     * Only setRadioFlag sets this, so it must be set before onCreate, which picks the bottom menu
     * entry from it.
     */
    private var isRadio: Boolean = false

    @Inject
    lateinit var presenter: GeneralPresenter
    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> {
        return presenter.toBase()
    }

    /**
     * updateList replaces this list with a new one on each response, so code keeping the old
     * reference sees stale data; category position p shows the element at index p-1.
     */
    var channelsObjectArrayList: MutableList<AllChannelsObject> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured before any view exists so initToolbar and initGridList can read it later.
        fullVersion = settingManager.isFullVersion
        if (isRadio) {
            mainMenuActivity?.updateBottomMenu(5)
        } else {
            mainMenuActivity?.updateBottomMenu(2)
        }
    }

    private fun setupBlurView() {
        val rootView: View = requireActivity().window.decorView
        val background = rootView.background
        val context: Context = requireContext()
        // The blur algorithm is chosen by the getBlurAlgorithm extension on the context.
        val targetSdkVersion = context.getBlurAlgorithm()

        // The blur view samples the fragment root; the window background is used as the
        // frame-clear drawable so cleared areas are painted with the window's own background.
        binding?.root?.let {
            binding?.bottomBlurView?.setupWith(it, targetSdkVersion)
                ?.setFrameClearDrawable(background)
                ?.setBlurRadius(18f)
        }
    }

    private fun initTabsView() {
        // A pull must travel 300 before a refresh starts, and each refresh requests the channel
        // list again.
        binding?.swipeRefreshLayout?.setDistanceToTriggerSync(300)
        binding?.swipeRefreshLayout?.setOnRefreshListener { getChannelList() }
    }

    private fun initToolbar() {
        if (isRadio) {
            //Скрываем кнопки которые нам не нужны)
            binding?.israelToolbar?.hideChange2or4()
            binding?.israelToolbar?.hideSchedule()
            binding?.israelToolbar?.setTitle(getString(R.string.radio))
            binding?.categoryList?.visibility = View.GONE
            //В списке радио отступы от краев экрана по 8ДП.
            binding?.livetvContainer?.marginDp(left = 8f, right = 8f)
        } else {
            binding?.categoryList?.visibility = View.VISIBLE
            var isCategoryShowed = true
            // Fades the category strip out when scrolling down and back in when scrolling up;
            // isCategoryShowed stops a new animation from starting on every scroll event in the
            // same direction.
            binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0 && isCategoryShowed) {
                        isCategoryShowed = false
                        binding?.categoryList?.animate()?.alpha(0F)?.setDuration(100)
                            ?.setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // Hiding runs only after the fade ends, so the strip keeps its
                                    // space while it fades.
                                    binding?.categoryList?.visibility = View.GONE
                                }
                            })
                    }
                    if (dy < 0 && !isCategoryShowed) {
                        isCategoryShowed = true
                        binding?.categoryList?.visibility = View.VISIBLE
                        // Clearing the listener means the fade-in carries no end callback that
                        // would set the strip to GONE.
                        binding?.categoryList?.animate()?.alpha(1F)?.setDuration(100)
                            ?.setListener(null)
                    }
                }
            })
        }
        binding?.israelToolbar?.arrowOrMenuListener(false) {
            mainMenuActivity?.openMenu()
        }
        binding?.israelToolbar?.setChange2or4(true)
        // The toggle re-sorts the channels, stores the inverse of the toggle value as isGridList
        // and rebuilds the list with that style.
        binding?.israelToolbar?.setChange2or4 {
            Collections.sort(
                channelsObjectArrayList,
                SortingManager.ChannelCategoryDateComparator()
            )
            isGridList = !it
            setListStyle(!it)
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
        // When not the full version, a second arrow-or-menu handler that calls logout is
        // registered after the menu one, and search is hidden.
        if (!fullVersion) {
            binding?.israelToolbar?.arrowOrMenuListener(false) {
                mainMenuActivity?.logout()
            }
            binding?.israelToolbar?.showLogoutMenu()
            binding?.israelToolbar?.hideSearch()
        }
    }

    fun showUpdate() {
        binding?.israelToolbar?.showUpdateIcon {
        }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AllChannelFragmentBinding {
        return AllChannelFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        //Не даём экрану выключаться
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initTabsView()
        initToolbar()
        setupBlurView()

        // Posting waits for layout so the blur view has a real height. For example, with a
        // 150-pixel blur view and getPx(24) returning 72, the list's top padding is 222 and the
        // refresh spinner starts at 222.
        binding?.bottomBlurView?.post {
            val i = binding?.bottomBlurView?.height.toSafe() + getPx(24)
            binding?.recyclerView?.setPadding(0, i, 0, getPx(56))
            binding?.swipeRefreshLayout?.setProgressViewOffset(
                false,
                binding?.bottomBlurView?.height.toSafe() + getPx(24),
                binding?.bottomBlurView?.height.toSafe() + getPx(100)
            )
        }
    }

    /**
     * mStyle true means grid style: it removes the side margins, while false keeps 8 on each side.
     * Both styles use a one-span vertical staggered layout. The channel adapter gets a copy of
     * channelsObjectArrayList and a new empty category adapter is created, so bothLogic must
     * refill it.
     */
    fun initGridList(mStyle: Boolean) {
        if (!mStyle) {
            binding?.livetvContainer?.marginDp(left = 8f, right = 8f)
        } else {
            binding?.livetvContainer?.marginDp(left = 0f, right = 0f)
        }
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding?.recyclerView?.layoutManager = staggeredGridLayoutManager
        categoryAdapter = LiveCategoryAdapter(ArrayList())
        adapter = AllChannelMainRecyclerViewAdapter(
            mStyle,
            channelsObjectArrayList.toMutableList(),
            requireContext(),
            isRadio,
            fullVersion
        )
        binding?.recyclerView?.adapter = adapter
        bothLogic()
    }

    /**
     * Shows and fills the category strip only for non-radio list mode; in grid or radio mode the
     * strip is hidden and its new adapter stays empty.
     */
    private fun bothLogic() {
        onOpenFloatingWindow()
        if (!isRadio) {
            if (isGridList) {
                binding?.categoryList?.setVisible(false)
            } else {
                binding?.categoryList?.setVisible(true)
                initCategories()
            }
        } else {
            binding?.categoryList?.setVisible(false)
        }
    }

    /**
     * In non-radio list mode the side margins are set to 8 before initGridList, and bothLogic then
     * runs again after the one inside initGridList, so initCategories runs twice.
     */
    fun setListStyle(mStyle: Boolean) {
        if (mStyle) {
            initGridList(mStyle)
        } else {
            if (isRadio) {
                initGridList(mStyle)
            } else {
                binding?.livetvContainer?.marginDp(left = 8f, right = 8f)
                initGridList(mStyle)
                bothLogic()
            }
        }
    }

    private fun initCategories() {
        val select = 0
        // Index 0 holds a blank AllChannelsObject that stands for showing all channels; the real
        // channels follow it, shifted by one.
        val categories: MutableList<AllChannelsObject> = ArrayList()
        categories.add(0, AllChannelsObject())
        categories.addAll(channelsObjectArrayList)
        categoryAdapter?.setData(categories)
        binding?.categoryList?.setAdapter(categoryAdapter)

        // The first entry is marked active on each rebuild, so any earlier selection is dropped.
        categoryAdapter?.setActive(select)
        //Linear layout хелпер для центровки нажатых Item в горизонтом скролле
        val linearSnapHelper = object : LinearSnapHelper() {
            // No snap target is returned while the strip rests at either end, so the first and
            // last items are not pulled away from the edge.
            override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
                if (layoutManager is LinearLayoutManager && !needToDoSnap(layoutManager)) {
                    return null
                }
                val res = super.findSnapView(layoutManager)
                if (res != null) {
                    layoutManager.getPosition(res)
                }
                return res
            }

            // False when the first item or the last item is fully visible. For example, with 10
            // items and item 9 fully visible, it returns false and no snap happens.
            fun needToDoSnap(linearLayoutManager: LinearLayoutManager): Boolean {
                return (
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 ||
                        linearLayoutManager.findLastCompletelyVisibleItemPosition() ==
                        linearLayoutManager.itemCount - 1
                    ).not()
            }
        }

        val lManager = LinearLayoutManager(mainMenuActivity, LinearLayoutManager.HORIZONTAL, false)
        if (settingManager.isHeb) {
            binding?.categoryList?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        binding?.categoryList?.layoutManager = lManager
        // attachToRecyclerView throws if a fling listener is already set, and initCategories runs
        // more than once on the same strip, so the previous snap helper's listener is cleared
        // first.
        binding?.categoryList?.onFlingListener = null

        linearSnapHelper.attachToRecyclerView(binding?.categoryList)

        // Position 0 shows every channel; any other position p shows only the channel at index
        // p-1, and getOrNull turns an index out of range into an empty list. Selecting position 3,
        // for example, shows channelsObjectArrayList[2].
        categoryAdapter?.onItemClick = { position: Int, item: AllChannelsObject ->
            if (isGridList) {
                if (position == 0) {
                    adapter?.setData(channelsObjectArrayList)
                } else {
                    adapter?.setData(listOfNotNull(channelsObjectArrayList.getOrNull(position - 1)))
                }
            } else {
                if (position == 0) {
                    adapter?.setData(channelsObjectArrayList)
                } else {
                    adapter?.setData(listOfNotNull(channelsObjectArrayList.getOrNull(position - 1)))
                }
            }
            categoryAdapter?.setActive(position)

            binding?.categoryList?.post {
                val findViewByPosition = lManager
                    .findViewByPosition(position)
                if (findViewByPosition != null) {
                    val snapDistance = linearSnapHelper.calculateDistanceToFinalSnap(
                        lManager,
                        findViewByPosition
                    )
                    if (snapDistance != null) {
                        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                            binding?.categoryList?.smoothScrollBy(
                                snapDistance[0],
                                snapDistance[1]
                            )
                        }
                    }
                }
            }
        }
    }

    fun onOpenFloatingWindow() {
        RepeatManager.createDelay(500L) { }
    }

    // Called on the main thread when a PlayerEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerEvent(event: PlayerEvent) {
        Log.i("DevolOTest", "onPlayerEvent: " + event.message.name)
        // Refreshes every row of the current channel adapter through RepeatManager.createDelay
        // with 500L, instead of at once inside the event callback.
        RepeatManager.createDelay(500L) {
            adapter?.notifyDataSetChanged()
            onOpenFloatingWindow()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the fragment holds at most one registration,
        // which EventBus requires, and receives events only while started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        if (isRadio) {
            mainMenuActivity?.title = getString(R.string.israeli_radio)
        } else {
            mainMenuActivity?.title = getString(R.string.live_toolbar)
        }
        // The list is requested on every resume, not only once, so returning to this screen always
        // reloads the channels.
        getChannelList()
        super.onResume()
        if (mainMenuActivity?.showUpdate == true) {
            showUpdate()
        } else {
            binding?.israelToolbar?.hideUpdateIcon()
        }
        // The message text is passed through getTextHtml here and again inside showSystemMsg.
        showSystemMsg(
            mainMenuActivity?.systemMsgTitle,
            mainMenuActivity?.systemMsgText?.getTextHtml()
        )
    }

    /**
     * A null model leaves the field as an empty list but does not touch the existing adapter,
     * which holds its own copy. Any exception while building or styling is printed and swallowed.
     * The refresh spinner is stopped in every case.
     */
    override fun updateList(model: GetChannelsResponse?) {
        channelsObjectArrayList = ArrayList()
        if (model != null) {
            try {
                for (o in model.results.orEmpty()) {
                    channelsObjectArrayList.add(AllChannelsObject(o))
                }
                if (!isRadio) {
                    Collections.sort(
                        channelsObjectArrayList,
                        SortingManager.ChannelCategoryDateComparator()
                    )
                }
                // A tablet in landscape disables the 2-or-4 toggle and forces grid style;
                // otherwise the stored isGridList decides.
                if (requireContext().isTablet()) {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        binding?.israelToolbar?.setChange2or4(false)
                        if (!isRadio) {
                            Collections.sort(
                                channelsObjectArrayList,
                                SortingManager.ChannelCategoryDateComparator()
                            )
                        }
                        setListStyle(true)
                    } else {
                        setListStyle(isGridList)
                    }
                } else {
                    setListStyle(isGridList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Passes "1" to the presenter for radio and "0" otherwise; the reply arrives in updateList.
     */
    private fun getChannelList() {
        if (isRadio) {
            presenter.getChannels("1")
        } else {
            presenter.getChannels("0")
        }
    }

    fun showSystemMsg(titleMsg: String?, mainText: String?) {
        // Does nothing when both parts are null or empty. After the combined title-and-text is
        // set, the text is set again to mainText alone, so mainText is what remains shown.
        if (!titleMsg.isNullOrEmpty() || !mainText.isNullOrEmpty()) {
            val replace = mainText?.getTextHtml()?.replace("\n\n", " ")
            binding?.systemMain?.text = "$titleMsg $replace"
            binding?.systemContainer?.setVisible(true)
            binding?.systemMain?.text = mainText
            binding?.systemMain?.textDirection = View.TEXT_DIRECTION_ANY_RTL
            binding?.systemMain?.isSelected = true
            binding?.systemMain?.requestFocus()
        }
    }

    fun hideSystemMsg() {
        binding?.systemContainer?.setVisible(false)
    }

    /**
     * The click callback and both adapters are released here because the fragment can outlive its
     * view; the binding calls are null-safe if the binding is already gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        categoryAdapter?.onItemClick = null
        categoryAdapter = null
        adapter = null
        binding?.categoryList?.setAdapter(null)
        binding?.recyclerView?.adapter = null
        Logs.i("onDestroyView:$TAG_NAME", tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logs.i("onDestroy:$TAG_NAME", tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

    /**
     * Read by other code to tell a radio instance from a live one.
     */
    fun isRadio(): Boolean = isRadio

    fun setRadioFlag(flag: Boolean) {
        // Must be called before onCreate so that the bottom menu, the toolbar setup and the fetch
        // argument all follow the flag.
        this@AllChannelsFragment.isRadio = flag
    }
}
