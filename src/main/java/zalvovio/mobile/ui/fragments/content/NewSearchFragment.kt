/*
 * Runs a search screen: the toolbar's search box feeds doSearch, which trims trailing whitespace,
 * needs more than two characters, saves the keyword through LastSearchDao and asks SearchPresenter
 * for results. The presenter answers through updateSearch, which rebuilds the channel, record,
 * show and movie lists, groups records by channel name, sorts them and hands everything to
 * SearchMainAdapter. initNoItems switches between the empty-state panel and the results list. Past
 * searches are read back as a tappable list that reruns a query. The companion fields searched and
 * searchKeyword are shared by every instance and reset in onDestroy; EventBus delivers player
 * events only between onStart and onStop.
 */
package zalvovio.mobile.ui.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.SearchFragmentBinding
import zalvovio.mobile.db.dao.LastSearchDao
import zalvovio.mobile.extensions.hideSoftKeyboard
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.showSoftKeyboard
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.models.LastSearchDbObject
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetSearchRecordDates
import zalvovio.mobile.models.content.SetgetSearchRecordDatesDetails
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.models.events.PlayerEvent
import zalvovio.mobile.models.interfaces.OnToolbarSearchListener
import zalvovio.mobile.network.models.request.get.SearchRequest
import zalvovio.mobile.network.models.response.AllLogos
import zalvovio.mobile.network.models.response.SearchResponse
import zalvovio.mobile.tools.AttrsHelper
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.SortingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.LastSearchAdapter
import zalvovio.mobile.ui.adaptes.content.search.SearchMainAdapter
import zalvovio.mobile.ui.presentation.content.SearchPresenter
import zalvovio.mobile.ui.presentation.content.SearchView

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

import javax.inject.Inject
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalvovio.mobile.base.IsfmBaseFragment

/**
 * The base class is named here, so Hilt generates Hilt_NewSearchFragment on top of
 * IsfmBaseFragment, and the class extends that generated type.
 */
@AndroidEntryPoint(IsfmBaseFragment::class)
class NewSearchFragment: Hilt_NewSearchFragment<SearchFragmentBinding>(), SearchView {

    @Inject
    lateinit var presenter: SearchPresenter

    @Inject
    lateinit var lastSearchDao: LastSearchDao

    /**
     * Nullable and created in onCreate, so the safe calls in processSearch and onPlayerEvent do
     * nothing if they run before the adapter exists.
     */
    private var searchAdapter: SearchMainAdapter? = null
    private lateinit var lastSearchAdapter: LastSearchAdapter

    /**
     * processSearch replaces these lists with new instances on each response rather than clearing
     * them, so lists already handed to the adapter are not mutated.
     */
    var channelsList = mutableListOf<SetgetSubchannels>()
    var radioList = mutableListOf<SetgetSubchannels>()
    var tvshowsList = mutableListOf<EpisodesObject>()
    var moviesList = mutableListOf<MovieObject>()
    var recordList = mutableListOf<SetgetSearchRecordDates>()

