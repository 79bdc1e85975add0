/*
 * Builds the home screen: a swipeable poster pager with dot indicators on top and a vertical list
 * of content rows drawn by MainHomeAdapter. init wires the click handlers, toolbar and
 * pull-to-refresh, then asks the presenter for the home data. The presenter answers through
 * updateHomeItems, updateVodNew or showNoNetwork, which turn response models into MovieObject,
 * EpisodesObject and SetgetSearchRecordDatesDetails lists and assign them to adapter properties.
 * Both update methods write the "new" rows, so whichever response arrives last decides them. Taps
 * open player fragments through the hosting activity, and PlayerEvent posts refresh the list while
 * the fragment is started.
 */
package zalvovio.mobile.ui.fragments.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.HomeFragmentBinding
import zalvovio.mobile.extensions.clickableText
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetSearchRecordDatesDetails
import zalvovio.mobile.models.enums.MoviePlayerTypes
import zalvovio.mobile.models.events.PlayerEvent
import zalvovio.mobile.network.models.response.HomeResponse
import zalvovio.mobile.network.models.response.VodNewResponse
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.MainHomeAdapter
import zalvovio.mobile.ui.adaptes.content.OnHomeClick
import zalvovio.mobile.ui.fragments.UpdateFragment
import zalvovio.mobile.ui.fragments.players.LivePlayerFragment
import zalvovio.mobile.ui.fragments.players.MoviePlayerFragment
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment
import zalvovio.mobile.ui.presentation.content.HomePresenter
import zalvovio.mobile.ui.presentation.content.HomeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class HomeFragment : Hilt_HomeFragment<HomeFragmentBinding>(), HomeView {

    companion object {
        /**
         * Holds the fully qualified class name, used as the prefix of the lifecycle log lines in
         * onDestroyView and onDestroy.
         */
        var TAG_NAME = HomeFragment::class.java.name
    }

    /**
     * Assigned only in init; updateHomeItems, updateVodNew and onPlayerEvent all dereference it,
     * so a callback arriving before init would throw UninitializedPropertyAccessException.
     */
    private lateinit var mainHomeAdapter: MainHomeAdapter

    @Inject
    lateinit var presenter: HomePresenter

    /**
     * Exposes the injected presenter to the base fragment in its base contract type.
     */
    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> {
        return presenter.toBase()
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeFragmentBinding {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        return HomeFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {

        // Pull-to-refresh reloads the whole home response and the "new" section.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            presenter.getHomeItems()
            presenter.getVodNew()
        }

        mainMenuActivity?.updateBottomMenu(0)

        // Movie taps check the activity's static playback state: if a movie is playing and its id
        // equals the tapped movies_id, openPlayer brings back the running player instead of
        // stacking a second one; with a different id, or nothing playing, a new
        // MoviePlayerFragment is pushed.
        val onHomeClick = object : OnHomeClick {
            override fun recommendedMovie(item: MovieObject) {
                if (IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == item.movies_id) {
                    mainMenuActivity?.openPlayer()
                } else {
                    mainMenuActivity?.addPlayerFragment(
                        MoviePlayerFragment.newInstance(MoviePlayerTypes.MAIN_PAGE.getName(), item),
                        MoviePlayerFragment.TAG_NAME
                    )
                }
            }

            // Same playing check keyed on tvshow_id, but this path uses addFragment and the
            // one-argument newInstance, unlike the other TV show handlers.
            override fun recommendedTvShow(item: EpisodesObject) {
                if (IsraelMainActivity.tvShowPlaying && IsraelMainActivity.playingTvShowId == item.tvshow_id) {
                    mainMenuActivity?.openPlayer()
                } else {
                    mainMenuActivity?.addFragment(
                        TvShowPlayFragment.newInstance(item),
                        TvShowPlayFragment.TAG_NAME_DEFAULT
                    )
                }
            }

            override fun continueMovie(item: MovieObject) {
                if (IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == item.movies_id) {
                    mainMenuActivity?.openPlayer()
                } else {
                    mainMenuActivity?.addPlayerFragment(
                        MoviePlayerFragment.newInstance(MoviePlayerTypes.MAIN_PAGE.getName(), item),
                        MoviePlayerFragment.TAG_NAME
                    )
                }
            }

            // No playing check here: each tap pushes a new TvShowPlayFragment built with true as
            // its second argument.
            override  fun continueTvShow(item: EpisodesObject) {
                mainMenuActivity?.addPlayerFragment(
                    TvShowPlayFragment.newInstance(item, true),
                    TvShowPlayFragment.TAG_NAME_DEFAULT
                )
            }

            // Records open in LivePlayerFragment, with null as the first argument and the record
            // as the second.
            override fun continueRecord(item: SetgetSearchRecordDatesDetails) {
                mainMenuActivity?.addPlayerFragment(
                    LivePlayerFragment.newInstance(null, item),
                    LivePlayerFragment.TAG_NAME
                )
            }

            override fun newMovie(item: MovieObject) {
                if (IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == item.movies_id) {
                    mainMenuActivity?.openPlayer()
                } else {
                    mainMenuActivity?.addPlayerFragment(
                        MoviePlayerFragment.newInstance(MoviePlayerTypes.MAIN_PAGE.getName(), item),
                        MoviePlayerFragment.TAG_NAME
                    )
                }
            }

            // Same as continueTvShow: always pushes a new player with the true flag, without
            // checking what is playing.
            override fun newTvShow(item: EpisodesObject) {
                mainMenuActivity?.addPlayerFragment(
                    TvShowPlayFragment.newInstance(item, true),
                    TvShowPlayFragment.TAG_NAME_DEFAULT
                )
            }
        }

        // Created after onHomeClick so every row can dispatch taps; requireContext means init must
        // run while the fragment is attached.
        mainHomeAdapter = MainHomeAdapter(requireContext(), onHomeClick)

        binding?.israelToolbar?.arrowOrMenuListener(false, {
            mainMenuActivity?.openMenu()
        })


        binding?.israelToolbar?.openSearchListener {
            mainMenuActivity?.addFragment(
                NewSearchFragment.newInstance(),
                NewSearchFragment.TAG_NAME
            )
        }

        // The row list scrolls vertically, top to bottom.
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.adapter = mainHomeAdapter
        // A placeholder adapter with an empty list, since submitList(null) clears it, gives the
        // pager an adapter before data arrives; TabLayoutMediator.attach throws if the ViewPager2
        // has no adapter, so this must precede the mediator below.
        val adapter = IntroAdapter()
        adapter.submitList(null)

        binding?.pager?.adapter = adapter

        // The mediator keeps one tab per pager page in sync with paging; the empty configure block
        // leaves the tabs unlabelled so they act only as dots.
        binding?.tabDots?.let { binding?.pager?.let { it1 -> TabLayoutMediator(it, it1) { _, _ ->

        }.attach() } }

        binding?.thirdLine?.clickableText(
            requireContext(),
            getString(R.string.home_no_internet_third),
            getString(R.string.clickable_text)
        ) {
        }
        // Only the home items are requested here; the "new" section is requested from onResume.
        presenter.getHomeItems()
    }

    fun onOpenFloatingWindow() {
    }

    fun showSystemMsg(titleMsg: String?, mainText: String?) {
    }

    /**
     * Shows the toolbar's update icon, whose tap opens UpdateFragment.
     */
    fun showUpdate() {
        binding?.israelToolbar?.showUpdateIcon {
            mainMenuActivity?.addFragment(UpdateFragment(), UpdateFragment.TAG_NAME)
        }
    }

    fun hideSystemMsg(){
        binding?.systemContainer?.setVisible(false)
    }

    /**
     * Runs on every return to the screen, so the "new" rows are reloaded each time and the pager
     * jumps back to its first poster.
     */
    override fun onResume() {
        super.onResume()
        presenter.getVodNew()
        binding?.pager?.currentItem = 0
    }

    /**
     * Stops the refresh spinner and swaps the no-internet view for the content before filling the
     * rows.
     */
    override fun updateHomeItems(t: HomeResponse) {
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.noInternetContainer?.setVisible(false)
        binding?.contentContainer?.setVisible(true)
        // A fresh adapter plus a new mediator rebuilds the dots for the new poster count; a null
        // posters list leaves the pager with zero pages.
        val introAdapter = IntroAdapter()
        introAdapter.submitList(t.result?.posters)
        binding?.pager?.adapter = introAdapter
        binding?.tabDots?.let { binding?.pager?.let { it1 -> TabLayoutMediator(it, it1) { _, _ ->
        }.attach() }
        }


        //Recommended Movies
        val movieObjectList: MutableList<MovieObject> = ArrayList()
        // A null anywhere in this chain leaves the list empty, and the empty list is still
        // assigned, so the row is cleared rather than keeping its previous items.
        t.result
            ?.popular
            ?.movies
            ?.forEach { movies -> movieObjectList.add(MovieObject(movies)) }
        mainHomeAdapter.recommendedMovie = movieObjectList

        //Recommended TV Shows
        val episodesObjectList: MutableList<EpisodesObject> = ArrayList()
        t.result
            ?.popular
            ?.episodes
            ?.forEach { episodes ->
                episodesObjectList.add(EpisodesObject(episodes))
            }
        mainHomeAdapter.recommendedTvShow = episodesObjectList

        val watchedMovies: MutableList<MovieObject> = ArrayList()
        t.result
            ?.continueModel
            ?.movies
            ?.forEach { movies -> watchedMovies.add(MovieObject(movies)) }
        mainHomeAdapter.continueMovie = watchedMovies


        val watchedEpisodes: MutableList<EpisodesObject> = ArrayList()
        t.result
            ?.continueModel
            ?.episodes
            ?.forEach { episodes -> watchedEpisodes.add(EpisodesObject(episodes)) }
        mainHomeAdapter.continueTvShow = watchedEpisodes



        // Records follow the same rule: a missing continueModel or records list clears the row.
        val continueRecord: MutableList<SetgetSearchRecordDatesDetails> = ArrayList()
        t.result
            ?.continueModel
            ?.records
            ?.forEach { record -> continueRecord.add(SetgetSearchRecordDatesDetails(record)) }
        mainHomeAdapter.continueRecords = continueRecord


        //New TV Shows and Movies
        t.result
            ?.new
            ?.newvodms?.let { newvodms ->
                val loadNewTvShows: MutableList<EpisodesObject> = ArrayList()
                val loadNewMovie: MutableList<MovieObject> = ArrayList()
                // episodes and movies are read without safe calls, so this model declares them
                // non-null.
                newvodms.episodes.forEach { episodes -> loadNewTvShows.add(EpisodesObject(episodes)) }
                newvodms.movies.forEach { movies -> loadNewMovie.add(MovieObject(movies)) }
                mainHomeAdapter.watchNewTvShow = loadNewTvShows
                mainHomeAdapter.watchNewMovie = loadNewMovie
            }
    }


    /**
     * Builds the "new" rows from the separate VOD response, adding season and show data to each
     * episode from the cates map keyed by its cateid.
     */
    override fun updateVodNew(t: VodNewResponse) {
        val newvodms = t.results?.newvodms

        val loadNewTvShows: MutableList<EpisodesObject> = ArrayList()
        val loadNewMovie: MutableList<MovieObject> = ArrayList()
        newvodms?.episodes?.forEach { episode ->
            val episodesObject = EpisodesObject(episode)
            // First category is the season, second is the TV show
            val listCat = t.results?.cates?.get(episodesObject.cateid)
            // getOrElse yields null past the end: a category list of one entry gives a season but
            // no show, so tvshow_id becomes "" and the show names null; a cateid absent from the
            // map leaves every field at its fallback.
            val season = listCat?.getOrElse(0) { null }
            val tvShow = listCat?.getOrElse(1) { null }
            // On a missing season, the id stays empty, its default. The same applies to the
            // description and to the TV show id below.
            episodesObject.season_id = season?.id?.toString() ?: ""
            episodesObject.season_name = season?.name
            episodesObject.season_ename = season?.ename
            episodesObject.season_description = season?.description?.toString() ?: ""

            episodesObject.tvshow_id = tvShow?.id?.toString() ?: ""
            episodesObject.tvshow_name = tvShow?.name
            episodesObject.tvshow_ename = tvShow?.ename
            loadNewTvShows.add(episodesObject)
        }
        newvodms?.movies?.forEach { movies -> loadNewMovie.add(MovieObject(movies)) }
        mainHomeAdapter.watchNewTvShow = loadNewTvShows
        mainHomeAdapter.watchNewMovie = loadNewMovie
        // The spinner is cleared here too, since a pull-to-refresh fires both requests and either
        // may return last.
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * The swipe layout stays enabled so the user can pull again to retry while the no-internet
     * view is shown.
     */
    override fun showNoNetwork() {
        binding?.contentContainer?.setVisible(false)
        binding?.swipeRefreshLayout?.isEnabled = true
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.noInternetContainer?.setVisible(true)
    }

    /**
     * Registration lasts from onStart to onStop, so PlayerEvents posted while the fragment is
     * stopped are not delivered; the calls must stay paired because EventBus throws when an
     * already registered subscriber registers again.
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
     * Any PlayerEvent, whatever its contents, schedules a full adapter redraw through
     * RepeatManager.createDelay with 1000, so the rows can reflect the new playback state; it runs
     * on the main thread as the redraw requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerEvent(event: PlayerEvent) {
        RepeatManager.createDelay(1000) { mainHomeAdapter.notifyDataSetChanged() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logs.i("onDestroyView:$TAG_NAME", tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logs.i("onDestroy:$TAG_NAME", tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

    /**
     * Pager adapter that shows one poster image per page.
     */
    class IntroAdapter : ListAdapter<HomeResponse.Posters, IntroAdapter.Companion.EmptyViewHolder>(
        DIFF_CALLBACK
    ) {

        companion object {
            private val DIFF_CALLBACK: DiffUtil.ItemCallback<HomeResponse.Posters> =
                object : DiffUtil.ItemCallback<HomeResponse.Posters>() {
                    // Items match on full equality, while contents are compared by the poster
                    // field alone.
                    override fun areItemsTheSame(
                        oldItem: HomeResponse.Posters,
                        newItem: HomeResponse.Posters
                    ): Boolean {
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(
                        oldItem: HomeResponse.Posters,
                        newItem: HomeResponse.Posters
                    ): Boolean {
                        return oldItem.poster == newItem.poster
                    }
                }


            class EmptyViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
                var posterImage: ImageView = view.findViewById(R.id.poster_image)
            }
        }

        /**
         * Captured from the parent when a holder is created, which always happens before the first
         * bind, so onBindViewHolder can rely on it.
         */
        private var context: Context? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyViewHolder {
            context = parent.context
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.home_pager_item, parent, false)
            return EmptyViewHolder(view)
        }

        override fun onBindViewHolder(holder: EmptyViewHolder, position: Int) {
            val poster = getItem(position)
            ImageCacheUtil.with(context).load(poster.poster)
                .into(holder.posterImage, 1)
        }
    }
}
