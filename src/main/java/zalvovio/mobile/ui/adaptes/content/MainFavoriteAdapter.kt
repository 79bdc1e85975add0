/*
 * Shows the favorites screen as four fixed, collapsible sections (live channels, TV-show episodes,
 * movies and radio channels), each holding its own nested RecyclerView and child adapter. Callers
 * push data through the set…List methods, which store the list, hand it to the matching child
 * adapter and refresh that section's count label if the section has been bound. onBindViewHolder
 * then sets up each section's nested list: header arrow, collapse toggle, layout manager for
 * horizontal or grid mode, and the current edit mode and click listeners. Mode changes go through
 * setEditMode and setHorizontal, and bottom padding for the mini player goes through
 * updateLastItem.
 */
package zalvovio.mobile.ui.adaptes.content

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import zalvovio.mobile.R
import zalvovio.mobile.databinding.FavoriteLiveItemBinding
import zalvovio.mobile.databinding.FavoriteMovieItemBinding
import zalvovio.mobile.databinding.FavoriteRadioItemBinding
import zalvovio.mobile.databinding.FavoriteTvshowItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.tools.HorizontalItemDecoration
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.tools.VerticalItemDecoration
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.fav.FavoritesEpisodesAdapter
import zalvovio.mobile.ui.adaptes.content.fav.FavoritesLiveChannelAdapter
import zalvovio.mobile.ui.adaptes.content.fav.FavoritesMoviesAdapter
import zalvovio.mobile.ui.adaptes.content.fav.FavoritesRadioChannelAdapter

/**
 * Outer adapter with exactly one row per section; the rows are containers, and the favorite items
 * live in the child adapters created below.
 */
