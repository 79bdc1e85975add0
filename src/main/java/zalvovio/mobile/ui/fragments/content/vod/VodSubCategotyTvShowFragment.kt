/*
 * Shows a paged, staggered grid of the sub-categories under one TV-show category. onCreate reads
 * the category id and sub-category from the arguments, builds the adapter and asks the presenter
 * for page 1. The answer comes back through updateSubCat, which appends each page to one growing
 * list and hands the whole list to the adapter. init sets up the grid, the toolbar, the blur and
 * an endless-scroll listener that requests each later page until an empty page arrives. The list's
 * bottom padding follows the mini player, and is reapplied on resume, on every PlayerEvent while
 * started, and after each page.
 */
package zalvovio.mobile.ui.fragments.content.vod

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import israel.tv.network.extensions.getPx
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.SubTvShowFragmentBinding
import zalvovio.mobile.extensions.getBlurAlgorithm
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.models.content.SetgetVodSubcategory
import zalvovio.mobile.models.events.PlayerEvent
import zalvovio.mobile.network.models.request.get.VodSubCatRequest
import zalvovio.mobile.network.models.response.VodSubCatResponse
import zalvovio.mobile.tools.EndlessRecyclerViewScrollListener
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.vod.SubCatTvShowAdapter
import zalvovio.mobile.ui.fragments.content.NewSearchFragment
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment
import zalvovio.mobile.ui.presentation.content.TvShopSubCatPresenter
import zalvovio.mobile.ui.presentation.content.TvShopSubCatView
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class VodSubCategotyTvShowFragment : Hilt_VodSubCategotyTvShowFragment<SubTvShowFragmentBinding>(), TvShopSubCatView {

    companion object {

        var TAG_NAME = VodSubCategotyTvShowFragment::class.java.name
        var TAG_NAME_DEFAULT = TvShowPlayFragment::class.java.name + ".default"

        /**
         * Both values are stored as Serializable under "catid" and "subcat". onCreate reads
         * "catid" back with getString, which works because the stored value is a String.
         */
        fun newInstance(item: SetgetVodSubcategory?, catid: String?): VodSubCategotyTvShowFragment {
            val fragment = VodSubCategotyTvShowFragment()
            val args = Bundle()
            args.putSerializable("catid", catid)
            args.putSerializable("subcat", item)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var presenter: TvShopSubCatPresenter
    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> = presenter.toBase()

    private var adapter: SubCatTvShowAdapter? = null
    private var categoryId: String? = null //sub-category id
    private var nRequestCount: Int = 0
    private var bLoadToEnd: Boolean = false
    private var bPageLoading: Boolean = false
    var subcategory: SetgetVodSubcategory? = null
    var subcategoriesList: MutableList<SetgetVodSubcategory> = ArrayList()
    private var nCurPageNo: Int = 1
    private var mLastClickTime = System.currentTimeMillis()


    override fun onCreate(savedInstanceState: Bundle?) {
        // keep the screen on while this fragment is shown
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onCreate(savedInstanceState)

        if (arguments != null) {
            categoryId = arguments?.getString("catid")
            subcategory = arguments?.getSerializable("subcat") as? SetgetVodSubcategory
        }
        // If either argument is missing, the fragment asks the activity to go back.
        if (categoryId == null || subcategory == null) {
            getMainMenuActivity()?.onBackPressed()
        }

        // A new creation starts from an empty list and page 1.
        subcategoriesList = java.util.ArrayList()
        adapter = SubCatTvShowAdapter(requireContext())
        // The first page is requested before any view exists. updateSubCat reaches views only
        // through binding?. and adapter?, so it can cope with an early answer.
        GetSubcategoryListPage(nCurPageNo.toString() + "")

    }


    private fun initToolbar() {
        getMainMenuActivity()?.updateBottomMenu(-1)
        binding?.israelToolbar?.let {
            binding?.israelToolbar?.openSearchListener { v ->
                getMainMenuActivity()?.addFragment(NewSearchFragment.newInstance(),NewSearchFragment.TAG_NAME)
            }
        }
        binding?.israelToolbar?.arrowOrMenuListener(true) { v ->
            getMainMenuActivity()?.onBackPressed()
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): SubTvShowFragmentBinding {
        return SubTvShowFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        initToolbar()

        binding?.israelToolbar?.setTitle(subcategory?.name)
        binding?.recyclerView?.marginDp(8f, 0f, 8f, 0f)

        // The column count comes from settings. Each item is laid out vertically in a staggered
        // grid.
        val mLayoutManager = StaggeredGridLayoutManager(settingManager.getTvShowsPerPage(),StaggeredGridLayoutManager.VERTICAL)
        binding?.recyclerView?.setLayoutManager(mLayoutManager)
        binding?.recyclerView?.setAdapter(adapter)
        // In Hebrew mode the grid fills right to left.
        if (settingManager.isHeb()) {
            binding?.recyclerView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        // Each time the scroll listener asks for more, nCurPageNo is raised and sent as a string.
        // For example, after page 1 the first load requests "2". Once bLoadToEnd is set, no
        // further pages are requested.
        binding?.recyclerView?.addOnScrollListener(object : EndlessRecyclerViewScrollListener(mLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if (!bLoadToEnd) {
                    bPageLoading = true
                    nCurPageNo = nCurPageNo + 1
                    GetSubcategoryListPage(nCurPageNo.toString() + "")
                }
            }
        })

        setupBlurView()

        onOpenFloatingWindow()
    }


    private fun setupBlurView() {

        // The window background is handed to the blur as its frame-clear drawable, so transparent
        // areas behind the blurred strip show that background.
        val decorView: View = requireActivity().window.decorView
        val context: Context = requireContext()
        val windowBackground: Drawable? = decorView.background

        val algorithm = context.getBlurAlgorithm()

        // If there is no binding, the fragment stays without blur.
        val rootView: ViewGroup = binding?.root ?: return
        val bottomBlurView = binding?.bottomBlurView ?: return

        bottomBlurView.setupWith(rootView, algorithm)
            ?.setFrameClearDrawable(windowBackground)
            ?.setBlurRadius(18f)
    }


    /**
     * The fragment registers in onStart and unregisters in onStop, so PlayerEvents reach it only
     * while it is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Delivery runs on the main thread because the handler changes view padding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerEvent(event: PlayerEvent) {
        onOpenFloatingWindow()
    }

    override fun onResume() {
        super.onResume()
        onOpenFloatingWindow()
    }

    // requests one page of sub-categories
    fun GetSubcategoryListPage(page: String) {

        // Every request asks for 30 items for the current category id, with the page number passed
        // as a string.
        val SubCatRequest = VodSubCatRequest()
        SubCatRequest.id = categoryId
        SubCatRequest.page = page
        SubCatRequest.pagesize = "30"

        presenter.getSubCategories(SubCatRequest)
    }

    fun onOpenFloatingWindow() {
        if (IsraelMainActivity.Companion.isMiniPlayer()) {
            // The 72 dp top padding leaves room for the toolbar. When the mini player is shown,
            // the bottom padding is 56 dp plus BOTTOM_PLAYER_PADDING; otherwise it is 66 dp.
            binding?.recyclerView?.setPadding(0, 72.getPx(), 0, 56.getPx() + BOTTOM_PLAYER_PADDING)
        } else {
            binding?.recyclerView?.setPadding(0, 72.getPx(), 0, 66.getPx())
        }
    }

    override fun updateSubCat(model: VodSubCatResponse) {

        // bSuccess becomes true only when sons exists and holds at least one item.
        var bSuccess: Boolean = false
        try {

            if (model.results?.subetcs?.sons != null
                && model.results?.subetcs?.sons?.size?:0 > 0) bSuccess = true
            else bSuccess = false

            // an empty or short page means there is nothing more to load
            if (model.results?.subetcs?.sons == null || model.results?.subetcs?.sons?.size?:0 <= 0 || model.results?.subetcs?.sons?.size?:0 < nRequestCount) {
                // Once set, this flag stops onLoadMore from requesting any more pages.
                bLoadToEnd = true
            }

            if (bSuccess) {
                // Each returned son is wrapped in SetgetVodSubcategory and appended, so the list
                // gathers every page loaded so far.
                for (i in model.results?.subetcs?.sons ?: emptyList()) {
                    val sonCategory = SetgetVodSubcategory(i)
                    subcategoriesList.add(sonCategory)
                }
            }
        } catch (e: Exception) {
            // If an exception occurs, bSuccess keeps whatever value it had by then, and the list
            // may keep a partly appended page.
            e.printStackTrace()
        }


        if (bSuccess) {
            // The whole gathered list is passed to the adapter, not only the new page. An empty
            // page leaves the adapter untouched.
            adapter?.setData(subcategoriesList)
        }

        bPageLoading = false

        // Padding is reapplied after each page, since the mini player may have changed while the
        // request was pending.
        onOpenFloatingWindow()
    }

}
