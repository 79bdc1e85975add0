/*
 * Builds a home screen of seven fixed rows in a RecyclerView, where each row is a titled
 * horizontal RecyclerView for one content list. Each of the seven public list properties is tied
 * to a fixed position from 0 to 6. Assigning a list stores it and calls notifyItemChanged for that
 * position, so onBindViewHolder rebinds only that row with a new inner adapter. Each inner adapter
 * gets the OnHomeClick method for its section as a bound reference. Each bind first calls
 * checkHolderWithList, which shows or collapses the row depending on whether its list is empty.
 */
package zalvovio.mobile.ui.adaptes.content

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.R
import zalvovio.mobile.databinding.HomeBaseItemBinding
import zalvovio.mobile.extensions.asActivityOrNull
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetSearchRecordDatesDetails
import zalvovio.mobile.tools.HorizontalItemDecoration
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.adaptes.content.home.ContinueMoviesAdapter
import zalvovio.mobile.ui.adaptes.content.home.ContinueRecordAdapter
import zalvovio.mobile.ui.adaptes.content.home.ContinueTvShowAdapter
import zalvovio.mobile.ui.adaptes.content.home.HomeNewMoviesAdapter
import zalvovio.mobile.ui.adaptes.content.home.HomeNewTvShowAdapter
import zalvovio.mobile.ui.adaptes.content.home.RecommendedMoviesAdapter
import zalvovio.mobile.ui.adaptes.content.home.RecommendedTvShowAdapter

/**
 * The context is used for strings, layout managers, inner adapters and settings, and onHomeClick
 * receives item taps from every row.
 */
class MainHomeAdapter(val context: Context, val onHomeClick: OnHomeClick):RecyclerView.Adapter<MainHomeAdapter.HomeHolder>() {
    private var activity: Activity? = context.asActivityOrNull()
    /**
     * Read on each bind of rows 5 and 6 to choose the layout direction.
     */
    private val settings = SettingManager(context)

    /**
     * Row 0. Assigning a list rebinds only this row, and the other six rows keep their current
     * views.
     */
    var recommendedMovie: List<MovieObject> = ArrayList()
        set(value){
            field = value
            this.notifyItemChanged(0)
        }

    /**
     * Row 1, rebound on assignment.
     */
    var recommendedTvShow: List<EpisodesObject> = ArrayList()
        set(value) {
            field = value
            this.notifyItemChanged(1)
        }

    /**
     * Row 2, rebound on assignment.
     */
    var continueMovie: List<MovieObject> = ArrayList()
        set(value) {
            field = value
            this.notifyItemChanged(2)
        }
    /**
     * Row 3, rebound on assignment.
     */
    var continueTvShow: List<EpisodesObject> = ArrayList()
        set(value) {
            field = value
            this.notifyItemChanged(3)
        }
    /**
     * Row 4, rebound on assignment.
     */
    var continueRecords: List<SetgetSearchRecordDatesDetails> = ArrayList()
        set(value) {
            field = value
            this.notifyItemChanged(4)
        }
    /**
     * Row 5. onBindViewHolder casts this list to ArrayList, so an assigned value of any other List
     * type throws ClassCastException on bind.
     */
    var watchNewTvShow: List<EpisodesObject> = ArrayList()
        set(value) {
            field = value
            this.notifyItemChanged(5)
        }
    /**
     * Row 6. This list is also cast to ArrayList on bind, so the same ArrayList requirement
     * applies.
     */
    var watchNewMovie: List<MovieObject> = ArrayList()
        set(value) {
            field = value
            this.notifyItemChanged(6)
        }

