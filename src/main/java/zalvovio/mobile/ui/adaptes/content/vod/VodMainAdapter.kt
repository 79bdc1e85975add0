/*
 * Builds the VOD main page as one outer list: a movies row at position 0, an episodes row at
 * position 1, then one row per category, each row holding its own nested RecyclerView with a child
 * adapter. setDataCat and setDataTvShowMovie replace the backing lists and rebind everything.
 * setType switches every row between horizontal strips and a staggered vertical grid. Because
 * holders are reused, each bind first clears the decoration and margins the nested list may carry
 * from an earlier bind, then applies the current mode. The nested list of the last category row is
 * kept so updateLastItem can pad it for the mini player, and onDestroy drops both that list and
 * the context.
 */
package zalvovio.mobile.ui.adaptes.content.vod

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import zalvovio.mobile.databinding.MovieVodItemBinding
import zalvovio.mobile.databinding.TvshowVodItemBinding
import zalvovio.mobile.databinding.VodSubCatMainItemBinding
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetVodMainPageCategory
import zalvovio.mobile.tools.HorizontalItemDecoration
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.activities.IsraelMainActivity

class VodMainAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val settings = SettingManager(context)

    /**
     * One decoration instance is shared by every nested list, so binds remove it before adding it;
     * otherwise a reused view could carry it twice.
     */
    private val horizontalItemDecoration = HorizontalItemDecoration(context, 16, false)
    /**
     * True lays rows out as horizontal strips and false as a staggered vertical grid; setType sets
     * it by inverting its argument.
     */
    var isHorizontal = true

    /**
     * Nullable so onDestroy can release it; rows bound after that get a null child adapter.
     */
    private var context: Context? = context
    private var vodCategoryList: ArrayList<SetgetVodMainPageCategory> = arrayListOf()
    private var vodallMoviesArrayList = arrayListOf<MovieObject>()
    private var vodallEpisodesArrayList = arrayListOf<EpisodesObject>()
    /**
     * Nested list of the category row bound at the last position, kept for updateLastItem to pad.
     */
    private var lastList: RecyclerView? = null

    inner class MovieHolder(var binding: MovieVodItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class TvShowHolder(var binding: TvshowVodItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class CategoriesHolder(var binding: VodSubCatMainItemBinding) : RecyclerView.ViewHolder(binding.root) {

        var category: SetgetVodMainPageCategory? = null
    }

    override fun getItemCount(): Int {
        // Two fixed rows plus one per category: with 3 categories there are 5 items, and positions
        // 2 to 4 read category indices 0 to 2.
        return vodCategoryList.size + 2
    }

    // Position 0 holds the movies row, position 1 the episodes row, the rest are categories
    override fun getItemViewType(position: Int): Int {
        // A category row's view type is its own position, so a category holder is only ever reused
        // for that same position. Its category is set again on each bind, as new data may hold
        // another category there.
        return when (position) {
            0 -> -2
            1 -> -1
            else -> position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Category view types are their non-negative positions; -1 builds the episodes row and
        // anything else negative builds the movies row.
        return if (viewType >= 0) {
            CategoriesHolder(
                VodSubCatMainItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            if (viewType == -1) {
                TvShowHolder(
                    TvshowVodItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            } else {
                MovieHolder(
                    MovieVodItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is CategoriesHolder) {

            if (position - 2 < vodCategoryList.size) {

                holder.category = vodCategoryList[position - 2]

                // Clears what an earlier bind in either mode left behind: the decoration from
                // horizontal mode and the 8dp side margins from vertical mode.
                holder.binding.subCatList.removeItemDecoration(horizontalItemDecoration)
                holder.binding.subCatList.marginDp(0f, 0f, 0f, 0f)
                holder.binding.categoryName.text = holder.category?.name

                if (isHorizontal) {
                    if (settings.isHeb()) {
                        holder.binding.subCatList.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    }
                    holder.binding.subCatList.addItemDecoration(horizontalItemDecoration)
                    holder.binding.subCatList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                } else {
                    holder.binding.subCatList.marginDp(8f, 0f, 8f, 0f)
                    // Category grids take their column count from tvShowsPerPage, as the episodes
                    // row does.
                    holder.binding.subCatList.layoutManager = StaggeredGridLayoutManager(
                        settings.tvShowsPerPage,
                        StaggeredGridLayoutManager.VERTICAL
                    )
                }

                // Each bind builds a new child adapter over a copy of the category's
                // subcategories; a null list gives an empty adapter.
                holder.binding.subCatList.adapter = context?.let {
                    VodMainSubCatAdapater(
                        it,
                        (holder.category?.subcategoriesList ?: listOf()).toMutableList(),
                        isHorizontal
                    )
                }
            }

            // Only a category holder records lastList, so when there are no categories the final
            // row is the episodes row and lastList is left unchanged.
            if (position == itemCount - 1) {
                lastList = holder.binding.subCatList
                updateLastItem()
            }

        } else if (holder is TvShowHolder) {

            holder.binding.recyclerView.removeItemDecoration(horizontalItemDecoration)
            holder.binding.recyclerView.marginDp(0f, 0f, 0f, 0f)
            if (isHorizontal) {
                if (settings.isHeb()) {
                    holder.binding.recyclerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                }
                // The episodes row gets an 8dp top margin in both modes, unlike the category rows.
                holder.binding.recyclerView.marginDp(0f, 8f, 0f, 0f)
                holder.binding.recyclerView.removeItemDecoration(horizontalItemDecoration)
                holder.binding.recyclerView.addItemDecoration(horizontalItemDecoration)
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            } else {
                holder.binding.recyclerView.marginDp(8f, 8f, 8f, 0f)
                holder.binding.recyclerView.layoutManager = StaggeredGridLayoutManager(
                    settings.tvShowsPerPage,
                    StaggeredGridLayoutManager.VERTICAL
                )
            }

            // The title hides when there are no episodes, but the nested list is still given an
            // adapter over the empty list.
            holder.binding.textView4.setVisible(vodallEpisodesArrayList.isNotEmpty())
            holder.binding.recyclerView.adapter = context?.let {
                VodMainPageEpisodesAdapter(vodallEpisodesArrayList, it, isHorizontal)
            }

        } else if (holder is MovieHolder) {

            // Only the first row gets the extra 16dp top margin on its title.
            if (position == 0) {
                holder.binding.textview.marginDp(top = 16f)
            }

            holder.binding.recyclerView.removeItemDecoration(horizontalItemDecoration)
            holder.binding.recyclerView.marginDp(0f, 0f, 0f, 0f)
            if (isHorizontal) {
                if (settings.isHeb()) {
                    holder.binding.recyclerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                }
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                holder.binding.recyclerView.removeItemDecoration(horizontalItemDecoration)
                holder.binding.recyclerView.addItemDecoration(horizontalItemDecoration)
            } else {
                holder.binding.recyclerView.marginDp(8f, 0f, 8f, 0f)
                // The movies grid takes its column count from moviesPerPage rather than
                // tvShowsPerPage.
                holder.binding.recyclerView.layoutManager = StaggeredGridLayoutManager(
                    settings.moviesPerPage,
                    StaggeredGridLayoutManager.VERTICAL
                )
            }

            holder.binding.textview.setVisible(vodallMoviesArrayList.isNotEmpty())
            holder.binding.recyclerView.adapter = context?.let {
                VodMainPageMoviesAdapter(vodallMoviesArrayList, it, isHorizontal)
            }
        }
    }

    fun setDataCat(vodCategoryList: ArrayList<SetgetVodMainPageCategory>?) {
        // A null list becomes empty, which leaves only the two fixed rows.
        this.vodCategoryList = vodCategoryList ?: arrayListOf()
        this.notifyDataSetChanged()
    }

    fun setDataTvShowMovie(vodallMoviesArrayList: ArrayList<MovieObject>, vodallEpisodesArrayList: ArrayList<EpisodesObject>) {
        // The lists are stored as given, and both child adapters are rebuilt from them on the next
        // bind.
        this.vodallMoviesArrayList = vodallMoviesArrayList
        this.vodallEpisodesArrayList = vodallEpisodesArrayList
        this.notifyDataSetChanged()
    }

    /**
     * Sets the bottom padding of lastList to BOTTOM_PLAYER_PADDING while IsraelMainActivity
     * reports a mini player, and to zero otherwise; it does nothing until a last category row has
     * been bound.
     */
    fun updateLastItem() {
        if (IsraelMainActivity.isMiniPlayer()) {
            lastList?.setPadding(0, 0, 0, BOTTOM_PLAYER_PADDING)
        } else {
            lastList?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Stores the inverse of isVertical and rebinds every row, so each nested list gets the
     * matching layout manager.
     */
    fun setType(isVertical: Boolean) {
        isHorizontal = !isVertical
        notifyDataSetChanged()
    }

    /**
     * Drops the held context and nested list; rows bound afterwards get null child adapters.
     */
    fun onDestroy() {
        context = null
        lastList = null
    }
}
