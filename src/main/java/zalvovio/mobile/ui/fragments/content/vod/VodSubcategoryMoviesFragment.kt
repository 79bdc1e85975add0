/*
 * Shows a staggered grid of movies for one VOD subcategory, loading it page by page through the
 * presenter. onResume resets the paging state and requests page 1. The scroll listener requests
 * each following page. updateMovieList appends every response to the shared movie list and stops
 * further loads once the reported total page count is reached. Player events from the event bus
 * arrive only between onStart and onStop, and they refresh the grid and its bottom padding after a
 * delay.
 */
package zalvovio.mobile.ui.fragments.content.vod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import israel.tv.network.extensions.getPx

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.SubMovieFragmentBinding
import zalvovio.mobile.extensions.getBlurAlgorithm
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toSafeInt
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetVodSubcategory
import zalvovio.mobile.models.events.PlayerEvent
import zalvovio.mobile.network.models.request.get.CatListRequest
import zalvovio.mobile.network.models.response.VodCatListResponse
import zalvovio.mobile.tools.EndlessRecyclerViewScrollListener
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.vod.SubMovieAdapter
import zalvovio.mobile.ui.fragments.content.NewSearchFragment
import zalvovio.mobile.ui.presentation.content.MovieSubCatPresenter
import zalvovio.mobile.ui.presentation.content.MovieSubCatView

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class VodSubcategoryMoviesFragment : Hilt_VodSubcategoryMoviesFragment<SubMovieFragmentBinding>(),MovieSubCatView {

    companion object{
        var TAG_NAME : String = VodSubcategoryMoviesFragment::class.java.name
    }

    var subcategory: SetgetVodSubcategory? = null
    private var categoryId: String? = null
    @Inject
    lateinit var presenter: MovieSubCatPresenter

    var vodMovieVideoPlayList : MutableList<MovieObject> = ArrayList()
    var adapter :  SubMovieAdapter? = null
    /**
     * Number of the last page requested. It starts at 1, is raised before each load-more request
     * and is reset to 1 in onResume.
     */
    var GLOBAL_PAGE = 1
    private var bPageLoading = false
    /**
     * Set once a response reports no more pages than GLOBAL_PAGE. While true, onLoadMore requests
     * nothing.
     */
    private var bLoadToEnd = false
    var totalpage : Int = 0

    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> {
        return presenter.toBase()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            categoryId = arguments?.getString("catid")
            subcategory = arguments?.getSerializable("subcat") as? SetgetVodSubcategory
        }
        // Both the category id and the subcategory are required, so if either is missing the
        // fragment backs out through the main activity.
        if (categoryId == null || subcategory == null) {
            getMainMenuActivity()?.onBackPressed()
        }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SubMovieFragmentBinding {
        return SubMovieFragmentBinding.inflate(inflater , container , false)
    }

    override fun init() {

        initToolbar()
        binding?.israelToolbar?.setTitle(subcategory?.name)
        val moviesPerPage = getSettingManager().moviesPerPage
        // The column count of the grid comes from the moviesPerPage setting.
        val layoutManager = StaggeredGridLayoutManager(moviesPerPage, StaggeredGridLayoutManager.VERTICAL)
        binding?.recyclerView?.setLayoutManager(layoutManager)
        // The cast holds because the list is always assigned an ArrayList.
        adapter =  SubMovieAdapter(requireContext() , vodMovieVideoPlayList as ArrayList<MovieObject>)
        binding?.recyclerView?.adapter = adapter


        binding?.recyclerView?.apply {
            // Requests the next page until the last page has been reached
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // After page 1 has loaded, the first scroll to the end raises GLOBAL_PAGE to 2
                    // and requests "2", unless the last page was already reached.
                    if (!bLoadToEnd){
                        bPageLoading = true
                        GLOBAL_PAGE += 1
                        GetMoviesList(GLOBAL_PAGE.toString())
                    }
                }
            })
        }

        setupBlurView()
        onOpenFloatingWindow()
    }

    private fun setupBlurView(){
        val windowBackground = requireActivity().window.decorView.background
        val blurView = requireContext().getBlurAlgorithm()
        // The blur view needs the binding root, so without it the setup returns early.
        binding?.bottomBlurView?.setupWith(binding?.root?: return, blurView)
            ?.setFrameClearDrawable(windowBackground)
            ?.setBlurRadius(18f)
    }

    private fun initToolbar() {
        getMainMenuActivity()?.updateBottomMenu(-1)

        binding?.israelToolbar?.openSearchListener { v ->
            getMainMenuActivity()?.addFragment(NewSearchFragment.newInstance() , NewSearchFragment.TAG_NAME)
        }

        binding?.israelToolbar?.arrowOrMenuListener(true){
            getMainMenuActivity()?.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerEvent(event: PlayerEvent){
        // The refresh waits 1000 ms after the event before it redraws the items and recomputes the
        // padding.
        RepeatManager.createDelay(1000){
            adapter?.notifyDataSetChanged()
            onOpenFloatingWindow()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means player events reach only a started
        // fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    fun GetMoviesList(page: String){
        val model = CatListRequest()
        model.sid = getSettingManager().sid
        model.id = subcategory?.subcat_id
        // Each request asks for the subcategory's page with a fixed page size of 30 items.
        model.gs = "1"
        model.page = page
        model.pagesize = "30"

        presenter.getMovieList(model)
    }

    override fun onResume() {
        onOpenFloatingWindow()
        super.onResume()
        // Every resume starts from an empty list and page 1, so the grid is reloaded rather than
        // extended.
        vodMovieVideoPlayList  = ArrayList()
        GLOBAL_PAGE = 1
        bLoadToEnd = false
        GetMoviesList("1")
    }

    fun onOpenFloatingWindow(){
        if (IsraelMainActivity.isMiniPlayer()) {
            // The bottom padding grows by BOTTOM_PLAYER_PADDING while the mini player is shown, so
            // the last rows are not hidden behind it.
            binding?.recyclerView?.setPadding(0, getPx(72), 0, getPx(56)+ BOTTOM_PLAYER_PADDING)
        }else{
            binding?.recyclerView?.setPadding(0, getPx(72), 0, getPx(66))
        }
    }

    override fun updateMovieList(model: VodCatListResponse) {
        totalpage = model.results?.subshows?.totp.toSafeInt()

        // For example, with totp "3" and GLOBAL_PAGE 3, loading ends; with totp "3" and page 2,
        // the next scroll still requests page 3.
        if (totalpage <= GLOBAL_PAGE){
            bLoadToEnd = true
        }
        model.results?.subshows?.vodms?.forEach {
            vodMovieVideoPlayList.add(MovieObject(it))
        }


        // With several pages the existing adapter is given the accumulated list. With at most one
        // page a new adapter is built on that list and attached to the grid.
        if (totalpage > 1){
            adapter?.setData(vodMovieVideoPlayList)
        }else {
            adapter = SubMovieAdapter(requireContext() , vodMovieVideoPlayList as ArrayList<MovieObject>)
            binding?.recyclerView?.adapter = adapter
        }

        onOpenFloatingWindow()
    }

}
