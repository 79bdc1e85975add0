/*
 * Builds a three-section history screen: position 0 holds records, position 1 holds episodes and
 * position 2 holds movies, and each section is a collapsible header over its own nested
 * RecyclerView. Each nested list is fed by one child adapter that this class creates once and
 * reuses. The list setters and isEditMode push new data and edit state straight into those child
 * adapters, and the list setters refresh the count text through the most recently bound holder of
 * each kind without rebinding the outer list. Changing isHorizontal forces a full rebind, so
 * onBindViewHolder re-applies the layout manager, decoration and margins for the chosen
 * orientation. The movie section is also tracked as lastItem, so updateLastItem can reserve bottom
 * space while the mini player is shown.
 */
package zalvovio.mobile.ui.adaptes.content.fav

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import zalvovio.mobile.R
import zalvovio.mobile.databinding.FavoriteLiveItemBinding
import zalvovio.mobile.databinding.FavoriteMovieItemBinding
import zalvovio.mobile.databinding.FavoriteTvshowItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetSearchRecordDatesDetails
import zalvovio.mobile.tools.HorizontalItemDecoration
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.tools.VerticalItemDecoration
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.activities.IsraelMainActivity

/**
 * The context must resolve through baseContext to an Activity, because the cast in the activity
 * field throws a ClassCastException during construction otherwise.
 */
class HistoryAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The three listeners are copied into the child adapters only inside onBindViewHolder, so a
     * listener assigned after binding takes effect only when that section is bound again.
     */
    var onMoviesClickInterface: FavoritesMoviesAdapter.OnMoviesClickInterface? = null
    var onEpisodesClickListener: FavoritesEpisodesAdapter.OnEpisodesClickListener? = null
    var onLiveClickListener: HistoryRecordAdapter.OnRecordsClickListener? = null

    /**
     * Setting this calls notifyDataSetChanged, which rebinds all three sections. The child
     * adapters' horizontal flag and the nested layout managers are only updated during that
     * rebind.
     */
    var isHorizontal = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * These hold the last holder bound for each section and stay null until the first bind, so a
     * list assigned before then updates only the child adapter and not the count text.
     */
    var tvShowHolder: TvShowHolder? = null
    var liveHolder: LiveHolder? = null
    var movieHolder: MovieHolder? = null
    /**
     * Points at the movie section's holder, which is the row whose padding updateLastItem changes.
     */
    private var lastItem: RecyclerView.ViewHolder? = null

    private val activity = baseContext(context) as Activity

    /**
     * isHeb picks which side of the header text the arrow is drawn on, and the per-page values
     * supply the column counts for grid mode.
     */
    private val settings = SettingManager(context)

    private val gridDecoraction = VerticalItemDecoration(context, 3, 16, true)
    private val horizontalItemDecoration = HorizontalItemDecoration(context, 16)
    /**
     * The same decoration instance is shared by all three nested lists. It is removed before it is
     * re-added on each bind because addItemDecoration would otherwise stack a second copy and
     * double the spacing.
     */
    private val horizontalItemDecorationWithoutBottom = HorizontalItemDecoration(context, 16, false)

    /**
     * Each child adapter is created once and attached only while the nested RecyclerView has no
     * adapter, so later rebinds reconfigure the same instance instead of swapping it.
     */
    private val recordAdapter = HistoryRecordAdapter(context)
    private val episodesAdapter = HistoryEpisodesAdapter(context)
    private val moviesAdapter = FavoritesMoviesAdapter(context)

    /**
     * The setter forwards the flag to all three child adapters at once. This adapter does not call
     * any notify method itself here.
     */
    var isEditMode = false
        set(value) {
            field = value
            recordAdapter.editMode = value
            episodesAdapter.editMode = field
            moviesAdapter.editMode = field
        }

    /**
     * Replaces the records shown by recordAdapter and rewrites the header count, for example a
     * list of 5 entries gives "( 5 )". The outer adapter is not notified.
     */
    var liveChannelsList: MutableList<SetgetSearchRecordDatesDetails> = ArrayList()
        set(value) {
            field = value

            recordAdapter.list = value
            liveHolder?.binding?.sizeText?.text = "( ${liveChannelsList.size} )"
        }
    /**
     * Same flow as the records list, using episodesAdapter and the tvShowHolder count text.
     */
    var favEpisodesList: MutableList<EpisodesObject> = ArrayList()
        set(value) {
            field = value

            episodesAdapter.list = value
            tvShowHolder?.binding?.sizeText?.text = "( ${favEpisodesList.size} )"
        }
    /**
     * Same flow as the records list, using moviesAdapter and the movieHolder count text.
     */
    var favMoviesList: MutableList<MovieObject> = ArrayList()
        set(value) {
            field = value

            moviesAdapter.list = value
            movieHolder?.binding?.sizeText?.text = "( ${favMoviesList.size} )"
        }

    /**
     * Type 0 inflates the records layout and type 1 the series layout. Every other value,
     * including the -1 fallback of getItemViewType, falls through to the movie layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val binding = FavoriteLiveItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LiveHolder(binding)
            }
            1 -> {
                val binding = FavoriteTvshowItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TvShowHolder(binding)
            }

            else -> {
                val binding = FavoriteMovieItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MovieHolder(binding)
            }
        }

    }


    /**
     * Each branch follows the same steps: remember the holder, draw the arrow from its opened
     * state, install the toggle listener, configure and attach the child adapter, write the count
     * text, and apply the orientation-specific layout.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Keeping this reference lets the liveChannelsList setter refresh the count later without
        // a rebind.
        if (holder is LiveHolder) {
            liveHolder = holder
            // When isHeb is false the arrow sits at the end of the text, pointing down when opened
            // and right when closed. When isHeb is true it sits at the start, pointing down when
            // opened and left when closed.
            if (holder.opened) {
                if (!settings.isHeb)
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.icon_arrow_down, 0
                    )
                else
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_arrow_down, 0, 0, 0
                    )

                holder.binding.liveRecyclerView.setVisible(true)
            } else {
                if (!settings.isHeb)
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.icon_arrow_right, 0
                    )
                else
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_arrow_left, 0, 0, 0
                    )

                holder.binding.liveRecyclerView.setVisible(false)
            }
            // The listener is replaced on every bind. It flips opened, the arrow and the list
            // visibility directly on the holder, without going through the adapter, so a collapse
            // survives until the holder itself is replaced.
            holder.binding.itemTypeText.setOnClickListener {
                if (holder.opened) {
                    if (!settings.isHeb)
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.icon_arrow_right, 0
                        )
                    else
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_arrow_left, 0, 0, 0
                        )

                    holder.opened = false
                    holder.binding.liveRecyclerView.setVisible(false)
                } else {
                    if (!settings.isHeb)
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.icon_arrow_down, 0
                        )
                    else
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_arrow_down, 0, 0, 0
                        )

                    holder.opened = true
                    holder.binding.liveRecyclerView.setVisible(true)
                }
            }

            // Removing the decoration first keeps exactly one copy when the section rebinds in
            // horizontal mode, and leaves none after a switch to grid mode.
            holder.binding.liveRecyclerView.removeItemDecoration(horizontalItemDecorationWithoutBottom)
            holder.binding.itemTypeText.text = context.getString(R.string.records)

            // In horizontal mode the section is a single scrolling row with zero margins.
            // Otherwise it is a vertical staggered grid with 8f margins, whose span count comes
            // from settings, so a channelsPerPage of 3 gives three columns. A fresh layout manager
            // is built on every bind.
            if (isHorizontal) {
                holder.binding.liveRecyclerView.addItemDecoration(
                    horizontalItemDecorationWithoutBottom
                )
                val manager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.binding.liveRecyclerView.layoutManager = manager
                holder.binding.liveRecyclerView.marginDp(0f, 0f, 0f, 0f)
            } else if (!isHorizontal) {
                holder.binding.liveRecyclerView.marginDp(8f, 0f, 8f, 0f)
                holder.binding.liveRecyclerView.layoutManager = StaggeredGridLayoutManager(
                    settings.channelsPerPage, RecyclerView.VERTICAL
                )
            }

            // The child adapter is configured before it is attached, so its first layout already
            // uses the current edit mode, orientation and list. The listener may be null if none
            // was assigned.
            recordAdapter.editMode = isEditMode
            recordAdapter.horizontal = isHorizontal
            recordAdapter.clickListener = onLiveClickListener
            recordAdapter.list = liveChannelsList
            if (holder.binding.liveRecyclerView.adapter == null)
                holder.binding.liveRecyclerView.adapter = recordAdapter

            holder.binding.sizeText.text = "( ${liveChannelsList.size} )"

        } else if (holder is TvShowHolder) {
            // The series section repeats the records steps, but it attaches the adapter before it
            // resets the decoration. Both orders leave the same end state.
            holder.binding.itemTypeText.text = context.getString(R.string.vod_series)
            tvShowHolder = holder
            if (holder.opened) {
                if (!settings.isHeb)
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.icon_arrow_down, 0
                    )
                else
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_arrow_down, 0, 0, 0
                    )

                holder.binding.tvShowRecyclerView.setVisible(true)
            } else {
                if (!settings.isHeb)
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.icon_arrow_right, 0
                    )
                else
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_arrow_left, 0, 0, 0
                    )

                holder.binding.tvShowRecyclerView.setVisible(false)
            }

            holder.binding.itemTypeText.setOnClickListener {
                if (holder.opened) {
                    if (!settings.isHeb)
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.icon_arrow_right, 0
                        )
                    else
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_arrow_left, 0, 0, 0
                        )

                    holder.opened = false
                    holder.binding.tvShowRecyclerView.setVisible(false)
                } else {
                    if (!settings.isHeb)
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.icon_arrow_down, 0
                        )
                    else
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_arrow_down, 0, 0, 0
                        )

                    holder.opened = true
                    holder.binding.tvShowRecyclerView.setVisible(true)
                }
            }

            episodesAdapter.editMode = isEditMode
            episodesAdapter.horizontal = isHorizontal
            episodesAdapter.clickListener = onEpisodesClickListener
            episodesAdapter.list = favEpisodesList
            if (holder.binding.tvShowRecyclerView.adapter == null)
                holder.binding.tvShowRecyclerView.adapter = episodesAdapter

            holder.binding.sizeText.text = "( ${favEpisodesList.size} )"

            // Uses the same remove-then-add step as the records section so the shared decoration
            // is never stacked.
            holder.binding.tvShowRecyclerView.removeItemDecoration(horizontalItemDecorationWithoutBottom)
            if (isHorizontal) {
                val manager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.binding.tvShowRecyclerView.layoutManager = manager
                holder.binding.tvShowRecyclerView.addItemDecoration(
                    horizontalItemDecorationWithoutBottom
                )
                holder.binding.tvShowRecyclerView.marginDp(0f, 0f, 0f, 0f)
            } else if (!isHorizontal) {
                holder.binding.tvShowRecyclerView.marginDp(8f, 0f, 8f, 0f)
                // The grid column count for series comes from tvShowsPerPage.
                holder.binding.tvShowRecyclerView.layoutManager = StaggeredGridLayoutManager(
                    settings.tvShowsPerPage, RecyclerView.VERTICAL
                )
            }
        } else if (holder is MovieHolder) {
            // The movie section at position 2 is tracked as lastItem, and its padding is applied
            // right away so a rebind keeps the mini player gap.
            holder.binding.itemTypeText.text = context.getString(R.string.vod_movies)
            movieHolder = holder
            lastItem = holder
            updateLastItem()
            if (holder.opened) {
                if (!settings.isHeb)
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.icon_arrow_down, 0
                    )
                else
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_arrow_down, 0, 0, 0
                    )

                holder.binding.recyclerView.setVisible(true)
            } else {
                if (!settings.isHeb)
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.icon_arrow_right, 0
                    )
                else
                    holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_arrow_left, 0, 0, 0
                    )

                holder.binding.recyclerView.setVisible(false)
            }

            holder.binding.itemTypeText.setOnClickListener {
                if (holder.opened) {
                    if (!settings.isHeb)
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.icon_arrow_right, 0
                        )
                    else
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_arrow_left, 0, 0, 0
                        )

                    holder.opened = false
                    holder.binding.recyclerView.setVisible(false)
                } else {
                    if (!settings.isHeb)
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.icon_arrow_down, 0
                        )
                    else
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_arrow_down, 0, 0, 0
                        )

                    holder.opened = true
                    holder.binding.recyclerView.setVisible(true)
                }
            }

            moviesAdapter.editMode = isEditMode
            moviesAdapter.horizontal = isHorizontal
            moviesAdapter.clickListener = onMoviesClickInterface
            // The movies list, edit mode, orientation and listener are pushed in before the
            // one-time attach, in the same way as the other sections.
            moviesAdapter.list = favMoviesList
            if (holder.binding.recyclerView.adapter == null)
                holder.binding.recyclerView.adapter = moviesAdapter

            holder.binding.sizeText.text = "( ${favMoviesList.size} )"

            holder.binding.recyclerView.removeItemDecoration(horizontalItemDecorationWithoutBottom)
            if (isHorizontal) {
                val manager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.binding.recyclerView.layoutManager = manager
                holder.binding.recyclerView.addItemDecoration(horizontalItemDecorationWithoutBottom)
                holder.binding.recyclerView.marginDp(0f, 0f, 0f, 0f)

            } else if (!isHorizontal) {
                holder.binding.recyclerView.marginDp(8f, 0f, 8f, 0f)
                // The grid column count for movies comes from moviesPerPage.
                holder.binding.recyclerView.layoutManager = StaggeredGridLayoutManager(
                    settings.moviesPerPage, RecyclerView.VERTICAL
                )
            }
        }

    }

    /**
     * Callers can use this when the mini player appears or disappears. It sets the movie row's
     * bottom padding to BOTTOM_PLAYER_PADDING pixels, or to 0, and always sets the left, top and
     * right padding to 0. Before the first movie bind lastItem is null, so the call does nothing.
     */
    fun updateLastItem() {
        if (IsraelMainActivity.isMiniPlayer()) {
            lastItem?.itemView?.setPadding(0, 0, 0, BOTTOM_PLAYER_PADDING)
        } else {
            lastItem?.itemView?.setPadding(0, 0, 0, 0)
        }

    }

    /**
     * The count is fixed at three sections whatever the list sizes, so an empty list still shows
     * its header with "( 0 )".
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Each position maps to the view type of the same number. The -1 branch is unreachable while
     * getItemCount returns 3.
     */
    override fun getItemViewType(position: Int): Int {

        return when (position) {
            0 -> {
                0
            }
            1 -> {
                1
            }
            2 -> {
                2
            }
            else -> {
                -1
            }
        }
    }

    /**
     * opened starts true, so every section is first shown expanded, and it belongs to the holder
     * instead of the adapter.
     */
    inner class TvShowHolder(var binding: FavoriteTvshowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var opened = true
    }

    /**
     * Holds the movie section's views. opened starts true, like in the other holders.
     */
    inner class MovieHolder(var binding: FavoriteMovieItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var opened = true
    }

    /**
     * Holds the records section's views. opened starts true, like in the other holders.
     */
    inner class LiveHolder(var binding: FavoriteLiveItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var opened = true
    }
}
