/*
 * Drives a search results screen as five vertically stacked rows, each with a collapsible header
 * and a horizontal list: live channels, record dates, the details of the selected record date, TV
 * episodes and movies. setAllData stores the result lists and triggers a full rebind.
 * onBindViewHolder then builds a fresh inner adapter for each row from those lists. Rows 1 and 2
 * share state: picking a date in row 1 fills childRecord and rebinds row 2, and collapsing row 1
 * also collapses row 2 through the remembered childHolder. Binding the last row adjusts the outer
 * list's bottom padding for the mini player.
 */
package zalvovio.mobile.ui.adaptes.content.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import israel.tv.network.extensions.getPx

import zalvovio.mobile.R
import zalvovio.mobile.adapters.search.SearchMoviesRecyclerViewAdapter
import zalvovio.mobile.databinding.SearchMainItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.safeAction
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toAnyRtl_LTP
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetSearchRecordDates
import zalvovio.mobile.models.content.SetgetSearchRecordDatesDetails
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.tools.HorizontalItemDecoration
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.fav.FavoritesEpisodesAdapter
import zalvovio.mobile.ui.fragments.content.NewSearchFragment
import zalvovio.mobile.ui.fragments.players.LivePlayerFragment
import zalvovio.mobile.ui.fragments.players.MoviePlayerFragment
import zalvovio.mobile.ui.fragments.players.RecordPlayerFragment
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment
import zalvovio.mobile.models.enums.MoviePlayerTypes

import java.util.ArrayList
import java.util.Collections

/**
 * The context is used for string resources, for the settings that decide the arrow side, and,
 * through baseContext, to reach IsraelMainActivity when an item is tapped.
 */
