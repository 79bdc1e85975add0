/*
 * Binds a list of MovieObject items to search-result cards. Each card is sized from the screen
 * width and settings, loads its poster, highlights the current search keyword in the title and
 * marks the movie now playing. Clicks pass the item to the optional onItemClick callback, and do
 * nothing when it is absent.
 */
package zalvovio.mobile.adapters.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.px
import zalvovio.mobile.databinding.MovieItemBinding
import zalvovio.mobile.extensions.displayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.extensions.spannableSearchText
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.content.NewSearchFragment

class SearchMoviesRecyclerViewAdapter(
    private val list: ArrayList<MovieObject>, private val context: Context,
    private val onItemClick: ((item: MovieObject) -> Unit)? = null
) :
    RecyclerView.Adapter<SearchMoviesRecyclerViewAdapter.ViewHolder>() {

    private var settings = SettingManager(context)
    /**
     * Computed once at construction, so later settings changes do not affect this adapter; e.g. a
     * smaller display width of 1080 with 4 movies per page gives 270, and a value of 0 would throw
     * on division.
     */
    private var itemSize = (context.displayWidthSmaller / settings.getMoviesPerPage())

    inner class ViewHolder(var binding: MovieItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            MovieItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.marginDp(top = 8f, bottom = 8f)
        // At density 2, 32.px is 64, so an itemSize of 270 becomes 206 pixels.
        holder.itemView.size(itemSize - 32.px)
        holder.binding.baseCardView.setOnClickListener {
            onItemClick?.invoke(list[position])
        }
        ImageCacheUtil.with(context).load("https:" + list!![position].movies_pic)
            .into(holder.binding.movieImage, 2)
        // Reads the shared NewSearchFragment.searchKeyword at bind time, so rows bound earlier
        // keep the highlight of the keyword current then.
        holder.binding.titleText.setText(spannableSearchText(context, NewSearchFragment.searchKeyword, list!![position].movies_name))
        holder.binding.descriptionText.text = "${list!![position].movies_genre} | ${list!![position].movies_year}"
        // The static playing state is read only here, so the indicator changes only when the row
        // is rebound.
        holder.binding.activeImg.setVisible(IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == list!![position].movies_id)
    }

    override fun getItemCount(): Int = list.size
}