class MainFavoriteAdapter(val context: Context) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Row for the live-channel section; the other three holders follow the same pattern with their
     * own binding type.
     */
    inner class LiveHolder(var binding: FavoriteLiveItemBinding) : ViewHolder(binding.root) {
        /**
         * Expanded/collapsed state is kept on the holder, not the adapter, so a newly created
         * holder always starts expanded and the state lasts only as long as that holder instance.
         */
        var opened = true
    }

    inner class TvShowHolder(var binding: FavoriteTvshowItemBinding) : ViewHolder(binding.root) {
        var opened = true
    }

    inner class MovieHolder(var binding: FavoriteMovieItemBinding) : ViewHolder(binding.root) {
        var opened = true
    }

    inner class RadioHolder(var binding: FavoriteRadioItemBinding) : ViewHolder(binding.root) {
        var opened = true
    }

    /**
     * The as-cast throws ClassCastException at construction if baseContext() does not return an
     * Activity.
     */
    private val activity = context.baseContext() as Activity
    /**
     * Supplies the RTL flag (isHeb) that picks the arrow side, and the per-section column counts
     * used in grid mode.
     */
    private val settings = SettingManager(context)

    /**
     * These listeners are copied into the child adapters on each bind, so setting them after
     * binding takes effect only on the next rebind of that section.
     */
    var onLiveClickListener : FavoritesLiveChannelAdapter.OnLiveClickListener? = null
    var onEpisodesClickListener : FavoritesEpisodesAdapter.OnEpisodesClickListener? = null
    var onMoviesClickInterface : FavoritesMoviesAdapter.OnMoviesClickInterface? = null

    private val gridDecoraction = VerticalItemDecoration(context, 3, 16, true)

    private val horizontalItemDecoration = HorizontalItemDecoration(context, 16)
    /**
     * Same spacing without the bottom inset; it is the only decoration actually attached to the
     * nested lists, and it is attached only in horizontal mode.
     */
    private val horizontalItemDecorationWithoutBottom = HorizontalItemDecoration(context, 16, false)

    /**
     * One child adapter per section, created once and reused across rebinds so the nested
     * RecyclerViews keep the same adapter instance.
     */
    private val liveChannelAdapter = FavoritesLiveChannelAdapter(context)
    private val episodesAdapter = FavoritesEpisodesAdapter(context)
    private val moviesAdapter = FavoritesMoviesAdapter(context)
    private val liveRadioAdapter = FavoritesRadioChannelAdapter(context)

    /**
     * The four lists are kept here as well as in the child adapters, so a rebind can push the
     * current data again; only the setters below may replace them.
     */
    var liveChannelsList: List<SetgetSubchannels> = ArrayList()
        private set

    var favEpisodesList: List<EpisodesObject> = ArrayList()
        private set

    var favMoviesList: List<MovieObject> = ArrayList()
        private set

    var liveRadioList: List<SetgetSubchannels> = ArrayList()
        private set

    /**
     * Changed only through setEditMode, which also forwards the value to every child adapter.
     */
    var isEditMode = false
        private set

    /**
     * Holds the radio row, the last of the four, so updateLastItem can adjust its bottom padding
     * later.
     */
    private var lastItem : ViewHolder? = null

    /**
     * True gives each section a single horizontal strip; false gives a vertical staggered grid
     * with the column count from settings.
     */
    var isHorizontal = true
        private set

    /**
     * Last-bound holder for each section; each stays null until that section is first bound, which
     * is why the list setters use safe calls on them.
     */
    var liveHolder: LiveHolder? = null

    var tvShowHolder: TvShowHolder? = null

    var movieHolder: MovieHolder? = null

    var radioHolder: RadioHolder? = null

    /**
     * Only forwards the flag; it does not notify, so any visual change depends on how the child
     * adapters react to the editMode assignment.
     */
    fun setEditMode(value: Boolean) {
        this.isEditMode = value
        liveChannelAdapter.editMode = value
        episodesAdapter.editMode = isEditMode
        moviesAdapter.editMode = isEditMode
        liveRadioAdapter.editMode = isEditMode
    }

    /**
     * notifyDataSetChanged forces all four rows to rebind, which is where layout managers, margins
     * and decorations are swapped for the new mode.
     */
    fun setHorizontal(value: Boolean) {
        this.isHorizontal = value
        notifyDataSetChanged()
    }

    /**
     * Works before or after binding: the list is stored for the next bind and pushed to the child
     * adapter now, and the label updates only if a live holder exists.
     */
    fun setLiveChannelsList(value: List<SetgetSubchannels>) {
        this.liveChannelsList = value
        liveChannelAdapter.list = value
        // Count label format, e.g. a list of 3 channels shows "( 3 )"; an empty list shows "( 0
        // )".
        liveHolder?.binding?.sizeText?.text = "( ${liveChannelsList.size} )"
    }

    fun setFavEpisodesList(value: List<EpisodesObject>) {
        this.favEpisodesList = value
        episodesAdapter.list = value
        tvShowHolder?.binding?.sizeText?.text = "( ${favEpisodesList.size} )"
    }

    fun setFavMoviesList(value: List<MovieObject>) {
        this.favMoviesList = value
        moviesAdapter.list = value
        movieHolder?.binding?.sizeText?.text = "( ${favMoviesList.size} )"
    }

    fun setLiveRadioList(value: List<SetgetSubchannels>) {
        this.liveRadioList = value
        liveRadioAdapter.list = value
        radioHolder?.binding?.sizeText?.text = "( ${liveRadioList.size} )"
    }

    /**
     * The section count is fixed at four, no matter how many favorites exist; an empty section
     * still shows with a count of 0.
     */
    override fun getItemCount() = 4

    /**
     * View type equals position (0 live, 1 TV shows, 2 movies, 3 radio); onCreateViewHolder relies
     * on this mapping.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        else -> -1
    }

    /**
     * Builds the row type chosen by getItemViewType; any type other than 0, 1 or 2 falls to the
     * radio row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val holder : ViewHolder

        when (viewType) {
            0 -> {
                val binding = FavoriteLiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = LiveHolder(binding)
            }
            1 -> {
                val binding = FavoriteTvshowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = TvShowHolder(binding)
            }
            2 -> {
                val binding = FavoriteMovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = MovieHolder(binding)
            }
            else -> {
                val binding = FavoriteRadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = RadioHolder(binding)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is LiveHolder) {
            // Remembered so setLiveChannelsList can update the count label without a full rebind.
            this.liveHolder = holder

            // Restores the arrow and visibility from the holder's saved state, so a rebind does
            // not reopen a section the user collapsed.
            if (holder.opened) {
                // With isHeb the arrow goes in the left drawable slot instead of the right;
                // collapsed rows use arrow_right in LTR and arrow_left in RTL, and expanded rows
                // use arrow_down on either side.
                if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_down,0)
                else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_down,0,0,0)
                holder.binding.liveRecyclerView.setVisible(true)
            }
            else {
                if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_right,0)
                else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_left,0,0,0)
                holder.binding.liveRecyclerView.setVisible(false)
            }

            // Header tap flips opened and applies the opposite arrow and visibility right away,
            // without asking the outer adapter to rebind.
            holder.binding.itemTypeText.setOnClickListener {
                if (holder.opened) {
                    if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_right,0)
                    else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_left,0,0,0)
                    holder.opened = false
                    holder.binding.liveRecyclerView.setVisible(false)
                }
                else {
                    if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_down,0)
                    else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_down,0,0,0)
                    holder.opened = true
                    holder.binding.liveRecyclerView.setVisible(true)
                }
            }

            // Removing first keeps repeated binds from stacking the same decoration, and also
            // clears it when switching to grid mode.
            holder.binding.liveRecyclerView.removeItemDecoration(horizontalItemDecorationWithoutBottom)
            // Horizontal mode: one scrolling strip with the decoration and margins reset to zero.
            if (isHorizontal) {
                holder.binding.liveRecyclerView.addItemDecoration(horizontalItemDecorationWithoutBottom)
                holder.binding.liveRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.binding.liveRecyclerView.marginDp(0f, 0f, 0f, 0f)
            }
            else if (!isHorizontal) {
                // Grid mode sets margins (8f, 0f, 8f, 0f) and uses channelsPerPage as the
                // staggered grid's span count.
                holder.binding.liveRecyclerView.marginDp(8f, 0f, 8f, 0f)
                holder.binding.liveRecyclerView.layoutManager = StaggeredGridLayoutManager(settings.channelsPerPage, StaggeredGridLayoutManager.VERTICAL)
            }

            // Child adapter state is refreshed on every bind so that mode, listener and list
            // changes made since the last bind reach the nested list.
            liveChannelAdapter.editMode = this.isEditMode
            liveChannelAdapter.horizontal = isHorizontal
            liveChannelAdapter.clickListener = onLiveClickListener
            liveChannelAdapter.list = liveChannelsList
            // The adapter is attached only once per RecyclerView; later binds just update the
            // shared child adapter's fields.
            if (holder.binding.liveRecyclerView.adapter == null) holder.binding.liveRecyclerView.setAdapter(liveChannelAdapter)

            // Rewritten here as well as in setLiveChannelsList, so a freshly created holder shows
            // the current count.
            holder.binding.sizeText.text = "( ${liveChannelsList.size} )"
        }

        else if (holder is TvShowHolder) {
            // Same flow as the live section, with tvShowsPerPage as the grid span count and the
            // episodes listener.
            this.tvShowHolder = holder

            if (holder.opened) {
                if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_down,0)
                else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_down,0,0,0)
                holder.binding.tvShowRecyclerView.setVisible(true)
            }
            else {
                if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_right,0)
                else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_left,0,0,0)
                holder.binding.tvShowRecyclerView.setVisible(false)
            }

            holder.binding.itemTypeText.setOnClickListener {
                if (holder.opened) {
                    if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_right,0)
                    else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_left,0,0,0)
                    holder.opened = false
                    holder.binding.tvShowRecyclerView.setVisible(false)
                }
                else {
                    if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_down,0)
                    else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_down,0,0,0)
                    holder.opened = true
                    holder.binding.tvShowRecyclerView.setVisible(true)
                }
            }

            episodesAdapter.editMode = this.isEditMode
            episodesAdapter.horizontal = isHorizontal
            episodesAdapter.clickListener = onEpisodesClickListener
            episodesAdapter.list = favEpisodesList
            if (holder.binding.tvShowRecyclerView.adapter == null) holder.binding.tvShowRecyclerView.setAdapter(episodesAdapter)

            holder.binding.sizeText.text = "( ${favEpisodesList.size} )"

            // The remove-then-add order keeps exactly one decoration in horizontal mode and none
            // in grid mode.
            holder.binding.tvShowRecyclerView.removeItemDecoration(horizontalItemDecorationWithoutBottom)
            if (isHorizontal) {
                val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.binding.tvShowRecyclerView.layoutManager = manager
                holder.binding.tvShowRecyclerView.addItemDecoration(horizontalItemDecorationWithoutBottom)
                holder.binding.tvShowRecyclerView.marginDp(0f, 0f, 0f, 0f)
            }
            else if (!isHorizontal) {
                holder.binding.tvShowRecyclerView.marginDp(8f, 0f, 8f, 0f)
                holder.binding.tvShowRecyclerView.layoutManager = StaggeredGridLayoutManager(settings.tvShowsPerPage, StaggeredGridLayoutManager.VERTICAL)
            }
        }
        else if (holder is MovieHolder) {
            // Same flow as the TV-show section, with moviesPerPage as the grid span count.
            this.movieHolder = holder

            if (holder.opened) {
                if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_down,0)
                else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_down,0,0,0)
                holder.binding.recyclerView.setVisible(true)
            }
            else {
                if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_right,0)
                else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_left,0,0,0)
                holder.binding.recyclerView.setVisible(false)
            }

            holder.binding.itemTypeText.setOnClickListener {
                if (holder.opened) {
                    if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_right,0)
                    else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_left,0,0,0)
                    holder.opened = false
                    holder.binding.recyclerView.setVisible(false)
                }
                else {
                    if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_down,0)
                    else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_down,0,0,0)
                    holder.opened = true
                    holder.binding.recyclerView.setVisible(true)
                }
            }

            moviesAdapter.editMode = this.isEditMode
            moviesAdapter.horizontal = isHorizontal
            moviesAdapter.clickListener = onMoviesClickInterface
            moviesAdapter.list = favMoviesList
            if (holder.binding.recyclerView.adapter == null) holder.binding.recyclerView.setAdapter(moviesAdapter)

            holder.binding.sizeText.text = "( ${favMoviesList.size} )"

            holder.binding.recyclerView.removeItemDecoration(horizontalItemDecorationWithoutBottom)
            if (isHorizontal) {
                val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.binding.recyclerView.layoutManager = manager
                holder.binding.recyclerView.addItemDecoration(horizontalItemDecorationWithoutBottom)
                holder.binding.recyclerView.marginDp(0f, 0f, 0f, 0f)
            }
            else if (!isHorizontal) {
                holder.binding.recyclerView.marginDp(8f, 0f, 8f, 0f)
                holder.binding.recyclerView.layoutManager = StaggeredGridLayoutManager(settings.moviesPerPage, StaggeredGridLayoutManager.VERTICAL)
            }
        }
        else if (holder is RadioHolder) {
            // Radio section: the same collapse logic, but it uses no item decoration and no margin
            // change.
            this.radioHolder = holder

            if (holder.opened) {
                if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_down,0)
                else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_down,0,0,0)
                holder.binding.radioRecyclerView.setVisible(true)
            }
            else {
                if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_right,0)
                else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_left,0,0,0)
                holder.binding.radioRecyclerView.setVisible(false)
            }

            holder.binding.itemTypeText.setOnClickListener {
                if (holder.opened) {
                    if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_right,0)
                    else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_left,0,0,0)
                    holder.opened = false
                    holder.binding.radioRecyclerView.setVisible(false)
                }
                else {
                    if (!settings.isHeb) holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_arrow_down,0)
                    else holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_down,0,0,0)
                    holder.opened = true
                    holder.binding.radioRecyclerView.setVisible(true)
                }
            }

            // Here the adapter is attached before its fields are set, the reverse of the other
            // three sections.
            if (holder.binding.radioRecyclerView.adapter == null) holder.binding.radioRecyclerView.setAdapter(liveRadioAdapter)

            liveRadioAdapter.editMode = isEditMode
            liveRadioAdapter.horizontal = isHorizontal
            // Radio items share the live-channel click listener rather than having one of their
            // own.
            liveRadioAdapter.clickListener = onLiveClickListener
            liveRadioAdapter.list = liveRadioList

            holder.binding.sizeText.text = "( ${liveRadioList.size} )"

            // Horizontal mode uses a one-row horizontal staggered grid instead of a
            // LinearLayoutManager; grid mode uses radiosPerPage as the span count.
            if (isHorizontal) holder.binding.radioRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
            else holder.binding.radioRecyclerView.layoutManager = StaggeredGridLayoutManager(settings.radiosPerPage, StaggeredGridLayoutManager.VERTICAL)

            // The radio section is the last row; it gets extra bottom space while the mini player is shown
            lastItem = holder
            // Applied on bind so a newly created or recycled radio row picks up the current
            // mini-player state.
            updateLastItem()
        }
    }

    /**
     * Can also be called from outside when the mini player appears or hides; it does nothing until
     * the radio row has been bound.
     */
    fun updateLastItem() {
        // Only the bottom padding changes: BOTTOM_PLAYER_PADDING while the mini player is shown,
        // otherwise 0, so the last row is not covered by the player.
        if (IsraelMainActivity.isMiniPlayer()) lastItem?.itemView?.setPadding(0, 0, 0, BOTTOM_PLAYER_PADDING)
        else lastItem?.itemView?.setPadding(0, 0, 0, 0)
    }
}