class SearchMainAdapter(
    private val context: Context
): RecyclerView.Adapter<SearchMainAdapter.ViewHolder>() {

    /**
     * Result lists for each row, replaced as a whole by setAllData. They are declared as List, but
     * onBindViewHolder casts them to ArrayList, and setAllData only ever assigns ArrayList
     * instances.
     */
    private var channelsList: List<SetgetSubchannels> = ArrayList()
    private var recordList: List<SetgetSearchRecordDates> = ArrayList()
    private var tvshowsList: List<EpisodesObject> = ArrayList()
    private var moviesList: List<MovieObject> = ArrayList()
    private var radioList: List<SetgetSubchannels> = ArrayList()

    /**
     * The record date tapped last in row 1. The next tap is compared with it to tell a repeat tap,
     * which toggles the details, from a new date.
     */
    private var previousRecordPos: SetgetSearchRecordDates? = null

    /**
     * Holder of row 2, remembered when that row binds so that row 1's header can collapse or
     * expand it too. It is null until row 2 has been bound.
     */
    private var childHolder: ViewHolder? = null

    /**
     * Details shown in row 2. When the list is empty, row 2 shows no items; setAllData resets it
     * to empty.
     */
    private var childRecord: List<SetgetSearchRecordDatesDetails> = ArrayList()
    private var lastItemTopContainer: RelativeLayout? = null
    private var forceClose: Boolean = false
    private val isHorizontal = true

    /**
     * The outer list, captured on attach so updateLastItem can pad it. Before attachment it is
     * null and the padding calls do nothing.
     */
    private var mainRecycler: RecyclerView? = null
    private var mLastClickTime: Long = System.currentTimeMillis()
    private val settings = SettingManager(context)

    /**
     * Shared decoration instances. Rows remove and then re-add the same instance, so rebinding a
     * row never stacks a second copy of its spacing.
     */
    private val horizontalDecoration = HorizontalItemDecoration(context, 16,false)
    private val horizontalBottom = HorizontalItemDecoration(context, 16, true)

    /**
     * Returning the position gives every row its own view type, so a holder is never reused for a
     * different row. This keeps each holder's opened flag, and the position captured in its click
     * listener, tied to a single row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The count is fixed at five rows, positions 0 to 4, however many results each list holds. An
     * empty list still shows its header, with a count of 0.
     */
    override fun getItemCount(): Int {
        return 5
    }

    inner class ViewHolder(var binding: SearchMainItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Expanded state of the row. It starts true and survives rebinds because the holder stays
         * with its row.
         */
        var opened: Boolean = true
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(SearchMainItemBinding.inflate( LayoutInflater.from(parent.context), parent, false))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mainRecycler = recyclerView
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Restores the arrow and list visibility from the saved flag. In left-to-right layouts the
        // arrow sits on the right side; for Hebrew it sits on the left. A collapsed row points
        // right or left respectively, and an open row points down.
        if (holder.opened){

            if (!settings.isHeb()){
                holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_arrow_down,
                    0
                )
            } else {
                holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_arrow_down,
                    0,
                    0,
                    0
                )
            }

            holder.binding.searchListItem.setVisible(true)

        } else {

            if (!settings.isHeb()){
                holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_arrow_right,
                    0
                )
            } else {
                holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_arrow_left,
                    0,
                    0,
                    0
                )
            }
            holder.binding.searchListItem.setVisible(false)

        }

        // A header tap flips the opened flag and repeats the same arrow and visibility logic. The
        // listener is replaced on every bind.
        holder.binding.itemTypeText.setOnClickListener {
            if (holder.opened){
                if (!settings.isHeb()){
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_arrow_right,
                        0
                    )
                } else {
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_arrow_left,
                        0,
                        0,
                        0
                    )
                }
                holder.opened = false
                holder.binding.searchListItem.setVisible(false)

                // Collapsing the records row also collapses its child row
                if (childHolder != null && position == 1){
                    childHolder?.opened = false
                    childHolder?.binding?.searchListItem?.setVisible(false)
                }
            } else {

                if (!settings.isHeb()){
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_arrow_down,
                        0
                    )
                } else {
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_arrow_down,
                        0,
                        0,
                        0
                    )
                }
                holder.opened = true
                holder.binding.searchListItem.setVisible(true)

                // Expanding the records row re-expands the details row as well. The details row's
                // own flag is updated too, so a later rebind of row 2 keeps it visible.
                if (childHolder != null && position == 1){
                    childHolder?.opened = true
                    childHolder?.binding?.searchListItem?.setVisible(true)
                }
            }
        }

        // Every bind sets a new horizontal layout manager and, further down, a new inner adapter
        // built from the current lists.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.searchListItem.layoutManager = linearLayoutManager

        when(position) {
            0 ->{

                holder.binding.searchListItem.removeItemDecoration(horizontalBottom)
                holder.binding.searchListItem.addItemDecoration(horizontalBottom)

                holder.binding.topContainer.setVisible(true)

                holder.binding.itemTypeText.text = context.getString(R.string.live_tv_found)
                // The count label is built as the size, a space and the results string, then
                // passed through toAnyRtl_LTP. For example, 3 channels give "3" followed by the
                // results text.
                holder.binding.itemNumberText.text = (channelsList.size.toString() + " " + context.getString(R.string.results)).toAnyRtl_LTP()

                val adapter = SearchLiveRecyclerViewAdapter(channelsList as ArrayList<SetgetSubchannels>, context)
                holder.binding.searchListItem.adapter = adapter

            }

            1 -> {


                // Only this row hides its divider. Because holders never move between rows, the
                // other rows are unaffected.
                holder.binding.divider.setVisible(false)
                holder.binding.topContainer.setVisible(true)

                holder.binding.itemTypeText.text = context.getString(R.string.record_found)
                holder.binding.itemNumberText.text = (recordList.size.toString() + " " + context.getString(R.string.results)).toAnyRtl_LTP()

                holder.binding.searchListItem.removeItemDecoration(horizontalBottom)
                holder.binding.searchListItem.addItemDecoration(horizontalBottom)

                // Selecting a record date toggles its details in the row below
                val radioAdapter  = SearchRecordRecyclerViewAdapter (recordList as ArrayList<SetgetSearchRecordDates>, context) {

                    // Tapping the same date again toggles its details: a non-empty list is
                    // cleared, and an empty one is sorted and shown again. A different date
                    // becomes the new selection and its details are shown. Example: tap A shows
                    // A's details, tap A again clears them, then tap B shows B's details.
                    if (previousRecordPos == it){

                        if (childRecord.size != 0) {
                            childRecord = ArrayList<SetgetSearchRecordDatesDetails>()
                        } else {
                            // The sort runs in place on the record's own list using
                            // NewSearchFragment's comparator, so the record keeps that order
                            // afterwards.
                            Collections.sort(it.setgetSearchRecordDatesDetailsArrayList, NewSearchFragment.StringDateComparator())
                            childRecord = it.setgetSearchRecordDatesDetailsArrayList
                        }

                    } else {
                        previousRecordPos = it
                        Collections.sort(it.setgetSearchRecordDatesDetailsArrayList, NewSearchFragment.StringDateComparator())
                        childRecord = it.setgetSearchRecordDatesDetailsArrayList
                    }

                    // Marks row 1 as expanded. notifyItemChanged(2) then rebinds row 2, which
                    // builds a new child adapter from the updated childRecord.
                    holder.opened = true

                    notifyItemChanged(2)

                }

                holder.binding.searchListItem.adapter = radioAdapter

            }

            2 -> {

                // The details row has no header of its own. Its visibility follows its opened flag,
                // which the records row header controls.
                holder.binding.topContainer.setVisible(false)
                holder.binding.searchListItem.removeItemDecoration(horizontalDecoration)
                holder.binding.searchListItem.addItemDecoration(horizontalDecoration)
                holder.binding.searchListItem.setVisible(holder.opened)
                // Tapping a detail opens a RecordPlayerFragment for it. If the context does not
                // resolve to IsraelMainActivity, the safe call makes the tap do nothing.
                val adapter = SearchRecordChildRecyclerViewAdapter (childRecord as ArrayList<SetgetSearchRecordDatesDetails>, context) {

                    safeAction {
                        val recordPlayer = RecordPlayerFragment.newInstance(null, it, null)
                        (baseContext(context) as? IsraelMainActivity)?.addPlayerFragment(recordPlayer, LivePlayerFragment.TAG_NAME)
                    }

                }

                holder.binding.searchListItem.adapter = adapter

                // Stored here so that row 1's header can toggle this row.
                childHolder = holder

            }

            3 -> {

                holder.binding.topContainer.setVisible(true)
                holder.binding.itemTypeText.text = context.getString(R.string.vod_series)
                holder.binding.itemNumberText.text = (tvshowsList.size.toString() + " " +context.getString(R.string.results)).toAnyRtl_LTP()

                val tvshowsAdapter = FavoritesEpisodesAdapter(context)
                tvshowsAdapter.list = tvshowsList
                // isHorizontal is always true, so the favorites adapter is always told it sits in
                // a horizontal row.
                tvshowsAdapter.horizontal = isHorizontal
                holder.binding.searchListItem.adapter = tvshowsAdapter

                holder.binding.searchListItem.removeItemDecoration(horizontalDecoration)
                holder.binding.searchListItem.addItemDecoration(horizontalDecoration)

                tvshowsAdapter.clickListener = object: FavoritesEpisodesAdapter.OnEpisodesClickListener {
                    override fun onEpisodesClick(item: EpisodesObject) {
                        safeAction {


                            // If the mini player is already playing this episode, the existing
                            // player is reopened instead of adding a new TvShowPlayFragment.
                            if (IsraelMainActivity.isMiniPlayer && IsraelMainActivity.playingTvShowId == item.episode_id){
                                (baseContext(context) as? IsraelMainActivity)?.openPlayer()
                            } else {
                                val fragment = TvShowPlayFragment.newInstance(item)
                                (baseContext(context) as? IsraelMainActivity)?.addFragment(fragment, TvShowPlayFragment.TAG_NAME)
                            }
                        }
                    }

                    override fun onEpisodesRemove(item: EpisodesObject) {
                    }
                }
            }

            4 -> {

                holder.binding.searchListItem.removeItemDecoration(horizontalDecoration)
                holder.binding.searchListItem.addItemDecoration(horizontalDecoration)

                holder.binding.topContainer.setVisible(true)
                holder.binding.itemTypeText.text = context.getString(R.string.vod_movies)
                holder.binding.itemNumberText.text = (moviesList.size.toString() + " " +context.getString(R.string.results)).toAnyRtl_LTP()

                holder.binding.searchListItem.removeItemDecoration(horizontalDecoration)
                holder.binding.searchListItem.addItemDecoration(horizontalDecoration)

                // Tapping a movie adds a MoviePlayerFragment created with the SEARCH player type
                // name and the tapped movie.
                holder.binding.searchListItem.adapter = SearchMoviesRecyclerViewAdapter (moviesList as ArrayList<MovieObject>, context) {

                    safeAction {
                        (baseContext(context) as? IsraelMainActivity)?.addPlayerFragment(MoviePlayerFragment.newInstance(MoviePlayerTypes.SEARCH.getName(), it), MoviePlayerFragment.TAG_NAME)
                    }

                }

            }

            5 -> {

                holder.binding.topContainer.setVisible(true)

                holder.binding.itemTypeText.text = context.getString(R.string.radio)
                holder.binding.itemNumberText.text = (radioList.size.toString() + " " + context.getString(R.string.results)).toAnyRtl_LTP()

                holder.binding.searchListItem.adapter = SearchLiveRecyclerViewAdapter (radioList as ArrayList<SetgetSubchannels>, context)

                lastItemTopContainer = holder.binding.topContainer

            }
        }

        // Binding position 4, the last row, refreshes the outer list's bottom padding.
        if (position == itemCount - 1) {
            updateLastItem()
        }
    }

    /**
     * The bottom padding is getPx(56), plus BOTTOM_PLAYER_PADDING while the mini player is shown,
     * so the last row can scroll clear of it. The call does nothing before the adapter is
     * attached.
     */
    fun updateLastItem(){
        if (IsraelMainActivity.isMiniPlayer){
            mainRecycler?.setPadding(0,0,0, getPx(56) + BOTTOM_PLAYER_PADDING)
        } else {
            mainRecycler?.setPadding(0,0,0, getPx(56))
        }
    }

    /**
     * Replaces every list at once and clears the shown record details before rebinding. The
     * caller's lists are stored by reference. Holders keep their opened flags, so collapsed rows
     * stay collapsed with the new data.
     */
    fun setAllData(channelsList: ArrayList<SetgetSubchannels>, recordList: ArrayList<SetgetSearchRecordDates>, tvshowsList: ArrayList<EpisodesObject>, moviesList: ArrayList<MovieObject>, radioList: ArrayList<SetgetSubchannels>){
        forceClose = true

        this.channelsList = channelsList
        this.recordList = recordList
        this.tvshowsList = tvshowsList
        this.moviesList = moviesList
        this.radioList = radioList


        this.childRecord = ArrayList<SetgetSearchRecordDatesDetails>()
        // A full rebind is used because all five rows may change at once.
        this.notifyDataSetChanged()
    }

}
