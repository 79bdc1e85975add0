/*
 * Shows the user's favourite live channels, radio, movies and TV shows, and a watch-history list,
 * in one RecyclerView whose adapter changes with the selected category. Favourites are fetched
 * through the injected presenter on resume, pull-to-refresh and back-stack events; the reply
 * arrives in updateList, which rebuilds the four fragment lists and hands them to
 * MainFavoriteAdapter. History comes from HistoryViewModel's LiveData and fills HistoryAdapter.
 * Removal callbacks update the server or the view model first and then trim the local lists, and
 * checkItemSize decides whether the empty view or the list is visible.
 */
package zalvovio.mobile.ui.fragments.content

import android.os.Bundle
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import israel.tv.network.extensions.getPx

import zalvovio.mobile.R
import zalvovio.mobile.databinding.FavoritesFragmentBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.getBlurAlgorithm
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.extensions.safeAction
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetSearchRecordDatesDetails
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.models.enums.MoviePlayerTypes
import zalvovio.mobile.models.events.BackStackEvent
import zalvovio.mobile.models.events.PlayerEvent
import zalvovio.mobile.network.models.request.get.FavoriteRequest
import zalvovio.mobile.network.models.response.FavoriteResponse
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.MainFavoriteAdapter
import zalvovio.mobile.ui.adaptes.content.fav.FavoritesEpisodesAdapter
import zalvovio.mobile.ui.adaptes.content.fav.FavoritesLiveChannelAdapter
import zalvovio.mobile.ui.adaptes.content.fav.FavoritesMoviesAdapter
import zalvovio.mobile.ui.adaptes.content.fav.HistoryAdapter
import zalvovio.mobile.ui.adaptes.content.fav.HistoryRecordAdapter
import zalvovio.mobile.ui.fragments.players.LivePlayerFragment
import zalvovio.mobile.ui.fragments.players.MoviePlayerFragment
import zalvovio.mobile.ui.fragments.players.RecordPlayerFragment
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment
import zalvovio.mobile.ui.presentation.content.FavoritePresenter
import zalvovio.mobile.ui.views.CustomToast

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class FavoritesFragment : Hilt_FavoritesFragment<FavoritesFragmentBinding>(), FavoriteView {

    companion object {
        /**
         * Class name, used as the prefix of the lifecycle log lines below.
         */
        var TAG_NAME = FavoritesFragment::class.java.name
    }

    @Inject
    lateinit var presenter: FavoritePresenter
    /**
     * Scoped to this fragment, so history data survives view recreation but not the fragment
     * itself.
     */
    val viewModel by viewModels<HistoryViewModel>()
    /**
     * Category bar adapter holding the two tabs; index 0 is favourites and 1 is history, as read
     * through its active field.
     */
    var mainCatAdapter: FavCatAdapter? = null
    private var mainFavoriteAdapter: MainFavoriteAdapter? = null
    private var historyAdapter: HistoryAdapter? = null

    /**
     * The four favourites lists are replaced with new instances on each response by reInitLists
     * and trimmed in place by the removal callbacks before being pushed back to the adapter.
     */
    var liveChannelsList: MutableList<SetgetSubchannels> = arrayListOf()
    var liveRadioList: MutableList<SetgetSubchannels> = arrayListOf()
    /**
     * Current edit mode as last reported by the toolbar's edit toggle.
     */
    var flag = false
    var favMoviesList: MutableList<MovieObject> = arrayListOf()
    var favEpisodesObjectList:MutableList<EpisodesObject> = arrayListOf()
    /**
     * Layout direction passed to MainFavoriteAdapter; it is the inverse of the toolbar's 2-or-4
     * toggle state.
     */
    private var horizontal = true

    override fun getPresenter() = presenter.toBase()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the orientation from getOrientation only when it yields an Int; otherwise the
        // activity's requested orientation is left as it was.
        requireContext().getOrientation()?.toInt()?.let { getMainMenuActivity()?.requestedOrientation = it }
        // Created here rather than in init so the category adapter outlives view recreation,
        // unlike the two content adapters built in init.
        mainCatAdapter = FavCatAdapter()

    }

    private fun setupBlurView() {
        val windowBackground = requireActivity().window.decorView.background
        val radius = 18f
        val algorithm = requireContext().getBlurAlgorithm()

        // Blurs the fragment's own root behind the bottom bar, clearing each frame with the window
        // background and using an 18 radius.
        binding?.bottomBlurView?.setupWith(binding?.root as ViewGroup,algorithm)
            ?.setFrameClearDrawable(windowBackground)
            ?.setBlurRadius(radius)
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FavoritesFragmentBinding {
        return FavoritesFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // Observer is tied to the view lifecycle, so it stops with onDestroyView; a null emission
        // leaves all three history lists empty.
        viewModel.itemLiveData.observe(viewLifecycleOwner) {
            // Copied into a mutable list because the record-remove callback removes items from it
            // in place.
            val liveRecords = (it?.recordItems ?: emptyList()).toMutableList()
            val favMoviesList: MutableList<MovieObject> = mutableListOf()
            val favEpisodesList: MutableList<EpisodesObject> = mutableListOf()

            it?.vodItems?.forEach { item ->
                if (item.movies_episodeno == "0") {
                    favMoviesList.add(item)
                } else {
                    favEpisodesList.add(EpisodesObject(item))
                }
            }

            // All three lists are replaced as a whole and then the adapter is fully refreshed.
            historyAdapter?.liveChannelsList = liveRecords
            historyAdapter?.favMoviesList = favMoviesList
            historyAdapter?.favEpisodesList = favEpisodesList
            historyAdapter?.notifyDataSetChanged()
        }

        // Adds the keep-screen-on flag to the hosting activity's window.
        getMainMenuActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        initTabsView()
        initToolbar()
        setupBlurView()
        binding?.categoryList?.adapter = mainCatAdapter
        mainCatAdapter?.submitList(listOf(getString(R.string.favorite), getString(R.string.last_watch)))
        // Tracks the bar state so each direction change starts only one animation instead of one
        // per scroll event.
        var isCategoryShowed = true
        binding?.mainRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                // Scrolling with positive dy fades the category bar out over 100 ms and only then
                // sets it to GONE.
                if (dy > 0 && isCategoryShowed) {
                    isCategoryShowed = false
                    binding?.categoryList?.animate()?.alpha(0f)?.setDuration(100)
                        ?.setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding?.categoryList?.visibility = View.GONE
                            }
                        })
                }

                if (dy < 0 && !isCategoryShowed) {
                    isCategoryShowed = true
                    // Made visible before the fade-in so the alpha animation can be seen.
                    binding?.categoryList?.visibility = View.VISIBLE
                    binding?.categoryList?.animate()?.alpha(1f)
                        ?.setDuration(100)
                        ?.setListener(null)
                }
            }
        })

        // Swaps the RecyclerView adapter by tab; the clear-history button is hidden on every
        // switch and only shown again from the edit toggle.
        mainCatAdapter?.onItemClick = { pos, _ ->

            if (pos == 0) {
                binding?.mainRecyclerView?.adapter = mainFavoriteAdapter
                binding?.israelToolbar?.showEdit()
                // The 2-or-4 layout toggle applies only to favourites and is hidden on the history
                // tab.
                binding?.israelToolbar?.showChange2or4()
                binding?.clearAllHistory?.visibility = View.GONE
            } else {
                binding?.mainRecyclerView?.adapter = historyAdapter
                binding?.israelToolbar?.hideChange2or4()
                binding?.clearAllHistory?.visibility = View.GONE
            }
            checkItemSize()
        }

        // Clears the history in the view model and empties the adapter's lists at once, without
        // waiting for new LiveData.
        binding?.clearAllHistory?.setOnClickListener {
            viewModel.clearAllHistory()
            historyAdapter?.favMoviesList?.clear()
            historyAdapter?.favEpisodesList?.clear()
            historyAdapter?.liveChannelsList?.clear()
            historyAdapter?.notifyDataSetChanged()
        }

        // Posted so the bar's height is read later than this call, once layout has run. For a 120
        // px bar and 8.getPx() returning 16, the list's top padding is 136.
        binding?.bottomBlurView?.post {
            binding?.mainRecyclerView?.setPadding(0,binding?.bottomBlurView?.height.toSafe() + 8.getPx(),0, 56.getPx())
            // The refresh spinner starts below the blur bar and travels to a point further down,
            // both offsets measured from the bar's height.
            binding?.swipeRefreshLayout?.setProgressViewOffset(false,binding?.bottomBlurView?.height.toSafe() + 24.getPx(),binding?.bottomBlurView?.height.toSafe() + 100.getPx())
        }

        mainFavoriteAdapter = MainFavoriteAdapter(requireContext())
        historyAdapter = HistoryAdapter(requireContext())

        //setup record
        historyAdapter?.onLiveClickListener = object : HistoryRecordAdapter.OnRecordsClickListener {
            override fun onRecordRemove(item: SetgetSearchRecordDatesDetails?) {
                // Each history removal tells the view model first and then drops the item from the
                // adapter's list so the row disappears without waiting for a reload.
                viewModel.removeRecordItem(item?.hid.toString())
                historyAdapter?.liveChannelsList?.remove(item)
                historyAdapter?.notifyDataSetChanged()
            }

            override fun onRecordClick(item: SetgetSearchRecordDatesDetails?) {
                // Opens a record player for the selected record with the other two arguments
                // passed as null.
                val recordPlayerFragment = RecordPlayerFragment.newInstance(null, item, null)

                (this@FavoritesFragment.context?.baseContext() as? IsraelMainActivity)?.addPlayerFragment(
                    recordPlayerFragment,
                    RecordPlayerFragment.TAG_NAME
                )
            }
        }

        //setup episodes
        historyAdapter?.onEpisodesClickListener = object :
            FavoritesEpisodesAdapter.OnEpisodesClickListener {
            override fun onEpisodesRemove(item: EpisodesObject) {
                viewModel.removeHistoryVod(item.hid.toString())
                historyAdapter?.favEpisodesList?.remove(item)
                historyAdapter?.notifyDataSetChanged()
            }

            override fun onEpisodesClick(item: EpisodesObject) {
                // Runs inside safeAction; history episodes open through
                // TvShowPlayFragment.newInstance(item, true) and addPlayerFragment, unlike
                // favourite episodes below.
                safeAction {
                    val playFragment = TvShowPlayFragment.newInstance(item, true)

                    (this@FavoritesFragment.context?.baseContext() as? IsraelMainActivity)?.addPlayerFragment(
                        playFragment,
                        TvShowPlayFragment.TAG_NAME_DEFAULT
                    )
                }
            }
        }

        //setup movies
        historyAdapter?.onMoviesClickInterface = object :
            FavoritesMoviesAdapter.OnMoviesClickInterface {
            override fun onMovieRemove(item: MovieObject) {
                viewModel.removeHistoryVod(item.hid.toString())
                historyAdapter?.favMoviesList?.remove(item)
                historyAdapter?.notifyDataSetChanged()
            }

            override fun onMovieClick(item: MovieObject) {
                // If this same movie is already playing, the existing player is brought back
                // instead of starting a new one.
                if (IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == item.movies_id) {
                    getMainMenuActivity()?.openPlayer()
                } else {
                    val playFragment =
                        MoviePlayerFragment.newInstance(MoviePlayerTypes.FAVORITE.name, item)

                    getMainMenuActivity()?.addPlayerFragment(
                        playFragment,
                        MoviePlayerFragment.TAG_NAME
                    )
                }
            }
        }



        // The favourites tab is the default selection and its adapter is shown first.
        mainCatAdapter?.active = 0
        binding?.mainRecyclerView?.adapter = mainFavoriteAdapter

        //setup live channels and radio
        mainFavoriteAdapter?.onLiveClickListener = object :
            FavoritesLiveChannelAdapter.OnLiveClickListener {
            override fun onLiveRemove(item: SetgetSubchannels) {
                removeFavoritesLiveChannelRadio(item)
            }

            override fun onLiveClick(item: SetgetSubchannels) {
                // Reopens the current player when the tapped channel is already live; otherwise
                // marks the channel as a favourite before passing it to a new live player.
                if (IsraelMainActivity.livePlaying && IsraelMainActivity.liveId == item.subChannelId) {
                    getMainMenuActivity()?.openPlayer()
                } else {
                    item.isinfav = "1"

                    val livePlayFragment = LivePlayerFragment.newInstance(item, item.isRadio)

                    getMainMenuActivity()?.addPlayerFragment(
                        livePlayFragment,
                        LivePlayerFragment.TAG_NAME
                    )
                }
            }
        }

        //setup series
        mainFavoriteAdapter?.onEpisodesClickListener = object :
            FavoritesEpisodesAdapter.OnEpisodesClickListener {
            override fun onEpisodesRemove(item: EpisodesObject) {
                removeFavoritesTvShow(item)
            }

            override fun onEpisodesClick(item: EpisodesObject) {
                safeAction {
                    // Reuses the player when the same show is already playing.
                    if (IsraelMainActivity.tvShowPlaying && IsraelMainActivity.playingTvShowId == item.tvshow_id) {
                        getMainMenuActivity()?.openPlayer()
                    } else {

                        // With the mini player up, closePlayer is set and a back press is sent to
                        // dismiss it before the show page is added.
                        if (IsraelMainActivity.isMiniPlayer) {
                            IsraelMainActivity.closePlayer = true
                            getMainMenuActivity()?.onBackPressed()
                        }

                        val tvShowPlayFragment =
                            TvShowPlayFragment.newInstance(item)

                        // Uses addFragment, not addPlayerFragment, so the show opens as a regular
                        // page.
                        getMainMenuActivity()?.addFragment(
                            tvShowPlayFragment,
                            TvShowPlayFragment.TAG_NAME_DEFAULT
                        )
                    }
                }
            }
        }

        //setup movies
        mainFavoriteAdapter?.onMoviesClickInterface = object :
            FavoritesMoviesAdapter.OnMoviesClickInterface {
            override fun onMovieRemove(item: MovieObject) {
                removeFavoritesMovies(item)
            }

            override fun onMovieClick(item: MovieObject) {
                if (IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == item.movies_id) {
                    getMainMenuActivity()?.openPlayer()
                } else {
                    val playFragment =
                        MoviePlayerFragment.newInstance(MoviePlayerTypes.FAVORITE.name, item)

                    getMainMenuActivity()?.addPlayerFragment(
                        playFragment,
                        MoviePlayerFragment.TAG_NAME
                    )
                }
            }
        }
        // Queued after the earlier post, so it runs later and its padding, without the extra top
        // offset, is the one that stays; the swipe spinner offset set there remains.
        binding?.bottomBlurView?.post {
            binding?.mainRecyclerView?.setPadding(0,binding?.bottomBlurView?.height.toSafe(),0, 56.getPx())
        }
    }

    private fun showNoItem() {
        binding?.noItemContainer?.setVisible(true)
        binding?.mainRecyclerView?.setVisible(false)
    }

    private fun hideNoItem() {
        binding?.noItemContainer?.setVisible(false)
        binding?.mainRecyclerView?.setVisible(true)
    }

    private fun initTabsView() {
        // Pull-to-refresh triggers the same fetch as onResume; the spinner is stopped in
        // updateList.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            getFavorites()
        }
    }

    private fun initToolbar() {

        binding?.israelToolbar?.arrowOrMenuListener(false) {
            getMainMenuActivity()?.openMenu()
        }

        binding?.israelToolbar?.openSearchListener {
            getMainMenuActivity()?.addFragment(
                NewSearchFragment.newInstance(),
                NewSearchFragment.TAG_NAME
            )
        }

        // The toggle's Boolean is applied to both adapters whichever tab is shown; the
        // clear-history button becomes visible only while editing on the history tab (active ==
        // 1).
        binding?.israelToolbar?.setEditClick {
            flag = it
            mainFavoriteAdapter?.setEditMode(flag)
            historyAdapter?.isEditMode = flag

            val adapter = mainCatAdapter
            val clearHistoryView = binding?.clearAllHistory
            if (adapter != null && adapter.active == 1) {
                clearHistoryView?.visibility = if (it) View.VISIBLE else View.GONE
            } else {
                clearHistoryView?.visibility = View.GONE
            }
        }

        // An active toggle means the vertical layout, so horizontal is set to its opposite.
        binding?.israelToolbar?.setChange2or4 { active ->
            horizontal = !active
            mainFavoriteAdapter?.setHorizontal(horizontal)
        }
    }


    /**
     * Refetches favourites when a back-navigation event arrives, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackCatch(event: BackStackEvent) {
        if (event.message == BackStackEvent.BackStack.onBack) getFavorites()
    }

    /**
     * After a player event the favourites adapter is refreshed through RepeatManager.createDelay
     * with 1000; the callback finds a null adapter once the view is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerEvent(event: PlayerEvent) {
        RepeatManager.createDelay(1000) {
            mainFavoriteAdapter?.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only between onStart and onStop, so events sent while the fragment is
        // stopped are not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun getFavorites() {
        // Fetch request with stfor "99", act "0" and empty channel, date and VOD fields; the reply
        // comes back through updateList.
        presenter.getFavorites(FavoriteRequest().apply {
            sid = settingManager.sid
            stfor = "99"
            act = "0"
            ch = ""
            dateTime = ""
            vodid = ""
        })
    }

    private fun removeFavoritesMovies(movie: MovieObject) {
        // Removal requests share act "11" and differ by stfor: "2" with the movie id for movies,
        // "3" with the episode id for shows, "0" with the channel id for live items.
        presenter.favorite(FavoriteRequest().apply {
            sid = settingManager.sid
            stfor = "2"
            act = "11"
            ch = ""
            dateTime = ""
            vodid = movie.movies_id.toString()
        }, true, object : FavoritePresenter.OnFavoriteAction {
            // Runs only once the presenter reports the deletion; the local list is trimmed, handed
            // back to the adapter and the empty state rechecked.
            override fun favoriteDeleted() {

                CustomToast.toast(getMainMenuActivity(), getString(R.string.remove_from_favorite))
                favMoviesList.remove(movie)
                mainFavoriteAdapter?.setFavMoviesList(favMoviesList)
                checkItemSize()
            }
        })
    }

    private fun removeFavoritesTvShow(tvShow: EpisodesObject) {
        presenter.favorite(FavoriteRequest().apply {
            sid = settingManager.sid
            stfor = "3"
            act = "11"
            ch = ""
            dateTime = ""
            vodid = tvShow.episode_id.toString()
        }, true, object : FavoritePresenter.OnFavoriteAction {
            override fun favoriteDeleted() {

                CustomToast.toast(getMainMenuActivity(), getString(R.string.remove_from_favorite))
                favEpisodesObjectList.remove(tvShow)

                mainFavoriteAdapter?.setFavEpisodesList(favEpisodesObjectList)
                checkItemSize()
            }
        })
    }

    private fun removeFavoritesLiveChannelRadio(channel: SetgetSubchannels) {
        presenter.favorite(FavoriteRequest().apply {
            sid = settingManager.sid
            stfor = "0"
            act = "11"
            ch = channel.subChannelId.toString()
            dateTime = ""
            vodid = ""
        }, true, object : FavoritePresenter.OnFavoriteAction {
            override fun favoriteDeleted() {

                CustomToast.toast(getMainMenuActivity(), getString(R.string.remove_from_favorite))
                // The channel's isRadio flag picks which of the two live lists it is removed from
                // and which adapter setter receives the result.
                if (channel.isRadio) {
                    liveRadioList.remove(channel)
                    mainFavoriteAdapter?.setLiveRadioList(liveRadioList)
                } else {
                    liveChannelsList.remove(channel)
                    mainFavoriteAdapter?.setLiveChannelsList(liveChannelsList)
                }
                checkItemSize()
            }
        })
    }

    /**
     * New list instances rather than clear(), so lists already passed to the adapter are not
     * changed under it before the new ones are set.
     */
    private fun reInitLists() {
        liveChannelsList = arrayListOf()
        liveRadioList = arrayListOf()
        favEpisodesObjectList = arrayListOf()
        favMoviesList = arrayListOf()
    }

    override fun onResume() {
        // Favourites are refetched on every resume, which also covers the first display.
        getFavorites()
        super.onResume()
        if (getMainMenuActivity()?.showUpdate == true) {
            binding?.israelToolbar?.showUpdateIcon { }
        } else {
            binding?.israelToolbar?.hideUpdateIcon()
        }
    }


    override fun updateList(model: FavoriteResponse?) {
        if (model != null) {
            // A non-null response fully replaces the previous favourites; nothing from the old
            // lists is kept.
            reInitLists()

            model.favoriteResult?.live?.forEach { items ->
                if (items.channel != null) {
                    // Only isradio equal to "0" counts as a TV channel; any other value, null
                    // included, puts the channel in the radio list.
                    if (items.channel?.isradio.equals("0")) {
                        // The !! cannot fail here because channel was checked for null just above.
                        liveChannelsList.add(items.channel?.let { SetgetSubchannels(it) }!!)
                    } else
                        liveRadioList.add(items.channel?.let { SetgetSubchannels(it) }!!)
                }
            }

            model.favoriteResult?.vod?.forEach { items ->
                if (items.show != null) {
                    // Entries without a show, or below without a category, are skipped.
                    favMoviesList.add(MovieObject(items.show!!))
                }
            }

            model.favoriteResult?.tvshow?.forEach { items ->
                if (items.category != null) {
                    favEpisodesObjectList.add(EpisodesObject(items.category!!))
                }
            }

            // The empty check reads the fragment's lists, which are already rebuilt at this point.
            checkItemSize()
            mainFavoriteAdapter?.setFavEpisodesList(favEpisodesObjectList)
            mainFavoriteAdapter?.setFavMoviesList(favMoviesList)
            mainFavoriteAdapter?.setLiveRadioList(liveRadioList)
            mainFavoriteAdapter?.setLiveChannelsList(liveChannelsList)
            val adapter = mainFavoriteAdapter
            if (adapter != null) adapter.notifyDataSetChanged() else hideNoItem()
        } else {
            hideNoItem()
        }

        // The refresh spinner is stopped whether or not a response arrived.
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    private fun checkItemSize() {
        // The "no items" view appears only on the favourites tab, when all four favourites lists
        // are empty. The history tab always shows its list.
        if (mainCatAdapter?.active == 0 && liveChannelsList.isEmpty() && favEpisodesObjectList.isEmpty() && favMoviesList.isEmpty()
            && liveRadioList.isEmpty()
        )
            showNoItem()
        else
            hideNoItem()
    }

    fun showSystemMsg(titleMsg: String?, mainText: String?) {


    }

    fun hideSystemMsg() {
        // Hides the system message container.
        binding?.systemContainer?.setVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the favourites adapter is dropped; init builds both content adapters again for the
        // next view, and late presenter callbacks skip the adapter update while it is null.
        mainFavoriteAdapter = null
        Logs.i("onDestroyView:$TAG_NAME", tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logs.i("onDestroy:$TAG_NAME", tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

}
