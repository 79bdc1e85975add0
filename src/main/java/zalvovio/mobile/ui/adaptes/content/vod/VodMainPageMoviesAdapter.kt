/*
 * Shows a list of MovieObject entries as same-sized cards in a RecyclerView, either as a
 * horizontal row or as a vertical grid. The card width is worked out once in init, from the
 * smaller display side and the movies-per-page setting. Each bind sets the margins, that width and
 * the content. Entries flagged seeAll become blank cards that call seeAllClick. Other entries show
 * their title, genre, year and poster, and a tap either reopens the running player or adds a new
 * MoviePlayerFragment through IsraelMainActivity, whose static playing fields also drive the
 * active marker.
 */
package zalvovio.mobile.ui.adaptes.content.vod

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import israel.tv.network.extensions.px

import zalvovio.mobile.databinding.MovieItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.enums.MoviePlayerTypes
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.players.MoviePlayerFragment

class VodMainPageMoviesAdapter(
    private val list: List<MovieObject>,
    private val context: Context,
    var isHorizontal: Boolean = false,

) :
    RecyclerView.Adapter<VodMainPageMoviesAdapter.ViewHolder>() {

    /**
     * The host assigns this after construction; while it is null, taps on see-all cards do
     * nothing.
     */
    var seeAllClick: ((MovieObject) -> Unit)? = null
    private var settings = SettingManager(context)
    /**
     * Computed only in init, so changing isHorizontal afterwards changes the margins but not this
     * width.
     */
    private var bestSize = 0

    inner class ViewHolder(var binding: MovieItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Integer arithmetic: with a 1080 px width, 3 movies per page and 16.px equal to 48,
     * horizontal gives 1080/3 - 96 = 264 and vertical gives (1080 - 48)/3 = 344.
     */
    init {
        val screenWidth = getDisplayWidthSmaller(context)
        if (isHorizontal) {
            bestSize = (screenWidth / settings.moviesPerPage) - 32.px
        } else {
            bestSize = (screenWidth - 16.px) / settings.moviesPerPage
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MovieItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val movie = list[position]
        if (!isHorizontal) {
            // Margins and size are set on every bind because recycled views carry over whatever
            // layout the last bind gave them.
            holder.itemView.marginDp(8f, 0f, 8f, 16f)
        } else {
            holder.itemView.marginDp(0f, 0f, 0f, 8f)
        }
        holder.itemView.size(bestSize)
        if (movie.seeAll) {
            // A recycled holder may still hold a previous movie's text, poster and markers, so the
            // see-all branch clears them all.
            holder.binding.titleText.text = ""
            holder.binding.descriptionText.text =
                ""
            holder.binding.seeAll.visibility = View.VISIBLE
            holder.binding.movieImage.setImageDrawable(null)
            holder.binding.eyeImage.setVisible(false)
            holder.binding.activeImg.setVisible(false)
            holder.binding.baseCardView.setOnClickListener {
                seeAllClick?.invoke(movie)
            }
        } else {
            holder.binding.seeAll.visibility = View.GONE
            holder.binding.baseCardView.setOnClickListener {
                // If this very movie is the one playing, the existing player is brought back
                // instead of a second player fragment being stacked.
                if (IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == movie.movies_id) {
                    (context.baseContext() as? IsraelMainActivity)?.openPlayer()
                } else {
                    val bf = MoviePlayerFragment.newInstance(
                        MoviePlayerTypes.MAIN_PAGE.getName(),
                        movie
                    )
                    (context.baseContext() as? IsraelMainActivity)?.addPlayerFragment(
                        bf,
                        MoviePlayerFragment.TAG_NAME
                    )
                }
            }
            holder.binding.titleText.text = movie.movies_name
            holder.binding.descriptionText.text =
                movie.movies_genre + " | " + movie.movies_year
            // movies_pic gets "https:" prepended, so it is expected to begin with "//".
            ImageCacheUtil.with(context).load("https:" + movie.movies_pic)
                .into(holder.binding.movieImage, 2)

            // The eye marker needs both the seen flag and a saved position above zero.
            holder.binding.eyeImage.setVisible(movie.isAlreadySeen && movie.seenPos > 0)
            // Read only at bind time, so the marker changes when the item is rebound, not when
            // playback starts or stops.
            holder.binding.activeImg.setVisible(
                IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == list[position].movies_id
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
