/*
 * Runs the video-on-demand main screen, which has a strip of main categories above a vertical list
 * of content rows. onCreate asks the view model for the main items, and init wires both adapters
 * and the observers. When categories arrive, the first one is loaded unless one is already
 * current. Each item result becomes two "what's new" rows followed by one row per subcategory, and
 * long rows get a see-all marker at the end. The scroll position is saved in onPause and restored
 * in onResume, and EventBus delivery is limited to the span from onStart to onStop.
 */
package zalvovio.mobile.ui.fragments.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import israel.tv.network.extensions.getPx
import zalvovio.mobile.R
import zalvovio.mobile.databinding.VodMainFragmentBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.getBlurAlgorithm
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetVodMainPageCategory
import zalvovio.mobile.models.content.SetgetVodSubcategory
import zalvovio.mobile.models.enums.MoviePlayerTypes
import zalvovio.mobile.models.events.PlayerEvent
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.content.vod.VodSubCategotyTvShowFragment
import zalvovio.mobile.ui.fragments.content.vod.VodSubcategoryMoviesFragment
import zalvovio.mobile.ui.fragments.players.MoviePlayerFragment
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class VodMainFragment: Hilt_VodMainFragment<VodMainFragmentBinding>() {
    /**
     * First visible row index, captured in onPause. It stays null until the first pause, so
     * onResume has nothing to restore before that.
     */
    private var savedScrollPosition: Int? = null
    /**
     * Built in init for each new view and set to null in onDestroyView, which is why every use
     * goes through a safe call.
     */
    var vodMainAdapter: VodAdapter? = null
    /**
     * Created once per fragment instance in onCreate, so the same adapter is reattached each time
     * the view is recreated.
     */
    var vodMainCatAdapter: VodMainCatAdapter? = null
    val viewModel: VodMainViewModel by viewModels()



    /**
     * Runs once per fragment instance, so the main items are requested once and not on every view
     * recreation. The orientation is applied only when getOrientation returns a value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().getOrientation()?.let {
            getMainMenuActivity()?.requestedOrientation = it
        }
        viewModel.getMainItems()
        vodMainCatAdapter = VodMainCatAdapter()
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VodMainFragmentBinding {
        return VodMainFragmentBinding.inflate(inflater, container, false)
    }


    /**
     * Blurs the root layout behind bottomBlurView at radius 18, using the window background to
     * clear each frame. It does nothing when either view is unavailable.
     */
    private fun setupBlurView() {
        val windowBackground = requireActivity().window.decorView.background
        val algorithm = requireContext().getBlurAlgorithm()

        // Get references to the root layout and the bottom blur view
        val rootLayout = binding?.root
        val bottomBlurView = binding?.bottomBlurView

        if (rootLayout != null && bottomBlurView != null) {
            bottomBlurView.setupWith(rootLayout, algorithm)
                ?.setFrameClearDrawable(windowBackground)
                ?.setBlurRadius(18f)
        }
    }

    override fun onPause() {
        super.onPause()
        // Save the current scroll position
        savedScrollPosition = (binding?.recyclerView?.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()
        vodMainAdapter?.onPause()
    }


    /**
     * Height of the bottom blur view, measured only once and reused as the list's top padding.
     * hasPaddingBeenSet guards that single measurement.
     */
    private var firstSize = 0
    var hasPaddingBeenSet: Boolean = false


    override fun init() {
        setupBlurView()
        initToolbar()
        val lm = LinearLayoutManager(
            getMainMenuActivity(),
            RecyclerView.VERTICAL,
            false
        )
        vodMainAdapter = VodAdapter(requireContext()).apply {
            // A movie row opens a player, and a subcategory row opens the TV show screen. If
            // source_vod_id matches the movie already playing, the existing player is reopened
            // instead of a new one being added. For example, playingMovieId "42" and source_vod_id
            // 42 compare equal after toString. Items with neither id do nothing.
            onItemClicked = {
                if (it.source_vod_id != null) {
                    if (IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == it.source_vod_id.toString()) getMainMenuActivity()?.openPlayer() else {
                        val fragment = MoviePlayerFragment.newInstance(
                            MoviePlayerTypes.MAIN_PAGE.name, MovieObject(it))
                        getMainMenuActivity()?.addPlayerFragment(fragment, MoviePlayerFragment.TAG_NAME)
                    }

                } else if (it.source_subcategory_id != null) {
                    val fragment = TvShowPlayFragment.newInstance(null, null, SetgetVodSubcategory(it))
                    (this@VodMainFragment.context?.baseContext() as? IsraelMainActivity)?.addFragment(fragment,
                        TvShowPlayFragment.TAG_NAME)
                }
            }
            // A category holding more than zero movie items opens the movie list, with the
            // category id and the whole category passed as arguments. Any other category opens the
            // TV show subcategory screen.
            seeAllClick = { vodListItem ->
                if ((vodListItem.setgetVodMainPageCategory?.movieItems?.size.toSafe()) > 0) {
                    val f = VodSubcategoryMoviesFragment()
                    val b = Bundle()
                    b.putSerializable("catid", vodListItem.setgetVodMainPageCategory?.cateid)
                    b.putSerializable("subcat", vodListItem.setgetVodMainPageCategory)
                    f.arguments = b
                    (this@VodMainFragment.context?.baseContext() as? IsraelMainActivity)?.addFragment(f, VodSubcategoryMoviesFragment.TAG_NAME)
                } else {
                    val tv = VodSubCategotyTvShowFragment.newInstance(vodListItem.setgetVodMainPageCategory,
                        vodListItem.setgetVodMainPageCategory?.subcat_id)

                    (requireContext().baseContext() as? IsraelMainActivity)?.addFragment(tv, VodSubCategotyTvShowFragment.TAG_NAME)
                }

            }
        }
        binding?.apply {
            categoryList.adapter = vodMainCatAdapter
            recyclerView.adapter = vodMainAdapter
            recyclerView.layoutManager = lm
            categoryList.visibility = View.VISIBLE
            // Tracks the strip's state so that each scroll direction triggers its animation only
            // once, not on every scroll callback. Scrolling down (dy > 0) fades the strip out, and
            // scrolling up fades it back in.
            var isCategoryShowed = true
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0 && isCategoryShowed) {
                        isCategoryShowed = false
                        binding?.categoryList?.animate()
                            ?.alpha(0f)
                            ?.setDuration(100)
                            ?.setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // GONE is set only after the fade ends, so the list does not
                                    // jump while the strip is still visible.
                                    binding?.categoryList?.visibility = View.GONE
                                }
                            })
                    }
                    if (dy < 0 && !isCategoryShowed) {
                        isCategoryShowed = true
                        // The view is made visible before fading in. Clearing the listener stops
                        // an unfinished fade-out from setting GONE after the strip is shown again.
                        binding?.categoryList?.visibility = View.VISIBLE
                        binding?.categoryList?.animate()
                            ?.alpha(1f)
                            ?.setDuration(100)
                            ?.setListener(null)
                    }
                }
            })
        }
        // Tapping a category reloads the rows through the same view model call that getDataFor
        // uses.
        vodMainCatAdapter?.onItemClick = { _, item ->
            viewModel.getItemsForMainCategory(item)
        }
        viewModel.catLiveData.observe(viewLifecycleOwner) {
            vodMainCatAdapter?.submitList(it)
            // The first category is loaded only when none is current, so refreshed category data
            // keeps the user's selection.
            if (viewModel.currentCat == null) {
                it.firstOrNull()?.let {
                    getDataFor(it)
                }
            }
            // Posted so the blur view has been laid out and its height is real before it is read.
            binding?.bottomBlurView?.post {
                if(!hasPaddingBeenSet) {
                    firstSize = binding?.bottomBlurView?.height.toSafe()
                    hasPaddingBeenSet = true
                }
                // The top padding equals the blur view's height so the first row starts below it.
                // The bottom padding is 56 passed through getPx.
                binding?.recyclerView?.setPadding(0, firstSize, 0, 56.getPx())
            }
        }
        viewModel.showProgress.observe(viewLifecycleOwner) {
            // Anything other than true, including null, hides the progress indicator.
            if (it == true) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        viewModel.itemLiveData.observe(viewLifecycleOwner) {data ->
            ArrayList<VodListItem>().apply {
                // The first row holds the posters, and the second holds the video items. Both are
                // titled with the current category's name.
                add(VodListItem().apply {
                    title = getString(R.string.whats_new,viewModel.currentCat?.name)
                    posters = data.posters.toMutableList()
                    isNew = true
                })
                add(VodListItem().apply {
                    title = getString(R.string.whats_new,viewModel.currentCat?.name)
                    vodItems = data.vodItems
                    isNew = true
                })
                data.subCats.forEach { subCat ->
                    add(VodListItem().apply {
                        title = subCat.name
                        setgetVodMainPageCategory = subCat
                        // Subcategories without movie items are shown from their subCatsItems list
                        // instead.
                        if (setgetVodMainPageCategory?.movieItems.isNullOrEmpty()) {
                            setgetVodMainPageCategory?.subCatsItems?.apply {
                                // A list with more than 11 entries whose last entry is not already
                                // a see-all marker gets one appended. For example, 12 items become
                                // 13, the last being the marker. Reprocessing the same data adds
                                // nothing more, because the last entry is then the marker. The
                                // subcategory's list is changed in place.
                                if (size > 11 && lastOrNull()?.seeAll == false) {
                                    add(SetgetVodSubcategory().apply {
                                        seeAll = true
                                    })
                                }
                            }
                        } else {
                            setgetVodMainPageCategory?.movieItems?.apply {
                                if (size > 11 && lastOrNull()?.seeAll == false) {
                                    add(MovieObject().apply {
                                        seeAll = true
                                    })
                                }
                            }
                        }
                        isNew = false
                    })
                }

                vodMainAdapter?.submitList(this)
            }
        }
    }

    /**
     * Loads the rows for one main category, the same way a category tap does.
     */
    fun getDataFor(item: SetgetVodMainPageCategory) {
        viewModel.getItemsForMainCategory(item)
    }


    private fun initToolbar() {
        binding?.israelToolbar?.apply {
            // The left toolbar button opens the main menu, and search pushes a new search screen.
            arrowOrMenuListener(false) {
                getMainMenuActivity()?.openMenu()
            }
            setChange2or4(false)
            openSearchListener {
                getMainMenuActivity()?.addFragment(NewSearchFragment.newInstance(), NewSearchFragment.TAG_NAME)
            }
        }


    }

    /**
     * Delivered on the main thread, and only while the fragment is registered between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerEvent(event: PlayerEvent) {
        RepeatManager.createDelay(1000) {

        }
    }


    override fun onStart() {
        super.onStart()
        EventBus.getDefault().apply {
            register(this@VodMainFragment)
        }
    }

    override fun onStop() {
        // Unregisters before super.onStop, mirroring the registration made after super.onStart.
        EventBus.getDefault().apply {
            unregister(this@VodMainFragment)
        }
        super.onStop()
    }

    fun onOpenFloatingWindow() {}

    override fun onResume() {
        onOpenFloatingWindow()
        super.onResume()
        // Restores the row saved in onPause. The padding and layout manager from init are already
        // in place.
        savedScrollPosition?.let { binding?.recyclerView?.scrollToPosition(it) }
        vodMainAdapter?.onResume()
        // Shows or hides the toolbar's update icon on every resume, according to the activity's
        // showUpdate flag.
        if (getMainMenuActivity()?.showUpdate == true) {
            binding?.israelToolbar?.showUpdateIcon {

            }
        } else {
            binding?.israelToolbar?.hideUpdateIcon()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vodMainAdapter?.onDestroy()
        // Dropping the adapter means the next init builds a fresh one. savedScrollPosition is kept
        // so the recreated view can scroll back.
        vodMainAdapter = null
        Logs.i("onDestroyView:" + TAG_NAME, tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logs.i("onDestroy:" + TAG_NAME, tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

    companion object {
        /**
         * The class name serves both as the fragment tag and in the back-flow log lines.
         */
        var TAG_NAME = VodMainFragment::class.java.name
    }
}
