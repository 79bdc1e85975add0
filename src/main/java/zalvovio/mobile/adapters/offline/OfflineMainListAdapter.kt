/*
 * Shows offline content as three fixed sections in order (recordings, TV-show episodes, movies),
 * each a collapsible header row holding its own nested RecyclerView. The setters replace the
 * section lists or the edit flag. Each then calls notifyWithPlayerUpdate, which works out the last
 * non-empty section and rebinds everything. Every bind restores the header's open or closed look
 * from its holder, builds a fresh child adapter from the current list and edit flag, and sets a
 * horizontal strip or a vertical staggered grid depending on isHorizontal. Binding the position
 * stored in lastItemPos pads the bottom of the saved movie holder so content clears the player
 * area. onDestroy forwards only to the most recently built child adapters.
 */
package zalvovio.mobile.adapters.offline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import israel.tv.network.extensions.px
import zalvovio.mobile.R
import zalvovio.mobile.databinding.DownloadMovieItemBinding
import zalvovio.mobile.databinding.DownloadRecordItemBinding
import zalvovio.mobile.databinding.DownloadTvshowItemBinding
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetLoadScheduleRecord
import zalvovio.mobile.tools.HorizontalItemDecoration
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.offline.OfflineEpisodeAdapter
import zalvovio.mobile.ui.adaptes.offline.OfflineMovieAdapter
import zalvovio.mobile.ui.adaptes.offline.OfflineRecordAdapter
import zalvovio.mobile.ui.fragments.offline.OfflineVideoFragment
import java.util.ArrayList

/**
 * isHorizontal picks a horizontal linear strip or a vertical staggered grid for every nested list.
 * listener may be null and is handed unchanged to each child adapter.
 */