    companion object {
        // Lives in the companion, so its value is shared across fragment instances; onResume reads
        // it and onDestroy sets it back to false.
        private var searched: Boolean = false
        var TAG_NAME: String? = NewSearchFragment::class.java.name

        fun newInstance(): NewSearchFragment {
            val fragment = NewSearchFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        // Holds the last accepted query for all instances; it is cleared when the toolbar search
        // is closed and in onDestroy.
        var searchKeyword = ""
    }

    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> {
        return presenter.toBase()
    }

    /**
     * Code 0 shows the "type at least 3 letters" prompt and code 1 shows "nothing found"; both
     * also reload the past-search list. Any other code, 3 in this class, hides the panel and shows
     * results.
     */
    fun initNoItems(code: Int) {
        when (code) {
            1 -> {
                initLastSearch()
                binding?.apply {
                    noItemContainer.setVisible(true)
                    mainRecyclerView.setVisible(false)
                    noItemMainText.text = getString(R.string.oops)
                    noItemMsgText.text = getString(R.string.sorry_but_we_didn_t_found_anything_try_something_else)
                    noItemIcon.setImageDrawable(AttrsHelper.getDrawableFromAttr(getMainMenuActivity(), R.attr.search_oops_img))
                }
            }

            0 -> {
                initLastSearch()
                binding?.apply {
                    noItemContainer.setVisible(true)
                    mainRecyclerView.setVisible(false)
                    noItemMainText.text = getString(R.string.search)
                    noItemMsgText.text = getString(R.string.please_type_at_least_3_letters_to_search_anything)
                    noItemIcon.setImageDrawable(AttrsHelper.getDrawableFromAttr(getMainMenuActivity(), R.attr.search_big_img))
                }
            }

            else -> {

                binding?.noItemContainer?.setVisible(false)
                binding?.mainRecyclerView?.setVisible(true)
            }
        }
    }

    /**
     * The adapter is built before any view exists, so it outlives view recreation, and init
     * reattaches it each time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchAdapter = SearchMainAdapter(requireContext())
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): SearchFragmentBinding {
        return SearchFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        getMainMenuActivity()?.updateBottomMenu(-1)
        // The keep-screen-on flag is set on the activity window, so it affects the whole activity,
        // not only this fragment's view.
        getMainMenuActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding?.mainRecyclerView?.layoutManager = LinearLayoutManager(getMainMenuActivity())
        binding?.mainRecyclerView?.adapter = searchAdapter

        // The lists are fields, so if the view is rebuilt while the fragment instance lives,
        // earlier results are shown instead of the prompt.
        if (tvshowsList.isEmpty() && moviesList.isEmpty() && recordList.isEmpty() && channelsList.isEmpty()) {
            initNoItems(0)
        } else {
            initNoItems(3)
        }

        binding?.apply {
            israelToolbar.arrowOrMenuListener(true) {
                getMainMenuActivity()?.onBackPressed()
            }

            israelToolbar.searchScreenAction(object : OnToolbarSearchListener {
                // The keyword is cleared before going back, so the next screen does not see a
                // stale query.
                override fun onClosed() {
                    searchKeyword = ""
                    binding?.israelToolbar?.getSearchEdit()?.hideSoftKeyboard()
                    getMainMenuActivity()?.onBackPressed()
                }

                override fun onSearchPressed(value: String) {
                    doSearch(value)
                }
            })

            // The IME Done action runs the same path as the toolbar search button. Returning false
            // leaves the action unconsumed for Android's default handling.
            israelToolbar?.searchEdit?.setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        doSearch(binding?.israelToolbar?.getSearchEdit()?.text.toString())
                    }
                }
                false
            }
        }

        getMainMenuActivity()?.showSoftKeyboard()
        initLastSearch()
        // The table is cleared inside the coroutine before initLastSearch runs, so the reload
        // finds no rows and hides the container.
        binding?.clearAllText?.setOnClickListener {
            lifecycleScope.launch {
                lastSearchDao.clearTable()
                initLastSearch()
            }
        }
    }

    /**
     * Returns the launched Job. Rows are reversed so the last row from getAll appears first. A
     * fresh adapter is built on every call. A tapped item is written into the search box, and the
     * box's text is then searched, so what the user sees matches the query.
     */
    private fun initLastSearch() = lifecycleScope.launch {
        val lastSearch = lastSearchDao.getAll().toMutableList()

        if (lastSearch.isEmpty()) {
            binding?.previousSearchContainer?.setVisible(false)
        } else {
            lastSearch.reverse()

            binding?.previousSearchContainer?.setVisible(true)
            lastSearchAdapter = LastSearchAdapter(requireContext(), lastSearch.toMutableList())
            lastSearchAdapter.onLastSearchListener = object : LastSearchAdapter.OnLastSearchSelected {
                override fun onLastSearchSelected(item: LastSearchDbObject) {
                    binding?.israelToolbar?.getSearchEdit()?.setText(item.value)
                    doSearch(binding?.israelToolbar?.getSearchEdit()?.text.toString())
                }
            }

            binding?.previousList?.adapter = lastSearchAdapter
        }
    }

    /**
     * Only trailing whitespace is removed, so leading spaces count toward the length check. For
     * example, "ab  " becomes "ab" with length 2 and only shows the toast, while "  ab" has length
     * 4 and is searched.
     */
    private fun doSearch(value: String) {
        binding?.israelToolbar?.getSearchEdit()?.hideSoftKeyboard()
        value.replace("\\s+$".toRegex(), "").apply {
            if (this.length > 2) {
                binding?.previousSearchContainer?.setVisible(false)
                // Reapplying the same trailing-whitespace regex to an already trimmed string gives
                // the same string, so SearchAll and searchKeyword both get the trimmed query.
                SearchAll(this.replace("\\s+$".toRegex(), ""))
                searchKeyword = this.replace(("\\s+$").toRegex(), "")
                lifecycleScope.launch { lastSearchDao.insert(LastSearchDbObject().apply { this.value = searchKeyword }) }
            } else {
                Toast.makeText(getMainMenuActivity()?.applicationContext, getString(R.string.enter_3), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Focus goes to the toolbar only while searched is false. onOpenFloatingWindow runs before
     * super.onResume.
     */
    override fun onResume() {
        if (!searched) {
            binding?.let {
                it.israelToolbar?.requestFocus()
            }
        }
        onOpenFloatingWindow()
        super.onResume()
    }

    /**
     * Always requests the first page of the "all" search in the language from settingManager; the
     * answer comes back through updateSearch.
     */
    private fun SearchAll(key: String) {
        var request = SearchRequest()
        request.act = "all"
        request.key = key
        request.locale = settingManager.getLangName()
        request.page = "1"
        presenter.search(request)
    }

    /**
     * Delivered on the main thread. The adapter refresh is delayed by 500 ms through RepeatManager
     * rather than done immediately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerEvent(event: PlayerEvent) {
        RepeatManager.createDelay(500L) { searchAdapter?.notifyDataSetChanged() }
    }

    /**
     * Registering here and unregistering in onStop means player events reach the fragment only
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
     * Sorts records by chid in ascending numeric order, so "9" comes before "10", unlike string
     * order. If either chid is empty the pair counts as equal. A non-numeric chid makes
     * Integer.valueOf throw NumberFormatException.
     */
    inner class DateComparatorRecords : Comparator<SetgetSearchRecordDates> {
        override fun compare(lhs: SetgetSearchRecordDates, rhs: SetgetSearchRecordDates): Int {
            var returnValue = 0

            if (lhs.chid.length != 0 && rhs.chid.length != 0) {
                val s1Number = Integer.valueOf(lhs.chid)
                val s2Number = Integer.valueOf(rhs.chid)

                if (s1Number < s2Number) {
                    returnValue = -1
                } else if (s1Number > s2Number) {
                    returnValue = 1
                }
            }

            return returnValue
        }
    }

    /**
     * Orders details by rdatetime parsed as a double, newest first. For example, 200 against 100
     * gives a compareTo above 0, returns -1, and puts 200 ahead.
     */
    internal class StringDateComparator : Comparator<SetgetSearchRecordDatesDetails> {
        override fun compare(lhs: SetgetSearchRecordDatesDetails, rhs: SetgetSearchRecordDatesDetails): Int {
            val lhsD = lhs.rdatetime.toString().toDouble()
            val rhsD = rhs.rdatetime.toString().toDouble()
            return if ((lhsD.compareTo(rhsD)) < 0) 1 else if (lhsD.compareTo(rhsD) > 0) -1 else 0
        }
    }

    override fun updateSearch(model: SearchResponse?) {
        processSearch(model)
    }

    private fun processSearch(response: SearchResponse?) {
        channelsList = mutableListOf()
        tvshowsList = mutableListOf()
        moviesList = mutableListOf()
        radioList = mutableListOf()
        recordList = mutableListOf()

        ///////////// CHANNELS ///////////////


        if (response?.results?.channel != null) {
            for (i in response.results!!.channel!!) {
                channelsList.add(SetgetSubchannels(i))
            }
        }

        Collections.sort(channelsList, SortingManager.ChannelDateComparator())

        ///////////// RECORDS ///////////////

        if (response?.results?.record != null) {
            // Outer keys of the record map are passed into every detail. Inner keys are channel
            // names, so the same channel under different outer keys is merged into one entry. For
            // example, keys A and B both holding channel "X" give one "X" entry: A's details
            // first, then B's appended, keeping A's logos, odid and chid.
            for ((key, value) in response.results?.record!!) {
                if (value == null) continue

                for ((key2, value2) in value) {
                    var allLogos: AllLogos? = null
                    var channelTimeShift = ""
                    var chid = ""
                    var array = arrayListOf<SetgetSearchRecordDatesDetails>()

                    // When a channel's list has several items, logos, odid and chid come from the
                    // last item iterated.
                    value2?.forEach {
                        val details = SetgetSearchRecordDatesDetails(it, key)
                        array.add(details)
                        allLogos = details.allLogos
                        channelTimeShift = it.odid.toString()
                        chid = it.chid.toString()
                    }

                    // The lookup compares channelname with the raw inner key, while new entries
                    // store key2.toString(); these agree for String keys.
                    val firstVal = recordList.firstOrNull {
                        it.channelname == key2
                    }

                    if (firstVal != null) {
                        firstVal.setgetSearchRecordDatesDetailsArrayList.addAll(array)
                    } else {
                        recordList.add(SetgetSearchRecordDates().apply {
                            this.channelname = key2.toString()
                            this.setgetSearchRecordDatesDetailsArrayList = array
                            this.allLogos = allLogos
                            this.odid = channelTimeShift
                            this.chid = chid
                        })
                    }
                }
            }
        }

        Collections.sort(recordList, DateComparatorRecords())

        ///////////// TV SHOWS ///////////////


        if (response?.results?.vod?.tvShowList != null) {
            for (i in response.results?.vod!!.tvShowList!!) {
                tvshowsList.add(EpisodesObject(i))
            }
        }

        ///////////// MOVIES ///////////////

        if (response?.results?.vod?.movies != null) {
            for (i in response.results?.vod!!.movies!!) {
                moviesList.add(MovieObject(i))
            }
        }

        //init adapter

        val hasChannels = channelsList.isNotEmpty()
        val hasTvShows = tvshowsList.isNotEmpty()
        val hasMovies = moviesList.isNotEmpty()
        val hasRecords = recordList.isNotEmpty()

        // The casts hold because Kotlin's mutableListOf creates a java.util.ArrayList on the JVM.
        searchAdapter?.setAllData(
            channelsList as ArrayList<SetgetSubchannels>,
            recordList as ArrayList<SetgetSearchRecordDates>,
            tvshowsList as ArrayList<EpisodesObject>,
            moviesList as ArrayList<MovieObject>,
            radioList as ArrayList<SetgetSubchannels>
        )
        binding?.mainRecyclerView?.setVisible(true)

        // radioList is not part of this check, so the "nothing found" panel depends only on
        // channels, records, shows and movies.
        if (hasChannels || hasRecords || hasTvShows || hasMovies) {
            initNoItems(3)
        } else {
            initNoItems(1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logs.i("onDestroyView:$TAG_NAME", tag = IsraelMainActivity.BACK_FLOW_TAG)
    }

    /**
     * Resets the shared companion state so the next instance starts with no keyword and searched
     * set to false.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logs.i("onDestroy:$TAG_NAME", tag = IsraelMainActivity.BACK_FLOW_TAG)

        searched = false
        searchKeyword = ""
    }

    /**
     * Empty hook called from onResume on every resume.
     */
    fun onOpenFloatingWindow() {}
}