    /**
     * One decoration instance is shared by every row. Each bind removes it before adding it, so a
     * rebound row never stacks a second copy.
     */
    private var decore = HorizontalItemDecoration(context, 16, false)
    /**
     * Set to the holder bound at position 6.
     */
    private var lastItem: RecyclerView.ViewHolder? = null
    private var lastItemPos = 6
    /**
     * Every row inflates the same layout, and the content differs only by what onBindViewHolder
     * puts into it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeHolder {
        val binding = HomeBaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeHolder(binding)
    }

    /**
     * A bind replaces the row's inner adapter and layout manager outright, so a changed list shows
     * up only through a fresh adapter, never through the old one.
     */
    override fun onBindViewHolder(holder: HomeHolder, position: Int) {
        when(position){
            0 -> {
                checkHolderWithList(recommendedMovie, holder)
                // Rows 1 and 4 show their divider, and every other row hides it.
                holder.binding.divider.setVisible(false)
                holder.binding.itemTypeText.text = context.getString(R.string.recommended_movie)
                holder.binding.recyclerView.adapter = RecommendedMoviesAdapter(context, recommendedMovie, onHomeClick::recommendedMovie)
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.recyclerView.removeItemDecoration(decore)
                holder.binding.recyclerView.addItemDecoration(decore)
                // Rows 0 to 4 pass all-zero margins, while row 6 passes 8f as its last argument.
                holder.binding.recyclerView.marginDp(0f, 0f, 0f, 0f)
            }
            1 -> {
                checkHolderWithList(recommendedTvShow, holder)
                holder.binding.divider.setVisible(true)
                holder.binding.itemTypeText.text = context.getString(R.string.recommended_tv_show)
                holder.binding.recyclerView.adapter = RecommendedTvShowAdapter(context, recommendedTvShow, onHomeClick::recommendedTvShow)
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.recyclerView.removeItemDecoration(decore)
                holder.binding.recyclerView.addItemDecoration(decore)
                holder.binding.recyclerView.marginDp(0f, 0f, 0f, 0f)
            }
            2 -> {
                checkHolderWithList(continueMovie, holder)
                holder.binding.divider.setVisible(false)
                holder.binding.itemTypeText.text = context.getString(R.string.continue_movie)
                holder.binding.recyclerView.adapter = ContinueMoviesAdapter(context,continueMovie, onHomeClick::continueMovie)
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.recyclerView.removeItemDecoration(decore)
                holder.binding.recyclerView.addItemDecoration(decore)
                holder.binding.recyclerView.marginDp(0f, 0f, 0f, 0f)
            }
            3 -> {
                checkHolderWithList(continueTvShow, holder)
                holder.binding.divider.setVisible(false)
                holder.binding.itemTypeText.text = context.getString(R.string.continue_tv_show)
                holder.binding.recyclerView.adapter = ContinueTvShowAdapter(context,continueTvShow, onHomeClick::continueTvShow)
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.recyclerView.removeItemDecoration(decore)
                holder.binding.recyclerView.addItemDecoration(decore)
                holder.binding.recyclerView.marginDp(0f, 0f, 0f, 0f)
            }
            4 -> {
                checkHolderWithList(continueRecords, holder)
                holder.binding.divider.setVisible(true)
                holder.binding.itemTypeText.text = context.getString(R.string.continue_record)
                holder.binding.recyclerView.adapter = ContinueRecordAdapter(context, continueRecords, onHomeClick::continueRecord)
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.recyclerView.removeItemDecoration(decore)
                holder.binding.recyclerView.addItemDecoration(decore)
                holder.binding.recyclerView.marginDp(0f, 0f, 0f, 0f)
            }
            5 -> {
                checkHolderWithList(watchNewTvShow, holder)
                holder.binding.divider.setVisible(false)
                holder.binding.itemTypeText.text = context.getString(R.string.whats_new_in_prog_ser)
                // Sets the row right-to-left when settings.isHeb() returns true. Nothing in this
                // bind sets the direction back.
                if (settings.isHeb()){
                    holder.binding.recyclerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                }
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false )
                holder.binding.recyclerView.removeItemDecoration(decore)
                holder.binding.recyclerView.addItemDecoration(decore)
                // Here the adapter is set after the layout manager and decoration, the reverse of
                // the order used in rows 0 to 4.
                holder.binding.recyclerView.adapter = HomeNewTvShowAdapter(watchNewTvShow as ArrayList<EpisodesObject>, context, onHomeClick::newTvShow)
            }
            6 -> {
                // Passing true makes an empty list hide this row's views instead of setting its
                // height to 0.
                checkHolderWithList(watchNewMovie, holder, true)
                holder.binding.divider.setVisible(false)
                holder.binding.itemTypeText.text = context.getString(R.string.whats_new_in_movie)
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                if (settings.isHeb()){
                    holder.binding.recyclerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                }
                holder.binding.recyclerView.layoutManager = layoutManager
                holder.binding.recyclerView.removeItemDecoration(decore)
                holder.binding.recyclerView.addItemDecoration(decore)
                holder.binding.recyclerView.adapter = HomeNewMoviesAdapter(watchNewMovie as ArrayList<MovieObject>, context, onHomeClick::newMovie)
                holder.binding.recyclerView.marginDp(0f, 0f, 0f, 8f)
                // Keeps a reference to the holder of the final row.
                lastItem = holder

            }
        }
    }

    // Empty sections are collapsed; the last section hides its views instead.
    private fun checkHolderWithList(list: List<Any>, holder: HomeHolder, isLast: Boolean = false){
        // For example, an empty continueMovie list at position 2 gets height 0, so the row stays
        // in the count of seven but takes no space. When a later non-empty list arrives, the else
        // branch sets the height back to WRAP_CONTENT.
        if (list.size == 0) {
            if (isLast){
                holder.binding.divider.setVisible(false)
                holder.binding.itemTypeText.setVisible(false)
                holder.binding.recyclerView.setVisible(false)
            }else{
                // The existing params are changed and assigned back, because changing the height
                // field alone would not make the view request a new layout.
                val params = holder.itemView.layoutParams
                params.height = 0
                holder.itemView.layoutParams = params
            }
        } else {
            if (isLast){
                // The views are made visible again because an earlier empty bind of the last row
                // may have hidden them.
                holder.binding.divider.setVisible(true)
                holder.binding.itemTypeText.setVisible(true)
                holder.binding.recyclerView.setVisible(true)
            }else{
                val params = holder.itemView.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.itemView.layoutParams = params
            }
        }
    }

    fun updateLastItem(b: Boolean){

    }

    /**
     * The row count is always seven, whatever the lists contain, because empty rows are collapsed
     * or hidden and never removed.
     */
    override fun getItemCount(): Int {
        return 7
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position, and a row's state never carries over into a different section.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class HomeHolder(var binding: HomeBaseItemBinding): RecyclerView.ViewHolder(binding.root)
}
