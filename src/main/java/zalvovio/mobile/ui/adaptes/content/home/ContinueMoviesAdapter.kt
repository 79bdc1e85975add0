/*
 * Binds a fixed list of movies into fixed-width cards, and tapping a card hands its movie to the
 * caller. The card width is computed once in the constructor from the display width and the
 * moviesPerPage setting. Each bind reapplies that width and the margins, sets the title, genre and
 * year, and poster, and hides the favorite-delete area. It also sets two status icons. The list is
 * read directly, so the owner must notify the adapter after changing it.
 */
package zalvovio.mobile.ui.adaptes.content.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.databinding.MovieItemBinding
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity

class ContinueMoviesAdapter(
    private val context: Context, private val list: List<MovieObject>, private val onClick: (MovieObject) -> Unit
) : RecyclerView.Adapter<ContinueMoviesAdapter.ViewHolder>() {

    private var settings: SettingManager = SettingManager(context)
    /**
     * Computed once, so a later change to moviesPerPage only reaches a newly built adapter; a
     * 1080-wide display with 3 per page gives each card 360.
     */
    private var itemSize = getDisplayWidthSmaller(context) / settings.moviesPerPage

    inner class ViewHolder(var binding: MovieItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val movie = list[position]

        // Margin and size are set on every bind because a recycled view may have been shaped
        // elsewhere; only the second and fourth margin arguments get 8.
        holder.itemView.marginDp(null, 8f, null, 8f)
        holder.itemView.size(itemSize)

        holder.binding.titleText.text = movie.movies_name
        // Set on every bind so a recycled view always reports the movie it currently shows.
        holder.itemView.setOnClickListener { onClick(movie) }
        holder.binding.descriptionText.text = "" + movie.movies_genre + " | " + movie.movies_year
        ImageCacheUtil.with(context).load("https://images.vodhost.example/images/b/"+movie.movies_pic).into(holder.binding.movieImage, 2)

        // hide delete favorite item layout
        holder.binding.favDeleteContainer.setVisible(false)

        // Needs both the seen flag and a stored position above zero, so a movie marked seen with
        // seenPos 0 shows no eye icon.
        holder.binding.eyeImage.setVisible(movie.isAlreadySeen && movie.seenPos > 0)

        // Reads the shared playback state from IsraelMainActivity only at bind time, so rows must
        // be rebound when playback starts, stops or switches movie for this icon to follow.
        holder.binding.activeImg.setVisible(IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == list[position].movies_id)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