class OfflineMainListAdapter(
    private val context: Context,
    private var isHorizontal: Boolean,
    private var listener: OfflineVideoFragment.OnOfflineClickItem?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The section lists start empty and are only ever replaced as a whole by the setters, never
     * changed here. Their sizes feed the header counts, and notifyWithPlayerUpdate uses them to
     * choose lastItemPos.
     */
    private var recordList: List<SetgetLoadScheduleRecord> = ArrayList()
    private var episodesList: List<EpisodesObject> = ArrayList()
    private var moviesList: List<MovieObject> = ArrayList()

    /**
     * A new child adapter is created on every bind of its section, so each field holds only the
     * latest instance. It stays null until that section is first bound, which is why onDestroy
     * uses safe calls.
     */
    private var moviesAdapter: OfflineMovieAdapter? = null
    private var episodesAdapter: OfflineEpisodeAdapter? = null
    private var liveChannelAdapter: OfflineRecordAdapter? = null
    /**
     * Only the movie branch of onBindViewHolder assigns this holder. updateLastItem sets bottom
     * padding on its item view.
     */
    private var lastItem: RecyclerView.ViewHolder? = null
    private var isEdit: Boolean = false
    /**
     * Binding this position triggers updateLastItem. It starts at 2, the movie row, and
     * notifyWithPlayerUpdate recomputes it from which lists are non-empty.
     */
    private var lastItemPos: Int = 2

    /**
     * Both decorations are created once per adapter and shared by the nested lists, so a bind can
     * remove and re-add the same object instead of piling up new ones.
     */
    private val horizontalDecoration = HorizontalItemDecoration(context, 16)
    private val horizontalWithoutBottom = HorizontalItemDecoration(context, 16, false)

    /**
     * Supplies isHeb, which sets the arrow side, and the per-page counts used as grid span counts
     * in vertical mode.
     */
    private val settings = SettingManager(context)

    /**
     * viewType comes from getItemViewType: 0 inflates the record row, 1 the TV-show row, and any
     * other value, including 2, the movie row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val binding: ViewBinding
        return when (viewType)
        {
            0 -> {

                binding = DownloadRecordItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )

                LiveHolder(binding)
            }

            1 -> {
                binding = DownloadTvshowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                TvShowHolder(binding)
            }

            else -> {
                binding = DownloadMovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MovieHolder(binding)
            }
        }
    }

    /**
     * Nothing here is cached between binds apart from holder.opened, so each bind rebuilds the
     * header look, the click toggle, the count, the child adapter and the layout manager. A
     * collapsed section stays collapsed after notifyDataSetChanged as long as RecyclerView rebinds
     * the same holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {

        when (holder)
        {
            is LiveHolder -> {

                // In non-Hebrew mode the arrow is the end (right) compound drawable. In Hebrew
                // mode it is the start (left) slot. Open always shows the down arrow; closed shows
                // a right arrow on the right or a left arrow on the left.
                if (holder.opened)
                {
                    if (!settings.isHeb)
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.icon_arrow_down,
                            0
                        )
                    else
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_arrow_down,
                            0,
                            0,
                            0
                        )

                    holder.binding.liveRecyclerView.setVisible(true)
                }
                else
                {
                    if (!settings.isHeb)
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.icon_arrow_right,
                            0
                        )
                    else
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_arrow_left,
                            0,
                            0,
                            0
                        )
                    holder.binding.liveRecyclerView.setVisible(false)
                }

                // The click flips opened and updates the arrow and visibility directly, without
                // notifying the adapter, so no rebind happens. The next bind reads the new opened
                // value and shows the same state.
                holder.binding.itemTypeText.setOnClickListener {

                    if (holder.opened)
                    {
                        if (!settings.isHeb)
                            holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.icon_arrow_right,
                                0
                            )
                        else
                            holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.icon_arrow_left,
                                0,
                                0,
                                0
                            )
                        holder.opened = false

                        holder.binding.liveRecyclerView.setVisible(false)
                    }
                    else
                    {
                        if (!settings.isHeb)
                            holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.icon_arrow_down,
                                0
                            )
                        else
                            holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.icon_arrow_down,
                                0,
                                0,
                                0
                            )
                        holder.opened = true

                        holder.binding.liveRecyclerView.setVisible(true)
                    }
                }
                // The count comes from the list size, so three records give "( 3 )" and an empty
                // list gives "( 0 )".
                holder.binding.itemNumberText.text =
                    "( " + recordList.size + " )"
                // Inside apply, a bare isEdit would resolve to the child adapter's own property,
                // so the outer flag is named with this@OfflineMainListAdapter. This is how
                // setEditMode reaches child rows through a full rebind.
                liveChannelAdapter = OfflineRecordAdapter(
                    recordList,
                    context,
                    listener,
                    isHorizontal
                ).apply { isEdit = this@OfflineMainListAdapter.isEdit }
                holder.binding.liveRecyclerView.adapter = liveChannelAdapter
                // Horizontal mode uses a fresh LinearLayoutManager and zero margins. Vertical mode
                // uses 8f side margins and a StaggeredGridLayoutManager whose span count is
                // settings.recordsPerPage.
                if (isHorizontal)
                {
                    val layoutmanager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    holder.binding.liveRecyclerView.layoutManager = layoutmanager

                    with(holder.binding.liveRecyclerView)
                    {

                        // addItemDecoration does not check for duplicates. Removing the decoration
                        // first keeps repeated binds of the same RecyclerView from adding its
                        // spacing again each time.
                        removeItemDecoration(horizontalWithoutBottom)
                        addItemDecoration(horizontalWithoutBottom)
                        marginDp(0f, 0f, 0f, 0f)
                    }
                }
                else if (!isHorizontal)
                {
                    holder.binding.liveRecyclerView.marginDp(8f, 0f, 8f, 0f)
                    holder.binding.liveRecyclerView.layoutManager =
                        StaggeredGridLayoutManager(settings.recordsPerPage, RecyclerView.VERTICAL)
                }
            }


            is TvShowHolder -> {

                // Same open/closed arrow and visibility logic as the record section, applied to
                // the episode list.
                if (holder.opened)
                {

                    if (!settings.isHeb)
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.icon_arrow_down,
                            0
                        )
                    else
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_arrow_down,
                            0,
                            0,
                            0
                        )


                    holder.binding.tvShowRecyclerView.setVisible(true)
                }
                else
                {
                    if (!settings.isHeb)
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.icon_arrow_right,
                            0
                        )
                    else
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_arrow_left,
                            0,
                            0,
                            0
                        )
                    holder.binding.tvShowRecyclerView.setVisible(false)
                }

                // As with records, the toggle changes only this holder's state and views, with no
                // adapter notification.
                holder.binding.itemTypeText.setOnClickListener {

                    if (holder.opened)
                    {
                        if (!settings.isHeb)
                            holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.icon_arrow_right,
                                0
                            )
                        else
                            holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.icon_arrow_left,
                                0,
                                0,
                                0
                            )

                        holder.opened = false

                        holder.binding.tvShowRecyclerView.setVisible(false)
                    }
                    else
                    {
                        if (!settings.isHeb)
                            holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.icon_arrow_down,
                                0
                            )
                        else
                            holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.icon_arrow_down,
                                0,
                                0,
                                0
                            )
                        holder.opened = true

                        holder.binding.tvShowRecyclerView.setVisible(true)
                    }
                }
                // Shows the episode count, for example "( 0 )" when episodesList is empty.
                holder.binding.itemNumberText.text =
                    "( " + episodesList.size + " )"
                // Rebuilt on every bind with the current episodesList. Its edit state is passed
                // through setIsEdit instead of a property assignment.
                episodesAdapter = OfflineEpisodeAdapter(
                    episodesList,
                    context,
                    listener,
                    isHorizontal
                ).apply { setIsEdit(isEdit) }
                holder.binding.tvShowRecyclerView.adapter = episodesAdapter

                if (isHorizontal)
                {
                    val layoutmanager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    holder.binding.tvShowRecyclerView.layoutManager = layoutmanager

                    with(holder.binding.tvShowRecyclerView)
                    {

                        removeItemDecoration(horizontalWithoutBottom)
                        addItemDecoration(horizontalWithoutBottom)
                        marginDp(0f, 0f, 0f, 0f)
                    }
                }
                else if (!isHorizontal)
                {
                    // The vertical episode grid takes its span count from settings.tvShowsPerPage.
                    holder.binding.tvShowRecyclerView.marginDp(8f, 0f, 8f, 0f)
                    holder.binding.tvShowRecyclerView.layoutManager =
                        StaggeredGridLayoutManager(settings.tvShowsPerPage, RecyclerView.VERTICAL)
                }
            }

            is MovieHolder -> {

                // Same header logic as the other two sections, driven by this movie holder's
                // opened flag.
                if (holder.opened)
                {
                    if (!settings.isHeb)
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.icon_arrow_down,
                            0
                        )
                    else
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_arrow_down,
                            0,
                            0,
                            0
                        )

                    holder.binding.recyclerView.setVisible(true)
                }
                else
                {
                    if (!settings.isHeb)
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.icon_arrow_right,
                            0
                        )
                    else
                        holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_arrow_left,
                            0,
                            0,
                            0
                        )
                    holder.binding.recyclerView.setVisible(false)
                }

                holder.binding.itemTypeText.setOnClickListener {

                    if (holder.opened)
                    {
                        if (!settings.isHeb)
                            holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, R.drawable
                                    .icon_arrow_right, 0
                            )
                        else
                            holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable
                                    .icon_arrow_left, 0, 0, 0
                            )

                        holder.opened = false

                        holder.binding.recyclerView.setVisible(false)
                    }
                    else
                    {
                        if (!settings.isHeb)
                            holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, R.drawable
                                    .icon_arrow_down, 0
                            )
                        else
                            holder.binding.itemTypeText.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable
                                    .icon_arrow_down, 0, 0, 0
                            )
                        holder.opened = true

                        holder.binding.recyclerView.setVisible(true)
                    }
                }
                holder.binding.itemNumberText.text =
                    "( " + moviesList.size + " )"
                // Rebuilt each bind with the current moviesList and the outer edit flag, qualified
                // the same way as in the record branch.
                moviesAdapter = OfflineMovieAdapter(
                    moviesList,
                    context,
                    listener,
                    isHorizontal
                ).apply { isEdit = this@OfflineMainListAdapter.isEdit }
                holder.binding.recyclerView.adapter = moviesAdapter
                if (isHorizontal)
                {
                    val layoutmanager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    holder.binding.recyclerView.layoutManager = layoutmanager

                    with(holder.binding.recyclerView)
                    {

                        removeItemDecoration(horizontalWithoutBottom)
                        addItemDecoration(horizontalWithoutBottom)
                        marginDp(0f, 0f, 0f, 0f)
                    }
                }
                else if (!isHorizontal)
                {
                    // The vertical movie grid also uses settings.tvShowsPerPage as its span count.
                    holder.binding.recyclerView.marginDp(8f, 0f, 8f, 0f)
                    holder.binding.recyclerView.layoutManager =
                        StaggeredGridLayoutManager(settings.tvShowsPerPage, RecyclerView.VERTICAL)
                }

                // This is the only place lastItem is set, so updateLastItem does nothing until a
                // movie row has been bound.
                lastItem = holder
            }
        }

        // Runs after the branch above, so when position 2 is lastItemPos the movie holder is
        // already stored. Example: movies empty and episodes non-empty gives lastItemPos 1, so
        // binding position 1 calls updateLastItem, which pads the stored movie holder if there is
        // one.
        if (lastItemPos == position)
            updateLastItem()
    }

    /**
     * Public so it can be called when the mini player appears or disappears, without a full
     * rebind. The bottom padding is 56.px, plus BOTTOM_PLAYER_PADDING while
     * IsraelMainActivity.isMiniPlayer() is true. With no stored holder, the safe calls make this
     * do nothing.
     */
    fun updateLastItem()
    {
        if (IsraelMainActivity.isMiniPlayer())
            lastItem?.itemView?.setPadding(0, 0, 0, 56.px + BOTTOM_PLAYER_PADDING)
        else
            lastItem?.itemView?.setPadding(0, 0, 0, 56.px)
    }

    /**
     * All three sections are always present, even when every list is empty, in which case each
     * header shows a zero count.
     */
    override fun getItemCount(): Int = 3
    /**
     * The view type equals the position. The -1 branch is never reached, because getItemCount
     * limits positions to 0 to 2.
     */
    override fun getItemViewType(position: Int): Int
    {
        return when (position)
        {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> -1
        }
    }

    /**
     * opened starts true, so every section first appears expanded. The state belongs to the holder
     * instance, not to the data.
     */
    inner class LiveHolder(var binding: DownloadRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    {
        var opened = true
    }

    inner class TvShowHolder(var binding: DownloadTvshowItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    {
        var opened = true
    }

    inner class MovieHolder(var binding: DownloadMovieItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    {
        var opened = true
    }


    /**
     * Picks the highest-index section that has data: movies 2, then episodes 1, then records 0.
     * Example: 3 records, 0 episodes and 0 movies give lastItemPos 0. Then a full
     * notifyDataSetChanged rebinds all three rows, creating new child adapters.
     */
    fun notifyWithPlayerUpdate()
    {
        // When every list is empty the last position stays as it was
        if (moviesList.size == 0)
        {
            if (episodesList.size == 0)
            {
                if (recordList.size != 0) lastItemPos = 0
            } else lastItemPos = 1
        } else lastItemPos = 2
        notifyDataSetChanged()
    }

    /**
     * The given list reference is stored as-is and then every row is rebound. The same applies to
     * setRecords and setEpisodesList.
     */
    fun setMovies(result: List<MovieObject>)
    {
        moviesList = result
        notifyWithPlayerUpdate()
    }

    fun setRecords(result: List<SetgetLoadScheduleRecord>)
    {
        recordList = result
        notifyWithPlayerUpdate()
    }

    fun setEpisodesList(result: List<EpisodesObject>)
    {
        episodesList = result
        notifyWithPlayerUpdate()
    }

    /**
     * The flag reaches the child adapters only through the rebind, which constructs new ones with
     * the updated value.
     */
    fun setEditMode(isEdit: Boolean)
    {
        this.isEdit = isEdit
        notifyWithPlayerUpdate()
    }

    /**
     * The caller's mutable lists are reversed in place before being stored, so the caller sees the
     * new order too. For example, [a, b, c] becomes [c, b, a], and passing the same lists again
     * flips them back.
     */
    fun setAllList(
        recordList: MutableList<SetgetLoadScheduleRecord>,
        episodeList: MutableList<EpisodesObject>,
        movieList: MutableList<MovieObject>
    )
    {
        recordList.reverse()
        movieList.reverse()
        episodeList.reverse()
        this.recordList = recordList
        this.moviesList = movieList
        this.episodesList = episodeList
        notifyWithPlayerUpdate()
    }

    /**
     * Only the latest child adapter of each section is released. A section that was never bound
     * has a null field and is skipped.
     */
    fun onDestroy()
    {
        moviesAdapter?.onDestroy()
        episodesAdapter?.onDestroy()
        liveChannelAdapter?.onDestroy()
    }
}
